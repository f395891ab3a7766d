/*
 * Charts weights from the shared new-report data as a filled, horizontally scrollable line, one
 * point per entry, with date labels on the x axis. The y range is set from the logged-in user's
 * stored weight. onCreateView reads the weights and creates the preference manager, then
 * initializeGraph builds the axis labels, fills weightNumbers once, draws the line and fixes the
 * viewport. weightNumbers and axisValues are fields, so they survive when the fragment recreates
 * its view.
 */
package com.lanraren.genesync.app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.report.newreport.Weight;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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

public class WeightNewFragment extends Fragment {
    private static final String TAG = "WeightNewFragment";


    @BindView(R.id.chart)
    LineChartView chart;
    /**
     * Used by initializeGraph to read the logged-in user's weight. It needs getActivity(), so it
     * is created in onCreateView rather than in the constructor.
     */
    SharePreferenceManager<Result> sharePreferenceManager;


    /**
     * Plotted Y values, where each index matches both the X position and the axis label index.
     */
    List<Float> weightNumbers = new ArrayList<Float>();
    List<Weight> weights;
    List<AxisValue> axisValues = new ArrayList<>();
    StoredNewReportData storedNewReportData;
    private LineChartData data;

    public WeightNewFragment() {
        storedNewReportData = StoredNewReportData.getInstance();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.boday_fat, container, false);
        ButterKnife.bind(this, rootView);


        // Requires the singleton to already hold a new report output. The list must be non-null,
        // because setGraphDays and generateValues loop over it.
        weights = storedNewReportData.getNewReportOutput().getResult().getWeight();
        sharePreferenceManager = new SharePreferenceManager<Result>(getActivity());
        initializeGraph(weights);

        return rootView;
    }

    private void initializeGraph(List<Weight> weights) {
        setGraphDays(weights);
        // weightNumbers is never cleared, so this guard keeps a recreated view from appending the
        // same weights a second time.
        if (weightNumbers.size() <= 0){
            generateValues(weights);
        }
        generateLineGraph();

        // Calculation is on while the data is set, and resetViewport turns it off again after
        // fixing the viewports by hand.
        chart.setViewportCalculationEnabled(true);
        // The user's weight text must parse as a whole number, or NumberFormatException is thrown.
        // With a stored weight of 180, the top of the y range becomes 200.
        resetViewport(Integer.parseInt(sharePreferenceManager.getUserLoginData(Result.class).getWeight().toString())+20);
    }

    private void generateValues(List<Weight> weights) {
        // The try wraps the whole loop, so one unparseable weight stops it and keeps only the
        // values read before it.
        try {
            for (int i = 0; i < weights.size(); i++) {
                Float weight = Float.parseFloat(String.valueOf(weights.get(i).getWeight()));
                weightNumbers.add(weight);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetViewport(int height) {
        // full range covers all points, the visible window shows the first five
        final Viewport v = new Viewport(chart.getMaximumViewport());
        // The Y window runs from 100 up to height; with 12 weights the maximum x range is 0 to 11.
        v.bottom = 100;
        v.top = height;
        v.left = 0;
        v.right = weightNumbers.size() - 1;
        chart.setMaximumViewport(v);
        // The same Viewport object is reused, so the maximum and current viewports differ only in
        // right.
        v.right = 4;
        chart.setCurrentViewport(v);
        chart.setViewportCalculationEnabled(false);
    }

    private void generateLineGraph() {
        List<Line> lines = new ArrayList<Line>();

        List<PointValue> values = new ArrayList<PointValue>();

        for (int j = 0; j < weightNumbers.size(); ++j) {
            values.add(new PointValue(j, weightNumbers.get(j)));
        }

        Line line = new Line(values);
        line.setColor(ChartUtils.COLORS[0]);
        line.setFilled(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setPointRadius(3);
        line.setStrokeWidth(2);
        line.setAreaTransparency(20);
        line.setPointColor(ChartUtils.COLORS[(1) % ChartUtils.COLORS.length]);
        lines.add(line);


        data = new LineChartData(lines);


        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis().setHasLines(true);

        axisX.setName("Day of the Week");
        // These labels come from setGraphDays, which is why initializeGraph calls it first.
        axisX.setValues(axisValues);
        axisX.setMaxLabelChars(2);
        axisX.setTextColor(getResources().getColor(R.color.black));
        axisY.setName("Weight (lbs.)");
        axisY.setMaxLabelChars(4);
        axisY.setTextColor(getResources().getColor(R.color.black));

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        data.setBaseValue(Float.NEGATIVE_INFINITY);

        chart.setHorizontalScrollBarEnabled(true);
        chart.setScrollEnabled(true);
        chart.setZoomEnabled(false);
        // Scrolling is on and zoom is off, so users pan along x within the maximum viewport.
        chart.moveTo(0, 0);
        chart.setLineChartData(data);

    }

    private void setGraphDays(List<Weight> weights) {
        axisValues.clear();
        List<String> dates = new ArrayList<>();

        // Stays null if building it fails; every getPreviousDay call below then throws, is caught,
        // and adds no label.
        CalendarUtils calendarUtils = null;
        try {
            Calendar c = Calendar.getInstance();
            Date currentDate = c.getTime();
            c.setTime(currentDate);

            calendarUtils = new CalendarUtils.CalendarBuilder(c)
                    .dateTimeFormat("EEE, MMM d")
                    .build();

            SimpleDateFormat convertedFormat = new SimpleDateFormat("MMM dd", Locale.US);

            // The first label is today's date as abbreviated month plus two-digit day.
            dates.add(convertedFormat.format(currentDate));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts at 1 because today's label covers the first weight, giving at most one label per
        // weight. Each further label comes from calendarUtils.getPreviousDay, parsed and
        // reformatted the same way.
        for (int i = 1; i < weights.size(); i++) {
            try {
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                Date date = sdf1.parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss"));
                SimpleDateFormat convertedFormat = new SimpleDateFormat("MMM dd", Locale.US);
                dates.add(convertedFormat.format(date));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // labels are added oldest first
        int i = 0;
        // With labels collected as [today, A, B], positions become 0 = B, 1 = A and 2 = today, so
        // today sits at the right end.
        for (int j = dates.size() - 1; j >= 0; j--) {
            AxisValue item = new AxisValue(i);
            item.setLabel(dates.get(j));
            axisValues.add(item);
            i++;
        }


    }

}
