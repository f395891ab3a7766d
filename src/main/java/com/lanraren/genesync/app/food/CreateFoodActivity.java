/*
 * A screen where the logged-in patient adds a custom food by name. onCreate loads the layout,
 * binds the name field and prepares the progress dialog. The save menu item checks the network,
 * then checks for a non-empty name, then sends an add request with the stored patient id. The
 * request's callback reports the outcome in a toast, clears the field only on success and always
 * closes the dialog. Back or Up reopens AddQuickFoodActivity with this screen's extras and
 * finishes this one.
 */
package com.lanraren.genesync.app.food;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.AddFoodOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateFoodActivity extends AppCompatActivity {

    private final static String TAG = "CreateFoodActivity";
    @BindView(R.id.dish_name)
    EditText dishName;
    SpotsDialog spotsDialog;
    // for getting the logged-in patient's id
    SharePreferenceManager<Result> sharePreferenceManager;
    CalendarUtils calendarUtils = null;
    /**
     * The API client is created when the activity object is constructed, before onCreate runs.
     */
    Api webService = ServiceGenerator.getApi();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference manager must exist before a save; the save handler reads the logged-in
        // patient from it.
        sharePreferenceManager = new SharePreferenceManager<>(this);
        setContentView(R.layout.fragment_create_food);
        // The bind fills dishName from the layout just set; any use of dishName before this line
        // would see null.
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(this);
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar
                .getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar can be absent, depending on the theme, so every call on it is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("Create Own Food");
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }
    }

    @Override
    protected void onDestroy() {
        if (spotsDialog != null && spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        super.onDestroy();
    }

    private boolean validatorComp() {
        // The name counts as valid unless the field's text equals the empty string; for example
        // "Rice" passes, while an empty field shows a toast and returns false.
        if (!ComponentUtils.getInputStringFromView(dishName).equalsIgnoreCase("")) {
            return true;
        }
        Messages.showToastShortDuration(this, "Please enter a food name.");
        return false;
    }

    //call api for creating a new own food
    private void onlineCreatFood(String patientId, String foodName, String description) {

        // The dialog opens before the request starts and is closed in every callback path below.
        spotsDialog.show();
        webService.addOwnFood(patientId, foodName, "", "0").enqueue(new Callback<AddFoodOutput>() {
            @Override
            public void onResponse(Call<AddFoodOutput> call, Response<AddFoodOutput> response) {
                // Two layers of failure are handled: an HTTP error status goes to ErrorUtils for
                // parsing, while an HTTP success can still carry a false status flag with a
                // message from the server.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        //clear all input Field
                        Messages.showToastShortDuration(getApplicationContext(), getString(R.string.str_food_add_success));
                        // Only a confirmed success empties the name field, so after any error the
                        // user can retry without typing the name again.
                        clearAllFields();
                    } else {
                        //show error from api
                        Messages.showToastShortDuration(CreateFoodActivity.this, response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(CreateFoodActivity.this, " " + error.message());
                }
                // This closes the dialog for all three outcomes above, because it runs after the
                // branches rather than inside them.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AddFoodOutput> call, Throwable t) {
                // onFailure covers requests that got no HTTP response at all, such as a lost
                // connection, and always shows the same generic error string.
                Messages.showToastShortDuration(CreateFoodActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    // clear all input fields of the create food screen
    private void clearAllFields() {
        dishName.setText("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_:
                // The network check runs first, so with no connection only its toast is shown and
                // the name is not validated.
                if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                    if (validatorComp()) {

                        // The patient id comes from login data stored in preferences; this call
                        // assumes a user has logged in.
                        onlineCreatFood(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                                ComponentUtils.getInputStringFromView(dishName), " ");


                    }
                }
                // Returning true marks the save item as handled even when validation or the
                // network check stopped the request.
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not return to whatever came before; it always opens AddQuickFoodActivity,
        // passing along any extras this screen was started with.
        Intent intent = new Intent(this, AddQuickFoodActivity.class);
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            intent.putExtras(b);
        }
        // CLEAR_TOP reuses an AddQuickFoodActivity already on the task's stack and removes the
        // activities above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish removes this screen so it is not left behind the relaunched one.
        finish();
    }
}
