/*
 * Shows the logged-in patient's appointment history and lets a booked appointment be cancelled. On
 * every resume with a network, getHistoryData posts the patient id and shows a skeleton
 * placeholder. A good reply rebuilds the shared list, sorts it by book date ascending, attaches a
 * new ApptHistoryAdapter, and calls operator to connect item clicks to a confirm dialog and
 * cancelAppt. The options menu re-sorts or reverses that same list in place and notifies the
 * adapter, with toggleSort recording the direction. apptHistoryAdapter is only assigned inside a
 * successful load.
 */
package com.lanraren.genesync.app.appointment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.ApptHistoryAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class History extends AppCompatActivity {
    private static final String TAG = History.class.getSimpleName();
    ApptHistoryAdapter apptHistoryAdapter;
    @BindView(R.id.appt_history_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.txt_no_pkg_found)
    TextView mTxtNoPkg;
    AQuery mAQuery;
    /**
     * Shared by the load callback, the menu handlers and the click listener. Adapter positions
     * index into this list, so reordering it changes which appointment a position refers to.
     */
    List<com.lanraren.genesync.storage.appointment.history.Result> list = new ArrayList<>();
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;
    Skeleton skeleton;
    @BindView(R.id.lSkeltonLayoutApptHistory)
    LinearLayout lSkeltonLayout;
    /**
     * Becomes true after menu_by_date or menu_status leaves the list reversed (descending), and
     * false after an ascending sort. getHistoryData resets it to false, since each reload leaves
     * the list ascending.
     */
    boolean toggleSort = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharePreferenceManager = new SharePreferenceManager<>(History.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appt_history);
        // Fills the @BindView fields through History_ViewBinding. It must follow setContentView
        // because the lookups search the inflated layout.
        ButterKnife.bind(this);
        // The skeleton is looked up directly rather than bound, so it is not cleared by
        // History_ViewBinding.unbind.
        skeleton = findViewById(R.id.skeletonLayout);
        mAQuery = new AQuery(History.this);

        spotsDialog = new SpotsDialog(History.this, "Please Wait...");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Appointment History");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from another screen reloads the history. When the
        // check reports no network, the list is left as it was.
        if (NetworkUtils.isNetworkAvailableToastIfNot(History.this))
            getHistoryData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
    }

    private void getHistoryData(String patientId) {
        // Cleared, the list hidden and the placeholder shown until the reply arrives; the callback
        // undoes these visibility changes.
        list.clear();
        toggleSort = false;
        skeleton.showSkeleton();
        recyclerView.setVisibility(View.GONE);
        lSkeltonLayout.setVisibility(View.VISIBLE);
        String url = Utils.getAppUrl() + "api/patients/getappointmenthistory";
        JSONObject params = new JSONObject();
        try {
            params.put("patient_id", patientId);
        }catch (Exception e){
            e.printStackTrace();
        }
        mAQuery.post(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject response, AjaxStatus status) {
                super.callback(url, response, status);
                // The placeholder is removed before the status is checked, so no outcome,
                // including a failure, leaves it showing.
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                // Only HTTP 200 is parsed; any other code gives the generic api_call_failed toast
                // and leaves the list empty.
                if (status.getCode() == 200) {
                    try {
                        // The body's boolean "status" decides between showing the list and showing
                        // the str_no_appt text along with the server's "message".
                        if (response.getBoolean("status")) {
                            recyclerView.setVisibility(View.VISIBLE);
                            mTxtNoPkg.setVisibility(View.GONE);
                            JSONArray jsonArray = response.getJSONArray("result");
                            // Cleared again so that when two loads overlap, for example after two
                            // quick resumes, the later reply replaces the rows instead of
                            // appending to them.
                            list.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {

                                // Each field is read with getString, so a missing key throws
                                // JSONException. The outer catch only logs it, leaving the list
                                // partly filled with no adapter attached and the recycler already
                                // visible.
                                com.lanraren.genesync.storage.appointment.history.Result result = new com.lanraren.genesync.storage.appointment.history.Result();
                                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                result.setId(jsonObject.getString("id"));
                                result.setCenterId(jsonObject.getString("center_id"));
                                result.setPatientId(jsonObject.getString("patient_id"));
                                result.setBookDate(jsonObject.getString("book_date"));
                                result.setStartTime(jsonObject.getString("start_time"));
                                result.setEndTime(jsonObject.getString("end_time"));
                                result.setAppointDuration(jsonObject.getString("appoint_duration"));
                                result.setWebregistration(jsonObject.getString("webregistration"));
                                result.setStatusId(jsonObject.getString("status_id"));
                                result.setCreatedDate(jsonObject.getString("created_date"));
                                result.setUpdatedDate(jsonObject.getString("updated_date"));
                                result.setAppointment_mode(jsonObject.getString("appointment_mode"));
                                list.add(result);
                            }
                            // Sorts ascending by book_date parsed as yyyy-MM-dd, so an earlier
                            // month comes first. Collections.sort is stable, so entries on the
                            // same day keep the server's order.
                            Collections.sort(list, new Comparator<com.lanraren.genesync.storage.appointment.history.Result>() {
                                public int compare(com.lanraren.genesync.storage.appointment.history.Result lhs, com.lanraren.genesync.storage.appointment.history.Result rhs) {
                                    Date d1 = null;
                                    Date d2 = null;

                                    try {
                                        d1 = new SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(lhs.getBookDate());
                                        d2 = new SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(rhs.getBookDate());
                                    }catch (ParseException e){
                                        e.printStackTrace();
                                    }
                                    return d1.compareTo(d2);
                                }

                            });

                            // A new layout manager and adapter are created on each load. The
                            // adapter wraps this same list object, so later in-place sorts appear
                            // after notifyDataSetChanged.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(History.this);
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setLayoutManager(layoutManager);
                            apptHistoryAdapter = new ApptHistoryAdapter(History.this, list);
                            recyclerView.setAdapter(apptHistoryAdapter);
                            // Must follow adapter creation because it registers the listener on
                            // that new instance; each reload registers it again.
                            operator();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            mTxtNoPkg.setVisibility(View.VISIBLE);
                            mTxtNoPkg.setText(getString(R.string.str_no_appt));
                            Messages.showToastShortDuration(History.this, response.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Messages.showToastShortDuration(History.this, getResources().getString(R.string.api_call_failed));
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();
                return true;
            // When toggleSort is true (descending), this sorts ascending. Otherwise it sorts
            // ascending and then reverses. For rows A<B<C it gives C,B,A and sets true, and the
            // next press gives A,B,C and sets false. The reverse also flips the order of same-day
            // entries.
            case R.id.menu_by_date:
                if(toggleSort){
                    Collections.sort(list, new Comparator<com.lanraren.genesync.storage.appointment.history.Result>() {
                        public int compare(com.lanraren.genesync.storage.appointment.history.Result lhs, com.lanraren.genesync.storage.appointment.history.Result rhs) {
                            Date d1 = null;
                            Date d2 = null;

                            try {
                                d1 = new SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(lhs.getBookDate());
                                d2 = new SimpleDateFormat("yyyy-MM-dd",Locale.US).parse(rhs.getBookDate());
                            }catch (ParseException e){
                                e.printStackTrace();
                            }
                            return d1.compareTo(d2);
                        }

                    });
                   toggleSort = false;
                }else{
                    Collections.sort(list, new Comparator<com.lanraren.genesync.storage.appointment.history.Result>() {
                        public int compare(com.lanraren.genesync.storage.appointment.history.Result lhs, com.lanraren.genesync.storage.appointment.history.Result rhs) {
                            Date d1 = null;
                            Date d2 = null;

                            try {
                                d1 = new SimpleDateFormat("yyyy-MM-dd").parse(lhs.getBookDate());
                                d2 = new SimpleDateFormat("yyyy-MM-dd").parse(rhs.getBookDate());
                            }catch (ParseException e){
                                e.printStackTrace();
                            }
                            return d1.compareTo(d2);
                        }

                    });
                    Collections.reverse(list);
                    toggleSort = true;
                }
                if (apptHistoryAdapter != null)
                    apptHistoryAdapter.notifyDataSetChanged();
                return true;
            // Reverses the list only when toggleSort is false; when it is true, only the flag is
            // cleared. Starting ascending, presses give reversed, unchanged, then reversed again.
            case R.id.menu_status:
               if(!toggleSort){
                   Collections.reverse(list);
                   toggleSort = true;
               }else{
                   toggleSort = false;
               }
                if (apptHistoryAdapter != null)
                    apptHistoryAdapter.notifyDataSetChanged();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the current list by the clicked position, so it follows any reordering done from the
     * menu.
     */
    private void operator(){
            apptHistoryAdapter.setOnItemClickListener(new ApptHistoryAdapter.OnItemClickListener()
            {
                    @Override
                    public void onItemClick(View itemView, int position, com.lanraren.genesync.storage.appointment.history.Result item)
            {
                // Only booked appointments (status "1") can be cancelled
                if(list.get(position).getStatusId().equalsIgnoreCase("1")){
                    if (NetworkUtils.isNetworkAvailableToastIfNot(History.this)) {
                        Messages.getConfirmDialog(History.this, "Cancel Appointment", getString(R.string.str_do_u_cancel), "Yes", "No", false, new ButtonClicked() {
                            @Override
                            public void onButtonClicked(boolean isPositive){
                                if (isPositive){
                                    // Sends status "10", which cancelAppt's reply handling treats
                                    // as a cancellation: it shows the cancelled message and opens
                                    // the dashboard.
                                    cancelAppt(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),list.get(position).getId(),"10");
                                }
                            }
                        }, getResources().getDrawable(R.drawable.ic_info));
                    }
                }
            }
        });

    }

    /**
     * Only appointment_id and status_id go into the body; patientId is not sent.
     */
    private void cancelAppt(String patientId, String appointmentId, String statusId) {
        final String url = Utils.getAppUrl() + "api/doctors/updateAppointmentStatus";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appointment_id", appointmentId);
            jsonObject.put("status_id", statusId);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // The body is rebuilt by reparsing its own JSON text, which can throw JSONException;
            // that is why the outer try exists.
            mAQuery.post(url, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            // The callback only acts when the reply is for the status endpoint.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/doctors/updateAppointmentStatus")) {
                                if (object.getBoolean("status")) {
                                    // Status "9" shows a reschedule message and reloads the
                                    // history in place; status "10" shows the cancelled message
                                    // and moves to DashboardActivity.
                                    if (statusId.equals("9")) {
                                        Messages.showToastShortDuration(History.this, getString(R.string.str_appt_reschedule_success));
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(History.this))
                                            getHistoryData(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
                                    } else if (statusId.equals("10")) {
                                        // Stops alarm id 701 once the server confirms the
                                        // cancellation.
                                        new SimpleAlarmManager(History.this).stopWithNoPref(BaseCardFormActivity.APPOINTMENT_ALARM_ID);
                                        Messages.showToastShortDuration(History.this, getString(R.string.str_appt_cancelled_success));
                                        ComponentUtils.startAnotherActivity(History.this, DashboardActivity.class);
                                    }
                                } else {
                                    Messages.showToastShortDuration(History.this, object.getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any code other than 200 gives the api_error toast, and the list is not
                        // changed.
                        Messages.showToastShortDuration(History.this, getString(R.string.api_error));
                    }
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
