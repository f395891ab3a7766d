/*
 * Holds the patient profile that Gson parses from seventeen string keys, from center id to
 * timezone. It implements Parcelable so it can be passed between Android components. writeToParcel
 * writes the fields in one fixed order, and the Parcel constructor reads them back in that same
 * order; CREATOR calls that constructor. Only centerId has a setter, so every other value comes
 * from Gson or from a parcel.
 */
package com.lanraren.genesync.storage.patient.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of patients/getprofile/{patient_id}.
 */
public class Result implements Parcelable {

    @SerializedName("center_id")
    @Expose
    private String centerId;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    /**
     * The city text sits beside cityId. Both come from the reply, and nothing here checks that
     * they agree.
     */
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    /**
     * Timezone is kept as the server's string; any conversion is up to the code that reads it.
     */
    @SerializedName("timezone")
    @Expose
    private String timezone;

    /**
     * Needed because declaring the Parcel constructor removes Java's default one, and Gson uses a
     * no-argument constructor when one exists.
     */
    public Result() {
    }

    /**
     * Reads the seventeen values in exactly the order writeToParcel wrote them. Swapping two lines
     * would silently put, say, the email into mobile, since every slot is a String.
     */
    protected Result(Parcel in) {
        // readValue follows the type tag that writeValue stored, so a null field comes back as
        // null instead of failing.
        centerId = (String) in.readValue(String.class.getClassLoader());
        patientId = (String) in.readValue(String.class.getClassLoader());
        fullName = (String) in.readValue(String.class.getClassLoader());
        age = (String) in.readValue(String.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in.readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        street = (String) in.readValue(String.class.getClassLoader());
        zip = (String) in.readValue(String.class.getClassLoader());
        countryId = (String) in.readValue(String.class.getClassLoader());
        stateId = (String) in.readValue(String.class.getClassLoader());
        cityId = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        height = (String) in.readValue(String.class.getClassLoader());
        weight = (String) in.readValue(String.class.getClassLoader());
        profileImg = (String) in.readValue(String.class.getClassLoader());
        timezone = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the reading logic lives in one place.
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            // Lets the framework allocate arrays of this type when unparcelling lists or arrays.
            return new Result[size];
        }
    };

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getStreet() {
        return street;
    }

    public String getZip() {
        return zip;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getStateId() {
        return stateId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getTimezone() {
        return timezone;
    }

    @Override
    public int describeContents() {
        // Zero because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. A new field must be added
        // at the same position in both places.
        dest.writeValue(centerId);
        dest.writeValue(patientId);
        dest.writeValue(fullName);
        dest.writeValue(age);
        dest.writeValue(gender);
        dest.writeValue(mobile);
        dest.writeValue(email);
        dest.writeValue(street);
        dest.writeValue(zip);
        dest.writeValue(countryId);
        dest.writeValue(stateId);
        dest.writeValue(cityId);
        dest.writeValue(city);
        dest.writeValue(height);
        dest.writeValue(weight);
        dest.writeValue(profileImg);
        dest.writeValue(timezone);
    }
}
