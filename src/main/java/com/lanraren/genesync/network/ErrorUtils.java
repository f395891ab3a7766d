package com.lanraren.genesync.network;

import com.google.gson.Gson;

import retrofit2.Response;

public class ErrorUtils {

    /**
     * Reads the error body of a failed reply. When it holds no message (not JSON, or no
     * "message" key), the message is the HTTP status, e.g. "500 Internal Server Error".
     */
    public static APIError parseError(Response<?> response) {
        APIError error = null;
        try {
            if (response.errorBody() != null) {
                error = new Gson().fromJson(response.errorBody().charStream(), APIError.class);
            }
        } catch (Exception e) {
            error = null;
        }
        if (error == null || error.message() == null) {
            error = new APIError(response.code() + " " + response.message());
        }
        return error;
    }
}
