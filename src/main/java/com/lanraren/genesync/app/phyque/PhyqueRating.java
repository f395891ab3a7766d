/*
 * Shows a physique rating screen. onCreate reads a "phy_rating" string from the launching intent's
 * extras and writes it into a two-tone label through settingPhysiqueStandardLable. It then parses
 * the string's first character and passes the number to showPhyqueRating, which adds padding and a
 * border background to the matching one of nine image views. ButterKnife injects the views after
 * the layout is set, so both helpers depend on onCreate having bound them first. The action bar's
 * home button returns to the previous screen.
 */
package com.lanraren.genesync.app.phyque;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;

import dmax.dialog.SpotsDialog;

public class PhyqueRating extends AppCompatActivity {
    private static final String TAG ="PhyqueRating" ;
    SpotsDialog spotsDialog;
    @BindView(R.id.textView26)
    TextView phyqueRatingTextview;
    @BindView(R.id.imageViewphy01)
    ImageView imageViewphy01;
    @BindView(R.id.imageViewphy02)
    ImageView imageViewphy02;
    @BindView(R.id.imageViewphy03)
    ImageView imageViewphy03;
    @BindView(R.id.imageViewphy04)
    ImageView imageViewphy04;
    @BindView(R.id.imageViewphy05)
    ImageView imageViewphy05;
    @BindView(R.id.imageViewphy06)
    ImageView imageViewphy06;
    @BindView(R.id.imageViewphy07)
    ImageView imageViewphy07;
    @BindView(R.id.imageViewphy08)
    ImageView imageViewphy08;
    @BindView(R.id.imageViewphy09)
    ImageView imageViewphy09;
    SharePreferenceManager<Result> sharePreferenceManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phy_rating_fragment);
        // ButterKnife looks the fields up in the inflated layout, so binding must come after
        // setContentView; binding earlier finds no views and fails on the first required field.
        ButterKnife.bind(this);
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this,"Please Wait...");

        // getSupportActionBar returns null when the theme has no action bar, so the up button and
        // title are only set when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Physique Rating");
        }
        // Without extras the label keeps its layout text and no image is highlighted.
        if (getIntent().getExtras() != null) {
            String phyRating = getIntent().getExtras().getString("phy_rating");
            // null, empty and the exact text "0" all count as no rating. The null test comes
            // first, so the string methods never run on null.
            if (phyRating != null && !phyRating.equalsIgnoreCase("0") && !phyRating.isEmpty()) {
                settingPhysiqueStandardLable(phyqueRatingTextview,"Physique Rating : ",phyRating);

            }
            else
            {
                settingPhysiqueStandardLable(phyqueRatingTextview,"Physique Rating : ","No Rating");
            }

            // The same test is repeated so that only a real rating reaches the parser below.
            try {
                if (phyRating != null && !phyRating.equalsIgnoreCase("0") && !phyRating.isEmpty()) {
                    // Only the first character is parsed, so "7.5" gives 7. "0.5" gives 0, which
                    // matches no case in showPhyqueRating, so nothing is highlighted. A non-digit
                    // first character, as in "-5", throws NumberFormatException.
                    int phyRatingVal = Integer.valueOf(phyRating.substring(0, 1));
                    showPhyqueRating(phyRatingVal);
                }
            }catch (NumberFormatException e)
            {
                // The failure is only logged; the label set above stays and no image is marked.
                Log.d(TAG, " exception :"+e.getMessage());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with no items inflated, so the options menu is allowed but empty.
        return true;
    }

    // Method to manage options menu selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case is the up arrow enabled in onCreate. Every other item id is also reported
        // as handled, with no action taken.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Maps ratings 1 to 9 to the image with the same number; any other value, including 0 or a
     * negative one, falls through the switch with no change. Each call marks one image and clears
     * none, so a second call with another value would leave two images bordered.
     */
    private void showPhyqueRating(int phyqueRate) {
        switch (phyqueRate) {
            case 1:
                // Padding of 10 pixels on each side insets the image so the border drawable set as
                // background shows around it.
                imageViewphy01.setPadding(10, 10, 10, 10);
                imageViewphy01.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
            case 2:
                imageViewphy02.setPadding(10, 10, 10, 10);
                imageViewphy02.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
            case 3:
                imageViewphy03.setPadding(10, 10, 10, 10);
                imageViewphy03.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
            case 4:
                imageViewphy04.setPadding(10, 10, 10, 10);
                imageViewphy04.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
            case 5:
                imageViewphy05.setPadding(10, 10, 10, 10);
                imageViewphy05.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
            case 6:
                imageViewphy06.setPadding(10, 10, 10, 10);
                imageViewphy06.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
            case 7:
                imageViewphy07.setPadding(10, 10, 10, 10);
                imageViewphy07.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
            case 8:
                imageViewphy08.setPadding(10, 10, 10, 10);
                imageViewphy08.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
            case 9:
                imageViewphy09.setPadding(10, 10, 10, 10);
                imageViewphy09.setBackgroundDrawable(getResources().getDrawable(R.drawable.phy_rat_border));
                break;
        }
    }

    /**
     * Builds the title followed by the value as one styled string: the title in gray and the value
     * in black, both at 0.9 of the view's text size. SPAN_EXCLUSIVE_EXCLUSIVE spans may not have
     * zero length, so both strings must be non-empty; onCreate ensures this for the value by
     * substituting "No Rating".
     */
    private void settingPhysiqueStandardLable(TextView textView, String title, String selectedValue) {
        SpannableString head = new SpannableString(title);
        SpannableString contents = new SpannableString(selectedValue);
        head.setSpan(new ForegroundColorSpan(Color.GRAY), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        head.setSpan(new RelativeSizeSpan(0.9f), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contents.setSpan(new ForegroundColorSpan(Color.BLACK), 0, selectedValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contents.setSpan(new RelativeSizeSpan(0.9f), 0, selectedValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextUtils.concat keeps each part's spans, so both colors survive in the combined text.
        textView.setText(TextUtils.concat(head, contents));
    }

}
