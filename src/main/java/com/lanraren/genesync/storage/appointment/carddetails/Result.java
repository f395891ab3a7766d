/*
 * Holds four card fields (number, expiry month, expiry year and security code), each as a string
 * mapped from a cr_-prefixed JSON key.
 */
package com.lanraren.genesync.storage.appointment.carddetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The stored payment card.
 */
public class Result {

    @SerializedName("cr_cardnumber")
    @Expose
    private String crCardnumber;
    /**
     * Strings keep leading zeros: a month sent as "07" stays "07", whereas an int field would hold
     * 7 and lose the two-digit form.
     */
    @SerializedName("cr_expirymonth")
    @Expose
    private String crExpirymonth;
    @SerializedName("cr_expiryyear")
    @Expose
    private String crExpiryyear;
    /**
     * Kept as text too, so a code beginning with zero keeps its digit count.
     */
    @SerializedName("cr_cvc")
    @Expose
    private String crCvc;

    public String getCrCardnumber() {
        return crCardnumber;
    }

    public void setCrCardnumber(String crCardnumber) {
        this.crCardnumber = crCardnumber;
    }

    public String getCrExpirymonth() {
        return crExpirymonth;
    }

    public void setCrExpirymonth(String crExpirymonth) {
        this.crExpirymonth = crExpirymonth;
    }

    public String getCrExpiryyear() {
        return crExpiryyear;
    }

    public void setCrExpiryyear(String crExpiryyear) {
        this.crExpiryyear = crExpiryyear;
    }

    public String getCrCvc() {
        return crCvc;
    }

    public void setCrCvc(String crCvc) {
        this.crCvc = crCvc;
    }
}
