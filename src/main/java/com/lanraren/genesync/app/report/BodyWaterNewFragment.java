/*
 * Charts daily body water values from today back to the user's booked date as a filled line, shown
 * five days at a time with horizontal scrolling. onCreateView reads the BodyWaterPercent list from
 * the StoredNewReportData singleton, and initializeGraph then runs setGraphDays, generateLineGraph
 * and resetViewport in that order. setGraphDays reads the booked date through
 * SharePreferenceManager and fills the shared weightNumbers and axisValues fields with the oldest
 * day first. generateLineGraph plots those values and labels, and resetViewport sizes the window
 * to the number of days.
 */
package com.lanraren.genesync.app.report;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.report.newreport.BodyWaterPercent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Class {@link BodyWaterNewFragment} provides Body Water Data..
 *
 **/
public class BodyWaterNewFragment extends Fragment {
    private static final String TAG = "BodyFatNewFragment";
    @BindView(R.id.chart)
    LineChartView chart;
    private LineChartData data;
    StoredNewReportData storedNewReportData;
    /**
     * Raw records for the report; when a day has several records, only the first one found is
     * used.
     */
    List<BodyWaterPercent> bodyWater;
    /**
     * Values in X order with the oldest day at index 0 and 0 for days without a record;
     * setGraphDays rebuilds this list on every call.
     */
    List<Float> weightNumbers = new ArrayList<Float>();
    /**
     * Labels that pair one-for-one with weightNumbers; each AxisValue carries its own X position.
     */
    List<AxisValue> axisValues=new ArrayList<AxisValue>();
    SharePreferenceManager<Result> sharePreferenceManager;

    public BodyWaterNewFragment() {
        storedNewReportData = StoredNewReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.boday_fat, container, false);
        ButterKnife.bind(this, view);
        bodyWater = storedNewReportData.getNewReportOutput().getResult().getBodyWaterPercent();
        // This must be created before initializeGraph, because setGraphDays reads the booked date
        // through it.
        sharePreferenceManager=new SharePreferenceManager<Result>(getActivity());
        initializeGraph(bodyWater);
        return view;
    }

    private void initializeGraph(List<BodyWaterPercent> bodyWater) {
        setGraphDays(bodyWater);
        generateLineGraph();
        // Calculation stays on while the data is set; resetViewport turns it off after applying
        // its fixed windows.
        chart.setViewportCalculationEnabled(true);
        resetViewport();

    }

    private void resetViewport() {
        // Reset viewport height range to (0,100)
        final Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;
        v.top = 100;
        v.left = 0;
        // The maximum window runs from X 0 to the last day (0 to 9 for ten days), while Y stays
        // fixed at 0 to 100 percent.
        v.right = weightNumbers.size() - 1;
        chart.setMaximumViewport(v);
        // The current window is then narrowed to X 0 to 4, so the five oldest positions show first
        // and the rest are reached by scrolling.
        v.right = 4;
        chart.setCurrentViewport(v);
        chart.setViewportCalculationEnabled(false);
    }

    private void generateLineGraph() {
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();

        // X is the day's position, so value j lines up with the label whose value is j.
        for (int j = 0; j < weightNumbers.size(); ++j) {
            values.add(new PointValue(j, weightNumbers.get(j)));
        }
        Line line = new Line(values);
        line.setColor(ChartUtils.COLORS[0]);
        // The area under the line is filled down to the base value set below.
        line.setFilled(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setPointRadius(3);
        line.setStrokeWidth(2);
        line.setAreaTransparency(20);
        // Points take the next palette colour, wrapped by the palette length, so they stand apart
        // from the line.
        line.setPointColor(ChartUtils.COLORS[(1) % ChartUtils.COLORS.length]);
        lines.add(line);
        data = new LineChartData(lines);
        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis().setHasLines(true);
        axisX.setName("Day of the Week");
        // axisValues is already oldest-first from setGraphDays, so reversing it here flips the
        // label order; it is cleared at the start of every setGraphDays call.
        Collections.reverse(axisValues);
        axisX.setValues(axisValues);
        axisX.setMaxLabelChars(2);
        // setTextColor receives a resolved color value.
        axisX.setTextColor(getResources().getColor(R.color.black));
        axisY.setName("Body Water (%)");
        axisY.setMaxLabelChars(4);
        axisY.setTextColor(getResources().getColor(R.color.black));
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        // Scrolling is on and zoom is off, so the narrowed current viewport can only be moved
        // sideways.
        chart.setHorizontalScrollBarEnabled(true);
        chart.setScrollEnabled(true);
        chart.setZoomEnabled(false);
        chart.moveTo(0,0);
        chart.setLineChartData(data);


    }
    /**
     * Builds two parallel lists newest first, months for labels and numbers for values, starting
     * with today and moving one date back per step; it then copies both in reverse into axisValues
     * and weightNumbers.
     */
    private void setGraphDays(List<BodyWaterPercent> bodyWater) {
        List<String> months = new ArrayList<String>();
        List<Float> numbers = new ArrayList<Float>();
        // Both output fields are cleared, so repeated calls do not append to an old series.
        weightNumbers.clear();
        axisValues.clear();
        boolean weight = false;
        Date futureDateStr = null;
        String assessedDate="";
        // c stays null if anything before its creation fails, such as an unparseable booked date,
        // and then only today is charted.
        CalendarUtils c = null;
        try {
            // The booked date is converted and normalised to yyyy-MM-dd so it can be compared as a
            // string with each formatted day below.
            assessedDate = DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
            assessedDate = outputFormat.format(inputFormat.parse(assessedDate));
            // Days are counted back from today towards the booked date
            Calendar cal = Calendar.getInstance();
            futureDateStr = cal.getTime();
            cal.setTime(futureDateStr);
            Date dateCurrentMonth = cal.getTime();
            c = new CalendarUtils.CalendarBuilder(cal)
                    .dateTimeFormat("EEE, MMM d")
                    .build();
            String todayDateString = new SimpleDateFormat("MMM dd", Locale.US).format(dateCurrentMonth);
            Log.d(TAG + "Date " + dateCurrentMonth, "AXIS X LABEL" + todayDateString);
            months.add(todayDateString);
            for (int i = 0; i < bodyWater.size(); i++) {
                SimpleDateFormat dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Only the first matching record of a day is used, so values stay in step with
                // the labels.
                if (dateString.format(dateCurrentMonth).equalsIgnoreCase(bodyWater.get(i).getDailyDate())) {
                    weight = true;
                    numbers.add(Float.parseFloat(bodyWater.get(i).getBodyWaterPercent()));
                    break;
                }
            }

            // A day with no matching record still gets a 0, keeping numbers the same length as
            // months.
            if (!weight) {
                numbers.add(0.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the failure came after today's label was added, a 0 is added so both lists keep
            // the same length and the final loop can index both.
            if (numbers.size() < months.size()) {
                numbers.add(0.0f);
            }
        }
        int i1 = 0;
        if (bodyWater != null && c != null) {
            while (true) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String sDate = df.format(futureDateStr);
                // The walk stops once the day just added equals the booked date, or after 30
                // steps. A booked date three days back gives four days in all; a booked date in
                // the future or more than 30 days back gives 31.
                if (!(sDate.equalsIgnoreCase(assessedDate)) && i1 < 30) {
                    i1++;
                    try {
                        // If this step fails, no label is added for it, but it still counts toward
                        // the 30-step limit.
                        String s = c.getPreviousDay("yyyy-MM-dd");
                        futureDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s);
                        {
                            String todayDateString = new SimpleDateFormat("MMM dd", Locale.US).format(futureDateStr);
                            Log.d(TAG + "Date " + futureDateStr, "AXIS X LABEL" + todayDateString);
                            weight = false;
                            months.add(todayDateString);
                            for (int i = 0; i < bodyWater.size(); i++) {
                                SimpleDateFormat dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                if (dateString.format(futureDateStr).equalsIgnoreCase(bodyWater.get(i).getDailyDate())) {
                                    weight = true;
                                    numbers.add(Float.parseFloat(bodyWater.get(i).getBodyWaterPercent()));
                                    break;
                                }
                            }

                            if (!weight) {
                                numbers.add(0.0f);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // As above, a 0 is added only when a label went in without a value.
                        if (numbers.size() < months.size()) {
                            numbers.add(0.0f);
                        }
                    }
                } else {
                    break;
                }
            }
        }
        // Reversing puts the oldest day at position 0: months [today, yesterday, two days ago]
        // become positions 2, 1 and 0, and the values move the same way.
        int j = -1;
        for (int i = months.size() - 1; i >= 0; i--) {
            j++;
            AxisValue value = new AxisValue(j);
            value.setLabel(months.get(i));
            axisValues.add(value);
            weightNumbers.add(numbers.get(i));
        }
        Log.d(TAG, "AXIS " + axisValues.size());

    }
}
