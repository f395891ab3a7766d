/*
 * Models one report record of body measurements as Gson maps it from JSON, one field per key, with
 * plain getters and setters that do no checks or conversions. Almost every measurement is kept as
 * a String, so callers parse numbers themselves. Four fields are declared Object because their
 * JSON type is left open. Parcelable lets a record travel in an Intent or Bundle: writeToParcel
 * writes all 33 fields in declaration order and CREATOR reads them back in that same order, so the
 * two lists must always change together.
 */
package com.lanraren.genesync.storage.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    /**
     * Bound to the "p_id" key, which is a separate key from "patient_id" above. Both values are
     * kept exactly as received.
     */
    @SerializedName("p_id")
    @Expose
    private String pId;
    @SerializedName("csv_path")
    @Expose
    private String csvPath;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Declared Object, so Gson stores whatever JSON value arrives here. That can be a String, a
     * Double for any number, a Boolean, a map for an object, a list for an array, or null.
     */
    @SerializedName("age_gender")
    @Expose
    private Object ageGender;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Like ageGender, age has no fixed type. A JSON 30 arrives as the Double 30.0, not as an
     * Integer or a String.
     */
    @SerializedName("age")
    @Expose
    private Object age;
    @SerializedName("date_and_time")
    @Expose
    private String dateAndTime;
    @SerializedName("csv_date")
    @Expose
    private String csvDate;
    /**
     * Measurements are held as String. When the JSON sends a number for such a field, Gson keeps
     * its literal text, so both "72.5" and 72.5 give "72.5".
     */
    @SerializedName("height")
    @Expose
    private String height;
    /**
     * Another untyped Object field, filled with the same range of Gson types as ageGender.
     */
    @SerializedName("analyzer")
    @Expose
    private Object analyzer;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("bmi")
    @Expose
    private String bmi;
    @SerializedName("body_fat_percent")
    @Expose
    private String bodyFatPercent;
    @SerializedName("body_fat_mass")
    @Expose
    private String bodyFatMass;
    @SerializedName("body_fat_range")
    @Expose
    private String bodyFatRange;
    @SerializedName("fat_free_mass")
    @Expose
    private String fatFreeMass;
    @SerializedName("visceral_fat_rating")
    @Expose
    private String visceralFatRating;
    @SerializedName("body_water_percent")
    @Expose
    private String bodyWaterPercent;
    @SerializedName("body_water_mass")
    @Expose
    private String bodyWaterMass;
    @SerializedName("muscle_mass")
    @Expose
    private String muscleMass;
    @SerializedName("bone_mass")
    @Expose
    private String boneMass;
    @SerializedName("basal_metabolic_rate")
    @Expose
    private String basalMetabolicRate;
    @SerializedName("metabolic_age")
    @Expose
    private String metabolicAge;
    @SerializedName("daily_calories_intake")
    @Expose
    private String dailyCaloriesIntake;
    @SerializedName("physique_rating")
    @Expose
    private String physiqueRating;
    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Unlike createdBy, which is a String, updatedBy is an Object. Code that reads both must not
     * assume they share a type.
     */
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    @SerializedName("program_type")
    @Expose
    private String programType;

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

    /**
     * Returns the "p_id" value, not the "patient_id" value returned by getPatientId.
     */
    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getCsvPath() {
        return csvPath;
    }

    public void setCsvPath(String csvPath) {
        this.csvPath = csvPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw value Gson produced. Callers must check its runtime type before casting,
     * since a number here is a Double.
     */
    public Object getAgeGender() {
        return ageGender;
    }

    public void setAgeGender(Object ageGender) {
        this.ageGender = ageGender;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Same as getAgeGender: check the runtime type first, because 30 comes back as 30.0.
     */
    public Object getAge() {
        return age;
    }

    public void setAge(Object age) {
        this.age = age;
    }

    /**
     * dateAndTime and csvDate are two separate timestamp strings. Neither one is parsed here.
     */
    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getCsvDate() {
        return csvDate;
    }

    public void setCsvDate(String csvDate) {
        this.csvDate = csvDate;
    }

    /**
     * Returns the text without parsing it. It is null when the key was missing or sent as JSON
     * null, so callers should check for null before converting it.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * The value may be of any Gson-produced type, or null.
     */
    public Object getAnalyzer() {
        return analyzer;
    }

    public void setAnalyzer(Object analyzer) {
        this.analyzer = analyzer;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBodyFatPercent() {
        return bodyFatPercent;
    }

    public void setBodyFatPercent(String bodyFatPercent) {
        this.bodyFatPercent = bodyFatPercent;
    }

    public String getBodyFatMass() {
        return bodyFatMass;
    }

    public void setBodyFatMass(String bodyFatMass) {
        this.bodyFatMass = bodyFatMass;
    }

    public String getBodyFatRange() {
        return bodyFatRange;
    }

    public void setBodyFatRange(String bodyFatRange) {
        this.bodyFatRange = bodyFatRange;
    }

    public String getFatFreeMass() {
        return fatFreeMass;
    }

    public void setFatFreeMass(String fatFreeMass) {
        this.fatFreeMass = fatFreeMass;
    }

    public String getVisceralFatRating() {
        return visceralFatRating;
    }

    public void setVisceralFatRating(String visceralFatRating) {
        this.visceralFatRating = visceralFatRating;
    }

    public String getBodyWaterPercent() {
        return bodyWaterPercent;
    }

    public void setBodyWaterPercent(String bodyWaterPercent) {
        this.bodyWaterPercent = bodyWaterPercent;
    }

    public String getBodyWaterMass() {
        return bodyWaterMass;
    }

    public void setBodyWaterMass(String bodyWaterMass) {
        this.bodyWaterMass = bodyWaterMass;
    }

    public String getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(String muscleMass) {
        this.muscleMass = muscleMass;
    }

    public String getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(String boneMass) {
        this.boneMass = boneMass;
    }

    public String getBasalMetabolicRate() {
        return basalMetabolicRate;
    }

    public void setBasalMetabolicRate(String basalMetabolicRate) {
        this.basalMetabolicRate = basalMetabolicRate;
    }

    public String getMetabolicAge() {
        return metabolicAge;
    }

    public void setMetabolicAge(String metabolicAge) {
        this.metabolicAge = metabolicAge;
    }

    public String getDailyCaloriesIntake() {
        return dailyCaloriesIntake;
    }

    public void setDailyCaloriesIntake(String dailyCaloriesIntake) {
        this.dailyCaloriesIntake = dailyCaloriesIntake;
    }

    public String getPhysiqueRating() {
        return physiqueRating;
    }

    public void setPhysiqueRating(String physiqueRating) {
        this.physiqueRating = physiqueRating;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * The date is kept as the string received, with no parsing or time-zone handling.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * May return a String, Double, map, list or null, depending on what the JSON held.
     */
    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each field goes through writeValue, which tags the value with its type so that nulls and the
     * Object fields survive the round trip. writeValue throws a RuntimeException for a type it
     * cannot write, and only the four Object fields can hold such a type.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.patientId);
        dest.writeValue(this.pId);
        dest.writeValue(this.csvPath);
        dest.writeValue(this.name);
        // A Gson map or list stored here is written through Parcel's generic Map or List form.
        dest.writeValue(this.ageGender);
        dest.writeValue(this.gender);
        dest.writeValue(this.age);
        // Position is the only key. For example, if a new value were written between name and
        // ageGender but not read in CREATOR, ageGender would receive that value and each later
        // field would take its neighbour's value.
        dest.writeValue(this.dateAndTime);
        dest.writeValue(this.csvDate);
        dest.writeValue(this.height);
        dest.writeValue(this.analyzer);
        dest.writeValue(this.weight);
        dest.writeValue(this.bmi);
        dest.writeValue(this.bodyFatPercent);
        dest.writeValue(this.bodyFatMass);
        dest.writeValue(this.bodyFatRange);
        dest.writeValue(this.fatFreeMass);
        dest.writeValue(this.visceralFatRating);
        dest.writeValue(this.bodyWaterPercent);
        dest.writeValue(this.bodyWaterMass);
        dest.writeValue(this.muscleMass);
        dest.writeValue(this.boneMass);
        dest.writeValue(this.basalMetabolicRate);
        dest.writeValue(this.metabolicAge);
        dest.writeValue(this.dailyCaloriesIntake);
        dest.writeValue(this.physiqueRating);
        dest.writeValue(this.statusId);
        dest.writeValue(this.createdBy);
        dest.writeValue(this.createdDate);
        dest.writeValue(this.updatedBy);
        dest.writeValue(this.updatedDate);
        dest.writeValue(this.programType);
    }

    /**
     * Rebuilds a Result with the no-argument constructor and then sets the private fields
     * directly. This is allowed because the anonymous class is nested inside Result.
     */
    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel source) {
            Result result = new Result();
            // The class loader only matters for Parcelable or Serializable values. For strings and
            // nulls, the loader passed here has no effect.
            result.id = (String) source.readValue(String.class.getClassLoader());
            result.patientId = (String) source.readValue(String.class.getClassLoader());
            result.pId = (String) source.readValue(String.class.getClassLoader());
            result.csvPath = (String) source.readValue(String.class.getClassLoader());
            result.name = (String) source.readValue(String.class.getClassLoader());
            // No cast is needed, because the Object field accepts whatever readValue returns. A
            // map comes back as a HashMap and a list as an ArrayList, whatever type Gson
            // originally produced.
            result.ageGender = source.readValue(Object.class.getClassLoader());
            result.gender = (String) source.readValue(String.class.getClassLoader());
            // Read into an Object, the same way as ageGender.
            result.age = source.readValue(Object.class.getClassLoader());
            result.dateAndTime = (String) source.readValue(String.class.getClassLoader());
            result.csvDate = (String) source.readValue(String.class.getClassLoader());
            result.height = (String) source.readValue(String.class.getClassLoader());
            result.analyzer = source.readValue(Object.class.getClassLoader());
            result.weight = (String) source.readValue(String.class.getClassLoader());
            result.bmi = (String) source.readValue(String.class.getClassLoader());
            result.bodyFatPercent = (String) source.readValue(String.class.getClassLoader());
            result.bodyFatMass = (String) source.readValue(String.class.getClassLoader());
            result.bodyFatRange = (String) source.readValue(String.class.getClassLoader());
            result.fatFreeMass = (String) source.readValue(String.class.getClassLoader());
            // Each String cast succeeds because the matching write stored a String or null. A
            // ClassCastException here means this list has fallen out of step with writeToParcel.
            result.visceralFatRating = (String) source.readValue(String.class.getClassLoader());
            result.bodyWaterPercent = (String) source.readValue(String.class.getClassLoader());
            result.bodyWaterMass = (String) source.readValue(String.class.getClassLoader());
            result.muscleMass = (String) source.readValue(String.class.getClassLoader());
            result.boneMass = (String) source.readValue(String.class.getClassLoader());
            result.basalMetabolicRate = (String) source.readValue(String.class.getClassLoader());
            result.metabolicAge = (String) source.readValue(String.class.getClassLoader());
            result.dailyCaloriesIntake = (String) source.readValue(String.class.getClassLoader());
            result.physiqueRating = (String) source.readValue(String.class.getClassLoader());
            result.statusId = (String) source.readValue(String.class.getClassLoader());
            result.createdBy = (String) source.readValue(String.class.getClassLoader());
            result.createdDate = (String) source.readValue(String.class.getClassLoader());
            // The fourth and last Object field, read without a cast.
            result.updatedBy = source.readValue(Object.class.getClassLoader());
            result.updatedDate = (String) source.readValue(String.class.getClassLoader());
            // The last read matches the last write. The parcel position then sits just past this
            // record, so a caller reading more values from the same parcel continues from there.
            result.programType = (String) source.readValue(String.class.getClassLoader());
            return result;
        }

        @Override
        public Result[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Parcel uses it when it
            // reads arrays of Result.
            return new Result[size];
        }
    };
}
