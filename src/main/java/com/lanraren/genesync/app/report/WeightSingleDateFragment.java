/*
 * Shows one value from the stored report whose date matches the "report_date" argument, choosing
 * both the field and its caption by the integer "report_frag" argument. The lookup runs once in
 * onCreateView against the shared StoredReportData singleton. When the date is missing, no result
 * matches, or the code is not handled, both TextViews keep their layout text.
 */
package com.lanraren.genesync.app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.report.Result;

public class WeightSingleDateFragment extends Fragment {

    private static final String TAG = "WeightSingleDateFragment";
    StoredReportData storedReportData;

    public WeightSingleDateFragment() {
        storedReportData = StoredReportData.getInstance();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View rootView = inflater.inflate(R.layout.weight_single_day, container, false);
        final TextView weightValue = rootView.findViewById(R.id.weight_text);
        final TextView weightLable = rootView.findViewById(R.id.lable_weight);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle.
        String date = getArguments().getString("report_date");
        // getInt returns 0 when the key is absent, which falls to the default branch.
        int reportFragment = getArguments().getInt("report_frag");

        if (date!=null) {
            // There is no break after a match, so when several results share the date (ignoring
            // case), the last one's value is shown.
            for (int i = 0; i < storedReportData.getReportOutput().getResult().size(); i++) {
                if (storedReportData.getReportOutput().getResult().get(i).getCsvDate().equalsIgnoreCase(date)) {
                    // Handled codes are 1, 2, 3 and 8 to 13; any other code, such as 4 to 7,
                    // reaches the default branch and changes nothing.
                    switch (reportFragment) {
                        case 1:
                            // String.valueOf turns each field into text whatever its type, and a
                            // null object shows as the text "null".
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getWeight()));
                            weightLable.setText("Body Weight (lbs.)");
                            break;
                        case 2:
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getBodyFatPercent()));
                            weightLable.setText("Body Fat(%)");
                            break;
                        case 3:
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getBodyWaterPercent()));
                            weightLable.setText("Body Water(%)");
                            break;
                        case 8:
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getBodyFatMass()));
                            weightLable.setText("Body Fat Mass (lbs.)");
                            break;
                        case 9:
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getBodyFatRange()));
                            weightLable.setText("Body Fat Range");
                            break;
                        case 10:
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getFatFreeMass()));
                            weightLable.setText("Fat Free Mass (lbs.)");
                            break;
                        case 11:
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getBodyWaterMass()));
                            weightLable.setText("Bone Water Mass (lbs.)");
                            break;
                        case 12:
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getMuscleMass()));
                            weightLable.setText("Muscle Mass (lbs.)");
                            break;
                        case 13:
                            weightValue.setText(String.valueOf(storedReportData.getReportOutput().getResult().get(i).getMetabolicAge()));
                            weightLable.setText("Metabolic Ag (years.");
                            break;

                        default:
                    }
                }
            }
        }


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



}
