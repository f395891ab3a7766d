package com.lanraren.genesync.myadk;

import android.content.res.Resources;

@SuppressWarnings("unused")
public class DimensionUtils {
    
    private static final String TAG = "DimensionUtils";

    /**
     * Gets pixel value from dp
     * @param resources resources
     * @param dp dp value to be conerted
     * @return pixel value
     */
    public static float dp2px(Resources resources, float dp){
        final float scale = resources.getDisplayMetrics().density;
        // The 0.5f rounds when the caller truncates to int. For 3dp at density 1.5: 4.5 + 0.5 =
        // 5.0, giving 5.
        return dp * scale + 0.5f;
    }

    /**
     * Gets pixel value from sp
     * @param resources resources
     * @param sp sp value to be converted
     * @return pixel value
     */
    public static float sp2px(Resources resources, float sp){
        final float scale = resources.getDisplayMetrics().scaledDensity;
        // There is no 0.5f rounding offset here, unlike dp2px.
        return sp * scale;
    }
    
}
