/*
 * Holds one day of weight history, filled by Gson from JSON or by the list screen for empty days,
 * and passed between Android components as a Parcelable.
 */
package com.lanraren.genesync.storage.weight.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Weight of one day. The list screen adds rows with id "-1" for days without an entry.
 */
public class Result implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    @SerializedName("weight")
    @Expose
    private String weight;

    /**
     * weight_img holds the photo URL for that day and is null when the reply sends no such key.
     */
    @SerializedName("weight_img")
    @Expose
    private String weightImg;

    /**
     * id can be set but has no getter, yet it is still written to and read from the parcel.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightImg() {
        return weightImg;
    }

    public void setWeightImg(String weightImg) {
        this.weightImg = weightImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null strings survive; the reads in CREATOR
        // must follow this same order.
        dest.writeValue(id);
        dest.writeValue(dailyDate);
        dest.writeValue(weight);
        dest.writeValue(weightImg);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android needs this public static CREATOR to rebuild single results and arrays.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {

        @Override
        public Result createFromParcel(Parcel in) {
            Result instance = new Result();
            // Same order as writeToParcel.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.dailyDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.weight = ((String) in.readValue((String.class.getClassLoader())));
            instance.weightImg = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
