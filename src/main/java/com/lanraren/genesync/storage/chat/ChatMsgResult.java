/*
 * Holds one chat message as Gson decodes it from JSON: the sender and the sender's name, a numeric
 * sender type, the patient name, ids for the message and its query, the text, a read status, and
 * separate time and date strings. Each field has only a plain getter and setter, so every value
 * stays exactly as the server sent it. Fields missing from the JSON stay null, or 0 for the int.
 */
package com.lanraren.genesync.storage.chat;

import com.google.gson.annotations.SerializedName;

public class ChatMsgResult
    {

        public String getMessage_by_name(  )
            {
                return message_by_name;
            }

        public void setMessage_by_name( String message_by_name )
            {
                this.message_by_name = message_by_name;
            }

        @SerializedName( "message_by_name" )
        private String message_by_name;

        public int getMessage_by_type(  )
            {
                return message_by_type;
            }

        public void setMessage_by_type( int message_by_type )
            {
                this.message_by_type = message_by_type;
            }

        private int message_by_type;

        public String getPatient_name(  )
            {
                return patient_name;
            }

        public void setPatient_name( String patient_name )
            {
                this.patient_name = patient_name;
            }

        @SerializedName("patient_name")
        private String patient_name;

        /**
         * Ids are kept as strings, so no number parsing happens and none can fail.
         */
        @SerializedName( "message_id" )
        private String message_id;

        @SerializedName( "query_id" )
        private String query_id;

        @SerializedName( "message" )
        private String message;

        @SerializedName( "message_by" )
        private String message_by;

        /**
         * read_status is text rather than a boolean, so any flag values the server sends pass
         * through unchanged and comparing them is left to callers.
         */
        @SerializedName( "read_status" )
        private String read_status;

        /**
         * Time and date arrive as two separate unparsed strings, and either may be null. A caller
         * that needs one instant must combine and parse them itself.
         */
        @SerializedName( "time" )
        private String time;

        @SerializedName( "date" )
        private String date;

        public String getMessage_id(  )
            {
                return message_id;
            }

        public void setMessage_id( String message_id )
            {
                this.message_id = message_id;
            }

        public String getQuery_id(  )
            {
                return query_id;
            }

        public void setQuery_id( String query_id )
            {
                this.query_id = query_id;
            }

        public String getMessage(  )
            {
                return message;
            }

        public void setMessage( String message )
            {
                this.message = message;
            }

        public String getRead_status(  )
            {
                return read_status;
            }

        public void setRead_status( String read_status )
            {
                this.read_status = read_status;
            }

        public String getTime(  )
            {
                return time;
            }

        public void setTime( String time )
            {
                this.time = time;
            }

        public String getDate(  )
            {
                return date;
            }

        public void setDate( String date )
            {
                this.date = date;
            }

        public String getMessage_by(  )
            {
                return message_by;
            }

        public void setMessage_by( String message_by )
            {
                this.message_by = message_by;
            }
    }
