/*
 * Wraps a new-food response with a status flag, a message and a list of GetNewFoodResult, read by
 * Gson from "status", "message" and "result". It also declares a Parcel CREATOR and a
 * writeToParcel method. Both handle status, message and the list in the same order.
 */
package com.lanraren.genesync.storage.newFood;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanraren.genesync.storage.shoppingList.Result;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetNewFoodOutput {

 @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Initialized to an empty list, which Gson keeps when "result" is absent. createFromParcel
     * also needs it, because readList adds into an existing list rather than making a new one.
     */
    @Expose
    @SerializedName("result")
    private List<GetNewFoodResult> result = new ArrayList<>();
    public final static Parcelable.Creator<GetNewFoodOutput> CREATOR = new Parcelable.Creator<GetNewFoodOutput>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GetNewFoodOutput createFromParcel(Parcel in) {
            GetNewFoodOutput instance = new GetNewFoodOutput();
            // Reads must follow the write order in writeToParcel: status, then message, then the
            // list.
            instance.status = ((boolean) in.readValue((boolean.class.getClassLoader())));
            instance.message = ((String) in.readValue((String.class.getClassLoader())));
            in.readList(instance.result, (Result.class.getClassLoader()));
            return instance;
        }

        public GetNewFoodOutput[] newArray(int size) {
            return (new GetNewFoodOutput[size]);
        }

    };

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

    public List<GetNewFoodResult> getResult() {
        return result;
    }

    public void setResult(List<GetNewFoodResult> result) {
        this.result = result;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(result);
    }

    public int describeContents() {
        return 0;
    }
}
