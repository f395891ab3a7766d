/*
 * Holds the full patient record that Gson parses from the login and registration replies: identity
 * and visit ids, contact and address fields, body measurements, maintenance dates, card and
 * billing fields, flags, and the appurl, appid and appkey settings. Nearly every field is a
 * String, so numbers and dates arrive as text and whoever uses them must parse them. Many fields
 * have a setter but no getter, so nothing in this class exposes their values. appurl has the
 * isAppurl reader but no setter. A key missing from the JSON leaves its String null and leaves
 * dnaFlag false.
 */
package com.lanraren.genesync.storage.patient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in patient, as returned by login and registration and kept by
 * SharePreferenceManager. appurl is the backend's REST address (ends with "api/"); appid/appkey are
 * the Nutritionix credentials.
 */
public class Result {

    /**
     * A different key from patient_id. Both are stored as received, and neither is validated.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as text; getPatientId returns it unchanged, or null if the key was absent.
     */
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("visit_id")
    @Expose
    private String visitId;
    /**
     * center_id has both a getter and a setter, while center_name below is set-only.
     */
    @SerializedName("center_id")
    @Expose
    private String centerId;
    /**
     * Set-only, like visitCount below.
     */
    @SerializedName("role_id")
    @Expose
    private String roleId;
    /**
     * Count kept as text and set-only. Parse it before comparing, since "10" sorts before "9" as a
     * string.
     */
    @SerializedName("visit_count")
    @Expose
    private String visitCount;
    /**
     * Held as text with a getter and setter; no allowed values are checked here.
     */
    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    /**
     * phone and mobile are separate keys, and each has only a setter here.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Passed through as received; this class does no format check.
     */
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Age arrives as a String, so an empty or non-numeric value reaches callers unchanged.
     */
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The address fields are all set-only here, and only the ids of city, state and country are
     * kept, not their names.
     */
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("reenrollment_times")
    @Expose
    private String reenrollmentTimes;
    /**
     * Dates stay as the server's strings. No format is enforced, so parsing code must match
     * whatever the server sends.
     */
    @SerializedName("app_book_date")
    @Expose
    private String appBookDate;
    @SerializedName("app_expiry_date")
    @Expose
    private String appExpiryDate;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("patient_type")
    @Expose
    private String patientType;
    /**
     * Set-only; this class never reads it back.
     */
    @SerializedName("web_token")
    @Expose
    private String webToken;
    /**
     * The image reference is kept as a plain string, with no path or address form imposed here.
     */
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    /**
     * Measurements are strings, so arithmetic needs parsing first. For example, weight "80.5" and
     * goalWeight "75" give a difference of 5.5 only after both are converted to numbers.
     */
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("weight")
    @Expose
    private String weight;
    /**
     * lastlossweight and lossweight are distinct keys, both set-only, and their names follow the
     * JSON.
     */
    @SerializedName("lastlossweight")
    @Expose
    private String lastlossweight;
    @SerializedName("goal_weight")
    @Expose
    private String goalWeight;
    @SerializedName("lossweight")
    @Expose
    private String lossweight;
    /**
     * These flags are held as strings, not booleans, so comparisons must match the exact text the
     * server sends.
     */
    @SerializedName("confetti_flag")
    @Expose
    private String confettiFlag;
    @SerializedName("confetti_visceral_flg")
    @Expose
    private String confettiVisceralFlg;
    @SerializedName("medications_option")
    @Expose
    private String medicationsOption;
    @SerializedName("allergy")
    @Expose
    private String allergy;
    /**
     * Set-only; the class never reads it.
     */
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * Only the maintenance start date has a getter; the maintenance expiry date and the start
     * weight are set-only.
     */
    @SerializedName("maintenance_start_date")
    @Expose
    private String maintenanceStartDate;
    @SerializedName("maintenance_app_expiry_date")
    @Expose
    private String maintenanceAppExpiryDate;
    @SerializedName("maintenance_start_weight")
    @Expose
    private String maintenanceStartWeight;
    /**
     * Of the type fields, only appType has a getter; patientType and cardType have only setters.
     */
    @SerializedName("app_type")
    @Expose
    private String appType;
    @SerializedName("card_type")
    @Expose
    private String cardType;
    /**
     * The card number, expiry month, expiry year and CVC each have a getter and a setter, while
     * cardType has only a setter.
     */
    @SerializedName("cr_cardnumber")
    @Expose
    private String crCardnumber;
    @SerializedName("cr_expirymonth")
    @Expose
    private String crExpirymonth;
    @SerializedName("cr_expiryyear")
    @Expose
    private String crExpiryyear;
    @SerializedName("cr_cvc")
    @Expose
    private String crCvc;
    @SerializedName("billing_type")
    @Expose
    private String billingType;
    /**
     * billing_type, recurring_payment, profile_complete and enrollment are all set-only strings.
     */
    @SerializedName("recurring_payment")
    @Expose
    private String recurringPayment;
    @SerializedName("profile_complete")
    @Expose
    private String profileComplete;
    @SerializedName("enrollment")
    @Expose
    private String enrollment;
    /**
     * Audit fields, each with a getter and a setter, copied as text from the reply.
     */
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    /**
     * Its setter is named setPatient_category. Gson does not use it, because Gson reads and writes
     * fields directly by reflection.
     */
    @SerializedName("patient_category")
    @Expose
    private String patientCategory;
    @SerializedName("center_name")
    @Expose
    private String centerName;
    /**
     * The only boolean field. A missing key leaves it false, and its accessors are isDna_flag and
     * setDna_flag.
     */
    @SerializedName("dna_flag")
    @Expose
    private boolean dnaFlag;
    /**
     * Read it through isAppurl, which returns this String. There is no setter, so only Gson or
     * reflection fills it.
     */
    @SerializedName("appurl")
    @Expose
    private String appurl;
    @SerializedName("appid")
    @Expose
    private String appid;
    /**
     * Unlike appurl, this field has both a getter and a setter; a missing key leaves it null.
     */
    @SerializedName("appkey")
    @Expose
    private String appkey;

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

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setReenrollmentTimes(String reenrollmentTimes) {
        this.reenrollmentTimes = reenrollmentTimes;
    }

    public String getAppBookDate() {
        return appBookDate;
    }

    public void setAppBookDate(String appBookDate) {
        this.appBookDate = appBookDate;
    }

    public String getAppExpiryDate() {
        return appExpiryDate;
    }

    public void setAppExpiryDate(String appExpiryDate) {
        this.appExpiryDate = appExpiryDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPatientType(String patientType) {
        this.patientType = patientType;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setLastlossweight(String lastlossweight) {
        this.lastlossweight = lastlossweight;
    }

    public String getGoalWeight() {
        return goalWeight;
    }

    public void setGoalWeight(String goalWeight) {
        this.goalWeight = goalWeight;
    }

    public void setLossweight(String lossweight) {
        this.lossweight = lossweight;
    }

    public void setConfettiFlag(String confettiFlag) {
        this.confettiFlag = confettiFlag;
    }

    public void setConfettiVisceralFlg(String confettiVisceralFlg) {
        this.confettiVisceralFlg = confettiVisceralFlg;
    }

    public void setMedicationsOption(String medicationsOption) {
        this.medicationsOption = medicationsOption;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMaintenanceStartDate() {
        return maintenanceStartDate;
    }

    public void setMaintenanceStartDate(String maintenanceStartDate) {
        this.maintenanceStartDate = maintenanceStartDate;
    }

    public void setMaintenanceAppExpiryDate(String maintenanceAppExpiryDate) {
        this.maintenanceAppExpiryDate = maintenanceAppExpiryDate;
    }

    public void setMaintenanceStartWeight(String maintenanceStartWeight) {
        this.maintenanceStartWeight = maintenanceStartWeight;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCrCardnumber() {
        return crCardnumber;
    }

    public void setCrCardnumber(String crCardnumber) {
        this.crCardnumber = crCardnumber;
    }

    public String getCrExpirymonth() {
        return crExpirymonth;
    }

    public void setCrExpirymonth(String crExpirymonth) {
        this.crExpirymonth = crExpirymonth;
    }

    public String getCrExpiryyear() {
        return crExpiryyear;
    }

    public void setCrExpiryyear(String crExpiryyear) {
        this.crExpiryyear = crExpiryyear;
    }

    public String getCrCvc() {
        return crCvc;
    }

    public void setCrCvc(String crCvc) {
        this.crCvc = crCvc;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    public void setRecurringPayment(String recurringPayment) {
        this.recurringPayment = recurringPayment;
    }

    public void setProfileComplete(String profileComplete) {
        this.profileComplete = profileComplete;
    }

    public void setEnrollment(String enrollment) {
        this.enrollment = enrollment;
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

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setPatient_category(String patientCategory) {
        this.patientCategory = patientCategory;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public boolean isDna_flag() {
        return dnaFlag;
    }

    public void setDna_flag(boolean dnaFlag) {
        this.dnaFlag = dnaFlag;
    }

    /**
     * Returns null when the reply had no appurl key. String concatenation would then give text
     * starting with "null": for example, null + "x" gives "nullx".
     */
    public String isAppurl() {
        return appurl;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }
}
