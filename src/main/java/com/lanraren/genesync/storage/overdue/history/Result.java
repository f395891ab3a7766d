/*
 * Holds one day's overdue flag, filled by Gson from JSON. It is also Parcelable, so a row can be
 * carried in an Android Bundle or Intent, with writeToParcel and CREATOR pairing up the two
 * fields.
 */
package com.lanraren.genesync.storage.overdue.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Overdue flag of one day.
 */
public class Result implements Parcelable {
    @SerializedName("daily_date")
    @Expose
    private String dailyDate;

    /**
     * true = something is overdue on this day.
     */
    @SerializedName("value")
    @Expose
    private boolean value;

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so a null dailyDate comes back from the
        // parcel as null.
        dest.writeValue(dailyDate);
        // The primitive is boxed to a Boolean here, which is why the reader casts the value to
        // Boolean.
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {

        @Override
        public Result createFromParcel(Parcel in) {
            Result instance = new Result();
            // Same order as writeToParcel.
            instance.dailyDate = ((String) in.readValue((String.class.getClassLoader())));
            // Unboxing cannot meet null here, because writeToParcel always boxes a primitive into
            // this slot.
            instance.value = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            return instance;
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
