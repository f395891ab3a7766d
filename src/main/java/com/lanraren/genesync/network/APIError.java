/*
 * Gson fills both fields from an error reply; status is an Object, so any JSON type parses into
 * it, and the one-argument constructor builds a message-only fallback.
 */
package com.lanraren.genesync.network;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a non-2xx backend reply: {"status": ..., "message": "..."}.
 */
public class APIError {

    @SerializedName("status")
    private Object status;
    @SerializedName("message")
    private String message;

    public APIError() {
    }

    public APIError(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
