/*
 * Receives the grace-period response from Gson: a day count under "grace_period_days" and a flag
 * under "grace_period_flag".
 */
package com.lanraren.genesync.storage.gracePeriod;

import com.google.gson.annotations.SerializedName;

public class GetGraceResult {

public GetGraceResult()
{

}

    /**
     * Both fields are primitive int, so a key missing from the JSON leaves 0 rather than null.
     */
    @SerializedName("grace_period_days")
    private int grace_period_days;
    @SerializedName("grace_period_flag")
    private int grace_period_flag;

    public int getGrace_period_days() {
        return grace_period_days;
    }

    public void setGrace_period_days(int grace_period_days) {
        this.grace_period_days = grace_period_days;
    }

    public int getGrace_period_flag() {
        return grace_period_flag;
    }

    public void setGrace_period_flag(int grace_period_flag) {
        this.grace_period_flag = grace_period_flag;
    }
}
