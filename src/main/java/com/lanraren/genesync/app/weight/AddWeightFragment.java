/*
 * Shows a patient's daily weight history as a sticky-header list topped by a line chart and a
 * today's-weight label. On each resume it fetches the history with Retrofit. It then expands the
 * server rows into one entry per calendar day, newest first, and fills days that have no record
 * with placeholder rows of weight 0 and id -1. That one list backs the adapter, supplies the
 * chart's points and axis labels, and gives the label its first entry. Tapping a row or the add
 * menu item opens AddQuickWeight; a row tap also passes the tapped day as a parcelable.
 */
package com.lanraren.genesync.app.weight;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.WeightStickyBaseAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.weight.history.WeightHistoryOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.Format;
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

public class AddWeightFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {

    /**
     * Bundle key under which onItemClick passes the tapped day's history row to AddQuickWeight.
     */
    public static final String WEIGHT_DAY_OBJ = "weight_day";
    private static final String TAG = "AddWeightFragment";

    @BindView(R.id.list)
    StickyListHeadersListView stickyList;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    @BindView(R.id.skeletonLayout)
    Skeleton skeleton;

    SharePreferenceManager<Result> sharePreferenceManager;

    SpotsDialog spotsDialog;
    private WeightStickyBaseAdapter mAdapter;
    /**
     * Shared by reference with mAdapter. The feed methods fill it in place and return it, so
     * notifyDataSetChanged alone refreshes the rows. Entries run newest first.
     */
    ArrayList<com.lanraren.genesync.storage.weight.history.Result> list = new ArrayList<>();
    Api webService = ServiceGenerator.getApi();

    TextView weightLossChartLabel;

    LineChartView chart;
    LineChartData data;
    CalendarUtils calendarUtils = null;

    /**
     * X-axis labels, rebuilt by setGraphDays on every initializeGraph call and reversed again in
     * generateLineGraph, so they must exist before generateLineGraph runs.
     */
    List<AxisValue> axisValues;

    Date maintenanceCreateDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_add, container, false);
        // Binding must run before any use of stickyList, skeleton or lSkeltonLayout, which stay
        // null until ButterKnife fills them from this view.
        ButterKnife.bind(this, view);
        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        spotsDialog = new SpotsDialog(getActivity(), "Please Wait...");

        try {
            maintenanceCreateDate = new SimpleDateFormat("yyyy-MM-dd").parse(sharePreferenceManager.getUserLoginData(Result.class).getMaintenanceStartDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared before the adapter wraps it, so a recreated view never shows rows left from an
        // earlier fetch.
        list.clear();
        mAdapter = new WeightStickyBaseAdapter(getActivity(), list);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnItemLongClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        // The chart header is added here, before setAdapter, the order ListView requires for
        // header views. Because the header takes position 0, every row position is shifted by one.
        stickyListHeader(savedInstanceState);
        stickyList.setEmptyView(getActivity().findViewById(R.id.empty));
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setAdapter(mAdapter);

        operator();
        setHasOptionsMenu(true);
        return view;
    }

    private void operator() {
    }

    private void stickyListHeader(Bundle savedInstanceState) {
        // Inflates the header that holds the chart and the label and keeps references to both for
        // later fetches. A no-data label is shown until the first response arrives.
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.weight_sticky_list_header, null);
        weightLossChartLabel = (TextView) header.findViewById(R.id.weight_loss_chart_label);
        chart = (LineChartView) header.findViewById(R.id.chart);

        settingWeightLossChartLabel(weightLossChartLabel, "Today's Weight : ", "No data.", "No data");
        stickyList.addHeaderView(header);
    }


    /**
     * Builds the label from three styled runs, each at 90% size: a colored prefix, a bold value
     * with a leading space and a trailing newline, and a bold range line. A value of "180 lbs."
     * puts the prefix and the weight on the first line and the range on the second.
     */
    private void settingWeightLossChartLabel(TextView labelView, String initialWeightLbsText, String weightLossLbsText, String totalLabel) {
        SpannableString spannableString = new SpannableString(initialWeightLbsText);
        SpannableString spannableString1 = new SpannableString(" " + weightLossLbsText + "\n");
        SpannableString spannableString2 = new SpannableString(totalLabel);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.chart_label_initial_color)), 0, initialWeightLbsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, initialWeightLbsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, weightLossLbsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, weightLossLbsText.length(), 0);
        spannableString1.setSpan(new RelativeSizeSpan(0.9f), 0, weightLossLbsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.chart_label_last_color)), 0, totalLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, totalLabel.length(), 0);
        spannableString2.setSpan(new RelativeSizeSpan(0.9f), 0, totalLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        labelView.setText(TextUtils.concat(spannableString, spannableString1, spannableString2));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((DashboardActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((DashboardActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));

        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        // History is fetched only when a connection exists; the helper shows a toast otherwise.
        // Passing "no" selects the maintenance-date walk in getHistoryOnline.
        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
            getHistoryOnline("no");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.plus_icon_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_add:
                // Opens AddQuickWeight with no day attached, unlike onItemClick.
                ComponentUtils.startAnotherActivity(getActivity(), AddQuickWeight.class);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Bundle bundle = new Bundle();
            // position counts the header view as 0, so the list index is position - 1. Tapping the
            // header gives -1, and the resulting exception is caught and ignored.
            bundle.putParcelable(WEIGHT_DAY_OBJ, list.get(position - 1));
            ComponentUtils.startAnotherActivity(getActivity(), AddQuickWeight.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView stickyListHeadersListView, View header, int offset) {
        // Fades the header as it is pushed: alpha is 1 minus offset over the header's measured
        // height. For example, an offset of 30 on a 60 px header gives 0.5.
        header.setAlpha(1.0f - (offset / (float) header.getMeasuredHeight()));
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView stickyListHeadersListView, View header, int i, long id) {
        // A newly stuck header starts fully opaque, which undoes any fade left from the previous
        // one.
        header.setAlpha(1);
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView stickyListHeadersListView, View view, int position, long id, boolean currentlySticky) {
    }


    /**
     * Shows the skeleton, hides the list, then fetches the patient's history asynchronously. When
     * ma equals "yes" (case-insensitive), the walk starts from the app book date via feedData; any
     * other value uses the maintenance start date via feedMaintData.
     */
    private void getHistoryOnline(String ma) {

        // Cleared here and again on success so that rows never pile up across repeated resumes.
        list.clear();
        skeleton.showSkeleton();
        lSkeltonLayout.setVisibility(View.VISIBLE);
        stickyList.setVisibility(View.GONE);

        Call<WeightHistoryOutput> call = webService.getMaintWeightHistory(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId());
        call.enqueue(new Callback<WeightHistoryOutput>() {
            @Override
            public void onResponse(@NonNull Call<WeightHistoryOutput> call, @NonNull Response<WeightHistoryOutput> response) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (getActivity() == null) {
                    return;
                }
                // A non-2xx response is parsed into an APIError, and a 2xx body with status false
                // shows the server's message. Neither case rebuilds the chart or the label.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        list.clear();
                        if (ma.equalsIgnoreCase("yes")) {
                            List<com.lanraren.genesync.storage.weight.history.Result> data = feedData(response.body());

                            mAdapter.notifyDataSetChanged();
                            initializeGraph(data);
                            // Index 0 is today's entry, because both feed methods start their walk
                            // at today. A start date after today leaves the list empty and the
                            // label unchanged.
                            if (!data.isEmpty()) {
                                updateLabels(data.get(0));
                            }
                        } else {
                            List<com.lanraren.genesync.storage.weight.history.Result> data = feedMaintData(response.body());
                            mAdapter.notifyDataSetChanged();
                            initializeGraph(data);
                            if (!data.isEmpty()) {
                                updateLabels(data.get(0));
                            }
                        }

                    } else {
                        Messages.showToastShortDuration(getActivity(), " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + error.message());
                }
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                stickyList.setVisibility(View.VISIBLE);
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }

            }

            @Override
            public void onFailure(@NonNull Call<WeightHistoryOutput> call, @NonNull Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                // Transport or conversion failures show a generic toast and the (empty) list.
                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                stickyList.setVisibility(View.VISIBLE);
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }


    /**
     * Axis labels and the plotted values are rebuilt from the given list on every call, so each
     * successful fetch replaces what the chart showed. Viewport calculation is turned back on here
     * because resetViewport turns it off after setting its own bounds.
     */
    private void initializeGraph(List<com.lanraren.genesync.storage.weight.history.Result> list) {

        setGraphDays(list);
        weightNumbers.clear();
        if (weightNumbers.size() <= 0) {
            generateValues(list);
        }
        generateLineGraph();
        chart.setViewportCalculationEnabled(true);
        resetViewport();
    }

    /**
     * Expands the sparse server history into one row per day, from today back to the stored
     * maintenance start date, and appends those rows to the shared list. A single cursor matches
     * the server rows, so they must arrive newest first with yyyy-MM-dd dates. A server row whose
     * date the walk has already passed is never used.
     */
    private List<com.lanraren.genesync.storage.weight.history.Result> feedMaintData(WeightHistoryOutput response) {
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        try {
            SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date todayDate = minuteFormat.parse(calendarUtils.getCurrentDate("yyyy-MM-dd"));
            Date maintDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(sharePreferenceManager.getUserLoginData(Result.class).getMaintenanceStartDate());
            // Both ends are cut to midnight, so the before/equals test compares whole days only.
            todayDate = TimeUtils.getDateWithoutTimestamp(todayDate);
            maintDate = TimeUtils.getDateWithoutTimestamp(maintDate);
            String currDate = new SimpleDateFormat("yyyy-MM-dd").format(todayDate);
            List<com.lanraren.genesync.storage.weight.history.Result> results = response.getResult();
            if (maintDate != null) {
                if (todayDate != null) {
                    int count = 0;
                    // Walk back day by day from today to the maintenance start, filling missing days with empty entries
                    while (maintDate.before(todayDate) || maintDate.equals(todayDate)) {

                        // When the cursor's row matches the current day, that row is taken and the
                        // cursor advances; otherwise a placeholder is added. Example: with a start
                        // two days ago and server rows for today and two days ago, the result is
                        // today's row, a placeholder for yesterday, then the older row. Each step
                        // asks calendarUtils for the previous day, so the walk depends on it
                        // returning an earlier date on every call.
                        if (count < results.size() && currDate.equalsIgnoreCase(results.get(count).getDailyDate())) {
                            list.add(results.get(count));
                            todayDate = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getPreviousDay("yyyy-MM-dd")));
                            currDate = new SimpleDateFormat("yyyy-MM-dd").format(todayDate);
                            count++;
                        } else {
                            // The weight "0" plots as zero on the chart. Every generated row also
                            // gets id "-1" and an empty image.
                            com.lanraren.genesync.storage.weight.history.Result result = new com.lanraren.genesync.storage.weight.history.Result();
                            result.setDailyDate(currDate);
                            result.setWeight("0");
                            result.setWeightImg("");
                            result.setId("-1");
                            list.add(result);
                            todayDate = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getPreviousDay("yyyy-MM-dd")));
                            currDate = new SimpleDateFormat("yyyy-MM-dd").format(todayDate);
                        }
                        Log.d(TAG, " " + todayDate);
                    }
                }

            }

            // This walk swaps the skeleton for the list; a ParseException skips it here and returns
            // whatever rows were already added, and the response handler swaps them in any case.
            skeleton.showOriginal();
            lSkeltonLayout.setVisibility(View.GONE);
            stickyList.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Does the same day-by-day expansion as feedMaintData, but the walk ends at the app book date,
     * which DashboardActivity.convertAppBookDate converts and which is parsed with a time part.
     * Every format here is pinned to Locale.US, and the skeleton and list visibility are left
     * unchanged.
     */
    private List<com.lanraren.genesync.storage.weight.history.Result> feedData(WeightHistoryOutput response) {

        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        try {

            SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

            Date todayDate = minuteFormat.parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            Date maintDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate()));
            todayDate = TimeUtils.getDateWithoutTimestamp(todayDate);
            maintDate = TimeUtils.getDateWithoutTimestamp(maintDate);
            String currDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);
            List<com.lanraren.genesync.storage.weight.history.Result> results = response.getResult();
            if (maintDate != null) {
                if (todayDate != null) {
                    int count = 0;
                    while (maintDate.before(todayDate) || maintDate.equals(todayDate)) {

                        if (count < results.size() && currDate.equalsIgnoreCase(results.get(count).getDailyDate())) {
                            list.add(results.get(count));
                            todayDate = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss")));
                            currDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);
                            count++;
                        } else {
                            com.lanraren.genesync.storage.weight.history.Result result = new com.lanraren.genesync.storage.weight.history.Result();
                            result.setDailyDate(currDate);
                            result.setWeight("0");
                            result.setWeightImg("");
                            result.setId("-1");
                            list.add(result);
                            todayDate = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss")));
                            currDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(todayDate);
                        }
                        Log.d(TAG, " " + todayDate);
                    }
                }

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Sets the header label. The range line runs from the app book date to today as "MMM dd - MMM
     * dd". The value is the given row's weight only when that row is dated today, for example
     * "182.5 lbs."; otherwise it is "0 lbs.". A parse failure leaves the range empty or only half
     * built.
     */
    private void updateLabels(com.lanraren.genesync.storage.weight.history.Result result) {
        String[] currentDate = TimeUtils.getCurrentTime();
        StringBuilder dateGraph = new StringBuilder();
        try {
            Date maintDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getAppBookDate()));
            dateGraph.append(new SimpleDateFormat("MMM dd", Locale.US).format(maintDate));
            dateGraph.append(" - ");
            maintDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(currentDate[0]);
            dateGraph.append(new SimpleDateFormat("MMM dd", Locale.US).format(maintDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // currentDate[0] is compared with yyyy-MM-dd daily dates, the same format it is parsed
        // with just above.
        if (result.getDailyDate().equalsIgnoreCase(currentDate[0])) {
            settingWeightLossChartLabel(weightLossChartLabel, "Today's Weight : ", result.getWeight() + " lbs.", dateGraph.toString());
        } else {
            settingWeightLossChartLabel(weightLossChartLabel, "Today's Weight : ", "0" + " lbs.", dateGraph.toString());
        }
    }

    /**
     * Weight values used to populate and display the graph.
     */
    List<Float> weightNumbers = new ArrayList<Float>();

    /**
     * Appends weights oldest first by reading the newest-first list backwards, so x grows with
     * time. Fewer than two rows get a trailing 0 point; for example, one row of 180 yields [180,
     * 0]. A non-numeric weight throws, which ends the loop but keeps the values already parsed.
     */
    private void generateValues(List<com.lanraren.genesync.storage.weight.history.Result> list) {

        try {
            for (int i = list.size() - 1; i >= 0; i--) {

                Float float_value = Float.parseFloat(list.get(i).getWeight());
                weightNumbers.add(float_value);
                Log.d(("AddWeightFragmentDate " + list.get(i).getDailyDate()), "DATA");
            }
            if (list.size() < 2) {
                weightNumbers.add(Float.valueOf(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The maximum viewport spans x from 0 to the last point index. The shown window runs from 0 to
     * at most 10. The top is the stored user weight plus 50, or 500 when that weight is missing or
     * not numeric. Example: a weight of 180 gives a top of 230, and 25 points give a maximum right
     * of 24 with 10 visible.
     */
    private void resetViewport() {
        // Viewport starts at 100 and reaches 50 above the user's weight
        final Viewport v = new Viewport(chart.getMaximumViewport());
        v.bottom = 100;
        v.left = 0;
        v.right = weightNumbers.size() - 1;

        chart.setMaximumViewport(v);

        try {
            v.top = (int) Float.parseFloat(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getWeight().toString()) + 50;
        } catch (Exception e) {
            v.top = 500;

            e.printStackTrace();
        }

        if (weightNumbers.size() > 10) {
            v.right = 10;
        } else {
            v.right = weightNumbers.size();
        }
        chart.setCurrentViewport(v);
        // Calculation is switched off so that later data changes do not recompute and override
        // these bounds; initializeGraph switches it back on before the next reset.
        chart.setViewportCalculationEnabled(false);
    }

    /**
     * Plots weightNumbers as one filled line with x equal to the list index, then attaches both
     * axes and the data to the chart.
     */
    private void generateLineGraph() {

        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();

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
        line.setPointColor(ChartUtils.COLORS[(1) % ChartUtils.COLORS.length]);
        lines.add(line);


        data = new LineChartData(lines);

        // X axis shows day-of-week initials
        Axis axisX = new Axis().setHasLines(true);
        Axis axisY = new Axis().setHasLines(true);
        axisX.setName("Day of the Week");
        // setGraphDays already reversed these labels, so this second reversal restores the order
        // they were built in, index 0 first. Running this method twice without rebuilding the
        // labels would flip them again.
        Collections.reverse(axisValues);
        axisX.setValues(axisValues);
        axisX.setMaxLabelChars(1);
        axisX.setTextColor(getResources().getColor(R.color.black));

        axisY.setName("Weight (lbs.)");
        axisY.setMaxLabelChars(4);
        axisY.setTextColor(getResources().getColor(R.color.black));

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        // A base of negative infinity makes the filled area reach the bottom of the chart instead
        // of stopping at y 0.
        data.setBaseValue(Float.NEGATIVE_INFINITY);

        chart.setHorizontalScrollBarEnabled(true);
        chart.setScrollEnabled(true);
        chart.setZoomEnabled(false);
        // Scrolling is on and zoom is off, so the fixed-width window from resetViewport moves only
        // by dragging. moveTo(0, 0) starts the view at the oldest point.
        chart.moveTo(0, 0);
        chart.setLineChartData(data);
    }


    /**
     * Builds one single-letter weekday label per list row, counting forward from the patient's
     * created date. Index 0 gets the created date's weekday, and each later index asks a local
     * calendarUtils for the next day. In Locale.US the "E" pattern formats a Monday as "Mon",
     * which is trimmed to "M". If the created date fails to parse, calendarUtils stays null, every
     * loop step throws and is caught, and no labels are added.
     */
    private void setGraphDays(List<com.lanraren.genesync.storage.weight.history.Result> list) {
        axisValues = new ArrayList<>();
        String weightDate = sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getCreatedDate();

        CalendarUtils calendarUtils = null;
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(weightDate);
            calendar.setTime(date);
            calendarUtils = new CalendarUtils.CalendarBuilder(calendar).dateTimeFormat("EEE, MMM d").build();

            Format formatter = new SimpleDateFormat("E", Locale.US);
            String s = formatter.format(date);

            s = s.substring(0, 1);

            Log.d(("AddWeightFragmentDate " + date), "AXIS X LABEL" + s);

            AxisValue axisValue1 = new AxisValue(0);
            axisValue1.setLabel(s);
            axisValues.add(axisValue1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 1; i < list.size(); i++) {

            Date date = null;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getNextDay("yyyy-MM-dd HH:mm:ss"));
                Format formatter = new SimpleDateFormat("E", Locale.US);
                String s = formatter.format(date);
                s = s.substring(0, 1);

                AxisValue axisValue1 = new AxisValue(i);
                axisValue1.setLabel(s);
                Log.d(("AddWeightFragmentDate " + date), "AXIS X LABEL" + s);
                axisValues.add(axisValue1);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reversed before storing; generateLineGraph reverses them again before passing them to
        // the axis.
        Collections.reverse(axisValues);

        Log.d(TAG, "AXIS " + axisValues.size());

    }
}
