/*
 * Shows a patient's daily water intake as a sticky-header list and lets them log a new amount.
 * onCreateView binds the views, reads the stored login record, builds a header with glass and
 * bottle pickers, a seek bar and a save button, and attaches the adapter to the shared list.
 * onResume rebuilds calendarUtils and fetches history, and the callback refills list with one row
 * per day between a start date and today, filling missing days with zero rows. Saving posts the
 * amount and then reloads history, so list.get(0) is the current day's row that both the save
 * check and the add menu read.
 */
package com.lanraren.genesync.app.water;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.WaterStickyBaseAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.newscope.HomeFragmentNew;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.water.QuickWaterAddInput;
import com.lanraren.genesync.storage.water.history.WaterHistoryOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The fragment is its own item, header, sticky-offset and sticky-change listener; only the two
 * sticky callbacks have any effect.
 */
public class AddWaterStickyListFragment extends Fragment implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener {

    public static final String DAY_OBJ = "day_obj";
    private static final String TAG = "AddWaterFragment";

    @BindView(R.id.list)
    StickyListHeadersListView stickyList;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    /**
     * The API client is fetched when the fragment is constructed and is shared by the history and
     * save calls.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Stays null until onResume or a successful save builds it, and feedData and feedMaintData
     * dereference it, so history must only be fed after one of those has run.
     */
    CalendarUtils calendarUtils = null;
    @BindView(R.id.skeletonLayout)
    Skeleton skeleton;

    private WaterStickyBaseAdapter mAdapter;
    private static String PATINET_CREATED_DATE;
    /**
     * The adapter is given this same instance and it is never reassigned, so clearing or adding
     * rows followed by notifyDataSetChanged is what updates the screen.
     */
    private ArrayList<com.lanraren.genesync.storage.water.history.Result> list = new ArrayList<>();
    /**
     * True means glass mode (12 oz steps) and false means bottle mode (24.0 oz steps); it starts
     * false, so the seek bar uses bottle math until the glass is tapped.
     */
    boolean isGlassOrBottle = false;
    final int glassSize = 12;
    final double bottleSize = 24.0;
    SharePreferenceManager<com.lanraren.genesync.storage.patient.Result> sharePreferenceManager;
    SpotsDialog spotsDialog;

    public AddWaterStickyListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_water_add, container,
                false);
        ButterKnife.bind(this, rootView);

        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        // A stored login record is required here; the created date is kept in a static field.
        com.lanraren.genesync.storage.patient.Result model =  sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class);
        PATINET_CREATED_DATE = model.getCreatedDate();
        spotsDialog = new SpotsDialog(getActivity(), "Please Wait...");

        // Rows left over from an earlier view are dropped before the adapter is built around the
        // list.
        list.clear();
        mAdapter = new WaterStickyBaseAdapter(getActivity(), list);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        // The header is added before setAdapter, which follows ListView's older rule that header
        // views go in before the adapter is set.
        header();
        stickyList.setAdapter(mAdapter);

       // Wires pull-to-refresh, which only hides the spinner and does not reload data.
       operator();

        // Needed so that onCreateOptionsMenu is called and the add icon appears.
        setHasOptionsMenu(true);
        return rootView;
    }


    /**
     * Builds the input header that scrolls above the history rows: mode pickers, the seek bar, an
     * editable ounce value and the save button, all sharing one ViewHolder.
     */
    private void header() {
        View header = View.inflate(getActivity(), R.layout.add_water_header_fragment, null);
        final ViewHolder headerViewHolder = new ViewHolder(header);

        //Events
        headerViewHolder.glass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to glass mode and resets the seek bar to 0, which stands for one unit;
                // the texts are set here directly to match that one-glass state.
                isGlassOrBottle = true;
                headerViewHolder.glass.setImageDrawable(getResources().getDrawable(R.drawable.glass_selected));
                headerViewHolder.bottle.setImageDrawable(getResources().getDrawable(R.drawable.bottle_unselected));
                headerViewHolder.seekbar.setProgress(0);
                headerViewHolder.editTextValue.setText("12");
                headerViewHolder.calculationTextview.setText("1 Glass (12 oz.)");
            }
        });

        headerViewHolder.bottle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to bottle mode, with the same reset to one unit as the glass handler,
                // here 24.0 oz.
                isGlassOrBottle = false;
                headerViewHolder.glass.setImageDrawable(getResources().getDrawable(R.drawable.glass_unselected));
                headerViewHolder.bottle.setImageDrawable(getResources().getDrawable(R.drawable.ic_water_bottle));

                headerViewHolder.seekbar.setProgress(0);
                headerViewHolder.editTextValue.setText("24.0");
                headerViewHolder.calculationTextview.setText("1 Bottle (24.0 oz.)");
            }
        });

        headerViewHolder.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is offset by one, so the lowest position still means one unit; with
                // non-negative progress calc is never 0.
                int calc = progress + 1;

                if (isGlassOrBottle) {
                    // *12

                    int ozs = calc * glassSize;
                    if (calc == 1 || calc == 0)
                        headerViewHolder.calculationTextview.setText(String.valueOf(calc) + " Glass (" + String.valueOf(ozs) + " oz.)");
                    else
                        headerViewHolder.calculationTextview.setText(String.valueOf(calc) + " Glasses (" + String.valueOf(ozs) + " oz.)");
                    headerViewHolder.editTextValue.setText(String.valueOf(ozs));
                } else {
                    // *24
                    double ozs = Double.parseDouble(String.valueOf(calc)) * bottleSize;
                    if (calc == 1 || calc == 0)
                        headerViewHolder.calculationTextview.setText(String.valueOf(calc) + " Bottle (" + String.valueOf((float) ozs) + " oz.)");
                    else
                        headerViewHolder.calculationTextview.setText(String.valueOf(calc) + " Bottles (" + String.valueOf((float) ozs) + " oz.)");
                    headerViewHolder.editTextValue.setText(String.valueOf(ozs));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        headerViewHolder.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit text value is what gets saved, so a value the user typed overrides the
                // seek bar.
                String waterInput = ComponentUtils.getInputStringFromView(headerViewHolder.editTextValue);
                if (isValid(ComponentUtils.getInputStringFromView(headerViewHolder.editTextValue))) {

                    // list.get(0) is today's row. With nothing logged today the entry alone is
                    // capped at 100 oz; otherwise the entry plus today's total is capped, so 90
                    // logged plus 12 entered gives 102 and is refused.
                    if(Float.parseFloat(list.get(0).getWaterQty()) == 0.0f){
                        if(Float.parseFloat(ComponentUtils.getInputStringFromView(headerViewHolder.editTextValue)) > 100.0f){
                            Messages.showToastShortDuration(getActivity(),"Your goal water intake range is 80-100 oz. Please avoid drinking water over 100 oz.");
                        }else{
                            // The request is only sent when a network is available; otherwise the
                            // helper shows a toast.
                            if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                                addWaterOnline(getEnteredData(headerViewHolder.editTextValue));
                            }
                        }
                    }else if(Float.parseFloat(ComponentUtils.getInputStringFromView(headerViewHolder.editTextValue)) + Float.parseFloat(list.get(0).getWaterQty()) > 100.0f){
                        Messages.showToastShortDuration(getActivity(),getString(R.string.str_water_goal_range_100));
                    }else{
                        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                            addWaterOnline(getEnteredData(headerViewHolder.editTextValue));
                        }
                    }


                } else {
                    Messages.showToastShortDuration(getActivity(), "Please enter water quantity.");
                }
            }
        });

        stickyList.addHeaderView(header);
    }

    /**
     * Rejects empty input, the dot-only forms ".", ".0" and "0.", and anything that parses to
     * zero, such as "0.00"; every other string goes to Float.parseFloat, so it must be numeric.
     */
    public static boolean isValid(String s) {
        if (s.equalsIgnoreCase(""))
            return false;
        else if (s.equalsIgnoreCase("."))
            return false;
        else if (s.equalsIgnoreCase(".0"))
            return false;
        else if (s.equalsIgnoreCase("0."))
            return false;
        else if (Float.parseFloat(s) == 0.0f)
            return false;
        else
            return true;
    }

    /**
     * Holds the header's views; ButterKnife.bind in the constructor fills the annotated fields
     * from the inflated header layout.
     */
    static class ViewHolder {

        @BindView(R.id.textView21)
        TextView textView21;
        @BindView(R.id.glass)
        ImageView glass;
        @BindView(R.id.bottle)
        ImageView bottle;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.calculation_textview)
        TextView calculationTextview;
        @BindView(R.id.seekbar)
        com.lanraren.seekbarwithvalue.widget.SeekBar seekbar;
        @BindView(R.id.editText_value)
        EditText editTextValue;
        @BindView(R.id.save_button)
        AppCompatButton save;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Refresh only turns the spinner off after 1000 ms; new history is fetched in onResume and
     * after a save, not here.
     */
    private void operator(){
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                }, 1*1000);
            }
        });
    }


    /**
     * Row taps are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Header taps are ignored.
     */
    @Override
    public void onHeaderClick(StickyListHeadersListView stickyListHeadersListView, View view, int i, long l, boolean b) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The host must be DashboardActivity; any other host fails on this cast.
        super.onActivityCreated(savedInstanceState);
        ((DashboardActivity) getActivity()).setHeaderColors(false);
    }


    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView stickyListHeadersListView, View view, int i) {
        // setAlpha exists only from API 11. The header fades as it is pushed away: an offset of 20
        // on an 80-pixel header gives alpha 0.75.
        if (Build.VERSION.SDK_INT >= 11) {
            view.setAlpha(1 - (float) i / view.getMeasuredHeight());
        }
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView stickyListHeadersListView, View view, int i, long l) {
        // A new sticky header starts fully opaque, undoing any fade left from the previous one.
        view.setAlpha(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity)getActivity()).setActionBarTitle("Water Intake");

        ((DashboardActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((DashboardActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        (((DashboardActivity)getActivity()).getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));

        // Rebuilt on every resume so that the current date used by the feed methods matches the
        // day the screen is shown.
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();

        if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
            com.lanraren.genesync.storage.patient.Result model =  sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class);
            // "no" routes the response to feedMaintData, which counts days from the maintenance
            // start date.
            getOnlineHistoryData(model.getPatientId(), "no");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.plus_icon_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_add:
                if (list.isEmpty())
                    return true;
                Bundle bundle = new Bundle();
                bundle.putString("flag", "from_dashboard");
                // Today's logged amount is passed along with the "from_dashboard" flag so that the
                // quick-add screen starts from it.
                bundle.putString("water", list.get(0).getWaterQty());
                ComponentUtils.startAnotherActivity(getActivity(), AddQuickWater.class, bundle);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the rows and shows the skeleton while the request runs, then fills list through
     * feedData when fromScreen is "yes" and through feedMaintData otherwise.
     */
    private void getOnlineHistoryData(String userId, String fromScreen) {
        list.clear();
        skeleton.showSkeleton();
        stickyList.setVisibility(View.GONE);

        Call<WaterHistoryOutput> person = webService.getMaintWaterHistory(userId);
        person.enqueue(new Callback<WaterHistoryOutput>() {
            @Override
            public void onResponse(Call<WaterHistoryOutput> call, Response<WaterHistoryOutput> response) {
                if (response.isSuccessful()) {
                    // Both status outcomes feed the body the same way, so a false status still
                    // rebuilds the day rows.
                    if (response.body().isStatus()) {
                        list.clear();
                        if (fromScreen.equalsIgnoreCase("yes")) {
                            feedData(response.body());
                        } else {
                            feedMaintData(response.body());
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        if (fromScreen.equalsIgnoreCase("yes")) {
                            feedData(response.body());
                        } else {
                            feedMaintData(response.body());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    APIError message = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + message.message());
                }

                // Closes the progress dialog if a save left it open.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<WaterHistoryOutput> call, Throwable t) {
                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                stickyList.setVisibility(View.VISIBLE);

                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();

            }
        });
    }

    /**
     * Walks dt from today back toward the maintenance start date, adding one row per day. The loop
     * ends once dt falls before df, and dt is replaced on each pass by the date from
     * calendarUtils.getPreviousDay.
     */
    private ArrayList<com.lanraren.genesync.storage.water.history.Result> feedMaintData(WaterHistoryOutput obj) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Today is taken from calendarUtils and then truncated, so only the day part is
            // compared with df.
            Date dateTo = format.parse(calendarUtils.getCurrentDate("yyyy-MM-dd"));
            Date dateFrom = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    .parse(sharePreferenceManager.getUserLoginData(Result.class).getMaintenanceStartDate());

            Date dt = TimeUtils.getDateWithoutTimestamp(dateTo);
            Date df = TimeUtils.getDateWithoutTimestamp(dateFrom);
            List<com.lanraren.genesync.storage.water.history.Result> data = obj.getResult();


            if (df != null && dt != null) {
                int i = 0;
                // The start day itself is included, because equality also keeps the loop going.
                while ((df.before(dt) || df.equals(dt))) {
                    String day = new SimpleDateFormat("yyyy-MM-dd").format(dt);

                    // Server rows are matched in order: i moves forward only on a match. If row 0
                    // is for today and row 1 is for two days ago, today takes row 0, the day
                    // between gets a zero row, and the next day takes row 1.
                    if (i < data.size() && day.equalsIgnoreCase(data.get(i).getDailyDate())) {
                        list.add(data.get(i));
                        dt = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getPreviousDay("yyyy-MM-dd")));
                        i++;
                    } else {
                        com.lanraren.genesync.storage.water.history.Result model = new com.lanraren.genesync.storage.water.history.Result();
                        model.setDailyDate(day);
                        model.setWaterQty("0");
                        model.setTodaysQuota("0");
                        // The id "-1" marks a placeholder day with no server record; both its
                        // quantity and quota are "0".
                        model.setId("-1");
                        list.add(model);
                        dt = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getPreviousDay("yyyy-MM-dd")));
                    }
                }
            }

            // Swaps the skeleton for the real list; this is reached only when the dates parse.
            skeleton.showOriginal();
            lSkeltonLayout.setVisibility(View.GONE);
            stickyList.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same day walk as feedMaintData, but it starts from the appointment book date converted by
     * DashboardActivity and parses full timestamps in the US locale. It does not touch the
     * skeleton or the list visibility.
     */
    private  ArrayList<com.lanraren.genesync.storage.water.history.Result> feedData(WaterHistoryOutput obj) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Date dateTo = format.parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            Date dateFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .parse(DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate()));

            Date dt = TimeUtils.getDateWithoutTimestamp(dateTo);
            Date df = TimeUtils.getDateWithoutTimestamp(dateFrom);
            List<com.lanraren.genesync.storage.water.history.Result> data = obj.getResult();


            if (df != null && dt != null) {
                int i = 0;
                while ((df.before(dt) || df.equals(dt))) {
                    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dt);

                    if (i < data.size() && day.equalsIgnoreCase(data.get(i).getDailyDate())) {
                        list.add(data.get(i));
                        dt = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss")));
                        i++;
                    } else {
                        com.lanraren.genesync.storage.water.history.Result model = new com.lanraren.genesync.storage.water.history.Result();
                        model.setDailyDate(day);
                        model.setWaterQty("0");
                        model.setTodaysQuota("0");
                        model.setId("-1");
                        list.add(model);
                        dt = TimeUtils.getDateWithoutTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss")));
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds the save request from the logged-in patient and visit, the current date and time, and
     * the raw edit text value.
     */
    private QuickWaterAddInput getEnteredData(EditText editTextValue) {
        QuickWaterAddInput quickWaterAddInput = new QuickWaterAddInput();

        com.lanraren.genesync.storage.patient.Result model =  sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class);
        quickWaterAddInput.setPatientId(model.getPatientId());
        quickWaterAddInput.setVisitId(model.getVisitId());
        // Index 0 holds the date and index 1 the time, as the two setters that follow read them.
        String[] dAndT = TimeUtils.getCurrentTime();
        quickWaterAddInput.setDailyDate(dAndT[0]);
        quickWaterAddInput.setTime(dAndT[1]);

        quickWaterAddInput.setWaterQty(ComponentUtils.getInputStringFromView(editTextValue));
        return quickWaterAddInput;
    }

    /**
     * Shows the progress dialog, posts the entry, and on success reloads history so that today's
     * row and the save limit reflect the new total.
     */
    private void addWaterOnline(QuickWaterAddInput object) {
        spotsDialog.show();

        Call<CommonOutput> person = webService.addMaintQuickWater(object);
        person.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(getActivity(), "" + response.body().getMessage());
                        // The entry is today's, so its amount is added to the shared home total.
                        HomeFragmentNew.todaysWater += Double.parseDouble(object.getWaterQty());
                        // Rebuilt before reloading so the day walk starts from the current date
                        // even if the day changed while the screen was open.
                        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
                        com.lanraren.genesync.storage.patient.Result model =  sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class);
                        getOnlineHistoryData(model.getPatientId(), "no");
                    } else {
                        Messages.showToastShortDuration(getActivity(), " " + response.body().getMessage());
                    }
                } else {
                    APIError message = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + message.message());
                }
                // Closes the dialog for every response outcome, including failures reported by the
                // server.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();

            }
        });
    }
}
