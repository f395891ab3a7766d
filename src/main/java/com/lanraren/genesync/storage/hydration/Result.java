/*
 * Carries one day's body water reading. Gson fills it from JSON, and the Parcel methods below let
 * it pass between Android components.
 */
package com.lanraren.genesync.storage.hydration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body water percent of one day.
 */
public class Result implements Parcelable {
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    @SerializedName("body_water_percent")
    @Expose
    private String bodyWaterPercent;

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public String getBodyWaterPercent() {
        return bodyWaterPercent;
    }

    public void setBodyWaterPercent(String bodyWaterPercent) {
        this.bodyWaterPercent = bodyWaterPercent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so a null field is written and read back
        // as null instead of failing.
        dest.writeValue(dailyDate);
        dest.writeValue(bodyWaterPercent);
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * This must be a public static field named CREATOR, because Android looks it up by that name
     * when rebuilding instances from a parcel.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {

        @Override
        public Result createFromParcel(Parcel in) {
            Result instance = new Result();
            // Same order as writeToParcel.
            instance.dailyDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.bodyWaterPercent = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public Result[] newArray(int size) {
            // This returns an array of nulls for the platform to fill.
            return new Result[size];
        }
    };
}
