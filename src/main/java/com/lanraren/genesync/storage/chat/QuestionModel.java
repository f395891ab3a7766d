/*
 * Carries an app type, a patient id and a filter value, all set together by the constructor and
 * changeable afterwards through setters.
 */
package com.lanraren.genesync.storage.chat;

public class QuestionModel {
    /**
     * There are no Gson annotations here, so if this object is serialised its JSON keys come
     * straight from these field names, and renaming a field changes the output.
     */
    private int app_type;
    private String patient_id;
    private int filter;


    public QuestionModel(int app_type, String patient_id, int filter) {
        this.app_type = app_type;
        this.patient_id = patient_id;
        this.filter = filter;
    }


    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public int getFilter() {
        return filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

}
