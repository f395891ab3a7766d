package com.lanraren.genesync.myadk;

@SuppressWarnings("unused")
public class Validator {

    private static final String TAG = "Validator";

    /**
     * Checks for url/identifier validity
     * @param urlId url / identifier
     * @return true if valid, false otherwise
     */
    public static boolean isValidPath(String urlId) {
        // Rejects null, the empty string, and the text "null" in any case.
        return !(urlId == null || urlId.equals("") || urlId.equalsIgnoreCase("null"));
    }

    /**
     * Checks for text validity
     * @param text header / text
     * @return true if valid, false otherwise
     */
    public static boolean isValidText(String text) {
        // Unlike isValidPath, an empty string counts as valid here.
        return text != null && !text.equalsIgnoreCase("null");
    }

}
