/*
 * ViewPager calls transformPage for each page with its position relative to the current page: 0 is
 * centred, -1 one page left, 1 one page right. Pages in that range are scaled, shifted back
 * towards the centre and faded by the same factor. Pages outside it are made fully transparent.
 */
package com.lanraren.genesync.custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades pages as they slide away from the centre of a ViewPager.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1 || position > 1) {
            // Off screen to the left or right.
            view.setAlpha(0f);
        } else {
            // Scale falls with distance but stops at 0.85. A position of 0.1 gives 0.9, and 0.5
            // gives 0.85.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // Pulls the shrunken page towards the centre. For a 1000x1600 page at scale 0.85,
                // horzMargin is 75 and vertMargin 120, so a left page shifts 75 - 60 = 15 px.
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Maps scale 0.85..1 onto alpha 0.5..1. A scale of 0.9 gives 0.5 + (0.05 / 0.15) *
            // 0.5, about 0.67.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
