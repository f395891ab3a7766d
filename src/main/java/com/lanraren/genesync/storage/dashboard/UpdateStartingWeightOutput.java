/*
 * Maps an API reply made of a status flag and a message from JSON through Gson. It also carries
 * them through a Parcel with a writeToParcel and Creator pair that write and read status first and
 * then message.
 */
package com.lanraren.genesync.storage.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateStartingWeightOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;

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

    /**
     * createFromParcel must read in the order writeToParcel wrote. status comes back as a boxed
     * Boolean that the cast unboxes, and a null message stays null.
     */
    public static final Parcelable.Creator<UpdateStartingWeightOutput> CREATOR = new Parcelable.Creator<UpdateStartingWeightOutput>() {
        @Override
        public UpdateStartingWeightOutput createFromParcel(Parcel source) {
            UpdateStartingWeightOutput us = new UpdateStartingWeightOutput();
            us.status = (boolean) (source.readValue(boolean.class.getClassLoader()));
            us.message = (String) source.readValue(String.class.getClassLoader());
            return us;
        }


        @Override
        public UpdateStartingWeightOutput[] newArray(int size) {
            return new UpdateStartingWeightOutput[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);

    }
}
