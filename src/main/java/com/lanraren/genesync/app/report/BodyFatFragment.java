/*
 * Draws a line chart of body fat percentage across all results held in the shared StoredReportData
 * singleton, one point per result in list order, with each x position labelled by that result's
 * date. onCreateView runs three steps in a fixed order. generateChartData copies the values into
 * pointsPerLine and sets numberOfPoints. putChartData turns them into a hellocharts line with a
 * date-labelled bottom axis, and resetViewport fixes the visible range. Automatic viewport
 * calculation is switched off so the chart keeps the 0 to 100 range set last.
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
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class BodyFatFragment extends Fragment {

    private static final String TAG = "BodyFatFragment";
    @BindView(R.id.chart)
    LineChartView chart;
    /**
     * Shared singleton fetched in the constructor; its report output must already be loaded before
     * the view is created, since every chart step reads it.
     */
    StoredReportData storedReportData;
    private LineChartData data;
    /**
     * Only the first numberOfLines rows of pointsPerLine are drawn, and the same index picks the
     * colour from ChartUtils.COLORS.
     */
    private int numberOfLines = 1;
    private int maxNumberOfLines = 4;
    private int numberOfPoints = 12;
    /**
     * Sized from the initial numberOfPoints of 12; generateChartData resizes it to the number of
     * results before filling it.
     */
    float[][] pointsPerLine = new float[maxNumberOfLines][numberOfPoints];
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;

    public BodyFatFragment() {
        storedReportData = StoredReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.boday_fat, container, false);
        ButterKnife.bind(this, rootView);
        // generateChartData must run first: it sets numberOfPoints, which putChartData and
        // resetViewport both use.
        generateChartData();
        putChartData();
        chart.setViewportCalculationEnabled(false);
        resetViewport();

        return rootView;
    }


    private void generateChartData() {
        numberOfPoints = storedReportData.getReportOutput().getResult().size();
        pointsPerLine = new float[maxNumberOfLines][numberOfPoints];
        for (int i = 0; i < maxNumberOfLines; ++i) {
            for (int j = 0; j < numberOfPoints; ++j) {
                // Each of the maxNumberOfLines rows gets the same values; a percentage string that
                // is not a number makes Float.valueOf throw NumberFormatException.
                pointsPerLine[i][j] = Float.valueOf(storedReportData.getReportOutput().getResult().get(j).getBodyFatPercent());
            }
        }
    }

    private void putChartData() {

        List<Line> lines = new ArrayList<>();

        List<AxisValue> axisXValues = new ArrayList<>();
        for (int i = 0; i < numberOfLines; ++i) {

            List<PointValue> values = new ArrayList<>();
            for (int j = 0; j < numberOfPoints; ++j) {
                values.add(new PointValue((float) j, pointsPerLine[i][j]));
                try {
                    // A result whose date does not parse as yyyy-MM-dd still gets its point, but
                    // no label at that x; parsed dates are shown as a short month name and a
                    // two-digit day.
                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(storedReportData.getReportOutput().getResult().get(j).getCsvDate());
                    String calculatedDate = new SimpleDateFormat("MMM dd", Locale.US).format(date);
                    axisXValues.add(new AxisValue(j).setLabel(calculatedDate));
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
                axisY.setName("Axis Y");
            }
            data.setAxisXBottom(new Axis(axisXValues).setHasLines(true));
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(data);

    }

    private void resetViewport() {
        // Reset viewport height range to (0,100)
        final Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;
        v.top = 100;
        v.left = 0;
        // With 12 results the x range is 0 to 11, one unit per result; a single result gives a
        // range of zero width.
        v.right = numberOfPoints - 1;
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);
    }
}
