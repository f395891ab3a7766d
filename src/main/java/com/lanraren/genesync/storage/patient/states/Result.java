/*
 * Holds one state's id and name as strings filled by Gson, with a getter and setter for each; it
 * has the same shape as the city and country entries.
 */
package com.lanraren.genesync.storage.patient.states;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state of patients/getstate.
 */
public class Result {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
