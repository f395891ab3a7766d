/*
 * The patient's profile: view and edit name, age, gender, phone, e-mail, address (country, state,
 * city, street, zip), time zone and photo, and change the password. The profile comes from
 * patients/getprofile; the country, state and city spinners are filled from getcountry,
 * getstate/{country} and getcity/{state}, each chosen one loading the next list. Save sends the
 * form to patients/new_updateprofile (multipart, with the new photo as "profile_img" when one was
 * taken) and copies the changes into the stored login data, so the dashboard footer shows them.
 * A typed password is changed afterwards through patients/changepass, which also needs the
 * current password.
 */
package com.lanraren.genesync.app.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.CitiesAdapter;
import com.lanraren.genesync.adapter.CountryAdapter;
import com.lanraren.genesync.adapter.CustomTimeZoneAdapter;
import com.lanraren.genesync.adapter.StateAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.ControllableAppBarLayout;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.ForgotPassword;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.patient.cities.Cities;
import com.lanraren.genesync.storage.patient.country.Countries;
import com.lanraren.genesync.storage.patient.profile.Country;
import com.lanraren.genesync.storage.patient.profile.ProfileDetailOutput;
import com.lanraren.genesync.storage.patient.states.States;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.Validator;
import com.squareup.picasso.Picasso;

import dmax.dialog.SpotsDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity keeps its form state in fields that its Retrofit callbacks share. The profile reply
 * fills the views and stores the pending ids, and only after that is the country list requested.
 * The country, state and city lists therefore resolve in that order, and each picks its pending id
 * or falls back to position 0.
 */
public class ProfileActivity extends MyCommonActivity {

    @BindView(R.id.app_bar)
    ControllableAppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.profile_pic)
    CircleImageView profilePic;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Patient id line under the name in the header.
     */
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.top_height_panel)
    TextView topHeightPanel;
    @BindView(R.id.top_weight_panel)
    TextView topWeightPanel;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.age)
    EditText age;
    /**
     * Checked means female, unchecked male; imageGender shows the matching figure.
     */
    @BindView(R.id.gender_switch)
    SwitchButton genderSwitch;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.country)
    AppCompatSpinner country;
    @BindView(R.id.city)
    AppCompatSpinner city;
    @BindView(R.id.state)
    AppCompatSpinner state;
    @BindView(R.id.zip_code)
    EditText zipCode;
    /**
     * New password; left empty, the password is not changed.
     */
    @BindView(R.id.password)
    EditText password;
    /**
     * Free-text city, shown when the chosen city in the list is "Other".
     */
    @BindView(R.id.other_city)
    EditText mOtherCity;
    /**
     * Free-text city, shown instead of the city list when the state has no cities listed.
     */
    @BindView(R.id.edt_city)
    EditText edtCity;
    /**
     * The save button.
     */
    @BindView(R.id.btn_start_program)
    AppCompatButton mBtnStartProgram;
    @BindView(R.id.gender_switch_)
    ImageView imageGender;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.edt_street)
    EditText edtAddress;
    /**
     * Shows the chosen time zone; tapping it opens the time zone list.
     */
    @BindView(R.id.edt_time_zone)
    EditText mEdtTimeZone;

    /**
     * The two request codes go to selectImage and are compared again in onActivityResult, which
     * tells whether the returned data holds a camera Bitmap or a gallery Uri.
     */
    private static final int PROFILE_CAMERA = 1301;
    private static final int PROFILE_GALLERY = 1302;

    /**
     * One Api instance, created when the field is initialised, serves every request of the
     * activity.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * The stored login Result is read again for each request to get the patient id, and it is
     * written back after a successful save.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * One progress dialog is shared by getProfile, updateProfile and changePassword; the three
     * list requests run without it.
     */
    SpotsDialog spotsDialog;

    /**
     * The three adapters are built over these same list objects in onCreate. The lists are only
     * ever cleared and refilled, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    List<Country> countryList = new ArrayList<>();
    List<com.lanraren.genesync.storage.patient.states.Result> statesList = new ArrayList<>();
    List<com.lanraren.genesync.storage.patient.cities.Result> citiesList = new ArrayList<>();
    CountryAdapter countryAdapter;
    StateAdapter stateAdapter;
    CitiesAdapter citiesAdapter;

    /**
     * The profile's saved country, state and city ids, chosen in the spinners once their lists
     * arrive; cleared when the patient picks another country or state.
     */
    String pendingCountryId, pendingStateId, pendingCityId;
    /**
     * The country whose states and the state whose cities the spinners show; a second answer for
     * the same one (the spinners report a selection more than once) would undo the patient's pick.
     */
    String statesShownFor, citiesShownFor;
    /**
     * Sent as "timezone". It comes from the profile, or the device default when the profile's
     * value is empty, and pickTimeZone can replace it. It is null only before the profile arrives,
     * and then updateProfile sends the device default.
     */
    String timeZoneId;
    /**
     * The new photo, written to the cache folder; null until one is taken or picked.
     */
    File profileImageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Binding must come after setContentView and before any bound view is used below.
        ButterKnife.bind(this);
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The title appears in the toolbar only once the header has collapsed.
        collapsingToolbarLayout.setTitle(" ");
        appBarLayout.addOnOffsetChangedListener((bar, verticalOffset) -> {
            // verticalOffset runs from 0 when expanded to minus the scroll range when fully
            // collapsed, so the sum is 0 only when collapsed. With a range of 300, an offset of
            // -300 gives 0 and shows the title, while -150 gives 150 and keeps the blank.
            boolean collapsed = bar.getTotalScrollRange() + verticalOffset == 0;
            collapsingToolbarLayout.setTitle(collapsed ? getString(R.string.str_profile_title) : " ");
        });

        countryAdapter = new CountryAdapter(this, countryList);
        stateAdapter = new StateAdapter(this, statesList);
        citiesAdapter = new CitiesAdapter(this, citiesList);
        // Adapters are attached before the listeners, so the first selection events find the lists
        // already in place.
        country.setAdapter(countryAdapter);
        state.setAdapter(stateAdapter);
        city.setAdapter(citiesAdapter);

        country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String countryId = countryList.get(position).getId();
                // A non-null pending country means the saved profile selection is being applied.
                // If the saved id was not found, getCountries falls back to index 0, the ids
                // differ, and the saved state and city are dropped. The first state and first city
                // are then chosen instead of searching for ids from another country.
                if (pendingCountryId != null && !pendingCountryId.equals(countryId)) {
                    pendingStateId = null;
                    pendingCityId = null;
                }
                // Cleared on every event, so later picks by the patient never compare against the
                // saved country again.
                pendingCountryId = null;
                // Called on every selection event, repeats included; getStates drops a second
                // answer for the country it already shows.
                getStates(countryId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String stateId = statesList.get(position).getId();
                // Same rule one level down: if the selected state is not the saved one, the saved
                // city can no longer match and is dropped.
                if (pendingStateId != null && !pendingStateId.equals(stateId)) {
                    pendingCityId = null;
                }
                pendingStateId = null;
                getCities(stateId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Names are compared ignoring case, so "Other" and "OTHER" both reveal the
                // free-text field.
                boolean other = "other".equalsIgnoreCase(citiesList.get(position).getName());
                mOtherCity.setVisibility(other ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Fires when the city list is emptied, which hides the free-text field as well.
                mOtherCity.setVisibility(View.GONE);
            }
        });

        // The switch only changes the figure here; the gender that is sent is read from isChecked
        // when saving.
        genderSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> showGender(isChecked));
        profilePic.setOnClickListener(v -> selectImage(PROFILE_CAMERA, PROFILE_GALLERY));
        // Not focusable, so a tap opens the zone list instead of the keyboard, and the text
        // changes only through pickTimeZone.
        mEdtTimeZone.setFocusable(false);
        mEdtTimeZone.setOnClickListener(v -> pickTimeZone());
        mBtnStartProgram.setOnClickListener(v -> {
            // The network check runs only once the form is valid, because && stops at the first
            // false.
            if (isValid() && NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                updateProfile();
            }
        });
        // Both free-text city fields stay hidden until showCities decides which one applies.
        mOtherCity.setVisibility(View.GONE);
        edtCity.setVisibility(View.GONE);

        // Countries are requested only after a successful profile reply, so without network the
        // spinners stay empty.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getProfile();
        }
    }

    private void getProfile() {
        spotsDialog.show();
        webService.getProfile(sharePreferenceManager.getUserLoginData(Result.class).getPatientId())
                .enqueue(new Callback<ProfileDetailOutput>() {
                    @Override
                    public void onResponse(Call<ProfileDetailOutput> call, Response<ProfileDetailOutput> response) {
                        // Dismissed before any branch, so the dialog closes on success, on status
                        // false and on an HTTP error alike.
                        dismissProgress();
                        if (response.isSuccessful()) {
                            if (response.body().isStatus()) {
                                // showProfile must run first, because it stores the pending ids
                                // that the country, state and city callbacks look up.
                                showProfile(response.body().getResult());
                                getCountries();
                            } else {
                                Messages.showToastShortDuration(ProfileActivity.this, response.body().getMessage());
                            }
                        } else {
                            Messages.showToastShortDuration(ProfileActivity.this, " " + ErrorUtils.parseError(response).message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileDetailOutput> call, Throwable t) {
                        dismissProgress();
                        Messages.showToastShortDuration(ProfileActivity.this, getString(R.string.api_error));
                    }
                });
    }

    private void showProfile(com.lanraren.genesync.storage.patient.profile.Result profile) {
        userName.setText(profile.getFullName());
        headerCenter.setText("Patient ID: " + profile.getPatientId());
        // A missing height shows "Height\n-"; a weight of 150 shows "Weight\n150 lbs.".
        topHeightPanel.setText("Height\n" + orDash(profile.getHeight()));
        topWeightPanel.setText("Weight\n" + (profile.getWeight() == null ? "-" : profile.getWeight() + " lbs."));
        name.setText(profile.getFullName());
        age.setText(profile.getAge());
        phone.setText(profile.getMobile());
        email.setText(profile.getEmail());
        edtAddress.setText(profile.getStreet());
        zipCode.setText(profile.getZip());
        // The city text goes into both free-text fields, because which one is visible is known
        // only once the state's cities arrive.
        edtCity.setText(profile.getCity());
        mOtherCity.setText(profile.getCity());

        // Any other value, null included, counts as male: "female".equalsIgnoreCase(null) is
        // false.
        boolean female = "female".equalsIgnoreCase(profile.getGender());
        genderSwitch.setChecked(female);
        // setChecked may not notify when the state is unchanged, for example a male profile on an
        // already unchecked switch, so the figure is set directly as well.
        showGender(female);

        // A null or empty zone falls back to the device's default zone id.
        timeZoneId = profile.getTimezone() == null || profile.getTimezone().isEmpty()
                ? TimeZone.getDefault().getID() : profile.getTimezone();
        mEdtTimeZone.setText(displayTimeZone(TimeZone.getTimeZone(timeZoneId)));

        // These ids stay pending until the country, state and city lists arrive and are searched
        // for them.
        pendingCountryId = profile.getCountryId();
        pendingStateId = profile.getStateId();
        pendingCityId = profile.getCityId();

        // The stored path is relative and is joined to the app URL. Without a path the layout's
        // picture stays; on a load failure the default picture is shown.
        if (profile.getProfileImg() != null && !profile.getProfileImg().isEmpty()) {
            Picasso.with(this).load(Utils.getAppUrl() + profile.getProfileImg())
                    .placeholder(R.drawable.profile_default).error(R.drawable.profile_default).into(profilePic);
        }
    }

    private void showGender(boolean female) {
        // The two figures are fixed drawables, one per gender.
        imageGender.setImageResource(female
                ? R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size1
                : R.drawable.male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size1);
    }

    private void getCountries() {
        webService.getCountries().enqueue(new Callback<Countries>() {
            @Override
            public void onResponse(Call<Countries> call, Response<Countries> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        countryList.clear();
                        // The whole list is replaced by the reply's result, in the same list
                        // object the adapter holds.
                        countryList.addAll(response.body().getResult());
                        countryAdapter.notifyDataSetChanged();
                        if (!countryList.isEmpty()) {
                            // Selecting the country loads its states through the listener.
                            country.setSelection(Math.max(0, indexOfCountry(pendingCountryId)));
                        }
                    } else {
                        Messages.showToastShortDuration(ProfileActivity.this, response.body().getMessage());
                    }
                } else {
                    Messages.showToastShortDuration(ProfileActivity.this, " " + ErrorUtils.parseError(response).message());
                }
            }

            @Override
            public void onFailure(Call<Countries> call, Throwable t) {
                Messages.showToastShortDuration(ProfileActivity.this, getString(R.string.api_error));
            }
        });
    }

    private void getStates(final String countryId) {
        webService.getStates(countryId).enqueue(new Callback<States>() {
            @Override
            public void onResponse(Call<States> call, Response<States> response) {
                // A reply for a country that is no longer chosen is dropped.
                if (country.getSelectedItemPosition() < 0 || country.getSelectedItemPosition() >= countryList.size()
                        || !countryId.equals(countryList.get(country.getSelectedItemPosition()).getId())) {
                    return;
                }
                // The first answer for a country records it in statesShownFor. Later answers for
                // the same country return here, before the list is cleared, so the patient's state
                // pick survives.
                if (countryId.equals(statesShownFor)) {
                    return;
                }
                statesShownFor = countryId;
                // A reply with status false leaves the state list empty without a toast. An HTTP
                // error shows the parsed message and also leaves the list empty.
                statesList.clear();
                if (response.isSuccessful() && response.body().isStatus()) {
                    statesList.addAll(response.body().getResult());
                } else if (!response.isSuccessful()) {
                    Messages.showToastShortDuration(ProfileActivity.this, " " + ErrorUtils.parseError(response).message());
                }
                stateAdapter.notifyDataSetChanged();
                if (!statesList.isEmpty()) {
                    int index = -1;
                    // The loop keeps the last matching index and stops early when no state is
                    // pending. With pending "12" at index 4, state 4 is selected; with no match,
                    // index 0 is selected.
                    for (int i = 0; pendingStateId != null && i < statesList.size(); i++) {
                        if (pendingStateId.equals(statesList.get(i).getId())) {
                            index = i;
                        }
                    }
                    state.setSelection(Math.max(0, index));
                    // The spinner reports no selection when the position is unchanged, so the
                    // chosen state's cities are asked for here as well.
                    getCities(statesList.get(Math.max(0, index)).getId());
                } else {
                    // Resetting this lets cities show again for a state whose reply was marked as
                    // shown earlier. For example, after switching to a country without states and
                    // back, the old state is re-selected, and without the reset its cities would
                    // be dropped as a duplicate.
                    citiesShownFor = null;
                    showCities(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<States> call, Throwable t) {
                Messages.showToastShortDuration(ProfileActivity.this, getString(R.string.api_error));
            }
        });
    }

    private void getCities(final String stateId) {
        webService.getCities(stateId).enqueue(new Callback<Cities>() {
            @Override
            public void onResponse(Call<Cities> call, Response<Cities> response) {
                // A reply for a state that is no longer selected, or one arriving while no valid
                // position is selected, is ignored.
                if (state.getSelectedItemPosition() < 0 || state.getSelectedItemPosition() >= statesList.size()
                        || !stateId.equals(statesList.get(state.getSelectedItemPosition()).getId())) {
                    return;
                }
                // getStates and the state listener can both ask for the same state; only the first
                // reply to arrive is shown.
                if (stateId.equals(citiesShownFor)) {
                    return;
                }
                citiesShownFor = stateId;
                // A fresh list is built, so a failed request, status false or a null result all
                // end as an empty list and bring up the free-text city.
                List<com.lanraren.genesync.storage.patient.cities.Result> cities = new ArrayList<>();
                if (response.isSuccessful() && response.body().isStatus() && response.body().getResult() != null) {
                    cities.addAll(response.body().getResult());
                }
                showCities(cities);
            }

            @Override
            public void onFailure(Call<Cities> call, Throwable t) {
                Messages.showToastShortDuration(ProfileActivity.this, getString(R.string.api_error));
            }
        });
    }

    /**
     * A state with listed cities gets the city spinner; one without gets the free-text city.
     */
    private void showCities(List<com.lanraren.genesync.storage.patient.cities.Result> cities) {
        citiesList.clear();
        citiesList.addAll(cities);
        citiesAdapter.notifyDataSetChanged();
        // An empty list hides both the spinner and the "Other" field, leaving edtCity as the only
        // city input.
        if (citiesList.isEmpty()) {
            city.setVisibility(View.GONE);
            mOtherCity.setVisibility(View.GONE);
            edtCity.setVisibility(View.VISIBLE);
        } else {
            city.setVisibility(View.VISIBLE);
            edtCity.setVisibility(View.GONE);
            int index = -1;
            // Same search as for states: the last match wins, and without a pending id or a match
            // the first city is chosen.
            for (int i = 0; pendingCityId != null && i < citiesList.size(); i++) {
                if (pendingCityId.equals(citiesList.get(i).getId())) {
                    index = i;
                }
            }
            city.setSelection(Math.max(0, index));
            // As with the states, an unchanged position reports no selection, so the free-text
            // field is set here for the chosen city.
            mOtherCity.setVisibility("other".equalsIgnoreCase(citiesList.get(Math.max(0, index)).getName()) ? View.VISIBLE : View.GONE);
        }
    }

    private int indexOfCountry(String countryId) {
        // Returns the first index whose id equals countryId. With a null id the loop condition
        // fails at once and the result is -1.
        for (int i = 0; countryId != null && i < countryList.size(); i++) {
            if (countryId.equals(countryList.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    private void pickTimeZone() {
        // The labels array is filled index for index from ids, so the dialog's clicked position
        // maps straight back to its zone id.
        final String[] ids = TimeZone.getAvailableIDs();
        String[] labels = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            labels[i] = displayTimeZone(TimeZone.getTimeZone(ids[i]));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_select_time_zone)
                .setAdapter(new CustomTimeZoneAdapter(this, labels), (dialog, which) -> {
                    // Only the chosen id is stored; nothing is sent until the profile is saved.
                    timeZoneId = ids[which];
                    mEdtTimeZone.setText(displayTimeZone(TimeZone.getTimeZone(timeZoneId)));
                })
                .show();
    }

    private boolean isValid() {
        // Checks run in order and stop at the first failure, which puts the error and the focus on
        // that field. Age, street and zip are not checked.
        if (name.getText().toString().trim().isEmpty()) {
            name.setError("Please enter name.");
            name.requestFocus();
            return false;
        }
        if (phone.getText().toString().trim().isEmpty()) {
            phone.setError("Please enter phone number.");
            phone.requestFocus();
            return false;
        }
        // The e-mail is trimmed before validation, the same way it is trimmed when sent.
        if (!Validator.isValidEmail(email.getText().toString().trim())) {
            email.setError("Please enter valid email.");
            email.requestFocus();
            return false;
        }
        // An empty password passes and means no change. One to five characters fail; for example
        // "abc" has length 3. The length is taken untrimmed.
        if (!password.getText().toString().isEmpty() && password.getText().toString().length() < 6) {
            password.setError("Password must have at least 6 characters.");
            password.requestFocus();
            return false;
        }
        return true;
    }

    private void updateProfile() {
        final Result login = sharePreferenceManager.getUserLoginData(Result.class);
        final String gender = genderSwitch.isChecked() ? "female" : "male";
        // selectedId guards the spinner position, so an empty list or no selection sends "".
        final String countryId = selectedId(country, countryList.size()) ? countryList.get(country.getSelectedItemPosition()).getId() : "";
        final String stateId = selectedId(state, statesList.size()) ? statesList.get(state.getSelectedItemPosition()).getId() : "";
        final String cityId;
        String cityName;
        // The spinner is used only when it is visible and has a valid selection. With "Other"
        // chosen, the typed name replaces the list name but the id stays that of the "Other"
        // entry. Otherwise the free-text city is sent with an empty id.
        if (city.getVisibility() == View.VISIBLE && selectedId(city, citiesList.size())) {
            com.lanraren.genesync.storage.patient.cities.Result chosen = citiesList.get(city.getSelectedItemPosition());
            cityId = chosen.getId();
            cityName = mOtherCity.getVisibility() == View.VISIBLE ? mOtherCity.getText().toString().trim() : chosen.getName();
        } else {
            cityId = "";
            cityName = edtCity.getText().toString().trim();
        }

        // Every field goes as its own text part under the key the server reads; part turns null
        // into "", so every key is present.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("patient_id", part(login.getPatientId()));
        params.put("full_name", part(name.getText().toString().trim()));
        params.put("age", part(age.getText().toString().trim()));
        params.put("gender", part(gender));
        params.put("mobile", part(phone.getText().toString().trim()));
        params.put("email", part(email.getText().toString().trim()));
        params.put("street", part(edtAddress.getText().toString().trim()));
        params.put("zip", part(zipCode.getText().toString().trim()));
        params.put("country_id", part(countryId));
        params.put("state_id", part(stateId));
        params.put("city_id", part(cityId));
        params.put("city", part(cityName));
        params.put("timezone", part(timeZoneId == null ? TimeZone.getDefault().getID() : timeZoneId));

        MultipartBody.Part image = null;
        // The image part is built only when a new photo was written and its file still exists;
        // otherwise null is passed.
        if (profileImageFile != null && profileImageFile.exists()) {
            image = MultipartBody.Part.createFormData("profile_img", profileImageFile.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), profileImageFile));
        }

        spotsDialog.show();
        webService.updateProfile(params, image).enqueue(new Callback<ProfileDetailOutput>() {
            @Override
            public void onResponse(Call<ProfileDetailOutput> call, Response<ProfileDetailOutput> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    // The server's message is shown whether the status is true or false.
                    Messages.showToastShortDuration(ProfileActivity.this, response.body().getMessage());
                    if (response.body().isStatus()) {
                        // The stored login is re-read and changed in place. Name, age, phone,
                        // e-mail, street and zip are read from the views at reply time; gender and
                        // the three ids are the values that were sent.
                        Result saved = sharePreferenceManager.getUserLoginData(Result.class);
                        saved.setFullName(name.getText().toString().trim());
                        saved.setAge(age.getText().toString().trim());
                        saved.setGender(gender);
                        saved.setMobile(phone.getText().toString().trim());
                        saved.setEmail(email.getText().toString().trim());
                        saved.setStreet(edtAddress.getText().toString().trim());
                        saved.setZip(zipCode.getText().toString().trim());
                        saved.setCountryId(countryId);
                        saved.setStateId(stateId);
                        saved.setCityId(cityId);
                        // The stored photo path changes only when the reply carries one, so a save
                        // without a new photo keeps the old path.
                        if (response.body().getResult() != null && response.body().getResult().getProfileImg() != null) {
                            saved.setProfileImg(response.body().getResult().getProfileImg());
                        }
                        sharePreferenceManager.saveUserLoginData(saved);
                        userName.setText(saved.getFullName());
                        // Cleared so the next save does not upload the same photo again.
                        profileImageFile = null;
                        // The password change is offered only after the profile saved with status
                        // true, using the text in the field at that moment.
                        if (!password.getText().toString().isEmpty()) {
                            askCurrentPassword(password.getText().toString());
                        }
                    }
                } else {
                    Messages.showToastShortDuration(ProfileActivity.this, " " + ErrorUtils.parseError(response).message());
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailOutput> call, Throwable t) {
                dismissProgress();
                Messages.showToastShortDuration(ProfileActivity.this, getString(R.string.api_error));
            }
        });
    }

    private void askCurrentPassword(final String newPassword) {
        final EditText edtOld = new EditText(this);
        // Masked input for the current password, which is sent to changepass along with the new
        // one.
        edtOld.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtOld.setHint(R.string.str_current_password);
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_change_password)
                .setView(edtOld)
                .setCancelable(false)
                .setPositiveButton("Change", (dialog, which) -> {
                    // An empty current password only shows a toast; the dialog still closes, as
                    // its buttons dismiss it.
                    if (edtOld.getText().toString().isEmpty()) {
                        Messages.showToastShortDuration(this, getString(R.string.str_enter_valid_pwd));
                    } else if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                        changePassword(edtOld.getText().toString(), newPassword);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void changePassword(String oldPassword, String newPassword) {
        spotsDialog.show();
        webService.changeProfilePassword(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                oldPassword, newPassword).enqueue(new Callback<ForgotPassword>() {
            @Override
            public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    Messages.showToastShortDuration(ProfileActivity.this, response.body().getMessage());
                    if (response.body().isStatus()) {
                        // The field is cleared only on status true, so a rejected change keeps the
                        // new password for the next save.
                        password.setText("");
                    }
                } else {
                    Messages.showToastShortDuration(ProfileActivity.this, " " + ErrorUtils.parseError(response).message());
                }
            }

            @Override
            public void onFailure(Call<ForgotPassword> call, Throwable t) {
                dismissProgress();
                Messages.showToastShortDuration(ProfileActivity.this, getString(R.string.api_error));
            }
        });
    }

    /**
     * The camera hands back a thumbnail Bitmap, the gallery a content Uri; either is written to a
     * file in the cache folder for the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data keeps the previous photo and file.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The name carries the current time in milliseconds, so each pick writes a new file in the
        // cache folder.
        File file = new File(getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        try {
            Bitmap bitmap = null;
            if (requestCode == PROFILE_CAMERA && data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == PROFILE_GALLERY && data.getData() != null) {
                Uri uri = data.getData();
                // try-with-resources closes the stream. decodeStream returns null for data it
                // cannot decode, and that ends at the check below.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            // Neither a camera Bitmap nor a gallery Uri was found, or decoding failed; nothing
            // changes.
            if (bitmap == null) {
                return;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // The Bitmap is written as JPEG at quality 90; this file is what the upload sends.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The preview and the file are set only after the write succeeded, so a failed write
            // leaves the previous photo in place.
            profilePic.setImageBitmap(bitmap);
            profileImageFile = file;
        } catch (Exception e) {
            e.printStackTrace();
            Messages.showToastShortDuration(this, getString(R.string.str_image_not_read));
        }
    }

    /**
     * "(GMT +5:30) Asia/Kolkata": the raw offset (no daylight saving) and the zone id.
     */
    private static String displayTimeZone(TimeZone timeZone) {
        // toHours truncates toward zero, and the minutes are what remains after the whole hours,
        // taken as a positive value. For +5:30 the offset is 19,800,000 ms, giving 5 hours and 330
        // - 300 = 30, so "(GMT +5:30)". For -3:30 the result is -3 hours and |−210 + 180| = 30, so
        // "(GMT -3:30)".
        long hours = TimeUnit.MILLISECONDS.toHours(timeZone.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(timeZone.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours));
        // Only positive hours need an explicit "+"; %d already prints the minus sign, and a zero
        // offset reads "(GMT 0:00)".
        if (hours > 0) {
            return String.format(Locale.US, "(GMT +%d:%02d) %s", hours, minutes, timeZone.getID());
        }
        return String.format(Locale.US, "(GMT %d:%02d) %s", hours, minutes, timeZone.getID());
    }

    private static boolean selectedId(AppCompatSpinner spinner, int size) {
        // The position is -1 when nothing is selected, and it may exceed the list after a refill;
        // both give false.
        return spinner.getSelectedItemPosition() >= 0 && spinner.getSelectedItemPosition() < size;
    }

    private static RequestBody part(String value) {
        // Null becomes "", so the server receives an empty value rather than a missing part.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value == null ? "" : value);
    }

    private static String orDash(String value) {
        // Null or empty becomes "-", as used for the height panel.
        return value == null || value.isEmpty() ? "-" : value;
    }

    private void dismissProgress() {
        // isShowing guards the dismiss, so calling it when the dialog is already closed does
        // nothing.
        if (spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity without saving the form.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
