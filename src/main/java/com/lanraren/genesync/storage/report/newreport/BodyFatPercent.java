/*
 * Holds one dated body-fat reading, with the percentage and its date both kept as strings exactly
 * as the JSON gives them. Gson fills it through the key names, and writeToParcel and CREATOR carry
 * it through parcels, reading the two values back in the order they were written.
 */
package com.lanraren.genesync.storage.report.newreport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyFatPercent implements Parcelable {

    @SerializedName("body_fat_percent")
    @Expose
    private String bodyFatPercent;
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    public String getBodyFatPercent() {
        return bodyFatPercent;
    }

    public void setBodyFatPercent(String bodyFatPercent) {
        this.bodyFatPercent = bodyFatPercent;
    }

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(bodyFatPercent);
        parcel.writeValue(dailyDate);
    }
    /**
     * createFromParcel uses the implicit default constructor and assigns the fields directly,
     * reading percent then date to mirror writeToParcel. A field written as null carries a null
     * tag and comes back null.
     */
    public static final Parcelable.Creator<BodyFatPercent> CREATOR = new Parcelable.Creator<BodyFatPercent>() {


        @SuppressWarnings({
                "unchecked"
        })
        public BodyFatPercent createFromParcel(Parcel in) {
            BodyFatPercent instance = new BodyFatPercent();
            instance.bodyFatPercent = ((String) in.readValue((String.class.getClassLoader())));
            instance.dailyDate = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public BodyFatPercent[] newArray(int size) {
            return (new BodyFatPercent[size]);
        }

    }
            ;
}
