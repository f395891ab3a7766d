/*
 * Holds one booking's date and its start and end times as raw strings, exactly as the JSON sent
 * them, with no parsing or validation.
 */
package com.lanraren.genesync.storage.appointment.booked;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The booked appointment.
 */
public class Result {

    @SerializedName("book_date")
    @Expose
    private String bookDate;
    /**
     * Any ordering or duration math must parse these values first, because the class stores text
     * only.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
