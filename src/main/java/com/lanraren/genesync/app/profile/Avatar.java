/*
 * Describes an avatar as eight string attributes and turns them into a PNG asset name for drawing.
 * createName joins the attributes with underscores. It uses shirt and pant for the male gender and
 * dress for the female one, and it returns null for any other gender or a missing part. getAvatar
 * puts that name under an avatars folder and a background subfolder and decodes the file from the
 * app assets. saveCurrentAvatarState and restoreAvatarState copy the fields to and from the
 * "App_data" shared preferences, and both return the same instance for chaining.
 */
package com.lanraren.genesync.app.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class Avatar {
    private static final String TAG = "Avatar";
    /**
     * These values are the exact pieces createName joins, so changing one changes the asset name
     * that is looked up.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    public static final String HAIR_BLONDE = "hairblonde";
    public static final String HAIR_BROWN = "hairbrown";
    public static final String HAIR_BLACK = "hairblack";
    public static final String EYES_BLUE = "eyeblue";
    public static final String EYES_GREEN = "eyegreen";
    public static final String EYES_BROWN = "eyebrown";
    public static final String SKIN_FAIR = "skinfair";
    public static final String SKIN_MEDIUM = "skinmedium";
    public static final String SKIN_DARK = "skindark";
    public static final String GLASS_NONE = "noglass";
    public static final String GLASS_ONE = "squareglass";
    public static final String GLASS_TWO = "roundglass";
    public static final String SHIRT_ONE = "shirt1";
    public static final String SHIRT_TWO = "shirt2";
    public static final String SHIRT_THREE = "shirt3";
    public static final String SHIRT_FOUR = "shirt4";
    public static final String SHIRT_FIVE = "shirt5";
    public static final String PANT_ONE = "pant1";
    public static final String PANT_TWO = "pant2";
    public static final String PANT_THREE = "pant3";
    public static final String PANT_FOUR = "pant4";
    public static final String PANT_FIVE = "pant5";
    public static final String DRESS_ONE = "dress1";
    public static final String DRESS_TWO = "dress2";
    public static final String DRESS_THREE = "dress3";
    public static final String DRESS_FOUR = "dress4";
    public static final String DRESS_FIVE = "dress5";

    /**
     * The defaults form a complete male avatar, so a fresh instance yields a valid name before any
     * setter or restore call.
     */
    private String gender = GENDER_MALE;
    private String hair = HAIR_BLONDE;
    private String eyes = EYES_BLUE;
    private String skin = SKIN_FAIR;
    private String glass = GLASS_NONE;
    private String shirt = SHIRT_ONE;
    private String pant = PANT_ONE;
    private String dress = DRESS_ONE;

    /**
     * Used both for asset access and for shared preferences.
     */
    private Context context;

    public Avatar(Context context) {
        this.context = context;
    }

    /**
     * Gender is compared ignoring case but appended as given, so "MALE" yields a name starting
     * "MALE_". With the defaults the result is
     * "male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1.png". A female avatar ends with the
     * dress value instead, as in "..._noglass_dress1.png". The dress argument is ignored for
     * males, and shirt and pant are ignored for females.
     */
    private String createName(String gender,
                              String hair,
                              String eyes,
                              String skin,
                              String glass,
                              String shirt,
                              String pant,
                              String dress) {
        StringBuilder stringBuilder = new StringBuilder();
        if (gender != null && gender.equalsIgnoreCase(GENDER_MALE)) {
            // A null among the parts this gender uses drops through to the final return null.
            if (hair!=null && eyes!=null && skin!= null && glass!= null && shirt!=null && pant!=null){
                Log.d(TAG, " Avatar Selected: MALE_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + shirt+"_"+pant+".png");
                return stringBuilder.append(gender).append("_").append(hair).append("_").append(eyes).append("_")
                        .append(skin).append("_").append(glass).append("_").append(shirt)
                        .append("_").append(pant).append(".png").toString();
            }
        }
        else if (gender != null && gender.equalsIgnoreCase(GENDER_FEMALE)){
            if (hair!=null && eyes!=null && skin!= null && glass!= null && dress!=null) {
                Log.d(TAG, " Avatar Selected: FEMALE_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_"  +dress+".png");
                return stringBuilder.append(gender).append("_").append(hair).append("_").append(eyes).append("_")
                        .append(skin).append("_").append(glass).append("_").append(dress).append(".png").toString();
            }
        }
        // null signals an unknown gender or an incomplete set of parts, and both callers check for
        // it.
        return null;
    }

    /**
     * The opened stream is closed after decoding. BitmapFactory returns null for data it cannot decode.
     */
    private Bitmap getAvatarFromAsset(String filePath) throws IOException {
        AssetManager assetManager = context.getAssets();
        // open throws IOException when the asset does not exist, and getAvatar catches it.
        InputStream inputStream = assetManager.open(filePath);
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            inputStream.close();
        }
    }

    /**
     * Unlike save and restore, this method builds the name from its arguments, not from the
     * instance fields.
     */
    public Bitmap getAvatar(String gender,
                            String hair,
                            String eyes,
                            String skin,
                            String glass,
                            String shirt,
                            String pant,
                            String dress,
                            String bg) {

        String fileName = createName(gender, hair, eyes, skin, glass, shirt, pant, dress);
        if (fileName != null) {
            try {
                // bg is joined unchecked, so a null bg becomes the folder "null". A bg of "b" with
                // the default parts gives
                // "avatars/b/male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1.png".
                return getAvatarFromAsset("avatars/" + bg + "/" + fileName);
            } catch (IOException e) {
                // A missing asset is only printed, so the caller gets null, the same as for an
                // invalid combination.
                e.printStackTrace();
            }
        }
        return null;
    }

    public Avatar saveCurrentAvatarState(){
        // The editor is opened before validation, so apply runs even when nothing was put. apply
        // writes in the background.
        SharedPreferences.Editor editor =  context.getSharedPreferences("App_data", Context.MODE_PRIVATE).edit();
        String filename = createName(gender, hair, eyes, skin, glass, shirt, pant, dress);
        // Fields are written only when the current state forms a valid name, so an incomplete
        // state never overwrites stored values. A null field for a part the gender does not use,
        // such as dress for a male, goes to putString, which treats null as removing that key.
        if (filename != null){
            editor.putString("gender",gender);
            editor.putString("hair",hair);
            editor.putString("eyes",eyes);
            editor.putString("skin",skin);
            editor.putString("glass",glass);
            editor.putString("shirt",shirt);
            editor.putString("pant",pant);
            editor.putString("dress",dress);
        }
        editor.apply();
        return this;
    }

    public Avatar restoreAvatarState(){
        SharedPreferences preferences = context.getSharedPreferences("App_data", Context.MODE_PRIVATE);
        // Each stored value falls back to the current field, so keys never saved keep the defaults
        // or earlier setter values.
        gender = preferences.getString("gender",gender);
        hair = preferences.getString("hair",hair);
        eyes = preferences.getString("eyes",eyes);
        skin = preferences.getString("skin",skin);
        glass = preferences.getString("glass",glass);
        shirt = preferences.getString("shirt",shirt);
        pant = preferences.getString("pant",pant);
        dress = preferences.getString("dress",dress);
        return this;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Setters accept any string, including null or values outside the constants. The only check is
     * createName, run when saveCurrentAvatarState builds a name.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHair() {
        return hair;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public String getEyes() {
        return eyes;
    }

    public void setEyes(String eyes) {
        this.eyes = eyes;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getGlass() {
        return glass;
    }

    public void setGlass(String glass) {
        this.glass = glass;
    }

    public String getShirt() {
        return shirt;
    }

    public void setShirt(String shirt) {
        this.shirt = shirt;
    }

    public String getPant() {
        return pant;
    }

    public void setPant(String pant) {
        this.pant = pant;
    }

    public String getDress() {
        return dress;
    }

    public void setDress(String dress) {
        this.dress = dress;
    }
}
