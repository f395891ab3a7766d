/*
 * Holds one dated weight reading, both values kept as strings, filled by Gson from the date and
 * weight keys and passed between components as a Parcelable.
 */
package com.lanraren.genesync.storage.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeightHistory implements Parcelable {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("weight")
    @Expose
    private String weight;

    /**
     * Reads date then weight, the same order writeToParcel writes them; swapping either side would
     * put the weight into date and the date into weight with no error, since both are strings.
     */
    protected WeightHistory(Parcel in) {
         date = (String) in.readValue(String.class.getClassLoader());
         weight = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<WeightHistory> CREATOR = new Creator<WeightHistory>() {
        @Override
        public WeightHistory createFromParcel(Parcel in) {
            return new WeightHistory(in);
        }

        @Override
        public WeightHistory[] newArray(int size) {
            return new WeightHistory[size];
        }
    };

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    /**
     * Declaring the Parcel constructor removes the implicit no-arg one, so this restores it and
     * lets Gson and callers create an instance without a Parcel.
     */
    public WeightHistory() { }
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(weight);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
