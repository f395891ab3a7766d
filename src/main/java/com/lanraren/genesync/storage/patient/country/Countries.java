/*
 * Maps the country list reply: status, message and a list of Country entries. The entry type comes
 * from the profile package, which this class imports instead of using a local Result type.
 */
package com.lanraren.genesync.storage.patient.country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanraren.genesync.storage.patient.profile.Country;

import java.util.List;

/**
 * Reply of patients/getcountry.
 */
public class Countries {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson reads the element type Country from this generic field, so each entry is filled from
     * the id and name keys.
     */
    @SerializedName("result")
    @Expose
    private List<Country> result;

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

    public List<Country> getResult() {
        return result;
    }

    public void setResult(List<Country> result) {
        this.result = result;
    }
}
