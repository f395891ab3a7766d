/*
 * Shows recipe suggestions for one day and one meal time, passed in as the intent extras
 * "selected_day" (yyyy-MM-dd) and "food_time" ("1", "2" or "3"). Each onResume starts a chain of
 * callbacks, one leading to the next: getProtienFatCarbValue loads the macro limits,
 * getOnlineNutrientList loads the patient's nutrient tendencies, getFoodPlannerStatus chooses a
 * branch, getAddedFood lists the foods planned for the meal, and getAllRecipes searches recipes
 * for those foods. The found recipes are tagged by macro balance, sorted and shown in a horizontal
 * list. The steps share their state through fields: the max/target strings, foodNames,
 * mArrSuggestedFood and the incoming extras in mBundle.
 */
package com.lanraren.genesync.MealPlanning;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.MealPlanning.adapter.ViewAllRecipesAdapter;
import com.lanraren.genesync.MealPlanning.model.AllNutrientsValues;
import com.lanraren.genesync.MealPlanning.model.AllRecipes;
import com.lanraren.genesync.MealPlanning.model.FoodPlannerStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AddedFoodPlanAdapter;
import com.lanraren.genesync.app.dna_nutrients.FoodPlannerActivity;
import com.lanraren.genesync.app.newFood.BarCodeScannerActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestedRecipesActivity extends AppCompatActivity {

    @BindView(R.id.txt_suggested_recipes_title)
    TextView txtSuggestedRecipesTitle;
    @BindView(R.id.txt_view_all)
    TextView txtViewAllRecipes;
    @BindView(R.id.recyclerview_suggested_recipes)
    RecyclerView recyclerSuggestedRecipes;
    /**
     * Rebuilt on every successful recipe response in getAllRecipes and attached to
     * recyclerSuggestedRecipes.
     */
    ViewAllRecipesAdapter viewAllRecipesAdapter;
    /**
     * Serves only the recipe search; the second client below serves the patient endpoints
     * (nutrient limits and planner status).
     */
    Api foodWebService = ServiceGenerator.getMealPlanningApi();
    Api webService = ServiceGenerator.getApi();
    @BindView(R.id.edt_search_food)
    EditText mEdtSearch;
    @BindView(R.id.expandable_listview_food_planner)
    ExpandableHeightListView mExpSuggestedFood;
    @BindView(R.id.btn_create_food_planner_based)
    Button btnCreateFoodPlannerBased;
    @BindView(R.id.btn_edit_food_planner_based)
    Button btnEditFoodPlannerBased;
    @BindView(R.id.txt_foodTime)
    TextView txtFoodTimeTitle;
    /**
     * Holds the tagged recipes in display order; the adapter is built on it after sorting.
     */
    ArrayList<AllRecipes.Result> AllRecipesArrayList;
    /**
     * Holds the raw response list. Each element gets its percentages and tag set in place and is
     * then copied by reference into AllRecipesArrayList.
     */
    ArrayList<AllRecipes.Result> tempAllRecipesArrayList;
    // progressbar
    SpotsDialog spotsDialog;
    /**
     * Filled from the "foodList" of the nutrient response, but nothing in this class reads it
     * afterwards.
     */
    List<NutrientSortedResult> mListDNANutrient = new ArrayList<>();
    /**
     * Rows of the current meal's food plan. The list view's adapter is built on this same list, so
     * a clicked position indexes it directly.
     */
    List<NutrientSortedResult> mArrSuggestedFood = new ArrayList<>();
    AQuery mAQuery;
    /**
     * Fallback values sent to the recipe search for each nutrient whose max value is negative.
     */
    private String targetCalorie, targetProtein, targetFat, targetCarbs;
    /**
     * Kept as the server's strings and parsed with Double.parseDouble wherever they are compared.
     * getAllRecipes parses them too, so they must hold numbers before it runs.
     */
    private String maxCalorie, maxProtein, maxFat, maxCarbs;
    /**
     * Comma-joined names of the foods planned for this meal, for example "Rice,Salmon". An empty
     * value means getAllRecipes makes no request and hides the suggestion header.
     */
    private String foodNames = "";
    /**
     * Extras from the launching intent. Besides the day and meal time, they carry the twelve
     * consumed/total/meal-time macro floats that are read here and forwarded to the next screen.
     */
    Bundle mBundle;
    /**
     * Copied from mBundle at the start of each recipe response. They feed the percentage formula
     * in getAllRecipes.
     */
    float mConsumedProtein = 0, mConsumedFats = 0, mConsumedCarbs = 0;
    SharePreferenceManager<Result> sharePreferenceManager;
    float mConsumedProteinPercent = 0, mConsumedFatsPercent = 0, mConsumedCarbsPercent = 0;
    float mTotalProtein = 0, mTotalFats = 0, mTotalCarbs = 0;
    float mMealTimeProtein = 0, mMealTimeFats = 0, mMealTimeCarbs = 0;

    /**
     * Binds the views, sets the title for the meal time and wires the click and search handlers.
     * Loading is left to onResume, so returning to this screen reloads everything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_recipes);

        ButterKnife.bind(this);

        // Stays hidden until a non-empty recipe list arrives in getAllRecipes.
        txtViewAllRecipes.setVisibility(View.GONE);

        // Created once here and shown at the start of each load in getProtienFatCarbValue.
        spotsDialog = new SpotsDialog(SuggestedRecipesActivity.this, "Please Wait...");
        sharePreferenceManager = new SharePreferenceManager<Result>(SuggestedRecipesActivity.this);
        mAQuery = new AQuery(SuggestedRecipesActivity.this);
        // Expanded mode makes the list take the height of all its rows instead of a fixed,
        // scrolling area.
        mExpSuggestedFood.setExpanded(true);
        mBundle = getIntent().getExtras();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Suggested Recipes");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Codes "1", "2" and "3" map to breakfast, lunch and dinner. Any other code leaves the
        // title text as the layout defines it.
        if (getIntent().getExtras().getString("food_time").equals("1")) {
            txtFoodTimeTitle.setText("Breakfast food plan");
        } else if (getIntent().getExtras().getString("food_time").equals("2")) {
            txtFoodTimeTitle.setText("Lunch food plan");
        } else if (getIntent().getExtras().getString("food_time").equals("3")) {
            txtFoodTimeTitle.setText("Dinner food plan");
        }

        // Opens the full recipe list for the whole planned meal: FoodNames is the joined list
        // built by getAddedFood, and no single food, tendency or scaling is chosen. The twelve
        // macro floats are copied unchanged from the incoming extras, so the key spellings (such
        // as "comsumed_protein") must match on both screens.
        txtViewAllRecipes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Date", getIntent().getExtras().getString("selected_day"));
                bundle.putString("FoodNames", foodNames);
                bundle.putBoolean("isFromFoodPlannerList", false);
                bundle.putBoolean("isFromfoodPlannerSearch", false);
                bundle.putString("foodTime", getIntent().getExtras().getString("food_time"));
                bundle.putString("tendancy", "");
                bundle.putInt("scaling", 0);
                bundle.putString("foodPlannerFoodId", "");

                bundle.putFloat("comsumed_protein", mBundle.getFloat("comsumed_protein"));
                bundle.putFloat("consumed_carbs", mBundle.getFloat("consumed_carbs"));
                bundle.putFloat("consumed_fats", mBundle.getFloat("consumed_fats"));
                bundle.putFloat("comsumed_protein_percent", mBundle.getFloat("comsumed_protein_percent"));
                bundle.putFloat("consumed_carbs_percent", mBundle.getFloat("consumed_carbs_percent"));
                bundle.putFloat("consumed_fats_percent", mBundle.getFloat("consumed_fats_percent"));
                bundle.putFloat("total_protein", mBundle.getFloat("total_protein"));
                bundle.putFloat("total_carbs", mBundle.getFloat("total_carbs"));
                bundle.putFloat("total_fats", mBundle.getFloat("total_fats"));
                bundle.putFloat("mealtime_protein", mBundle.getFloat("mealtime_protein"));
                bundle.putFloat("mealtime_carbs", mBundle.getFloat("mealtime_carbs"));
                bundle.putFloat("mealtime_fats", mBundle.getFloat("mealtime_fats"));

                ComponentUtils.startAnotherActivity(SuggestedRecipesActivity.this, ViewAllRecipesActivity.class, bundle);
            }
        });

        // Opens the recipe list for one planned food. The position indexes mArrSuggestedFood, the
        // same list backing the adapter. Unlike the other two launch paths, this one forwards none
        // of the macro floats.
        mExpSuggestedFood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Bundle bundle = new Bundle();
                bundle.putString("Date", getIntent().getExtras().getString("selected_day"));
                bundle.putString("FoodNames", foodNames);
                bundle.putBoolean("isFromFoodPlannerList", true);
                bundle.putBoolean("isFromfoodPlannerSearch", false);
                bundle.putString("commomFoodName", mArrSuggestedFood.get(position).getFood_name());
                bundle.putString("foodTime", getIntent().getExtras().getString("food_time"));
                bundle.putString("tendancy", mArrSuggestedFood.get(position).getTendency());
                bundle.putInt("scaling", mArrSuggestedFood.get(position).getScaling());
                bundle.putString("foodPlannerFoodId", mArrSuggestedFood.get(position).getFood_id());
                ComponentUtils.startAnotherActivity(SuggestedRecipesActivity.this, ViewAllRecipesActivity.class, bundle);
            }
        });


        // Both planner buttons open the same screen with no extras. Only one of them is visible at
        // a time, depending on whether the meal already has planned foods.
        btnEditFoodPlannerBased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFoodPlannerActivity();
            }
        });

        btnCreateFoodPlannerBased.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFoodPlannerActivity();
            }
        });


        // Only the keyboard's search action is handled. An empty field consumes the action without
        // opening anything. Typed text replaces the planned food names as the search terms.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mEdtSearch.getText().length() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Date", getIntent().getExtras().getString("selected_day"));
                        bundle.putString("FoodNames", mEdtSearch.getText().toString());
                        bundle.putBoolean("isFromFoodPlannerList", false);
                        bundle.putBoolean("isFromfoodPlannerSearch", false);
                        bundle.putString("commomFoodName", "");
                        bundle.putString("foodTime", getIntent().getExtras().getString("food_time"));
                        bundle.putString("tendancy", "");
                        bundle.putInt("scaling", 0);
                        bundle.putString("foodPlannerFoodId", "");

                        bundle.putFloat("comsumed_protein", mBundle.getFloat("comsumed_protein"));
                        bundle.putFloat("consumed_carbs", mBundle.getFloat("consumed_carbs"));
                        bundle.putFloat("consumed_fats", mBundle.getFloat("consumed_fats"));
                        bundle.putFloat("comsumed_protein_percent", mBundle.getFloat("comsumed_protein_percent"));
                        bundle.putFloat("consumed_carbs_percent", mBundle.getFloat("consumed_carbs_percent"));
                        bundle.putFloat("consumed_fats_percent", mBundle.getFloat("consumed_fats_percent"));
                        bundle.putFloat("total_protein", mBundle.getFloat("total_protein"));
                        bundle.putFloat("total_carbs", mBundle.getFloat("total_carbs"));
                        bundle.putFloat("total_fats", mBundle.getFloat("total_fats"));
                        bundle.putFloat("mealtime_protein", mBundle.getFloat("mealtime_protein"));
                        bundle.putFloat("mealtime_carbs", mBundle.getFloat("mealtime_carbs"));
                        bundle.putFloat("mealtime_fats", mBundle.getFloat("mealtime_fats"));

                        ComponentUtils.startAnotherActivity(SuggestedRecipesActivity.this, ViewAllRecipesActivity.class, bundle);
                    }
                    // Returning true for the search action stops further default handling. For any
                    // other action, false lets the system act as usual.
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Opens the planner without a bundle, so it gets no day or meal time from here.
     */
    private void callFoodPlannerActivity() {
        ComponentUtils.startAnotherActivity(this, FoodPlannerActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When there is no network, nothing is requested and the dialog is never shown, so the
        // screen keeps whatever it showed before.
        if (NetworkUtils.isNetworkAvailableToastIfNot(SuggestedRecipesActivity.this)) {
            // api to show proten cards value according date selected
            getProtienFatCarbValue();
        }
    }

    // api to get Online Nutrient List, Show scarle code in green, red, orange
    private void getOnlineNutrientList() {
        // Fetches the patient's nutrient tendencies and food list, then moves on to
        // getFoodPlannerStatus for the selected day. The callback compares the URL with the same
        // string it requested, so it only acts on this request's reply. A false status skips the
        // planner steps and goes straight to getAllRecipes with the current foodNames. Any JSON or
        // parse error is caught and printed, which ends the chain at that point.
        String mServiceUrl = Utils.getAppUrl() + "api/patients/getFifteenNutrientsNew/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        try {
            mAQuery.ajax(mServiceUrl, null, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject json, AjaxStatus status) {
                    super.callback(url, json, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFifteenNutrientsNew/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                                if (json.getBoolean("status")) {
                                    mListDNANutrient.clear();
                                    JSONObject mJsonData = json.getJSONObject("result");
                                    JSONArray mJsonArr = mJsonData.getJSONArray("nutrientList");
                                    // Name and tendency pairs used by textToHighlight to colour
                                    // food categories, both here and in getAddedFood.
                                    List<NutrientList> mColoredListDNANutrient = new ArrayList<>();
                                    for (int i = 0; i < mJsonArr.length(); i++) {
                                        JSONObject mDNANutrientobj = (JSONObject) mJsonArr.get(i);
                                        NutrientList mHmNutrientList = new NutrientList();
                                        mHmNutrientList.setId(mDNANutrientobj.getString("id"));
                                        mHmNutrientList.setName(mDNANutrientobj.getString("name"));
                                        mHmNutrientList.setTendency(mDNANutrientobj.getString("tendency"));
                                        mColoredListDNANutrient.add(mHmNutrientList);
                                    }
                                    JSONArray mJsonArrFoodList = mJsonData.getJSONArray("foodList");
                                    for (int i = 0; i < mJsonArrFoodList.length(); i++) {
                                        JSONObject mDNANutrientobj = (JSONObject) mJsonArrFoodList.get(i);
                                        NutrientSortedResult mHmFoodList = new NutrientSortedResult();
                                        mHmFoodList.setFood_id(mDNANutrientobj.getString("id"));
                                        mHmFoodList.setFood_name(mDNANutrientobj.getString("food_name"));
                                        mHmFoodList.setFood_categories(textToHighlight(mDNANutrientobj.getString("food_categories"), mColoredListDNANutrient));
                                        // Scaling arrives as a string in this response and is
                                        // parsed, while getAddedFood reads it with getInt. A
                                        // non-numeric value throws and is caught below, so the
                                        // chain goes no further.
                                        mHmFoodList.setScaling(Integer.parseInt(mDNANutrientobj.getString("scaling")));
                                        mHmFoodList.setSelected_tendency(mDNANutrientobj.getString("tendency"));
                                        mHmFoodList.setFood_score(mDNANutrientobj.getInt("food_score"));
                                        mListDNANutrient.add(mHmFoodList);
                                    }

                                    // The day is parsed only to get its weekday name ("EEEE", for
                                    // example "Monday"), which is handed along the chain. If the
                                    // date fails to parse, the status request is never made.
                                    String dateInput = getIntent().getExtras().getString("selected_day");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        Date d = sdf.parse(dateInput);
                                        CharSequence dayOfTheWeek = DateFormat.format("EEEE", d.getTime());

                                        if (NetworkUtils.isNetworkAvailableToastIfNot(SuggestedRecipesActivity.this)) {
                                            getFoodPlannerStatus(dayOfTheWeek, mColoredListDNANutrient);
                                        }

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                }else {
                                    // With no nutrient data there is no plan to show, so all three
                                    // plan widgets are hidden. If foodNames is still empty,
                                    // getAllRecipes only dismisses the dialog and hides the
                                    // suggestion header.
                                    mListDNANutrient.clear();
                                    btnEditFoodPlannerBased.setVisibility(View.GONE);
                                    txtFoodTimeTitle.setVisibility(View.GONE);
                                    btnCreateFoodPlannerBased.setVisibility(View.GONE);
                                    getAllRecipes(foodNames);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(SuggestedRecipesActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds a comma-separated category string, wrapping each category that matches a nutrient
     * name in a font tag coloured by that nutrient's tendency. For example, with nutrient "Iron"
     * at tendency LOW, the text "Iron, Fish" splits into "Iron" and " Fish". "Iron" becomes "<font
     * color='red'>Iron</font>", and " Fish" is appended after ", " with its own leading space
     * kept. The match is a substring test against the names joined by getList, so a word that is
     * only part of a name also counts.
     */
    private String textToHighlight(String text, List<NutrientList> mColoredListDNANutrient) {
        String[] listWords = text.split(",");
        String arrColorWords = getList(mColoredListDNANutrient);
        String finalText = "";
        for (int i = 0; i < listWords.length; i++) {
            if (arrColorWords.contains(listWords[i].trim())) {
                if (!finalText.equalsIgnoreCase(""))
                    finalText += ", ";
                // The untrimmed word is passed on, so a leading space stays inside the font tag.
                // If no color applies, the category text is shown uncoloured.
                String col = getTxtColor(mColoredListDNANutrient, listWords[i]);
                finalText += col.isEmpty() ? listWords[i] : col;
            } else {
                if (!finalText.equalsIgnoreCase(""))
                    finalText += ", ";
                finalText += listWords[i];
            }
        }
        return finalText;
    }

    /**
     * Joins the nutrient names with commas and no spaces, for example "Iron,Zinc". An empty list
     * gives "", which the substring test in textToHighlight only matches for an empty word.
     */
    private String getList(List<NutrientList> mColoredListDNANutrient) {
        String tmp = "";
        for (int i = 0; i < mColoredListDNANutrient.size(); i++) {
            if (!tmp.equalsIgnoreCase(""))
                tmp += ",";
            tmp += mColoredListDNANutrient.get(i).getName();
        }
        return tmp;
    }

    /**
     * Finds the first nutrient whose name contains the trimmed word and wraps the untrimmed word
     * in a font tag for that nutrient's tendency. Only the tendencies BELOW AVERAGE, LOW and
     * NORMAL are recognised, case-insensitively. Any other tendency, or no matching name, returns
     * "", which textToHighlight treats as uncoloured.
     */
    private String getTxtColor(List<NutrientList> mColoredListDNANutrient, String txt) {
        String txtColorCode = "";
        int i = 0;
        while (i < mColoredListDNANutrient.size()) {
            if (mColoredListDNANutrient.get(i).getName().contains(txt.trim()))
                break;
            i++;
        }
        // no nutrient name matched
        if (i >= mColoredListDNANutrient.size()) {
            return txtColorCode;
        }
        if (mColoredListDNANutrient.get(i).getTendency().equalsIgnoreCase("BELOW AVERAGE")) {
            txtColorCode = "<font color='#FFA500'>" + txt + "</font>";
        }
        if (mColoredListDNANutrient.get(i).getTendency().equalsIgnoreCase("LOW")) {
            txtColorCode = "<font color='red'>" + txt + "</font>";
        }
        if (mColoredListDNANutrient.get(i).getTendency().equalsIgnoreCase("NORMAL")) {
            txtColorCode = "<font color='#228B22'>" + txt + "</font>";
        }
        return txtColorCode;
    }

    // api to get Added food plan by selected date
    private void getAddedFood(String mFoodTimeFlag, CharSequence dayOfTheWeek, List<NutrientList> mColoredListDNANutrient) {
        // Posts the day and patient id and keeps only the rows whose food_time equals the
        // requested meal code, ignoring case. It rebuilds mArrSuggestedFood and foodNames from
        // those rows and shows the matching plan widgets. Whether the status is true or false, it
        // ends by calling getAllRecipes with the resulting foodNames, so an empty plan leads to no
        // recipe search.
        String mServiceUrl = Utils.getAppUrl() + "api/patients/getFoodPlannerByDate";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("date", getIntent().getExtras().getString("selected_day"));
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());

            mAQuery.post(mServiceUrl, jsonObject, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject json, AjaxStatus status) {
                    super.callback(url, json, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFoodPlannerByDate")) {
                                if (json.getBoolean("status")) {
                                    mArrSuggestedFood.clear();
                                    List<String> mSelectedFoodName = new ArrayList<String>();
                                    // Reset before the loop, so a later empty result never
                                    // searches with the names from an earlier load.
                                    foodNames = "";
                                    JSONArray mJsonArr = json.getJSONArray("result");
                                    for (int i = 0; i < mJsonArr.length(); i++) {
                                        JSONObject mFoodPlanobj = (JSONObject) mJsonArr.get(i);
                                        if (mFoodTimeFlag.equalsIgnoreCase(mFoodPlanobj.getString("food_time"))) {
                                            NutrientSortedResult mHmFPResult = new NutrientSortedResult();
                                            mHmFPResult.setId(mFoodPlanobj.getString("id"));
                                            mHmFPResult.setFood_id(mFoodPlanobj.getString("food_id"));
                                            mHmFPResult.setFood_name(mFoodPlanobj.getString("food_name"));
                                            mHmFPResult.setDay(mFoodPlanobj.getString("day"));
                                            mHmFPResult.setScaling(mFoodPlanobj.getInt("scaling"));
                                            mHmFPResult.setFlag(false);
                                            mHmFPResult.setFood_categories(textToHighlight(mFoodPlanobj.getString("food_categories"), mColoredListDNANutrient));
                                            mHmFPResult.setTendency(mFoodPlanobj.getString("tendency"));
                                            mHmFPResult.setFood_time(mFoodPlanobj.getString("food_time"));
                                            mHmFPResult.setSelected_tendency(mFoodPlanobj.getString("selected_tendency"));
                                            // The portion hint depends only on the logged-in
                                            // user's gender. Any value other than "male", ignoring
                                            // case, gets the smaller range.
                                            mHmFPResult.setFoodLimitGenderWise(sharePreferenceManager.getUserLoginData(Result.class).getGender().equalsIgnoreCase("male") ? " (6-8 oz.)" : " (4-6 oz.)");
                                            mHmFPResult.setFood_score(mFoodPlanobj.getInt("food_score"));
                                            mArrSuggestedFood.add(mHmFPResult);
                                            mSelectedFoodName.add(mFoodPlanobj.getString("food_name"));
                                        }
                                    }
                                    // The adapter is set in both branches, so an empty result also
                                    // clears rows left from a previous load.
                                    if (mArrSuggestedFood.size() > 0) {
                                        btnEditFoodPlannerBased.setVisibility(View.VISIBLE);
                                        btnCreateFoodPlannerBased.setVisibility(View.GONE);
                                        txtFoodTimeTitle.setVisibility(View.VISIBLE);
                                        // For example, rows "Rice" and "Salmon" give
                                        // "Rice,Salmon". These are the search terms for
                                        // getAllRecipes and the "View all" screen.
                                        foodNames = TextUtils.join(",", mSelectedFoodName);
                                        mExpSuggestedFood.setAdapter(new AddedFoodPlanAdapter(mArrSuggestedFood, SuggestedRecipesActivity.this, "dontShowDNAScore"));
                                    } else {
                                        btnEditFoodPlannerBased.setVisibility(View.GONE);
                                        txtFoodTimeTitle.setVisibility(View.GONE);
                                        btnCreateFoodPlannerBased.setVisibility(View.VISIBLE);
                                        mExpSuggestedFood.setAdapter(new AddedFoodPlanAdapter(mArrSuggestedFood, SuggestedRecipesActivity.this, "dontShowDNAScore"));
                                    }
                                } else {
                                    foodNames = "";
                                    btnEditFoodPlannerBased.setVisibility(View.GONE);
                                    txtFoodTimeTitle.setVisibility(View.GONE);
                                    btnCreateFoodPlannerBased.setVisibility(View.VISIBLE);
                                }
                                getAllRecipes(foodNames);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(SuggestedRecipesActivity.this, getString(R.string.api_error));
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Searches recipes for the given food names with the day's macro limits, then tags each result
     * by how balanced its protein, fat and carbohydrate percentages are. Results are sorted by
     * that tag and shown horizontally. The dialog is dismissed on every path that reaches a
     * response or failure, and on the empty-names path. The max/target strings must already hold
     * numbers, because each is parsed here.
     */
    private void getAllRecipes(String foodNames) {
        if (!foodNames.equalsIgnoreCase("")) {
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            // For each macro, the remaining max is sent unless it is negative, in which case the
            // target is sent instead. For example, maxCarbs "-12" with targetCarbs "200" sends
            // "200". The food names go into two parameters.
            Call<AllRecipes> allRecipesCall = foodWebService.getAllRecipes(headers, "YOUR_API_KEY", foodNames,
                    foodNames, Double.parseDouble(maxCarbs) < 0 ? targetCarbs : maxCarbs,
                    Double.parseDouble(maxProtein) < 0 ? targetProtein : maxProtein,
                    Double.parseDouble(maxFat) < 0 ? targetFat : maxFat,
                    true,
                    Double.parseDouble(maxCalorie) < 0 ? targetCalorie : maxCalorie,
                    "50", false, false, "max-used-ingredients", true);
            allRecipesCall.enqueue(new Callback<AllRecipes>() {
                @Override
                public void onResponse(Call<AllRecipes> call, Response<AllRecipes> response) {
                    if (response.isSuccessful()) {
                        if (spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        // Results are cast to ArrayList, so the parsed body must produce that list
                        // type.
                        tempAllRecipesArrayList = (ArrayList<AllRecipes.Result>) response.body().getResults();
                        AllRecipesArrayList = new ArrayList<AllRecipes.Result>();
                        if (tempAllRecipesArrayList.size() > 0) {
                            // The macro extras are read again on every response, so these fields
                            // always reflect the launching intent, never a value left over from an
                            // earlier run.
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

                            // Each recipe's percentages start at 0. A nutrient that is missing
                            // from its list stays 0 and still takes part in the tag tests below.
                            for (int i = 0; i < tempAllRecipesArrayList.size(); i++) {
                                float proteinPercent = 0, carbsPercent = 0, fatPercent = 0;
                                for (int j = 0; j < tempAllRecipesArrayList.get(i).getNutrition().getNutrients().size(); j++) {
                                    AllRecipes.Nutrient mNutrientresult = tempAllRecipesArrayList.get(i).getNutrition().getNutrients().get(j);
                                    if (mNutrientresult.getName().equalsIgnoreCase("Protein")) {
                                        // Percent of the daily total reached if this recipe is
                                        // eaten on top of what has already been consumed. For
                                        // example, 20 g recipe protein plus 30 g consumed against
                                        // a total of 100 g gives (20 + 30) * 100 / 100 = 50.
                                        proteinPercent = ((mNutrientresult.getAmount().floatValue() + mConsumedProtein) * 100 / mTotalProtein);
                                        tempAllRecipesArrayList.get(i).setPfc_protien(proteinPercent);
                                    } else if (mNutrientresult.getName().equalsIgnoreCase("Fat")) {
                                        fatPercent = ((mNutrientresult.getAmount().floatValue() + mConsumedFats) * 100 / mTotalFats);
                                        tempAllRecipesArrayList.get(i).setPfc_fats(fatPercent);
                                    } else if (mNutrientresult.getName().equalsIgnoreCase("Carbohydrates")) {
                                        carbsPercent = ((mNutrientresult.getAmount().floatValue() + mConsumedCarbs) * 100 / mTotalCarbs);
                                        tempAllRecipesArrayList.get(i).setPfc_carbs(carbsPercent);
                                    }
                                }
                                // The checks run in order and the first match wins. "Consumed" (2)
                                // needs all three percentages equal and non-zero. EFFICIENT (1)
                                // needs each signed difference around the cycle
                                // protein→fat→carbs→protein to be at most 5: for 40/38/37 the
                                // differences are 2, 1 and -3. If all three are 0, the first test
                                // fails on the non-zero rule and the second one matches.
                                if (proteinPercent == fatPercent && fatPercent == carbsPercent && proteinPercent != 0) {
                                    tempAllRecipesArrayList.get(i).setTag("Consumed");
                                    tempAllRecipesArrayList.get(i).setTagInt(2);
                                } else if (proteinPercent - fatPercent <= 5 && fatPercent - carbsPercent <= 5 && carbsPercent - proteinPercent <= 5) {
                                    tempAllRecipesArrayList.get(i).setTag("EFFICIENT");
                                    tempAllRecipesArrayList.get(i).setTagInt(1);
                                } else if (proteinPercent - fatPercent > 5 && proteinPercent - fatPercent <= 18 && (fatPercent - carbsPercent > 18 || carbsPercent - proteinPercent > 18)) {
                                    tempAllRecipesArrayList.get(i).setTag("COMFORT");
                                    tempAllRecipesArrayList.get(i).setTagInt(4);
                                } else if (fatPercent - carbsPercent > 5 && fatPercent - carbsPercent <= 18 && (proteinPercent - fatPercent > 18 || carbsPercent - proteinPercent > 18)) {
                                    tempAllRecipesArrayList.get(i).setTag("COMFORT");
                                    tempAllRecipesArrayList.get(i).setTagInt(4);
                                } else if (carbsPercent - proteinPercent > 5 && carbsPercent - proteinPercent <= 18 && (proteinPercent - fatPercent > 18 || fatPercent - carbsPercent > 18)) {
                                    tempAllRecipesArrayList.get(i).setTag("COMFORT");
                                    tempAllRecipesArrayList.get(i).setTagInt(4);
                                } else if ((proteinPercent - fatPercent > 5 && proteinPercent - fatPercent <= 18) ||
                                        (fatPercent - carbsPercent > 5 && fatPercent - carbsPercent <= 18) ||
                                        carbsPercent - proteinPercent > 5 && carbsPercent - proteinPercent <= 18) {
                                    // MAINTENANCE (3) is reached when some difference is moderate
                                    // but none of the COMFORT combinations above applied. For
                                    // example, 50/40/45 gives differences of 10, -5 and -5.
                                    tempAllRecipesArrayList.get(i).setTag("MAINTENANCE");
                                    tempAllRecipesArrayList.get(i).setTagInt(3);
                                } else if (proteinPercent - fatPercent > 18 || fatPercent - carbsPercent >= 18 || carbsPercent - proteinPercent > 18) {
                                    tempAllRecipesArrayList.get(i).setTag("COMFORT");
                                    tempAllRecipesArrayList.get(i).setTagInt(4);
                                } else {
                                    tempAllRecipesArrayList.get(i).setTag("COMFORT");
                                    tempAllRecipesArrayList.get(i).setTagInt(4);
                                }
                                AllRecipesArrayList.add(tempAllRecipesArrayList.get(i));
                            }

                            //Using the Interface with Comparator
                            Collections.sort(AllRecipesArrayList, new Comparator<AllRecipes.Result>() {
                                @Override
                                public int compare(AllRecipes.Result ar1, AllRecipes.Result ar2) {
                                    // Ascending tagInt puts EFFICIENT first, then Consumed,
                                    // MAINTENANCE and COMFORT. Collections.sort is stable, so
                                    // recipes with the same tag keep the order the service
                                    // returned them in.
                                    return ar1.getTagInt().compareTo(ar2.getTagInt());
                                }
                            });

                            viewAllRecipesAdapter = new ViewAllRecipesAdapter(AllRecipesArrayList,
                                    SuggestedRecipesActivity.this, true,
                                    getIntent().getExtras().getString("selected_day"),
                                    getIntent().getExtras().getString("food_time"), "", 0, "");
                            LinearLayoutManager layoutManager = new LinearLayoutManager(SuggestedRecipesActivity.this);
                            // The layout manager is recreated on each load and set before the
                            // adapter.
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            recyclerSuggestedRecipes.setLayoutManager(layoutManager);

                            recyclerSuggestedRecipes.setAdapter(viewAllRecipesAdapter);
                            txtSuggestedRecipesTitle.setVisibility(View.VISIBLE);
                            txtViewAllRecipes.setVisibility(View.VISIBLE);
                        } else {
                            // An empty result hides the header and the "View all" link, but the
                            // adapter from any earlier load stays attached.
                            txtSuggestedRecipesTitle.setVisibility(View.GONE);
                            txtViewAllRecipes.setVisibility(View.GONE);
                            Toast.makeText(SuggestedRecipesActivity.this, "No recipes found", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        if (spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        // Shows the HTTP status message of the non-success response.
                        Toast.makeText(SuggestedRecipesActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AllRecipes> call, Throwable t) {
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                    Toast.makeText(SuggestedRecipesActivity.this, "Error", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            // With no food names, nothing is requested. This branch still has to dismiss the
            // dialog shown in getProtienFatCarbValue.
            if (spotsDialog.isShowing()) {
                spotsDialog.dismiss();
            }
            txtSuggestedRecipesTitle.setVisibility(View.GONE);
            txtViewAllRecipes.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true for every item, including ids not listed here, so none of them is passed on to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_bar_code:
                // The scanner receives the same day and meal time under their original extra keys,
                // with the dashboard flag set to false.
                Bundle bundle = new Bundle();
                bundle.putString("selected_day", getIntent().getExtras().getString("selected_day"));
                bundle.putString("food_time", getIntent().getExtras().getString("food_time"));
                bundle.putBoolean("isFromDashboardBarcode", false);
                ComponentUtils.startAnotherActivity(SuggestedRecipesActivity.this, BarCodeScannerActivity.class, bundle);
                break;
        }
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_food, menu);
        return true;
    }

    // api pro,carbs, fat, calorie
    private void getProtienFatCarbValue() {
        // Loads the day's remaining (max) and target values for calories and macros, warns when
        // any max is negative, and then starts getOnlineNutrientList. If the response is not
        // successful or its status is false, the chain stops here.
        spotsDialog.show();
        // The dialog is shown before the request. onFailure dismisses it, otherwise
        // getAllRecipes does.
        Call<AllNutrientsValues> allNutrientsValuesCall = webService.getAllNutrientValues(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), getIntent().getExtras().getString("selected_day"));
        allNutrientsValuesCall.enqueue(new Callback<AllNutrientsValues>() {
            @Override
            public void onResponse(Call<AllNutrientsValues> call, Response<AllNutrientsValues> response) {
                if (response.isSuccessful()) {
                    // Cleared before reading, so that a false status leaves them empty rather than
                    // holding the previous day's values.
                    maxCalorie = "";
                    maxProtein = "";
                    maxFat = "";
                    maxCarbs = "";
                    if (response.body().getStatus()) {
                        maxCalorie = response.body().getResult().getMaxcalorie();
                        maxProtein = response.body().getResult().getMaxprotein();
                        maxFat = response.body().getResult().getMaxfat();
                        maxCarbs = response.body().getResult().getMaxcarbs();
                        targetCalorie = response.body().getResult().getTargetcalorie();
                        targetProtein = response.body().getResult().getTargetprotein();
                        targetFat = response.body().getResult().getTargetfat();
                        targetCarbs = response.body().getResult().getTargetcarb();
                        // A negative max means the limit is already exceeded. For example,
                        // maxProtein "-15.5" adds "15.5g of Proteins, " to the message. Each part
                        // is added only for a negative value.
                        if (Double.parseDouble(maxCalorie) < 0 ||
                                Double.parseDouble(maxProtein) < 0 ||
                                Double.parseDouble(maxFat) < 0 ||
                                Double.parseDouble(maxCarbs) < 0) {

                            String msgAlert = "You have already consumed extra " +
                                    (Double.parseDouble(maxCalorie) < 0 ? Math.abs(Double.parseDouble(maxCalorie)) + "kcal of Calories, " : "") +
                                    (Double.parseDouble(maxProtein) < 0 ? Math.abs(Double.parseDouble(maxProtein)) + "g of Proteins, " : "") +
                                    (Double.parseDouble(maxFat) < 0 ? Math.abs(Double.parseDouble(maxFat)) + "g of Fats, " : "") +
                                    (Double.parseDouble(maxCarbs) < 0 ? Math.abs(Double.parseDouble(maxCarbs)) + "g of Carbs" : "");
                            consumedExtraAlertDialog(msgAlert);
                        }
                        // Runs whether or not the alert was shown, since the dialog does not block
                        // the rest of the chain.
                        getOnlineNutrientList();
                    }
                }

            }

            @Override
            public void onFailure(Call<AllNutrientsValues> call, Throwable t) {
                // This is the only place in this method that dismisses the dialog. On success the
                // remaining steps handle it.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                Toast.makeText(SuggestedRecipesActivity.this, "Error! Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Not cancelable, so the warning stays until the user taps OK. Tapping OK only closes it.
     */
    private void consumedExtraAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SuggestedRecipesActivity.this);
        builder.setMessage(msg)
                .setTitle("Stop Overeating!")
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Chooses the next step from two server flags. With both the DNA flag and the food flag set,
     * it loads the meal's planned foods. With only the DNA flag set, it either searches recipes
     * directly, once the local planner flag has been saved, or asks the user to create a planner.
     * When the DNA flag is false, nothing further happens.
     */
    private void getFoodPlannerStatus(CharSequence dayOfTheWeek, List<NutrientList> mColoredListDNANutrient) {

        Call<FoodPlannerStatus> getFoodPlannerStatusCall = webService.getFoodPlannerStatus(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        getFoodPlannerStatusCall.enqueue(new Callback<FoodPlannerStatus>() {
            @Override
            public void onResponse(Call<FoodPlannerStatus> call, Response<FoodPlannerStatus> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        if (response.body().isDna_flag() && response.body().isFood_flag()) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(SuggestedRecipesActivity.this)) {
                                // The weekday and the coloured nutrient list are passed along so
                                // that getAddedFood can colour the categories of each planned
                                // food.
                                getAddedFood(getIntent().getExtras().getString("food_time"), dayOfTheWeek, mColoredListDNANutrient);
                            }
                        } else if (response.body().isDna_flag() && !response.body().isFood_flag()) {
                            // This local flag is saved as true by the popup's OK button, so the
                            // popup appears only until the user has accepted it once.
                            if (sharePreferenceManager.getFoodPlannerFlag()) {
                                if (NetworkUtils.isNetworkAvailableToastIfNot(SuggestedRecipesActivity.this)) {
                                    btnEditFoodPlannerBased.setVisibility(View.GONE);
                                    txtFoodTimeTitle.setVisibility(View.GONE);
                                    btnCreateFoodPlannerBased.setVisibility(View.VISIBLE);
                                    getAllRecipes(foodNames);
                                }
                            } else {
                                String msgAlert = "Your DNA Report is ready!\nNext Steps:\nCreate your favorite food list.\nGo to food planner to plan your food according to your DNA report.";
                                createFoodPlannerPopUp(msgAlert);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FoodPlannerStatus> call, Throwable t) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                Toast.makeText(SuggestedRecipesActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tells the user the report is ready and, on OK, opens the planner. It cannot be dismissed any
     * other way.
     */
    private void createFoodPlannerPopUp(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SuggestedRecipesActivity.this);
        builder.setMessage(msg).setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // create food paner activity
                                sharePreferenceManager.saveFoodPlannerFlag(true);
                                // The flag is saved before leaving, so when this screen resumes,
                                // getFoodPlannerStatus takes the direct recipe branch instead of
                                // showing the popup again.
                                ComponentUtils.startAnotherActivity(SuggestedRecipesActivity.this, FoodPlannerActivity.class);
                                dialog.dismiss();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }

}
