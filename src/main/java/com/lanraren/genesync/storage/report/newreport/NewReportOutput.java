/*
 * Wraps a report response: a status flag, a message, and a Result from this same package that
 * holds the lists of dated readings. Gson maps the three keys, and the parcel form writes them in
 * the same order that createFromParcel reads them, nesting the Result as its own Parcelable.
 */
package com.lanraren.genesync.storage.report.newreport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewReportOutput implements Parcelable {

    /**
     * A primitive, so a response without a "status" key leaves it false.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(status);
        parcel.writeValue(message);
        parcel.writeValue(result);
    }

    public static final Parcelable.Creator<NewReportOutput> CREATOR = new Parcelable.Creator<NewReportOutput>() {


        @SuppressWarnings({
                "unchecked"
        })
        public NewReportOutput createFromParcel(Parcel in) {
            NewReportOutput instance = new NewReportOutput();
            // writeValue boxed the primitive into a Boolean, and this cast unboxes it; the value
            // can't be null because a primitive was written.
            instance.status = ((boolean) in.readValue((boolean.class.getClassLoader())));
            instance.message = ((String) in.readValue((String.class.getClassLoader())));
            // The nested Result was written with its class name, so readValue uses Result's class
            // loader to find its CREATOR; a null result comes back null.
            instance.result = ((Result) in.readValue((Result.class.getClassLoader())));
            return instance;
        }

        public NewReportOutput[] newArray(int size) {
            return (new NewReportOutput[size]);
        }

    }
            ;

}
