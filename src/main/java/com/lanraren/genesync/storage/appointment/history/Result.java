/*
 * Holds one appointment record from a JSON array, with every value stored as a string. The fields
 * cover ids, booking date and times, duration, registration and status, creation and update
 * stamps, and a mode. Gson fills each field by reflection from the key in its @SerializedName, so
 * renaming a Java field is harmless, but changing the annotation value leaves that field null.
 */
package com.lanraren.genesync.storage.appointment.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One appointment of the history.
 */
public class Result {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("center_id")
    @Expose
    private String centerId;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("book_date")
    @Expose
    private String bookDate;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Only a setter is exposed for this field, yet Gson still fills it on parsing and writes it
     * when the object is serialized.
     */
    @SerializedName("appoint_duration")
    @Expose
    private String appointDuration;
    /**
     * Like appoint_duration, this field can be set and is serialized, but it has no getter.
     */
    @SerializedName("webregistration")
    @Expose
    private String webregistration;
    /**
     * A status code held as text. Compare with a string literal on the left of equals, which
     * returns false instead of throwing when the key was missing and the field is null.
     */
    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    /**
     * The field name keeps the JSON snake case, so its accessors are getAppointment_mode and
     * setAppointment_mode.
     */
    @SerializedName("appointment_mode")
    @Expose
    private String appointment_mode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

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

    public void setAppointDuration(String appointDuration) {
        this.appointDuration = appointDuration;
    }

    public void setWebregistration(String webregistration) {
        this.webregistration = webregistration;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getAppointment_mode() {
        return appointment_mode;
    }

    public void setAppointment_mode(String appointment_mode) {
        this.appointment_mode = appointment_mode;
    }
}
