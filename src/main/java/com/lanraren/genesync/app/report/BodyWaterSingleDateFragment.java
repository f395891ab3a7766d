/*
 * Shows one report day's body water percentage as text and moves a marker view across a scale
 * image to match it. The day comes from the report_date argument and is looked up in the
 * StoredReportData singleton's result list by a case-insensitive date match. The marker's X
 * depends on the measured widths of the image drawable and of layout1. For that reason the work
 * runs in a global layout listener that removes itself after one run, rather than directly in
 * onCreateView.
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

public class BodyWaterSingleDateFragment extends Fragment {
    private static final String TAG = "BodyWaterSingleDateFragment";
    StoredReportData storedReportData;

    public BodyWaterSingleDateFragment() {
        storedReportData = StoredReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.body_water_single_day, container, false);
        ImageView bodyWaterImage = (ImageView) view.findViewById(R.id.body_water_image);
        TextView textViewValue = (TextView) view.findViewById(R.id.textview_value);
        View marker = (View) view.findViewById(R.id.marker);
        final RelativeLayout r = (RelativeLayout) view.findViewById(R.id.layout1);
        ViewTreeObserver vto = bodyWaterImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The fragment must have an arguments bundle; with no report_date or no matching
                // result, the text and marker stay as laid out.
                String report_date = getArguments().getString("report_date");
                if (report_date != null) {

                    for (int i = 0; i < storedReportData.getReportOutput().getResult().size(); i++) {
                        if (storedReportData.getReportOutput().getResult().get(i).getCsvDate().equalsIgnoreCase(report_date)) {
                            settingPhysiqueStandardLable(textViewValue, "Body Water(%): ", storedReportData.getReportOutput().getResult().get(i).getBodyWaterPercent());
                            float bodyWaterPercent = Float.valueOf(storedReportData.getReportOutput().getResult().get(i).getBodyWaterPercent());
                            Rect bounds = bodyWaterImage.getDrawable().getBounds();
                            // x is the drawn width of the scale image, and position is half of the
                            // extra width layout1 has beyond it. The int cast applies before the
                            // division, so 201 spare pixels give 100.
                            int x = (bounds.right - bounds.left);
                            float rem = r.getWidth() - x;
                            int position = (int) rem / 2;
                            float tempvalue;
                            // The scale has three segments that join end to end: 0 to 30 covers
                            // x/9.08 pixels, 30 to 60 adds up to 3x/4.2, and above 60 each further
                            // 30 points adds x/5.675, all shifted by position.
                            if (bodyWaterPercent <= 30) {
                                double temp = x;
                                temp = temp / 9.08;
                                tempvalue = (float) (temp * bodyWaterPercent / 30);
                                tempvalue = tempvalue + position;
                                marker.setX(tempvalue);
                                marker.setX(tempvalue);
                            } else if (bodyWaterPercent > 30 && bodyWaterPercent < 60) {
                                double firstpart = x;
                                double secondpart = 3 * (bodyWaterPercent - 30);
                                secondpart = secondpart * firstpart;
                                secondpart = secondpart / 4.2;
                                secondpart = secondpart / 30;
                                firstpart = firstpart / 9.08;
                                marker.setX((float) (firstpart + secondpart) + position);
                            } else if (bodyWaterPercent >= 60) {

                                double firstpart = x;
                                double secondpart = (bodyWaterPercent - 60);
                                secondpart = secondpart * firstpart;
                                secondpart = secondpart / 5.675;
                                secondpart = secondpart / 30;
                                firstpart = (3 * firstpart) / 4.2;
                                double thirdpart = x / 9.08;
                                marker.setX((float) (firstpart + secondpart + thirdpart) + position);
                            } else {
                                marker.setVisibility(View.INVISIBLE);
                            }
                            // Only the first result with the matching date is used.
                            break;
                        }
                    } //End Of For Loop
                }

                // The listener removes itself after its first run so the marker is placed once;
                // below Jelly Bean the older removal method is called, because the newer one is
                // not available there.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    bodyWaterImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    bodyWaterImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });

        return view;
    }


    /**
     * Sets the text view to the title in grey followed by the value in black, both at 0.9 of the
     * normal text size.
     */
    private void settingPhysiqueStandardLable(TextView textView, String title, String textValue) {

        SpannableString string = new SpannableString(title);
        SpannableString value = new SpannableString(textValue);
        string.setSpan(new ForegroundColorSpan(Color.GRAY), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new RelativeSizeSpan(0.9f), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        value.setSpan(new ForegroundColorSpan(Color.BLACK), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new RelativeSizeSpan(0.9f), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CharSequence cs = TextUtils.concat(string, value);

        textView.setText(cs);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
