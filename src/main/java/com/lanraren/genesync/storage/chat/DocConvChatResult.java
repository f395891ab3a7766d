/*
 * Holds one chat message as seventeen string fields. They cover ids, sender and patient, text,
 * date and time, read state, creator details and display names. Gson fills all of them by
 * reflection from snake_case JSON keys. Several fields have setters but no getter, so after
 * parsing they can be read only through serialization or reflection.
 */
package com.lanraren.genesync.storage.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the wellness-coach conversation; user_id is "null" for the patient's own messages.
 */
public class DocConvChatResult {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("center_id")
    @Expose
    private String center_id;
    @SerializedName("conversation_id")
    @Expose
    private String conversation_id;
    @SerializedName("patient_id")
    @Expose
    private String patient_id;
    /**
     * Gson stores a JSON null as a Java null, but a quoted "null" as the four-letter string. Code
     * testing this field must handle both, e.g. user_id == null || "null".equals(user_id).
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Date and time arrive as separate strings, so any sorting or display that needs both must
     * combine and parse them.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Read state is text, and putting a literal on the left of equals avoids a
     * NullPointerException when the key was missing.
     */
    @SerializedName("read_status")
    @Expose
    private String read_status;
    @SerializedName("read_by")
    @Expose
    private String read_by;
    @SerializedName("created_by")
    @Expose
    private String created_by;
    @SerializedName("created_by_role")
    @Expose
    private String created_by_role;
    @SerializedName("created_date")
    @Expose
    private String created_date;
    @SerializedName("p_id")
    @Expose
    private String p_id;
    @SerializedName("p_name")
    @Expose
    private String p_name;
    @SerializedName("u_name")
    @Expose
    private String u_name;
    /**
     * Unlike p_name and u_name, this name field has a getter, so it is the one that code can read
     * after parsing.
     */
    @SerializedName("sender_name")
    @Expose
    private String sender_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCenter_id(String center_id) {
        this.center_id = center_id;
    }

    public void setConversation_id(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public void setRead_by(String read_by) {
        this.read_by = read_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setCreated_by_role(String created_by_role) {
        this.created_by_role = created_by_role;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }
}
