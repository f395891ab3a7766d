/*
 * Draws a line chart of body water percentages with one point per entry in the shared
 * StoredReportData result list, and labels each point on the X axis with its date. onCreateView
 * binds the chart and then calls generateChartData, putChartData and resetViewport.
 * generateChartData copies the values into pointsPerLine, putChartData builds the line and axes
 * from that array, and resetViewport fixes the visible window. Both later steps depend on
 * numberOfPoints, which generateChartData sets, so it has to run first.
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

public class BodyWaterFragment extends Fragment {
    private static final String TAG = "BodyFatFragment";
    /**
     * Only the first numberOfLines rows of pointsPerLine are drawn, and this count also indexes
     * ChartUtils.COLORS, so it must stay below that palette's length.
     */
    private int numberOfLines = 1;
    private int maxNumberOfLines = 4;
    /**
     * Starting size only: generateChartData replaces it with the result count and reallocates
     * pointsPerLine to match.
     */
    private int numberOfPoints = 12;
    float[][] pointsPerLine = new float[maxNumberOfLines][numberOfPoints];

    @BindView(R.id.chart)
    LineChartView chart;


    private LineChartData data;
    private boolean hasAxes = true;
    private boolean hasAxesNames = true;
    StoredReportData storedReportData;
    public BodyWaterFragment() {
        // Every drawing step reads the report's result list through this shared singleton.
        storedReportData = StoredReportData.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.boday_fat, container, false);
        ButterKnife.bind(this,view);
        generateChartData();
        putChartData();
        // Disable viewport recalculations.
        chart.setViewportCalculationEnabled(false);
        // This runs after viewport calculation is switched off, so the library does not swap the
        // fixed 0 to 100 range for one fitted to the data.
        resetViewport();
        return view;
    }

    private void generateChartData() {
        // The result count sets both the number of points and the array width, so index j always
        // refers to result j; an empty list gives zero points.
        numberOfPoints = storedReportData.getReportOutput().getResult().size();
        pointsPerLine = new float[maxNumberOfLines][numberOfPoints];
        for (int i = 0; i < maxNumberOfLines; ++i) {
            for (int j = 0; j < numberOfPoints; ++j) {
                // Every row gets the same values: result j's body water percent, parsed from text;
                // a non-numeric string throws NumberFormatException out of onCreateView.
                pointsPerLine[i][j] = Float.valueOf(storedReportData.getReportOutput().getResult().get(j).getBodyWaterPercent()) ;
            }
        }
    }
    private void putChartData(){

        List<AxisValue> axisValues = new ArrayList<>();
        // Create line for each column.
        List<Line> lines = new ArrayList<Line>();

        // With numberOfLines at 1, only row 0 of pointsPerLine becomes a line.
        for (int i = 0; i < numberOfLines; ++i) {

            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < numberOfPoints; ++j) {
                // X is the result index, so point j sits above axis label j.
                values.add(new PointValue(j, pointsPerLine[i][j]));

                try {
                    // A yyyy-MM-dd date becomes a short month name plus a two-digit day; if
                    // parsing fails, the point is still plotted but gets no label.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    Date date = inputFormat.parse(storedReportData.getReportOutput().getResult().get(j).getCsvDate());
                    String labelDate = new SimpleDateFormat("MMM dd", Locale.US).format(date);
                    axisValues.add(new AxisValue(j).setLabel(labelDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Line line = new Line(values);
            // The colour comes from the library palette by line index.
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

            // The bottom axis is built from the date labels gathered in the loop above.
            data.setAxisXBottom(new Axis(axisValues).setHasLines(true));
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
        // Y is fixed to 0 to 100 percent and X spans index 0 to the last point, so three results
        // give an X window from 0 to 2.
        v.bottom = 0;
        v.top = 100;
        v.left = 0;
        v.right = numberOfPoints - 1;
        // The same window serves as both the maximum and the current viewport, so the whole series
        // is shown with no room to scroll.
        chart.setMaximumViewport(v);
        chart.setCurrentViewport(v);
    }

}
