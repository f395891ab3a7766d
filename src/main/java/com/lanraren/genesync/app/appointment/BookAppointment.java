/*
 * Drives a patient's appointment booking screen: it loads the remaining appointment count and
 * profile, then asks the server which dates in a month have openings, marks those dates on a
 * calendar and lists the free time slots of the chosen day. The startup chain in onResume is
 * strictly sequential (count, then profile, then month status, then day slots), each step starting
 * the next from its callback and sharing state through fields such as selectedDate, current_Date
 * and listViewdates. Tapping a slot opens a mode dialog and, after confirmation, hands the booking
 * to BaseCardFormActivity. When the month request reports a false status, the calendar is hidden
 * and four purchasable packages are shown instead, also ending in BaseCardFormActivity.
 */
package com.lanraren.genesync.app.appointment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AppointmentSlotAdapter;
import com.lanraren.genesync.app.decorator.OneDayDotDecorator;
import com.lanraren.genesync.app.decorator.OneDayTextColorDecorator;
import com.lanraren.genesync.custom.EmptyRecyclerView;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.network.WebServices;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.appointment.RemainingApptCountOutput;
import com.lanraren.genesync.storage.appointment.Result;
import com.lanraren.genesync.storage.appointment.dayslots.Slot;
import com.lanraren.genesync.storage.appointment.dayslots.SlotsOutput;
import com.lanraren.genesync.storage.packages.PackageOutput;
import com.lanraren.genesync.storage.packages.PackageOutputResult;
import com.lanraren.genesync.storage.patient.profile.ProfileDetailOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the four package tiles and the buy button; slot, calendar and
 * dialog events use anonymous listeners registered in operator() and showDialogForType().
 */
public class BookAppointment extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "BookAppointment";
    /**
     * Wraps listViewSlots directly, so the slot list is only ever cleared and refilled in place
     * and then followed by notifyDataSetChanged; assigning a new list to the field would detach it
     * from the adapter.
     */
    AppointmentSlotAdapter appointmentSlotAdapter;
    /**
     * Rebuilt on every slot tap by showDialogForType, so it always refers to the most recently
     * opened mode dialog.
     */
    Dialog mDialogAppointmentType;
    @BindView(R.id.main_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.lyt_pkg_1)
    LinearLayout lyt_pkg_1;
    @BindView(R.id.lyt_pkg_2)
    LinearLayout lyt_pkg_2;
    @BindView(R.id.lyt_pkg_3)
    LinearLayout lyt_pkg_3;
    @BindView(R.id.lyt_pkg_4)
    LinearLayout lyt_pkg_4;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.calendarView)
    com.prolificinteractive.materialcalendarview.MaterialCalendarView widget;
    @BindView(R.id.lyt_calendar)
    LinearLayout mLytCalendar;
    @BindView(R.id.btn_submit_pkg)
    Button btn_buy_now;
    @BindView(R.id.txt_appt_count)
    TextView mTxtApptCount;
    @BindView(R.id.lyt_packages)
    LinearLayout mLytPackages;
    @BindView(R.id.txt_pkg1)
    TextView txt_pkg1_name;
    @BindView(R.id.txt_pkg2)
    TextView txt_pkg2_name;
    @BindView(R.id.txt_pkg3)
    TextView txt_pkg3_name;
    @BindView(R.id.txt_pkg4)
    TextView txt_pkg4_name;
    @BindView(R.id.txt_pkg1_price)
    TextView txt_pkg1_price;
    @BindView(R.id.txt_pkg2_price)
    TextView txt_pkg2_price;
    @BindView(R.id.txt_pkg3_price)
    TextView txt_pkg3_price;
    @BindView(R.id.txt_pkg4_price)
    TextView txt_pkg4_price;
    /**
     * Retrofit interface used for the count, profile, package and day slot calls; the month status
     * call goes through AQuery instead.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Passed along to both fetch methods and forwarded to the booking form in the bundle as
     * "slotDuration".
     */
    String slotDuration = "30";
    /**
     * Slots of the selected day that still have at least one free room, filled by getDaysSlots.
     */
    List<Slot> listViewSlots = new ArrayList<>();
    /**
     * Date and status pairs of the currently loaded month, parsed from the month status response;
     * onDateSelected scans it to decide whether to fetch slots.
     */
    List<Result> listViewdates = new ArrayList<>();
    SpotsDialog progressDialog;
    RadioGroup mRdoGrp;
    RadioButton mRdoOnline, mRdoOffline;
    Button mBtnSubmit, mBtnCancel;
    /**
     * Zero based index into mList of the tapped package; tile 1 maps to 0 and tile 4 to 3.
     */
    int mPkgPosition = 0;
    /**
     * Holds the string "true" once any package tile has been tapped; until then the buy button
     * only shows a toast.
     */
    String flagForPos = "false";
    /**
     * Remaining appointment count as returned by the server; the text "0" hides the count line
     * entirely.
     */
    String mStrApptCount = "0";
    /**
     * Date of the month the calendar was paged to, formatted as yyyy-MM-dd before being sent.
     */
    String selectedMonthDate = null;
    /**
     * Date whose slots are shown; it starts as today in onResume, is overwritten by every calendar
     * tap and is reset to current_Date when a month response arrives.
     */
    String selectedDate = null;
    /**
     * Appointment mode sent with a booking: "1" for the online radio button, "2" for anything
     * else; it keeps the last choice across dialogs and starts as "1".
     */
    String mStrMode = "1";

    /**
     * Date most recently sent to the month status endpoint; the response handler reuses it as the
     * day to select and fetch slots for.
     */
    String current_Date = "";
    SharePreferenceManager<com.lanraren.genesync.storage.patient.Result> sharePreferenceManager;
    AQuery mAQuery;
    /**
     * Handles the month status response posted by getAllMothAppointmentStatus and runs on the main
     * thread, so it touches views directly.
     */
    AjaxCallback<JSONObject> getdata = new AjaxCallback<JSONObject>() {
        @Override
        public void callback(String url, JSONObject object, AjaxStatus status) {
            super.callback(url, object, status);
            // Only an HTTP 200 is parsed; any other code just shows the generic failure toast and
            // leaves the screen unchanged.
            if (status.getCode() == 200) {

                try {
                    // A true status means the patient may book, so the calendar replaces the
                    // package list; a false status switches to the package purchase flow in the
                    // else branch.
                    if (object.getBoolean("status")) {

                        mLytCalendar.setVisibility(View.VISIBLE);

                        mTxtApptCount.setText("You have " + mStrApptCount + " appointment remaining.");
                        // Example: a count of "2" shows "You have 2 appointment remaining."; a
                        // count of "0" hides the line.
                        mTxtApptCount.setVisibility(mStrApptCount.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
                        mLytPackages.setVisibility(View.GONE);
                        // Reselects the day that was just requested, so after a month change the
                        // highlighted day matches the month the server answered for.
                        widget.setSelectedDate(convertToDate(current_Date));
                        selectedDate = current_Date;
                        if (object.has("result")) {

                            // Cleared before parsing so dates of a previously loaded month are not
                            // mixed into the new lookup list.
                            listViewdates.clear();

                            JSONArray jsonArray = object.getJSONArray("result");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                Result getDateStatusListViewPOJO = new Result();
                                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                getDateStatusListViewPOJO.setDate(jsonObject.getString("date"));
                                getDateStatusListViewPOJO.setStatus(jsonObject.getString("status"));
                                listViewdates.add(getDateStatusListViewPOJO);
                            }

                            // Every entry that does not match clears the slot list, so with
                            // several dates only the async fetch started for the matching entry,
                            // whose response clears and refills the list, leaves slots on screen.
                            for (int i = 0; i < listViewdates.size(); i++) {

                                // Matching compares against selectedDate, which was set to
                                // current_Date above, the same day the fetch below asks for.
                                if (listViewdates.get(i).getDate().equalsIgnoreCase(selectedDate)
                                        && listViewdates.get(i).getStatus().equalsIgnoreCase("1")) {

                                    if (NetworkUtils.isNetworkAvailableToastIfNot(BookAppointment.this)) {
                                        getDaysSlots(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getCenterId(), current_Date, slotDuration);
                                    }
                                } else {
                                    listViewSlots.clear();
                                    appointmentSlotAdapter.notifyDataSetChanged();
                                }
                            }


                            // Reads the same "result" array a second time to draw availability
                            // dots on the calendar.
                            loadMonthWithAppointmentAvailability(object.getJSONArray("result"));

                        }


                    } else {

                        // False status: the calendar is hidden and packages are loaded so the
                        // patient can buy more appointments; the server message explains why.
                        mLytCalendar.setVisibility(View.GONE);
                        mLytPackages.setVisibility(View.VISIBLE);

                        getPackageList();
                        Messages.showToastShortDuration(BookAppointment.this, object.getString("message"));


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Messages.showToastShortDuration(BookAppointment.this, getResources().getString(R.string.api_call_failed));
            }

        }

    };

    /**
     * Package list from the server; tile n reads index n - 1, so buyNow depends on this order.
     */
    List<PackageOutputResult> mList = new ArrayList<>();

    /**
     * Used in buyNow for the payment date; the builder pattern set here is separate from the
     * yyyy-MM-dd pattern passed at that call.
     */
    CalendarUtils calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
            .dateTimeFormat("EEE, MMM d")
            .build();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Preferences and the progress dialog are created before super.onCreate; both only need
        // the activity as context.
        sharePreferenceManager = new SharePreferenceManager<>(this);
        progressDialog = new SpotsDialog(this, "Please Wait...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_appointment);
        // Must run after setContentView and before any bound view field is touched below.
        ButterKnife.bind(this);
        mAQuery = new AQuery(this);

        // The adapter shares listViewSlots with this activity rather than copying it.
        appointmentSlotAdapter = new AppointmentSlotAdapter(listViewSlots);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(appointmentSlotAdapter);
        // The empty view appears whenever listViewSlots has no entries, such as on a day without
        // openings.
        recyclerView.setEmptyView(findViewById(R.id.empty_view));
        // The list lives inside a NestedScrollView, so it lets the outer view do the scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        // Past days are disabled first, then a text colour decorator is added; dot decorators are
        // appended later per available date.
        widget.addDecorator(new DisablePastDays());
        widget.addDecorator(new OneDayTextColorDecorator(this, R.color.colorPrimaryDark));

        // Registers all listeners once the adapter and calendar are ready, since operator()
        // attaches to both.
        operator();
    }

    /**
     * Second step of the startup chain: refreshes the stored center id from the profile and then
     * requests the month status for selectedDate with that center id.
     */
    private void onlineGetProfile(String patient_id) {

        webService.getProfile(patient_id).enqueue(new Callback<ProfileDetailOutput>() {
            @Override
            public void onResponse(Call<ProfileDetailOutput> call, Response<ProfileDetailOutput> response) {
                if (response.isSuccessful()) {

                    if (response.body().isStatus()) {

                        final ProfileDetailOutput list = response.body();

                        // Reads the stored login record, patches only its center id and saves it
                        // back, so later reads in this class send the updated center.
                        final com.lanraren.genesync.storage.patient.Result sharedPrefMgrPatient = sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class);

                        if(sharedPrefMgrPatient!=null){

                            sharedPrefMgrPatient.setCenterId(list.getResult().getCenterId());
                            sharePreferenceManager.saveUserLoginData(sharedPrefMgrPatient);
                        }

                        if (NetworkUtils.isNetworkAvailableToastIfNot(BookAppointment.this)) {
                            // Reads preferences again rather than the local copy, picking up the
                            // center id saved just above.
                            getAllMothAppointmentStatus(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getCenterId(), selectedDate, slotDuration);
                        }
                    } else {

                        Messages.showToastShortDuration(BookAppointment.this, response.body().getMessage());
                        // A false profile status closes the screen, since no center id is
                        // available to query dates.
                        finish();

                    }

                } else {

                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(BookAppointment.this, " " + error.message());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailOutput> call, Throwable t) {
                // A network failure only shows a toast; unlike a server error it does not finish
                // the activity.
                Messages.showToastShortDuration(BookAppointment.this, getResources().getString(R.string.api_call_failed));

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.appoint_ment_menu, menu);
        return true;
    }


    /**
     * The home arrow behaves like the back button; the history item opens History without closing
     * this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.menu_history:
                ComponentUtils.startAnotherActivity(BookAppointment.this, History.class);
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }

    }

    /**
     * Runs on every return to the screen, so the whole startup chain, including the month reload,
     * repeats each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (getSupportActionBar() != null) {


            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("My Appointment");
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }


        // Resets the day to today on each resume, discarding any date picked before leaving the
        // screen.
        selectedDate = TimeUtils.getCurrentTime()[0];
        widget.setSelectedDate(CalendarDay.today());

        if (NetworkUtils.isNetworkAvailableToastIfNot(BookAppointment.this)) {
            // Starts the chain only when a network is present; otherwise the helper shows its own
            // toast and nothing loads.
            getAppointmentCount();
        }

    }

    /**
     * First step of the chain: stores the remaining count in mStrApptCount, which the month
     * response later displays, and then calls onlineGetProfile.
     */
    private void getAppointmentCount() {

        webService.getRemainingAppt(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId()).enqueue(new Callback<RemainingApptCountOutput>() {
            @Override
            public void onResponse(Call<RemainingApptCountOutput> call, Response<RemainingApptCountOutput> response) {
                if (response.isSuccessful()) {

                    // The count is kept as the raw string from the response and is not parsed to a
                    // number.
                    mStrApptCount = response.body().getResult();

                    if (NetworkUtils.isNetworkAvailableToastIfNot(BookAppointment.this)) {

                        onlineGetProfile(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId());
                    }

                } else {

                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(BookAppointment.this, " " + error.message());
                    finish();

                }
            }

            @Override
            public void onFailure(Call<RemainingApptCountOutput> call, Throwable t) {
                Messages.showToastShortDuration(BookAppointment.this, getResources().getString(R.string.api_call_failed));
            }
        });
    }


    /**
     * Wires the package tiles and buy button to onClick, slot taps to the mode dialog, paging to a
     * month reload and day taps to a slot lookup.
     */
    private void operator() {
        lyt_pkg_1.setOnClickListener(this);
        lyt_pkg_2.setOnClickListener(this);
        lyt_pkg_3.setOnClickListener(this);
        lyt_pkg_4.setOnClickListener(this);
        btn_buy_now.setOnClickListener(this);

        // The position argument reaches showDialogForType, but only the Slot object ends up in the
        // booking bundle.
        appointmentSlotAdapter.setOnItemClickListener(new AppointmentSlotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, final Slot slot) {

                showDialogForType(position, slot);
            }
        });

        // Each page change selects the date the listener supplies and requests that month; the
        // response then selects current_Date again.
        widget.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

                if (NetworkUtils.isNetworkAvailableToastIfNot(BookAppointment.this)) {
                    widget.setSelectedDate(date);
                    // Formatted with Locale.US so the digits are always ASCII; example: 5 March
                    // 2024 becomes "2024-03-05".
                    selectedMonthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getDate());
                    getAllMothAppointmentStatus(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getCenterId(), selectedMonthDate, slotDuration);
                }
            }
        });

        // Uses the list from the last month response; a day from a month not yet loaded matches
        // nothing and only clears slots.
        widget.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

                selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getDate());

                // Example: tapping a day whose entry has status "1" fetches its slots; a day with
                // status "0" only clears the list.
                for (int i = 0; i < listViewdates.size(); i++) {

                    if (listViewdates.get(i).getDate().equalsIgnoreCase(selectedDate)
                            && listViewdates.get(i).getStatus().equalsIgnoreCase("1")) {

                        if (NetworkUtils.isNetworkAvailableToastIfNot(BookAppointment.this)) {
                            getDaysSlots(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getCenterId(), selectedDate, slotDuration);
                        }
                    } else {
                        listViewSlots.clear();
                        appointmentSlotAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh centered, untitled dialog for each slot tap; the slot is captured by the
     * submit listener and passed on only after the patient confirms.
     */
    private void showDialogForType(final int pos, final Slot slot) {

        mDialogAppointmentType = new Dialog(this, R.style.MaterialDialogSheet);
        mDialogAppointmentType.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogAppointmentType.setCancelable(true);
        mDialogAppointmentType.setContentView(R.layout.dialog_select_appointment_type);
        mDialogAppointmentType.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogAppointmentType.getWindow().setGravity(Gravity.CENTER);
        mDialogAppointmentType.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogAppointmentType.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mRdoOnline = (RadioButton) mDialogAppointmentType.findViewById(R.id.rdo_online);
        mRdoOffline = (RadioButton) mDialogAppointmentType.findViewById(R.id.rdo_offline);
        mRdoGrp = (RadioGroup) mDialogAppointmentType.findViewById(R.id.rdo_group);
        mBtnSubmit = (Button) mDialogAppointmentType.findViewById(R.id.btn_submit);
        mBtnCancel = (Button) mDialogAppointmentType.findViewById(R.id.btn_cancel);

        // Any checked id other than the online button counts as offline and sets mode "2".
        mRdoGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdo_online) {
                    mStrMode = "1";
                } else {
                    mStrMode = "2";
                }
            }
        });

        // Offers a confirmation prompt when a network is present and a date is set; the mode
        // dialog is dismissed in all cases.
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkUtils.isNetworkAvailableToastIfNot(BookAppointment.this)) {

                    // Without a date the booking cannot be formed, so only a hint toast is shown.
                    if (selectedDate != null) {

                        Messages.getConfirmDialog(BookAppointment.this, "Appointment", getString(R.string.str_book_appt_confirmation), "Yes", "No", false, new ButtonClicked() {
                            @Override
                            public void onButtonClicked(boolean isTrue) {

                                if (isTrue) {

                                    Bundle bundle = new Bundle();
                                    bundle.putString("selectedDate", selectedDate);
                                    bundle.putString("slotStart", slot.getSlotStart());
                                    bundle.putString("slotEnd", slot.getSlotEnd());
                                    bundle.putString("slotDuration", slotDuration);
                                    bundle.putString("appointment_mode", mStrMode);
                                    // The "book_appointment" flag tells BaseCardFormActivity to
                                    // treat the bundle as a booking rather than a package
                                    // purchase.
                                    bundle.putString("flag", "book_appointment");

                                    ComponentUtils.startAnotherActivity(BookAppointment.this, BaseCardFormActivity.class, bundle);
                                    // Closes this screen once the form is launched, so returning
                                    // from the form goes past it.
                                    finish();
                                }

                            }
                        }, getResources().getDrawable(R.drawable.ic_info));


                    } else {
                        Messages.showToastShortDuration(BookAppointment.this, "Please select a date.");
                    }

                }

                // Runs whether or not the confirmation prompt was shown, so the mode dialog never
                // stays open behind it.
                mDialogAppointmentType.dismiss();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialogAppointmentType.dismiss();

            }
        });
        mDialogAppointmentType.setCancelable(true);
        mDialogAppointmentType.show();
    }

    /**
     * Posts the patient id, center id and date to the follow-up dates endpoint; the response is
     * handled by getdata.
     */
    private void getAllMothAppointmentStatus(String centerId, String date, String slotDuration) {


        // Saved before the request so getdata knows which day was asked for, even though the
        // response itself is not tied to a date.
        current_Date = date;
        String url = WebServices.BASE_URL + "patients/maintGetFollowupDates";

        JSONObject json = new JSONObject();
        try {

            json.put("patient_id", sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId());
            json.put("center_id", centerId);
            json.put("current_date", date);

        } catch (Exception e) {

            e.printStackTrace();
        }

        // AQuery shows progressDialog during the post and routes the JSON body to the getdata
        // callback.
        mAQuery.progress(progressDialog).post(url, json, JSONObject.class, getdata);
    }

    /**
     * Fetches purchasable packages and fills the four tiles; progressDialog is shown before the
     * call and dismissed on every response or failure path.
     */
    private void getPackageList() {

        Call<PackageOutput> packageOutputCall = webService.getPkgDetails();
        progressDialog.show();
        packageOutputCall.enqueue(new Callback<PackageOutput>() {
            @Override
            public void onResponse(Call<PackageOutput> call, Response<PackageOutput> response) {
                if (response.isSuccessful()) {

                    if (response.body().isStatus()) {

                        mList.clear();
                        // Replaces the list object, so buyNow always reads the most recent package
                        // response.
                        mList = response.body().getResult();

                        // Tile n shows entry n - 1, with a dollar sign prefixed to the amount
                        // string.
                        txt_pkg1_price.setText("$" + mList.get(0).getAmount());
                        txt_pkg1_name.setText(mList.get(0).getPackage_title());
                        txt_pkg2_price.setText("$" + mList.get(1).getAmount());
                        txt_pkg2_name.setText(mList.get(1).getPackage_title());
                        txt_pkg3_price.setText("$" + mList.get(2).getAmount());
                        txt_pkg3_name.setText(mList.get(2).getPackage_title());
                        txt_pkg4_price.setText("$" + mList.get(3).getAmount());
                        txt_pkg4_name.setText(mList.get(3).getPackage_title());

                    } else {

                        Messages.showToastShortDuration(BookAppointment.this, " " + response.body().getMessage());
                        // A false package status leaves the screen, as neither booking nor
                        // purchasing is possible.
                        onBackPressed();
                    }


                } else {

                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(BookAppointment.this, " " + error.message());


                }

                // Checked because the dialog may already have been dismissed by another finishing
                // request.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<PackageOutput> call, Throwable t) {

                Messages.showToastShortDuration(BookAppointment.this, getResources().getString(R.string.api_call_failed));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }


            }
        });
    }

    /**
     * Loads the slots of one day and keeps those with at least one unbooked room; results replace
     * listViewSlots in place.
     */
    private void getDaysSlots(String centerId, String date, String slotDuration) {

        Call<SlotsOutput> call = webService.getDailySlots(centerId, date, sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId());

        progressDialog.show();

        call.enqueue(new Callback<SlotsOutput>() {
            @Override
            public void onResponse(Call<SlotsOutput> call, Response<SlotsOutput> response) {
                if (response.isSuccessful()) {

                    if (response.body().isStatus()) {
                        // Cleared only on a successful status, so on an error the previous day's
                        // slots stay visible.
                        listViewSlots.clear();
                        List<Slot> listSlots = new ArrayList<>();
                        listSlots = response.body().getResult().getSlots();

                        // Rooms and booked counts arrive as strings and are parsed as integers;
                        // example: rooms "3", booked "1" gives 2 and is kept, rooms "2", booked
                        // "2" gives 0 and is dropped.
                        for (int i = 0; i < listSlots.size(); i++) {

                            // Only keep slots that still have free rooms
                            if ((Integer.parseInt(listSlots.get(i).getRooms()) - Integer.parseInt(listSlots.get(i).getBooked_slots())) > 0) {

                                listViewSlots.add(response.body().getResult().getSlots().get(i));
                            }

                        }

                        // One refresh after the whole loop is enough because the list was rebuilt
                        // in a single pass.
                        appointmentSlotAdapter.notifyDataSetChanged();

                    } else {

                        Messages.showToastShortDuration(BookAppointment.this, response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(BookAppointment.this, " " + error.message());
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<SlotsOutput> call, Throwable t) {
                Messages.showToastShortDuration(BookAppointment.this, getResources().getString(R.string.api_call_failed));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });
    }

    /**
     * Adds one dot decorator per date with status "1"; decorators from earlier responses are never
     * removed, so dots accumulate across months.
     */
    private void loadMonthWithAppointmentAvailability(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {

                JSONObject object = (JSONObject) array.get(i);
                if (object.getString("status").equals("1")) {

                    // The date string goes through convertToDate, so a malformed value yields a
                    // null day for the decorator.
                    widget.addDecorator(new OneDayDotDecorator(BookAppointment.this.getResources().getColor(R.color.colorAccent), convertToDate(object.getString("date"))));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Tile taps record the index and set the selection flag before restyling; the buy button
     * checks that flag.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lyt_pkg_1:

                mPkgPosition = 0;
                flagForPos = "true";
                selectPkg("1");
                break;
            case R.id.lyt_pkg_2:

                mPkgPosition = 1;
                flagForPos = "true";
                selectPkg("2");
                break;
            case R.id.lyt_pkg_3:

                mPkgPosition = 2;
                flagForPos = "true";
                selectPkg("3");
                break;
            case R.id.lyt_pkg_4:

                mPkgPosition = 3;
                flagForPos = "true";
                selectPkg("4");
                break;

            case R.id.btn_submit_pkg:

                // Compared as text because the flag is stored as a string, not a boolean.
                if (flagForPos.equalsIgnoreCase("true")) {
                    buyNow(mPkgPosition);
                } else {
                    Messages.showToastShortDuration(BookAppointment.this, "Please select package.");
                }


                break;


        }
    }

    /**
     * Passes the chosen package id, amount and today's date to the card form with the
     * "buy_package" flag; this screen stays open.
     */
    private void buyNow(int pos) {

        Bundle bundle = new Bundle();
        bundle.putString("package_id", mList.get(pos).getId());
        bundle.putString("amount", mList.get(pos).getAmount());
        // Uses an explicit yyyy-MM-dd pattern for the server, independent of the display format
        // given to the builder.
        bundle.putString("payment_date", calendarUtils.getCurrentDate("yyyy-MM-dd"));
        bundle.putString("flag", "buy_package");
        ComponentUtils.startAnotherActivity(BookAppointment.this, BaseCardFormActivity.class, bundle);

    }

    /**
     * Highlights the tapped tile with its selected background and white text, and restores every
     * other tile to its own unselected background and colour.
     */
    private void selectPkg(String type) {
        // Each branch sets all four tiles, so no earlier highlight survives a new selection.
        if (type.equalsIgnoreCase("1")) {

            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_selected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_unselected));
            lyt_pkg_3.setBackground(getResources().getDrawable(R.drawable.ic_pkg3_unselected));
            lyt_pkg_4.setBackground(getResources().getDrawable(R.drawable.ic_pkg4_unselected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.color_pkg_2));
            txt_pkg3_price.setTextColor(getResources().getColor(R.color.color_pkg_3));
            txt_pkg4_price.setTextColor(getResources().getColor(R.color.color_pkg_4));
            txt_pkg1_name.setTextColor(getResources().getColor(R.color.white));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.color_pkg_2));
            txt_pkg3_name.setTextColor(getResources().getColor(R.color.color_pkg_3));
            txt_pkg4_name.setTextColor(getResources().getColor(R.color.color_pkg_4));

        } else if (type.equalsIgnoreCase("2")) {

            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_unselected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_selected));
            lyt_pkg_3.setBackground(getResources().getDrawable(R.drawable.ic_pkg3_unselected));
            lyt_pkg_4.setBackground(getResources().getDrawable(R.drawable.ic_pkg4_unselected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg3_price.setTextColor(getResources().getColor(R.color.color_pkg_3));
            txt_pkg4_price.setTextColor(getResources().getColor(R.color.color_pkg_4));
            txt_pkg1_name.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.white));
            txt_pkg3_name.setTextColor(getResources().getColor(R.color.color_pkg_3));
            txt_pkg4_name.setTextColor(getResources().getColor(R.color.color_pkg_4));

        } else if (type.equalsIgnoreCase("3")) {

            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_unselected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_unselected));
            lyt_pkg_3.setBackground(getResources().getDrawable(R.drawable.ic_pkg3_selected));
            lyt_pkg_4.setBackground(getResources().getDrawable(R.drawable.ic_pkg4_unselected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.color_pkg_2));
            txt_pkg3_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg4_price.setTextColor(getResources().getColor(R.color.color_pkg_4));
            txt_pkg1_name.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.color_pkg_2));
            txt_pkg3_name.setTextColor(getResources().getColor(R.color.white));
            txt_pkg4_name.setTextColor(getResources().getColor(R.color.color_pkg_4));

        } else if (type.equalsIgnoreCase("4")) {

            lyt_pkg_1.setBackground(getResources().getDrawable(R.drawable.ic_pkg1_unselected));
            lyt_pkg_2.setBackground(getResources().getDrawable(R.drawable.ic_pkg2_unselected));
            lyt_pkg_3.setBackground(getResources().getDrawable(R.drawable.ic_pkg3_unselected));
            lyt_pkg_4.setBackground(getResources().getDrawable(R.drawable.ic_pkg4_selected));

            txt_pkg1_price.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_price.setTextColor(getResources().getColor(R.color.color_pkg_2));
            txt_pkg3_price.setTextColor(getResources().getColor(R.color.color_pkg_3));
            txt_pkg4_price.setTextColor(getResources().getColor(R.color.white));
            txt_pkg1_name.setTextColor(getResources().getColor(R.color.color_pkg_1));
            txt_pkg2_name.setTextColor(getResources().getColor(R.color.color_pkg_2));
            txt_pkg3_name.setTextColor(getResources().getColor(R.color.color_pkg_3));
            txt_pkg4_name.setTextColor(getResources().getColor(R.color.white));


        }

    }


    /**
     * Disabled days cannot be picked, so only today and later days can trigger onDateSelected.
     */
    private static class DisablePastDays implements DayViewDecorator {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            //Decorate all the dates before the current date
            return day.isBefore(CalendarDay.today());
        }

        @Override
        public void decorate(DayViewFacade view) {
            //Disable all the decorated days
            view.setDaysDisabled(true);
        }
    }


    /**
     * Parses a yyyy-MM-dd string with Locale.US, for the selected day and the availability dots.
     */
    private Date convertToDate(String input) {

        Date date = null;

        SimpleDateFormat sdFormat;
        try {

            sdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Example: "2024-03-05" parses to midnight of 5 March in the device's default time
            // zone.
            date = sdFormat.parse(input);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Returns null when parsing fails, since the exception is only printed.
        return date;
    }
}
