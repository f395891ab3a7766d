/*
 * Shows the visceral fat rating of one stored report, picked by the "report_date" argument, both
 * as a gray-and-black text label and as a marker slid along a scale image. The lookup and
 * positioning wait for a global layout pass on the image, because container and image sizes are
 * only usable after layout. The listener removes itself after its first pass, so the work runs
 * once per created view. Data comes from the shared StoredReportData singleton, which must already
 * hold a report output before the view is created.
 */
package com.lanraren.genesync.app.report;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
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
import com.lanraren.genesync.storage.report.Result;

public class VisceralFragment extends Fragment {


    private static final String TAG ="VisceralFragment";
    /**
     * Taken from the singleton at construction, so every instance of this fragment reads the same
     * report data.
     */
    StoredReportData storedReportData;


    public VisceralFragment() {
        storedReportData = StoredReportData.getInstance();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment

        View rootView = inflater.inflate(R.layout.visceral_fragment, container, false);

        final ImageView img = rootView.findViewById(R.id.visceral_img);
        final TextView tvValue = rootView.findViewById(R.id.textview_value);

        final View marker = rootView.findViewById(R.id.marker);
        final RelativeLayout relativeLayout = rootView.findViewById(R.id.layout1);

        // Deferred to layout so that relativeLayout.getWidth() reports its measured size rather
        // than zero.
        img.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                String date1 = getArguments().getString("report_date");
                if (date1!=null) {
                    for (int i = 0; i < storedReportData.getReportOutput().getResult().size(); i++) {
                        // Dates compare ignoring case, and the first match wins because of the
                        // break below. If nothing matches, the label and marker stay as the layout
                        // defined them.
                        if (storedReportData.getReportOutput().getResult().get(i).getCsvDate().equalsIgnoreCase(date1)) {
                            settingPhysiqueStandardLable(tvValue,"Visceral Rating : ",storedReportData.getReportOutput().getResult().get(i).getVisceralFatRating());
                            // Float.valueOf throws NumberFormatException for a non-numeric rating,
                            // and that exception escapes the layout callback.
                            float value = Float.valueOf(storedReportData.getReportOutput().getResult().get(i).getVisceralFatRating());

                            Drawable drawable = img.getDrawable();
                            Rect imageBounds = drawable.getBounds();
                            //original width of the image
                            int imgWidth = imageBounds.right - imageBounds.left;
                            int height = imageBounds.bottom;
                            int top = imageBounds.top;


                            //offset of the width
                            int widthOffset = (relativeLayout.getWidth() - imgWidth) / 2;

                            // Continuing the example, a rating of 5 gives 400 * 5 / 10 + 100 =
                            // 300, the middle of the image. A rating outside 0 to 10 hides the
                            // marker instead of placing it.
                            if (value >= 0 && value <= 10) {
                                // the rating range 0-10 is spread across the image width
                                marker.setX((imgWidth * value) / 10 + widthOffset);
                            } else {
                                marker.setVisibility(View.INVISIBLE);
                            }

                            break;
                        }
                    }
                }


                // Both branches detach this listener so later layout passes do not move the marker
                // again; API levels below JELLY_BEAN only offer the removeGlobalOnLayoutListener
                // name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    img.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                } else {
                    img.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }


            }
        });


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds "label + value" as one CharSequence, with the label gray and the value black, both at
     * 90% of the TextView's text size. Each span covers its whole string, and
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the styles from spreading to text inserted at the edges.
     */
    private void settingPhysiqueStandardLable(TextView measurementTextview,String lable,String range) {
        SpannableString spannableStr1 = new SpannableString(lable);
        SpannableString spannableStr2 = new SpannableString(range);


        spannableStr1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, lable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr1.setSpan(new RelativeSizeSpan(0.9f), 0, lable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

         spannableStr2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, range.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          spannableStr2.setSpan(new RelativeSizeSpan(0.9f), 0, range.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // TextUtils.concat keeps the spans of each part in the combined text.
        measurementTextview.setText(TextUtils.concat(spannableStr1, spannableStr2));
    }

}
