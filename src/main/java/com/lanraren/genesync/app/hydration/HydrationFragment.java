/*
 * Shows the patient's daily body-water percentages as a list of days, with a line chart in the
 * list's header. On each resume with network, getHistoryOnline fetches the history; feedData
 * merges it into one entry per day from today back to the booking date, filling missing days with
 * 0, inside list, which the adapter shows. initializeGraph then builds one-letter weekday labels
 * from the created date, turns the entries oldest-first into chart points and fixes the viewport,
 * and updateLabels writes today's value and the date range above the chart. Any error shows a
 * toast and leaves the screen.
 */
package com.lanraren.genesync.app.hydration;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.HydrationStickyBaseAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.hydration.HydrationOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HydrationFragment extends Fragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {


    @BindView(R.id.list)
    StickyListHeadersListView stickyList;
    /**
     * Label and chart live in the header view inflated by stickyListHeader, not in rootView, so
     * they are looked up there rather than bound by ButterKnife.
     */
    TextView weightLossChartLabel;
    LineChartView chart;
    LineChartData data;
    SpotsDialog spotsDialog;
    private HydrationStickyBaseAdapter mAdapter;
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * One entry per day, newest first; the same object goes to the adapter and is refilled by
     * feedData, which also returns it.
     */
    ArrayList<com.lanraren.genesync.storage.hydration.Result> list = new ArrayList<>();
    Api webService = ServiceGenerator.getApi();
    CalendarUtils calendarUtils = null;

    /**
     * Y values of the chart in x order, oldest day at index 0; rebuilt by generateValues on each
     * fetch.
     */
    List<Float> weightNumbers = new ArrayList<>();
    /**
     * X-axis labels made by setGraphDays, each one letter of a weekday.
     */
    List<AxisValue> axisValues;

    public HydrationFragment() {
    }

    public static final String WEIGHT_DAY_OBJ = "weight_day";
    private static final String TAG = "AddWeightFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hydration_add, container, false);
        ButterKnife.bind(this, rootView);
        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        spotsDialog = new SpotsDialog(getActivity(), "Please Wait...");
        list.clear();
        mAdapter = new HydrationStickyBaseAdapter(getActivity(), list);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnItemLongClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyListHeader(savedInstanceState);
        stickyList.setEmptyView(getActivity().findViewById(R.id.empty));
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setAdapter(mAdapter);
        operator();
        setHasOptionsMenu(true);
        return rootView;
    }

    private void stickyListHeader(Bundle savedInstanceState) {
        // Inflated without a parent because the list attaches it as a header view; the label holds
        // placeholder text until the first fetch.
        View v = getLayoutInflater(savedInstanceState).inflate(R.layout.hydration_header, null);
        weightLossChartLabel = v.findViewById(R.id.weight_loss_chart_label);
        chart = v.findViewById(R.id.chart);
        settingWeightLossChartLabel(weightLossChartLabel, "Today's Hydration : ", "No data.", "No data");
        stickyList.addHeaderView(v);
    }

    /**
     * Builds one styled text from three parts: the caption in the initial label color, the value
     * in bold black followed by a line break, and the date range in bold in the last-day color,
     * each at 0.9 relative size.
     */
    private void settingWeightLossChartLabel(TextView weightLossChartLabel, String initial, String percentage, String lastDayRange) {
        SpannableString initialLabel = new SpannableString(initial);
        SpannableString perLabel = new SpannableString(" " + percentage + "\n");
        SpannableString lastDayLabel = new SpannableString(lastDayRange);

        initialLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.chart_label_initial_color)), 0, initial.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        initialLabel.setSpan(new RelativeSizeSpan(0.9f), 0, initial.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        perLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, percentage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        perLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, percentage.length(), 0);
        perLabel.setSpan(new RelativeSizeSpan(0.9f), 0, percentage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        lastDayLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.chart_label_last_color)), 0, lastDayRange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lastDayLabel.setSpan(new StyleSpan(Typeface.BOLD), 0, lastDayRange.length(), 0);
        lastDayLabel.setSpan(new RelativeSizeSpan(0.9f), 0, lastDayRange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        weightLossChartLabel.setText(TextUtils.concat(initialLabel, perLabel, lastDayLabel));
    }

    private void operator() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {
        header.setAlpha(1 - (offset / (float) header.getMeasuredHeight()));
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
        header.setAlpha(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setActionBarTitle("Hydration History");
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        // Without network nothing is fetched and the list and chart keep what they showed before.
        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
            getHistoryOnline();
        }
    }

    private void getHistoryOnline() {
        // Every branch below dismisses this dialog before returning or leaving the screen.
        spotsDialog.show();
        // The patient id comes from the stored login data; the call runs asynchronously and
        // Retrofit delivers the callbacks on the main thread, so they may update views directly.
        webService.getHydrationHistory(sharePreferenceManager.getUserLoginData(Result.class).getPatientId()).enqueue(new Callback<HydrationOutput>() {
            @Override
            public void onResponse(Call<HydrationOutput> call, Response<HydrationOutput> response) {
                // A reply that arrives after the fragment has left its activity only closes the
                // dialog.
                if (getActivity() == null) {
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Cleared first because feedData appends to list instead of replacing it.
                        list.clear();
                        List<com.lanraren.genesync.storage.hydration.Result> result = feedData(response.body());
                        mAdapter.notifyDataSetChanged();
                        initializeGraph(result);
                        // Index 0 is the newest day, because feedData walks back from today. A
                        // start date after today leaves the list empty and the label unchanged.
                        if (!result.isEmpty())
                            updateLabels(result.get(0));
                        if (spotsDialog.isShowing())
                            spotsDialog.dismiss();
                    } else {
                        // A reply with status false is treated as an error: its message is shown
                        // and the screen is left with onBackPressed.
                        Messages.showToastShortDuration(getActivity(), " " + response.body().getMessage());
                        if (spotsDialog.isShowing())
                            spotsDialog.dismiss();
                        getActivity().onBackPressed();
                    }
                } else {
                    // For an HTTP error status the error body is parsed by ErrorUtils and its
                    // message shown before leaving the screen.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + error.message());
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<HydrationOutput> call, Throwable t) {
                if (getActivity() == null) {
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                    return;
                }
                // Network or conversion failures show the generic api_error string and also leave
                // the screen.
                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                getActivity().onBackPressed();
            }
        });
    }

    private void initializeGraph(List<com.lanraren.genesync.storage.hydration.Result> result) {
        // Order matters: setGraphDays must run before generateLineGraph, which reads and reverses
        // axisValues, and resetViewport runs last because it sizes the viewport from
        // weightNumbers.
        setGraphDays(result);
        // weightNumbers is refilled from each fetch, so a resume plots the current history.
        weightNumbers.clear();
        if (weightNumbers.size() <= 0) {
            generateValues(result);
        }
        generateLineGraph();
        // Calculation is switched on here and off again at the end of resetViewport, so the fixed
        // bounds set there are kept.
        chart.setViewportCalculationEnabled(true);
        resetViewport();
    }


    private List<com.lanraren.genesync.storage.hydration.Result> feedData(HydrationOutput body) {
        // Rebuilt from Calendar.getInstance() on each call, so the days taken from getPreviousDay
        // below are counted from now.
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        try {
            Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            // The walk ends at the booking date from the stored login data, converted by
            // DashboardActivity.convertAppBookDate into a string the yyyy-MM-dd HH:mm:ss pattern
            // parses.
            Date createdDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate()));
            Date dateWithoutTimestamp1 = TimeUtils.getDateWithoutTimestamp(currentDate);
            Date dateWithoutTimestamp2 = TimeUtils.getDateWithoutTimestamp(createdDate);
            String currentDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateWithoutTimestamp1);
            List<com.lanraren.genesync.storage.hydration.Result> result = body.getResult();
            // Time parts are stripped so the loop compares days only; with the booking date after
            // today the loop does not run and list stays empty.
            if (dateWithoutTimestamp2 != null && dateWithoutTimestamp1 != null) {
                int i = 0;

                // Walk back one day at a time from today to the booking date; days without a record get 0 %.
                while (dateWithoutTimestamp2.before(dateWithoutTimestamp1) || dateWithoutTimestamp2.equals(dateWithoutTimestamp1)) {
                    // Only the next unused server record is compared, so records must come newest
                    // first with at most one per day; a match consumes it by advancing i. Booked
                    // three days ago with records for today and two days ago gives today,
                    // yesterday at 0, two days ago, and three days ago at 0.
                    if (i < result.size() && currentDateString.equalsIgnoreCase(result.get(i).getDailyDate())) {
                        list.add(result.get(i));
                        // The loop ends only once the day from getPreviousDay falls before the
                        // booking date, so it relies on each call returning the day before the
                        // previous one.
                        String date = calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss");
                        dateWithoutTimestamp1 = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
                        currentDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateWithoutTimestamp1);
                        i++;
                    } else {
                        com.lanraren.genesync.storage.hydration.Result result1 = new com.lanraren.genesync.storage.hydration.Result();
                        result1.setDailyDate(currentDateString);
                        result1.setBodyWaterPercent("0");
                        list.add(result1);
                        String date = calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss");
                        dateWithoutTimestamp1 = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
                        currentDateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateWithoutTimestamp1);
                    }
                }
            }
        } catch (ParseException e) {
            // A parse error stops the walk; list keeps the entries added so far and is still
            // returned.
            e.printStackTrace();
        }

        return list;
    }

    private void updateLabels(com.lanraren.genesync.storage.hydration.Result result) {
        // Element 0 of getCurrentTime is parsed as today in yyyy-MM-dd, both for the range end and
        // for the today check below.
        String[] dateValueFormat = TimeUtils.getCurrentTime();
        StringBuilder date = new StringBuilder();
        try {
            // The range starts at the stored created date, parsed here with a time part; if a
            // parse fails, the range text holds only what was appended before the error.
            Date createdDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(sharePreferenceManager.getUserLoginData(Result.class).getCreatedDate());
            String lastDay = new SimpleDateFormat("MMM dd", Locale.US).format(createdDate);
            date.append(lastDay);
            date.append(" - ");
            Date currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateValueFormat[0]);
            String currentDay = new SimpleDateFormat("MMM dd", Locale.US).format(currentDate);
            date.append(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The newest entry's value is shown only when its date string equals today's, so 55 reads
        // as 55 %; otherwise 0 % is shown.
        if (result.getDailyDate().equalsIgnoreCase(dateValueFormat[0])) {
            settingWeightLossChartLabel(weightLossChartLabel, "Today's Hydration : ", result.getBodyWaterPercent() + " % ", date.toString());
        } else {
            settingWeightLossChartLabel(weightLossChartLabel, "Today's Hydration : ", "0 % ", date.toString());
        }

    }


    private void generateValues(List<com.lanraren.genesync.storage.hydration.Result> result) {
        try {
            // Reads the newest-first list from its end, so the oldest day becomes x = 0 and today
            // the last point; entries today 40 and yesterday 0 give [0, 40].
            for (int i = result.size() - 1; i >= 0; i--) {
                Float wt = Float.parseFloat(result.get(i).getBodyWaterPercent());
                weightNumbers.add(wt);
                Log.d(TAG + "Date " + result.get(i).getDailyDate(), "DATA");
            }
            // With fewer than two entries a 0 is appended so the chart still has two points to
            // join; an empty list gives the single point 0.
            if (result.size() < 2) {
                weightNumbers.add(0f);
            }
        } catch (Exception e) {
            // A percentage that is not a number stops the loop, leaving the values parsed so far.
            e.printStackTrace();
        }
    }

    /**
     * The maximum viewport spans y 0 to 100 and x over every point, while the visible part shows
     * at most ten steps; 30 values give a maximum right edge of 29 and a visible one of 10, and 5
     * values give 4 and 5.
     */
    private void resetViewport() {
        final Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 0;
        v.left = 0;
        v.top = 100;
        v.right = (weightNumbers.size() - 1);
        chart.setMaximumViewport(v);
        if (weightNumbers.size() > 10) {
            v.right = 10;
        } else {
            v.right = weightNumbers.size();
        }
        chart.setCurrentViewport(v);
        // With calculation off, the chart keeps these bounds instead of recomputing them from the
        // data.
        chart.setViewportCalculationEnabled(false);
    }

    private void generateLineGraph() {
        List<Line> lineList = new ArrayList<>();
        List<PointValue> values = new ArrayList<>();
        // Each value becomes a point at its index, so x positions match the AxisValue indices from
        // setGraphDays.
        for (int count = 0; count < weightNumbers.size(); count++) {
            values.add(new PointValue(count, weightNumbers.get(count)));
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
        lineList.add(line);
        data = new LineChartData(lineList);
        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis().setHasLines(true);
        axisX.setName("Day of the Week");
        // setGraphDays leaves axisValues reversed, so this second reverse restores ascending x
        // order; calling this method twice without a new setGraphDays would flip the labels again.
        Collections.reverse(axisValues);
        axisX.setValues(axisValues);
        // One character suffices because each x label is a single weekday letter.
        axisX.setMaxLabelChars(1);

        axisX.setTextColor(getResources().getColor(R.color.black));
        axisY.setName("Hydration (in %)");
        axisY.setMaxLabelChars(4);
        axisY.setTextColor(getResources().getColor(R.color.black));
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setHorizontalScrollBarEnabled(true);
        chart.setScrollEnabled(true);
        chart.setZoomEnabled(false);
        // Scrolls back to the origin so the oldest days show first after each fetch.
        chart.moveTo(0, 0);
        chart.setLineChartData(data);
    }


    /**
     * Labels x = 0 with the first letter of the created date's weekday, then x = 1 up to one less
     * than the entry count with the following days from getNextDay; the US locale gives letters
     * such as M for Monday.
     */
    private void setGraphDays(List<com.lanraren.genesync.storage.hydration.Result> result) {
        axisValues = new ArrayList<>();
        String createdDate = sharePreferenceManager.getUserLoginData(Result.class).getCreatedDate();
        CalendarUtils calendar = null;
        try {
            Calendar cal = Calendar.getInstance();
            Date lastDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(createdDate);
            cal.setTime(lastDate);
            calendar = new CalendarUtils.CalendarBuilder(cal).dateTimeFormat("EEE, MMM d").build();
            String lastDay = new SimpleDateFormat("E", Locale.US).format(lastDate).substring(0, 1);
            Log.d(TAG + "Date " + lastDate, "AXIS X LABEL" + lastDay);
            AxisValue axisValue = new AxisValue(0);
            axisValue.setLabel(lastDay);
            axisValues.add(axisValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the created date does not parse, calendar stays null, every step below throws and is
        // caught, and axisValues stays empty.
        for (int i = 1; i < result.size(); i++) {
            try {
                Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendar.getNextDay("yyyy-MM-dd HH:mm:ss"));
                String dayOfWeek = new SimpleDateFormat("E", Locale.US).format(currentDate).substring(0, 1);
                AxisValue value = new AxisValue(i);
                value.setLabel(dayOfWeek);
                Log.d(TAG + "Date " + currentDate, "AXIS X LABEL" + dayOfWeek);
                axisValues.add(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Collections.reverse(axisValues);
        Log.d(TAG, "AXIS " + axisValues.size());
    }


}
