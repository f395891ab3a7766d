/*
 * Holds one day of water history and lets it travel between Android components as a Parcelable.
 * The same fields are filled by Gson from JSON or by the list screen for empty days.
 */
package com.lanraren.genesync.storage.water.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Water total of one day. The list screen adds rows with id "-1" for days without an entry.
 */
public class Result implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    @SerializedName("water_qty")
    @Expose
    private String waterQty;

    /**
     * todays_quota can be set but has no getter here, yet it still goes through the parcel.
     */
    @SerializedName("todays_quota")
    @Expose
    private String todaysQuota;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public String getWaterQty() {
        return waterQty;
    }

    public void setWaterQty(String waterQty) {
        this.waterQty = waterQty;
    }

    public void setTodaysQuota(String todaysQuota) {
        this.todaysQuota = todaysQuota;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field goes in with writeValue, which also stores a type tag, so null strings
        // survive the trip and come back as null; CREATOR must read them in this order.
        dest.writeValue(id);
        dest.writeValue(dailyDate);
        dest.writeValue(waterQty);
        dest.writeValue(todaysQuota);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds instances and arrays from a parcel through CREATOR, which must be public,
     * static and named exactly so.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {

        @Override
        public Result createFromParcel(Parcel in) {
            Result instance = new Result();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.dailyDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.waterQty = ((String) in.readValue((String.class.getClassLoader())));
            instance.todaysQuota = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
