/*
 * Maps the city list reply for one state: status, message and a list of cities.Result entries
 * holding an id and a name, all filled by Gson through the @SerializedName keys.
 */
package com.lanraren.genesync.storage.patient.cities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of patients/getcity/{stateid}.
 */
public class Cities {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when result is absent. Gson builds each list element as a cities.Result because of this
     * field's generic type.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result;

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
}
