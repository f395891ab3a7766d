package com.lanraren.genesync.storage.healthReport;

/**
 * One day row of the health report list; date is yyyy-MM-dd.
 */
public class ListResult {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
