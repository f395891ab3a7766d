/*
 * Holds one entry of the "fruitslist" array carried by Result, as twelve String fields that Gson
 * fills from the JSON keys named on them and that an Android Parcel copies between components.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * through the setters in that same order, so the two sequences must be edited together. No field
 * has a default or a check, so any of them may be null or hold any text.
 */
package com.lanraren.genesync.storage.food.newfood.list.dailylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fruitslist implements Parcelable
{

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
     * This is the only key that differs among the four entry types in Result. The other eleven
     * keys are shared, so Gson maps the same JSON names into each type.
     */
    @Expose
    @SerializedName("fruit_id")
    private  String fruitId;
    /**
     * Kept as text: nothing here parses it, so a caller that needs a number must convert it and
     * cope with null or non-numeric values.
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
        // createFromParcel fills every field through setters like this one, so any check added to
        // a setter also runs when an object is rebuilt from a Parcel.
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
     * @return The fruitId
     */
    public String getFruitId() {
        return fruitId;
    }

    /**
     * @param fruitId The fruit_id
     */
    public void setFruitId(String fruitId) {
        this.fruitId = fruitId;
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
     * writeValue stores a type tag before each value, so a null field is written as a null marker
     * and read back as null. This order is the only thing that tells createFromParcel which value
     * is which: adding a value after visitId here alone makes createFromParcel store it as fruitId
     * and store the real fruit id as quantity.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(patientId);
        dest.writeValue(visitId);
        dest.writeValue(fruitId);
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
     * Returns 0 because no field holds a file descriptor, which is the only kind of content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android finds this public static field by its name when rebuilding the object, including for
     * the elements of the lists that Result parcels, so it must stay named CREATOR.
     */
    public static final Parcelable.Creator<Fruitslist> CREATOR = new Parcelable.Creator<Fruitslist>() {
        @Override
        public Fruitslist createFromParcel(Parcel source) {
            // The implicit no-argument constructor leaves all twelve fields null until the reads
            // below assign them.
            Fruitslist fruitslist = new Fruitslist();
            // The cast assumes the next tagged value was written as a String or null. Any other
            // type at this position throws ClassCastException.
            fruitslist.setId((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setPatientId((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setVisitId((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setFruitId((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setQuantity((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setUnitId((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setDailyDate((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setStatusId((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setCreatedDate((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setUpdatedDate((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setDishName((String) source.readValue(String.class.getClassLoader()));
            fruitslist.setFoodTime((String) source.readValue(String.class.getClassLoader()));
            return fruitslist;
        }

        // Returns an array of the given size with every slot null, for Parcel code that reads
        // typed arrays of this class.
        @Override
        public Fruitslist[] newArray(int size) {
            return new Fruitslist[size];
        }
    };
}
