/*
 * Shows the body fat percentage of the result whose date matches the report_date argument and
 * moves a marker along a scale image to that value. Positioning waits for a global layout pass,
 * when the image drawable and the surrounding layout have their sizes. The listener then removes
 * itself, so the work runs once.
 */
package com.lanraren.genesync.app.report;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanraren.genesync.R;

public class BodyFatSingleDateFragment extends Fragment {

    private static final String TAG = "BodyFatSingleDateFragment";
    StoredReportData storedReportData;


    public BodyFatSingleDateFragment() {
        storedReportData = StoredReportData.getInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.body_fat_single_day, container, false);
        final ImageView bodyFat = (ImageView) rootView.findViewById(R.id.body_fat_image);
        final TextView textViewValue = (TextView) rootView.findViewById(R.id.textview_value);
        final View marker = rootView.findViewById(R.id.marker);
        final RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.layout1);
        bodyFat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Arguments are read inside the callback, so the fragment must have been given
                // them; with no report_date nothing is shown and the marker stays where the layout
                // put it.
                String reportdata = getArguments().getString("report_date");
                if (reportdata != null) {
                    for (int i = 0; i < storedReportData.getReportOutput().getResult().size(); i++) {
                        // Dates are compared case-insensitively and the loop breaks on the first
                        // match, so later results with the same date are ignored.
                        if (storedReportData.getReportOutput().getResult().get(i).getCsvDate().equalsIgnoreCase(reportdata)) {

                            // The body fat percentage is both shown and placed on the scale.
                            settingPhysiqueStandardLable(textViewValue, "Body Fat(%): ", storedReportData.getReportOutput().getResult().get(i).getBodyFatPercent());
                            float bmi = Float.valueOf(storedReportData.getReportOutput().getResult().get(i).getBodyFatPercent());
                            Rect bounds = bodyFat.getDrawable().getBounds();

                            int width = bounds.right - bounds.left;
                            int height = bounds.bottom - bounds.top;
                            // imageLeft is the image's left edge when its drawable width is
                            // centred within layout1; every marker x is offset by it.
                            int imageLeft = (relativeLayout.getWidth() - width) / 2;
                            // Place the marker over the scale image: the image is split into six sections
                            if (bmi <= 20) {
                                double x = (width / 6) * (bmi / 3.8);
                                double AddedValueX = x / 20;
                                marker.setX((float) AddedValueX + imageLeft);
                            } else if (bmi > 20 && bmi < 45) {
                                // From 20 to 45, five sections are spread linearly after an offset
                                // of about 26.3: 30 gives 500 * 10 / 25 + 26.3 = 226.3, and 45
                                // would give 526.3, where the last branch starts.
                                double x = ((width / 6) * 5) * (bmi - 20) / 25;
                                double addedValue = (width / 6) / 3.8;
                                marker.setX((float) (x + addedValue) + imageLeft);
                            } else if (bmi >= 45) {
                                // Beyond 45 one section covers every 15 points: 50 gives 100 * 5 /
                                // 15 + 500 + 26.3 ≈ 559.6.
                                double x = ((width / 6) * (bmi - 45)) / 15;
                                double addedvalue = ((width / 6) * 5);
                                double addedvalue1 = (width / 6) / 3.8;
                                marker.setX((float) (x + addedvalue + addedvalue1) + imageLeft);
                            } else {
                                marker.setVisibility(View.INVISIBLE);
                            }
                            break;

                        }
                    }
                }
                bodyFat.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        return rootView;


    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * Builds the label as a gray title followed by a black value, both at 90% text size.
     */
    private void settingPhysiqueStandardLable(TextView textViewValue, String titlTxt, String txt) {
        Spannable wordtoSpan1 = new SpannableString(titlTxt);
        Spannable wordtoSpan2 = new SpannableString(txt);

        wordtoSpan1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, titlTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan1.setSpan(new RelativeSizeSpan(.9f), 0, titlTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan2.setSpan(new RelativeSizeSpan(.9f), 0, txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewValue.setText(TextUtils.concat(wordtoSpan1, wordtoSpan2));

    }


}
