/*
 * Carries the reply to a save request: a status flag, a message and a Result record, filled by
 * Gson and passable between Android components as a Parcelable. writeToParcel and createFromParcel
 * must handle status, message and result in the same order, because the parcel is read back by
 * position.
 */
package com.lanraren.genesync.storage.drops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropsSaveOutput implements Parcelable {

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the boolean and tags each value with its type, so readValue can rebuild
        // it. A null message or result comes back as null.
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DropsSaveOutput> CREATOR = new Creator<DropsSaveOutput>() {


        public DropsSaveOutput createFromParcel(Parcel in) {
            DropsSaveOutput instance = new DropsSaveOutput();
            instance.status = ((boolean) in.readValue((boolean.class.getClassLoader())));
            instance.message = ((String) in.readValue((String.class.getClassLoader())));
            // Result's class loader is passed so that readValue can find Result's CREATOR when it
            // rebuilds the nested object.
            instance.result = ((Result) in.readValue((Result.class.getClassLoader())));
            return instance;
        }

        public DropsSaveOutput[] newArray(int size) {
            return (new DropsSaveOutput[size]);
        }

    };


}
