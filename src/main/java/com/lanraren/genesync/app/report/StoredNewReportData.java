/*
 * Keeps one shared copy of the latest new-format report in a lazily created singleton. The report
 * is held in a static field, so every caller sees the value set most recently, and it is null
 * until the first set.
 */
package com.lanraren.genesync.app.report;

import com.lanraren.genesync.storage.report.newreport.NewReportOutput;

public class StoredNewReportData {
    private static StoredNewReportData storedNewReportData;
    private static NewReportOutput newReportOutput;

    private StoredNewReportData() {
    }

    public static StoredNewReportData getInstance() {
        if (storedNewReportData == null) {
            storedNewReportData = new StoredNewReportData();
            return storedNewReportData;
        } else {
            return storedNewReportData;
        }
    }

    public NewReportOutput getNewReportOutput() {
        return newReportOutput;
    }

    public void setNewReportOutput(NewReportOutput newReportOutput) {
        StoredNewReportData.newReportOutput = newReportOutput;
    }
}
