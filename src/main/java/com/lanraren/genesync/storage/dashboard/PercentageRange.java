/*
 * Holds lower and upper bounds for protein, fat and carb percentages as Gson decodes them from
 * JSON. Unlike the other dashboard types, it is not Parcelable.
 */
package com.lanraren.genesync.storage.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PercentageRange {

    /**
     * Every bound is a String, so values keep the server's text form and must be parsed before any
     * numeric comparison. A missing key leaves the bound null.
     */
    @Expose
    @SerializedName( "protein_low" )
    private String protein_low;
    @Expose
    @SerializedName( "protein_upper" )
    private String protein_upper;
    @Expose
    @SerializedName( "fat_low" )
    private String fat_low;
    @Expose
    @SerializedName( "fat_upper" )
    private String fat_upper;

    /**
     * Each nutrient uses a _low and _upper key pair, and nothing here checks that the low value is
     * below the upper one.
     */
    @Expose
    @SerializedName( "carb_low" )
    private String carb_low;
    @Expose
    @SerializedName( "carb_upper" )
    private String carb_upper;

    public String getProtein_low(  )
        {
            return protein_low;
        }

    public void setProtein_low( String protein_low )
        {
            this.protein_low = protein_low;
        }

    public String getProtein_upper(  )
        {
            return protein_upper;
        }

    public void setProtein_upper( String protein_upper )
        {
            this.protein_upper = protein_upper;
        }

    public String getFat_low(  )
        {
            return fat_low;
        }

    public void setFat_low( String fat_low )
        {
            this.fat_low = fat_low;
        }

    public String getFat_upper(  )
        {
            return fat_upper;
        }

    public void setFat_upper( String fat_upper )
        {
            this.fat_upper = fat_upper;
        }

    public String getCarb_low(  )
        {
            return carb_low;
        }

    public void setCarb_low( String carb_low )
        {
            this.carb_low = carb_low;
        }

    public String getCarb_upper(  )
        {
            return carb_upper;
        }

    public void setCarb_upper( String carb_upper )
        {
            this.carb_upper = carb_upper;
        }


}
