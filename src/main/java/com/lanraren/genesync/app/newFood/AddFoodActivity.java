/*
 * Lets the user find a food and log it against the meal time and day that the launching intent
 * passes as "food_time" and "selected_day". On each resume it loads the patient's scored food list
 * and that day's planned foods, and the search box filters the scored list on the device. Tapping
 * a suggestion or the search icon queries the food API for common and branded matches. Choosing a
 * result or scanning a barcode opens a detail dialog that fetches full nutrition, requests a score
 * and recomputes macros as the measure or quantity changes. The add button appears once a score
 * arrives and posts the current final_* values.
 */
package com.lanraren.genesync.app.newFood;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AddedFoodPlanAdapter;
import com.lanraren.genesync.adapter.AllFifteenNutrientAdapter;
import com.lanraren.genesync.adapter.FoodMEasureAdapter;
import com.lanraren.genesync.adapter.FoodNutrientAdapter;
import com.lanraren.genesync.adapter.SearchBrandedFoodAdapter;
import com.lanraren.genesync.adapter.SearchFoodAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomTextView;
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
import com.lanraren.genesync.storage.newFood.QueryModel;
import com.lanraren.genesync.storage.newFood.SearchBrandedFoodResult;
import com.lanraren.genesync.storage.newFood.SearchCommonFoodResult;
import com.lanraren.genesync.storage.newFood.SearchFoodOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.shoppingList.ResetShoppingListOutput;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.Gson;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import info.androidhive.barcode.BarcodeReader;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every field below is shared between list listeners, dialog listeners and network callbacks.
 * AQuery callbacks and Retrofit callbacks both arrive on the Android main thread, so these fields
 * are read and written from one thread. View.OnClickListener serves the back and search icons in
 * the layout. BarcodeReaderListener receives scans from the scanner dialog's fragment.
 */
public class AddFoodActivity extends MyCommonActivity implements View.OnClickListener, BarcodeReader.BarcodeReaderListener {

    /**
     * Bound by ButterKnife.bind in onCreate. It shows mResultTempArr, which is either the whole
     * scored food list or the part of it that matches the search text.
     */
    @BindView(R.id.expandable_listview_all_suggested_food)
    ExpandableHeightListView mExpAllSuggestedFood;
    @BindView(R.id.lyt_all_suggested_food)
    RelativeLayout mLytAllSuggestedFood;
    /**
     * A placeholder dialog is created in onCreate, so onScanned's isShowing check can run before
     * any detail dialog has been opened. openDetailDialog replaces it with a fresh dialog on every
     * call.
     */
    Dialog mDialogFoodDetails;
    /**
     * Created again on every action-bar barcode tap. Nothing in this class dismisses it after a
     * scan, so the detail dialog opens on top of it.
     */
    private Dialog mDialogBarCodeScanner;
    /**
     * Filled in openDialogBarCodeScanner by a lookup of the fragment with id barcode_fragment.
     * Scan results arrive through the BarcodeReaderListener methods of this activity.
     */
    private BarcodeReader barcodeReader;

    /**
     * Views inside the current detail dialog. openDetailDialog looks them up again for each new
     * dialog. The detail, score and quantity callbacks write into whichever dialog is newest at
     * the moment they run.
     */
    CustomTextView mTxtDay, mTxtFoodType, mTxtFoodName, mTxtBrandName, mTxtProteins, mTxtCarbs, mTxtFats
            , mTxtServingUnit, mTxtFoodScore, mTxtPatientName, mTxtFoodNameForScore, mTxtGnesyncScore, mTxtGnesyncRating,
            mTxtMyLowNutrients, mTxtMyBelowAvgNutrients, mTxtMyNormalNutrients,
            mTxtFDARecommendation, mTxtFDALimitations, mTxtCalories;

    CustomTextView mBtnAdd;
    EditText mEdtQty;
    AppCompatSpinner mSpnrMeasures;
    /**
     * Nutrients that the score response marks with fda_flag 2. getFoodScore clears and refills
     * this list on every successful response.
     */
    List<FoodNutrientlist> mListFDALimitations;

    AQuery mAQuery;
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;
    ImageView mImgBack, mImgSearch, mImgClose;
    EditText mEdtSearch;
    RelativeLayout mLytCommonFood, mLytBrandedFood, mLytSuggestedFood;
    SearchFoodAdapter mAdapter;

    Button mBtnFDARecommendation;
    ExpandableHeightListView stickyListLowNutrients, stickyListBelowAvgNutrients, stickyListNormalNutrients,
            stickyListFDARecommendations, stickyListFDALimitations;

    /**
     * The next four lists are rebuilt by getFoodScore on every successful score response. The
     * first three group nutrients by the tendency strings LOW, BELOW AVERAGE and NORMAL, and the
     * fourth holds fda_flag 1 entries.
     */
    List<FoodNutrientlist> mListLowNutrients;
    List<FoodNutrientlist> mListBelowAvgNutrients;
    List<FoodNutrientlist> mListNormalNutrients;
    List<FoodNutrientlist> mListFDARecommendations;


    SearchBrandedFoodAdapter mBrandedAdapter;

    /**
     * Common and branded search results. A tap position in either results list indexes into these
     * lists. searchFoodOnline reassigns them to new list objects, so the adapters built in
     * onCreate do not display later results; fresh adapters do.
     */
    List<SearchCommonFoodResult> mArrCommonFood = new ArrayList<>();
    List<SearchBrandedFoodResult> mArrBrandeFood = new ArrayList<>();
    /**
     * That day's planned foods whose food_time matches the intent's "food_time". getAddedFood
     * fills this list, and a tap on the suggested section reads from it.
     */
    List<NutrientSortedResult> mArrSuggestedFood = new ArrayList<>();



    ExpandableHeightListView mExpCommonFood, mExpBrandedFood, mExpSuggestedFood;

    /**
     * The entry picked from either suggestion list, or null. While it is non-null,
     * searchFoodOnline narrows the API results to the picked name. getFoodIfAvailable also uses it
     * to recover food_id, scaling and tendency for the save request.
     */
    NutrientSortedResult nutrientSortedResult = new NutrientSortedResult();
    /**
     * Set to "1" when a suggestion is picked. It is cleared when the search box empties or the
     * search icon is used.
     */
    String flag_for_micro = "";
    /**
     * Set to "all" or "suggested" depending on which list the pick came from. getFoodIfAvailable
     * uses it to decide which list to search for the saved food's details.
     */
    String flag_from_all_or_suggested = "";
    /**
     * mListDNANutrient holds the full scored list from getFifteenNutrientsNew and is the source
     * for local filtering. mResultTempArr is the list the all-foods section currently displays.
     */
    List<NutrientSortedResult> mListDNANutrient = new ArrayList<>();
    ArrayList<NutrientSortedResult> mResultTempArr = new ArrayList<>();
    /**
     * Used only to produce today's date in "yyyy-MM-dd" form. openDetailDialog compares that date
     * with "selected_day" to decide whether the dialog header reads "Today".
     */
    CalendarUtils calendarUtilsTemp = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
    /**
     * Alternative serving measures for the food in the open dialog. The spinner's selected
     * position indexes this list for the macro maths and for the "serving" field that is saved.
     */
    List<FoodMeasures> mListMeasures = new ArrayList<>();
    /**
     * The food-detail response list. Only index 0 is shown, scaled and saved. Each detail response
     * replaces the list object.
     */
    List<FoodDetailsResult> mListFoods = new ArrayList<>();
    /**
     * The current food's nix item id, set by the common and barcode detail responses. addToList
     * sends it as nutritionix_id whenever isCommon is true.
     */
    private String nixItemId;
    /**
     * At most two fraction digits, trailing zeros dropped and no grouping. For example, 2.0 prints
     * as "2", 3.5 as "3.5" and 1234.5 as "1234.5".
     */
    DecimalFormat df = new DecimalFormat("###.##");
    /**
     * The _1* fields hold nutrient values for one unit of serving_qty and are used when a food has
     * no measures list. The final_* fields hold the values currently shown, and the JSON save
     * sends them.
     */
    float _1protein = 0, _1carbs = 0, _1fats = 0,_1calories = 0, final_protein = 0, final_carbs = 0, final_fats = 0,final_calories=0;

    /**
     * webService serves the app's own endpoints for the score and the multipart save.
     * foodWebService serves the food lookups, which are search, natural-language detail, branded
     * item and barcode, and every call to it carries the x-app-id and x-app-key headers.
     */
    Api webService = ServiceGenerator.getApi();
    Api foodWebService = ServiceGenerator.getFoodApi();

    private String strFoodScore = "";
    /**
     * A comma-joined list of nutrient names built by getFullNutrient. addToList sends it as
     * "nutrients", and it is cleared after a successful save.
     */
    private String vitamins = "";
    int scanCount = 0;
    /**
     * The total score text from the latest successful score response. addToList sends it as
     * "geneticscore".
     */
    private String genesyncScore = "";

    /**
     * Case-insensitive substring test. It walks the possible start positions from the last one
     * down to 0. A cheap first-character check runs before regionMatches with ignoreCase. For
     * example, with src "Green Apple" and what "apple", length is 5, i starts at 6, 'A' equals
     * firstUp, and the region matches, so the result is true. Both arguments must be non-null.
     */
    public static boolean containsIgnoreCase(String src, String what) {
        final int length = what.length();
        if (length == 0)
            return true;

        final char firstLo = Character.toLowerCase(what.charAt(0));
        final char firstUp = Character.toUpperCase(what.charAt(0));

        // If what is longer than src the start index is negative, so the loop never runs and the
        // method returns false.
        for (int i = src.length() - length; i >= 0; i--) {
            final char ch = src.charAt(i);
            // Skips positions whose character cannot begin a match. The full regionMatches
            // comparison then runs only at plausible positions.
            if (ch != firstLo && ch != firstUp)
                continue;

            if (src.regionMatches(true, i, what, 0, length))
                return true;
        }

        return false;
    }

    /**
     * The preference manager, progress dialog and placeholder detail dialog are created before
     * super.onCreate. They only need the activity as a context, and the placeholder keeps
     * onScanned's null check from failing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharePreferenceManager = new SharePreferenceManager<>(AddFoodActivity.this);
        spotsDialog = new SpotsDialog(AddFoodActivity.this, "Please Wait...");
        mDialogFoodDetails = new Dialog(AddFoodActivity.this,R.style.MaterialDialogSheet);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_food2);
        // Must follow setContentView so that the @BindView views exist. setUI relies on
        // mExpAllSuggestedFood already being bound when it calls setExpanded on it.
        ButterKnife.bind(this);
        mAQuery = new AQuery(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Search Food");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }




        // These adapters wrap the initially empty result lists. Results from searchFoodOnline are
        // shown through new adapters built on the lists it assigns.
        mAdapter = new SearchFoodAdapter(mArrCommonFood, AddFoodActivity.this);
        mBrandedAdapter = new SearchBrandedFoodAdapter(mArrBrandeFood, AddFoodActivity.this);

        // The nutrient group lists are created right after setUI. Every list that getFoodScore
        // clears therefore exists before any detail dialog can be opened.
        setUI();

        mListLowNutrients = new ArrayList<>();
        mListBelowAvgNutrients = new ArrayList<>();
        mListNormalNutrients = new ArrayList<>();
        mListFDARecommendations = new ArrayList<>();
        mListFDALimitations = new ArrayList<>();
    }

    /**
     * Looks up the search views, hides the result sections until a search returns and wires all
     * list, icon and text listeners. The search-box watcher is what keeps the four sections'
     * visibility consistent with the typed text.
     */
    private void setUI() {
        mImgBack = findViewById(R.id.img_back);
        mImgSearch = findViewById(R.id.img_Search);
        mEdtSearch = findViewById(R.id.edt_search_food);
        mLytCommonFood = findViewById(R.id.lyt_common_food);
        mLytBrandedFood = findViewById(R.id.lyt_branded_food);
        mLytSuggestedFood = findViewById(R.id.lyt_suggested_food);
        mExpCommonFood = findViewById(R.id.expandable_listview_common_food);
        mExpBrandedFood = findViewById(R.id.expandable_listview_branded_food);
        mExpSuggestedFood = findViewById(R.id.expandable_listview_suggested_food);
        // The common and branded sections stay hidden until searchFoodOnline finds rows for them.
        mLytCommonFood.setVisibility(View.GONE);
        mLytBrandedFood.setVisibility(View.GONE);

        mImgBack.setOnClickListener(this);
        mImgSearch.setOnClickListener(this);

        // ExpandableHeightListView in expanded mode sizes itself to all rows. The four lists can
        // then sit inside one scrolling layout without scrolling on their own.
        mExpBrandedFood.setExpanded(true);
        mExpCommonFood.setExpanded(true);
        mExpSuggestedFood.setExpanded(true);
        mExpAllSuggestedFood.setExpanded(true);

        // The position comes from the list built by the latest search. openDetailDialog passes it
        // on to getFoodDatails, which reads mArrCommonFood at that index.
        mExpCommonFood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDetailDialog("common", position,false,"");
            }
        });

        mExpBrandedFood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDetailDialog("branded", position,false,"");
            }
        });

        // A planned-food tap records the pick and then sets the search text before searching.
        // setText fires the search-box watcher, which refilters mResultTempArr to that name and
        // hides the suggested, branded and common sections until the search response shows its
        // results.
        mExpSuggestedFood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (NetworkUtils.isNetworkAvailableToastIfNot(AddFoodActivity.this)) {
                    nutrientSortedResult = mArrSuggestedFood.get(position);
                    flag_for_micro = "1";
                    flag_from_all_or_suggested = "suggested";
                    mEdtSearch.setText(mArrSuggestedFood.get(position).getFood_name());
                    searchFoodOnline(mArrSuggestedFood.get(position).getFood_name());
                }

            }
        });

        // The entry is read from mResultTempArr before setText runs. The watcher fired by setText
        // replaces mResultTempArr with the rows matching the picked name, which is the list
        // getFoodIfAvailable scans when flag_from_all_or_suggested is "all".
        mExpAllSuggestedFood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (NetworkUtils.isNetworkAvailableToastIfNot(AddFoodActivity.this)) {
                    nutrientSortedResult = mResultTempArr.get(i);
                    flag_for_micro = "1";
                    flag_from_all_or_suggested = "all";
                    searchFoodOnline(mResultTempArr.get(i).getFood_name());
                    mEdtSearch.setText(mResultTempArr.get(i).getFood_name());

                }

            }
        });


        // Drives the local filter. Every change either restores the default sections or narrows
        // the scored list to the typed text.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the box drops any picked suggestion, so the next search is not
                // narrowed, and shows the two suggestion sections again in place of search
                // results.
                if (s.length() == 0) {
                    nutrientSortedResult = null;
                    flag_for_micro = "";
                    flag_from_all_or_suggested="";
                    mLytAllSuggestedFood.setVisibility(View.VISIBLE);
                    mLytSuggestedFood.setVisibility(View.VISIBLE);
                    mLytBrandedFood.setVisibility(View.GONE);
                    mLytCommonFood.setVisibility(View.GONE);

                }else {
                    // Non-empty text refilters the full scored list. The result replaces
                    // mResultTempArr; the clear call first empties the previous list object.
                    mResultTempArr.clear();
                    mResultTempArr = getFilteredList(s);

                    // The all-foods section shows only when something matches. The planned-food
                    // section and both search-result sections are hidden while the user types.
                    if(mResultTempArr.size()!=0){
                        mLytAllSuggestedFood.setVisibility(View.VISIBLE);
                        mExpAllSuggestedFood.setAdapter(new AllFifteenNutrientAdapter(mResultTempArr, AddFoodActivity.this));
                    }else{
                        mLytAllSuggestedFood.setVisibility(View.GONE);

                    }
                    mLytSuggestedFood.setVisibility(View.GONE);
                    mLytBrandedFood.setVisibility(View.GONE);
                    mLytCommonFood.setVisibility(View.GONE);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns a new list of mListDNANutrient entries whose food_name contains the text in any
     * case, keeping the server's order. For example, "app" keeps both "Apple" and "Pineapple". If
     * the scored list has not loaded yet, the result is empty.
     */
    private ArrayList<NutrientSortedResult> getFilteredList(CharSequence s) {

        ArrayList<NutrientSortedResult> tempArrayList = new ArrayList<>();
        tempArrayList.clear();
        if (mListDNANutrient.size() != 0) {
            for (int i = 0; i < mListDNANutrient.size(); i++) {
                if (containsIgnoreCase(mListDNANutrient.get(i).getFood_name(),s.toString())) {
                    tempArrayList.add(mListDNANutrient.get(i));
                }
            }
        }
        return tempArrayList;
    }

    /**
     * Runs on first start and again whenever the activity returns to the foreground. The scored
     * list and the planned foods are reloaded each time, provided a network is available.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getOnlineNutrientList();
        }
    }

    /**
     * GETs the scored food list for the logged-in patient through AQuery, with spotsDialog as its
     * progress indicator. After a successful load it chains to getAddedFood, so planned foods
     * always load after the nutrient tendencies they are coloured with.
     */
    private void getOnlineNutrientList() {

        String url = Utils.getAppUrl() + "api/patients/getFifteenNutrientsNew/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        try {
            mAQuery.
                    progress(spotsDialog).
                    ajax(url,
                            null,
                            JSONObject.class,
                            new AjaxCallback<JSONObject>() {
                                public void callback(String url,
                                                     JSONObject object,
                                                     AjaxStatus status) {
                                    super.callback(url, object, status);

                                    // Only HTTP 200 is parsed. Any other code shows the generic
                                    // api_error toast and leaves the lists as they were.
                                    if (status.getCode() == 200) {
                                        try {
                                            // The callback's url is compared with the same string
                                            // that built the request, so this block handles only
                                            // the nutrients request.
                                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFifteenNutrientsNew/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {

                                                // When status is true, both lists are rebuilt from
                                                // scratch, so the same food never appears twice
                                                // across reloads.
                                                if (object.getBoolean("status")) {
                                                    mListDNANutrient.clear();
                                                    mResultTempArr.clear();
                                                    JSONObject jsonObject = object.getJSONObject("result");
                                                    JSONArray nutrientList = jsonObject.getJSONArray("nutrientList");

                                                    // The patient's nutrients with their tendency
                                                    // strings. textToHighlight uses them to colour food
                                                    // categories, both here and in getAddedFood.
                                                    List<NutrientList> mColoredListDNANutrient = new ArrayList<>();

                                                    for (int i = 0; i < nutrientList.length(); i++) {
                                                        JSONObject jsonObject2 = (JSONObject) nutrientList.get(i);
                                                        NutrientList nutrientList2 = new NutrientList();
                                                        nutrientList2.setId(jsonObject2.getString("id"));
                                                        nutrientList2.setName(jsonObject2.getString("name"));
                                                        nutrientList2.setTendency(jsonObject2.getString("tendency"));

                                                        mColoredListDNANutrient.add(nutrientList2);
                                                    }
                                                    // "scaling" arrives as a string and is parsed with
                                                    // Integer.parseInt. A non-numeric value throws, and
                                                    // the outer catch stops parsing, so foods already
                                                    // added stay in the lists.
                                                    JSONArray list1 = jsonObject.getJSONArray("foodList");

                                                    for (int i = 0; i < list1.length(); i++) {
                                                        JSONObject jsonObject1 = (JSONObject) list1.get(i);
                                                        NutrientSortedResult sortedResult = new NutrientSortedResult();
                                                        sortedResult.setFood_id(jsonObject1.getString("id"));
                                                        sortedResult.setFood_name(jsonObject1.getString("food_name"));

                                                        // food_categories is stored as HTML produced by
                                                        // textToHighlight, with font-colour tags around the
                                                        // categories that match the patient's nutrients.
                                                        sortedResult.setFood_categories(textToHighlight(jsonObject1.getString("food_categories"), mColoredListDNANutrient));
                                                        sortedResult.setScaling(Integer.parseInt(jsonObject1.getString("scaling")));
                                                        sortedResult.setSelected_tendency(jsonObject1.getString("tendency"));
                                                        sortedResult.setFood_score(jsonObject1.getInt("food_score"));
                                                        mListDNANutrient.add(sortedResult);
                                                        // Both lists receive the same objects, so a pick
                                                        // from the displayed list is also an element of
                                                        // mListDNANutrient.
                                                        mResultTempArr.add(sortedResult);
                                                    }
                                                    if (mResultTempArr.size() > 0) {
                                                        mLytAllSuggestedFood.setVisibility(View.VISIBLE);
                                                        mExpAllSuggestedFood.setAdapter(new AllFifteenNutrientAdapter(mResultTempArr, AddFoodActivity.this));

                                                    } else {
                                                        mLytAllSuggestedFood.setVisibility(View.GONE);
                                                    }

                                                    // "selected_day" is expected in yyyy-MM-dd form. It
                                                    // is turned into a full weekday name such as
                                                    // "Monday" with the "EEEE" pattern, because the
                                                    // planner endpoint takes the weekday rather than a
                                                    // date.
                                                    SimpleDateFormat crunchifyFormat = new SimpleDateFormat("yyyy-MM-dd");
                                                    Date crunchifyDate = null;
                                                    try {
                                                        crunchifyDate = crunchifyFormat.parse(getIntent().getExtras().getString("selected_day"));
                                                        CharSequence date = DateFormat.format("EEEE", crunchifyDate.getTime());
                                                        if (NetworkUtils.isNetworkAvailableToastIfNot(AddFoodActivity.this)) {
                                                            getAddedFood(getIntent().getExtras().getString("food_time"), date, mColoredListDNANutrient);

                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }

                                                } else {
                                                    mListDNANutrient.clear();
                                                    mResultTempArr.clear();
                                                    mLytAllSuggestedFood.setVisibility(View.GONE);

                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.api_error));
                                    }
                                }


                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs the weekday and patient id to the planner endpoint, which returns entries for every
     * meal time. Only entries whose food_time equals food_flag, ignoring case, are kept and shown
     * in the suggested section. Categories are coloured with the nutrient list passed in from
     * getOnlineNutrientList.
     */
    private void getAddedFood(String food_flag, CharSequence day, List<NutrientList> mColoredListDNANutrient) {
        String url = Utils.getAppUrl() + "api/patients/getFoodPlannerByDayNew";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("day", day);
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());

            mAQuery.
                    progress(spotsDialog).
                    post(url,
                            jsonObject,
                            JSONObject.class,
                            new AjaxCallback<JSONObject>() {
                                public void callback(String url,
                                                     JSONObject object,
                                                     AjaxStatus status) {
                                    super.callback(url, object, status);
                                    if (status.getCode() == 200) {
                                        try {

                                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFoodPlannerByDayNew")) {
                                                if (object.getBoolean("status")) {
                                                    mArrSuggestedFood.clear();
                                                    JSONArray resultArr = object.getJSONArray("result");
                                                    for (int i = 0; i < resultArr.length(); i++) {
                                                        JSONObject jsonObject1 = (JSONObject) resultArr.get(i);
                                                        // Filtering happens on the device. For example, with
                                                        // food_flag "breakfast", an entry whose food_time is
                                                        // "Breakfast" is kept and a "Lunch" entry is
                                                        // skipped.
                                                        if (food_flag.equalsIgnoreCase(jsonObject1.getString("food_time"))) {

                                                            NutrientSortedResult result = new NutrientSortedResult();
                                                            result.setId(jsonObject1.getString("id"));
                                                            result.setFood_id(jsonObject1.getString("food_id"));
                                                            result.setFood_name(jsonObject1.getString("food_name"));
                                                            result.setDay(jsonObject1.getString("day"));
                                                            result.setScaling(jsonObject1.getInt("scaling"));
                                                            result.setFlag(false);
                                                            result.setFood_categories(textToHighlight(jsonObject1.getString("food_categories"), mColoredListDNANutrient));
                                                            result.setTendency(jsonObject1.getString("tendency"));
                                                            result.setFood_time(jsonObject1.getString("food_time"));
                                                            result.setSelected_tendency(jsonObject1.getString("selected_tendency"));
                                                            // The portion hint depends on the stored gender.
                                                            // Only a case-insensitive "male" gets " (6-8 oz.)",
                                                            // and any other value, including an empty one, gets
                                                            // " (4-6 oz.)".
                                                            if (sharePreferenceManager.getUserLoginData(Result.class).getGender().equalsIgnoreCase("male")) {
                                                                result.setFoodLimitGenderWise( " (6-8 oz.)");
                                                            } else {
                                                                result.setFoodLimitGenderWise( " (4-6 oz.)");
                                                            }
                                                            result.setFood_score(jsonObject1.getInt("food_score"));
                                                            mArrSuggestedFood.add(result);
                                                        }
                                                    }
                                                    // The adapter is given "dontShowDNAScore". When
                                                    // nothing matches, the section is hidden instead of
                                                    // showing an empty list.
                                                    if (mArrSuggestedFood.size() > 0) {
                                                        mLytSuggestedFood.setVisibility(View.VISIBLE);
                                                        mExpSuggestedFood.setAdapter(new AddedFoodPlanAdapter(mArrSuggestedFood, AddFoodActivity.this,"dontShowDNAScore"));
                                                    } else {
                                                        mLytSuggestedFood.setVisibility(View.GONE);
                                                    }

                                                } else {
                                                    // A false status hides the planned-food section but
                                                    // leaves mArrSuggestedFood unchanged.
                                                    mLytSuggestedFood.setVisibility(View.GONE);

                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.api_error));
                                    }
                                }
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new detail dialog, rebinds every view field to it and shows it at once. The fetch
     * started here fills the views when its callback arrives. flag picks the fetch: "common" or
     * "branded" by name, and anything else fetches only when justScanned is true, using
     * nutritionix as the scanned code. Any other combination shows an empty dialog.
     */
    private void openDetailDialog(String flag,int position,boolean justScanned,String nutritionix) {
        mDialogFoodDetails = new Dialog(AddFoodActivity.this, R.style.MaterialDialogSheet);
        mDialogFoodDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogFoodDetails.setCancelable(true);
        mDialogFoodDetails.setContentView(R.layout.food_details_layout);
        // The sheet fills the screen and sits at the bottom. The transparent window background
        // lets the layout draw its own shape, and the keyboard stays hidden until the quantity
        // field is touched.
        mDialogFoodDetails.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mDialogFoodDetails.getWindow().setGravity(Gravity.BOTTOM);
        mDialogFoodDetails.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogFoodDetails.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mImgClose = mDialogFoodDetails.findViewById(R.id.img_back);
        mBtnAdd = mDialogFoodDetails.findViewById(R.id.btn_add_to_log);
        // The add button stays hidden until getFoodScore receives a successful score. A food can
        // therefore be logged only after a score has been returned.
        mBtnAdd.setVisibility(View.GONE);
        mTxtDay = mDialogFoodDetails.findViewById(R.id.txt_day);
        mTxtFoodType = mDialogFoodDetails.findViewById(R.id.txt_food_type);
        mTxtFoodName = mDialogFoodDetails.findViewById(R.id.txt_food_name);
        mTxtBrandName = mDialogFoodDetails.findViewById(R.id.txt_food_brand_name);
        mTxtProteins = mDialogFoodDetails.findViewById(R.id.txt_total_proteins);
        mTxtCarbs = mDialogFoodDetails.findViewById(R.id.txt_total_carbs);
        mTxtFats = mDialogFoodDetails.findViewById(R.id.txt_total_fats);
        mTxtServingUnit = mDialogFoodDetails.findViewById(R.id.txt_serving_unit);
        mTxtFoodScore = mDialogFoodDetails.findViewById(R.id.txt_food_score);
        mEdtQty = mDialogFoodDetails.findViewById(R.id.edt_serving_qty);
        mSpnrMeasures = mDialogFoodDetails.findViewById(R.id.spnr_food_measures);
        mTxtPatientName = mDialogFoodDetails.findViewById(R.id.txt_patient_name);
        mTxtFoodNameForScore = mDialogFoodDetails.findViewById(R.id.txt_foodName);
        // This view and mTxtFoodScore are looked up from the same id, R.id.txt_food_score, so both
        // fields refer to one view.
        mTxtGnesyncScore = mDialogFoodDetails.findViewById(R.id.txt_food_score);
        mTxtGnesyncRating = mDialogFoodDetails.findViewById(R.id.txt_genesync_rating);
        mTxtMyLowNutrients = mDialogFoodDetails.findViewById(R.id.txt_my_low_nutrients);
        mTxtMyBelowAvgNutrients = mDialogFoodDetails.findViewById(R.id.txt_my_below_avg_nutrients);
        mTxtMyNormalNutrients = mDialogFoodDetails.findViewById(R.id.txt_my_Normal_nutrients);
        mBtnFDARecommendation = mDialogFoodDetails.findViewById(R.id.btn_fda_recommendation);
        mTxtFDARecommendation = mDialogFoodDetails.findViewById(R.id.txt_fda_recommendation);
        mTxtFDALimitations = mDialogFoodDetails.findViewById(R.id.txt_fda_limitations);
        stickyListLowNutrients = mDialogFoodDetails.findViewById(R.id.list_my_low_nutrients);
        stickyListBelowAvgNutrients = mDialogFoodDetails.findViewById(R.id.list_my_below_avg_nutrients);
        stickyListNormalNutrients = mDialogFoodDetails.findViewById(R.id.list_my_Normal_nutrients);
        stickyListFDARecommendations = mDialogFoodDetails.findViewById(R.id.list_fda_recommendation);
        stickyListFDALimitations = mDialogFoodDetails.findViewById(R.id.list_fda_limitations);

        stickyListLowNutrients.setExpanded(true);
        stickyListBelowAvgNutrients.setExpanded(true);
        stickyListNormalNutrients.setExpanded(true);
        stickyListFDARecommendations.setExpanded(true);
        stickyListFDALimitations.setExpanded(true);

        mTxtCalories = mDialogFoodDetails.findViewById(R.id.txt_calories);


        // Html.fromHtml turns the font tags into coloured spans, giving a two-colour title for the
        // score heading.
        mTxtGnesyncRating.setText(Html.fromHtml("<font color='#0433FF'>M</font>"+"<font color='#97CD2F'>y</font>"+" <font color='#0433FF'>Gene</font><font color='#97CD2F'>SYNC</font> Score" ));


        // The header reads "Today" when the selected day equals today's date in yyyy-MM-dd form.
        // Otherwise it shows the raw "selected_day" string.
        if (getIntent().getExtras().getString("selected_day").equalsIgnoreCase(calendarUtilsTemp.getCurrentDate("yyyy-MM-dd"))) {
            mTxtDay.setText("Today");
        } else {
            mTxtDay.setText(getIntent().getExtras().getString("selected_day"));
        }

        // The network check comes before each fetch. Without a network the dialog stays open with
        // empty fields and the add button stays hidden.
        if (flag.equalsIgnoreCase("common")){
            if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                getFoodDatails("common", position,false,"");
            }
        } else if(flag.equalsIgnoreCase("branded")){
            if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                getFoodDatails("branded", position,false,"");
            }
        }else{
            if(justScanned){
                if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                    getFoodDatails("",position,justScanned,nutritionix);
                }
            }
        }

        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogFoodDetails.dismiss();
            }
        });

        // The quantity check rejects only an empty field or the exact text "0". Common and scanned
        // foods are saved with isCommon true, so they send nixItemId, and branded foods send the
        // tapped item's id. getFoodIfAvailable returns null when no suggestion was picked.
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equalsIgnoreCase("common")) {

                    if (NetworkUtils.isNetworkAvailableToastIfNot(AddFoodActivity.this)) {
                        if (!mEdtQty.getText().toString().equalsIgnoreCase("0") && mEdtQty.getText().toString().length() != 0) {
                            addToList("common", position,getFoodIfAvailable(nutrientSortedResult),true);
                        } else {
                            Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.str_enter_valid_quantity));
                        }
                    }
                } else if (flag.equalsIgnoreCase("branded")){
                    if (NetworkUtils.isNetworkAvailableToastIfNot(AddFoodActivity.this)) {
                        if (!mEdtQty.getText().toString().equalsIgnoreCase("0") && mEdtQty.getText().toString().length() != 0) {
                            addToList("branded", position,getFoodIfAvailable(nutrientSortedResult),false);
                        } else {
                            Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.str_enter_valid_quantity));
                        }

                    }
                }
                else {
                    if (NetworkUtils.isNetworkAvailableToastIfNot(AddFoodActivity.this)) {
                        if (!mEdtQty.getText().toString().equalsIgnoreCase("0") && mEdtQty.getText().toString().length() != 0) {
                            addToList("", position,getFoodIfAvailable(nutrientSortedResult),true);
                        } else {
                            Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.str_enter_valid_quantity));
                        }

                    }
                }
            }
        });

        // Opens the FDA recommendation screen. The detail dialog stays open underneath it.
        mBtnFDARecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddFoodActivity.this, FDARecommendationActivity.class);
                startActivity(intent);
            }
        });

        mDialogFoodDetails.setCancelable(true);
        mDialogFoodDetails.show();
    }

    /**
     * Sends a JSON save request for the food in the open dialog. Name, quantity and macros come
     * from the dialog views and final_*, while food_time and date come from the intent. test
     * supplies food_id, scaling and tendency. If test is null, the NullPointerException is caught,
     * and the request still goes out without those fields.
     */
    private void addToList(String type, int position, NutrientSortedResult test,boolean isCommon) {


        SimpleDateFormat crunchifyFormat = new SimpleDateFormat("yyyy-MM-dd");

        String url = Utils.getAppUrl() + "api/patients/new_saveMaintFood";

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            jsonObject.put("food_name", mTxtFoodName.getText().toString());
            jsonObject.put("food_time", getIntent().getExtras().getString("food_time"));

            // When the food has measures, the saved serving is the spinner's selected measure
            // name. Otherwise it is the food's own serving_unit.
            jsonObject.put("serving", mListFoods.get(0).getmListMeasures() != null && mListFoods.get(0).getmListMeasures().size() > 0 ?
                    mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getMeasure() : mListFoods.get(0).getServing_unit());

            // isCommon selects nixItemId. Otherwise the id comes from mArrBrandeFood at position,
            // and a "common" type would send an empty string.
            if(isCommon){
                jsonObject.put("nutritionix_id", nixItemId);
            }else{
                jsonObject.put("nutritionix_id", type.equalsIgnoreCase("common") ? "" : mArrBrandeFood.get(position).getNix_item_id());
            }

            jsonObject.put("intake_quantity", mEdtQty.getText().toString());
            // Macros are sent as strings through df, so trailing zeros are dropped ("95" for
            // 95.0). Calories use "%.2f" and always carry two decimals ("95.00").
            jsonObject.put("fats", df.format(final_fats).toString());
            jsonObject.put("proteins", df.format(final_protein).toString());
            jsonObject.put("carbs", df.format(final_carbs).toString());
            jsonObject.put("date", getIntent().getExtras().getString("selected_day"));
            jsonObject.put("nutrients", vitamins);
            jsonObject.put("geneticscore", genesyncScore);
            jsonObject.put("calories", String.format("%.2f", final_calories));


            // The same yyyy-MM-dd to weekday conversion used for the planner request. The save
            // therefore carries both the date and its weekday name.
            Date crunchifyDate = crunchifyFormat.parse(getIntent().getExtras().getString("selected_day"));
            CharSequence str = DateFormat.format("EEEE", crunchifyDate.getTime());
            jsonObject.put("day", str.toString());

            // The remaining fields come from the matched planned or scored entry. scaling is sent
            // as a string, such as "2".
            jsonObject.put("macro_flag", "1");
            jsonObject.put("food_id", test.getFood_id());
            jsonObject.put("scaling", String.valueOf(test.getScaling()));
            jsonObject.put("tendency", test.getSelected_tendency());
            jsonObject.put("nutrients", vitamins);


        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The body is posted as a copy parsed from the built object's text. The JSONException
            // catch covers that re-parse.
            mAQuery.
                    progress(spotsDialog).
                    post(url,
                            new JSONObject(jsonObject.toString()),
                            JSONObject.class,
                            new AjaxCallback<JSONObject>() {
                                public void callback(String url,
                                                     JSONObject object,
                                                     AjaxStatus status) {
                                    super.callback(url, object, status);
                                    if (status.getCode() == 200) {
                                        try {
                                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/new_saveMaintFood")) {

                                                // On success the dialog is closed and vitamins is
                                                // cleared. A later food then cannot reuse this
                                                // food's nutrient names unless getFullNutrient
                                                // rebuilds them.
                                                if (object.getBoolean("status")) {
                                                    Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.str_new_food_add_success));
                                                    mDialogFoodDetails.dismiss();
                                                    vitamins = "";

                                                } else {
                                                    // When status is false, the server's own message is
                                                    // shown and the dialog stays open for another try.
                                                    Messages.showToastShortDuration(AddFoodActivity.this, object.getString("message"));
                                                }

                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.api_error));
                                    }
                                }
                            }
                    );
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the planned or scored entry whose name equals the searched one, ignoring case. "all"
     * searches mResultTempArr, and anything else searches mArrSuggestedFood. The loops do not stop
     * at a match, so with duplicate names the last one wins. A null argument gives null, and an
     * exception is shown as a toast and also gives null.
     */
    private NutrientSortedResult getFoodIfAvailable(NutrientSortedResult searchedSortedResult) {

        NutrientSortedResult nutrientSortedResult = null;
        if (searchedSortedResult != null) {
            try {
                if(flag_from_all_or_suggested.equalsIgnoreCase("all")){
                    for (int i = 0; i < mResultTempArr.size(); i++) {
                        if (searchedSortedResult.getFood_name().equalsIgnoreCase(mResultTempArr.get(i).getFood_name())) {
                            nutrientSortedResult = mResultTempArr.get(i);

                        }
                    }

                }else{
                    for (int i = 0; i < mArrSuggestedFood.size(); i++) {
                        // In the planned-food branch, a searched entry without a food_id never
                        // matches.
                        if (searchedSortedResult.getFood_id()!=null && searchedSortedResult.getFood_name().equalsIgnoreCase(mArrSuggestedFood.get(i).getFood_name())) {
                            nutrientSortedResult = mArrSuggestedFood.get(i);

                        }
                    }

                }
            } catch (Exception e) {
                Toast.makeText(AddFoodActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        return nutrientSortedResult;
    }

    /**
     * Fetches full details for one food and wires the dialog's quantity and measure controls. type
     * "common" queries by the tapped result's name, "branded" looks up the tapped item's nix id,
     * and isBarCodeScanned looks up nutritionixID. Each branch shows spotsDialog and dismisses it
     * in both callbacks.
     */
    private void getFoodDatails(String type, int position,boolean isBarCodeScanned,String nutritionixID) {

        // Common foods are fetched by sending the result's food_name as a natural-language query,
        // not an id.
        if (type.equalsIgnoreCase("common")) {

            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("x-app-id", Utils.getXAppId());
            headers.put("x-app-key", Utils.getXAppKey());

            QueryModel queryModel = new QueryModel();
            queryModel.setQuery(mArrCommonFood.get(position).getFood_name());

            Call<FoodDetailsOutput> callAccount = foodWebService.getCommonFood(headers, queryModel);
            spotsDialog.show();
            callAccount.enqueue(new Callback<FoodDetailsOutput>() {
                @Override
                public void onResponse(@NonNull Call<FoodDetailsOutput> call, @NonNull Response<FoodDetailsOutput> response) {

                    if (response.isSuccessful()) {

                        mListFoods.clear();
                        // The response replaces the list object. Every later listener reads index
                        // 0 of whatever mListFoods holds when it fires.
                        mListFoods = response.body().getmList();

                        // An empty response leaves the dialog's fields blank. The score request is
                        // not made, and the add button stays hidden.
                        if (mListFoods.size() > 0) {
                            // The nutrient array is built and scored first. The score request runs
                            // in parallel while the views below are filled, and its own callback
                            // fills the score sections later.
                            JSONArray jsonArray = getFullNutrient(mListFoods);
                            getFoodScore(jsonArray);
                            // addToList sends nixItemId for common foods too, so a scanned
                            // product's id must not stay behind.
                            nixItemId = mListFoods.get(0).getNix_item_id();
                            mTxtFoodName.setText(mListFoods.get(0).getFood_name());
                            mTxtFoodNameForScore.setText(mListFoods.get(0).getFood_name());

                            mTxtPatientName.setText(sharePreferenceManager.getUserLoginData(Result.class).getFullName() + "'s");

                            mTxtBrandName.setVisibility(mListFoods.get(0).getBrand_name() == null ? View.GONE : View.VISIBLE);
                            mTxtBrandName.setText(mListFoods.get(0).getBrand_name() != null ? mListFoods.get(0).getBrand_name() : "");
                            mTxtProteins.setText(df.format(mListFoods.get(0).getNf_protein()) + "g");
                            mTxtCarbs.setText(df.format(mListFoods.get(0).getNf_total_carbohydrate()) + "g");
                            mTxtFats.setText(df.format(mListFoods.get(0).getNf_total_fat()) + "g");
                            // The quantity is set before the TextWatcher below is attached.
                            // Filling the field here therefore does not trigger a recompute.
                            mEdtQty.setText("" + mListFoods.get(0).getServing_qty());

                            // final_* start as the totals for one full serving, so saving without
                            // touching quantity or measure sends the API's own values.
                            final_protein = mListFoods.get(0).getNf_protein();
                            final_fats = mListFoods.get(0).getNf_total_fat();
                            final_carbs = mListFoods.get(0).getNf_total_carbohydrate();
                            final_calories = mListFoods.get(0).getNf_calories();

                            mTxtCalories.setText(df.format(mListFoods.get(0).getNf_calories()));


                            // The first display animates each macro from 0 up to its value over
                            // 1.5 s.
                            animateTextView(0, mListFoods.get(0).getNf_protein(), mTxtProteins);
                            animateTextView(0, mListFoods.get(0).getNf_total_carbohydrate(), mTxtCarbs);
                            animateTextView(0, mListFoods.get(0).getNf_total_fat(), mTxtFats);

                            mListMeasures.clear();
                            mTxtServingUnit.setText(mListFoods.get(0).getServing_unit());
                            // Exactly one of the spinner and the plain unit label is visible. The
                            // spinner shows when the food has measures, and the label shows when
                            // it does not.
                            mSpnrMeasures.setVisibility(mListFoods.get(0).getmListMeasures() != null ? View.VISIBLE : View.GONE);
                            mTxtServingUnit.setVisibility(mListFoods.get(0).getmListMeasures() == null ? View.VISIBLE : View.GONE);

                            // Per-unit values for foods without measures. For example, nf_protein
                            // 12 with serving_qty 3 gives 4 g per unit, so a typed quantity of 2.5
                            // later shows 10 g.
                            _1protein = (float) (mListFoods.get(0).getNf_protein() / mListFoods.get(0).getServing_qty());
                            _1carbs = (float) (mListFoods.get(0).getNf_total_carbohydrate() / mListFoods.get(0).getServing_qty());
                            _1fats = (float) (mListFoods.get(0).getNf_total_fat() / mListFoods.get(0).getServing_qty());
                            _1calories = (float) (mListFoods.get(0).getNf_calories() / mListFoods.get(0).getServing_qty());

                            if (mListFoods.get(0).getmListMeasures() != null) {
                                mListMeasures = mListFoods.get(0).getmListMeasures();
                                mSpnrMeasures.setAdapter(new FoodMEasureAdapter(AddFoodActivity.this, mListMeasures));

                                // Preselects the measure whose name equals the search result's
                                // serving_unit, ignoring case, and falls back to position 0. With
                                // several matches, the last one is chosen.
                                int pos = 0;
                                for (int i = 0; i < mListFoods.get(0).getmListMeasures().size(); i++) {
                                    if (mArrCommonFood.get(position).getServing_unit().equalsIgnoreCase(mListFoods.get(0).getmListMeasures().get(i).getMeasure())) {
                                        pos = i;
                                    }
                                }

                                mSpnrMeasures.setSelection(pos);
                            }

                            // Choosing a measure resets the quantity to 1 and shows the macros for
                            // one of that measure, scaled from the food's gram weight.
                            mSpnrMeasures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    if (mListFoods.get(0).getmListMeasures() != null) {
                                        mEdtQty.setText("1");


                                        // Value for one measure unit = (measure grams / food
                                        // grams) × nutrient / measure qty. For example, a 30 g
                                        // measure, a 120 g food with 8 g protein and a measure qty
                                        // of 1 give 30 / 120 × 8 / 1 = 2 g.
                                        float protein = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                (float) mListFoods.get(0).getNf_protein() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float carbs = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                (float) mListFoods.get(0).getNf_total_carbohydrate() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float fats = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                (float) mListFoods.get(0).getNf_total_fat() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float calories = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                (float) mListFoods.get(0).getNf_calories() / Float.parseFloat(mListMeasures.get(i).getQty());

                                        mTxtProteins.setText(df.format(protein) + "g");
                                        mTxtCarbs.setText(df.format(carbs) + "g");
                                        mTxtFats.setText(df.format(fats) + "g");

                                        final_protein = protein;
                                        final_fats = fats;
                                        final_carbs = carbs;
                                        final_calories = calories;

                                        mTxtCalories.setText(""+df.format(calories));

                                        // These animations start from the full-serving values, not
                                        // from what the view showed before.
                                        animateTextView(mListFoods.get(0).getNf_protein(), protein, mTxtProteins);
                                        animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs, mTxtCarbs);
                                        animateTextView(mListFoods.get(0).getNf_total_fat(), fats, mTxtFats);

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });


                            // Recomputes the macros as the quantity is typed. It is attached after
                            // the initial setText, so only user edits and the spinner's "1" reach
                            // it.
                            mEdtQty.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // An empty field only shows a toast, and final_* keep their
                                    // last values. A lone "." is cleared before parsing is
                                    // attempted.
                                    if (s.length() > 0) {
                                        if (!s.toString().equalsIgnoreCase(".")) {
                                            if (mListFoods.get(0).getmListMeasures() != null) {


                                                // Recomputes the per-measure value for the currently
                                                // selected spinner position and then multiplies by
                                                // the typed quantity. Continuing the earlier
                                                // example, 2 g per measure × quantity 3 gives 6 g.
                                                float protein = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                        (float) mListFoods.get(0).getNf_protein() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float carbs = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                        (float) mListFoods.get(0).getNf_total_carbohydrate() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float fats = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                        (float) mListFoods.get(0).getNf_total_fat() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float calories = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                        (float) mListFoods.get(0).getNf_calories() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());

                                                mTxtProteins.setText(df.format(Float.parseFloat(s.toString()) * protein) + "g");
                                                mTxtCarbs.setText(df.format(Float.parseFloat(s.toString()) * carbs) + "g");
                                                mTxtFats.setText(df.format(Float.parseFloat(s.toString()) * fats) + "g");

                                                final_protein = Float.parseFloat(s.toString()) * protein;
                                                final_fats = Float.parseFloat(s.toString()) * fats;
                                                final_carbs = Float.parseFloat(s.toString()) * carbs;
                                                final_calories = Float.parseFloat(s.toString()) * calories;

                                                mTxtCalories.setText(df.format((calories * Float.parseFloat(s.toString()))));

                                                animateTextView(mListFoods.get(0).getNf_protein(), protein * Float.parseFloat(s.toString()), mTxtProteins);
                                                animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs * Float.parseFloat(s.toString()), mTxtCarbs);
                                                animateTextView(mListFoods.get(0).getNf_total_fat(), fats * Float.parseFloat(s.toString()), mTxtFats);

                                            } else {
                                                // Without measures, the typed quantity multiplies
                                                // the per-unit values worked out from serving_qty.
                                                float protein = (_1protein) * Float.parseFloat(s.toString());
                                                float carbs = (_1carbs) * Float.parseFloat(s.toString());
                                                float fats = (_1fats) * Float.parseFloat(s.toString());
                                                float calories = (_1calories) * Float.parseFloat(s.toString());

                                                mTxtProteins.setText(df.format(protein) + "g");
                                                mTxtCarbs.setText(df.format(carbs) + "g");
                                                mTxtFats.setText(df.format(fats) + "g");


                                                final_protein = protein;
                                                final_fats = fats;
                                                final_carbs = carbs;
                                                final_calories = calories;

                                                mTxtCalories.setText(df.format(calories));

                                                animateTextView(mListFoods.get(0).getNf_protein(), protein, mTxtProteins);
                                                animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs, mTxtCarbs);
                                                animateTextView(mListFoods.get(0).getNf_total_fat(), fats, mTxtFats);

                                            }
                                        } else {
                                            mEdtQty.setText("");
                                            Messages.showToastShortDuration(AddFoodActivity.this, "Please enter valid quantity.");
                                        }
                                    } else {
                                        Messages.showToastShortDuration(AddFoodActivity.this, "Please enter valid quantity.");
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                        }

                    } else {
                        // Non-2xx responses are decoded by ErrorUtils into an APIError, and its
                        // message is toasted.
                        APIError error = ErrorUtils.parseError(response);
                        Messages.showToastShortDuration(AddFoodActivity.this, " " + error.message());


                    }
                    // Runs after both the success and the error branch, so the progress dialog
                    // closes either way.
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<FoodDetailsOutput> call, Throwable t) {

                    Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.api_error));

                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                }
            });
        }else if (type.equalsIgnoreCase("branded")) {

            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("x-app-id", Utils.getXAppId());
            headers.put("x-app-key", Utils.getXAppKey());


            // Branded foods are fetched by the tapped result's nix item id. nixItemId is not
            // updated here, because the branded save reads the id from mArrBrandeFood.
            Call<FoodDetailsOutput> callAccount = foodWebService.getBrandedFood(headers, mArrBrandeFood.get(position).getNix_item_id());
            spotsDialog.show();
            callAccount.enqueue(new Callback<FoodDetailsOutput>() {
                @Override
                public void onResponse(@NonNull Call<FoodDetailsOutput> call, @NonNull Response<FoodDetailsOutput> response) {

                    if (response.isSuccessful()) {

                        mListFoods.clear();
                        mListFoods = response.body().getmList();

                        if (mListFoods.size() > 0) {
                            JSONArray jsonArray = getFullNutrient(mListFoods);
                            getFoodScore(jsonArray);

                            mTxtFoodName.setText(mListFoods.get(0).getFood_name());
                            mTxtFoodNameForScore.setText(mListFoods.get(0).getFood_name());

                            mTxtPatientName.setText(sharePreferenceManager.getUserLoginData(Result.class).getFullName() + "'s");

                            mTxtBrandName.setVisibility(mListFoods.get(0).getBrand_name() == null ? View.GONE : View.VISIBLE);
                            mTxtBrandName.setText(mListFoods.get(0).getBrand_name() != null ? mListFoods.get(0).getBrand_name() : "");
                            mTxtProteins.setText(df.format(mListFoods.get(0).getNf_protein()) + "g");
                            mTxtCarbs.setText(df.format(mListFoods.get(0).getNf_total_carbohydrate()) + "g");
                            mTxtFats.setText(df.format(mListFoods.get(0).getNf_total_fat()) + "g");
                            mEdtQty.setText("" + mListFoods.get(0).getServing_qty());

                            final_protein = mListFoods.get(0).getNf_protein();
                            final_fats = mListFoods.get(0).getNf_total_fat();
                            final_carbs = mListFoods.get(0).getNf_total_carbohydrate();
                            final_calories = mListFoods.get(0).getNf_calories();

                            mTxtCalories.setText(df.format(mListFoods.get(0).getNf_calories()));

                            animateTextView(0, mListFoods.get(0).getNf_protein(), mTxtProteins);
                            animateTextView(0, mListFoods.get(0).getNf_total_carbohydrate(), mTxtCarbs);
                            animateTextView(0, mListFoods.get(0).getNf_total_fat(), mTxtFats);


                            mListMeasures.clear();
                            mTxtServingUnit.setText(mListFoods.get(0).getServing_unit());
                            mSpnrMeasures.setVisibility(mListFoods.get(0).getmListMeasures() != null ? View.VISIBLE : View.GONE);
                            mTxtServingUnit.setVisibility(mListFoods.get(0).getmListMeasures() == null ? View.VISIBLE : View.GONE);
                            _1protein = (float) (mListFoods.get(0).getNf_protein() / mListFoods.get(0).getServing_qty());
                            _1carbs = (float) (mListFoods.get(0).getNf_total_carbohydrate() / mListFoods.get(0).getServing_qty());
                            _1fats = (float) (mListFoods.get(0).getNf_total_fat() / mListFoods.get(0).getServing_qty());
                            _1calories = (float) (mListFoods.get(0).getNf_calories() / mListFoods.get(0).getServing_qty());

                            // Unlike the common branch, no measure is preselected, so the spinner
                            // starts at its first entry.
                            if (mListFoods.get(0).getmListMeasures() != null) {
                                mListMeasures = mListFoods.get(0).getmListMeasures();
                                mSpnrMeasures.setAdapter(new FoodMEasureAdapter(AddFoodActivity.this, mListMeasures));
                            }

                            mSpnrMeasures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    if (mListFoods.get(0).getmListMeasures() != null) {
                                        mEdtQty.setText("1");

                                        // In the branded path, protein, carbs, fats and calories
                                        // are all scaled by the food's gram weight.
                                        float protein = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_protein() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float carbs = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_total_carbohydrate() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float fats = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_total_fat() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float calories = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                (float) mListFoods.get(0).getNf_calories() / Float.parseFloat(mListMeasures.get(i).getQty());

                                        mTxtProteins.setText(df.format(protein) + "g");
                                        mTxtCarbs.setText(df.format(carbs) + "g");
                                        mTxtFats.setText(df.format(fats) + "g");

                                        final_protein = protein;
                                        final_fats = fats;
                                        final_carbs = carbs;
                                        final_calories = calories;
                                        mTxtCalories.setText(""+df.format(calories));

                                        animateTextView(mListFoods.get(0).getNf_protein(), protein, mTxtProteins);
                                        animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs, mTxtCarbs);
                                        animateTextView(mListFoods.get(0).getNf_total_fat(), fats, mTxtFats);

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                            mEdtQty.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (s.length() > 0) {
                                        if (!s.toString().equalsIgnoreCase(".")) {
                                            // Same quantity scaling as the common path: every value
                                            // is divided by the food gram weight.
                                            if (mListFoods.get(0).getmListMeasures() != null) {


                                                float protein = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_protein() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float carbs = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_total_carbohydrate() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float fats = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_total_fat() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float calories = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                        (float) mListFoods.get(0).getNf_calories() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());

                                                mTxtProteins.setText(df.format(Float.parseFloat(s.toString()) * protein) + "g");
                                                mTxtCarbs.setText(df.format(Float.parseFloat(s.toString()) * carbs) + "g");
                                                mTxtFats.setText(df.format(Float.parseFloat(s.toString()) * fats) + "g");


                                                final_protein = Float.parseFloat(s.toString()) * protein;
                                                final_fats = Float.parseFloat(s.toString()) * fats;
                                                final_carbs = Float.parseFloat(s.toString()) * carbs;
                                                final_calories = Float.parseFloat(s.toString()) * calories;
                                                mTxtCalories.setText(df.format((calories * Float.parseFloat(s.toString()))));


                                                animateTextView(mListFoods.get(0).getNf_protein(), protein * Float.parseFloat(s.toString()), mTxtProteins);
                                                animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs * Float.parseFloat(s.toString()), mTxtCarbs);
                                                animateTextView(mListFoods.get(0).getNf_total_fat(), fats * Float.parseFloat(s.toString()), mTxtFats);
                                            } else {
                                                float protein = (_1protein) * Float.parseFloat(s.toString());
                                                float carbs = (_1carbs) * Float.parseFloat(s.toString());
                                                float fats = (_1fats) * Float.parseFloat(s.toString());
                                                float calories = (_1calories) * Float.parseFloat(s.toString());

                                                mTxtProteins.setText(df.format(protein) + "g");
                                                mTxtCarbs.setText(df.format(carbs) + "g");
                                                mTxtFats.setText(df.format(fats) + "g");

                                                final_protein = protein;
                                                final_fats = fats;
                                                final_carbs = carbs;
                                                final_calories = calories;

                                                mTxtCalories.setText(""+df.format(calories));

                                                animateTextView(mListFoods.get(0).getNf_protein(), protein, mTxtProteins);
                                                animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs, mTxtCarbs);
                                                animateTextView(mListFoods.get(0).getNf_total_fat(), fats, mTxtFats);
                                            }
                                        } else {
                                            mEdtQty.setText("");
                                            Messages.showToastShortDuration(AddFoodActivity.this, "Please enter valid quantity.");
                                        }
                                    } else {
                                        Messages.showToastShortDuration(AddFoodActivity.this, "Please enter valid quantity.");
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                        }

                    } else {
                        APIError error = ErrorUtils.parseError(response);
                        Messages.showToastShortDuration(AddFoodActivity.this, " " + error.message());


                    }
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<FoodDetailsOutput> call, Throwable t) {

                    Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.api_error));

                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                }
            });
        }else if(isBarCodeScanned){
            // The scanned code is passed on unchanged as the lookup key for the barcode endpoint.
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("x-app-id", Utils.getXAppId());
            headers.put("x-app-key", Utils.getXAppKey());


            Call<FoodDetailsOutput> callAccount = foodWebService.getFoodUsingBarcode(headers, nutritionixID);
            spotsDialog.show();
            callAccount.enqueue(new Callback<FoodDetailsOutput>() {
                @Override
                public void onResponse(@NonNull Call<FoodDetailsOutput> call, @NonNull Response<FoodDetailsOutput> response) {

                    if (response.isSuccessful()) {

                        // Logs the whole response as JSON through Gson.
                        Log.e("TAG", "BarCodeResult: "+new Gson().toJson(response.body()) );
                        mListFoods.clear();
                        mListFoods = response.body().getmList();

                        if (mListFoods.size() > 0) {

                            JSONArray jsonArray = getFullNutrient(mListFoods);
                            getFoodScore(jsonArray);


                            // addToList sends nixItemId as nutritionix_id whenever isCommon is
                            // true.
                            nixItemId = mListFoods.get(0).getNix_item_id();
                            mTxtFoodName.setText(mListFoods.get(0).getFood_name());
                            mTxtFoodNameForScore.setText(mListFoods.get(0).getFood_name());

                            mTxtPatientName.setText(sharePreferenceManager.getUserLoginData(Result.class).getFullName() + "'s");

                            mTxtBrandName.setVisibility(mListFoods.get(0).getBrand_name() == null ? View.GONE : View.VISIBLE);
                            mTxtBrandName.setText(mListFoods.get(0).getBrand_name() != null ? mListFoods.get(0).getBrand_name() : "");
                            mTxtProteins.setText(df.format(mListFoods.get(0).getNf_protein()) + "g");
                            mTxtCarbs.setText(df.format(mListFoods.get(0).getNf_total_carbohydrate()) + "g");
                            mTxtFats.setText(df.format(mListFoods.get(0).getNf_total_fat()) + "g");
                            mEdtQty.setText("" + mListFoods.get(0).getServing_qty());

                            final_protein = mListFoods.get(0).getNf_protein();
                            final_fats = mListFoods.get(0).getNf_total_fat();
                            final_carbs = mListFoods.get(0).getNf_total_carbohydrate();
                            final_calories = mListFoods.get(0).getNf_calories();

                            mTxtCalories.setText(df.format(mListFoods.get(0).getNf_calories()));

                            animateTextView(0, mListFoods.get(0).getNf_protein(), mTxtProteins);
                            animateTextView(0, mListFoods.get(0).getNf_total_carbohydrate(), mTxtCarbs);
                            animateTextView(0, mListFoods.get(0).getNf_total_fat(), mTxtFats);


                            mListMeasures.clear();
                            mTxtServingUnit.setText(mListFoods.get(0).getServing_unit());
                            mSpnrMeasures.setVisibility(mListFoods.get(0).getmListMeasures() != null ? View.VISIBLE : View.GONE);
                            mTxtServingUnit.setVisibility(mListFoods.get(0).getmListMeasures() == null ? View.VISIBLE : View.GONE);
                            _1protein = (float) (mListFoods.get(0).getNf_protein() / mListFoods.get(0).getServing_qty());
                            _1carbs = (float) (mListFoods.get(0).getNf_total_carbohydrate() / mListFoods.get(0).getServing_qty());
                            _1fats = (float) (mListFoods.get(0).getNf_total_fat() / mListFoods.get(0).getServing_qty());
                            _1calories = (float) (mListFoods.get(0).getNf_calories() / mListFoods.get(0).getServing_qty());

                            if (mListFoods.get(0).getmListMeasures() != null) {
                                mListMeasures = mListFoods.get(0).getmListMeasures();
                                mSpnrMeasures.setAdapter(new FoodMEasureAdapter(AddFoodActivity.this, mListMeasures));
                            }

                            mSpnrMeasures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    if (mListFoods.get(0).getmListMeasures() != null) {
                                        mEdtQty.setText("1");

                                        // The barcode path scales the macros and the calories
                                        // against the food's gram weight, as the branded path does.
                                        float protein = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_protein() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float carbs = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_total_carbohydrate() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float fats = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_total_fat() / Float.parseFloat(mListMeasures.get(i).getQty());
                                        float calories = ((float) mListMeasures.get(i).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                (float) mListFoods.get(0).getNf_calories() / Float.parseFloat(mListMeasures.get(i).getQty());

                                        mTxtProteins.setText(df.format(protein) + "g");
                                        mTxtCarbs.setText(df.format(carbs) + "g");
                                        mTxtFats.setText(df.format(fats) + "g");

                                        final_protein = protein;
                                        final_fats = fats;
                                        final_carbs = carbs;
                                        final_calories = calories;
                                        mTxtCalories.setText(""+df.format(calories));

                                        animateTextView(mListFoods.get(0).getNf_protein(), protein, mTxtProteins);
                                        animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs, mTxtCarbs);
                                        animateTextView(mListFoods.get(0).getNf_total_fat(), fats, mTxtFats);

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                            mEdtQty.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (s.length() > 0) {
                                        if (!s.toString().equalsIgnoreCase(".")) {
                                            // Barcode quantity scaling, with the same divisor as
                                            // the branded path.
                                            if (mListFoods.get(0).getmListMeasures() != null) {

                                                float protein = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_protein() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float carbs = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_total_carbohydrate() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float fats = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) * (float) mListFoods.get(0).getNf_total_fat() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());
                                                float calories = ((float) mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getServing_weight() / (float) mListFoods.get(0).getServing_weight_grams()) *
                                                        (float) mListFoods.get(0).getNf_calories() / Float.parseFloat(mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getQty());

                                                mTxtProteins.setText(df.format(Float.parseFloat(s.toString()) * protein) + "g");
                                                mTxtCarbs.setText(df.format(Float.parseFloat(s.toString()) * carbs) + "g");
                                                mTxtFats.setText(df.format(Float.parseFloat(s.toString()) * fats) + "g");


                                                final_protein = Float.parseFloat(s.toString()) * protein;
                                                final_fats = Float.parseFloat(s.toString()) * fats;
                                                final_carbs = Float.parseFloat(s.toString()) * carbs;
                                                final_calories = Float.parseFloat(s.toString()) * calories;
                                                mTxtCalories.setText(df.format((calories * Float.parseFloat(s.toString()))));


                                                animateTextView(mListFoods.get(0).getNf_protein(), protein * Float.parseFloat(s.toString()), mTxtProteins);
                                                animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs * Float.parseFloat(s.toString()), mTxtCarbs);
                                                animateTextView(mListFoods.get(0).getNf_total_fat(), fats * Float.parseFloat(s.toString()), mTxtFats);
                                            } else {
                                                float protein = (_1protein) * Float.parseFloat(s.toString());
                                                float carbs = (_1carbs) * Float.parseFloat(s.toString());
                                                float fats = (_1fats) * Float.parseFloat(s.toString());
                                                float calories = (_1calories) * Float.parseFloat(s.toString());

                                                mTxtProteins.setText(df.format(protein) + "g");
                                                mTxtCarbs.setText(df.format(carbs) + "g");
                                                mTxtFats.setText(df.format(fats) + "g");

                                                final_protein = protein;
                                                final_fats = fats;
                                                final_carbs = carbs;
                                                final_calories = calories;

                                                mTxtCalories.setText(""+df.format(calories));

                                                animateTextView(mListFoods.get(0).getNf_protein(), protein, mTxtProteins);
                                                animateTextView(mListFoods.get(0).getNf_total_carbohydrate(), carbs, mTxtCarbs);
                                                animateTextView(mListFoods.get(0).getNf_total_fat(), fats, mTxtFats);
                                            }
                                        } else {
                                            mEdtQty.setText("");
                                            Messages.showToastShortDuration(AddFoodActivity.this, "Please enter valid quantity.");
                                        }
                                    } else {
                                        Messages.showToastShortDuration(AddFoodActivity.this, "Please enter valid quantity.");
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                        }

                    } else {

                        // A failed barcode lookup closes the detail dialog as well as showing the
                        // error, since there is no food to display.
                        if (mDialogFoodDetails.isShowing()){
                            mDialogFoodDetails.dismiss();
                        }
                        APIError error = ErrorUtils.parseError(response);
                        Messages.showToastShortDuration(AddFoodActivity.this, " " + error.message());


                    }
                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<FoodDetailsOutput> call, Throwable t) {

                    Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.api_error));

                    if (spotsDialog.isShowing()) {
                        spotsDialog.dismiss();
                    }

                }
            });
        }
    }

    /**
     * Animates a TextView from initialValue to finalValue over 1500 ms. Each frame is formatted
     * with df plus "g", so it is meant only for the gram-valued macro views.
     */
    public void animateTextView(final float initialValue, final float finalValue, final TextView textview) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(initialValue, finalValue);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                textview.setText(df.format(Float.parseFloat(valueAnimator.getAnimatedValue().toString())) + "g");
            }
        });
        valueAnimator.start();

    }


    /**
     * Multipart variant of the save. It sends only name, patient, meal time, measure, branded id,
     * quantity, macros and date. Nutrients, score, calories, food_id, scaling and tendency are not
     * included. The success response closes the dialog but leaves vitamins unchanged.
     */
    private void addToList(String type, int position) {

        RequestBody patientId = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody foodName = RequestBody.create(MediaType.parse("multipart/form-data"), mTxtFoodName.getText().toString());
        RequestBody foodTime = RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getExtras().getString("food_time"));
        // The same measure choice as the JSON save: the spinner's selection when measures exist,
        // otherwise serving_unit.
        RequestBody measure = mListFoods.get(0).getmListMeasures() != null ?
                RequestBody.create(MediaType.parse("multipart/form-data"), mListMeasures.get(mSpnrMeasures.getSelectedItemPosition()).getMeasure()) :
                RequestBody.create(MediaType.parse("multipart/form-data"), mListFoods.get(0).getServing_unit());
        RequestBody brandedId = type.equalsIgnoreCase("common") ? RequestBody.create(MediaType.parse("multipart/form-data"), "") : RequestBody.create(MediaType.parse("multipart/form-data"), mArrBrandeFood.get(position).getNix_item_id());
        RequestBody quantity = RequestBody.create(MediaType.parse("multipart/form-data"), mEdtQty.getText().toString());
        RequestBody fats = RequestBody.create(MediaType.parse("multipart/form-data"), df.format(final_fats).toString());
        RequestBody protein = RequestBody.create(MediaType.parse("multipart/form-data"), df.format(final_protein).toString());
        RequestBody carbs = RequestBody.create(MediaType.parse("multipart/form-data"), df.format(final_carbs).toString());
        RequestBody date = RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getExtras().getString("selected_day"));

        Call<ResetShoppingListOutput> call = webService.saveMaintFood(foodName, patientId, foodTime, measure, brandedId, quantity, fats, protein, carbs, date);


        // spotsDialog is shown before enqueueing and dismissed in both callbacks.
        spotsDialog.show();

        call.enqueue(new Callback<ResetShoppingListOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingListOutput> call, Response<ResetShoppingListOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.str_new_food_add_success));
                        mDialogFoodDetails.dismiss();
                    } else {
                        Messages.showToastShortDuration(AddFoodActivity.this, " " + response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddFoodActivity.this, " " + error.message());


                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingListOutput> call, Throwable t) {

                Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true. The home button goes back, and the barcode action opens the scanner
        // dialog.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_bar_code:
                openDialogBarCodeScanner();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_food, menu);
        return true;
    }

    /**
     * Handles the back and search icons registered in setUI.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_Search:
                if (NetworkUtils.isNetworkAvailableToastIfNot(AddFoodActivity.this)) {
                    // A search typed by hand clears any earlier pick, so the full API results are
                    // shown rather than a narrowed list.
                    nutrientSortedResult = null;
                    flag_for_micro = "";
                    flag_from_all_or_suggested = "";
                    searchFoodOnline(mEdtSearch.getText().toString());
                }
                break;
        }
    }

    /**
     * Searches the food API for common and branded matches to query. When a suggestion was picked,
     * each list is first narrowed to that name and falls back to the full list when nothing
     * matches. The two suggestion sections are then replaced by whichever result sections have
     * rows.
     */
    private void searchFoodOnline(String query) {


        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        headers.put("x-app-id", Utils.getXAppId());
        headers.put("x-app-key", Utils.getXAppKey());

        Call<SearchFoodOutput> call = foodWebService.searchFood(headers, query);
        spotsDialog.show();
        call.enqueue(new Callback<SearchFoodOutput>() {
            @Override
            public void onResponse(Call<SearchFoodOutput> call, Response<SearchFoodOutput> response) {
                if (response.isSuccessful()) {
                    // The lists are cleared and then reassigned below. Adapters built on the old
                    // list objects see them empty.
                    mArrCommonFood.clear();
                    mArrBrandeFood.clear();

                    List<SearchBrandedFoodResult> mTempBrandedFood = new ArrayList<>();
                    List<SearchCommonFoodResult> mTempCommonFood = new ArrayList<>();

                    // The narrowing helpers return empty lists when nutrientSortedResult is null.
                    mTempBrandedFood = getSortedBrandedArray(response.body().getmBrandedList());
                    mTempCommonFood = getSortedCommonArray(response.body().getmCommonList());

                    // Falls back to the API's full list when narrowing found nothing. For example,
                    // a picked "Apple" with no exact common match still shows every common result.
                    mArrCommonFood =mTempCommonFood.size()>0? mTempCommonFood:response.body().getmCommonList();
                    mArrBrandeFood = mTempBrandedFood.size()>0? mTempBrandedFood:response.body().getmBrandedList();

                    mLytSuggestedFood.setVisibility(View.GONE);
                    mLytAllSuggestedFood.setVisibility(View.GONE);

                    // A section is made visible only when its list has rows. Hiding happens in the
                    // search-box watcher when the text changes.
                    if (mArrBrandeFood.size() > 0) {
                        mLytBrandedFood.setVisibility(View.VISIBLE);
                        mExpBrandedFood.setAdapter(new SearchBrandedFoodAdapter(mArrBrandeFood, AddFoodActivity.this));
                    }
                    if (mArrCommonFood.size() > 0) {
                        mLytCommonFood.setVisibility(View.VISIBLE);
                        mExpCommonFood.setAdapter(new SearchFoodAdapter(mArrCommonFood, AddFoodActivity.this));
                    }

                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddFoodActivity.this, " " + error.message());


                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SearchFoodOutput> call, Throwable t) {

                Messages.showToastShortDuration(AddFoodActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * When a suggestion was picked, keeps branded results whose combined brand and item name
     * contains the search text, case-sensitively. It copies the name, calories, ids and serving
     * fields into new objects. For example, searching "Oats" keeps "Brand Oats Original" but not
     * "brand oats".
     */
    private List<SearchBrandedFoodResult> getSortedBrandedArray(List<SearchBrandedFoodResult> list) {
        List<SearchBrandedFoodResult> temp = new ArrayList<>();
        if(nutrientSortedResult!=null){
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getBrand_name_item_name().contains(mEdtSearch.getText())) {
                    SearchBrandedFoodResult result = new SearchBrandedFoodResult();
                    result.setBrand_name_item_name(list.get(i).getBrand_name_item_name());
                    result.setFood_name(list.get(i).getFood_name());
                    result.setNf_calories(list.get(i).getNf_calories());
                    result.setNix_brand_id(list.get(i).getNix_brand_id());
                    result.setNix_item_id(list.get(i).getNix_item_id());
                    result.setServing_qty(list.get(i).getServing_qty());
                    result.setServing_unit(list.get(i).getServing_unit());
                    temp.add(result);
                }
            }
        }
        return temp;
    }

    /**
     * When a suggestion was picked, keeps common results whose name equals the search text,
     * ignoring case. Only serving_qty, food_name and serving_unit are copied into the new objects.
     */
    private List<SearchCommonFoodResult> getSortedCommonArray(List<SearchCommonFoodResult> list) {
        List<SearchCommonFoodResult> temp = new ArrayList<>();

        if(nutrientSortedResult!=null){
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFood_name().equalsIgnoreCase(mEdtSearch.getText().toString())) {
                    SearchCommonFoodResult result = new SearchCommonFoodResult();
                    result.setServing_qty(list.get(i).getServing_qty());
                    result.setFood_name(list.get(i).getFood_name());
                    result.setServing_unit(list.get(i).getServing_unit());
                    temp.add(result);
                }
            }
        }

        return temp;
    }

    @Override
    public void onScanned(Barcode barcode) {
        Log.e("TAG", "onScanned: "+barcode.displayValue );
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A detail dialog already open blocks the scan, so repeated detections of the same
                // code do not stack dialogs or replay the sound.
                if (mDialogFoodDetails != null) {
                    if (!mDialogFoodDetails.isShowing()) {
                        playSound();
                        openDetailDialog("",0,true,barcode.displayValue);
                    }
                }
            }
        });

    }

    @Override
    public void onScannedMultiple(List<Barcode> list) {

    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    /**
     * Scan errors and camera permission denial are not reported to the user.
     */
    @Override
    public void onScanError(String errorMessage) {

    }

    @Override
    public void onCameraPermissionDenied() {

    }
    /**
     * Builds and shows the scanner dialog with the same window setup as the detail dialog, then
     * looks up the reader fragment by id. Any exception during setup is caught and ignored, so a
     * failure before show leaves no dialog on screen.
     */
    private void openDialogBarCodeScanner() {
        try{
            mDialogBarCodeScanner = new Dialog(AddFoodActivity.this, R.style.MaterialDialogSheet);
            mDialogBarCodeScanner.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialogBarCodeScanner.setCancelable(true);
            mDialogBarCodeScanner.setContentView(R.layout.dialog_bar_code_scanner);
            mDialogBarCodeScanner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            mDialogBarCodeScanner.getWindow().setGravity(Gravity.BOTTOM);
            mDialogBarCodeScanner.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialogBarCodeScanner.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_fragment);

            mDialogBarCodeScanner.show();
        }catch (Exception e){

        }

    }

    // Builds the nutrient list with each value as a percent of its daily value.
    private JSONArray getFullNutrient(List<FoodDetailsResult> list) {
        // Reads only the first food. The result is an array of {name, dv_percent} objects, where
        // dv_percent = value / divisor × 100. For example, an Iron value of 18 gives 18 / 18 × 100
        // = 100. Entries with a value of 0 or below are skipped. An empty full-nutrient list
        // returns an empty array and leaves vitamins as "".
        JSONArray jarray1 = new JSONArray();
        vitamins ="";
        if (list.get(0).getFullNutrients().size() > 0) {
            vitamins="";
            List<String> NutrientFromList = new ArrayList<>();
            for (int i= 0;i < list.get(0).getFullNutrients().size(); i++){
                try {
                    JSONObject object = new JSONObject();
                    // Each attr_id is matched against a fixed name and divisor. Ids not listed
                    // here are left out of both the array and the name list.
                    if (list.get(0).getFullNutrients().get(i).getAttrId() == 301) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 1300) * 100;
                            object.put("name", "Calcium");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Calcium");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 303) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 18) * 100;
                            object.put("name", "Iron");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Iron");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 306) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 4700) * 100;
                            object.put("name", "Potassium");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Potassium");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 324||list.get(0).getFullNutrients().get(i).getAttrId() == 328) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 800) * 100;
                            object.put("name", "Vitamin D");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Vitamin D");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 312) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 0.9) * 100;
                            object.put("name", "Copper");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Copper");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 417) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 400) * 100;
                            object.put("name", "Folate");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Folate");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 304) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 420) * 100;
                            object.put("name", "Magnesium");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Magnesium");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 320) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 900) * 100;
                            object.put("name", "Vitamin A");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Vitamin A");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 415) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 1.7) * 100;
                            object.put("name", "Vitamin B-6");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Vitamin B-6");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 578||list.get(0).getFullNutrients().get(i).getAttrId() == 418) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 2.4) * 100;
                            object.put("name", "Vitamin B-12");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Vitamin B-12");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 401) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 90) * 100;
                            object.put("name", "Vitamin C");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Vitamin C");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 309) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 11) * 100;
                            object.put("name", "Zinc");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Zinc");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 573||list.get(0).getFullNutrients().get(i).getAttrId() == 323) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 15) * 100;
                            object.put("name", "Vitamin E");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Vitamin E");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 305) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 1250) * 100;
                            object.put("name", "Phosphorus");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Phosphorus");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 317) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 55) * 100;
                            object.put("name", "Selenium");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Selenium");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 291) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 28) * 100;
                            object.put("name", "Dietary Fibre");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 606) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 20) * 100;
                            object.put("name", "Saturated Fat");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 307) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 2300) * 100;
                            object.put("name", "Sodium");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Sodium");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 421) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 550) * 100;
                            object.put("name", "Choline");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                            NutrientFromList.add("Choline");
                        }
                    } else if (list.get(0).getFullNutrients().get(i).getAttrId() == 539) {
                        if (list.get(0).getFullNutrients().get(i).getValue() > 0) {
                            double dvPercent = (list.get(0).getFullNutrients().get(i).getValue() / 50) * 100;
                            object.put("name", "Added Sugars");
                            object.put("dv_percent", dvPercent);
                            jarray1.put(object);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // For example, a food with calcium and iron values gives vitamins = "Calcium,Iron", in
            // the order the API listed the nutrients.
            vitamins = TextUtils.join(",", NutrientFromList);

            Log.e("TAG", "NutrientFromList: "+vitamins);
        }
        return jarray1;
    }
    /**
     * Sends the patient id and the nutrient array to the score endpoint and fills the dialog's
     * score, nutrient groups and FDA lists. It shows no progress dialog. The detail views it
     * writes to belong to whichever dialog is current when the response arrives.
     */
    private void getFoodScore(JSONArray jsonArray) {

        Call<FoodNutrientsResult> call = webService.getGenesyncNutrientScore(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), jsonArray);
        call.enqueue(new Callback<FoodNutrientsResult>() {
            @Override
            public void onResponse(Call<FoodNutrientsResult> call, Response<FoodNutrientsResult> response) {
                if (response.isSuccessful()) {

                    // A false status changes nothing. The add button then stays hidden, and
                    // genesyncScore keeps its previous value.
                    if (response.body().isStatus()) {
                        mListLowNutrients.clear();
                        mListBelowAvgNutrients.clear();
                        mListNormalNutrients.clear();
                        genesyncScore="";
                        mListFDARecommendations.clear();
                        mListFDALimitations.clear();
                        // Sets the displayed "PTS" text and the score string that the save sends.
                        mTxtGnesyncScore.setText(response.body().getTotalScore() + " PTS");
                        genesyncScore=String.valueOf(response.body().getTotalScore());

                        if (!genesyncScore.isEmpty()){
                            mBtnAdd.setVisibility(View.VISIBLE);
                        }else {
                            mBtnAdd.setVisibility(View.GONE);
                        }

                        // Each nutrient goes into at most one tendency list. Its fda_flag is
                        // tested separately, so the same nutrient can also appear in an FDA list.
                        // A list's adapter is rebuilt after every addition, and the last rebuild
                        // shows the complete list.
                        for (int i = 0; i < response.body().getFoodNutrientlist().size(); i++) {

                            // Tendency values other than exactly "LOW", "BELOW AVERAGE" or
                            // "NORMAL", compared case-sensitively, are ignored, as are null
                            // tendencies.
                            if (response.body().getFoodNutrientlist().get(i).getTendency() !=null){
                                if (response.body().getFoodNutrientlist().get(i).getTendency().equals("LOW")) {
                                    mListLowNutrients.add(response.body().getFoodNutrientlist().get(i));
                                    stickyListLowNutrients.setAdapter(new FoodNutrientAdapter(mListLowNutrients, AddFoodActivity.this, false));

                                } else if (response.body().getFoodNutrientlist().get(i).getTendency().equals("BELOW AVERAGE")) {
                                    mListBelowAvgNutrients.add(response.body().getFoodNutrientlist().get(i));
                                    stickyListBelowAvgNutrients.setAdapter(new FoodNutrientAdapter(mListBelowAvgNutrients, AddFoodActivity.this, false));

                                } else if (response.body().getFoodNutrientlist().get(i).getTendency().equals("NORMAL")) {
                                    mListNormalNutrients.add(response.body().getFoodNutrientlist().get(i));
                                    stickyListNormalNutrients.setAdapter(new FoodNutrientAdapter(mListNormalNutrients, AddFoodActivity.this, false));
                                }

                            }

                            // fda_flag 1 goes to recommendations and 2 to limitations. Null or any
                            // other value goes to neither.
                            if (response.body().getFoodNutrientlist().get(i).getFda_flag() !=null&&response.body().getFoodNutrientlist().get(i).getFda_flag() ==1) {
                                mListFDARecommendations.add(response.body().getFoodNutrientlist().get(i));
                                stickyListFDARecommendations.setAdapter(new FoodNutrientAdapter(mListFDARecommendations, AddFoodActivity.this, true));

                            } else if (response.body().getFoodNutrientlist().get(i).getFda_flag() !=null&&response.body().getFoodNutrientlist().get(i).getFda_flag() ==2) {
                                mListFDALimitations.add(response.body().getFoodNutrientlist().get(i));
                                stickyListFDALimitations.setAdapter(new FoodNutrientAdapter(mListFDALimitations, AddFoodActivity.this, true));
                            }

                        }
                        // Each group's heading is hidden when its list is empty. Headings
                        // therefore appear only above lists that have rows.
                        if (mListLowNutrients.size()==0){
                            mTxtMyLowNutrients.setVisibility(View.GONE);
                        }else {
                            mTxtMyLowNutrients.setVisibility(View.VISIBLE);
                        }
                        if (mListBelowAvgNutrients.size()==0){
                            mTxtMyBelowAvgNutrients.setVisibility(View.GONE);
                        }else {
                            mTxtMyBelowAvgNutrients.setVisibility(View.VISIBLE);
                        }
                        if (mListNormalNutrients.size()==0){
                            mTxtMyNormalNutrients.setVisibility(View.GONE);
                        }else {
                            mTxtMyNormalNutrients.setVisibility(View.VISIBLE);
                        }
                        if (mListFDARecommendations.size()==0){
                            mTxtFDARecommendation.setVisibility(View.GONE);
                        }else {
                            mTxtFDARecommendation.setVisibility(View.VISIBLE);
                        }
                        if (mListFDALimitations.size()==0){
                            mTxtFDALimitations.setVisibility(View.GONE);
                        }else {
                            mTxtFDALimitations.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<FoodNutrientsResult> call, Throwable t) {
                // On a network failure the score sections keep their previous content and the add
                // button stays hidden.
                Toast.makeText(AddFoodActivity.this, "error", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Turns a comma-separated category string into the same string with the patient's known
     * nutrients wrapped in font tags and the items rejoined with ", ". For example, "Iron,Zinc"
     * with Iron marked LOW and Zinc absent gives "<font color='red'>Iron</font>, Zinc".
     */
    private String textToHighlight(String s, List<NutrientList> mColoredListDNANutrient) {
        String[] splitted = s.split(",");
        String nutrientList = getList(mColoredListDNANutrient);

        String finalResult = "";
        for (int i = 0; i < splitted.length; i++) {
            // The test is a substring test against the names joined with commas. A category that
            // is only part of a longer nutrient name, such as "Vitamin" against "Vitamin D", still
            // counts, and getTxtColor then colours it with that nutrient's tendency.
            if (nutrientList.contains(splitted[i].trim())) {
                if (!finalResult.equalsIgnoreCase("")) {
                    finalResult += ", ";
                }
                String col = getTxtColor(mColoredListDNANutrient, splitted[i]);
                // When getTxtColor finds no usable tendency, the category is kept unchanged,
                // untrimmed as it came from the split.
                finalResult += col.isEmpty() ? splitted[i] : col;
            } else {
                if (!finalResult.equalsIgnoreCase("")) {
                    finalResult += ", ";
                }
                finalResult += splitted[i];
            }
        }
        return finalResult;
    }

    /**
     * This wraps s in a color for the first nutrient whose name contains it: orange for BELOW
     * AVERAGE, red for LOW, green for NORMAL. Any other tendency returns an empty string, and the
     * caller shows the category uncoloured.
     */
    private String getTxtColor(List<NutrientList> mColoredListDNANutrient, String s) {
        // Starts as the empty string that the caller treats as no colour.
        String strTemp = "";
        for (int i = 0; i < mColoredListDNANutrient.size(); i++) {
            if (mColoredListDNANutrient.get(i).getName().contains(s.trim())) {

                // Tendencies are compared ignoring case here, while getFoodScore groups with exact
                // case-sensitive comparisons.
                if (mColoredListDNANutrient.get(i).getTendency().equalsIgnoreCase("BELOW AVERAGE")) {

                    strTemp = "<font color='#FFA500'>" + s + "</font>";
                }
                if (mColoredListDNANutrient.get(i).getTendency().equalsIgnoreCase("LOW")) {

                    strTemp = "<font color='red'>" + s + "</font>";
                }
                if (mColoredListDNANutrient.get(i).getTendency().equalsIgnoreCase("NORMAL")) {
                    strTemp = "<font color='#228B22'>" + s + "</font>";
                }
                // Stops at the first name that contains the category. Later nutrients with
                // matching names are not considered, even when that first one had an unrecognised
                // tendency.
                break;
            }

        }
        return strTemp;
    }

    /**
     * Joins the nutrient names with "," and no spaces. For example, names "Iron" and "Zinc" give
     * "Iron,Zinc", and an empty list gives "".
     */
    private String getList(List<NutrientList> mColoredListDNANutrient) {
        String temp = "";
        for (int i = 0; i < mColoredListDNANutrient.size(); i++) {
            if (!temp.equalsIgnoreCase("")) {
                temp += ",";
            }
            temp += mColoredListDNANutrient.get(i).getName();
        }
        return temp;
    }

    /**
     * Plays the beep resource once per accepted scan. The player is started on a new thread, and
     * the completion listener resets and releases it, so each call creates its own player. Any
     * exception thrown while starting the thread is ignored.
     */
    private void playSound() {
        final MediaPlayer mp = MediaPlayer.create(AddFoodActivity.this, R.raw.beepinginterface);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                mp.release();

            }
        });

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mp.start();
                }
            }).start();
        } catch (Exception e) {
        }
    }



}
