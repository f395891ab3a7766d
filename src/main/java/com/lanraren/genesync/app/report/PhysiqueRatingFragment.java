/*
 * Shows the physique rating of one dated report in two ways: one of nine images is highlighted,
 * and a text label is styled. onCreateView reads the "report_date" argument and searches
 * StoredReportData's results for a case-insensitive date match. For the match, showPhyqueRating
 * highlights the image whose number equals the rating's first digit, and
 * settingPhysiqueStandardLable writes the label. With a null date or no match, no image is
 * highlighted and the label keeps its layout text.
 */
package com.lanraren.genesync.app.report;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.report.Result;

public class PhysiqueRatingFragment extends Fragment {

    private static final String TAG = "PhyqratingFragment";

    /**
     * Nine images, one for each rating from 1 to 9; showPhyqueRating picks among them by number.
     */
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
    /**
     * Label that receives the two-part styled text.
     */
    @BindView(R.id.textView26)
    TextView phyRatingTextView;

    StoredReportData storedReportData;

    private Unbinder unbinder;

    public PhysiqueRatingFragment() {
        storedReportData = StoredReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.phy_rating_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A missing argument bundle throws here; a missing date skips the search entirely.
        String reportDate = getArguments().getString("report_date");
        if (reportDate != null)
            for (int i = 0; i < storedReportData.getReportOutput().getResult().size(); i++) {
                // Here the stored date is the receiver, so a result with a null csvDate would
                // throw.
                if (storedReportData.getReportOutput().getResult().get(i).getCsvDate().equalsIgnoreCase(reportDate)) {
                    if (!storedReportData.getReportOutput().getResult().get(i).getPhysiqueRating().isEmpty()) {
                        // Only the first character is parsed. Example: a rating of "3" gives 3 and
                        // highlights imageViewphy03, while "0" gives 0, which no case handles. A
                        // first character that is not a digit makes Integer.valueOf throw
                        // NumberFormatException.
                        int rating = Integer.valueOf(storedReportData.getReportOutput().getResult().get(i).getPhysiqueRating().substring(0, 1));
                        showPhyqueRating(rating);
                    }
                    // Both "0" and an empty value show "No Rating"; any other value is shown as
                    // the whole stored string, not just the parsed digit.
                    String phyqRateDetail = (storedReportData.getReportOutput().getResult().get(i).getPhysiqueRating().equalsIgnoreCase("0") ||
                            storedReportData.getReportOutput().getResult().get(i).getPhysiqueRating().isEmpty()) ?
                            "No Rating" :
                            storedReportData.getReportOutput().getResult().get(i).getPhysiqueRating();
                    settingPhysiqueStandardLable(phyRatingTextView, "Physique rating : ",
                            phyqRateDetail);
                    // Stops at the first matching date.
                    break;
                }
            }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView assigns unbinder before it returns, so unbinder is non-null whenever a view
        // was created.
        unbinder.unbind();
    }

    /**
     * Adds 10 px padding and the border drawable to the chosen image, so the background shows as a
     * frame around it. Values outside 1 to 9 change nothing.
     */
    private void showPhyqueRating(int rating) {
        switch (rating) {
            case 1:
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
     * Builds one CharSequence from two parts: the label in gray and the value in black, both at
     * 0.9 of the view's text size. TextUtils.concat keeps the spans of each part. Example:
     * ("Physique rating : ", "No Rating") displays a gray prefix followed by a black "No Rating".
     */
    private void settingPhysiqueStandardLable(TextView textView, String string1, String string2) {
        SpannableString spannableString1 = new SpannableString(string1);
        SpannableString spannableString2 = new SpannableString(string2);

        // Each span covers the whole string; SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing
        // over text inserted at either end.
        spannableString1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new RelativeSizeSpan(0.9f), 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, string2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new RelativeSizeSpan(0.9f), 0, string2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(TextUtils.concat(spannableString1, spannableString2));
    }
}
