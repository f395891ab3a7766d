/*
 * Shows the BMI of the result whose date matches the report_date argument and moves a marker along
 * a BMI scale image to that value. The work runs in a one-time global layout callback, once the
 * drawable and the surrounding layout have been measured. It removes the listener with whichever
 * method the running Android version provides.
 */
package com.lanraren.genesync.app.report;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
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

public class BodyMassFragment extends Fragment {

    private static final String TAG = "BodyMassFragment";

    StoredReportData storedReportData;


    public BodyMassFragment() {
        storedReportData = StoredReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.body_mass_report, container, false);
        final ImageView bmiImge = (ImageView) rootView.findViewById(R.id.bmiImge);
        final TextView textViewValue = (TextView) rootView.findViewById(R.id.textview_value);
        final View marker = rootView.findViewById(R.id.marker);
        final RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.layout1);
        bmiImge.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String reportdata = getArguments().getString("report_date");
                if (reportdata != null) {

                    // Only the first result whose date matches, ignoring case, is used.
                    for (int i = 0; i < storedReportData.getReportOutput().getResult().size(); i++) {
                        if (storedReportData.getReportOutput().getResult().get(i).getCsvDate().equalsIgnoreCase(reportdata)) {

                            settingPhysiqueStandardLable(textViewValue, "BMI : ", storedReportData.getReportOutput().getResult().get(i).getBmi());
                            float bmi = Float.valueOf(storedReportData.getReportOutput().getResult().get(i).getBmi());
                            Rect bounds = bmiImge.getDrawable().getBounds();

                            int width = bounds.right - bounds.left;
                            int height = bounds.bottom - bounds.top;
                            // imageLeft centres the drawable width inside layout1, and every
                            // marker x is offset by it.
                            int imageLeft = (relativeLayout.getWidth() - width) / 2;
                            // Place the marker over the scale image: the image is split into eight sections
                            if (bmi <= 15) {
                                float AddedValueX = ((width / 8) * bmi / 15);
                                marker.setX(AddedValueX + imageLeft);
                            } else if (bmi > 15 && bmi < 30) {
                                // Six sections cover 15 to 30 after the first: 22.5 gives 600 *
                                // 7.5 / 15 + 100 = 400, and 30 reaches 700.
                                float x = (((width / 8) * 6) * (bmi - 15)) / 15;
                                float addedValue = (width / 8);
                                marker.setX(x + addedValue + imageLeft);
                            } else if (bmi >= 30) {
                                // Beyond 30 the last section holds 15 points: 45 gives 100 + 700 =
                                // 800, the right edge of an 800-wide image.
                                float x = ((width / 8) * (bmi - 30)) / 15;
                                float addedValue2 = (width / 8) * 7;
                                marker.setX(x + addedValue2 + imageLeft);
                            } else {
                                marker.setVisibility(View.INVISIBLE);
                            }
                            break;

                        }
                    }
                }
                // removeOnGlobalLayoutListener exists only from API 16, so older versions use the
                // earlier removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    bmiImge.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    bmiImge.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });

        return rootView;


    }

    /**
     * Concatenates a gray title and a black value, both at 90% size, into the label, such as "BMI
     * : " followed by the BMI text.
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
