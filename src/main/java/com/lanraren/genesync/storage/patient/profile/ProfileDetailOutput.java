/*
 * Holds a profile-detail reply as Gson maps it from JSON: a success flag, a message and a nested
 * Result payload, each tied to the key named in its annotation. It is also Parcelable, so a reply
 * can be carried in an Intent or Bundle. writeToParcel and CREATOR must list the three fields in
 * the same order, because the parcel stores values by position only.
 */
package com.lanraren.genesync.storage.patient.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileDetailOutput implements Parcelable
{

    /**
     * Gson sets this from the "status" key. If the key is absent, the primitive keeps its default
     * of false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;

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

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Writes status, message and result in that order. status is boxed to a Boolean, so it is
     * never written as null, while message and result may be null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(result);
    }

    public static final Parcelable.Creator<ProfileDetailOutput> CREATOR = new Parcelable.Creator<ProfileDetailOutput>() {
        @Override
        public ProfileDetailOutput createFromParcel(Parcel source) {
            ProfileDetailOutput output = new ProfileDetailOutput();
            // Reads back in the order used by writeToParcel. The cast unboxes into the primitive
            // field, and that works because status was never written as null. Result's own class
            // loader is passed so that an app-defined class written in that slot can be loaded
            // again.
            output.status = (Boolean) source.readValue(boolean.class.getClassLoader());
            output.message = (String) source.readValue(String.class.getClassLoader());
            output.result = (Result) source.readValue(Result.class.getClassLoader());
            return output;
        }

        @Override
        public ProfileDetailOutput[] newArray(int size) {
            return new ProfileDetailOutput[size];
        }
    };
}
