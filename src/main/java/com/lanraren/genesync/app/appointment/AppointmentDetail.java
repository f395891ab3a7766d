/*
 * Shows the patient's currently booked appointment. onCreate binds the views and prepares the
 * preference store, the progress dialog and an HH:mm:ss parser. It then calls
 * getBookedAppointmentOnline, which fetches the booking for the stored patient id. A non-null
 * result is rendered by loadData and kept as the cancel button's tag, and otherwise the server
 * message appears as a toast. Both the cancel button and the History menu item open History, while
 * Back and the up arrow start DashboardActivity and finish this screen.
 */
package com.lanraren.genesync.app.appointment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.appointment.booked.GetBooked;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentDetail extends AppCompatActivity {

    private static final String TAG = "AppointmentDetail";
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.cancel_appointment)
    AppCompatButton cancelButton;

    /**
     * Set by a field initializer, so it already exists before onCreate runs.
     */
    Api webService = ServiceGenerator.getApi();
    SpotsDialog spotsDialog;
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Parses the server's 24-hour start and end times, which loadData reformats as 12-hour times
     * with AM/PM.
     */
    SimpleDateFormat simpleDateFormat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appointment_detail);
        ButterKnife.bind(this);
        // These three must be set before getBookedAppointmentOnline, which reads
        // sharePreferenceManager and shows spotsDialog.
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        getBookedAppointmentOnline();
    }

    @OnClick(R.id.cancel_appointment)
    public void onClick() {
        // The button only navigates to History; the tag stored on it after loading is not read
        // here.
        ComponentUtils.startAnotherActivity(this, History.class);
    }

    /**
     * The parameter type is fully qualified because Result in this class already names the patient
     * login type.
     */
    private void loadData(com.lanraren.genesync.storage.appointment.booked.Result result) {
        if (null != result) {
            try {
                // bookDate must be in year-month-day form and is shown as abbreviated month, day
                // and year. If it cannot be parsed, the date view keeps its previous text and the
                // time is still attempted.
                Date bookedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(result.getBookDate());
                date.setText("Day : " + new SimpleDateFormat("MMM d, yyyy", Locale.US).format(bookedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                // For example, start 14:30:00 and end 15:00:00 become "Time : 02:30 PM - 03:00
                // PM". Any failure, including a null time, silently leaves the view unchanged.
                time.setText("Time : " + new SimpleDateFormat("hh:mm aa", Locale.US).format(simpleDateFormat.parse(result.getStartTime())) + " - " +
                        new SimpleDateFormat("hh:mm aa", Locale.US).format(simpleDateFormat.parse(result.getEndTime())));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous activity. It starts the dashboard and finishes this
        // one, the same as the up arrow.
        ComponentUtils.startAnotherActivity(this, DashboardActivity.class);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.appoint_ment_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:

                ComponentUtils.startAnotherActivity(this, DashboardActivity.class);
                finish();

                return true;

            case R.id.menu_history:
                ComponentUtils.startAnotherActivity(this, History.class);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The title, up arrow and background are set here rather than in onCreate, so they are
        // reapplied every time the screen resumes.
        if (getSupportActionBar() != null) {

            getSupportActionBar().setTitle("Appointment");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }
    }

    private void getBookedAppointmentOnline() {
        Result result = sharePreferenceManager.getUserLoginData(Result.class);
        Call<GetBooked> responseCall = webService.getBookedAppointment(result.getPatientId());
        // The dialog is shown before enqueue and dismissed in both callbacks, so it closes on
        // success, on an error reply and on a network failure alike.
        spotsDialog.show();
        responseCall.enqueue(new Callback<GetBooked>() {
            @Override
            public void onResponse(Call<GetBooked> call, Response<GetBooked> response) {
                if (response.isSuccessful()) {
                    // A missing result signals no booking; the server message is shown instead of
                    // details.
                    if (response.body().getResult() != null) {
                        loadData(response.body().getResult());
                        // Stores the booked result on the button, so its data stays with the view
                        // after loading.
                        cancelButton.setTag(response.body().getResult());
                    } else {
                        Messages.showToastShortDuration(AppointmentDetail.this, response.body().getMessage());
                    }
                } else {
                    // A non-successful reply is parsed into an APIError, and its message is shown
                    // after a leading space.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AppointmentDetail.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GetBooked> call, Throwable t) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }
}
