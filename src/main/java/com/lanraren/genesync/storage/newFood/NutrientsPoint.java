/*
 * Holds three text values labelled low, medium and high content. It has no Gson annotations, so
 * its setters fill it; if Gson parses it, the field names themselves serve as keys.
 */
package com.lanraren.genesync.storage.newFood;

public class NutrientsPoint {

  String lowContent,mediumContent,highContent;

    public String getLowContent() {
        return lowContent;
    }

    public void setLowContent(String lowContent) {
        this.lowContent = lowContent;
    }

    public String getMediumContent() {
        return mediumContent;
    }

    public void setMediumContent(String mediumContent) {
        this.mediumContent = mediumContent;
    }

    public String getHighContent() {
        return highContent;
    }

    public void setHighContent(String highContent) {
        this.highContent = highContent;
    }
}
