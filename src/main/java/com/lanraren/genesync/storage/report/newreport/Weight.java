/*
 * Holds one dated weight reading, with the weight as an int and the date as a string. Gson fills
 * it by key name, and it passes through parcels with weight first and then date.
 */
package com.lanraren.genesync.storage.report.newreport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Weight implements Parcelable {

    /**
     * An int, unlike the string readings elsewhere, so Gson rejects a fractional value such as
     * 72.5, while 72 or 72.0 parse. A missing key leaves 0.
     */
    @SerializedName("weight")
    @Expose
    private int weight;
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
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
        parcel.writeValue(weight);
        parcel.writeValue(dailyDate);
    }

    public static final Parcelable.Creator<Weight> CREATOR = new Parcelable.Creator<Weight>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Weight createFromParcel(Parcel in) {
            Weight instance = new Weight();
            // readValue returns a boxed Integer, which this cast unboxes; it is never null because
            // a primitive was written.
            instance.weight = ((int) in.readValue((int.class.getClassLoader())));
            instance.dailyDate = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public Weight[] newArray(int size) {
            return (new Weight[size]);
        }

    }
            ;

}
