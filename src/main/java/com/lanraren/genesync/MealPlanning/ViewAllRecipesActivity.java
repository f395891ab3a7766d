/*
 * Shows food suggestions for one meal time of one day in three tabs (recipes, grocery products and
 * common foods) and lets the user log a chosen food. A recipe search must first fetch the day's
 * macro limits in getProtienFatCarbValue, which then calls getAllRecipes. Product and ingredient
 * searches go through searchFoodOnline, and the ingredient tab also runs searchNaturalNutrient.
 * Every result list gets protein, fat and carb percentages from the consumed and total values in
 * the launch extras, is tagged from those percentages and is sorted by tag. Tapping a food opens
 * openDetailDialog, which loads details in getFoodDatails, scores them through getFullNutrient and
 * getFoodScore, and saves in addToList. The save uses the planner entries that
 * getOnlineNutrientList and getAddedFood load, and most state lives in activity fields that all
 * these callbacks share.
 */
package com.lanraren.genesync.MealPlanning;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.MealPlanning.adapter.CommonFoodAdapter;
import com.lanraren.genesync.MealPlanning.adapter.NutriBrandedFoodAdapter;
import com.lanraren.genesync.MealPlanning.adapter.NutriCommonFoodAdapter;
import com.lanraren.genesync.MealPlanning.adapter.NutriFoodAdapter;
import com.lanraren.genesync.MealPlanning.adapter.ViewAllProductsAdapter;
import com.lanraren.genesync.MealPlanning.adapter.ViewAllRecipesAdapter;
import com.lanraren.genesync.MealPlanning.model.AllNutrientsValues;
import com.lanraren.genesync.MealPlanning.model.AllRecipes;
import com.lanraren.genesync.MealPlanning.model.CommonFood;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.FoodMEasureAdapter;
import com.lanraren.genesync.adapter.FoodNutrientAdapter;
import com.lanraren.genesync.app.newFood.BarCodeScannerActivity;
import com.lanraren.genesync.app.newFood.FDARecommendationActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.custom.PositionInterface;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.newFood.FoodDetailsOutput;
import com.lanraren.genesync.storage.newFood.FoodDetailsResult;
import com.lanraren.genesync.storage.newFood.FoodMeasures;
import com.lanraren.genesync.storage.newFood.FoodNutrientlist;
import com.lanraren.genesync.storage.newFood.FoodNutrientsResult;
import com.lanraren.genesync.storage.newFood.FullNutrient;
import com.lanraren.genesync.storage.newFood.QueryModel;
import com.lanraren.genesync.storage.newFood.SearchBrandedFoodResult;
import com.lanraren.genesync.storage.newFood.SearchCommonFoodResult;
import com.lanraren.genesync.storage.newFood.SearchFoodOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on the three tab labels itself through onClick. The dialog view fields declared
 * below are rebound every time openDetailDialog builds a new sheet, so the detail, score and save
 * callbacks write to and read from whichever sheet was opened last, not the one that started their
 * request.
 */
public class ViewAllRecipesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Recipe service, used only by getAllRecipes for both the search request and the
     * ingredient-based request.
     */
    Api foodWebService = ServiceGenerator.getMealPlanningApi();
    /**
     * Food service for natural-language queries, combined common and branded search, and branded
     * detail lookup. Each call here sends the x-app-id and x-app-key headers from Utils along with
     * a JSON content type.
     */
    Api nutriFoodWebService = ServiceGenerator.getFoodApi();
    /**
     * Main app service: gives the patient's macro values for a date (getProtienFatCarbValue) and
     * the score for a food's nutrient array (getFoodScore).
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Search box. onCreate fills it from the FoodNames extra, and its current text is the key that
     * every tab search sends, whether it starts from the keyboard action, a tab click or onResume.
     */
    @BindView(R.id.edt_search_food)
    EditText mEdtSearch;
    /**
     * Main list. Depending on the tab and on which response arrived last, it holds tagged recipes,
     * branded products or common foods from the combined search.
     */
    @BindView(R.id.recycler_ViewAllRecipes)
    RecyclerView recyclerViewAllRecipes;
    /**
     * Second list, filled only by searchNaturalNutrient with the natural-language results. Its
     * taps open the dialog with the common_natural flag.
     */
    @BindView(R.id.recycler_commomfood)
    RecyclerView recyclerViewCommonFood;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_common_food)
    TextView txtTitleCommonFood;
    @BindView(R.id.txt_product)
    CustomTextView txt_product;
    @BindView(R.id.txt_ingredient)
    CustomTextView txt_ingredient;
    @BindView(R.id.txt_recipe)
    CustomTextView txt_recipe;
    @BindView(R.id.img_Search)
    ImageView imgSearch;
    /**
     * Selected tab: recipe, product or ingredient, always compared ignoring case. onResume resets
     * it to ingredient. searchFoodOnline reads it when its response arrives, not when the request
     * was sent, so the tab chosen at that moment decides which list is shown.
     */
    String tabFlag = "recipe";
    /**
     * Launch extras. Before each tagging pass the search callbacks copy the consumed, total and
     * meal-time macro floats from here. Bundle.getFloat returns 0 for a key that is not present,
     * so an absent total makes that percentage a float division by zero.
     */
    Bundle mBundle;
    /**
     * Source of the logged-in patient's id, full name and gender. Every request and label here
     * reads these values from the stored login data.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Detail sheet for one food. A new Dialog replaces it on each openDetailDialog call, and
     * addToList dismisses the current one after a successful save.
     */
    Dialog mDialogFoodDetails;
    ImageView mImgClose;
    CustomTextView mTxtFoodName, mTxtBrandName, mTxtProteins, mTxtCarbs, mTxtFats, mTxtServingUnit, mTxtFoodScore, mTxtPatientName, mTxtFoodNameForScore;
    EditText mEdtQty;
    AppCompatSpinner mSpnrMeasures;
    CustomTextView mBtnAdd;
    /**
     * One progress dialog shared by every request in this screen. The first callback to finish
     * dismisses it, even if another request is still running, for example the second of the two
     * ingredient searches.
     */
    SpotsDialog spotsDialog;
    AQuery mAQuery;
    ArrayList<AllRecipes.Result> AllRecipesArrayList;
    ArrayList<AllRecipes.ProductResult> tempAllProductArrayList;
    /**
     * Latest recipe search results. Their pfc values and tags are set in place, then the same
     * objects are copied into the sorted list that the adapter shows.
     */
    ArrayList<AllRecipes.Result> tempAllRecipesArrayList;
    ArrayList<FoodDetailsResult> tempBrandedArrayList;
    ViewAllRecipesAdapter viewAllRecipesAdapter;
    ViewAllProductsAdapter viewAllProductsAdapter;
    CommonFoodAdapter commonFoodAdapter;
    List<CommonFood.Result> commonFoodArrayList;
    /**
     * Foods from the nutrient-list response, rebuilt by getOnlineNutrientList. mResultTempArr,
     * declared below, holds the same objects in the same order.
     */
    List<NutrientSortedResult> mListDNANutrient = new ArrayList<>();
    /**
     * Macro inputs copied from mBundle at the start of each tagging pass: consumed grams, consumed
     * percents, day totals and meal-time values. Only the consumed grams and the totals enter the
     * percentage formula; the other values are stored but not used in it.
     */
    float mConsumedProtein = 0, mConsumedFats = 0, mConsumedCarbs = 0, mConsumedProteinPercent = 0,
            mConsumedFatsPercent = 0, mConsumedCarbsPercent = 0,
            mTotalProtein = 0, mTotalFats = 0, mTotalCarbs = 0, mMealTimeProtein = 0, mMealTimeFats = 0, mMealTimeCarbs = 0;
    NutriCommonFoodAdapter nutriCommonFoodAdapter;
    NutriBrandedFoodAdapter nutriBrandedFoodAdapter;
    /**
     * Natural-language results after tagging and stable sorting. Positions reported by
     * nutriFoodAdapter index this list, and getFoodDatails reads the same positions for the
     * common_natural flag.
     */
    ArrayList<FoodDetailsResult> mListFoods = new ArrayList<>();
    NutriFoodAdapter nutriFoodAdapter;
    /**
     * Raw list from the last searchNaturalNutrient response. Its items are tagged in place before
     * they are copied into mListFoods.
     */
    List<FoodDetailsResult> mTempFoodList = new ArrayList<>();
    /**
     * One-decimal format for the grams shown in the dialog and for the macro strings addToList
     * sends. For example, 12.34 becomes 12.3 and 7.0 becomes 7, because the optional digits drop
     * trailing zeros.
     */
    DecimalFormat df = new DecimalFormat("###.#");
    /**
     * mArrCommonFood and mArrBrandeFood are replaced by the lists in each searchFoodOnline
     * response. The Temp lists below keep their identity and are refilled with the sorted items.
     * Adapters, getFoodDatails and addToList index the Temp lists by tapped position.
     */
    ArrayList<SearchCommonFoodResult> mArrCommonFood = new ArrayList<>();
    ArrayList<SearchBrandedFoodResult> mArrBrandeFood = new ArrayList<>();
    ArrayList<SearchCommonFoodResult> mArrTempCommonFood = new ArrayList<>();
    ArrayList<SearchBrandedFoodResult> mArrTempBrandeFood = new ArrayList<>();
    /**
     * Used only to get today's date as yyyy-MM-dd, so the dialog can label the chosen day as
     * Today.
     */
    CalendarUtils calendarUtilsTemp = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
            .dateTimeFormat("EEE, MMM d").build();
    /**
     * Measures of the food in the open dialog. The spinner's selected position indexes this list
     * both when values are recalculated and when addToList picks the serving name.
     */
    List<FoodMeasures> mListMeasures = new ArrayList<>();
    /**
     * Detail results for the open dialog. Only element 0 is ever read, by the value setup, the
     * measure math and addToList.
     */
    List<FoodDetailsResult> mListDialogFoods = new ArrayList<>();
    CustomTextView mTxtDay, mTxtFoodType, mTxtCalories, mTxtGnesyncRating, mTxtGnesyncScore, mTxtMyLowNutrients, mTxtMyBelowAvgNutrients,
            mTxtMyNormalNutrients, mTxtFDARecommendation, mTxtFDALimitations;
    Button mBtnFDARecommendation;
    ExpandableHeightListView stickyListLowNutrients, stickyListBelowAvgNutrients
            , stickyListNormalNutrients, stickyListFDARecommendations, stickyListFDALimitations,
            mExpCommonFood, mExpBrandedFood, mExpSuggestedFood;
    /**
     * Values from the launch extras and from getProtienFatCarbValue. For each macro and for
     * calories, the max value is sent unless it parses below zero, in which case the matching
     * target is sent. getAllRecipes parses these strings as doubles, so they must be set before it
     * runs.
     */
    private String date, foodTime, tendancy, maxCarbs, targetCarbs, maxProtein, targetProtein, maxFat,
            targetFat, maxCalorie, targetCalorie, foodNames, nixItemId, foodPlannerFoodId;
    /**
     * The _1 fields hold each value per one serving unit (the response value divided by
     * serving_qty). The final_ fields hold the amounts for the current quantity and measure; the
     * dialog handlers update them and addToList sends them.
     */
    float _1protein = 0, _1carbs = 0, _1fats = 0, _1calories = 0,
            final_protein = 0, final_carbs = 0, final_fats = 0, final_calories = 0;
    /**
     * vitamins holds the comma-joined nutrient names from getFullNutrient. addToList sends it as
     * nutrients and clears it after a successful save.
     */
    private String strFoodScore = "", vitamins = "";
    private int scaling;
    /**
     * Set from the isFromFoodPlannerList extra. When true, onCreate stores the planner food's id
     * and name, and the ingredient-based recipe request sends the commomFoodName extra as its
     * second ingredient argument.
     */
    private boolean isFromFoodPlannerList;
    int scanCount = 0;
    /**
     * Score lists for the dialog. getFoodScore clears and rebuilds all five from each returned
     * nutrient's tendency and fda_flag.
     */
    List<FoodNutrientlist> mListLowNutrients = new ArrayList<>();
    List<FoodNutrientlist> mListBelowAvgNutrients = new ArrayList<>();
    List<FoodNutrientlist> mListNormalNutrients = new ArrayList<>();
    List<FoodNutrientlist> mListFDARecommendations = new ArrayList<>();
    List<FoodNutrientlist> mListFDALimitations = new ArrayList<>();
    /**
     * Total score text from the last successful getFoodScore. addToList sends it as geneticscore.
     */
    private String genesyncScore = "";
    /**
     * Planner food this screen was opened for. Without the planner extra its id and name stay
     * unset, so getFoodIfAvailable finds no match for it and returns null.
     */
    NutrientSortedResult nutrientSortedResult = new NutrientSortedResult();
    String flag_for_micro = "", flag_from_all_or_suggested = "";
    ArrayList<NutrientSortedResult> mResultTempArr = new ArrayList<>();
    /**
     * Planner entries for this meal time on the chosen weekday. getAddedFood fills this list, and
     * getFoodIfAvailable searches it by food name.
     */
    List<NutrientSortedResult> mArrSuggestedFood = new ArrayList<>();

    /**
     * Binds views, reads the launch extras and wires the search action and tab clicks. No search
     * starts here: onResume runs right after and starts the first searches with the prefilled
     * text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_recipes);
        spotsDialog = new SpotsDialog(ViewAllRecipesActivity.this, "Please Wait...");
        mAQuery = new AQuery(this);
        // ButterKnife.bind must run before any @BindView field is touched, so it comes before the
        // list, search-box and tab-label setup below.
        ButterKnife.bind(this);
        // Kept as a field because the search callbacks read the consumed, total and meal-time
        // macro floats from it long after onCreate returns.
        mBundle = getIntent().getExtras();
        sharePreferenceManager = new SharePreferenceManager<>(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Suggested Recipes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        foodNames = getIntent().getStringExtra("FoodNames");
        date = getIntent().getStringExtra("Date");
        foodTime = getIntent().getStringExtra("foodTime");
        tendancy = getIntent().getStringExtra("tendancy");
        // Defaults to 0 when the extra is not present. The value is passed to
        // ViewAllRecipesAdapter together with the recipe list.
        scaling = getIntent().getIntExtra("scaling", 0);
        foodPlannerFoodId = getIntent().getStringExtra("foodPlannerFoodId");
        isFromFoodPlannerList = getIntent().getBooleanExtra("isFromFoodPlannerList", false);
        if (isFromFoodPlannerList) {
            // The planner food this screen opened for; a save finds its planner row by this name.
            nutrientSortedResult.setFood_id(foodPlannerFoodId);
            nutrientSortedResult.setFood_name(getIntent().getStringExtra("commomFoodName"));
        }
        AllRecipesArrayList = new ArrayList<>();
        commonFoodArrayList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAllRecipes.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewCommonFood.setLayoutManager(linearLayoutManager1);
        // Prefills the search box with the FoodNames extra, so the ingredient searches that
        // onResume starts use those names as their key.
        mEdtSearch.setText(foodNames);

        // All three callbacks are empty, so typing alone sends nothing. Searches start only from
        // the keyboard's search action, a tab click or onResume.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs the current tab's search when the keyboard's search action fires. With an empty box
        // nothing is sent, but the method still returns true, so the action counts as handled and
        // the keyboard does not apply its default.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mEdtSearch.getText().length() > 0) {
                        if (tabFlag.equalsIgnoreCase("recipe")) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this))
                                getProtienFatCarbValue(true, mEdtSearch.getText().toString());
                        } else if (tabFlag.equalsIgnoreCase("product")) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this))
                                searchFoodOnline(mEdtSearch.getText().toString());
                        } else if (tabFlag.equalsIgnoreCase("ingredient")) {
                            // The ingredient tab runs two searches at once: searchNaturalNutrient
                            // fills the second list, and searchFoodOnline fills the main list with
                            // common foods. They share the progress dialog.
                            if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this)) {
                                searchNaturalNutrient(mEdtSearch.getText().toString());
                                searchFoodOnline(mEdtSearch.getText().toString());
                            }
                        }

                    }
                    return true;
                }
                // Editor actions other than search return false, so the default handling goes on.
                return false;
            }

        });
        // All three tab labels go to onClick below, which switches on the view id.
        txt_recipe.setOnClickListener(this);
        txt_product.setOnClickListener(this);
        txt_ingredient.setOnClickListener(this);
        txt_recipe.setBackground(getResources().getDrawable(R.drawable.white_drawable));
        txt_recipe.setBackground(null);
        txt_recipe.setBackground(null);
    }

    /**
     * Each time the screen comes back, including after the barcode scanner or the FDA screen, the
     * ingredient tab is highlighted again and both of its searches rerun with the current search
     * text. Any tab chosen before is replaced. The planner data is then reloaded through
     * getOnlineNutrientList.
     */
    @Override
    protected void onResume() {
        super.onResume();
        txt_recipe.setBackground(null);
        txt_product.setBackground(null);
        txt_ingredient.setBackground(getResources().getDrawable(R.drawable.white_drawable));
        txtTitleCommonFood.setText("Common Food");
        tabFlag = "ingredient";
        if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this)) {
            searchNaturalNutrient(mEdtSearch.getText().toString());
            searchFoodOnline(mEdtSearch.getText().toString());
        }
        if (NetworkUtils.isNetworkAvailableToastIfNot(this))
            getOnlineNutrientList();


    }

    /**
     * Loads the patient's nutrient list and food list, then chains to getAddedFood for the meal
     * time and weekday taken from the extras. The patient id from the stored login data is
     * appended to the URL, and the same URL is rebuilt in the callback to check the response.
     */
    private void getOnlineNutrientList() {
        String targetUrl = Utils.getAppUrl() + "api/patients/getFifteenNutrientsNew/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        try {
            // AQuery shows the shared progress dialog while this request runs and delivers the
            // callback on the main thread, so the lists can be changed there directly.
            mAQuery.progress(spotsDialog).ajax(targetUrl, null, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    // Any code other than 200 shows the generic API error toast and does not read
                    // the body.
                    if (status.getCode() == 200) {
                        try {
                            // Only a response whose URL equals the one built above, ignoring case,
                            // is handled; anything else is ignored without a message.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFifteenNutrientsNew/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                                // A false status empties both food lists, so foods from an earlier
                                // load don't remain.
                                if (object.getBoolean("status")) {
                                    mListDNANutrient.clear();
                                    mResultTempArr.clear();

                                    JSONObject resultObj = object.getJSONObject("result");
                                    JSONArray nutritionArray = resultObj.getJSONArray("nutrientList");
                                    List<NutrientList> nutrientListArr = new ArrayList<NutrientList>();
                                    // Each nutrient needs id, name and tendency. A missing key
                                    // throws JSONException, which the outer catch prints, and the
                                    // rest of the parse, including the chain to getAddedFood, is
                                    // skipped.
                                    for (int i = 0; i < nutritionArray.length(); i++) {
                                        JSONObject nutritionObj = (JSONObject) nutritionArray.get(i);
                                        NutrientList nutrientListModel = new NutrientList();
                                        nutrientListModel.setId(nutritionObj.getString("id"));
                                        nutrientListModel.setName(nutritionObj.getString("name"));
                                        nutrientListModel.setTendency(nutritionObj.getString("tendency"));
                                        nutrientListArr.add(nutrientListModel);
                                    }
                                    JSONArray nutritionFoodArray = resultObj.getJSONArray("foodList");
                                    for (int i = 0; i < nutritionFoodArray.length(); i++) {
                                        JSONObject foodObj = (JSONObject) nutritionFoodArray.get(i);
                                        NutrientSortedResult foodListResultModel = new NutrientSortedResult();
                                        foodListResultModel.setFood_id(foodObj.getString("id"));
                                        foodListResultModel.setFood_name(foodObj.getString("food_name"));
                                        foodListResultModel.setFood_categories(foodObj.getString("food_categories"));
                                        // scaling arrives as a string and is parsed as an int. A
                                        // non-numeric value throws, and parsing stops at this food
                                        // with the lists partly filled.
                                        foodListResultModel.setScaling(Integer.parseInt(foodObj.getString("scaling")));
                                        foodListResultModel.setSelected_tendency(foodObj.getString("tendency"));
                                        foodListResultModel.setFood_score(foodObj.getInt("food_score"));
                                        mListDNANutrient.add(foodListResultModel);
                                        mResultTempArr.add(foodListResultModel);
                                    }
                                    // The Date extra must be in yyyy-MM-dd form. It becomes the
                                    // full weekday name (pattern EEEE), for example Monday, which
                                    // getAddedFood sends as day. A parse failure is printed and
                                    // getAddedFood is not called, so the planner entries keep
                                    // their previous contents.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        CharSequence day = DateFormat.format("EEEE", sdf.parse(ViewAllRecipesActivity.this.getIntent().getExtras().getString("Date")).getTime());
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this))
                                            getAddedFood(ViewAllRecipesActivity.this.getIntent().getExtras().getString("foodTime"), day, nutrientListArr);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    mListDNANutrient.clear();
                                    mResultTempArr.clear();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Home goes back. The barcode item opens the scanner with this screen's day and meal time.
     * Every item, including ones not handled in the switch, reports as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_bar_code:
                Bundle bundle = new Bundle();
                bundle.putString("selected_day", date);
                bundle.putString("food_time", foodTime);
                // false tells the scanner it was not opened from the dashboard.
                bundle.putBoolean("isFromDashboardBarcode", false);
                ComponentUtils.startAnotherActivity(this, BarCodeScannerActivity.class, bundle);
                break;
        }
        return true;
    }

    /**
     * Inflates the search menu that holds the barcode action handled above.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_food, menu);
        return true;
    }

    /**
     * Builds and sends the recipe request, then tags, sorts and shows the results in the main
     * list. It parses maxCarbs, maxProtein, maxFat and maxCalorie as doubles, so
     * getProtienFatCarbValue must have stored them first. isFromSearch picks between the text
     * search and the ingredient-based request.
     */
    private void getAllRecipes(final boolean isFromSearch, String searchKey, final String recipe) {
        Call<AllRecipes> call = null;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        // Only the recipe kind builds a request; getProtienFatCarbValue always passes recipe.
        if (recipe.equalsIgnoreCase("recipe")) {
            if (isFromSearch) {
                // Search request. For each macro and for calories, a max that parses below zero is
                // replaced by its target. Example: maxCarbs -1 with targetCarbs 120 sends 120,
                // while maxCarbs 150 sends 150 whatever the target is.
                call = foodWebService.getAllRecipesSearch(headerMap, "YOUR_MASHAPE_KEY", searchKey, Double.parseDouble(maxCarbs) < 0 ? targetCarbs : maxCarbs, Double.parseDouble(maxProtein) < 0 ? targetProtein : maxProtein, Double.parseDouble(maxFat) < 0 ? targetFat : maxFat, true, Double.parseDouble(maxCalorie) < 0 ? targetCalorie : maxCalorie, "50", false, false);
            } else {
                // From the planner list, the second ingredient argument is the commomFoodName
                // extra. Otherwise FoodNames fills both arguments. The limits are chosen the same
                // way as in the search request.
                if (isFromFoodPlannerList) {
                    call = foodWebService.getAllRecipes(headerMap, "YOUR_MASHAPE_KEY", foodNames, getIntent().getStringExtra("commomFoodName"), Double.parseDouble(maxCarbs) < 0 ? targetCarbs : maxCarbs, Double.parseDouble(maxProtein) < 0 ? targetProtein : maxProtein, Double.parseDouble(maxFat) < 0 ? targetFat : maxFat, true, Double.parseDouble(maxCalorie) < 0 ? targetCalorie : maxCalorie, "50", false, false, "max-used-ingredients", true);
                } else {
                    call = foodWebService.getAllRecipes(headerMap, "YOUR_MASHAPE_KEY", foodNames, foodNames, Double.parseDouble(maxCarbs) < 0 ? targetCarbs : maxCarbs, Double.parseDouble(maxProtein) < 0 ? targetProtein : maxProtein, Double.parseDouble(maxFat) < 0 ? targetFat : maxFat, true, Double.parseDouble(maxCalorie) < 0 ? targetCalorie : maxCalorie, "50", false, false, "max-used-ingredients", true);
                }

            }
        }

        // The progress dialog shown by getProtienFatCarbValue is dismissed when the response or
        // the failure arrives.
        call.enqueue(new Callback<AllRecipes>() {
            @Override
            public void onResponse(Call<AllRecipes> call, Response<AllRecipes> response) {

                // A successful response dismisses the dialog that getProtienFatCarbValue opened,
                // before any list is touched.
                if (response.isSuccessful()) {
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                    recyclerViewAllRecipes.setVisibility(View.VISIBLE);
                    recyclerViewCommonFood.setVisibility(View.GONE);
                    // Only the search path fills the list. Otherwise the callback just switches
                    // which list is visible.
                    if (isFromSearch) {
                        txtTitle.setVisibility(View.GONE);
                        ArrayList<AllRecipes.Result> tempArrayList = new ArrayList<>();
                        ArrayList<AllRecipes.ProductResult> tempArrayListProdeuct = new ArrayList<>();
                        if (recipe.equalsIgnoreCase("recipe")) {
                            // The response list is cast to ArrayList and tagged in place, so
                            // tempAllRecipesArrayList holds the same objects that end up in the
                            // sorted list and the adapter.
                            tempAllRecipesArrayList = (ArrayList<AllRecipes.Result>) response.body().getResults();
                            if (tempAllRecipesArrayList.size() > 0) {
                                // The macro inputs are reloaded from the extras for every
                                // response. Keys that are not present read as 0.
                                mConsumedProtein = mBundle.getFloat("comsumed_protein");
                                mConsumedCarbs = mBundle.getFloat("consumed_carbs");
                                mConsumedFats = mBundle.getFloat("consumed_fats");
                                mConsumedProteinPercent = mBundle.getFloat("comsumed_protein_percent");
                                mConsumedCarbsPercent = mBundle.getFloat("consumed_carbs_percent");
                                mConsumedFatsPercent = mBundle.getFloat("consumed_fats_percent");
                                mTotalProtein = mBundle.getFloat("total_protein");
                                mTotalCarbs = mBundle.getFloat("total_carbs");
                                mTotalFats = mBundle.getFloat("total_fats");
                                mMealTimeProtein = mBundle.getFloat("mealtime_protein");
                                mMealTimeCarbs = mBundle.getFloat("mealtime_carbs");
                                mMealTimeFats = mBundle.getFloat("mealtime_fats");
                                DecimalFormat df = new DecimalFormat("###.#");
                                for (int i = 0; i < tempAllRecipesArrayList.size(); i++) {
                                    // Percentages start at 0, so a recipe without one of the three
                                    // named nutrients keeps 0 for it. That 0 then takes part in
                                    // the comparisons and can push the recipe into the COMFORT or
                                    // MAINTENANCE band.
                                    float mPfcProtienPercent = 0, mPfcFatPercent = 0, mPfcCarbPercent = 0;
                                    for (int j = 0; j < tempAllRecipesArrayList.get(i).getNutrition().getNutrients().size(); j++) {
                                        AllRecipes.Nutrient nutrient = tempAllRecipesArrayList.get(i).getNutrition().getNutrients().get(j);
                                        if (nutrient.getName().equalsIgnoreCase("Protein")) {
                                            // Percent of the day's protein total after adding this
                                            // recipe. Example: 20 g consumed, 100 g total and 10 g
                                            // in the recipe give (10 + 20) * 100 / 100 = 30. The
                                            // names are matched ignoring case.
                                            mPfcProtienPercent = ((nutrient.getAmount().floatValue() + mConsumedProtein) * 100) / mTotalProtein;
                                            tempAllRecipesArrayList.get(i).setPfc_protien(mPfcProtienPercent);
                                        } else if (nutrient.getName().equalsIgnoreCase("Fat")) {
                                            // Same formula for fat. Example: 10 g consumed, 50 g
                                            // total and 5 g in the recipe give (5 + 10) * 100 / 50
                                            // = 30.
                                            mPfcFatPercent = ((nutrient.getAmount().floatValue() + mConsumedFats) * 100) / mTotalFats;
                                            tempAllRecipesArrayList.get(i).setPfc_fats(mPfcFatPercent);
                                        } else if (nutrient.getName().equalsIgnoreCase("Carbohydrates")) {
                                            // Same formula for carbohydrates. Example: 50 g
                                            // consumed, 200 g total and 30 g in the recipe give
                                            // (30 + 50) * 100 / 200 = 40.
                                            mPfcCarbPercent = ((nutrient.getAmount().floatValue() + mConsumedCarbs) * 100) / mTotalCarbs;
                                            tempAllRecipesArrayList.get(i).setPfc_carbs(mPfcCarbPercent);
                                        }
                                    }
                                    // Consumed (tag 2) needs all three percentages exactly equal
                                    // and non-zero. Float equality is exact, so values that differ
                                    // only slightly fall through to the band tests below.
                                    if (mPfcProtienPercent == mPfcFatPercent && mPfcFatPercent == mPfcCarbPercent && mPfcProtienPercent != 0) {
                                        tempAllRecipesArrayList.get(i).setTag("Consumed");
                                        tempAllRecipesArrayList.get(i).setTagInt(2);
                                    } else {
                                        // The differences are signed and taken in a cycle (p-f,
                                        // f-c, c-p), so they sum to zero. EFFICIENT (tag 1) means
                                        // none of them exceeds 5. Example: p 40, f 50, c 45 gives
                                        // -10, 5 and 5 and is EFFICIENT; p 50, f 40, c 45 gives
                                        // p-f 10 and is not.
                                        if (((mPfcProtienPercent - mPfcFatPercent) <= 5) && ((mPfcFatPercent - mPfcCarbPercent) <= 5) && ((mPfcCarbPercent - mPfcProtienPercent) <= 5)) {

                                            tempAllRecipesArrayList.get(i).setTag("EFFICIENT");
                                            tempAllRecipesArrayList.get(i).setTagInt(1);
                                        } else if ((((mPfcProtienPercent - mPfcFatPercent) > 5 && (mPfcProtienPercent - mPfcFatPercent) <= 18) && (((mPfcFatPercent - mPfcCarbPercent) > 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18))) || (((mPfcFatPercent - mPfcCarbPercent) > 5 && (mPfcFatPercent - mPfcCarbPercent) <= 18) && (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18))) || (((mPfcCarbPercent - mPfcProtienPercent) > 5 && (mPfcCarbPercent - mPfcProtienPercent) <= 18) && (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcFatPercent - mPfcCarbPercent) > 18)))) {
                                            tempAllRecipesArrayList.get(i).setTag("COMFORT");
                                            tempAllRecipesArrayList.get(i).setTagInt(4);

                                        } else if (((mPfcProtienPercent - mPfcFatPercent) > 5 && (mPfcProtienPercent - mPfcFatPercent) <= 18) || ((mPfcFatPercent - mPfcCarbPercent) > 5 && (mPfcFatPercent - mPfcCarbPercent) <= 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 5 && (mPfcCarbPercent - mPfcProtienPercent) <= 18)) {
                                            tempAllRecipesArrayList.get(i).setTag("MAINTENANCE");
                                            tempAllRecipesArrayList.get(i).setTagInt(3);
                                        } else if (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcFatPercent - mPfcCarbPercent) >= 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)) {
                                            tempAllRecipesArrayList.get(i).setTag("COMFORT");
                                            tempAllRecipesArrayList.get(i).setTagInt(4);
                                        } else {
                                            tempAllRecipesArrayList.get(i).setTag("COMFORT");
                                            tempAllRecipesArrayList.get(i).setTagInt(4);
                                        }
                                    }
                                    tempArrayList.add(tempAllRecipesArrayList.get(i));
                                }
                                //Sort List According to Tag
                                Collections.sort(tempArrayList, new Comparator<AllRecipes.Result>() {
                                    @Override
                                    public int compare(final AllRecipes.Result object1, final AllRecipes.Result object2) {
                                        // Ascending tagInt puts EFFICIENT (1) first, then Consumed
                                        // (2), MAINTENANCE (3) and COMFORT (4). Collections.sort
                                        // is stable, so recipes with equal tags keep the order of
                                        // the response.
                                        return object1.getTagInt().compareTo(object2.getTagInt());
                                    }
                                });
                                if (tempArrayList.size() > 0) {
                                    txtTitleCommonFood.setVisibility(View.GONE);
                                    recyclerViewCommonFood.setVisibility(View.GONE);
                                    txtTitle.setVisibility(View.VISIBLE);
                                    recyclerViewAllRecipes.setVisibility(View.VISIBLE);
                                    // The adapter gets this screen's day, meal time, tendancy,
                                    // scaling and planner food id together with the sorted
                                    // recipes.
                                    viewAllRecipesAdapter = new ViewAllRecipesAdapter(tempArrayList, ViewAllRecipesActivity.this, false, date, foodTime, tendancy, scaling, foodPlannerFoodId);
                                    recyclerViewAllRecipes.setAdapter(viewAllRecipesAdapter);
                                } else {
                                    txtTitleCommonFood.setVisibility(View.GONE);
                                    recyclerViewCommonFood.setVisibility(View.GONE);
                                    txtTitle.setVisibility(View.GONE);
                                    recyclerViewAllRecipes.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty result hides both lists and both titles, so no list
                                // from an earlier search stays on screen.
                                txtTitleCommonFood.setVisibility(View.GONE);
                                recyclerViewCommonFood.setVisibility(View.GONE);
                                txtTitle.setVisibility(View.GONE);
                                recyclerViewAllRecipes.setVisibility(View.GONE);
                            }


                        }
                    }


                } else {
                    // An unsuccessful HTTP response dismisses the dialog and toasts the response's
                    // status message.
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    Toast.makeText(ViewAllRecipesActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }


            // A network failure dismisses the dialog and shows a generic Error toast; the lists
            // keep what they showed before.
            @Override
            public void onFailure(Call<AllRecipes> call, Throwable t) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                Toast.makeText(ViewAllRecipesActivity.this, "Error", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Shows the progress dialog here. It is dismissed here when no recipe request is sent,
     * otherwise when getAllRecipes gets its response.
     */
    private void getProtienFatCarbValue(final boolean isFromSearch, final String seachString) {
        // Shown before the first request so that one dialog covers this call and the chained
        // recipe call.
        spotsDialog.show();
        // Asks for the patient's nutrient values on the screen's date. The response supplies the
        // limits that getAllRecipes sends.
        webService.getAllNutrientValues(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), date).enqueue(new Callback<AllNutrientsValues>() {
            @Override
            public void onResponse(Call<AllNutrientsValues> call, Response<AllNutrientsValues> response) {

                if (response.isSuccessful()) {
                    // The max values are reset to empty before reading, so a false status never
                    // leaves limits from an earlier search in place. The target values are kept.
                    maxCalorie = "";
                    maxProtein = "";
                    maxFat = "";
                    maxCarbs = "";
                    if (response.body().getStatus()) {
                        // The recipe request is sent only after all eight values are stored,
                        // because getAllRecipes parses them as soon as it runs.
                        maxCalorie = response.body().getResult().getMaxcalorie();
                        maxProtein = response.body().getResult().getMaxprotein();
                        maxFat = response.body().getResult().getMaxfat();
                        maxCarbs = response.body().getResult().getMaxcarbs();

                        targetCalorie = response.body().getResult().getTargetcalorie();
                        targetProtein = response.body().getResult().getTargetprotein();
                        targetFat = response.body().getResult().getTargetfat();
                        targetCarbs = response.body().getResult().getTargetcarb();
                        getAllRecipes(isFromSearch, seachString, "recipe");
                    } else if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                } else if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AllNutrientsValues> call, Throwable t) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                Toast.makeText(ViewAllRecipesActivity.this, "Error! Please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Switches tabs. It highlights the chosen label, sets the main title and tabFlag, then runs
     * that tab's search with the current text if the network is available. Unlike the keyboard
     * action, it sends the search even when the box is empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_recipe: {
                txt_recipe.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                txt_product.setBackground(null);
                txt_ingredient.setBackground(null);
                txtTitle.setText("Recipe");
                tabFlag = "recipe";
                if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this))
                    getProtienFatCarbValue(true, mEdtSearch.getText().toString());
            }
            break;
            case R.id.txt_product: {
                txt_recipe.setBackground(null);
                txt_product.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                txt_ingredient.setBackground(null);
                txtTitle.setText("Grocery Product");
                tabFlag = "product";
                if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this))
                    searchFoodOnline(mEdtSearch.getText().toString());
            }
            break;
            case R.id.txt_ingredient: {
                txt_recipe.setBackground(null);
                txt_product.setBackground(null);
                txt_ingredient.setBackground(getResources().getDrawable(R.drawable.white_drawable));
                txtTitle.setText("Common Food");
                tabFlag = "ingredient";
                if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this)) {
                    searchNaturalNutrient(mEdtSearch.getText().toString());
                    searchFoodOnline(mEdtSearch.getText().toString());
                }
            }
            break;
        }

    }

    /**
     * Sends the search text as a natural-language query for common foods. It tags each result by
     * its macro percentages and shows the sorted list in the second list; taps there open the
     * detail dialog with the common_natural flag.
     */
    private void searchNaturalNutrient(String key) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("x-app-id", Utils.getXAppId());
        headerMap.put("x-app-key", Utils.getXAppKey());
        QueryModel queryModel = new QueryModel();
        queryModel.setQuery(key);

        Call<FoodDetailsOutput> callNutriNaturalNutrient = nutriFoodWebService.getCommonFood(headerMap, queryModel);
        // The dialog is shown after the call is built and is dismissed at the end of either
        // callback.
        spotsDialog.show();
        callNutriNaturalNutrient.enqueue(new Callback<FoodDetailsOutput>() {
            @Override
            public void onResponse(Call<FoodDetailsOutput> call, Response<FoodDetailsOutput> response) {
                if (response.isSuccessful()) {
                    // mListFoods is cleared before the response is read, so its positions always
                    // match the adapter built below from the same list.
                    mListFoods.clear();
                    // mTempFoodList is replaced by the response's list, not filled item by item.
                    mTempFoodList = response.body().getmList();
                    if (mTempFoodList.size() > 0) {
                        mConsumedProtein = mBundle.getFloat("comsumed_protein");
                        mConsumedCarbs = mBundle.getFloat("consumed_carbs");
                        mConsumedFats = mBundle.getFloat("consumed_fats");
                        mConsumedProteinPercent = mBundle.getFloat("comsumed_protein_percent");
                        mConsumedCarbsPercent = mBundle.getFloat("consumed_carbs_percent");
                        mConsumedFatsPercent = mBundle.getFloat("consumed_fats_percent");
                        mTotalProtein = mBundle.getFloat("total_protein");
                        mTotalCarbs = mBundle.getFloat("total_carbs");
                        mTotalFats = mBundle.getFloat("total_fats");
                        mMealTimeProtein = mBundle.getFloat("mealtime_protein");
                        mMealTimeCarbs = mBundle.getFloat("mealtime_carbs");
                        mMealTimeFats = mBundle.getFloat("mealtime_fats");

                        for (int i = 0; i < mTempFoodList.size(); i++) {
                            // Unlike the recipe path, these values are read from the item's nf_
                            // fields and written back into them. From here on, each item's
                            // nf_protein, nf_total_fat and nf_total_carbohydrate hold percentages.
                            // getFoodDatails queries the food again by name, so the dialog gets
                            // fresh values.
                            float mPfcProtienPercent = ((mTempFoodList.get(i).getNf_protein() + mConsumedProtein) * 100) / mTotalProtein;
                            mTempFoodList.get(i).setNf_protein(mPfcProtienPercent);
                            float mPfcFatPercent = ((mTempFoodList.get(i).getNf_total_fat() + mConsumedFats) * 100) / mTotalFats;
                            mTempFoodList.get(i).setNf_total_fat(mPfcFatPercent);
                            float mPfcCarbPercent = (((mTempFoodList.get(i).getNf_total_carbohydrate() + mConsumedCarbs) * 100) / mTotalCarbs);
                            mTempFoodList.get(i).setNf_total_carbohydrate(mPfcCarbPercent);

                            // Same Consumed, EFFICIENT, COMFORT and MAINTENANCE rules and tag
                            // numbers as the recipe results in getAllRecipes.
                            if (mPfcProtienPercent == mPfcFatPercent && mPfcFatPercent == mPfcCarbPercent && mPfcProtienPercent != 0) {
                                mTempFoodList.get(i).setTag("Consumed");
                                mTempFoodList.get(i).setTagInt(2);
                            } else {
                                if (((mPfcProtienPercent - mPfcFatPercent) <= 5) && ((mPfcFatPercent - mPfcCarbPercent) <= 5) && ((mPfcCarbPercent - mPfcProtienPercent) <= 5)) {
                                    mTempFoodList.get(i).setTag("EFFICIENT");
                                    mTempFoodList.get(i).setTagInt(1);
                                } else if ((((mPfcProtienPercent - mPfcFatPercent) > 5 && (mPfcProtienPercent - mPfcFatPercent) <= 18) && (((mPfcFatPercent - mPfcCarbPercent) > 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)))
                                        || (((mPfcFatPercent - mPfcCarbPercent) > 5 && (mPfcFatPercent - mPfcCarbPercent) <= 18) && (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)))
                                        || (((mPfcCarbPercent - mPfcProtienPercent) > 5 && (mPfcCarbPercent - mPfcProtienPercent) <= 18) && (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcFatPercent - mPfcCarbPercent) > 18)))) {
                                    mTempFoodList.get(i).setTag("COMFORT");
                                    mTempFoodList.get(i).setTagInt(4);

                                } else if (((mPfcProtienPercent - mPfcFatPercent) > 5 && (mPfcProtienPercent - mPfcFatPercent) <= 18) || ((mPfcFatPercent - mPfcCarbPercent) > 5 && (mPfcFatPercent - mPfcCarbPercent) <= 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 5 && (mPfcCarbPercent - mPfcProtienPercent) <= 18)) {
                                    mTempFoodList.get(i).setTag("MAINTENANCE");
                                    mTempFoodList.get(i).setTagInt(3);
                                } else if (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcFatPercent - mPfcCarbPercent) >= 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)) {
                                    mTempFoodList.get(i).setTag("COMFORT");
                                    mTempFoodList.get(i).setTagInt(4);
                                } else {
                                    mTempFoodList.get(i).setTag("COMFORT");
                                    mTempFoodList.get(i).setTagInt(4);
                                }
                            }
                            // Every item is copied into the shown list whatever its tag; tagging
                            // only changes the order.
                            mListFoods.add(mTempFoodList.get(i));
                        }
                        //Sort List According to Tag
                        Collections.sort(mListFoods, new Comparator<FoodDetailsResult>() {
                            @Override
                            public int compare(final FoodDetailsResult object1, final FoodDetailsResult object2) {
                                // Stable ascending sort by tag number, as for recipes, so
                                // EFFICIENT foods come first and ties keep the response order.
                                return object1.getTagInt().compareTo(object2.getTagInt());
                            }
                        });

                        if (mListFoods.size() > 0) {
                            txtTitleCommonFood.setVisibility(View.VISIBLE);
                            recyclerViewCommonFood.setVisibility(View.VISIBLE);
                            // A tap opens the detail dialog for that position in mListFoods with
                            // the common_natural flag.
                            nutriFoodAdapter = new NutriFoodAdapter(mListFoods, ViewAllRecipesActivity.this, new PositionInterface() {
                                @Override
                                public void onClickPosition(int position) {
                                    openDetailDialog("common_natural", position);
                                }

                                @Override
                                public void onClickPosition(int position, boolean b) {

                                }

                                @Override
                                public Boolean onCheck(int position) {
                                    return null;
                                }
                            });
                            recyclerViewCommonFood.setAdapter(nutriFoodAdapter);
                        } else {
                            txtTitleCommonFood.setVisibility(View.GONE);
                            recyclerViewCommonFood.setVisibility(View.GONE);
                        }


                    } else {
                        // An empty response hides the second list and its title.
                        txtTitleCommonFood.setVisibility(View.GONE);
                        recyclerViewCommonFood.setVisibility(View.GONE);
                    }


                } else {
                    // ErrorUtils.parseError turns the error body into an APIError, and its message
                    // is toasted with a leading space.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(ViewAllRecipesActivity.this, " " + error.message());
                }
                // Dismissal comes after both branches, so success and HTTP errors both close the
                // dialog; a failure closes it in onFailure.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<FoodDetailsOutput> call, Throwable t) {
                Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }

            }
        });
    }

    /**
     * Searches common and branded foods in one request, then tags and sorts both result lists.
     * Only one list is shown, for the tab that is current when the response arrives: branded for
     * product, common for ingredient. Under the recipe tab both lists are rebuilt but neither is
     * shown.
     */
    private void searchFoodOnline(String key) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("x-app-id", Utils.getXAppId());
        headerMap.put("x-app-key", Utils.getXAppKey());
        Call<SearchFoodOutput> callNutriSearchFood = nutriFoodWebService.searchFood(headerMap, key, true);
        spotsDialog.show();
        callNutriSearchFood.enqueue(new Callback<SearchFoodOutput>() {
            @Override
            public void onResponse(Call<SearchFoodOutput> call, Response<SearchFoodOutput> response) {
                if (response.isSuccessful()) {
                    // The old lists are cleared first. The Temp lists keep their identity and are
                    // refilled below, so adapters built from them earlier now see the new
                    // contents. mArrCommonFood and mArrBrandeFood are replaced by the response's
                    // lists.
                    mArrCommonFood.clear();
                    mArrBrandeFood.clear();
                    mArrTempCommonFood.clear();
                    mArrTempBrandeFood.clear();
                    mArrCommonFood = (ArrayList<SearchCommonFoodResult>) response.body().getmCommonList();
                    mArrBrandeFood = (ArrayList<SearchBrandedFoodResult>) response.body().getmBrandedList();

                    // The common list is tagged only when it has items; the sort below runs either
                    // way and leaves an empty list empty.
                    if (mArrCommonFood.size() > 0) {
                        mConsumedProtein = mBundle.getFloat("comsumed_protein");
                        mConsumedCarbs = mBundle.getFloat("consumed_carbs");
                        mConsumedFats = mBundle.getFloat("consumed_fats");
                        mConsumedProteinPercent = mBundle.getFloat("comsumed_protein_percent");
                        mConsumedCarbsPercent = mBundle.getFloat("consumed_carbs_percent");
                        mConsumedFatsPercent = mBundle.getFloat("consumed_fats_percent");
                        mTotalProtein = mBundle.getFloat("total_protein");
                        mTotalCarbs = mBundle.getFloat("total_carbs");
                        mTotalFats = mBundle.getFloat("total_fats");
                        mMealTimeProtein = mBundle.getFloat("mealtime_protein");
                        mMealTimeCarbs = mBundle.getFloat("mealtime_carbs");
                        mMealTimeFats = mBundle.getFloat("mealtime_fats");
                        DecimalFormat df = new DecimalFormat("###.#");
                        for (int i = 0; i < mArrCommonFood.size(); i++) {
                            // Percentages start at 0, so a food without one of the three attrIds
                            // keeps 0 for it, as in the recipe path.
                            float mPfcProtienPercent = 0, mPfcFatPercent = 0, mPfcCarbPercent = 0;
                            for (int j = 0; j < mArrCommonFood.get(i).getFullNutrients().size(); j++) {
                                FullNutrient nutrient = mArrCommonFood.get(i).getFullNutrients().get(j);
                                // attrId 203 feeds the protein percentage, 204 the fat percentage
                                // and 205 the carbohydrate percentage, each by (value + consumed)
                                // * 100 / total. The value is cast to float before the sum.
                                if (nutrient.getAttrId() == 203) {
                                    mPfcProtienPercent = ((float) nutrient.getValue() + mConsumedProtein) * 100 / mTotalProtein;
                                    mArrCommonFood.get(i).setPfc_protien(mPfcProtienPercent);
                                } else if (nutrient.getAttrId() == 204) {
                                    mPfcFatPercent = ((float) nutrient.getValue() + mConsumedFats) * 100 / mTotalFats;
                                    mArrCommonFood.get(i).setPfc_fats(mPfcFatPercent);
                                } else if (nutrient.getAttrId() == 205) {
                                    mPfcCarbPercent = ((float) nutrient.getValue() + mConsumedCarbs) * 100 / mTotalCarbs;
                                    mArrCommonFood.get(i).setPfc_carbs(mPfcCarbPercent);
                                }
                            }
                            // Same tagging rules and tag numbers as getAllRecipes.
                            if (mPfcProtienPercent == mPfcFatPercent && mPfcFatPercent == mPfcCarbPercent && mPfcProtienPercent != 0) {
                                mArrCommonFood.get(i).setTag("Consumed");
                                mArrCommonFood.get(i).setTagInt(2);
                            } else {
                                if (((mPfcProtienPercent - mPfcFatPercent) <= 5) && ((mPfcFatPercent - mPfcCarbPercent) <= 5) && ((mPfcCarbPercent - mPfcProtienPercent) <= 5)) {
                                    mArrCommonFood.get(i).setTag("EFFICIENT");
                                    mArrCommonFood.get(i).setTagInt(1);
                                } else if ((((mPfcProtienPercent - mPfcFatPercent) > 5 && (mPfcProtienPercent - mPfcFatPercent) <= 18) && (((mPfcFatPercent - mPfcCarbPercent) > 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)))
                                        || (((mPfcFatPercent - mPfcCarbPercent) > 5 && (mPfcFatPercent - mPfcCarbPercent) <= 18) && (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)))
                                        || (((mPfcCarbPercent - mPfcProtienPercent) > 5 && (mPfcCarbPercent - mPfcProtienPercent) <= 18) && (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcFatPercent - mPfcCarbPercent) > 18)))) {
                                    mArrCommonFood.get(i).setTag("COMFORT");
                                    mArrCommonFood.get(i).setTagInt(4);

                                } else if (((mPfcProtienPercent - mPfcFatPercent) > 5 && (mPfcProtienPercent - mPfcFatPercent) <= 18) || ((mPfcFatPercent - mPfcCarbPercent) > 5 && (mPfcFatPercent - mPfcCarbPercent) <= 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 5 && (mPfcCarbPercent - mPfcProtienPercent) <= 18)) {
                                    mArrCommonFood.get(i).setTag("MAINTENANCE");
                                    mArrCommonFood.get(i).setTagInt(3);
                                } else if (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcFatPercent - mPfcCarbPercent) >= 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)) {
                                    mArrCommonFood.get(i).setTag("COMFORT");
                                    mArrCommonFood.get(i).setTagInt(4);
                                } else {
                                    mArrCommonFood.get(i).setTag("COMFORT");
                                    mArrCommonFood.get(i).setTagInt(4);
                                }
                            }
                            // Every common food is copied into the sorted list whatever its tag.
                            mArrTempCommonFood.add(mArrCommonFood.get(i));
                        }
                    }
                    // Stable ascending sort by tag, as for recipes, so EFFICIENT foods lead and
                    // ties keep the response order.
                    Collections.sort(mArrTempCommonFood, new Comparator<SearchCommonFoodResult>() {
                        @Override
                        public int compare(final SearchCommonFoodResult object1, final SearchCommonFoodResult object2) {
                            return object1.getTagInt().compareTo(object2.getTagInt());
                        }
                    });

                    // Branded foods reload the same macro inputs and get the same per-attrId
                    // percentages and tags as the common foods above.
                    if (mArrBrandeFood.size() > 0) {
                        mConsumedProtein = mBundle.getFloat("comsumed_protein");
                        mConsumedCarbs = mBundle.getFloat("consumed_carbs");
                        mConsumedFats = mBundle.getFloat("consumed_fats");
                        mConsumedProteinPercent = mBundle.getFloat("comsumed_protein_percent");
                        mConsumedCarbsPercent = mBundle.getFloat("consumed_carbs_percent");
                        mConsumedFatsPercent = mBundle.getFloat("consumed_fats_percent");
                        mTotalProtein = mBundle.getFloat("total_protein");
                        mTotalCarbs = mBundle.getFloat("total_carbs");
                        mTotalFats = mBundle.getFloat("total_fats");
                        mMealTimeProtein = mBundle.getFloat("mealtime_protein");
                        mMealTimeCarbs = mBundle.getFloat("mealtime_carbs");
                        mMealTimeFats = mBundle.getFloat("mealtime_fats");
                        DecimalFormat df = new DecimalFormat("###.#");
                        for (int i = 0; i < mArrBrandeFood.size(); i++) {
                            float mPfcProtienPercent = 0, mPfcFatPercent = 0, mPfcCarbPercent = 0;
                            for (int j = 0; j < mArrBrandeFood.get(i).getFullNutrients().size(); j++) {
                                FullNutrient nutrient = mArrBrandeFood.get(i).getFullNutrients().get(j);
                                if (nutrient.getAttrId() == 203) {
                                    mPfcProtienPercent = ((float) nutrient.getValue() + mConsumedProtein) * 100 / mTotalProtein;
                                    mArrBrandeFood.get(i).setPfc_protien(mPfcProtienPercent);
                                } else if (nutrient.getAttrId() == 204) {
                                    mPfcFatPercent = ((float) nutrient.getValue() + mConsumedFats) * 100 / mTotalFats;
                                    mArrBrandeFood.get(i).setPfc_fats(mPfcFatPercent);
                                } else if (nutrient.getAttrId() == 205) {
                                    mPfcCarbPercent = ((float) nutrient.getValue() + mConsumedCarbs) * 100 / mTotalCarbs;
                                    mArrBrandeFood.get(i).setPfc_carbs(mPfcCarbPercent);
                                }
                            }
                            if (mPfcProtienPercent == mPfcFatPercent && mPfcFatPercent == mPfcCarbPercent && mPfcProtienPercent != 0) {
                                mArrBrandeFood.get(i).setTag("Consumed");
                                mArrBrandeFood.get(i).setTagInt(2);
                            } else {
                                if (((mPfcProtienPercent - mPfcFatPercent) <= 5) && ((mPfcFatPercent - mPfcCarbPercent) <= 5) && ((mPfcCarbPercent - mPfcProtienPercent) <= 5)) {
                                    mArrBrandeFood.get(i).setTag("EFFICIENT");
                                    mArrBrandeFood.get(i).setTagInt(1);
                                } else if ((((mPfcProtienPercent - mPfcFatPercent) > 5 && (mPfcProtienPercent - mPfcFatPercent) <= 18) && (((mPfcFatPercent - mPfcCarbPercent) > 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)))
                                        || (((mPfcFatPercent - mPfcCarbPercent) > 5 && (mPfcFatPercent - mPfcCarbPercent) <= 18) && (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)))
                                        || (((mPfcCarbPercent - mPfcProtienPercent) > 5 && (mPfcCarbPercent - mPfcProtienPercent) <= 18) && (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcFatPercent - mPfcCarbPercent) > 18)))) {
                                    mArrBrandeFood.get(i).setTag("COMFORT");
                                    mArrBrandeFood.get(i).setTagInt(4);

                                } else if (((mPfcProtienPercent - mPfcFatPercent) > 5 && (mPfcProtienPercent - mPfcFatPercent) <= 18) || ((mPfcFatPercent - mPfcCarbPercent) > 5 && (mPfcFatPercent - mPfcCarbPercent) <= 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 5 && (mPfcCarbPercent - mPfcProtienPercent) <= 18)) {
                                    mArrBrandeFood.get(i).setTag("MAINTENANCE");
                                    mArrBrandeFood.get(i).setTagInt(3);
                                } else if (((mPfcProtienPercent - mPfcFatPercent) > 18) || ((mPfcFatPercent - mPfcCarbPercent) >= 18) || ((mPfcCarbPercent - mPfcProtienPercent) > 18)) {
                                    mArrBrandeFood.get(i).setTag("COMFORT");
                                    mArrBrandeFood.get(i).setTagInt(4);
                                } else {
                                    mArrBrandeFood.get(i).setTag("COMFORT");
                                    mArrBrandeFood.get(i).setTagInt(4);
                                }
                            }
                            mArrTempBrandeFood.add(mArrBrandeFood.get(i));
                        }

                    }
                    // Branded foods are sorted the same way, by ascending tag with ties kept in
                    // response order.
                    Collections.sort(mArrTempBrandeFood, new Comparator<SearchBrandedFoodResult>() {
                        @Override
                        public int compare(final SearchBrandedFoodResult object1, final SearchBrandedFoodResult object2) {
                            return object1.getTagInt().compareTo(object2.getTagInt());

                        }
                    });
                    // tabFlag is read at response time, so switching tabs while the request runs
                    // decides which list appears.
                    if (tabFlag.equalsIgnoreCase("product")) {
                        if (mArrTempBrandeFood.size() > 0) {
                            txtTitleCommonFood.setVisibility(View.GONE);
                            recyclerViewCommonFood.setVisibility(View.GONE);
                            recyclerViewAllRecipes.setVisibility(View.VISIBLE);
                            txtTitle.setVisibility(View.VISIBLE);
                            // Taps open the detail dialog with the branded flag. The position
                            // indexes mArrTempBrandeFood, which getFoodDatails and addToList both
                            // read for the item id.
                            nutriBrandedFoodAdapter = new NutriBrandedFoodAdapter(mArrTempBrandeFood, ViewAllRecipesActivity.this, new PositionInterface() {
                                @Override
                                public void onClickPosition(int position) {
                                    openDetailDialog("branded", position);
                                }

                                @Override
                                public void onClickPosition(int position, boolean b) {

                                }

                                @Override
                                public Boolean onCheck(int position) {
                                    return null;
                                }
                            });
                            recyclerViewAllRecipes.setAdapter(nutriBrandedFoodAdapter);
                        } else {
                            // With no branded foods, every list and title is hidden.
                            txtTitleCommonFood.setVisibility(View.GONE);
                            recyclerViewCommonFood.setVisibility(View.GONE);
                            recyclerViewAllRecipes.setVisibility(View.GONE);
                            txtTitle.setVisibility(View.GONE);
                        }


                    } else if (tabFlag.equalsIgnoreCase("ingredient")) {
                        if (mArrTempCommonFood.size() > 0) {
                            recyclerViewAllRecipes.setVisibility(View.VISIBLE);
                            txtTitle.setVisibility(View.VISIBLE);
                            // Taps open the detail dialog with the common flag at a position in
                            // mArrTempCommonFood.
                            nutriCommonFoodAdapter = new NutriCommonFoodAdapter(mArrTempCommonFood, ViewAllRecipesActivity.this, new PositionInterface() {
                                @Override
                                public void onClickPosition(int position) {
                                    openDetailDialog("common", position);
                                }

                                @Override
                                public void onClickPosition(int position, boolean b) {

                                }

                                @Override
                                public Boolean onCheck(int position) {
                                    return null;
                                }
                            });
                            recyclerViewAllRecipes.setAdapter(nutriCommonFoodAdapter);
                        } else {
                            recyclerViewAllRecipes.setVisibility(View.GONE);
                            txtTitle.setVisibility(View.GONE);
                        }

                    }

                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(ViewAllRecipesActivity.this, " " + error.message());
                }
                // Closes the shared dialog after success or an HTTP error, even if
                // searchNaturalNutrient is still running under the ingredient tab.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<SearchFoodOutput> call, Throwable t) {
                Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }


    /**
     * Builds a fresh full-screen bottom sheet, rebinds every dialog view field to it, starts the
     * detail load and wires the close, add and FDA buttons. The flag names the list that position
     * indexes: common for mArrTempCommonFood, branded for mArrTempBrandeFood and common_natural
     * for mListFoods.
     */
    private void openDetailDialog(final String flag, final int position) {
        mDialogFoodDetails = new Dialog(this, R.style.MaterialDialogSheet);
        mDialogFoodDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogFoodDetails.setCancelable(true);
        mDialogFoodDetails.setContentView(R.layout.food_details_layout);
        // Window settings follow setContentView, so the sheet fills the screen, sits at the
        // bottom, has a transparent background and opens with the keyboard hidden.
        mDialogFoodDetails.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mDialogFoodDetails.getWindow().setGravity(Gravity.BOTTOM);
        mDialogFoodDetails.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        mDialogFoodDetails.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mImgClose = (ImageView) mDialogFoodDetails.findViewById(R.id.img_back);
        mBtnAdd = (CustomTextView) mDialogFoodDetails.findViewById(R.id.btn_add_to_log);
        // Add stays hidden until getFoodScore gets a true status, so a food can't be saved before
        // its score is known.
        mBtnAdd.setVisibility(View.GONE);
        mTxtDay = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_day);
        mTxtFoodType = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_food_type);
        mTxtFoodName = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_food_name);
        mTxtBrandName = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_food_brand_name);
        mTxtProteins = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_total_proteins);
        mTxtCarbs = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_total_carbs);
        mTxtFats = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_total_fats);
        mTxtServingUnit = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_serving_unit);
        mTxtFoodScore = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_food_score);
        mEdtQty = (EditText) mDialogFoodDetails.findViewById(R.id.edt_serving_qty);
        mSpnrMeasures = (AppCompatSpinner) mDialogFoodDetails.findViewById(R.id.spnr_food_measures);
        mTxtPatientName = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_patient_name);
        mTxtFoodNameForScore = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_foodName);
        // mTxtGnesyncScore is bound to the same view id as mTxtFoodScore, so the score that
        // getFoodScore writes lands in that one view.
        mTxtGnesyncScore = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_food_score);
        mTxtGnesyncRating = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_genesync_rating);
        mTxtMyLowNutrients = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_my_low_nutrients);
        mTxtMyBelowAvgNutrients = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_my_below_avg_nutrients);
        mTxtMyNormalNutrients = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_my_Normal_nutrients);
        mBtnFDARecommendation = (Button) mDialogFoodDetails.findViewById(R.id.btn_fda_recommendation);
        mTxtFDARecommendation = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_fda_recommendation);
        mTxtFDALimitations = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_fda_limitations);
        stickyListLowNutrients = (ExpandableHeightListView) mDialogFoodDetails.findViewById(R.id.list_my_low_nutrients);
        stickyListBelowAvgNutrients = (ExpandableHeightListView) mDialogFoodDetails.findViewById(R.id.list_my_below_avg_nutrients);
        stickyListNormalNutrients = (ExpandableHeightListView) mDialogFoodDetails.findViewById(R.id.list_my_Normal_nutrients);
        stickyListFDARecommendations = (ExpandableHeightListView) mDialogFoodDetails.findViewById(R.id.list_fda_recommendation);
        stickyListFDALimitations = (ExpandableHeightListView) mDialogFoodDetails.findViewById(R.id.list_fda_limitations);
        stickyListLowNutrients.setExpanded(true);
        stickyListBelowAvgNutrients.setExpanded(true);
        stickyListNormalNutrients.setExpanded(true);
        stickyListFDARecommendations.setExpanded(true);
        stickyListFDALimitations.setExpanded(true);
        mTxtCalories = (CustomTextView) mDialogFoodDetails.findViewById(R.id.txt_calories);
        // The title is built from HTML font tags that give its words two colors.
        mTxtGnesyncRating.setText(Html.fromHtml("<font color='#0433FF'>M</font><font color='#97CD2F'>y</font> <font color='#0433FF'>Gene</font><font color='#97CD2F'>SYNC</font> Score"));
        // Shows Today when the Date extra equals today's date in yyyy-MM-dd; otherwise it shows
        // the extra as given.
        if (getIntent().getExtras().getString("Date").equalsIgnoreCase(calendarUtilsTemp.getCurrentDate("yyyy-MM-dd"))) {
            mTxtDay.setText("Today");
        } else {
            mTxtDay.setText(getIntent().getExtras().getString("Date"));
        }
        // An unknown flag loads nothing and leaves the sheet empty.
        if (flag.equalsIgnoreCase("common")) {
            if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this))
                getFoodDatails("common", position);
        } else if (flag.equalsIgnoreCase("branded")) {
            if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this))
                getFoodDatails("branded", position);
        } else if (flag.equalsIgnoreCase("common_natural")) {
            if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this))
                getFoodDatails("common_natural", position);
        }
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogFoodDetails.dismiss();

            }
        });
        // Save handler. A quantity of exactly 0 or empty text is rejected with a toast; other
        // text, such as 0.0, passes the check. Each path first looks up the planner entry that
        // matches nutrientSortedResult and passes it to addToList.
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The common path and the fallback path pass isCommon true, which sends nixItemId.
                // The branded path passes false, which sends the branded item id built from the
                // list position.
                if (flag.equalsIgnoreCase("common")) {
                    if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this)) {
                        if (mEdtQty.getText().toString().equalsIgnoreCase("0") || mEdtQty.getText().toString().length() == 0) {
                            Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.str_enter_valid_quantity));
                        } else
                            addToList("common", position, getFoodIfAvailable(nutrientSortedResult), true);
                    }
                } else if (flag.equalsIgnoreCase("branded")) {
                    if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this)) {
                        if (mEdtQty.getText().toString().equalsIgnoreCase("0") || mEdtQty.getText().toString().length() == 0) {
                            Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.str_enter_valid_quantity));
                        } else
                            addToList("branded", position, getFoodIfAvailable(nutrientSortedResult), false);
                    }
                } else {
                    // The remaining flag, common_natural, saves with an empty flag and isCommon
                    // true, so it uses the nixItemId stored by its detail load.
                    if (NetworkUtils.isNetworkAvailableToastIfNot(ViewAllRecipesActivity.this)) {
                        if (mEdtQty.getText().toString().equalsIgnoreCase("0") || mEdtQty.getText().toString().length() == 0) {
                            Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.str_enter_valid_quantity));
                        } else
                            addToList("", position, getFoodIfAvailable(nutrientSortedResult), true);
                    }
                }
            }
        });

        // Opens the FDA recommendation screen without extras. Returning from it runs onResume
        // again, which reruns the ingredient searches.
        mBtnFDARecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewAllRecipesActivity.this, FDARecommendationActivity.class);
                startActivity(intent);
            }
        });
        mDialogFoodDetails.setCancelable(true);
        mDialogFoodDetails.show();
    }

    /**
     * Posts the weekday name and patient id. From the planner entries returned, it keeps in
     * mArrSuggestedFood only those whose food_time equals food_time_flag, ignoring case, for
     * getFoodIfAvailable to search.
     */
    private void getAddedFood(final String food_time_flag, CharSequence day, final List<NutrientList> nutrientList) {
        String targetUrl = Utils.getAppUrl() + "api/patients/getFoodPlannerByDayNew";

        try {
            JSONObject targetObj = new JSONObject();
            // day is the full weekday name from getOnlineNutrientList, for example Monday, not the
            // date itself.
            targetObj.put("day", day);
            targetObj.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            mAQuery.progress(spotsDialog).post(targetUrl, targetObj, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFoodPlannerByDayNew")) {
                                if (object.getBoolean("status")) {
                                    // The list is cleared only on a true status. A false status, a
                                    // non-200 code or a failed request keeps the previous entries.
                                    mArrSuggestedFood.clear();
                                    JSONArray mJsonArray = object.getJSONArray("result");
                                    for (int i = 0; i < mJsonArray.length(); i++) {
                                        JSONObject mResultObj = (JSONObject) mJsonArray.get(i);
                                        String food_time = mResultObj.getString("food_time");
                                        // Entries for other meal times of the same day are
                                        // skipped.
                                        if (food_time_flag.equalsIgnoreCase(food_time)) {
                                            NutrientSortedResult mSortedResult = new NutrientSortedResult();
                                            mSortedResult.setId(mResultObj.getString("id"));
                                            mSortedResult.setFood_id(mResultObj.getString("food_id"));
                                            mSortedResult.setFood_name(mResultObj.getString("food_name"));
                                            mSortedResult.setDay(mResultObj.getString("day"));
                                            mSortedResult.setScaling(mResultObj.getInt("scaling"));
                                            // Each entry starts with its flag set to false.
                                            mSortedResult.setFlag(false);
                                            mSortedResult.setFood_categories(mResultObj.getString("food_categories"));
                                            mSortedResult.setTendency(mResultObj.getString("tendency"));
                                            mSortedResult.setFood_time(mResultObj.getString("food_time"));
                                            mSortedResult.setSelected_tendency(mResultObj.getString("selected_tendency"));
                                            // The label depends on whether the stored gender
                                            // equals male, ignoring case: male gets the 6-8 oz.
                                            // label and any other value gets the 4-6 oz. label.
                                            mSortedResult.setFoodLimitGenderWise(sharePreferenceManager.getUserLoginData(Result.class).getGender().equalsIgnoreCase("male") ? " (6-8 oz.)" : " (4-6 oz.)");
                                            mSortedResult.setFood_score(mResultObj.getInt("food_score"));
                                            mArrSuggestedFood.add(mSortedResult);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A missing key or wrong type in any entry stops the loop. Entries
                            // added before it stay in the list.
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the save body from the open dialog, its computed final_ values and the matched
     * planner entry, then posts it. flag and position matter only when isCommon is false, where
     * they choose the item id.
     */
    private void addToList(final String flag, int position, NutrientSortedResult nutrientSortedResult, boolean isCommon) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strUrl = Utils.getAppUrl() + "api/patients/new_saveMaintFood";
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            // The name comes from the dialog text that getFoodDatails set from the detail
            // response.
            mJsonObject.put("food_name", mTxtFoodName.getText().toString());
            mJsonObject.put("food_time", getIntent().getExtras().getString("foodTime"));
            // serving is the spinner's selected measure when the food has a non-empty measure
            // list; otherwise it is the food's own serving unit.
            mJsonObject.put("serving", mListDialogFoods.get(0).getmListMeasures() != null && mListDialogFoods.get(0).getmListMeasures().size() > 0 ? mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getMeasure() : mListDialogFoods.get(0).getServing_unit());

            // nixItemId is set only by the common and common_natural detail load, so it belongs to
            // the last such food opened.
            if (isCommon)
                mJsonObject.put("nutritionix_id", nixItemId);
            else {
                if (flag.equalsIgnoreCase("common")) {
                    mJsonObject.put("nutritionix_id", "");
                } else
                    mJsonObject.put("nutritionix_id", "B" + mArrTempBrandeFood.get(position).getNix_item_id());
            }
            mJsonObject.put("intake_quantity", mEdtQty.getText().toString());
            // Macro values go through df, so 12.34 g is sent as 12.3. Calories use two decimals,
            // so 245.678 is sent as 245.68.
            mJsonObject.put("fats", df.format(final_fats).toString());
            mJsonObject.put("proteins", df.format(final_protein).toString());
            mJsonObject.put("carbs", df.format(final_carbs).toString());
            mJsonObject.put("date", getIntent().getExtras().getString("Date"));
            mJsonObject.put("nutrients", vitamins);
            mJsonObject.put("geneticscore", genesyncScore);
            mJsonObject.put("calories", String.format("%.2f", final_calories));
            CharSequence day = DateFormat.format("EEEE", sdf.parse(getIntent().getExtras().getString("Date")).getTime()); // getting full name of the day
            mJsonObject.put("day", day.toString());
            mJsonObject.put("macro_flag", "1");
            // When getFoodIfAvailable found no entry, nutrientSortedResult is null and this line
            // throws. The catch below prints the exception, and the body is posted without
            // food_id, scaling and tendency; the fields put earlier are still sent.
            mJsonObject.put("food_id", nutrientSortedResult.getFood_id());
            mJsonObject.put("scaling", String.valueOf(nutrientSortedResult.getScaling()));
            mJsonObject.put("tendency", nutrientSortedResult.getSelected_tendency());
            mJsonObject.put("nutrients", vitamins);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The body is copied through its string form before posting, and the JSONException
            // caught below comes from that copy. AQuery shows the shared dialog while the post
            // runs.
            mAQuery.progress(spotsDialog).post(strUrl, new JSONObject(mJsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/new_saveMaintFood")) {
                                // A true status toasts success, closes the sheet and clears
                                // vitamins. A false status toasts the server's message and keeps
                                // the sheet open.
                                if (object.getBoolean("status")) {
                                    Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.str_new_food_add_success));
                                    mDialogFoodDetails.dismiss();
                                    vitamins = "";
                                } else {
                                    Messages.showToastShortDuration(ViewAllRecipesActivity.this, object.getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.api_error));
                    }


                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the planner entry in mArrSuggestedFood whose food name equals the given one,
     * ignoring case. It returns null when the argument is null, when its food_id is null or when
     * nothing matches. With several matches the last one wins, because the loop never stops early.
     */
    private NutrientSortedResult getFoodIfAvailable(NutrientSortedResult mSelectedValue) {
        NutrientSortedResult mSearchResultTemp = null;
        if (mSelectedValue != null) {
            try {
                for (int j = 0; j < mArrSuggestedFood.size(); j++) {
                    // The food_id test guards the name comparison, so a null id skips every entry.
                    if (mSelectedValue.getFood_id() != null) {
                        if (mSelectedValue.getFood_name().equalsIgnoreCase(mArrSuggestedFood.get(j).getFood_name())) {
                            mSearchResultTemp = mArrSuggestedFood.get(j);
                        }
                    }

                }
            } catch (Exception e) {
                // An exception, such as a null name on the given food, is shown as a toast, and
                // the match found so far, possibly null, is returned.
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        return mSearchResultTemp;
    }

    /**
     * Loads the tapped food's full details into the open sheet and sets up the quantity and
     * measure recalculation. Common and natural foods are queried again by name; branded foods are
     * looked up by item id. Only the first result is used.
     */
    private void getFoodDatails(final String flag, int position) {
        if (flag.equalsIgnoreCase("common") || flag.equalsIgnoreCase("common_natural")) {
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("x-app-id", Utils.getXAppId());
            headerMap.put("x-app-key", Utils.getXAppKey());
            QueryModel queryModel = new QueryModel();
            // The position indexes the list that produced the tap: mArrTempCommonFood for common,
            // mListFoods for common_natural.
            if (flag.equalsIgnoreCase("common")) {
                queryModel.setQuery(mArrTempCommonFood.get(position).getFood_name());
            } else {
                queryModel.setQuery(mListFoods.get(position).getFood_name());
            }
            Call<FoodDetailsOutput> callNutriSearchFood = nutriFoodWebService.getCommonFood(headerMap, queryModel);
            spotsDialog.show();
            callNutriSearchFood.enqueue(new Callback<FoodDetailsOutput>() {
                @Override
                public void onResponse(Call<FoodDetailsOutput> call, Response<FoodDetailsOutput> response) {
                    if (response.isSuccessful()) {
                        // The old list is cleared, then replaced by the response list, so element
                        // 0 is always the newly loaded food.
                        mListDialogFoods.clear();
                        mListDialogFoods = response.body().getmList();
                        if (mListDialogFoods.size() > 0) {
                            // Starts the score request. Its response fills the score section and
                            // shows Add, independently of the rest of this callback.
                            JSONArray targetArrNutrient = getFullNutrient(mListDialogFoods);
                            getFoodScore(targetArrNutrient);
                            // Kept for addToList, which sends it as the item id when saving common
                            // and common_natural foods.
                            nixItemId = mListDialogFoods.get(0).getNix_item_id();
                            mTxtFoodName.setText(mListDialogFoods.get(0).getFood_name());
                            mTxtFoodNameForScore.setText(mListDialogFoods.get(0).getFood_name());
                            mTxtPatientName.setText(sharePreferenceManager.getUserLoginData(Result.class).getFullName() + "'s");
                            // The brand line shows only when the response has a brand name.
                            mTxtBrandName.setVisibility(mListDialogFoods.get(0).getBrand_name() == null ? View.GONE : View.VISIBLE);
                            mTxtBrandName.setText(mListDialogFoods.get(0).getBrand_name() != null ? mListDialogFoods.get(0).getBrand_name() : "");
                            mTxtProteins.setText(df.format(mListDialogFoods.get(0).getNf_protein()) + "g");
                            mTxtCarbs.setText(df.format(mListDialogFoods.get(0).getNf_total_carbohydrate()) + "g");
                            mTxtFats.setText(df.format(mListDialogFoods.get(0).getNf_total_fat()) + "g");
                            // Set before the quantity watcher below is attached, so this line
                            // doesn't trigger a recalculation.
                            mEdtQty.setText(mListDialogFoods.get(0).getServing_qty() + "");
                            // The final_ values start as the response's own serving, so saving
                            // without changes sends those amounts.
                            final_protein = mListDialogFoods.get(0).getNf_protein();
                            final_fats = mListDialogFoods.get(0).getNf_total_fat();
                            final_carbs = mListDialogFoods.get(0).getNf_total_carbohydrate();
                            final_calories = mListDialogFoods.get(0).getNf_calories();

                            // Calories are shown without the g suffix and are not animated.
                            mTxtCalories.setText(df.format(mListDialogFoods.get(0).getNf_calories()));
                            // Each macro animates from 0 up to its value and ends on the same text
                            // that was set just above.
                            animateTextView(0, mListDialogFoods.get(0).getNf_protein(), mTxtProteins);
                            animateTextView(0, mListDialogFoods.get(0).getNf_total_carbohydrate(), mTxtCarbs);
                            animateTextView(0, mListDialogFoods.get(0).getNf_total_fat(), mTxtFats);
                            mListMeasures.clear();
                            mTxtServingUnit.setText(mListDialogFoods.get(0).getServing_unit());
                            // With a measure list, the spinner takes the place of the serving unit
                            // text; without one, the unit text shows.
                            mSpnrMeasures.setVisibility(mListDialogFoods.get(0).getmListMeasures() != null ? View.VISIBLE : View.GONE);
                            mTxtServingUnit.setVisibility(mListDialogFoods.get(0).getmListMeasures() != null ? View.GONE : View.VISIBLE);
                            // Per-unit values for foods without measures. Example: 10 g protein
                            // for a serving_qty of 2 gives 5 g, so typing 3 shows 15 g.
                            _1protein = mListDialogFoods.get(0).getNf_protein() / mListDialogFoods.get(0).getServing_qty();
                            _1carbs = mListDialogFoods.get(0).getNf_total_carbohydrate() / mListDialogFoods.get(0).getServing_qty();
                            _1fats = mListDialogFoods.get(0).getNf_total_fat() / mListDialogFoods.get(0).getServing_qty();
                            _1calories = mListDialogFoods.get(0).getNf_calories() / mListDialogFoods.get(0).getServing_qty();
                            if (mListDialogFoods.get(0).getmListMeasures() != null) {
                                mListMeasures = mListDialogFoods.get(0).getmListMeasures();
                                FoodMEasureAdapter foodMEasureAdapter = new FoodMEasureAdapter(ViewAllRecipesActivity.this, mListMeasures);
                                mSpnrMeasures.setAdapter(foodMEasureAdapter);
                                // preselect the measure matching the serving unit of the chosen food
                                int selectedMeasure = 0;
                                // The last measure whose name equals the tapped item's serving
                                // unit, ignoring case, is chosen. With no match, index 0 stays.
                                for (int j = 0; j < mListDialogFoods.get(0).getmListMeasures().size(); j++) {
                                    if (flag.equalsIgnoreCase("common")
                                            ? mArrTempCommonFood.get(position).getServing_unit().equalsIgnoreCase(mListDialogFoods.get(0).getmListMeasures().get(j).getMeasure())
                                            : mListFoods.get(position).getServing_unit().equalsIgnoreCase(mListDialogFoods.get(0).getmListMeasures().get(j).getMeasure())) {
                                        selectedMeasure = j;
                                    }
                                }
                                // Android's spinner reports its initial selection to its listener
                                // once it is laid out. The listener set just below therefore also
                                // runs for this preselected measure and computes values for one of
                                // it.
                                mSpnrMeasures.setSelection(selectedMeasure);
                            }

                            mSpnrMeasures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Only foods with measures react; for other foods a selection
                                    // changes nothing.
                                    if (mListDialogFoods.get(0).getmListMeasures() != null) {
                                        // Resets the quantity to 1. setText fires the quantity
                                        // watcher, which computes the same values for quantity 1
                                        // before this handler sets them again.
                                        mEdtQty.setText("1");
                                        // Value per one of the selected measure: the measure's
                                        // weight over the food's serving weight in grams, times
                                        // the food's value, divided by the measure's qty. Example:
                                        // a 240 g measure with qty 2 on a 100 g serving with 20 g
                                        // protein gives 240 / 100 * 20 / 2 = 24 g.
                                        float mProteins = ((mListMeasures.get(position).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_protein()) / Float.parseFloat(mListMeasures.get(position).getQty()));
                                        float mCarbs = ((mListMeasures.get(position).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_total_carbohydrate()) / Float.parseFloat(mListMeasures.get(position).getQty()));
                                        float mFats = ((mListMeasures.get(position).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_total_fat()) / Float.parseFloat(mListMeasures.get(position).getQty()));
                                        float mCalorie = ((mListMeasures.get(position).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_calories()) / Float.parseFloat(mListMeasures.get(position).getQty()));
                                        mTxtProteins.setText(df.format(mProteins) + "g");
                                        mTxtCarbs.setText(df.format(mCarbs) + "g");
                                        mTxtFats.setText(df.format(mFats) + "g");
                                        final_protein = mProteins;
                                        final_fats = mFats;
                                        final_carbs = mCarbs;
                                        final_calories = mCalorie;
                                        mTxtCalories.setText(df.format(mCalorie) + "");
                                        // The animation starts from the response's own serving
                                        // value, not from the value shown before.
                                        animateTextView(mListDialogFoods.get(0).getNf_protein(), mProteins, mTxtProteins);
                                        animateTextView(mListDialogFoods.get(0).getNf_total_carbohydrate(), mCarbs, mTxtCarbs);
                                        animateTextView(mListDialogFoods.get(0).getNf_total_fat(), mFats, mTxtFats);
                                    }

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                            mEdtQty.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Empty text only shows a toast. The final_ values keep their
                                    // last amounts, so a save after clearing the box sends them.
                                    if (s.length() > 0) {
                                        // A lone dot is cleared, which fires this watcher again
                                        // with empty text, so two toasts appear.
                                        if (!s.toString().equalsIgnoreCase(".")) {
                                            if (mListDialogFoods.get(0).getmListMeasures() != null) {
                                                // Same ratio as the spinner handler, then multiplied
                                                // by the typed quantity. Example: 24 g per measure
                                                // with a quantity of 1.5 gives 36 g.
                                                float protien = (mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams()) * mListDialogFoods.get(0).getNf_protein() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float carbs = (mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams()) * mListDialogFoods.get(0).getNf_total_carbohydrate() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float fat = (mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams()) * mListDialogFoods.get(0).getNf_total_fat() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float calorie = (mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_calories()) / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                mTxtProteins.setText(df.format(protien * Float.parseFloat(s.toString())) + "g");
                                                mTxtCarbs.setText(df.format(carbs * Float.parseFloat(s.toString())) + "g");
                                                mTxtFats.setText(df.format(fat * Float.parseFloat(s.toString())) + "g");
                                                final_protein = protien * Float.parseFloat(s.toString());
                                                final_fats = fat * Float.parseFloat(s.toString());
                                                final_carbs = carbs * Float.parseFloat(s.toString());
                                                final_calories = calorie * Float.parseFloat(s.toString());
                                                mTxtCalories.setText(df.format(calorie * Float.parseFloat(s.toString())) + "");
                                                animateTextView(mListDialogFoods.get(0).getNf_protein(), protien * Float.parseFloat(s.toString()), mTxtProteins);
                                                animateTextView(mListDialogFoods.get(0).getNf_total_carbohydrate(), carbs * Float.parseFloat(s.toString()), mTxtCarbs);
                                                animateTextView(mListDialogFoods.get(0).getNf_total_fat(), fat * Float.parseFloat(s.toString()), mTxtFats);
                                            } else {
                                                // Without measures, the per-unit values are
                                                // multiplied by the typed quantity.
                                                float protien = _1protein * Float.parseFloat(s.toString());
                                                float carbs = _1carbs * Float.parseFloat(s.toString());
                                                float fat = _1fats * Float.parseFloat(s.toString());
                                                float calorie = _1calories * Float.parseFloat(s.toString());
                                                mTxtProteins.setText(df.format(protien) + "g");
                                                mTxtCarbs.setText(df.format(carbs) + "g");
                                                mTxtFats.setText(df.format(fat) + "g");
                                                final_protein = protien;
                                                final_fats = fat;
                                                final_carbs = carbs;
                                                final_calories = calorie;
                                                mTxtCalories.setText(df.format(calorie) + "");
                                                animateTextView(mListDialogFoods.get(0).getNf_protein(), protien, mTxtProteins);
                                                animateTextView(mListDialogFoods.get(0).getNf_total_carbohydrate(), carbs, mTxtCarbs);
                                                animateTextView(mListDialogFoods.get(0).getNf_total_fat(), fat, mTxtFats);
                                            }
                                        } else {
                                            mEdtQty.setText("");
                                            Messages.showToastShortDuration(ViewAllRecipesActivity.this, "Please enter valid quantity.");
                                        }

                                    } else {
                                        Messages.showToastShortDuration(ViewAllRecipesActivity.this, "Please enter valid quantity.");
                                    }

                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });


                        }
                    } else {
                        // On an HTTP error the parsed message is toasted, and the sheet keeps its
                        // empty fields with Add hidden.
                        APIError error = ErrorUtils.parseError(response);
                        Messages.showToastShortDuration(ViewAllRecipesActivity.this, " " + error.message());
                    }
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<FoodDetailsOutput> call, Throwable t) {
                    Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.api_error));
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                }
            });
        } else if (flag.equalsIgnoreCase("branded")) {
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("x-app-id", Utils.getXAppId());
            headerMap.put("x-app-key", Utils.getXAppKey());
            // Branded details are looked up by the item id in mArrTempBrandeFood at the tapped
            // position.
            Call<FoodDetailsOutput> callNutriSearchFood = nutriFoodWebService.getBrandedFood(headerMap, mArrTempBrandeFood.get(position).getNix_item_id());
            spotsDialog.show();
            callNutriSearchFood.enqueue(new Callback<FoodDetailsOutput>() {
                @Override
                public void onResponse(Call<FoodDetailsOutput> call, Response<FoodDetailsOutput> response) {
                    if (response.isSuccessful()) {
                        mListDialogFoods.clear();
                        mListDialogFoods = response.body().getmList();
                        if (mListDialogFoods.size() > 0) {
                            JSONArray targetArrNutrient = getFullNutrient(mListDialogFoods);
                            // Unlike the common path, nixItemId is not set here; addToList builds
                            // the branded id from mArrTempBrandeFood instead.
                            getFoodScore(targetArrNutrient);
                            mTxtFoodName.setText(mListDialogFoods.get(0).getFood_name());
                            mTxtFoodNameForScore.setText(mListDialogFoods.get(0).getFood_name());
                            mTxtPatientName.setText(sharePreferenceManager.getUserLoginData(Result.class).getFullName() + "'s");
                            mTxtBrandName.setVisibility(mListDialogFoods.get(0).getBrand_name() == null ? View.GONE : View.VISIBLE);
                            mTxtBrandName.setText(mListDialogFoods.get(0).getBrand_name() != null ? mListDialogFoods.get(0).getBrand_name() : "");
                            mTxtProteins.setText(df.format(mListDialogFoods.get(0).getNf_protein()) + "g");
                            mTxtCarbs.setText(df.format(mListDialogFoods.get(0).getNf_total_carbohydrate()) + "g");
                            mTxtFats.setText(df.format(mListDialogFoods.get(0).getNf_total_fat()) + "g");
                            mEdtQty.setText(mListDialogFoods.get(0).getServing_qty() + "");
                            final_protein = mListDialogFoods.get(0).getNf_protein();
                            final_fats = mListDialogFoods.get(0).getNf_total_fat();
                            final_carbs = mListDialogFoods.get(0).getNf_total_carbohydrate();
                            final_calories = mListDialogFoods.get(0).getNf_calories();
                            mTxtCalories.setText(df.format(mListDialogFoods.get(0).getNf_calories()));
                            animateTextView(0, mListDialogFoods.get(0).getNf_protein(), mTxtProteins);
                            animateTextView(0, mListDialogFoods.get(0).getNf_total_carbohydrate(), mTxtCarbs);
                            animateTextView(0, mListDialogFoods.get(0).getNf_total_fat(), mTxtFats);

                            mListMeasures.clear();
                            mTxtServingUnit.setText(mListDialogFoods.get(0).getServing_unit());
                            mSpnrMeasures.setVisibility(mListDialogFoods.get(0).getmListMeasures() != null ? View.VISIBLE : View.GONE);

                            mTxtServingUnit.setVisibility(mListDialogFoods.get(0).getmListMeasures() != null ? View.GONE : View.VISIBLE);

                            _1protein = mListDialogFoods.get(0).getNf_protein() / mListDialogFoods.get(0).getServing_qty();
                            _1carbs = mListDialogFoods.get(0).getNf_total_carbohydrate() / mListDialogFoods.get(0).getServing_qty();
                            _1fats = mListDialogFoods.get(0).getNf_total_fat() / mListDialogFoods.get(0).getServing_qty();
                            _1calories = mListDialogFoods.get(0).getNf_calories() / mListDialogFoods.get(0).getServing_qty();
                            // This path doesn't preselect a measure, so the spinner starts at
                            // index 0 and its first report computes values for that measure.
                            if (mListDialogFoods.get(0).getmListMeasures() != null) {
                                mListMeasures = mListDialogFoods.get(0).getmListMeasures();
                                FoodMEasureAdapter foodMEasureAdapter = new FoodMEasureAdapter(ViewAllRecipesActivity.this, mListMeasures);
                                mSpnrMeasures.setAdapter(foodMEasureAdapter);
                            }
                            mSpnrMeasures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Only foods with measures react, as in the common path.
                                    if (mListDialogFoods.get(0).getmListMeasures() != null) {
                                        mEdtQty.setText("1");
                                        // On the branded path, protein, carbs, fat and calories
                                        // all scale by serving_weight_grams. Example: a 60 g
                                        // measure of qty 1 with a 30 g serving doubles the
                                        // values.
                                        float mProteins = ((mListMeasures.get(position).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_protein()) / Float.parseFloat(mListMeasures.get(position).getQty()));
                                        float mCarbs = ((mListMeasures.get(position).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_total_carbohydrate()) / Float.parseFloat(mListMeasures.get(position).getQty()));
                                        float mFats = ((mListMeasures.get(position).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_total_fat()) / Float.parseFloat(mListMeasures.get(position).getQty()));
                                        float mCalorie = ((mListMeasures.get(position).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_calories()) / Float.parseFloat(mListMeasures.get(position).getQty()));
                                        mTxtProteins.setText(df.format(mProteins) + "g");
                                        mTxtCarbs.setText(df.format(mCarbs) + "g");
                                        mTxtFats.setText(df.format(mFats) + "g");
                                        final_protein = mProteins;
                                        final_fats = mFats;
                                        final_carbs = mCarbs;
                                        final_calories = mCalorie;
                                        mTxtCalories.setText(df.format(mCalorie) + "");
                                        animateTextView(mListDialogFoods.get(0).getNf_protein(), mProteins, mTxtProteins);
                                        animateTextView(mListDialogFoods.get(0).getNf_total_carbohydrate(), mCarbs, mTxtCarbs);
                                        animateTextView(mListDialogFoods.get(0).getNf_total_fat(), mFats, mTxtFats);
                                    }

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                            mEdtQty.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Same empty-text and lone-dot handling as the common path.
                                    if (s.length() > 0) {
                                        if (!s.toString().equalsIgnoreCase(".")) {
                                            if (mListDialogFoods.get(0).getmListMeasures() != null) {
                                                // Same ratio as the spinner handler: selected
                                                // measure weight over the base serving weight,
                                                // times the base nutrient, divided by measure qty,
                                                // then multiplied by the typed quantity.
                                                float protien = (mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams()) * mListDialogFoods.get(0).getNf_protein() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float carbs = (mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams()) * mListDialogFoods.get(0).getNf_total_carbohydrate() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float fat = (mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams()) * mListDialogFoods.get(0).getNf_total_fat() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float calorie = (mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / mListDialogFoods.get(0).getServing_weight_grams() * mListDialogFoods.get(0).getNf_calories()) / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                mTxtProteins.setText(df.format(protien * Float.parseFloat(s.toString())) + "g");
                                                mTxtCarbs.setText(df.format(carbs * Float.parseFloat(s.toString())) + "g");
                                                mTxtFats.setText(df.format(fat * Float.parseFloat(s.toString())) + "g");
                                                final_protein = protien * Float.parseFloat(s.toString());
                                                final_fats = fat * Float.parseFloat(s.toString());
                                                final_carbs = carbs * Float.parseFloat(s.toString());
                                                final_calories = calorie * Float.parseFloat(s.toString());
                                                mTxtCalories.setText(df.format(calorie * Float.parseFloat(s.toString())) + "");
                                                animateTextView(mListDialogFoods.get(0).getNf_protein(), protien * Float.parseFloat(s.toString()), mTxtProteins);
                                                animateTextView(mListDialogFoods.get(0).getNf_total_carbohydrate(), carbs * Float.parseFloat(s.toString()), mTxtCarbs);
                                                animateTextView(mListDialogFoods.get(0).getNf_total_fat(), fat * Float.parseFloat(s.toString()), mTxtFats);
                                            } else {
                                                // Without measures, the per-unit values are
                                                // multiplied by the typed quantity, as in the common
                                                // path.
                                                float protien = _1protein * Float.parseFloat(s.toString());
                                                float carbs = _1carbs * Float.parseFloat(s.toString());
                                                float fat = _1fats * Float.parseFloat(s.toString());
                                                float calorie = _1calories * Float.parseFloat(s.toString());
                                                mTxtProteins.setText(df.format(protien) + "g");
                                                mTxtCarbs.setText(df.format(carbs) + "g");
                                                mTxtFats.setText(df.format(fat) + "g");
                                                final_protein = protien;
                                                final_fats = fat;
                                                final_carbs = carbs;
                                                final_calories = calorie;
                                                mTxtCalories.setText(df.format(calorie) + "");
                                                animateTextView(mListDialogFoods.get(0).getNf_protein(), protien, mTxtProteins);
                                                animateTextView(mListDialogFoods.get(0).getNf_total_carbohydrate(), carbs, mTxtCarbs);
                                                animateTextView(mListDialogFoods.get(0).getNf_total_fat(), fat, mTxtFats);
                                            }
                                        } else {
                                            mEdtQty.setText("");
                                            Messages.showToastShortDuration(ViewAllRecipesActivity.this, "Please enter valid quantity.");
                                        }

                                    } else {
                                        Messages.showToastShortDuration(ViewAllRecipesActivity.this, "Please enter valid quantity.");
                                    }

                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });


                        }
                    } else {
                        // On an HTTP error the parsed message is toasted, and the sheet keeps its
                        // empty fields.
                        APIError error = ErrorUtils.parseError(response);
                        Messages.showToastShortDuration(ViewAllRecipesActivity.this, " " + error.message());
                    }
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<FoodDetailsOutput> call, Throwable t) {
                    Messages.showToastShortDuration(ViewAllRecipesActivity.this, getString(R.string.api_error));
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                }
            });
        }


    }

    /**
     * Animates the text from initialValue to finalValue over 1500 ms, writing each frame through
     * df with a g suffix, so the last frame matches the text callers set directly. Example: 0 to
     * 12.34 ends on 12.3g.
     */
    public void animateTextView(float initialValue, float finalValue, final TextView textview) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(initialValue, finalValue);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated Float is turned into a string and parsed back before formatting.
                textview.setText(df.format(Float.parseFloat(animation.getAnimatedValue().toString())) + "g");
            }
        });
        valueAnimator.start();
    }

    /**
     * Turns the first food's full nutrient list into a JSON array of name and dv_percent objects
     * for getFoodScore, and stores the comma-joined names in vitamins for addToList. Only the
     * listed attrIds with a value above 0 are kept. dv_percent is the value divided by that
     * nutrient's fixed divisor, times 100.
     */
    private JSONArray getFullNutrient(List<FoodDetailsResult> mListDialogFoods) {
        JSONArray targetArrTemp = new JSONArray();
        // vitamins is reset first, so a food with no full nutrients leaves it empty and returns an
        // empty array.
        vitamins = "";
        if (mListDialogFoods.get(0).getFullNutrients().size() > 0) {
            vitamins = "";
            List<String> vitaminList = new ArrayList<>();

            for (int i = 0; i < mListDialogFoods.get(0).getFullNutrients().size(); i++) {
                try {
                    // A new object is made for each nutrient but is added only when the attrId is
                    // listed and the value is positive.
                    JSONObject targetObj = new JSONObject();
                    if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 301) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            // Example: a Calcium value of 650 gives 650 / 1300 * 100 = 50.
                            double calciumDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 1300) * 100;
                            targetObj.put("name", "Calcium");
                            targetObj.put("dv_percent", calciumDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Calcium");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 303) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            // Example: an Iron value of 9 gives 9 / 18 * 100 = 50.
                            double ironDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 18) * 100;
                            targetObj.put("name", "Iron");
                            targetObj.put("dv_percent", ironDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Iron");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 306) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double potassiumDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 4700) * 100;
                            targetObj.put("name", "Potassium");
                            targetObj.put("dv_percent", potassiumDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Potassium");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 324 || mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 328) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double vitaminDDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 800) * 100;
                            targetObj.put("name", "Vitamin D");
                            targetObj.put("dv_percent", vitaminDDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Vitamin D");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 312) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double copperDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 0.9) * 100;
                            targetObj.put("name", "Copper");
                            targetObj.put("dv_percent", copperDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Copper");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 417) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double folateDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 400) * 100;
                            targetObj.put("name", "Folate");
                            targetObj.put("dv_percent", folateDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Folate");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 304) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double magnesiumDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 420) * 100;
                            targetObj.put("name", "Magnesium");
                            targetObj.put("dv_percent", magnesiumDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Magnesium");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 573 || mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 323) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double vitaminEDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 15) * 100;
                            targetObj.put("name", "Vitamin E");
                            targetObj.put("dv_percent", vitaminEDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Vitamin E");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 578 || mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 418) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double vitaminB12DvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 2.4) * 100;
                            targetObj.put("name", "Vitamin B-12");
                            targetObj.put("dv_percent", vitaminB12DvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Vitamin B-12");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 305) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double phosphorusDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 1250) * 100;
                            targetObj.put("name", "Phosphorus");
                            targetObj.put("dv_percent", phosphorusDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Phosphorus");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 317) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double seleniumDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 55) * 100;
                            targetObj.put("name", "Selenium");
                            targetObj.put("dv_percent", seleniumDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Selenium");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 320) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double vitaminADvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 900) * 100;
                            targetObj.put("name", "Vitamin A");
                            targetObj.put("dv_percent", vitaminADvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Vitamin A");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 415) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double vitaminB6DvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 1.7) * 100;
                            targetObj.put("name", "Vitamin B-6");
                            targetObj.put("dv_percent", vitaminB6DvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Vitamin B-6");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 401) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double vitaminCDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 90) * 100;
                            targetObj.put("name", "Vitamin C");
                            targetObj.put("dv_percent", vitaminCDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Vitamin C");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 309) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double zincDvPercentDvValue = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 11) * 100;
                            targetObj.put("name", "Zinc");
                            targetObj.put("dv_percent", zincDvPercentDvValue);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Zinc");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 421) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double cholineDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 550) * 100;
                            targetObj.put("name", "Choline");
                            targetObj.put("dv_percent", cholineDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Choline");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 291) {
                        // Dietary Fibre goes into the array for scoring, but its name is not added
                        // to vitamins. Saturated Fat and Added Sugars below are handled the same
                        // way.
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dietaryFibresDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 28) * 100;
                            targetObj.put("name", "Dietary Fibre");
                            targetObj.put("dv_percent", dietaryFibresDvPercent);
                            targetArrTemp.put(targetObj);
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 606) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double satureatedFatDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 20) * 100;
                            targetObj.put("name", "Saturated Fat");
                            targetObj.put("dv_percent", satureatedFatDvPercent);
                            targetArrTemp.put(targetObj);
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 307) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double sodiumDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 2300) * 100;
                            targetObj.put("name", "Sodium");
                            targetObj.put("dv_percent", sodiumDvPercent);
                            targetArrTemp.put(targetObj);
                            vitaminList.add("Sodium");
                        }
                    } else if (mListDialogFoods.get(0).getFullNutrients().get(i).getAttrId() == 539) {
                        if (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double addedSugarsDvPercent = (mListDialogFoods.get(0).getFullNutrients().get(i).getValue() / 50) * 100;
                            targetObj.put("name", "Added Sugars");
                            targetObj.put("dv_percent", addedSugarsDvPercent);
                            targetArrTemp.put(targetObj);
                        }
                    }
                } catch (JSONException e) {
                    // A JSON error skips only this nutrient, and the loop goes on.
                    e.printStackTrace();
                }
            }
            // Names are joined in list order with commas and no spaces, for example Calcium,Iron.
            vitamins = TextUtils.join(",", vitaminList);
            // Logs the joined names at error level under the tag TAG.
            Log.e("TAG", "NutrientFromList: " + vitamins);
        }

        return targetArrTemp;
    }


    /**
     * Posts the patient id and nutrient array and fills the sheet's score section: total points,
     * the three tendency lists and the FDA recommendation and limitation lists, each header hidden
     * when its list is empty. It writes to the views that openDetailDialog bound last.
     */
    private void getFoodScore(final JSONArray targetArrNutrient) {
        Call<FoodNutrientsResult> callFoodScore = webService.getGenesyncNutrientScore(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), targetArrNutrient);
        callFoodScore.enqueue(new Callback<FoodNutrientsResult>() {
            @Override
            public void onResponse(Call<FoodNutrientsResult> call, Response<FoodNutrientsResult> response) {
                if (response.isSuccessful()) {
                    // A false status leaves the section unchanged and Add hidden.
                    if (response.body().isStatus()) {
                        mListLowNutrients.clear();
                        mListBelowAvgNutrients.clear();
                        mListNormalNutrients.clear();
                        genesyncScore = "";
                        mListFDARecommendations.clear();
                        mListFDALimitations.clear();
                        // The score is shown with a PTS suffix, for example 42 PTS.
                        mTxtGnesyncScore.setText(response.body().getTotalScore() + " PTS");
                        // String.valueOf never returns an empty string, so a true status always
                        // shows Add.
                        genesyncScore = String.valueOf(response.body().getTotalScore());
                        if (!genesyncScore.isEmpty()) {
                            mBtnAdd.setVisibility(View.VISIBLE);
                        } else {
                            mBtnAdd.setVisibility(View.GONE);
                        }
                        // Each nutrient goes into at most one tendency list and, separately, at
                        // most one FDA list, so it can appear in both sections.
                        for (int i = 0; i < response.body().getFoodNutrientlist().size(); i++) {
                            if (response.body().getFoodNutrientlist().get(i).getTendency() != null) {
                                // Tendencies are matched exactly, case included, against LOW,
                                // BELOW AVERAGE and NORMAL; any other value is left out of these
                                // three lists.
                                if (response.body().getFoodNutrientlist().get(i).getTendency().equals("LOW")) {
                                    mListLowNutrients.add(response.body().getFoodNutrientlist().get(i));
                                    // A new adapter is set on every add, so the last one holds the
                                    // complete list.
                                    stickyListLowNutrients.setAdapter(new FoodNutrientAdapter(mListLowNutrients, ViewAllRecipesActivity.this, false));
                                } else if (response.body().getFoodNutrientlist().get(i).getTendency().equals("BELOW AVERAGE")) {
                                    mListBelowAvgNutrients.add(response.body().getFoodNutrientlist().get(i));
                                    stickyListBelowAvgNutrients.setAdapter(new FoodNutrientAdapter(mListBelowAvgNutrients, ViewAllRecipesActivity.this, false));
                                } else if (response.body().getFoodNutrientlist().get(i).getTendency().equals("NORMAL")) {
                                    mListNormalNutrients.add(response.body().getFoodNutrientlist().get(i));
                                    stickyListNormalNutrients.setAdapter(new FoodNutrientAdapter(mListNormalNutrients, ViewAllRecipesActivity.this, false));
                                }
                            }

                            // fda_flag 1 puts the nutrient under recommendations and 2 under
                            // limitations; null or any other value puts it in neither.
                            if (response.body().getFoodNutrientlist().get(i).getFda_flag() != null && response.body().getFoodNutrientlist().get(i).getFda_flag() == 1) {
                                mListFDARecommendations.add(response.body().getFoodNutrientlist().get(i));
                                stickyListFDARecommendations.setAdapter(new FoodNutrientAdapter(mListFDARecommendations, ViewAllRecipesActivity.this, true));
                            } else if (response.body().getFoodNutrientlist().get(i).getFda_flag() != null && response.body().getFoodNutrientlist().get(i).getFda_flag() == 2) {
                                mListFDALimitations.add(response.body().getFoodNutrientlist().get(i));
                                stickyListFDALimitations.setAdapter(new FoodNutrientAdapter(mListFDALimitations, ViewAllRecipesActivity.this, true));
                            }
                        }
                        // Each header follows its list: hidden when the list is empty, shown
                        // otherwise.
                        if (mListLowNutrients.size() == 0) {
                            mTxtMyLowNutrients.setVisibility(View.GONE);
                        } else {
                            mTxtMyLowNutrients.setVisibility(View.VISIBLE);
                        }

                        if (mListBelowAvgNutrients.size() == 0) {
                            mTxtMyBelowAvgNutrients.setVisibility(View.GONE);
                        } else {
                            mTxtMyBelowAvgNutrients.setVisibility(View.VISIBLE);
                        }

                        if (mListNormalNutrients.size() == 0) {
                            mTxtMyNormalNutrients.setVisibility(View.GONE);
                        } else {
                            mTxtMyNormalNutrients.setVisibility(View.VISIBLE);
                        }

                        if (mListFDARecommendations.size() == 0) {
                            mTxtFDARecommendation.setVisibility(View.GONE);
                        } else {
                            mTxtFDARecommendation.setVisibility(View.VISIBLE);
                        }

                        if (mListFDALimitations.size() == 0) {
                            mTxtFDALimitations.setVisibility(View.GONE);
                        } else {
                            mTxtFDALimitations.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            // A failed score request shows a short toast and leaves Add hidden, so the food can't
            // be saved from this sheet.
            @Override
            public void onFailure(Call<FoodNutrientsResult> call, Throwable t) {
                Toast.makeText(ViewAllRecipesActivity.this, "error", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
