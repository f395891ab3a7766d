/*
 * Groups three series of dated readings, for weight, body-fat percent and body-water percent, each
 * filled from the matching JSON array. writeToParcel writes the three lists in that order with
 * writeList. createFromParcel reads them back in the same order into fresh lists, and each element
 * is rebuilt through its own class's CREATOR.
 */
package com.lanraren.genesync.storage.report.newreport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result implements Parcelable {
    /**
     * Starts null and stays null when the JSON lacks the key, so callers must check for null
     * before iterating.
     */
    @SerializedName("weight")
    @Expose
    private List<Weight> weight = null;
    @SerializedName("body_fat_percent")
    @Expose
    private List<BodyFatPercent> bodyFatPercent = null;
    @SerializedName("body_water_percent")
    @Expose
    private List<BodyWaterPercent> bodyWaterPercent = null;

    public List<Weight> getWeight() {
        return weight;
    }

    public void setWeight(List<Weight> weight) {
        this.weight = weight;
    }

    public List<BodyFatPercent> getBodyFatPercent() {
        return bodyFatPercent;
    }

    public void setBodyFatPercent(List<BodyFatPercent> bodyFatPercent) {
        this.bodyFatPercent = bodyFatPercent;
    }

    public List<BodyWaterPercent> getBodyWaterPercent() {
        return bodyWaterPercent;
    }

    public void setBodyWaterPercent(List<BodyWaterPercent> bodyWaterPercent) {
        this.bodyWaterPercent = bodyWaterPercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList writes the size and then each element through writeValue, so every reading
        // carries its class name for the reader to resolve.
        parcel.writeList(weight);
        parcel.writeList(bodyFatPercent);
        parcel.writeList(bodyWaterPercent);
    }

    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Result createFromParcel(Parcel in) {
            Result instance = new Result();
            // readList fills an existing list, so the targets must not be null
            instance.weight = new ArrayList<>();
            instance.bodyFatPercent = new ArrayList<>();
            instance.bodyWaterPercent = new ArrayList<>();
            // A list written as null leaves its target list empty rather than null, so after a
            // parcel round trip a missing series reads as an empty list.
            in.readList(instance.weight, (Weight.class.getClassLoader()));
            in.readList(instance.bodyFatPercent, (BodyFatPercent.class.getClassLoader()));
            in.readList(instance.bodyWaterPercent, (BodyWaterPercent.class.getClassLoader()));
            return instance;
        }

        public Result[] newArray(int size) {
            return (new Result[size]);
        }

    }
            ;

}
