/*
 * Holds one entry of the "vegetableslist" array in Result as twelve nullable String fields. Gson
 * populates these fields from the annotated JSON keys, and a Parcel transports them between
 * Android components. On the way out, writeToParcel writes each field as a tagged value in a fixed
 * sequence. On the way in, CREATOR.createFromParcel reads the same sequence and passes each value
 * to its setter. That shared order is the only link between the two methods, and nothing here
 * validates the data.
 */
package com.lanraren.genesync.storage.food.newfood.list.dailylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vegetableslist implements Parcelable{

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
     * "vegetable_id" is the one key unique to this type; the other eleven keys are identical
     * across the four entry types that Result holds.
     */
    @Expose
    @SerializedName("vegetable_id")
    private  String vegetableId;
    /**
     * Held as text and never parsed here; any numeric use needs conversion by the caller,
     * including handling of null and non-numeric strings.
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
        // Because createFromParcel populates the object only through these setters, any rule added
        // to one of them also runs during unparcelling.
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
     * @return The vegetableId
     */
    public String getVegetableId() {
        return vegetableId;
    }

    /**
     * @param vegetableId The vegetable_id
     */
    public void setVegetableId(String vegetableId) {
        this.vegetableId = vegetableId;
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
     * Returns 0, meaning no field contains a file descriptor, which is the only special content
     * this value signals.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A type tag precedes every value written by writeValue, so a null field is written and later
     * read back as null. createFromParcel matches values by position only: adding a new field
     * after dishName here but not there would shift foodTime to read the new value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(patientId);
        dest.writeValue(visitId);
        dest.writeValue(vegetableId);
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
     * Android looks up this public static field by the name CREATOR when rebuilding objects,
     * including the Vegetableslist elements inside Result's lists.
     */
    public static final Parcelable.Creator<Vegetableslist> CREATOR = new Parcelable.Creator<Vegetableslist>() {
        @Override
        public Vegetableslist createFromParcel(Parcel source) {
            // All fields begin as null after the default constructor and receive values only from
            // the twelve reads below.
            Vegetableslist vegetableslist = new Vegetableslist();
            // The next tagged value must be a String or null for this cast to succeed; any other
            // stored type would throw ClassCastException.
            vegetableslist.setId((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setPatientId((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setVisitId((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setVegetableId((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setQuantity((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setUnitId((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setDailyDate((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setStatusId((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setCreatedDate((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setUpdatedDate((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setDishName((String) source.readValue(String.class.getClassLoader()));
            vegetableslist.setFoodTime((String) source.readValue(String.class.getClassLoader()));
            return vegetableslist;
        }

        // Hands Parcel an empty-slotted Vegetableslist array of the requested length when it reads
        // typed arrays of this class.
        @Override
        public Vegetableslist[] newArray(int size) {
            return new Vegetableslist[size];
        }
    };
}
