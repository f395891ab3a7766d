/*
 * Holds one dated body-water reading, with the percentage and its date both stored as strings
 * straight from the JSON. Gson fills it by key name, and it crosses parcels through writeToParcel
 * and CREATOR, which must read the two values in the same order they were written.
 */
package com.lanraren.genesync.storage.report.newreport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyWaterPercent implements Parcelable {
    @SerializedName("body_water_percent")
    @Expose
    private String bodyWaterPercent;
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    public String getBodyWaterPercent() {
        return bodyWaterPercent;
    }

    public void setBodyWaterPercent(String bodyWaterPercent) {
        this.bodyWaterPercent = bodyWaterPercent;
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
        parcel.writeValue(bodyWaterPercent);
        parcel.writeValue(dailyDate);
    }

    /**
     * Builds the instance through the implicit default constructor and reads percent before date,
     * the order writeToParcel uses. Swapping either side alone would put the date into the percent
     * field, and a null field comes back as null.
     */
    public static final Parcelable.Creator<BodyWaterPercent> CREATOR = new Parcelable.Creator<BodyWaterPercent>() {


        @SuppressWarnings({
                "unchecked"
        })
        public BodyWaterPercent createFromParcel(Parcel in) {
            BodyWaterPercent instance = new BodyWaterPercent();
            instance.bodyWaterPercent = ((String) in.readValue((String.class.getClassLoader())));
            instance.dailyDate = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public BodyWaterPercent[] newArray(int size) {
            return (new BodyWaterPercent[size]);
        }

    }
            ;
}
