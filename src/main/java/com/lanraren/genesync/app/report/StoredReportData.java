/*
 * Holds the latest ReportOutput in a single instance, created on the first getInstance() call.
 * Report writes the fetched list here and reverses it in place, so every reader of the singleton
 * shares that order. The value is null before the first set.
 */
package com.lanraren.genesync.app.report;

import com.lanraren.genesync.storage.report.ReportOutput;

public class StoredReportData {

    private static final String TAG = "StoredReportData";

    private static StoredReportData storedReportData;
    private ReportOutput reportOutput;

    private StoredReportData(){}

    public static StoredReportData getInstance() {
        if (storedReportData == null) {
            storedReportData = new StoredReportData();
            return storedReportData;
        } else {
            return storedReportData;
        }
    }

    public ReportOutput getReportOutput() {
        return reportOutput;
    }

    public void setReportOutput(ReportOutput reportOutput) {
        this.reportOutput = reportOutput;
    }

}
