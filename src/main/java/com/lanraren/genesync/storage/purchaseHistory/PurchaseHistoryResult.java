/*
 * Holds one purchase-history entry as Gson reads it from JSON: the period's start and end dates,
 * the package title and the amount, all kept as strings.
 */
package com.lanraren.genesync.storage.purchaseHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One purchased package or subscription period; dates are yyyy-MM-dd.
 */
public class PurchaseHistoryResult {

    @SerializedName("from_date")
    @Expose
    private String from_date;
    @SerializedName("to_date")
    @Expose
    private String to_date;
    @SerializedName("package_title")
    @Expose
    private String package_title;
    /**
     * The amount is kept as text exactly as sent, so callers must parse it before any arithmetic;
     * it stays null when the key is absent.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getPackage_title() {
        return package_title;
    }

    public void setPackage_title(String package_title) {
        this.package_title = package_title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
