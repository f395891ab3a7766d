/*
 * Holds one food-history entry, a date string and a flag string. Gson fills it from the JSON keys
 * "date" and "flag", and Android can pass it between components through a Parcel. writeToParcel
 * writes date then flag, and CREATOR reads them back in that same order. Both fields go through
 * writeValue, so a null survives the round trip.
 */
package com.lanraren.genesync.storage.food.newfood.list.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FoodHistory implements Parcelable
{

    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * CREATOR rebuilds the entry through the no-arg constructor and then assigns the fields
     * directly; swapping the two reads would put the flag text into date.
     */
    public final static Parcelable.Creator<FoodHistory> CREATOR = new Creator<FoodHistory>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public FoodHistory createFromParcel(Parcel in)
        {
            FoodHistory instance = new FoodHistory();
            instance.date = ((String) in.readValue((String.class.getClassLoader())));
            instance.flag = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public FoodHistory[] newArray(int size) {
            return (new FoodHistory[size]);
        }

    }
            ;
    public FoodHistory(String date) {
        this.date=date;
    }

    public FoodHistory() {
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(flag);
    }

    public int describeContents() {
        return 0;
    }

}
