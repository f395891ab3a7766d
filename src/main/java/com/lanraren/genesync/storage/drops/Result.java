/*
 * Holds one saved daily record: ids for the record, patient and visit, four string fields named
 * for energy, detox and weight management, and three date strings. Gson fills it from snake_case
 * keys such as "patient_id", mapped onto camelCase fields. It is Parcelable, so it can travel
 * inside DropsSaveOutput. All values stay strings, and nothing here parses ids or dates.
 */
package com.lanraren.genesync.storage.drops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result implements Parcelable {

    /**
     * For patientId, visitId and the three dates, the JSON keys differ from the field names.
     * Renaming those fields keeps the JSON mapping only because each annotation fixes its key.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("visit_id")
    @Expose
    private String visitId;
    @SerializedName("boostenergy")
    @Expose
    private String boostenergy;
    @SerializedName("detox")
    @Expose
    private String detox;
    @SerializedName("weightmgt")
    @Expose
    private String weightmgt;
    @SerializedName("weightmgttongue")
    @Expose
    private String weightmgttongue;
    /**
     * The three dates are raw text as sent. Comparing them as strings orders them correctly only
     * if every value uses the same zero-padded, year-first format.
     */
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getBoostenergy() {
        return boostenergy;
    }

    public void setBoostenergy(String boostenergy) {
        this.boostenergy = boostenergy;
    }

    public String getDetox() {
        return detox;
    }

    public void setDetox(String detox) {
        this.detox = detox;
    }

    public String getWeightmgt() {
        return weightmgt;
    }

    public void setWeightmgt(String weightmgt) {
        this.weightmgt = weightmgt;
    }

    public String getWeightmgttongue() {
        return weightmgttongue;
    }

    public void setWeightmgttongue(String weightmgttongue) {
        this.weightmgttongue = weightmgttongue;
    }

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ten values are written in this exact order, and createFromParcel reads them back in
        // the same order. A new field must go in the same position in both methods, or every later
        // field is read into the wrong slot.
        dest.writeValue(id);
        dest.writeValue(patientId);
        dest.writeValue(visitId);
        dest.writeValue(boostenergy);
        dest.writeValue(detox);
        dest.writeValue(weightmgt);
        dest.writeValue(weightmgttongue);
        dest.writeValue(dailyDate);
        dest.writeValue(createdDate);
        dest.writeValue(updatedDate);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {


        public Result createFromParcel(Parcel in) {
            Result instance = new Result();
            // Each readValue returns the next tagged value as an Object, and the cast matches the
            // String written for that position. A null written for any field is read back as null.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.patientId = ((String) in.readValue((String.class.getClassLoader())));
            instance.visitId = ((String) in.readValue((String.class.getClassLoader())));
            instance.boostenergy = ((String) in.readValue((String.class.getClassLoader())));
            instance.detox = ((String) in.readValue((String.class.getClassLoader())));
            instance.weightmgt = ((String) in.readValue((String.class.getClassLoader())));
            instance.weightmgttongue = ((String) in.readValue((String.class.getClassLoader())));
            instance.dailyDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.createdDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.updatedDate = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // The platform calls this to allocate arrays of Result when unparcelling arrays, and every
        // entry starts as null.
        public Result[] newArray(int size) {
            return (new Result[size]);
        }

    };

}
