/*
 * Holds one question of a list reply as six strings set by Gson from the snake_case keys: id,
 * status code, new_messages value, question text, date and time.
 */
package com.lanraren.genesync.storage.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question of the patient; status_id "1" new, "4" resolved, else in progress; new_messages "0"
 * when all answers are read.
 */
public class QuestionsResult {

    @SerializedName("query_id")
    @Expose
    private String query_id;
    /**
     * Compare against literals with the literal first, e.g. "4".equals(getStatus_id()), which
     * gives false rather than throwing when the key was absent.
     */
    @SerializedName("status_id")
    @Expose
    private String status_id;
    /**
     * Has a getter but no setter. As text, "0" and "00" are different values, so a numeric test
     * needs Integer.parseInt.
     */
    @SerializedName("new_messages")
    @Expose
    private String new_messages;
    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getNew_messages() {
        return new_messages;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
