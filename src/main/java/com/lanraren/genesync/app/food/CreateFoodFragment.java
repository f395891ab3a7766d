/*
 * A fragment version of the create-food screen, hosted by DashboardActivity, where the logged-in
 * patient adds a custom food by name. onCreateView inflates the layout, binds the name field,
 * prepares the dialog and requests an options menu. The save item checks the network and the name,
 * then sends the add request with the stored patient id. The callback reports the result in a
 * toast, clears the field on success and always closes the dialog; a reply that comes after the
 * screen was left only closes the dialog.
 */
package com.lanraren.genesync.app.food;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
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

public class CreateFoodFragment extends Fragment {

    private final static String TAG = "CreateFoodFragment";
    @BindView(R.id.dish_name)
    EditText dishName;
    SpotsDialog spotsDialog;
    // for getting the logged-in patient's id
    SharePreferenceManager<Result> sharePreferenceManager;
    CalendarUtils calendarUtils = null;
    Api webService = ServiceGenerator.getApi();
    private LayoutInflater mInflator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        // With attachToRoot set to false, the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_create_food, container, false);
        // Views are bound from the inflated view rather than the activity, since the fragment's
        // layout is not yet in the window at this point.
        ButterKnife.bind(this, view);

        spotsDialog = new SpotsDialog(getActivity());
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar
                .getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();

        // Without this call, onCreateOptionsMenu below is never invoked and the save item does not
        // appear.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setActionBarTitle("Customize Food");
    }

    private void initializeSpinner() {
        // This only stores the system layout inflater; it runs from onActivityCreated, once the
        // host activity exists.
        mInflator = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeSpinner();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private boolean validatorComp() {
        if (!ComponentUtils.getInputStringFromView(dishName).equalsIgnoreCase("")) {
            return true;
        }
        Messages.showToastShortDuration(getActivity(), "Please enter a food name.");
        return false;
    }

    //call api for creating a new own food
    private void onlineCreatFood(String patientId, String foodName, String description) {

        spotsDialog.show();
        // The request runs asynchronously; its callbacks report back on the main thread, where the
        // toasts and the dialog are used.
        webService.addOwnFood(patientId, foodName, "", "0").enqueue(new Callback<AddFoodOutput>() {
            @Override
            public void onResponse(Call<AddFoodOutput> call, Response<AddFoodOutput> response) {
                // If the screen was left before the reply, only the dialog is closed.
                if (getActivity() == null) {
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        //clear all input Field
                        Messages.showToastShortDuration(getActivity(), getString(R.string.str_food_add_success));
                        // The name field is cleared only when the server reports success, leaving
                        // the text in place for a retry after any error.
                        clearAllFields();
                    } else {
                        //show error from api
                        Messages.showToastShortDuration(getActivity(), response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(getActivity(), " " + error.message());
                }
                // Both the success and error paths end here, so the dialog opened before the
                // request is always closed.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AddFoodOutput> call, Throwable t) {
                if (getActivity() == null) {
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    return;
                }
                Messages.showToastShortDuration(getActivity(), getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    // clear all fields in create food fragment
    private void clearAllFields() {
        dishName.setText("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save_:
                // With no network, only the toast from this check appears and validation is
                // skipped.
                if (NetworkUtils.isNetworkAvailableToastIfNot(getActivity())) {
                    if (validatorComp()) {

                        onlineCreatFood(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                                ComponentUtils.getInputStringFromView(dishName), " ");


                    }
                }
                // The save item is reported as handled whether or not a request was sent.
                return true;
            default:
                // Other items go to the default handling; unlike CreateFoodActivity, this fragment
                // has no case for the Up button.
                return super.onOptionsItemSelected(item);
        }
    }
}
