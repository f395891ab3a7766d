/*
 * Wraps the salt reply with its flag, message and list of salt Result days. It has getters only,
 * so Gson fills every field through reflection.
 */
package com.lanraren.genesync.storage.salt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of adddailysalt (read and save): the salt history, newest first.
 */
public class SaltOutput {
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private List<Result> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }
}
