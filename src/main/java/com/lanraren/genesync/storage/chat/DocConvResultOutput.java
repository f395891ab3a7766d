/*
 * Wraps a conversation history list and a count, both decoded from JSON by Gson.
 */
package com.lanraren.genesync.storage.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocConvResultOutput
    {

        @SerializedName("conversationHistory")
        private List<DocConvChatResult> conversationHistory;

        /**
         * count stays the server's string and is never compared with the list. It may differ from
         * conversationHistory's size, and a missing key leaves it null.
         */
        @SerializedName("count")
        private String count;

        public List<DocConvChatResult> getConversationHistory(  )
            {
                return conversationHistory;
            }

        public void setConversationHistory( List<DocConvChatResult> conversationHistory )
            {
                this.conversationHistory = conversationHistory;
            }

        public String getCount(  )
            {
                return count;
            }

        public void setCount( String count )
            {
                this.count = count;
            }
    }
