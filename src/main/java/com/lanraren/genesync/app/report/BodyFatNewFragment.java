/*
 * Charts one body fat value per calendar day, from the booking date stored with the user's login
 * up to today, taken from the shared StoredNewReportData singleton. setGraphDays fills axisValues
 * and weightNumbers with matching day labels and values, oldest day first at x position 0.
 * generateLineGraph turns them into a single filled line with labelled axes, and resetViewport
 * sizes the scrollable range from weightNumbers. These steps share the two list fields, so they
 * must run in that order, as initializeGraph does.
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
import com.lanraren.genesync.storage.report.newreport.BodyFatPercent;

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

public class BodyFatNewFragment extends Fragment {

    private static final String TAG = "BodyFatNewFragment";
    @BindView(R.id.chart)
    LineChartView chart;
    StoredNewReportData storedNewReportData;
    List<BodyFatPercent> bodyFat;
    /**
     * Values per day, in the same order and count as axisValues; days without an entry hold 0.
     */
    List<Float> weightNumbers = new ArrayList<>();
    List<AxisValue> axisValues = new ArrayList<>();
    SharePreferenceManager<Result> sharePreferenceManager;
    private LineChartData data;


    public BodyFatNewFragment() {
        storedNewReportData = StoredNewReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.boday_fat, container, false);
        ButterKnife.bind(this, rootView);

        bodyFat = storedNewReportData.getNewReportOutput().getResult().getBodyFatPercent();
        // Must be set before initializeGraph, because setGraphDays reads the booking date from the
        // stored login data.
        this.sharePreferenceManager = new SharePreferenceManager<>(getActivity());

        initializeGraph(bodyFat);

        return rootView;
    }

    private void initializeGraph(List<BodyFatPercent> bodyFat) {
        setGraphDays(bodyFat);
        generateLineGraph();
        chart.setViewportCalculationEnabled(true);
        resetViewport();
    }

    private void resetViewport() {
        // Reset viewport height range to (0,100)
        Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;
        v.top = 100;
        v.left = 0;
        // The maximum viewport spans every day: 31 days give x 0 to 30, and an empty list gives a
        // right edge of -1.
        v.right = weightNumbers.size() - 1;
        chart.setMaximumViewport(v);
        // The current viewport then shows only x 0 to 4, five days from the oldest, and the rest
        // is reached by scrolling.
        v.right = 4;
        chart.setCurrentViewport(v);
        // Turned off after both viewports are set, so the chart keeps this range instead of
        // recalculating it from the data.
        chart.setViewportCalculationEnabled(false);

    }

    private void generateLineGraph() {

        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();

        // Point i pairs with the axis label at x i, so missing days plot as 0 rather than leaving
        // gaps.
        for (int i = 0; i < weightNumbers.size(); i++) {
            values.add(new PointValue(i, weightNumbers.get(i)));
        }
        Line line = new Line(values);
        line.setColor(ChartUtils.COLORS[0]);
        line.setFilled(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setPointRadius(3);
        line.setStrokeWidth(2);
        line.setAreaTransparency(20);
        line.setPointColor(ChartUtils.COLORS[1 % ChartUtils.COLORS.length]);
        lines.add(line);

        data = new LineChartData(lines);

        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis().setHasLines(true);
        axisX.setName("Day of the Week");
        Collections.reverse(axisValues);
        axisX.setValues(axisValues);
        axisX.setMaxLabelChars(2);
        axisX.setTextColor(getResources().getColor(R.color.black));
        axisY.setName("Body Fat (%)");
        axisY.setMaxLabelChars(4);
        axisY.setTextColor(getResources().getColor(R.color.black));

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setHorizontalScrollBarEnabled(true);
        chart.setScrollEnabled(true);
        chart.setZoomEnabled(false);
        chart.moveTo(0, 0);
        chart.setLineChartData(data);

    }

    // Walks back day by day from today to the booking date (at most 30 days),
    // collecting one label and one value (0 when no entry exists) per day.
    private void setGraphDays(List<BodyFatPercent> getReportOutput) {

        List<String> myList = new ArrayList<>();
        List<Float> myValues = new ArrayList<>();
        // Both lists are cleared, so a second call starts the labels afresh.
        weightNumbers.clear();
        axisValues.clear();
        // j is only ever reset to 0 before the final loop, so x positions always start at 0.
        int j = 0;
        String specificDate = "";

        CalendarUtils calendarUtils = null;
        Date dateFromString = null;
        try {

            // If this line or the next throws, myList is still empty and calendarUtils stays null,
            // so no day is charted at all.
            String bookingDate = DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate());
            // Parsing and reformatting normalises the converted booking date to yyyy-MM-dd, the
            // form the walk below compares against.
            specificDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(bookingDate));


            Calendar today = Calendar.getInstance();
            dateFromString = today.getTime();

            today.setTime(dateFromString);
            calendarUtils = new CalendarUtils.CalendarBuilder(today)
                    .dateTimeFormat("EEE, MMM d")
                    .build();

            String date = new SimpleDateFormat("MMM dd", Locale.US).format(dateFromString);
            Log.d("BodyFatNewFragmentDate " + dateFromString, "AXIS X LABEL" + date);
            myList.add(date);
            boolean isDateFound = false;
            for (int i = 0; i < getReportOutput.size(); i++) {

                // Entries match by their getDailyDate text, compared case-insensitively with the
                // day written as yyyy-MM-dd.
                if (new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateFromString).equalsIgnoreCase(getReportOutput.get(i).getDailyDate())) {

                    // Only the first entry of a day is used, so values stay in step with labels.
                    myValues.add(Float.parseFloat(getReportOutput.get(i).getBodyFatPercent()));
                    isDateFound = true;
                    break;
                }
            }
            if (!isDateFound)
                myValues.add(0.0f);


        } catch (Exception e) {
            e.printStackTrace();
            // Keeps the lists in step: if today's label was added but its value was not, as when
            // the percentage text fails to parse, a 0 fills the gap.
            if (myValues.size() < myList.size()) {
                myValues.add(0.0f);
            }
        }
        if (getReportOutput != null && calendarUtils != null) {
            int count = 0;
            // Stops once the day equals the booking date or after 30 steps, so at most 31 days are
            // charted; a booking date three days back gives three steps and four days.
            while (!new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateFromString).equalsIgnoreCase(specificDate) && count < 30) {
                count++;
                try {
                    // Each step parses the yyyy-MM-dd string returned by
                    // calendarUtils.getPreviousDay; if that parse throws, dateFromString keeps its
                    // old value and no label is added for the step.
                    dateFromString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(calendarUtils.getPreviousDay("yyyy-MM-dd"));
                    String date = new SimpleDateFormat("MMM dd", Locale.US).format(dateFromString);
                    Log.d("BodyFatNewFragmentDate " + dateFromString, "AXIS X LABEL" + date);
                    myList.add(date);
                    boolean isDateFound = false;
                    for (int i = 0; i < getReportOutput.size(); i++) {

                        if (new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateFromString).equalsIgnoreCase(getReportOutput.get(i).getDailyDate())) {
                            j = 0;
                            myValues.add(Float.parseFloat(getReportOutput.get(i).getBodyFatPercent()));
                            isDateFound = true;
                            break;
                        }

                    }
                    if (!isDateFound)
                        myValues.add(0.0f);

                } catch (Exception e) {
                    e.printStackTrace();
                    if (myValues.size() < myList.size()) {
                        myValues.add(0.0f);
                    }
                }

            }
        }
        // myList runs newest first, so walking it backwards puts the oldest day at x 0 and today
        // last; with three days, two days ago is x 0 and today x 2.
        for (int i = myList.size() - 1; i >= 0; i--) {
            AxisValue axisValue = new AxisValue(j);
            axisValue.setLabel(myList.get(i));
            axisValues.add(axisValue);
            weightNumbers.add(myValues.get(i));
            j++;
        }

    }
}
