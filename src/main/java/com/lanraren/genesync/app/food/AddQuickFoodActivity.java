/*
 * Lets a patient log protein, vegetable, fruit and other food servings for one day and one meal,
 * and edit or remove entries already logged. On create it fixes the working date from an optional
 * FoodHistory extra and then starts a chain of server calls: the master food list fills the four
 * pickers, the day's logged food is cached in foodList and filtered by the chosen meal into four
 * row lists, and the server's units are appended to units. Picking from a picker or tapping a row
 * opens a bottom serving sheet whose Done button either adds a new entry or updates the tapped
 * one, after which the day's food is fetched again. Long-pressing a row deletes it on the server
 * and removes it from its list locally. One shared SpotsDialog is shown while calls run and
 * dismissed when they finish.
 */
package com.lanraren.genesync.app.food;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.food.CustomFoodAdapter;
import com.lanraren.genesync.adapter.food.FruitAdapter;
import com.lanraren.genesync.adapter.food.ProteinAdapter;
import com.lanraren.genesync.adapter.food.UnitsAdapter;
import com.lanraren.genesync.adapter.food.VegetableAdapter;
import com.lanraren.genesync.adapter.food.day.FruitDayAdapter;
import com.lanraren.genesync.adapter.food.day.OtherDayAdapter;
import com.lanraren.genesync.adapter.food.day.ProteinsDayAdapter;
import com.lanraren.genesync.adapter.food.day.VegetablesDayAdapter;
import com.lanraren.genesync.custom.MySpinner;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.MasterFoodListOutput;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.DailyFoodListOutput;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.Fruitslist;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.Otherfoodlist;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.Proteinslist;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.Vegetableslist;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.food.newfood.list.units.UnitOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Works with two kinds of food objects that share simple names: master-list items from the
 * pickers, which carry a name and an id, and daily-list items in the rows, which carry a dish
 * name, quantity, unit id and food time. The isUpdate flag of enterServingDialog decides which
 * kind a sheet casts its item to, so the two must never be swapped.
 */
public class AddQuickFoodActivity extends AppCompatActivity {
    private static final String TAG = "AddQuickFood";
    /**
     * Food-type keys: sent to the server as the foodType of add, update and delete calls, and used
     * as switch labels to choose the cast type, adapter and list view for that type.
     */
    public static final String PROTEIN = "protein";
    public static final String VEGETABLE = "vegetable";
    public static final String FRUIT = "fruit";
    public static final String OTHER = "other";
    /**
     * Supplies the logged-in patient record whose patient id, and for adds also the visit id, go
     * into every food call; it is read again on each call rather than kept in a field.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Retrofit service; every call on it is enqueued, so callbacks arrive on the main thread and
     * can touch views and adapters directly.
     */
    Api webService = ServiceGenerator.getApi();

    @BindView(R.id.today_label)
    TextView todayLabel;
    /**
     * One progress dialog shared by every call; the load chain checks isShowing before showing it,
     * and every callback checks it before dismissing, so chained calls neither stack nor
     * double-dismiss it.
     */
    SpotsDialog spotsDialog;
    /**
     * Meal the day lists are filtered by and that new entries are saved under; it starts as Lunch
     * and only the radio listener changes it, to Lunch or Dinner.
     */
    private String foodTime = "Lunch";

    @BindView(R.id.food_radio)
    RadioGroup foodTimeRadioGroup;
    @BindView(R.id.spinner_proteins)
    MySpinner spinnerProteins;
    @BindView(R.id.spinner_vegetables)
    MySpinner spinnerVegetables;
    @BindView(R.id.spinner_fruits)
    MySpinner spinnerFruits;
    @BindView(R.id.spinner_custom_food)
    MySpinner spinnerCustomFood;
    @BindView(R.id.complete_background)
    LinearLayout rootView;

    @BindView(R.id.dinner_food)
    RadioButton dinnerRadioButton;
    @BindView(R.id.lunch_food)
    RadioButton lunchRadioButton;
    @BindView(R.id.expandable_listview_proteins)
    ExpandableHeightListView expandableListviewProteins;
    @BindView(R.id.expandable_listview_vegetables)
    ExpandableHeightListView expandableListviewVegetables;
    @BindView(R.id.expandable_listview_fruits)
    ExpandableHeightListView expandableListviewFruits;
    @BindView(R.id.expandable_listview_other)
    ExpandableHeightListView expandableListviewOther;
    @BindView(R.id.other_food_label)
    TextView otherFoodLink;

    /**
     * Per-meal subsets of the cached day response, one per food type, shown by the four day
     * adapters; updatingListsOffAllFoods clears and refills them, and a successful delete removes
     * the pressed row through its adapter.
     */
    List<Proteinslist> userSelectedProteinList = new ArrayList<>();
    List<Vegetableslist> userSelectedVegetableList = new ArrayList<>();
    List<Fruitslist> userSelectedFruitsList = new ArrayList<>();
    List<Otherfoodlist> userSelectedCustomfoodList = new ArrayList<>();
    ProteinsDayAdapter userProteinsAdapter;
    VegetablesDayAdapter userVegetableAdapter;
    FruitDayAdapter userFruitAdapter;
    OtherDayAdapter customFoodAdapter;
    /**
     * Unit choices for the serving sheet's unit spinner; getAllUnits refills it, and each sheet
     * builds its unit adapter over it when opened.
     */
    List<com.lanraren.genesync.storage.food.newfood.list.units.Result> units = new ArrayList<>();

    /**
     * Last day response with status true; null until the first one arrives, which is why a meal
     * switch before then changes nothing.
     */
    private DailyFoodListOutput foodList;
    /**
     * Day being edited, as text; set once in onCreate and passed to every load and add call.
     */
    private String operationDate = null;
    /**
     * Whole-number serving choices, built once in onCreate and shared by every serving sheet.
     */
    ArrayAdapter<String> numberAdapter;
    List<String> numbers = new ArrayList<>();
    /**
     * Spinners of the most recently built serving sheet; enterServingDialog assigns them and its
     * Done handler reads them at click time.
     */
    MySpinner numberSpnr = null;
    MySpinner floatSpnr = null;
    MySpinner unitSpnr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_food_add);
        ButterKnife.bind(this);

        // Element 0 of the current-time array is compared as text with the date from the extras,
        // so both have to be in the same form for the Today label to match.
        String[] currentTimeNew = TimeUtils.getCurrentTime();
        // Without extras the screen works on today; with extras the selected_day parcel is
        // expected to be there, because its date is read without a null check.
        if (getIntent().getExtras() == null) {
            operationDate = currentTimeNew[0];
        } else {
            FoodHistory selectedDay = getIntent().getExtras().getParcelable("selected_day");
            operationDate = selectedDay.getDate();
        }

        // A case-insensitive match of the two date strings picks the Today label; otherwise the
        // yyyy-MM-dd date is reformatted as full weekday, short month name and two-digit day in US
        // English.
        if (currentTimeNew[0].equalsIgnoreCase(operationDate)) {
            todayLabel.setText("Today");
        } else {
            if (getIntent().getExtras() != null) {
                try {
                    Date dates = new SimpleDateFormat(
                            "yyyy-MM-dd", Locale.US)
                            .parse(operationDate);
                    SimpleDateFormat f = new SimpleDateFormat("EEEE, MMM dd", Locale.US);
                    todayLabel.setText(f.format(dates));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // With no network a toast is shown and nothing loads, so pickers and lists stay empty
        // until the screen is opened again; with network only the master list is requested here,
        // and the rest of the chain starts from its callback.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getMasterFoodList();
        }

        // Listeners are wired before the day adapters below are built; this works because no
        // listener and no queued callback can run until onCreate has returned.
        operator();

        // Each day adapter is given its userSelected list, which later refreshes clear and refill
        // before notifying the adapter.
        userProteinsAdapter = new ProteinsDayAdapter(this, userSelectedProteinList);
        expandableListviewProteins.setAdapter(userProteinsAdapter);

        userVegetableAdapter = new VegetablesDayAdapter(this, userSelectedVegetableList);
        expandableListviewVegetables.setAdapter(userVegetableAdapter);

        userFruitAdapter = new FruitDayAdapter(this, userSelectedFruitsList);
        expandableListviewFruits.setAdapter(userFruitAdapter);

        customFoodAdapter = new OtherDayAdapter(this, userSelectedCustomfoodList);
        expandableListviewOther.setAdapter(customFoodAdapter);

        // The inclusive bound gives 501 entries, 0 through 500; these strings are what the number
        // spinner returns and what goes into the saved quantity.
        for (int i = 0; i <= 500; i++) {
            numbers.add(String.valueOf(i));
        }
        numberAdapter = new ArrayAdapter<>(AddQuickFoodActivity.this, android.R.layout.simple_spinner_item, numbers);
    }

    /**
     * Wires every listener on the screen: the meal radio group, the four pickers that start an
     * add, row taps that start an edit, row long-presses that delete, and the link to the custom
     * food screen.
     */
    private void operator() {
        foodTimeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching meal refilters the cached day response without a network call;
                // foodTime is set first because entries added afterwards are saved under it.
                switch (i) {
                    case R.id.lunch_food:

                        foodTime = "Lunch";
                        updatingListsOffAllFoods(foodList, "Lunch");
                        break;
                    case R.id.dinner_food:
                        foodTime = "Dinner";
                        updatingListsOffAllFoods(foodList, "Dinner");
                        break;
                    default:
                        break;
                }
            }
        });

        spinnerProteins.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items in this picker are master-list Proteinslist objects, not the daily-list
                // type of the same simple name imported above, hence the fully qualified cast; the
                // sheet opens in add mode with no preset serving text.
                com.lanraren.genesync.storage.food.newfood.list.Proteinslist proteinslist = (com.lanraren.genesync.storage.food.newfood.list.Proteinslist) spinnerProteins.getAdapter().getItem(position);
                if (!foodTime.equalsIgnoreCase("")) {
                    enterServingDialog(proteinslist, PROTEIN, operationDate, null, false);
                } else
                    Toast.makeText(getApplicationContext(), getString(R.string.str_select_food_time), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerVegetables.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same add flow as proteins, using the master-list vegetable type.
                com.lanraren.genesync.storage.food.newfood.list.Vegetableslist vegetableslist = (com.lanraren.genesync.storage.food.newfood.list.Vegetableslist) spinnerVegetables.getAdapter().getItem(position);
                if (!foodTime.equalsIgnoreCase("")) {
                    enterServingDialog(vegetableslist, VEGETABLE, operationDate, null, false);
                } else
                    Toast.makeText(getApplicationContext(), getString(R.string.str_select_food_time), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerFruits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same add flow as proteins, using the master-list fruit type.
                com.lanraren.genesync.storage.food.newfood.list.Fruitslist fruitslist = (com.lanraren.genesync.storage.food.newfood.list.Fruitslist) spinnerFruits.getAdapter().getItem(position);
                if (!foodTime.equalsIgnoreCase(""))
                    enterServingDialog(fruitslist, FRUIT, operationDate, null, false);
                else
                    Toast.makeText(getApplicationContext(), getString(R.string.str_select_food_time), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerCustomFood.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same add flow, using the master-list other-food type, whose label comes from its
                // dish name.
                com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist otherfoodlist = (com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist) spinnerCustomFood.getAdapter().getItem(position);
                if (!foodTime.equalsIgnoreCase(""))
                    enterServingDialog(otherfoodlist, OTHER, operationDate, null, false);
                else
                    Toast.makeText(getApplicationContext(), getString(R.string.str_select_food_time), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Long press asks for confirmation and, if the network is up, deletes by the daily entry's
        // id; position is captured so the success callback can remove that same row locally.
        // Returning true consumes the press so the row's tap listener does not also open the edit
        // sheet.
        expandableListviewProteins.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final Proteinslist selectedItem = (Proteinslist) expandableListviewProteins.getAdapter().getItem(position);
                Messages.getConfirmDialog(AddQuickFoodActivity.this, "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean isPositive) {
                        if (isPositive) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(AddQuickFoodActivity.this))
                                deleteFood(selectedItem.getId(), PROTEIN, position);
                        }
                    }
                }, getResources().getDrawable(R.drawable.ic_info));
                return true;
            }
        });

        // Same confirm-and-delete flow as proteins, for vegetable rows.
        expandableListviewVegetables.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final Vegetableslist selectedItem = (Vegetableslist) expandableListviewVegetables.getAdapter().getItem(position);
                Messages.getConfirmDialog(AddQuickFoodActivity.this, "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean isPositive) {
                        if (isPositive) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(AddQuickFoodActivity.this))
                                deleteFood(selectedItem.getId(), VEGETABLE, position);
                        }
                    }
                }, getResources().getDrawable(R.drawable.ic_info));
                return true;
            }
        });

        // Same confirm-and-delete flow as proteins, for fruit rows.
        expandableListviewFruits.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final Fruitslist selectedItem = (Fruitslist) expandableListviewFruits.getAdapter().getItem(position);
                Messages.getConfirmDialog(AddQuickFoodActivity.this, "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean isPositive) {
                        if (isPositive) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(AddQuickFoodActivity.this))
                                deleteFood(selectedItem.getId(), FRUIT, position);
                        }
                    }
                }, getResources().getDrawable(R.drawable.ic_info));
                return true;
            }
        });

        // Same confirm-and-delete flow as proteins, for other-food rows.
        expandableListviewOther.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final Otherfoodlist selectedItem = (Otherfoodlist) expandableListviewOther.getAdapter().getItem(position);
                Messages.getConfirmDialog(AddQuickFoodActivity.this, "Delete", getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean isPositive) {
                        if (isPositive) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(AddQuickFoodActivity.this))
                                deleteFood(selectedItem.getId(), OTHER, position);
                        }
                    }
                }, getResources().getDrawable(R.drawable.ic_info));
                return true;
            }
        });

        // A tap opens the sheet in update mode with the daily-list entry; its quantity and unit id
        // (the unit's text) joined by one space become the preset serving, so quantity 2 with unit
        // oz shows as 2 oz and the spinners start at 2, - and oz.
        expandableListviewProteins.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Proteinslist proteinslist = (Proteinslist) expandableListviewProteins.getAdapter().getItem(position);
                enterServingDialog(proteinslist, PROTEIN, operationDate, proteinslist.getQuantity() + " " + proteinslist.getUnitId(), true);
            }
        });

        // Same edit flow for vegetable rows.
        expandableListviewVegetables.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Vegetableslist vegetableslist = (Vegetableslist) expandableListviewVegetables.getAdapter().getItem(position);
                enterServingDialog(vegetableslist, VEGETABLE, operationDate, vegetableslist.getQuantity() + " " + vegetableslist.getUnitId(), true);
            }
        });

        // Same edit flow for fruit rows.
        expandableListviewFruits.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Fruitslist fruitslist = (Fruitslist) expandableListviewFruits.getAdapter().getItem(position);
                enterServingDialog(fruitslist, FRUIT, operationDate, fruitslist.getQuantity() + " " + fruitslist.getUnitId(), true);
            }
        });

        // Same edit flow for other-food rows.
        expandableListviewOther.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Otherfoodlist otherfoodlist = (Otherfoodlist) expandableListviewOther.getAdapter().getItem(position);
                enterServingDialog(otherfoodlist, OTHER, operationDate, otherfoodlist.getQuantity() + " " + otherfoodlist.getUnitId(), true);
            }
        });

        // Opens the custom food screen with this screen's extras, so it sees the same
        // selected_day, and then closes this screen. With CLEAR_TOP and SINGLE_TOP, an instance
        // already in the task has the activities above it cleared and receives the intent instead
        // of a new one being made.
        otherFoodLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(AddQuickFoodActivity.this, CreateFoodActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (getIntent().getExtras() != null) {
                    intent1.putExtras(getIntent().getExtras());
                }
                startActivity(intent1);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as Back; every other item is also reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Action bar title, up arrow and white background are applied again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Food");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }
    }

    /**
     * First step of the load chain: fetches the patient's master food list and, from onResponse
     * whatever its outcome, moves on to the day's food; onFailure toasts and dismisses the dialog,
     * and the chain stops there.
     */
    private void getMasterFoodList() {
        Call<MasterFoodListOutput> call = webService.getMasterFoodList(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        // Guarded so a dialog that is already visible is not shown a second time.
        if(!spotsDialog.isShowing()) {
            spotsDialog.show();
        }
        call.enqueue(new Callback<MasterFoodListOutput>() {
            @Override
            public void onResponse(Call<MasterFoodListOutput> call, Response<MasterFoodListOutput> response) {
                if (response.isSuccessful()) {
                    // A 2xx response can still carry status false; then the server message is
                    // toasted and the pickers stay unfilled, but the day's food is still
                    // requested.
                    if (response.body().isStatus()) {
                        loadAllSpinnersWithData(response.body());
                    } else {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    // A non-2xx response body is parsed into an APIError for the toast text.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + error.message());
                }
                getDayFoodOnline(operationDate);
            }

            @Override
            public void onFailure(Call<MasterFoodListOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickFoodActivity.this, getString(R.string.api_error));
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Last step of the load chain, run after every day-food response; it shows no progress dialog
     * and replaces the contents of units with the returned units.
     */
    private void getAllUnits() {
        webService.getAllUnits().enqueue(new Callback<UnitOutput>() {
            @Override
            public void onResponse(Call<UnitOutput> call, Response<UnitOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        units.clear();
                        units.addAll(response.body().getResult());
                    } else {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + error.message());
                }
            }

            @Override
            public void onFailure(Call<UnitOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickFoodActivity.this, getString(R.string.api_error));
            }
        });
    }

    /**
     * Fetches the food logged on the given day, caches the response and refilters it for the
     * current meal; it runs at startup after the master list and again after each successful add
     * or update.
     */
    private void getDayFoodOnline(String operationDate) {
        Call<DailyFoodListOutput> call = webService.getDayFood(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), operationDate);
        if(!spotsDialog.isShowing()) {
            spotsDialog.show();
        }
        call.enqueue(new Callback<DailyFoodListOutput>() {
            @Override
            public void onResponse(Call<DailyFoodListOutput> call, Response<DailyFoodListOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Cached before filtering so later meal switches can refilter without
                        // another request.
                        foodList = response.body();
                        updatingListsOffAllFoods(foodList, foodTime);
                    } else {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + error.message());
                }
                // Dismisses whatever dialog is up, including one shown by the add or update that
                // triggered this refresh, and then asks for units.
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                getAllUnits();
            }

            @Override
            public void onFailure(Call<DailyFoodListOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickFoodActivity.this, getString(R.string.api_error));
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Adds one serving entry for the day under the meal that is selected when Done is pressed,
     * sending patient id, visit id, food type, food id, quantity text and unit text, then
     * refreshes the day's lists.
     */
    private void saveDailyFoodOnline(String foodType, String itemId, String quantity, String unit, String operationDate) {
        Call<CommonOutput> call = webService.addDailyFood(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                sharePreferenceManager.getUserLoginData(Result.class).getVisitId(), foodType,
                itemId, quantity, unit, operationDate, foodTime);
        // Shown without a check, since this call starts from the sheet rather than from the load
        // chain.
        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());
                        // The refresh reuses the visible dialog because getDayFoodOnline only
                        // shows it when hidden; this callback then dismisses it right after
                        // queuing, and the refresh's own dismissal is guarded.
                        // AddQuickFoodActivity.this.operationDate names the field because the
                        // method's parameter shadows it.
                        if (NetworkUtils.isNetworkAvailableToastIfNot(AddQuickFoodActivity.this))
                            getDayFoodOnline(AddQuickFoodActivity.this.operationDate);
                    } else {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + error.message());
                }
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickFoodActivity.this, getString(R.string.api_error));
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Deletes one logged entry by id and type; on success the row is removed locally by its list
     * position rather than by refetching the day, and that list view's height is recomputed.
     */
    private void deleteFood(String foodId,String foodType, int removePosition) {
        spotsDialog.show();
        webService.deleteFood(foodId, foodType).enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());

                        // foodType picks which list view's adapter is cast and trimmed; the four
                        // constants are the only values passed in.
                        switch (foodType) {
                            case PROTEIN:
                                foodList.getResult().get(0).getProteinslist().remove(expandableListviewProteins.getAdapter().getItem(removePosition));
                                ( (ProteinsDayAdapter) expandableListviewProteins.getAdapter()).deleteItem(removePosition);
                                setListViewHeightBasedOnItems(expandableListviewProteins);
                                break;
                            case VEGETABLE:
                                foodList.getResult().get(0).getVegetableslist().remove(expandableListviewVegetables.getAdapter().getItem(removePosition));
                                ( (VegetablesDayAdapter) expandableListviewVegetables.getAdapter()).deleteItem(removePosition);
                                setListViewHeightBasedOnItems(expandableListviewVegetables);
                                break;
                            case FRUIT:
                                foodList.getResult().get(0).getFruitslist().remove(expandableListviewFruits.getAdapter().getItem(removePosition));
                                ((FruitDayAdapter) expandableListviewFruits.getAdapter()).deleteItem(removePosition);
                                setListViewHeightBasedOnItems(expandableListviewFruits);
                                break;
                            case OTHER:
                                foodList.getResult().get(0).getOtherfoodlist().remove(expandableListviewOther.getAdapter().getItem(removePosition));
                                ( (OtherDayAdapter) expandableListviewOther.getAdapter()).deleteItem(removePosition);
                                setListViewHeightBasedOnItems(expandableListviewOther);
                                break;
                        }
                    } else {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + error.message());
                }
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickFoodActivity.this, getString(R.string.api_error));
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Changes quantity and unit of an existing entry identified by its daily-list id; meal and
     * date are not sent, and success triggers the same day refresh as an add.
     */
    private void updateExistingFoodOnline(String foodType, String itemId, String quantity, String unit) {
        spotsDialog.show();
        webService.updateFood( itemId, foodType, quantity, unit).enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());
                        if (NetworkUtils.isNetworkAvailableToastIfNot(AddQuickFoodActivity.this))
                            getDayFoodOnline(operationDate);
                    } else {
                        Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickFoodActivity.this, " " + error.message());
                }
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickFoodActivity.this, getString(R.string.api_error));
                if(spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    // Each spinner gets a trailing placeholder entry that is selected initially.
    private void loadAllSpinnersWithData(MasterFoodListOutput body) {
        // Each category is copied from the first result entry into a new list, so appending the
        // placeholder leaves the response's own list untouched; a result with no entries throws at
        // get(0).
        List<com.lanraren.genesync.storage.food.newfood.list.Proteinslist> proteins = new ArrayList<>();
        proteins.addAll(body.getResult().get(0).getProteinslist());
        com.lanraren.genesync.storage.food.newfood.list.Proteinslist proteinslist = new com.lanraren.genesync.storage.food.newfood.list.Proteinslist();
        proteinslist.setName("Select proteins");
        proteins.add(proteinslist);

        ProteinAdapter proteinAdapter = new ProteinAdapter(AddQuickFoodActivity.this, proteins);
        spinnerProteins.setAdapter(proteinAdapter);
        // The selection index comes from the adapter's own count, and the false flag turns off the
        // selection animation.
        spinnerProteins.setSelection(proteinAdapter.getCount(), false);

        List<com.lanraren.genesync.storage.food.newfood.list.Vegetableslist> vegetables = new ArrayList<>();
        vegetables.addAll(body.getResult().get(0).getVegetableslist());
        com.lanraren.genesync.storage.food.newfood.list.Vegetableslist vegetableslist = new com.lanraren.genesync.storage.food.newfood.list.Vegetableslist();
        vegetableslist.setName("Select vegetables");
        vegetables.add(vegetableslist);

        VegetableAdapter vegetableAdapter = new VegetableAdapter(AddQuickFoodActivity.this, vegetables);
        spinnerVegetables.setAdapter(vegetableAdapter);
        spinnerVegetables.setSelection(vegetableAdapter.getCount(), false);

        List<com.lanraren.genesync.storage.food.newfood.list.Fruitslist> fruits = new ArrayList<>();
        fruits.addAll(body.getResult().get(0).getFruitslist());
        com.lanraren.genesync.storage.food.newfood.list.Fruitslist fruitslist = new com.lanraren.genesync.storage.food.newfood.list.Fruitslist();
        fruitslist.setName("Select fruit");
        fruits.add(fruitslist);

        FruitAdapter fruitAdapter = new FruitAdapter(AddQuickFoodActivity.this, fruits);
        spinnerFruits.setAdapter(fruitAdapter);
        spinnerFruits.setSelection(fruitAdapter.getCount(), false);

        List<com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist> customs = new ArrayList<>();
        customs.addAll(body.getResult().get(0).getOtherfoodlist());
        com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist otherfoodlist = new com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist();
        // The other-food type has a dish name rather than a name, so the placeholder label goes
        // there.
        otherfoodlist.setDishName("Select other");
        customs.add(otherfoodlist);

        CustomFoodAdapter customFoodAdapter = new CustomFoodAdapter(AddQuickFoodActivity.this, customs);
        spinnerCustomFood.setAdapter(customFoodAdapter);
        spinnerCustomFood.setSelection(customFoodAdapter.getCount(), false);
    }

    /**
     * Fixes a list view's height to the sum of its rows' measured heights plus the dividers
     * between them, so every row is laid out at once instead of scrolling inside the list; three
     * rows of 120 px with a 2 px divider give 3 × 120 + 2 × 2 = 364 px. Returns false and changes
     * nothing when the list has no adapter.
     */
    public boolean setListViewHeightBasedOnItems(ListView listView) {
        int totalHeight = 0;
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter != null) {
            int numberOfItems = listAdapter.getCount();
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Each row is built fresh, with no recycled view, and measured unconstrained to
                // get its natural height.
                View item = listAdapter.getView(itemPos, null, listView);
                item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalHeight += item.getMeasuredHeight();
            }
            // n rows have n − 1 dividers between them.
            totalHeight += listView.getDividerHeight() * Math.max(0, numberOfItems - 1);

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;
        } else {
            return false;
        }
    }

    private void keepFraction(ArrayAdapter<String> adapter, Object chosenFraction) {
        int kept = chosenFraction == null ? -1 : adapter.getPosition(chosenFraction.toString());
        if (kept >= 0) {
            floatSpnr.setSelection(kept);
        }
    }

    private String servingPreview() {
        String unit = unitSpnr.getSelectedItem() == null ? "" : " " + unitSpnr.getSelectedItem().toString();
        if (floatSpnr.getSelectedItemPosition() == 0) {
            return numberSpnr.getSelectedItem().toString() + unit;
        }
        return numberSpnr.getSelectedItem().toString() + " " + floatSpnr.getSelectedItem().toString() + unit;
    }

    /**
     * Builds and shows a bottom sheet for choosing a serving as a whole number, an optional
     * fraction and a unit. In add mode item is a master-list object and Done calls
     * saveDailyFoodOnline with its id; in update mode it is a daily-list entry and Done calls
     * updateExistingFoodOnline. A non-null alreadySelectedUnit is the initial serving text, and in
     * update mode the spinners start at its number, fraction and unit. The
     * sheet can't be cancelled by touching outside it, and the screen behind is dimmed through
     * rootView's alpha since the overlay is transparent.
     */
    private void enterServingDialog(final Object item, String foodType, String operationDate, String alreadySelectedUnit, boolean isUpdate) {
        DialogPlus dialogPlus = null;
        ViewHolder viewHolder = new ViewHolder(R.layout.serving_dialog);
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.done:
                                if (unitSpnr.getSelectedItem() == null) {
                                    Messages.showToastShortDuration(AddQuickFoodActivity.this, getString(R.string.api_error));
                                    break;
                                }
                                if (isUpdate) {
                                    String finalServingQuantity;
                                    String finalServingUnit;

                                    // A fraction spinner showing - means no fraction was picked.
                                    // With a fraction, the quantity is number and fraction joined
                                    // by a space, or the fraction alone when the number is 0;
                                    // without one, the number alone is sent in both branches, so 0
                                    // with - sends 0.
                                    if (!floatSpnr.getSelectedItem().toString().equalsIgnoreCase("-")) {
                                        if (!numberSpnr.getSelectedItem().toString().equalsIgnoreCase("0")) {
                                            finalServingQuantity = numberSpnr.getSelectedItem().toString() + " " + floatSpnr.getSelectedItem().toString();
                                            finalServingUnit = unitSpnr.getSelectedItem().toString();

                                        } else {
                                            finalServingQuantity = floatSpnr.getSelectedItem().toString();
                                            finalServingUnit = unitSpnr.getSelectedItem().toString();
                                        }

                                    } else {
                                        if (!numberSpnr.getSelectedItem().toString().equalsIgnoreCase("0")) {
                                            finalServingQuantity = numberSpnr.getSelectedItem().toString();
                                            finalServingUnit = unitSpnr.getSelectedItem().toString();
                                        } else {
                                            finalServingQuantity = numberSpnr.getSelectedItem().toString();
                                            finalServingUnit = unitSpnr.getSelectedItem().toString();
                                        }
                                    }

                                    // Casts to the daily-list type, whose getId is the logged
                                    // entry's id that the update names.
                                    switch (foodType) {
                                        case PROTEIN:
                                            Proteinslist proteinslist = (Proteinslist) item;
                                            updateExistingFoodOnline(foodType, proteinslist.getId(), finalServingQuantity, finalServingUnit);
                                            break;
                                        case VEGETABLE:
                                            Vegetableslist vegetableslist = (Vegetableslist) item;
                                            updateExistingFoodOnline(foodType, vegetableslist.getId(), finalServingQuantity, finalServingUnit);
                                            break;
                                        case FRUIT:
                                            Fruitslist fruitslist = (Fruitslist) item;
                                            updateExistingFoodOnline(foodType, fruitslist.getId(), finalServingQuantity, finalServingUnit);
                                            break;
                                        case OTHER:
                                            Otherfoodlist otherfoodlist = (Otherfoodlist) item;
                                            updateExistingFoodOnline(foodType, otherfoodlist.getId(), finalServingQuantity, finalServingUnit);
                                            break;

                                    }

                                } else {
                                    String finalServingQuantity;
                                    String finalServingUnit;

                                    // Add mode always keeps the whole number, so 0 with a fraction
                                    // f sends 0 f, while 3 with - sends 3.
                                    if (!floatSpnr.getSelectedItem().toString().equalsIgnoreCase("-")) {
                                        finalServingQuantity = numberSpnr.getSelectedItem().toString() + " " + floatSpnr.getSelectedItem().toString();
                                        finalServingUnit = unitSpnr.getSelectedItem().toString();

                                    } else {

                                        finalServingQuantity = numberSpnr.getSelectedItem().toString();
                                        finalServingUnit = unitSpnr.getSelectedItem().toString();
                                    }

                                    // Casts to the master-list type, whose id names the food being
                                    // added.
                                    switch (foodType) {
                                        case PROTEIN:
                                            com.lanraren.genesync.storage.food.newfood.list.Proteinslist proteinslist = (com.lanraren.genesync.storage.food.newfood.list.Proteinslist) item;
                                            saveDailyFoodOnline(foodType, proteinslist.getId(), finalServingQuantity, finalServingUnit, operationDate);
                                            break;
                                        case VEGETABLE:
                                            com.lanraren.genesync.storage.food.newfood.list.Vegetableslist vegetableslist = (com.lanraren.genesync.storage.food.newfood.list.Vegetableslist) item;
                                            saveDailyFoodOnline(foodType, vegetableslist.getId(), finalServingQuantity, finalServingUnit, operationDate);
                                            break;
                                        case FRUIT:
                                            com.lanraren.genesync.storage.food.newfood.list.Fruitslist fruitslist = (com.lanraren.genesync.storage.food.newfood.list.Fruitslist) item;
                                            saveDailyFoodOnline(foodType, fruitslist.getId(), finalServingQuantity, finalServingUnit, operationDate);
                                            break;
                                        case OTHER:
                                            com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist otherfoodlist = (com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist) item;
                                            saveDailyFoodOnline(foodType, otherfoodlist.getId(), finalServingQuantity, finalServingUnit, operationDate);
                                            break;
                                    }
                                }
                                // Done closes the sheet and restores full opacity right after
                                // queuing the call, without waiting for its result; Cancel below
                                // does the same without any call.
                                dialog.dismiss();
                                rootView.setAlpha(1f);
                                break;
                            case R.id.cancel:
                                dialog.dismiss();
                                rootView.setAlpha(1f);
                                break;
                        }
                    }

                })
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                })
                .setExpanded(false)
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                    }
                })
                .setOverlayBackgroundResource(android.R.color.transparent).create();
        // Views are looked up after create; the three spinners go into the activity fields that
        // the Done handler reads.
        TextView foodName = (TextView) dialogPlus.findViewById(R.id.food_name);
        TextView foodServingUnit = (TextView) dialogPlus.findViewById(R.id.food_serving_unit_textview);
        numberSpnr = (MySpinner) dialogPlus.findViewById(R.id.serving_spinner_numbers);
        floatSpnr = (MySpinner) dialogPlus.findViewById(R.id.serving_spinner_floatings);
        unitSpnr = (MySpinner) dialogPlus.findViewById(R.id.serving_spinner_units);
        // Unit and number spinners get adapters now; the fraction spinner gets one when a number is
        // selected, or below in update mode.
        unitSpnr.setAdapter(new UnitsAdapter(AddQuickFoodActivity.this, units));
        numberSpnr.setAdapter(numberAdapter);

        // Update mode titles the sheet with the daily entry's dish name; add mode uses the master
        // item's name, except for other foods, which only have a dish name.
        if (isUpdate) {
            switch (foodType) {
                case PROTEIN:
                    foodName.setText(((Proteinslist) item).getDishName());
                    if (alreadySelectedUnit != null) {
                        foodServingUnit.setText(alreadySelectedUnit);
                    }
                    break;
                case VEGETABLE:
                    foodName.setText(((Vegetableslist) item).getDishName());
                    if (alreadySelectedUnit != null) {
                        foodServingUnit.setText(alreadySelectedUnit);
                    }
                    break;
                case FRUIT:
                    foodName.setText(((Fruitslist) item).getDishName());
                    if (alreadySelectedUnit != null) {
                        foodServingUnit.setText(alreadySelectedUnit);
                    }
                    break;
                case OTHER:
                    foodName.setText(((Otherfoodlist) item).getDishName());
                    if (alreadySelectedUnit != null) {
                        foodServingUnit.setText(alreadySelectedUnit);
                    }
                    break;
            }

        } else {
            switch (foodType) {
                case PROTEIN:
                    foodName.setText(((com.lanraren.genesync.storage.food.newfood.list.Proteinslist) item).getName());
                    if (alreadySelectedUnit != null) {
                        foodServingUnit.setText(alreadySelectedUnit);
                    }
                    break;
                case VEGETABLE:
                    foodName.setText(((com.lanraren.genesync.storage.food.newfood.list.Vegetableslist) item).getName());
                    if (alreadySelectedUnit != null) {
                        foodServingUnit.setText(alreadySelectedUnit);
                    }
                    break;
                case FRUIT:
                    foodName.setText(((com.lanraren.genesync.storage.food.newfood.list.Fruitslist) item).getName());
                    if (alreadySelectedUnit != null) {
                        foodServingUnit.setText(alreadySelectedUnit);
                    }
                    break;
                case OTHER:
                    foodName.setText(((com.lanraren.genesync.storage.food.newfood.list.Otherfoodlist) item).getDishName());
                    if (alreadySelectedUnit != null) {
                        foodServingUnit.setText(alreadySelectedUnit);
                    }
                    break;
            }
        }

        // In update mode the spinners start at the entry's number, fraction and unit, read from
        // alreadySelectedUnit ("3 oz", "1/2 oz" or "3 1/2 oz"), so Done without a change sends the
        // same serving. The fraction spinner gets its choices here, and the number listener keeps
        // the fraction when it replaces them.
        if (isUpdate && alreadySelectedUnit != null) {
            Matcher serving = Pattern.compile("(?:(\\d+) )?(?:(\\d+/\\d+) )?(.*)").matcher(alreadySelectedUnit);
            if (serving.matches()) {
                numberSpnr.setSelection(Math.max(numberAdapter.getPosition(serving.group(1)), 0));
                ArrayAdapter<String> adapter = new ArrayAdapter<>(AddQuickFoodActivity.this,
                        android.R.layout.simple_spinner_dropdown_item,
                        getResources().getStringArray(R.array.serving_floatings));
                floatSpnr.setAdapter(adapter);
                keepFraction(adapter, serving.group(2));
                for (int i = 0; i < units.size(); i++) {
                    if (units.get(i).toString().equals(serving.group(3))) {
                        unitSpnr.setSelection(i);
                    }
                }
            }
        }

        // Each number selection replaces the fraction spinner's choices: the
        // serving_floatings_zero array while the number's position is 0, otherwise
        // serving_floatings, keeping the chosen fraction when the new choices contain it. The
        // preview then reads number and unit, or number, fraction and unit.
        numberSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object chosenFraction = floatSpnr.getSelectedItem();
                if (position == 0) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(AddQuickFoodActivity.this,
                            android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.serving_floatings_zero));
                    floatSpnr.setAdapter(adapter);
                    keepFraction(adapter, chosenFraction);
                    foodServingUnit.setText(servingPreview());
                } else {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(AddQuickFoodActivity.this,
                            android.R.layout.simple_spinner_dropdown_item,
                            getResources().getStringArray(R.array.serving_floatings));
                    floatSpnr.setAdapter(adapter);
                    keepFraction(adapter, chosenFraction);
                    foodServingUnit.setText(servingPreview());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        floatSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fraction position 0 counts as no fraction in the preview, so number 2 with unit
                // u reads 2 u, and any other position inserts the fraction between them.
                foodServingUnit.setText(servingPreview());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Unit changes rebuild the same preview text from all three spinners.
        unitSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (floatSpnr.getSelectedItemPosition() == 0) {
                    foodServingUnit.setText(numberSpnr.getSelectedItem().toString() + " " + unitSpnr.getSelectedItem().toString());

                } else {
                    foodServingUnit.setText(numberSpnr.getSelectedItem().toString() + " " + floatSpnr.getSelectedItem().toString() + " " + unitSpnr.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        dialogPlus.show();
        // Dimming follows show so it only applies while the sheet is up; both close paths in the
        // click handler reset it to 1.
        rootView.setAlpha(0.3f);
    }

    /**
     * Rebuilds the four row lists from a day response, keeping only entries whose food time equals
     * the given meal ignoring case, then notifies each adapter and resizes each list view. With
     * meal Dinner, protein entries timed Lunch, dinner and Dinner leave two rows.
     */
    private void updatingListsOffAllFoods(DailyFoodListOutput foodListOutput, String foodTime) {
        // The day's food may not have been loaded yet.
        if (foodListOutput == null) {
            return;
        }
        userSelectedProteinList.clear();
        // Only the first result entry holds the day's lists.
        List<Proteinslist> proteinslist = foodListOutput.getResult().get(0).getProteinslist();
        for (int i = 0; i < proteinslist.size(); i++) {
            if (foodTime.equalsIgnoreCase(proteinslist.get(i).getFoodTime())) {
                userSelectedProteinList.add(proteinslist.get(i));
            }
        }
        // The resize measures rows through the adapter, so it has to come after the list is
        // refilled.
        userProteinsAdapter.notifyDataSetChanged();
        setListViewHeightBasedOnItems(expandableListviewProteins);

        userSelectedVegetableList.clear();
        List<Vegetableslist> vegetableslist = foodListOutput.getResult().get(0).getVegetableslist();
        for (int i = 0; i < vegetableslist.size(); i++) {
            if (foodTime.equalsIgnoreCase(vegetableslist.get(i).getFoodTime())) {
                userSelectedVegetableList.add(vegetableslist.get(i));
            }
        }
        userVegetableAdapter.notifyDataSetChanged();
        setListViewHeightBasedOnItems(expandableListviewVegetables);

        userSelectedFruitsList.clear();
        List<Fruitslist> fruitslist = foodListOutput.getResult().get(0).getFruitslist();
        for (int i = 0; i < fruitslist.size(); i++) {
            if (foodTime.equalsIgnoreCase(fruitslist.get(i).getFoodTime())) {
                userSelectedFruitsList.add(fruitslist.get(i));
            }
        }
        userFruitAdapter.notifyDataSetChanged();
        setListViewHeightBasedOnItems(expandableListviewFruits);

        userSelectedCustomfoodList.clear();
        List<Otherfoodlist> otherfoodlist = foodListOutput.getResult().get(0).getOtherfoodlist();
        for (int i = 0; i < otherfoodlist.size(); i++) {
            if (foodTime.equalsIgnoreCase(otherfoodlist.get(i).getFoodTime())) {
                userSelectedCustomfoodList.add(otherfoodlist.get(i));
            }
        }
        customFoodAdapter.notifyDataSetChanged();
        setListViewHeightBasedOnItems(expandableListviewOther);
    }
}
