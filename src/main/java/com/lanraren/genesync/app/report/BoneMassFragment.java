/*
 * Shows the bone mass of one report day as a grey label followed by a black value. onCreateView
 * binds the text view and takes report_date from the fragment arguments. It then shows the first
 * result in the StoredReportData singleton whose date matches report_date, ignoring case.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;

public class BoneMassFragment extends Fragment {
    private static final String TAG = "BoneMassFragment";
    @BindView(R.id.textview_value)
    TextView textviewValue;
    StoredReportData storedReportData;

    public BoneMassFragment() {
        storedReportData = StoredReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bone_mass, container, false);
        ButterKnife.bind(this, view);
        // The arguments bundle must be set; if report_date is missing or no result matches, the
        // text view keeps its layout text.
        String report_date = getArguments().getString("report_date");
        if (report_date != null) {
            for (int i = 0; i < storedReportData.getReportOutput().getResult().size(); i++) {
                if (storedReportData.getReportOutput().getResult().get(i).getCsvDate().equalsIgnoreCase(report_date)) {
                    settingPhysiqueStandardLable(textviewValue, "Bone Mass: ", storedReportData.getReportOutput().getResult().get(i).getBoneMass());
                    break;
                }
            }
        }
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The grey title and black value are each shrunk to 0.9 of the text size and joined into one
     * styled sequence.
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
}
