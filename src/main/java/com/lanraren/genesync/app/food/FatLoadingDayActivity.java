/*
 * Shows the logged-in patient's fat loading day foods in a list, lets the user add an item through
 * a popup form, and deletes an item after a long press and a confirmation. Every request goes
 * through the Api from ServiceGenerator and is handled the same way: on an HTTP success the body's
 * status flag decides between using the data and toasting the server message, and HTTP errors and
 * call failures also end in a toast. The list is fetched again in onResume and after every
 * successful add or delete, so foodList follows the server's latest answer. Units are fetched once
 * in onCreate to fill the add form's unit spinner.
 */
package com.lanraren.genesync.app.food;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.food.FatLoadingDayAdapter;
import com.lanraren.genesync.adapter.food.UnitsAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.custom.MySpinner;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.fatloading.GetFatLoadingOutput;
import com.lanraren.genesync.storage.food.newfood.list.units.UnitOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FatLoadingDayActivity extends AppCompatActivity {
    private static final String TAG = "FatLoadingDayActivity";
    Api webService = null;
    /**
     * Backing list given to the adapter in onCreate. It is cleared and refilled in place so the
     * adapter keeps working on the same instance. The full type name is needed because the
     * imported Result is the patient login type.
     */
    List<com.lanraren.genesync.storage.food.fatloading.Result> foodList = new ArrayList<>();
    FatLoadingDayAdapter fatLoadingDayAdapter = null;

    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.complete_background)
    LinearLayout rootView;

    /**
     * Shared busy indicator for the fetch, add and delete calls; each callback dismisses it only
     * if it is still showing.
     */
    SpotsDialog spotsDialog;
    SharePreferenceManager<com.lanraren.genesync.storage.patient.Result> sharePreferenceManager;

    private static final int FAT_FOOD_ADD = 1234;
    /**
     * Whole-number choices 0 to 500 as strings, 501 entries in all, filled once in onCreate for
     * the serving number spinner.
     */
    List<String> numbers = new ArrayList<>();
    /**
     * Filled asynchronously by getAllUnits and handed to the units spinner each time the add form
     * opens.
     */
    List<com.lanraren.genesync.storage.food.newfood.list.units.Result> units = new ArrayList<>();
    /**
     * Reassigned each time addFoodDialog builds a form, so they refer to the views of the most
     * recently opened dialog and are null until the first one opens.
     */
    MySpinner servingSpinnerNumbers, servingSpinnerUnits, servingSpinnerFloatings;
    TextView foodServingUnitTextview;
    ArrayAdapter<String> numberAdapter;
    AppCompatEditText foodNameEdittext;

    public FatLoadingDayActivity() {
        // Set in the constructor rather than in onCreate, so the Api exists before any lifecycle
        // callback runs.
        webService = ServiceGenerator.getApi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.fragment_fat_loading);
        // Must follow setContentView so the bound ids exist in the inflated layout; otherwise the
        // required lookups throw.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Fat Loading Day");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Tells RecyclerView that changes to the items do not change the view's own size, so it
        // can skip some layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);

        fatLoadingDayAdapter = new FatLoadingDayAdapter(this, foodList);
        recyclerView.setAdapter(fatLoadingDayAdapter);

        // The adapter passes the pressed item's id. Only a Yes answer (buttonClicked true) sends
        // the delete; No does nothing.
        fatLoadingDayAdapter.setLongClickLister(new FatLoadingDayAdapter.CustomListener() {
            @Override
            public void onLongClick(final String id) {
                Messages.getConfirmDialog(FatLoadingDayActivity.this, "Delete?", FatLoadingDayActivity.this.getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean buttonClicked) {
                        if (buttonClicked) {
                            FatLoadingDayActivity.this.deleteOnline(id);
                        }
                    }
                });
            }
        });

        // Runs without the busy dialog. This is its only call, so if it fails, units stays empty
        // for the life of the activity.
        getAllUnits();

        for (int i = 0; i <= 500; i++) {
            numbers.add(String.valueOf(i));
        }
        // Built once and reused by every add form, which is why the loop above has to finish
        // first.
        numberAdapter = new ArrayAdapter<String>(FatLoadingDayActivity.this, android.R.layout.simple_spinner_item, numbers);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching on every resume keeps the list current when the user comes back from other
        // screens. When no network is reported, no request is made and the current rows stay
        // shown.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this))
            getFatLoadingFood();
    }

    @OnClick(R.id.add)
    public void onClick() {
        if (units.isEmpty()) {
            Messages.showToastShortDuration(FatLoadingDayActivity.this, getString(R.string.api_error));
            return;
        }
        addFoodDialog();
    }

    /**
     * Builds a new DialogPlus form on each call. The form cannot be cancelled, so only its cancel
     * and done buttons close it, and both set the root view's alpha back to 1.
     */
    private void addFoodDialog() {
        ViewHolder viewHolder = new ViewHolder(R.layout.fat_loading_day_add);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .setGravity(Gravity.TOP)
                .setOverlayBackgroundResource(android.R.color.transparent)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.cancel:
                                rootView.setAlpha((float) 1);
                                dialog.dismiss();
                                break;
                            case R.id.done:
                                // An empty food name only produces a toast. The form still closes
                                // below, so the user has to open it again to retry.
                                if (!ComponentUtils.getInputStringFromView(foodNameEdittext).equalsIgnoreCase("")) {
                                    // servingSize joins the number and fraction spinners: number 2
                                    // with fraction f gives "2 f", number 0 with fraction f gives
                                    // "f", and fraction "-" gives the number alone. The unit is
                                    // always the units spinner's text.
                                    String servingSize = "", servingUnit = "";
                                    if (!servingSpinnerFloatings.getSelectedItem().toString().equalsIgnoreCase("-")) {
                                        if (!servingSpinnerNumbers.getSelectedItem().toString().equalsIgnoreCase("0")) {
                                            servingSize = servingSpinnerNumbers.getSelectedItem().toString() + " " + servingSpinnerFloatings.getSelectedItem().toString();
                                            servingUnit = servingSpinnerUnits.getSelectedItem().toString();
                                        } else {
                                            servingSize = servingSpinnerFloatings.getSelectedItem().toString();
                                            servingUnit = servingSpinnerUnits.getSelectedItem().toString();
                                        }
                                    } else {
                                        // Both branches give the number alone, so number 0 with
                                        // fraction "-" yields "0", which the check below rejects.
                                        if (!servingSpinnerNumbers.getSelectedItem().toString().equalsIgnoreCase("0")) {
                                            servingSize = servingSpinnerNumbers.getSelectedItem().toString();
                                            servingUnit = servingSpinnerUnits.getSelectedItem().toString();
                                        } else {
                                            servingSize = servingSpinnerNumbers.getSelectedItem().toString();
                                            servingUnit = servingSpinnerUnits.getSelectedItem().toString();
                                        }
                                    }
                                    // If no network is reported, nothing is sent and no
                                    // serving-size toast is shown.
                                    if (NetworkUtils.isNetworkAvailableToastIfNot(FatLoadingDayActivity.this))
                                        try {
                                            // A size of "0" or "" gets a toast instead of a server
                                            // call.
                                            if (!servingSize.equalsIgnoreCase("0") && !servingSize.equalsIgnoreCase(""))
                                                addFatLoadingFood(ComponentUtils.getInputStringFromView(foodNameEdittext), servingSize, servingUnit);
                                            else
                                                Messages.showToastShortDuration(FatLoadingDayActivity.this, getString(R.string.str_serving_size_should_not_empty));
                                        } catch (ParseException e) {
                                            // A booking date that addFatLoadingFood cannot parse
                                            // ends up here. It is only logged, no request is sent,
                                            // and the form still closes.
                                            e.printStackTrace();
                                        }
                                } else
                                    Messages.showToastShortDuration(FatLoadingDayActivity.this, getString(R.string.str_enter_valid_food_name));
                                // Runs after every done press, whether the input was valid or not,
                                // so the form always closes after one press.
                                rootView.setAlpha((float) 1);
                                dialog.dismiss();
                                break;
                        }
                    }
                }).setExpanded(false)
                .setOverlayBackgroundResource(android.R.color.transparent)
                .create();

        // Looked up after create() so they belong to this dialog's content. The listeners below
        // read these fields.
        servingSpinnerNumbers = (MySpinner) dialog.findViewById(R.id.serving_spinner_numbers);
        servingSpinnerUnits = (MySpinner) dialog.findViewById(R.id.serving_spinner_units);
        servingSpinnerFloatings = (MySpinner) dialog.findViewById(R.id.serving_spinner_floatings);
        foodServingUnitTextview = (TextView) dialog.findViewById(R.id.food_serving_unit_textview);
        foodNameEdittext = (AppCompatEditText) dialog.findViewById(R.id.food_name_edittext);
        // The number spinner reuses the adapter built in onCreate; the units spinner gets a new
        // UnitsAdapter over units.
        servingSpinnerNumbers.setAdapter(numberAdapter);
        servingSpinnerUnits.setAdapter(new UnitsAdapter(this, units));

        // Rebuilds the preview text whenever the selection changes. With the fraction spinner at
        // position 0 it shows number and unit, for example number 3 and unit u give "3 u";
        // otherwise it shows number, fraction and unit separated by spaces.
        servingSpinnerNumbers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (servingSpinnerFloatings.getSelectedItemPosition() == 0)
                    foodServingUnitTextview.setText((servingSpinnerNumbers.getSelectedItem().toString() + " " + servingSpinnerUnits.getSelectedItem().toString()));
                else
                    foodServingUnitTextview.setText((servingSpinnerNumbers.getSelectedItem().toString() + " " + servingSpinnerFloatings.getSelectedItem().toString() + " " + servingSpinnerUnits.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Uses the same preview rule as the number spinner, so changing any of the three spinners
        // keeps the text in step.
        servingSpinnerFloatings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (servingSpinnerFloatings.getSelectedItemPosition() == 0)
                    foodServingUnitTextview.setText((servingSpinnerNumbers.getSelectedItem().toString() + " " + servingSpinnerUnits.getSelectedItem().toString()));
                else
                    foodServingUnitTextview.setText((servingSpinnerNumbers.getSelectedItem().toString() + " " + servingSpinnerFloatings.getSelectedItem().toString() + " " + servingSpinnerUnits.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same rule again, so choosing a new unit also updates the preview.
        servingSpinnerUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (servingSpinnerFloatings.getSelectedItemPosition() == 0)
                    foodServingUnitTextview.setText((servingSpinnerNumbers.getSelectedItem().toString() + " " + servingSpinnerUnits.getSelectedItem().toString()));
                else
                    foodServingUnitTextview.setText((servingSpinnerNumbers.getSelectedItem().toString() + " " + servingSpinnerFloatings.getSelectedItem().toString() + " " + servingSpinnerUnits.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        dialog.show();
        // The overlay background is transparent, so lowering the root view's alpha is the only
        // visual sign that the form is open.
        rootView.setAlpha((float) 0.3);
    }

    /**
     * Appends the server's units without clearing the list first, so it relies on being called
     * once, as onCreate does.
     */
    private void getAllUnits() {
        Call<UnitOutput> call = webService.getAllUnits();

        call.enqueue(new Callback<UnitOutput>() {
            @Override
            public void onResponse(Call<UnitOutput> call, Response<UnitOutput> response) {
                // Retrofit delivers these callbacks on the main thread, so they can touch lists
                // and views directly. isSuccessful covers HTTP 2xx, while the body's status flag
                // carries the server's own verdict.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        units.addAll(response.body().getResult());
                    } else {
                        Messages.showToastShortDuration(FatLoadingDayActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    // A non-2xx response carries an error body, which ErrorUtils turns into an
                    // APIError to supply the message.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(FatLoadingDayActivity.this, " " + error.message());
                }
            }

            @Override
            public void onFailure(Call<UnitOutput> call, Throwable t) {
                // onFailure covers network and conversion failures, where there is no response to
                // read, so a fixed string is shown.
                Messages.showToastShortDuration(FatLoadingDayActivity.this, getString(R.string.api_error));
            }
        });
    }

    private void getFatLoadingFood() {
        // Requests the items for the patient id taken from the stored login data.
        Call<GetFatLoadingOutput> call = webService.getFatloadingDay(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId());

        spotsDialog.show();
        call.enqueue(new Callback<GetFatLoadingOutput>() {
            @Override
            public void onResponse(Call<GetFatLoadingOutput> call, Response<GetFatLoadingOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Clearing before addAll makes a refresh replace the rows rather than
                        // append to them, so repeated resumes never duplicate entries.
                        // notifyDataSetChanged then redraws the whole list.
                        foodList.clear();
                        foodList.addAll(response.body().getResult());
                        fatLoadingDayAdapter.notifyDataSetChanged();
                    } else {
                        Messages.showToastShortDuration(FatLoadingDayActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(FatLoadingDayActivity.this, " " + error.message());
                }
                // The busy dialog is dismissed on every outcome, so it never stays up after the
                // call ends.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<GetFatLoadingOutput> call, Throwable t) {
                Messages.showToastShortDuration(FatLoadingDayActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }

    /**
     * The login record's booking date, after convertAppBookDate, must match yyyy-MM-dd HH:mm:ss.
     * It is reformatted to yyyy-MM-dd, which drops the time, and sent with the patient id, visit
     * id and serving fields. A mismatch throws ParseException before the busy dialog or any
     * request.
     */
    private void addFatLoadingFood(String foodName, String servingSize, String servingUnit) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getAppBookDate()));
        // Locale.US keeps the digits and separators ASCII whatever the device locale is.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String dateString = formatter.format(date);
        Call<CommonOutput> call = webService.addFatLoading(sharePreferenceManager.getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId(), sharePreferenceManager.getUserLoginData(Result.class).getVisitId(), foodName, servingSize, servingUnit, dateString);

        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(FatLoadingDayActivity.this, "" + response.body().getMessage());
                        // On success the list is fetched again, so the new item appears as the
                        // server stored it.
                        FatLoadingDayActivity.this.getFatLoadingFood();
                    } else {
                        Messages.showToastShortDuration(FatLoadingDayActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(FatLoadingDayActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(FatLoadingDayActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }

    /**
     * Deletes the item whose id came from the long-click listener and fetches the list again on
     * success. On any failure the list is left unchanged.
     */
    private void deleteOnline(String tempTrackingId) {
        spotsDialog.show();
        Call<CommonOutput> call = webService.deleteFatloadingDayItem(tempTrackingId);

        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(FatLoadingDayActivity.this, "" + response.body().getMessage());
                        FatLoadingDayActivity.this.getFatLoadingFood();
                    } else {
                        Messages.showToastShortDuration(FatLoadingDayActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(FatLoadingDayActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(FatLoadingDayActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled, and it acts like the back button. Every item,
        // handled or not, is reported as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated; returning true still lets the empty options menu be
        // created.
        super.onCreateOptionsMenu(menu);

        return true;
    }

}
