/*
 * Parses a reply whose result array becomes a list of QuestionsResult, alongside the usual status
 * flag and message.
 */
package com.lanraren.genesync.storage.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of patients/patientQueries.
 */
public class QuestionsOutput {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<QuestionsResult> mList;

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

    public List<QuestionsResult> getmList() {
        return mList;
    }

    public void setmList(List<QuestionsResult> mList) {
        this.mList = mList;
    }
}
