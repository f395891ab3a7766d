/*
 * Holds one body-composition report record that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. Gson binds each field by the JSON key named on it.
 * writeToParcel writes all thirty-three fields, and the Parcel constructor, reached through
 * CREATOR, reads them back. The two sides share nothing but this field order, so they must stay in
 * step. Most values, including numeric measurements such as weight and bmi, are kept as strings,
 * while four fields typed Object take whatever JSON type arrives.
 */
package com.lanraren.genesync.storage.report.firstreport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the Result in the newreport package, which holds lists of dated
 * readings instead, so an import must name the package it means.
 */
public class Result implements Parcelable {

    /**
     * SerializedName binds each field to its snake_case JSON key, so a field can be renamed in
     * Java but the string must match the JSON. Expose only matters when Gson is built with
     * excludeFieldsWithoutExposeAnnotation, and every field here carries it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    /**
     * Bound to "p_id", a key separate from "patient_id" above; both are stored as received and
     * nothing here relates them.
     */
    @SerializedName("p_id")
    @Expose
    private String pId;
    @SerializedName("program_type")
    @Expose
    private String programType;
    @SerializedName("csv_path")
    @Expose
    private String csvPath;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Typed Object, like age, analyzer and updatedBy, so Gson accepts any JSON type here. A string
     * arrives as String, a number as Double, an object as a Map, an array as a List and null as
     * null, so callers must check the type before using it.
     */
    @SerializedName("age_gender")
    @Expose
    private Object ageGender;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("age")
    @Expose
    private Object age;
    /**
     * Dates such as date_and_time and csv_date stay raw strings; no format is parsed or checked,
     * so an empty or malformed value is stored unchanged.
     */
    @SerializedName("date_and_time")
    @Expose
    private String dateAndTime;
    @SerializedName("csv_date")
    @Expose
    private String csvDate;
    /**
     * Measurements from here down are Strings, so a JSON number such as 72.5 is kept as the text
     * "72.5", and any arithmetic needs an explicit parse by the caller.
     */
    @SerializedName("height")
    @Expose
    private String height;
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
    @SerializedName("updated_by")
    @Expose
    private Object updatedBy;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. The
     * parcel carries no field names, so adding, dropping or moving a field on one side only shifts
     * every later value into the wrong field and can make a String cast throw.
     */
    protected Result(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        patientId = (String) in.readValue(String.class.getClassLoader());
        pId = (String) in.readValue(String.class.getClassLoader());
        programType = (String) in.readValue(String.class.getClassLoader());
        csvPath = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        // No cast for the Object fields: readValue returns whatever kind of value its type tag
        // names, so a number or map written here comes back as a number or map.
        ageGender = in.readValue(Object.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        age = in.readValue(Object.class.getClassLoader());
        dateAndTime = (String) in.readValue(String.class.getClassLoader());
        csvDate = (String) in.readValue(String.class.getClassLoader());
        height = (String) in.readValue(String.class.getClassLoader());
        analyzer = in.readValue(Object.class.getClassLoader());
        weight = (String) in.readValue(String.class.getClassLoader());
        bmi = (String) in.readValue(String.class.getClassLoader());
        bodyFatPercent = (String) in.readValue(String.class.getClassLoader());
        bodyFatMass = (String) in.readValue(String.class.getClassLoader());
        bodyFatRange = (String) in.readValue(String.class.getClassLoader());
        fatFreeMass = (String) in.readValue(String.class.getClassLoader());
        visceralFatRating = (String) in.readValue(String.class.getClassLoader());
        bodyWaterPercent = (String) in.readValue(String.class.getClassLoader());
        bodyWaterMass = (String) in.readValue(String.class.getClassLoader());
        muscleMass = (String) in.readValue(String.class.getClassLoader());
        boneMass = (String) in.readValue(String.class.getClassLoader());
        basalMetabolicRate = (String) in.readValue(String.class.getClassLoader());
        metabolicAge = (String) in.readValue(String.class.getClassLoader());
        dailyCaloriesIntake = (String) in.readValue(String.class.getClassLoader());
        physiqueRating = (String) in.readValue(String.class.getClassLoader());
        statusId = (String) in.readValue(String.class.getClassLoader());
        createdBy = (String) in.readValue(String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        updatedBy = in.readValue(Object.class.getClassLoader());
        updatedDate = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null; Gson can use this constructor when deserializing, and callers can
     * build a record field by field through the setters.
     */
    public Result() {}

    /**
     * Android looks up this static field by name when unparceling a Result, for example from a
     * Bundle. createFromParcel delegates to the Parcel constructor, and newArray supplies typed
     * arrays when Parcelable arrays are read.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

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

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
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
     * Returns the stored Object as is; its concrete type depends on the parsed JSON or the parcel
     * read, so check it with instanceof before casting.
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

    public Object getAge() {
        return age;
    }

    public void setAge(Object age) {
        this.age = age;
    }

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

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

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

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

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

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them. writeValue prefixes
     * each value with a type tag, so nulls and the mixed-type Object fields round-trip without
     * extra flags. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        parcel.writeValue(patientId);
        parcel.writeValue(pId);
        parcel.writeValue(programType);
        parcel.writeValue(csvPath);
        parcel.writeValue(name);
        parcel.writeValue(ageGender);
        parcel.writeValue(gender);
        parcel.writeValue(age);
        parcel.writeValue(dateAndTime);
        parcel.writeValue(csvDate);
        parcel.writeValue(height);
        parcel.writeValue(analyzer);
        parcel.writeValue(weight);
        parcel.writeValue(bmi);
        parcel.writeValue(bodyFatPercent);
        parcel.writeValue(bodyFatMass);
        parcel.writeValue(bodyFatRange);
        parcel.writeValue(fatFreeMass);
        parcel.writeValue(visceralFatRating);
        parcel.writeValue(bodyWaterPercent);
        parcel.writeValue(bodyWaterMass);
        parcel.writeValue(muscleMass);
        parcel.writeValue(boneMass);
        parcel.writeValue(basalMetabolicRate);
        parcel.writeValue(metabolicAge);
        parcel.writeValue(dailyCaloriesIntake);
        parcel.writeValue(physiqueRating);
        parcel.writeValue(statusId);
        parcel.writeValue(createdBy);
        parcel.writeValue(createdDate);
        parcel.writeValue(updatedBy);
        parcel.writeValue(updatedDate);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
