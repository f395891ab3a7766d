/*
 * Describes one e-book. Gson fills it from JSON, and it moves between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the three fields in the same
 * order.
 */
package com.lanraren.genesync.storage.library;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One e-book; ebook_file is a path under the app's base address.
 */
public class Result implements Parcelable {

    @SerializedName("ebook_name")
    @Expose
    private String ebookName;
    @SerializedName("ebook_desc")
    @Expose
    private String ebookDesc;
    @SerializedName("ebook_file")
    @Expose
    private String ebookFile;

    /**
     * Declaring the Parcel constructor removes the implicit no-argument constructor, so this
     * restores it.
     */
    public Result() {
    }

    protected Result(Parcel in) {
        // The read order is name, description, file, matching writeToParcel; reordering either
        // side silently swaps the values.
        ebookName = (String) in.readValue(String.class.getClassLoader());
        ebookDesc = (String) in.readValue(String.class.getClassLoader());
        ebookFile = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it rebuilds a Result from a parcel.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    public String getEbookName() {
        return ebookName;
    }

    public String getEbookDesc() {
        return ebookDesc;
    }

    public String getEbookFile() {
        return ebookFile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag first, so null fields survive the round trip.
        dest.writeValue(ebookName);
        dest.writeValue(ebookDesc);
        dest.writeValue(ebookFile);
    }

    /**
     * The book's name, shown by the search suggestions' ArrayAdapter.
     */
    @Override
    public String toString() {
        return ebookName;
    }
}
