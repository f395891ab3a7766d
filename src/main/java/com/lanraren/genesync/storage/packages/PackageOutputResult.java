/*
 * Describes one package as three strings parsed by Gson, with a getter and setter for each. The
 * amount stays text, so any arithmetic must parse it first.
 */
package com.lanraren.genesync.storage.packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One appointment package.
 */
public class PackageOutputResult {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * The field and accessor names keep the JSON underscore, so getPackage_title and
     * setPackage_title are the names to call.
     */
    @SerializedName("package_title")
    @Expose
    private String package_title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPackage_title() {
        return package_title;
    }

    public void setPackage_title(String package_title) {
        this.package_title = package_title;
    }
}
