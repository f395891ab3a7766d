/*
 * Builds the JSON body that adds one water entry. Callers fill patient, visit, date, time and
 * amount through the setters, and Gson writes each field under its key.
 */
package com.lanraren.genesync.storage.water;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of maint_addwater.
 */
public class QuickWaterAddInput {
    @SerializedName("patient_id")
    @Expose
    private String patientId;

    /**
     * Visit id, date and time have setters but no getters, so they are written out yet cannot be
     * read back from this object; time is sent as given, with no formatting.
     */
    @SerializedName("visit_id")
    @Expose
    private String visitId;

    /**
     * yyyy-MM-dd
     */
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * Ounces as typed.
     */
    @SerializedName("water_qty")
    @Expose
    private String waterQty;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWaterQty() {
        return waterQty;
    }

    public void setWaterQty(String waterQty) {
        this.waterQty = waterQty;
    }
}
