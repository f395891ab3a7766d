package com.lanraren.genesync.storage.dna_nutrients;

/**
 * Row of the DNA nutrient reports: either a nutrient of the history screen (filled from the
 * tendency report JSON) or a week row holding comma-joined dates (mStrDate).
 */
public class ReportDayObj {
    private String id;
    private String key;
    private String name;
    private String tendency;
    private String servings;

    /**
     * 1 = target met.
     */
    private int status;
    private String statusText;
    private String mStrDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTendency() {
        return tendency;
    }

    public void setTendency(String tendency) {
        this.tendency = tendency;
    }

    public String getServings() {
        return servings;
    }

    public void setServings(String servings) {
        this.servings = servings;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getmStrDate() {
        return mStrDate;
    }

    public void setmStrDate(String mStrDate) {
        this.mStrDate = mStrDate;
    }
}
