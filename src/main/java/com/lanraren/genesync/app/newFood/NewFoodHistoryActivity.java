/*
 * The day food log: one day's foods, split into breakfast, lunch and dinner. It opens on the day
 * and meal of the FoodHistory passed as "selected_day" (date yyyy-MM-dd, flag "1"/"2"/"3"),
 * loads the day with getAddedFood on every resume, and shows the chosen meal's foods with the
 * meal's protein/fat/carb split and GeneSync rating. From here the patient adds food
 * (AddFoodActivity), logs a saved GeneSync meal (FavoriteMealActivity), looks for recipes
 * (SuggestedRecipesActivity), deletes a food (long press) or saves the meal as a GeneSync meal.
 */
package com.lanraren.genesync.app.newFood;

import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanraren.genesync.MealPlanning.SuggestedRecipesActivity;
import com.lanraren.genesync.MealPlanning.model.AllNutrientsValues;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AddedFoodAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.food.newfood.list.history.FoodHistory;
import com.lanraren.genesync.storage.newFood.AddedFoodOutput;
import com.lanraren.genesync.storage.newFood.AddedFoodResult;
import com.lanraren.genesync.storage.newFood.AddedFoodResultObject;
import com.lanraren.genesync.storage.newFood.FoodSummaryObject;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.shoppingList.ResetShoppingListOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener, so the meal tabs, the panel arrow and the four buttons
 * all go through onClick and are told apart by view id.
 */
public class NewFoodHistoryActivity extends MyCommonActivity implements View.OnClickListener {

    /**
     * Arrow that opens and closes the active-day panel below it.
     */
    @BindView(R.id.img_up_down_dialog)
    ImageView mImgUpDownDialog;
    /**
     * Panel with the "active training day?" question and the save-as-GeneSync-meal button.
     */
    @BindView(R.id.lyt_active_day)
    RelativeLayout mLytActiveDay;
    /**
     * Read only in saveFavoriteMeal, through its checked button id.
     */
    @BindView(R.id.rdo_grp)
    RadioGroup mRdoGrp;
    /**
     * Yes is saved as activetraining 1 (ACTIVE), no as 2 (REGULAR), the two values
     * FavoriteMealExpandableListAdapter shows.
     */
    @BindView(R.id.rdo_btn_yes)
    RadioButton mRdoBtnYes;
    @BindView(R.id.rdo_btn_no)
    RadioButton mRdoBtnNo;

    private TextView mTxtDate, mTxtBreakfast, mTxtLunch, mTxtDinner;
    private TextView mTxtMealCategory, mTxtProteinPer, mTxtFatsPer, mTxtCarbsPer;
    private ListView mListFood;
    private LinearLayout mLytNoFood;
    private ImageView mImgNoFood;
    private TextView mTxtNoFood;

    /**
     * Every call here identifies the patient with the id from sharePreferenceManager's stored
     * login data.
     */
    Api webService = ServiceGenerator.getApi();
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;

    /**
     * The day shown, yyyy-MM-dd, and the meal shown: "1" breakfast, "2" lunch, "3" dinner.
     */
    String selectedDate;
    /**
     * Breakfast until onCreate takes the passed day's flag; showMeal updates it on each tab
     * change.
     */
    String foodTimeFlag = "1";
    /**
     * True when the shown day equals today's date as a yyyy-MM-dd string; it selects the "Today"
     * label and the today wording of the empty state.
     */
    boolean isToday;

    /**
     * The whole day as last loaded, and the foods of the meal on screen (what the list shows, so a
     * list position indexes it).
     */
    AddedFoodResultObject mDayFood;
    /**
     * Rebuilt by each showMeal call; the long-press handler indexes it by list position, so it has
     * to hold exactly what the adapter shows.
     */
    List<AddedFoodResult> mMealFoods = new ArrayList<>();

    /**
     * The shown meal's split and rating as the server sends them; empty strings until loaded.
     */
    String mealProteinPer = "", mealFatsPer = "", mealCarbsPer = "", mealFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_food_history);
        ButterKnife.bind(this);
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");

        // The intent must carry a FoodHistory under "selected_day" with a date, while its flag may
        // be null.
        FoodHistory selectedDay = getIntent().getExtras().getParcelable("selected_day");
        selectedDate = selectedDay.getDate();
        if (selectedDay.getFlag() != null) {
            foodTimeFlag = selectedDay.getFlag();
        }
        // Only today's date string is used here, compared as text with the passed yyyy-MM-dd date.
        CalendarUtils calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d").build();
        isToday = selectedDate.equals(calendarUtils.getCurrentDate("yyyy-MM-dd"));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Food Log");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        mTxtDate = findViewById(R.id.txt_date);
        mTxtBreakfast = findViewById(R.id.txt_breakfast);
        mTxtLunch = findViewById(R.id.txt_lunch);
        mTxtDinner = findViewById(R.id.txt_dinner);
        mTxtMealCategory = findViewById(R.id.txt_meal_category);
        mTxtProteinPer = findViewById(R.id.txt_protein_per);
        mTxtFatsPer = findViewById(R.id.txt_fats_per);
        mTxtCarbsPer = findViewById(R.id.txt_carbs_per);
        mListFood = findViewById(R.id.list_added_food);
        mLytNoFood = findViewById(R.id.lyt_no_food);
        mImgNoFood = findViewById(R.id.img_no_food);
        mTxtNoFood = findViewById(R.id.txt_no_food);

        // Past or future days go through displayDate, so a parsable date appears as weekday, month
        // and day, and an unparsable one as the raw string.
        mTxtDate.setText(isToday ? "Today" : displayDate(selectedDate));

        mTxtBreakfast.setOnClickListener(this);
        mTxtLunch.setOnClickListener(this);
        mTxtDinner.setOnClickListener(this);
        mImgUpDownDialog.setOnClickListener(this);
        ((Button) findViewById(R.id.btn_add_food)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_favorite_meal)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_suggested_recipes)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_save_favorite_meal)).setOnClickListener(this);

        // The active-day panel starts closed with "no" (a regular day) chosen.
        mLytActiveDay.setVisibility(View.GONE);
        // The down arrow matches the closed panel; onClick flips both together.
        mImgUpDownDialog.setImageResource(android.R.drawable.arrow_down_float);
        mRdoBtnNo.setChecked(true);

        // Long press asks before deleting; the food is taken from the meal list at the moment the
        // patient confirms.
        mListFood.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                Messages.getConfirmDialog(NewFoodHistoryActivity.this, "Delete", getString(R.string.str_sure_for_delete),
                        "Yes", "No", false, new ButtonClicked() {
                            @Override
                            public void onButtonClicked(boolean pressed) {
                                if (pressed && NetworkUtils.isNetworkAvailableToastIfNot(NewFoodHistoryActivity.this)) {
                                    deleteFood(mMealFoods.get(position));
                                }
                            }
                        });
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });

        // The first draw comes before any data: mDayFood is still null, so the chosen meal shows
        // its empty state and a 0% split until getAddedFood returns.
        showMeal(foodTimeFlag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so foods added on the next screens show up here.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getAddedFood();
        }
    }

    /**
     * One call loads the whole day; later tab switches only filter the cached result without a new
     * request.
     */
    private void getAddedFood() {
        spotsDialog.show();
        webService.getAddedFood(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), selectedDate)
                .enqueue(new Callback<AddedFoodOutput>() {
                    @Override
                    public void onResponse(Call<AddedFoodOutput> call, Response<AddedFoodOutput> response) {
                        dismissProgress();
                        if (response.isSuccessful()) {
                            // A false status means nothing is logged on this day.
                            mDayFood = response.body().isStatus() ? response.body().getmResult() : null;
                            // Redraws whichever meal is selected now, which may differ from the
                            // opening one if the patient switched tabs while loading.
                            showMeal(foodTimeFlag);
                        } else {
                            Messages.showToastShortDuration(NewFoodHistoryActivity.this, " " + ErrorUtils.parseError(response).message());
                        }
                    }

                    @Override
                    public void onFailure(Call<AddedFoodOutput> call, Throwable t) {
                        dismissProgress();
                        Messages.showToastShortDuration(NewFoodHistoryActivity.this, getString(R.string.api_error));
                    }
                });
    }

    /**
     * Deletes by the food's own id; on success the whole day is reloaded so the list, split and
     * rating all come fresh from the server.
     */
    private void deleteFood(AddedFoodResult food) {
        spotsDialog.show();
        webService.deleteAddedFood(food.getId()).enqueue(new Callback<ResetShoppingListOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingListOutput> call, Response<ResetShoppingListOutput> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    Messages.showToastShortDuration(NewFoodHistoryActivity.this, response.body().getMessage());
                    getAddedFood();
                } else {
                    Messages.showToastShortDuration(NewFoodHistoryActivity.this, " " + ErrorUtils.parseError(response).message());
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingListOutput> call, Throwable t) {
                dismissProgress();
                Messages.showToastShortDuration(NewFoodHistoryActivity.this, getString(R.string.api_error));
            }
        });
    }

    /**
     * Shows one meal of the loaded day: its tab, its foods (or the empty state) and its split.
     */
    private void showMeal(String flag) {
        // Stored first so later reloads, food adding and recipes all use the tab the patient last
        // picked.
        foodTimeFlag = flag;
        // Only the chosen tab gets the white background; the other two are cleared.
        mTxtBreakfast.setBackground(flag.equals("1") ? getResources().getDrawable(R.drawable.white_drawable) : null);
        mTxtLunch.setBackground(flag.equals("2") ? getResources().getDrawable(R.drawable.white_drawable) : null);
        mTxtDinner.setBackground(flag.equals("3") ? getResources().getDrawable(R.drawable.white_drawable) : null);

        // A new list each time, so an adapter built earlier keeps its own rows.
        mMealFoods = new ArrayList<>();
        if (mDayFood != null && mDayFood.getmResult() != null) {
            for (AddedFoodResult food : mDayFood.getmResult()) {
                // Foods are matched to the meal by string equality of food_time with the flag;
                // e.g. flag "2" keeps only foods whose food_time is "2".
                if (flag.equals(food.getFood_time())) {
                    mMealFoods.add(food);
                }
            }
        }

        // Reset before reading so a meal without a summary object shows 0% and no rating instead
        // of the previous meal's values.
        mealProteinPer = "";
        mealFatsPer = "";
        mealCarbsPer = "";
        mealFlag = "";
        // Each meal has its own summary object with its own getters; a missing object leaves the
        // empty defaults.
        if (mDayFood != null) {
            if (flag.equals("1") && mDayFood.getFoodSummaryBreakfastObject() != null) {
                mealProteinPer = mDayFood.getFoodSummaryBreakfastObject().getTotal_protein_percentage_breakfast();
                mealFatsPer = mDayFood.getFoodSummaryBreakfastObject().getTotal_fats_percentage_breakfast();
                mealCarbsPer = mDayFood.getFoodSummaryBreakfastObject().getTotal_carbs_percentage_breakfast();
                mealFlag = mDayFood.getFoodSummaryBreakfastObject().getMeal_flag();
            } else if (flag.equals("2") && mDayFood.getFoodSummaryLunchObject() != null) {
                mealProteinPer = mDayFood.getFoodSummaryLunchObject().getTotal_protein_percentage_lunch();
                mealFatsPer = mDayFood.getFoodSummaryLunchObject().getTotal_fats_percentage_lunch();
                mealCarbsPer = mDayFood.getFoodSummaryLunchObject().getTotal_carbs_percentage_lunch();
                mealFlag = mDayFood.getFoodSummaryLunchObject().getMeal_flag();
            } else if (flag.equals("3") && mDayFood.getFoodSummaryDinnerObject() != null) {
                mealProteinPer = mDayFood.getFoodSummaryDinnerObject().getTotal_protein_percentage_dinner();
                mealFatsPer = mDayFood.getFoodSummaryDinnerObject().getTotal_fats_percentage_dinner();
                mealCarbsPer = mDayFood.getFoodSummaryDinnerObject().getTotal_carbs_percentage_dinner();
                mealFlag = mDayFood.getFoodSummaryDinnerObject().getMeal_flag();
            }
        }
        // orZero turns a null or empty value into "0", e.g. an empty split shows "Protein 0%".
        mTxtProteinPer.setText("Protein " + orZero(mealProteinPer) + "%");
        mTxtFatsPer.setText("Fats " + orZero(mealFatsPer) + "%");
        mTxtCarbsPer.setText("Carbs " + orZero(mealCarbsPer) + "%");

        if (mMealFoods.size() > 0) {
            mListFood.setVisibility(View.VISIBLE);
            mLytNoFood.setVisibility(View.GONE);
            // The rating line shows only when the meal has foods and the server sent a non-empty
            // rating.
            mTxtMealCategory.setVisibility(mealFlag == null || mealFlag.isEmpty() ? View.GONE : View.VISIBLE);
            mTxtMealCategory.setText(mealFlag);
            mListFood.setAdapter(new AddedFoodAdapter(mMealFoods, this));
        } else {
            mListFood.setVisibility(View.GONE);
            mLytNoFood.setVisibility(View.VISIBLE);
            mTxtMealCategory.setVisibility(View.GONE);
            // The empty-state text and icon are picked per meal, with today's wording when the
            // shown day is today; a flag other than "1" to "3" leaves the previous text and icon.
            if (flag.equals("1")) {
                mTxtNoFood.setText(getString(isToday ? R.string.str_add_today_breakfast : R.string.str_add_breakfast));
                mImgNoFood.setImageResource(R.drawable.ic_breakfast);
            } else if (flag.equals("2")) {
                mTxtNoFood.setText(getString(isToday ? R.string.str_add_today_lunch : R.string.str_add_lunch));
                mImgNoFood.setImageResource(R.drawable.ic_lunch);
            } else if (flag.equals("3")) {
                mTxtNoFood.setText(getString(isToday ? R.string.str_add_today_dinner : R.string.str_add_dinner));
                mImgNoFood.setImageResource(R.drawable.ic_dinner);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.txt_breakfast:
                showMeal("1");
                break;
            case R.id.txt_lunch:
                showMeal("2");
                break;
            case R.id.txt_dinner:
                showMeal("3");
                break;
            case R.id.img_up_down_dialog:
                // One tap flips the panel; the arrow points up while it is open and down while it
                // is closed.
                boolean open = mLytActiveDay.getVisibility() != View.VISIBLE;
                mLytActiveDay.setVisibility(open ? View.VISIBLE : View.GONE);
                mImgUpDownDialog.setImageResource(open ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
                break;
            case R.id.btn_add_food:
                bundle = new Bundle();
                // The day and meal go under "selected_day" and "food_time" here, while the
                // GeneSync meal screen below gets the same values under "date" and "foodTime".
                bundle.putString("selected_day", selectedDate);
                bundle.putString("food_time", foodTimeFlag);
                ComponentUtils.startAnotherActivity(this, AddFoodActivity.class, bundle);
                break;
            case R.id.btn_favorite_meal:
                bundle = new Bundle();
                bundle.putString("date", selectedDate);
                bundle.putString("foodTime", foodTimeFlag);
                ComponentUtils.startAnotherActivity(this, FavoriteMealActivity.class, bundle);
                break;
            case R.id.btn_suggested_recipes:
                // The network is checked here, before the targets request in openSuggestedRecipes
                // starts.
                if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                    openSuggestedRecipes();
                }
                break;
            case R.id.btn_save_favorite_meal:
                // An empty meal is refused before the name dialog opens.
                if (mMealFoods.isEmpty()) {
                    Messages.showToastShortDuration(this, getString(R.string.str_no_food_in_meal));
                } else {
                    askMealName();
                }
                break;
            default:
                break;
        }
    }

    /**
     * SuggestedRecipesActivity rates each recipe against the day: the grams and split eaten so
     * far (food_summary), the day's targets (getAllNutrientValues) and the shown meal's split.
     */
    private void openSuggestedRecipes() {
        spotsDialog.show();
        webService.getAllNutrientValues(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), selectedDate)
                .enqueue(new Callback<AllNutrientsValues>() {
                    @Override
                    public void onResponse(Call<AllNutrientsValues> call, Response<AllNutrientsValues> response) {
                        dismissProgress();
                        // A false status or an HTTP error both show the generic API error; the
                        // recipes screen opens only with the day's targets in hand.
                        if (response.isSuccessful() && response.body().getStatus()) {
                            // When nothing is logged on the day, summary is null and every
                            // consumed value is sent as 0.
                            FoodSummaryObject summary = mDayFood == null ? null : mDayFood.getFoodSummaryObject();
                            Bundle bundle = new Bundle();
                            bundle.putString("selected_day", selectedDate);
                            bundle.putString("food_time", foodTimeFlag);
                            // The "comsumed_" spelling is the key SuggestedRecipesActivity reads.
                            bundle.putFloat("comsumed_protein", toFloat(summary == null ? null : summary.getTotal_poteins()));
                            bundle.putFloat("consumed_carbs", toFloat(summary == null ? null : summary.getTotal_carbs()));
                            bundle.putFloat("consumed_fats", toFloat(summary == null ? null : summary.getTotal_fats()));
                            bundle.putFloat("comsumed_protein_percent", toFloat(summary == null ? null : summary.getTotal_poteins_percentage()));
                            bundle.putFloat("consumed_carbs_percent", toFloat(summary == null ? null : summary.getTotal_carbs_percentage()));
                            bundle.putFloat("consumed_fats_percent", toFloat(summary == null ? null : summary.getTotal_fats_percentage()));
                            // Targets come from this response, not from the day log; e.g. a target
                            // protein of "120" is passed as 120.0f.
                            bundle.putFloat("total_protein", toFloat(response.body().getResult().getTargetprotein()));
                            bundle.putFloat("total_carbs", toFloat(response.body().getResult().getTargetcarb()));
                            bundle.putFloat("total_fats", toFloat(response.body().getResult().getTargetfat()));
                            // The meal split is the one on screen, so switching tabs before
                            // tapping changes what the recipes are rated against.
                            bundle.putFloat("mealtime_protein", toFloat(mealProteinPer));
                            bundle.putFloat("mealtime_carbs", toFloat(mealCarbsPer));
                            bundle.putFloat("mealtime_fats", toFloat(mealFatsPer));
                            ComponentUtils.startAnotherActivity(NewFoodHistoryActivity.this, SuggestedRecipesActivity.class, bundle);
                        } else {
                            Messages.showToastShortDuration(NewFoodHistoryActivity.this, getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllNutrientsValues> call, Throwable t) {
                        dismissProgress();
                        Messages.showToastShortDuration(NewFoodHistoryActivity.this, getString(R.string.api_error));
                    }
                });
    }

    private void askMealName() {
        final EditText edtMealName = new EditText(this);
        // Capitalizes each word of the name as it is typed.
        edtMealName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        edtMealName.setHint(R.string.str_meal_name);
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_save_favorite_meal)
                .setView(edtMealName)
                .setPositiveButton("Save", (dialog, which) -> {
                    String mealName = edtMealName.getText().toString().trim();
                    // A blank name only shows a toast; the dialog still closes, since the positive
                    // button dismisses it.
                    if (mealName.isEmpty()) {
                        Messages.showToastShortDuration(this, getString(R.string.str_enter_meal_name));
                    } else if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                        saveFavoriteMeal(mealName);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Saves the shown meal's foods under a name, with the meal's rating as its category and the
     * active-day answer.
     */
    private void saveFavoriteMeal(String mealName) {
        JSONArray foodData;
        try {
            // The shown meal's foods are serialized with Gson and sent as a JSON array; if that
            // text cannot be parsed, nothing is sent.
            foodData = new JSONArray(new Gson().toJson(mMealFoods));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Example: "yes" checked sends 1; "no", or no choice at all, sends 2.
        int activeTraining = mRdoGrp.getCheckedRadioButtonId() == R.id.rdo_btn_yes ? 1 : 2;
        spotsDialog.show();
        // The split values are rounded to whole numbers, e.g. "33.6" becomes 34, and the meal's
        // rating string goes as the category.
        webService.saveFavoriteMeal(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), mealName,
                mealFlag, Math.round(toFloat(mealProteinPer)), Math.round(toFloat(mealFatsPer)),
                Math.round(toFloat(mealCarbsPer)), foodData, activeTraining).enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                dismissProgress();
                if (response.isSuccessful()) {
                    Messages.showToastShortDuration(NewFoodHistoryActivity.this, response.body().getMessage());
                    // On success only the panel closes and the arrow resets; the day is not
                    // reloaded, since saving a GeneSync meal leaves the log unchanged.
                    if (response.body().isStatus()) {
                        mLytActiveDay.setVisibility(View.GONE);
                        mImgUpDownDialog.setImageResource(android.R.drawable.arrow_down_float);
                    }
                } else {
                    Messages.showToastShortDuration(NewFoodHistoryActivity.this, " " + ErrorUtils.parseError(response).message());
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                dismissProgress();
                Messages.showToastShortDuration(NewFoodHistoryActivity.this, getString(R.string.api_error));
            }
        });
    }

    /**
     * Shared by every callback on this screen; it checks isShowing before dismissing the dialog.
     */
    private void dismissProgress() {
        if (spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
    }

    private static String orZero(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }

    /**
     * The server sends numbers as strings; a missing or non-numeric one counts as 0.
     */
    private static float toFloat(String value) {
        try {
            // e.g. "12.5" gives 12.5f, while "abc" or null gives 0.
            return value == null ? 0 : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Parses with US names so the weekday and month read the same on any device language; an
     * unparsable string is returned unchanged.
     */
    private static String displayDate(String date) {
        try {
            return new SimpleDateFormat("EEE, MMM d", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
