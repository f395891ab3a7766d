/*
 * Holds one entry of the "proteinslist" array in Result as twelve String fields. Gson fills these
 * fields from the JSON keys in the annotations, and Android's Parcel mechanism moves them between
 * components. writeToParcel emits the fields as tagged values in a set order, and
 * CREATOR.createFromParcel consumes them in the same order, assigning each through its setter. The
 * class checks nothing, so every field may be null or contain arbitrary text, and both parcel
 * methods must be changed in step.
 */
package com.lanraren.genesync.storage.food.newfood.list.dailylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Proteinslist implements Parcelable{

    @Expose
    @SerializedName("id")
    private  String id;
    @Expose
    @SerializedName("patient_id")
    private  String patientId;
    @Expose
    @SerializedName("visit_id")
    private  String visitId;
    /**
     * The "protein_id" key is the single field that distinguishes this entry type; the remaining
     * eleven keys match those of the other entry types held by Result.
     */
    @Expose
    @SerializedName("protein_id")
    private  String proteinId;
    /**
     * A string rather than a number: callers that do arithmetic with it must parse it themselves
     * and handle null or unparsable text.
     */
    @Expose
    @SerializedName("quantity")
    private  String quantity;
    @Expose
    @SerializedName("unit_id")
    private  String unitId;
    @Expose
    @SerializedName("daily_date")
    private  String dailyDate;
    @Expose
    @SerializedName("status_id")
    private  String statusId;
    /**
     * Like the other date fields, this is raw text with no format enforced, so parsing or
     * comparing it is left to callers.
     */
    @Expose
    @SerializedName("created_date")
    private  String createdDate;
    @Expose
    @SerializedName("updated_date")
    private  String updatedDate;
    @Expose
    @SerializedName("dish_name")
    private  String dishName;
    @Expose
    @SerializedName("food_time")
    private  String foodTime;

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        // createFromParcel assigns every field through these setters, so any validation or side
        // effect added here also applies when an object is rebuilt from a Parcel.
        this.id = id;
    }

    /**
     * @return The patientId
     */
    public String getPatientId() {
        return patientId;
    }

    /**
     * @param patientId The patient_id
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * @return The visitId
     */
    public String getVisitId() {
        return visitId;
    }

    /**
     * @param visitId The visit_id
     */
    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    /**
     * @return The proteinId
     */
    public String getProteinId() {
        return proteinId;
    }

    /**
     * @param proteinId The protein_id
     */
    public void setProteinId(String proteinId) {
        this.proteinId = proteinId;
    }

    /**
     * @return The quantity
     */
    public String getQuantity() {
        return quantity;
    }

    /**
     * @param quantity The quantity
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * @return The unitId
     */
    public String getUnitId() {
        return unitId;
    }

    /**
     * @param unitId The unit_id
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * @return The dailyDate
     */
    public String getDailyDate() {
        return dailyDate;
    }

    /**
     * @param dailyDate The daily_date
     */
    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    /**
     * @return The statusId
     */
    public String getStatusId() {
        return statusId;
    }

    /**
     * @param statusId The status_id
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    /**
     * @return The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate The created_date
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return The updatedDate
     */
    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * @param updatedDate The updated_date
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * @return The dishName
     */
    public String getDishName() {
        return dishName;
    }

    /**
     * @param dishName The dish_name
     */
    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    /**
     * @return The foodTime
     */
    public String getFoodTime() {
        return foodTime;
    }

    /**
     * @param foodTime The food_time
     */
    public void setFoodTime(String foodTime) {
        this.foodTime = foodTime;
    }


    /**
     * Returns 0 because none of the fields is a file descriptor, the only content this method can
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue prefixes each value with a type tag, so null fields survive the round trip as
     * null. The reader relies on position alone: swapping proteinId and quantity here without
     * swapping them in createFromParcel would silently store each field's value in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(patientId);
        dest.writeValue(visitId);
        dest.writeValue(proteinId);
        dest.writeValue(quantity);
        dest.writeValue(unitId);
        dest.writeValue(dailyDate);
        dest.writeValue(statusId);
        dest.writeValue(createdDate);
        dest.writeValue(updatedDate);
        dest.writeValue(dishName);
        dest.writeValue(foodTime);
    }
    /**
     * This must remain a public static field named CREATOR. Android resolves it by name when
     * unparcelling, including for list elements written by Result.
     */
    public static final Parcelable.Creator<Proteinslist> CREATOR = new Parcelable.Creator<Proteinslist>() {
        @Override
        public Proteinslist createFromParcel(Parcel source) {
            // The default constructor leaves all twelve fields null, and only the reads below fill
            // them.
            Proteinslist proteinslist = new Proteinslist();
            // The cast requires the next tagged value to be a String or null; a different type at
            // this position raises ClassCastException.
            proteinslist.setId((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setPatientId((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setVisitId((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setProteinId((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setQuantity((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setUnitId((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setDailyDate((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setStatusId((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setCreatedDate((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setUpdatedDate((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setDishName((String) source.readValue(String.class.getClassLoader()));
            proteinslist.setFoodTime((String) source.readValue(String.class.getClassLoader()));
            return proteinslist;
        }

        // Allocates a Proteinslist array of the given length with all slots null, for Parcel's
        // typed-array reading.
        @Override
        public Proteinslist[] newArray(int size) {
            return new Proteinslist[size];
        }
    };
}
