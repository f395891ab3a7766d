/*
 * Wraps a hydration response: a boolean status, a message and a list of Result entries, filled by
 * Gson from "status", "message" and "result". The same object can cross component boundaries as a
 * Parcelable. writeToParcel writes status, then message, then the list. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lanraren.genesync.storage.hydration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HydrationOutput implements Parcelable
{
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<Result> result = null;
    public final static Parcelable.Creator<HydrationOutput> CREATOR = new Creator<HydrationOutput>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public HydrationOutput createFromParcel(Parcel in)
        {
            return new HydrationOutput(in);
        }

        public HydrationOutput[] newArray(int size)
        {
            return (new HydrationOutput[size]);
        }

    }
            ;

    /**
     * No args constructor for use in serialization
     *
     */
    public HydrationOutput() {
    }

    protected HydrationOutput(Parcel in) {
        // Reads must follow the write order in writeToParcel: status, then message, then the list;
        // any other order hands each field the wrong value.
        this.status = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so one must be present first
        this.result = new ArrayList<>();
        in.readList(this.result, (Result.class.getClassLoader()));
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        // writeList writes each element through writeValue, so every Result entry must be a type a
        // Parcel can hold for this call to succeed.
        dest.writeList(result);
    }

    public int describeContents() {
        return 0;
    }

}
