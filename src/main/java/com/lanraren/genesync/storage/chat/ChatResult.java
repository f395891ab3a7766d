/*
 * Top-level result of a chat fetch as Gson decodes it: a list of messages paired with one
 * QueryDetailsResult.
 */
package com.lanraren.genesync.storage.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatResult {


    /**
     * The JSON key is the plural messages, while the field and its accessors say message. The
     * annotation must keep messages, and the list is null, not empty, when the key is missing.
     */
    @SerializedName("messages")
    private List<ChatMsgResult> message;

    @SerializedName("query_details")
    private QueryDetailsResult query_details;

    public List<ChatMsgResult> getMessage() {
        return message;
    }

    public void setMessage(List<ChatMsgResult> message) {
        this.message = message;
    }

    public QueryDetailsResult getQuery_details() {
        return query_details;
    }

    public void setQuery_details(QueryDetailsResult query_details) {
        this.query_details = query_details;
    }
}
