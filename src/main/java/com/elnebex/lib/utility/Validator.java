package com.elnebex.lib.utility;

import android.util.Patterns;

public class Validator {

    /**
     * @return true if the text is a well-formed e-mail address
     */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
