/*
 * Plots stored report weights as a line chart, one point per report result, with each result's
 * date as its x-axis label. onCreateView binds the chart through ButterKnife, then runs
 * generateChartData before generateLineGraph. That order matters because generateChartData sets
 * numberOfPoints from the result count and resizes pointsPerLine, and the graph loop relies on
 * both. Both methods read the shared StoredReportData singleton.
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
import com.lanraren.genesync.storage.report.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class WeightFragment extends Fragment {


    private static final String TAG = "BodyFatFragment";
    @BindView(R.id.chart)
    LineChartView chart;

    private LineChartData data;
    /**
     * Only this many rows of pointsPerLine are drawn, and each row uses the ChartUtils.COLORS
     * entry at its index.
     */
    private int numberOfLines = 1;
    private int maxNumberOfLines = 4;
    private int numberOfPoints = 12;
    /**
     * The array is sized with the initial 12 points and is reallocated in generateChartData to
     * match the number of stored results.
     */
    float[][] pointsPerLine = new float[maxNumberOfLines][numberOfPoints];

    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    StoredReportData storedReportData;

    public WeightFragment() {
        storedReportData = StoredReportData.getInstance();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment

        View rootView = inflater.inflate(R.layout.boday_fat, container, false);
        // Must run before generateLineGraph, since chart stays null until ButterKnife fills it.
        ButterKnife.bind(this, rootView);


        generateChartData();
        generateLineGraph();
        // disable viewport recalculations
        chart.setViewportCalculationEnabled(false);


        return rootView;
    }

    private void generateChartData() {

        // An empty result list gives zero points and an empty line.
        numberOfPoints = storedReportData.getReportOutput().getResult().size();
        pointsPerLine = new float[maxNumberOfLines][numberOfPoints];
            // Every row gets the same weight series, with value k taken from result k. Non-numeric
            // weights throw NumberFormatException from Float.valueOf.
            for (int j = 0; j < maxNumberOfLines; j++) {
                for (int k = 0; k < numberOfPoints; k++) {
                        pointsPerLine[j][k] = Float.valueOf(storedReportData.getReportOutput().getResult().get(k).getWeight());
                }
           }

    }

    private void generateLineGraph() {

        List<AxisValue> axisValues = new ArrayList<AxisValue>();

        List<Line> lines = new ArrayList<Line>();

        for (int i = 0; i < numberOfLines; ++i) {

            List<PointValue> values = new ArrayList<PointValue>();
            // X position j equals the result index, so points appear in the order the results are
            // stored.
            for (int j = 0; j < numberOfPoints; ++j) {
                values.add(new PointValue(j, pointsPerLine[i][j]));
                //labeling the axis x
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    // Each result date must be year-month-day text, and it is reformatted as
                    // abbreviated month plus two-digit day. On ParseException the point is still
                    // plotted, but its index gets no label.
                    Date convertedDate = simpleDateFormat.parse(storedReportData.getReportOutput().getResult().get(j).getCsvDate());

                    SimpleDateFormat convertedFormat = new SimpleDateFormat("MMM dd", Locale.US);

                    // The label is placed at position j so it lines up with PointValue j.
                    axisValues.add(new AxisValue(j).setLabel(convertedFormat.format(convertedDate)));


                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Line line = new Line(values);
            line.setColor(ChartUtils.COLORS[i]);
            line.setShape(ValueShape.CIRCLE);
            line.setCubic(false);
            line.setFilled(false);
            line.setHasLabels(false);
            line.setHasLabelsOnlyForSelected(false);
            line.setHasLines(true);
            line.setHasPoints(true);

            lines.add(line);
        }

        data = new LineChartData(lines);

        if (hasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName(" ");
            }
            // The bottom axis uses the collected date labels with grid lines, while the Y axis
            // keeps automatic numeric values.
            data.setAxisXBottom(new Axis(axisValues).setHasLines(true));
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(data);
    }

}
