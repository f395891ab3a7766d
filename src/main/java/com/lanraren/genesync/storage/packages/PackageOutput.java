/*
 * Maps the package list reply: status, message and a list of PackageOutputResult entries, each
 * holding an id, an amount and a title. Gson fills it through the @SerializedName keys, and the
 * setters allow building one by hand.
 */
package com.lanraren.genesync.storage.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of patients/getPackageList.
 */
public class PackageOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null when the reply carries no result key.
     */
    @SerializedName("result")
    @Expose
    private List<PackageOutputResult> result;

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

    public List<PackageOutputResult> getResult() {
        return result;
    }

    public void setResult(List<PackageOutputResult> result) {
        this.result = result;
    }
}
