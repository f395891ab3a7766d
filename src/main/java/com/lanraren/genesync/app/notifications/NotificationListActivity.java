/*
 * Shows the logged-in patient's notifications fetched from the web API. onCreate binds the views,
 * sets up the action bar, and hands one shared list to the adapter. onResume checks the network
 * and starts an asynchronous call using the patient id and app type from the stored login data.
 * The callback refills that list in place and switches between the recycler and the empty-state
 * layout, or shows a toast and closes the screen when the request fails. onDestroy cancels any
 * pending call and dismisses the progress dialog.
 */
package com.lanraren.genesync.app.notifications;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.NotificationsAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.notification.NotificationOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter holds this same list, and the callback clears and refills it before notifying,
     * so the field must never be reassigned.
     */
    ArrayList<com.lanraren.genesync.storage.notification.Result> list = new ArrayList<>();
    NotificationsAdapter noteAdapter;
    SpotsDialog progressDialog;
    /**
     * Kept so onDestroy can cancel a request still in flight; each onResume replaces it with a new
     * call.
     */
    Call<NotificationOutput> notificationCall;

    @BindView(R.id.lyt_no_notification)
    LinearLayout mLytNoNotification;

    Api webService = ServiceGenerator.getApi();

    SharePreferenceManager<com.lanraren.genesync.storage.patient.Result> sharePreferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications_list);
        // Must follow setContentView so the bound views exist; otherwise recyclerView stays null
        // and setHasFixedSize below would throw.
        ButterKnife.bind(this);

        sharePreferenceManager = new SharePreferenceManager<>(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Coaches Corner");
        }

        progressDialog = new SpotsDialog(this, "Please Wait...");
        recyclerView.setHasFixedSize(true);

        noteAdapter = new NotificationsAdapter(this, list);


        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(noteAdapter);
        // Opening the list resets the stored notification flag, writing only when it is currently
        // set.
        if (sharePreferenceManager.getIsNotification())
            sharePreferenceManager.saveIsNotification(false);

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the screen refetches; offline, nothing is
        // requested and the last loaded rows stay visible.
        if (NetworkUtils.isNetworkAvailableToastIfNot(getApplicationContext())) {
            loadNotificationsOnline(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId());
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu stays empty.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow opens the dashboard, then the base class still gets the event.
            case android.R.id.home:
                ComponentUtils.startAnotherActivity(this, DashboardActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ComponentUtils.startAnotherActivity(this, DashboardActivity.class);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (notificationCall != null)
            notificationCall.cancel();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

    }

    private void loadNotificationsOnline(String patientId) {

        // The patient id comes from the caller, while the app type is read again from the same
        // stored login data.
        notificationCall = webService.getMaintNotificationList(patientId,sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getAppType());
        progressDialog.show();

        notificationCall.enqueue(new Callback<NotificationOutput>() {
            @Override
            public void onResponse(Call<NotificationOutput> call, Response<NotificationOutput> response) {

                if (response.isSuccessful()) {
                    // The list is emptied on any successful HTTP response, before the status
                    // check. The adapter is only notified when rows are added, and in the other
                    // branches the recycler is hidden.
                    list.clear();

                    if (response.body().isStatus()) {
                        // For example, three results show three rows and hide the empty layout,
                        // while zero results show the empty layout instead.
                        if (response.body().getResult().size() != 0) {
                            mLytNoNotification.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            list.addAll(response.body().getResult());
                            noteAdapter.notifyDataSetChanged();

                        } else {
                            mLytNoNotification.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                    } else {
                        // A false status means the request went through but the server refused it,
                        // so its message is shown alongside the empty state.
                        mLytNoNotification.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        Messages.showToastShortDuration(getApplicationContext(), response.body().getMessage());
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                } else {
                    // For a non-2xx response, the error body is parsed for a message, which is
                    // shown before the screen closes.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getApplicationContext(), " " + error.message());
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    finish();
                }

            }

            @Override
            public void onFailure(Call<NotificationOutput> call, Throwable t) {
                // Cancelling the call in onDestroy also lands here, and returning early keeps it
                // from showing a toast or finishing an activity that is already gone.
                if (call.isCanceled())
                    return;
                Messages.showToastShortDuration(getApplicationContext(), getResources().getString(R.string.api_error));
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                finish();

            }
        });
    }

}
