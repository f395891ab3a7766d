/*
 * Holds one water entry of a day, read by Gson and passed between Android components as a
 * Parcelable.
 */
package com.lanraren.genesync.storage.water.history.daily;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One water entry of a day.
 */
public class Result implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("water_qty")
    @Expose
    private String waterQty;

    /**
     * Getters only: the values come from JSON or from a parcel, never from setters.
     */
    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getWaterQty() {
        return waterQty;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue adds a type tag to each value, so null fields are kept and read back as null.
        dest.writeValue(id);
        dest.writeValue(time);
        dest.writeValue(waterQty);
    }

    @Override
    public int describeContents() {
        // Zero: nothing in the parcel is a file descriptor.
        return 0;
    }

    /**
     * Android rebuilds entries through this public static CREATOR, reading back id, time and
     * amount in the order they were written.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {

        @Override
        public Result createFromParcel(Parcel in) {
            Result instance = new Result();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.time = ((String) in.readValue((String.class.getClassLoader())));
            instance.waterQty = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
