/*
 * Read-only holder for one history row; Gson fills both strings, and either one stays null when
 * its key is missing from the JSON.
 */
package com.lanraren.genesync.storage.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sent push notification.
 */
public class Result {

    @SerializedName("notif_date")
    @Expose
    private String notifDate;
    @SerializedName("template")
    @Expose
    private String template;

    public String getNotifDate() {
        return notifDate;
    }

    public String getTemplate() {
        return template;
    }
}
