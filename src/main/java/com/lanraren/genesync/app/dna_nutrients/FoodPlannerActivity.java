/*
 * Shows a patient's planned meals for one calendar date, split into breakfast, lunch and dinner
 * lists, above a five-page Monday-to-Friday summary pager. Each resume, and each date picked in
 * the week calendar, first fetches the patient's nutrient list through Retrofit; only its success
 * callback then posts the date to the food planner endpoint through AQuery, because each food
 * row's categories are coloured against that nutrient list. The returned rows are split into three
 * meal lists by food_time "1", "2" or "3", each bound to its own RecyclerView, and deleting a row
 * calls the delete endpoint and then reruns the whole load. The pager pages instead read the list
 * shared with HomeMaintainanceFragment, while weekday label taps and page scrolling keep one of
 * the five labels highlighted. The add buttons pass the selected date, its weekday name and the
 * current meal's foods on to other screens.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.NewScopeMerging.HomeMaintainanceFragment;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AllFoodByDateAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.custom.PositionInterface;
import com.lanraren.genesync.custom.ZoomOutPageTransformer;
import com.lanraren.genesync.custom.weekcalendar.WeekCalendar;
import com.lanraren.genesync.custom.weekcalendar.listener.OnWeekChangeListener;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.network.WebServices;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.NutrientListOutput;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.shoppingList.ResetShoppingListOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener itself so the five weekday labels can share one onClick handler
 * that branches on the view id.
 */
public class FoodPlannerActivity extends MyCommonActivity implements View.OnClickListener {
    /**
     * Weekday labels above the pager; selectDays gives exactly one of them the highlighted style
     * and resets the other four.
     */
    @BindView(R.id.txt_mon)
    TextView mTxtMon;
    @BindView(R.id.txt_tue)
    TextView mTxtTue;
    @BindView(R.id.txt_wed)
    TextView mTxtWed;
    @BindView(R.id.txt_thu)
    TextView mTxtThu;
    @BindView(R.id.txt_fri)
    TextView mTxtFri;

    //For List (Breakfast Food, Lunch Food, Dinner Food)

    @BindView(R.id.rcvBreakfast)
    RecyclerView rcvBreakfast;
    @BindView(R.id.rcvLunch)
    RecyclerView rcvLunch;
    @BindView(R.id.rcvDinner)
    RecyclerView rcvDinner;
    /**
     * Card behind the three meal lists; onCreate gives it its background drawable.
     */
    @BindView(R.id.cardView_food_list)
    CardView cvFoodList;
    /**
     * Per-meal add buttons; each opens the favourite nutrient screen with food_time_flag "1", "2"
     * or "3", the same codes getAddedFood uses to fill the meal lists.
     */
    @BindView(R.id.imgAddBrkfst)
    ImageView mImgAddBrkfst;
    @BindView(R.id.imgAddLunch)
    ImageView mImgAddLunch;
    @BindView(R.id.imgAddDinner)
    ImageView mImgAddDinner;

    /**
     * Five-page Monday-to-Friday pager; CustomPagerAdapter.getCount fixes the page count, and page
     * index 0 to 4 maps to Monday to Friday in instantiateItem, onPageScrolled and onClick alike.
     */
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    CustomPagerAdapter customPagerAdapter;
    /**
     * One progress dialog is used by all requests: AQuery shows and hides it around the food
     * request, deleteFood shows it itself, and the Retrofit callbacks dismiss it only when it is
     * still showing, so a second dismiss does nothing.
     */
    SpotsDialog spotsDialog;
    /**
     * Stored login data; every request in this activity takes the patient id from its Result.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    @BindView(R.id.weekCalendar)
    WeekCalendar weekCalendar;
    @BindView(R.id.txt_month)
    CustomTextView txt_month;
    /**
     * AQuery performs only the food planner POST; the nutrient list and delete requests go through
     * the Retrofit Api below.
     */
    AQuery mAQuery;
    Api webService = ServiceGenerator.getApi();

    /**
     * Holds the same list object as HomeMaintainanceFragment's static field, read once when the
     * activity is constructed; the pager pages read day, food_time and foods from it, not from the
     * per-date meal lists.
     */
    ArrayList<NutrientSortedResult> mArrFood = HomeMaintainanceFragment.mArrFood; //Hold All Added Food List
    /**
     * Foods for the currently selected date, one list per meal; getAddedFood clears and refills
     * all three on each successful response, and the adapters and delete callbacks index into them
     * by position.
     */
    ArrayList<NutrientSortedResult> mArrFoodBrkfst = new ArrayList<>();
    ArrayList<NutrientSortedResult> mArrFoodLunch = new ArrayList<>();
    ArrayList<NutrientSortedResult> mArrFoodDinner = new ArrayList<>();
    /**
     * Selected date as yyyy-MM-dd; it is sent to the server, turned into a weekday name by
     * getDayFromDate and passed to every screen this activity opens.
     */
    String date = "";
    /**
     * Reusable buffer that getTempArray clears and refills on each call, so a caller holding the
     * returned list sees it change on the next call.
     */
    List<NutrientSortedResult> mTempArrFood = new ArrayList<>();

    /**
     * Empty-state texts; each is shown exactly when its meal's RecyclerView is hidden.
     */
    @BindView(R.id.txt_no_breakfast)
    TextView txt_no_breakfast;
    @BindView(R.id.txt_no_lunch)
    TextView txt_no_lunch;
    @BindView(R.id.txt_no_dinner)
    TextView txt_no_dinner;

    /**
     * Built from the device clock when the activity is constructed; onCreate only uses it to read
     * today's date in the patterns it passes, not in the pattern given here.
     */
    CalendarUtils calendarUtilsTemp = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
            .dateTimeFormat("EEE, MMM d")
            .build();

    /**
     * Nutrients from the server with name and tendency; it must be loaded before getAddedFood
     * parses rows, since textToHighlight colours categories against it.
     */
    List<NutrientList> mListDNANutrient = new ArrayList<>();

    /**
     * Scratch strings overwritten by showByDay and by each pager page as it is built, so after
     * pages are built they hold whatever the last built page found.
     */
    String mBreakfast = "", mLunch = "", mDinner = "";
    /**
     * Full weekday name of the page currently under scroll, set in onPageScrolled.
     */
    String mStrDay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the manager already exists while the superclass's
        // onCreate runs.
        sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(savedInstanceState);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        // setContentView must come before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated layout; until then every bound field is null.
        setContentView(R.layout.activity_food_planner);
        mAQuery = new AQuery(this);
        ButterKnife.bind(this);
        weekCalendar.invalidate();
        weekCalendar.reset();
        weekCalendar.updateUi();
        // Starts on today's date, so the first load on resume shows today's meals.
        date = calendarUtilsTemp.getCurrentDate("yyyy-MM-dd");
        txt_month.setText(calendarUtilsTemp.getCurrentDate("MMMM yyyy"));

        // Picking a day stores it in the date field before reloading, because getAddedFood reads
        // that field when it builds its request.
        weekCalendar.setOnDateClickListener(time -> {
            date = time.toString("yyyy-MM-dd");
            getOnlineNutrientList(); //will also call all food list
        });

        // A week swipe only relabels the month from the first day of the new week; the selected
        // date and the meal lists stay as they were until a day is clicked.
        weekCalendar.setOnWeekChangeListener(new OnWeekChangeListener() {
            @Override
            public void onWeekChange(DateTime firstDayOfTheWeek, boolean forward) {
                txt_month.setText(firstDayOfTheWeek.toString("MMMM yyyy"));
            }
        });

        cvFoodList.setBackground(getResources().getDrawable(R.drawable.drawable_food_planner));

        // The action bar can be absent depending on the theme, so the title and up arrow are set
        // only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Nutrient Food Planner");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Runs after ButterKnife.bind because it registers listeners on the bound weekday labels
        // and pager.
        operator();

        //Day-wise food plan pager (Monday to Friday)
        customPagerAdapter = new CustomPagerAdapter(this);
        // ViewPager raises any limit below 1 to 1, so the neighbouring pages are still built and
        // each build overwrites the shared meal strings.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setAdapter(customPagerAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        //For Breakfast Food List adapter
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rcvBreakfast.setLayoutManager(mLayoutManager);

        //For Lunch Food list adapter
        mLayoutManager = new LinearLayoutManager(this);
        // Each RecyclerView gets its own LinearLayoutManager because one layout manager cannot be
        // attached to two RecyclerViews at once.
        rcvLunch.setLayoutManager(mLayoutManager);

        //For Dinner Food list adapter
        mLayoutManager = new LinearLayoutManager(this);
        rcvDinner.setLayoutManager(mLayoutManager);

        // Opens the favourite nutrient screen for breakfast with the weekday name and date of the
        // selected day and the breakfast foods already planned for it.
        mImgAddBrkfst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "from_food_plan");
                bundle.putString("day", getDayFromDate(date));
                bundle.putString("food_time_flag", "1");
                // The cast works because getTempArray returns mTempArrFood, which holds an
                // ArrayList, and ArrayList is Serializable.
                bundle.putSerializable("added_food_list", (Serializable) getTempArray("1"));
                bundle.putString("date", date);
                ComponentUtils.startAnotherActivity(FoodPlannerActivity.this, AddedFavoriteNutrientActivity.class, bundle);
            }
        });

        // Same as the breakfast button, with food_time_flag "2" and the lunch foods.
        mImgAddLunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "from_food_plan");
                bundle.putString("day", getDayFromDate(date));
                bundle.putString("food_time_flag", "2");
                bundle.putSerializable("added_food_list", (Serializable) getTempArray("2"));
                bundle.putString("date", date);
                ComponentUtils.startAnotherActivity(FoodPlannerActivity.this, AddedFavoriteNutrientActivity.class, bundle);
            }
        });

        // Same as the breakfast button, with food_time_flag "3" and the dinner foods.
        mImgAddDinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "from_food_plan");
                bundle.putString("day", getDayFromDate(date));
                bundle.putString("food_time_flag", "3");
                bundle.putSerializable("added_food_list", (Serializable) getTempArray("3"));
                bundle.putString("date", date);
                ComponentUtils.startAnotherActivity(FoodPlannerActivity.this, AddedFavoriteNutrientActivity.class, bundle);
            }
        });
    }

    /**
     * First step of every reload: fetches the patient's nutrients, keeps a copy in
     * mListDNANutrient and, if the network is still reachable, calls getAddedFood. Any other
     * outcome shows a toast and leaves the meal lists as they were.
     */
    private void getOnlineNutrientList() {
        webService.getNutrientList(sharePreferenceManager.getUserLoginData(Result.class).getPatientId()).enqueue(new Callback<NutrientListOutput>() {
            @Override
            public void onResponse(Call<NutrientListOutput> call, Response<NutrientListOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // The nutrient list is stored whenever the server returns one, and the
                        // added foods are then reloaded.
                        if (response.body().getResult().getNutrientList() != null) {
                            mListDNANutrient = getSortedList(response.body().getResult().getNutrientList());
                            // The check shows its own toast when it fails, and then the food lists
                            // are not requested.
                            if (NetworkUtils.isNetworkAvailableToastIfNot(FoodPlannerActivity.this)) {
                                getAddedFood();
                            }
                        } else {
                            Messages.showToastShortDuration(FoodPlannerActivity.this, getString(R.string.api_error));
                        }
                    } else {
                        Messages.showToastShortDuration(FoodPlannerActivity.this, getString(R.string.api_error));
                    }
                } else {
                    // Non-2xx responses carry an error body that ErrorUtils turns into an
                    // APIError; its message is shown with a leading space.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(FoodPlannerActivity.this, " " + error.message());
                }
                // Runs on every response path, success or not, so the dialog never stays up after
                // this call ends.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<NutrientListOutput> call, Throwable t) {
                // Network failures and body conversion failures end here with a generic error
                // toast.
                Messages.showToastShortDuration(FoodPlannerActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Copies each server nutrient into a new NutrientList, keeping the server order and setting
     * only id, name and tendency on each copy; an empty input gives an empty list.
     */
    private List<NutrientList> getSortedList(List<NutrientList> nutrientListList) {
        List<NutrientList> mArrData = new ArrayList<>();
        mArrData.clear();
        for (int k = 0; k < nutrientListList.size(); k++) {
            NutrientList nutrientListsub = new NutrientList();
            nutrientListsub.setId(nutrientListList.get(k).getId());
            nutrientListsub.setName(nutrientListList.get(k).getName());
            nutrientListsub.setTendency(nutrientListList.get(k).getTendency());
            mArrData.add(nutrientListsub);
        }
        return mArrData;
    }

    /**
     * Turns a yyyy-MM-dd string into a full weekday name; every caller here passes the date field,
     * which is always stored in that pattern.
     */
    private String getDayFromDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date convertedDate = null;
        try {
            convertedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // EEEE gives the full day name in the device's default locale, because no Locale is
        // passed.
        SimpleDateFormat simPleDateFormat = new SimpleDateFormat("EEEE");

        return simPleDateFormat.format(convertedDate);
    }

    //Temproraly Add Data from Selected Food list-----
    private List<NutrientSortedResult> getTempArray(String timeFlag) {
        // Returns the foods of one meal, chosen by food_time "1", "2" or "3"; any other flag
        // returns an empty list. The meal lists were filled using the same food_time test, so the
        // filter keeps every entry of the chosen list.
        mTempArrFood.clear();
        if (timeFlag.equalsIgnoreCase("1")) {
            for (int k = 0; k < mArrFoodBrkfst.size(); k++) {
                if (mArrFoodBrkfst.get(k).getFood_time().equalsIgnoreCase(timeFlag))
                    mTempArrFood.add(mArrFoodBrkfst.get(k));
            }
        } else if (timeFlag.equalsIgnoreCase("2")) {
            for (int k = 0; k < mArrFoodLunch.size(); k++) {
                if (mArrFoodLunch.get(k).getFood_time().equalsIgnoreCase(timeFlag))
                    mTempArrFood.add(mArrFoodLunch.get(k));
            }
        } else if (timeFlag.equalsIgnoreCase("3")) {
            for (int k = 0; k < mArrFoodDinner.size(); k++) {
                if (mArrFoodDinner.get(k).getFood_time().equalsIgnoreCase(timeFlag))
                    mTempArrFood.add(mArrFoodDinner.get(k));
            }
        }
        // Returns the shared buffer, not a new list.
        return mTempArrFood;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the add and custom food screens appear on
        // return; deleteFood also calls this method directly to refresh after a delete.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getOnlineNutrientList(); //will also call all food list
        }
    }

    /**
     * Posts patient_id and date as JSON to the food planner endpoint and rebuilds the three meal
     * lists and their views from the reply. It runs only after mListDNANutrient is set, because
     * each row's categories are coloured against it.
     */
    private void getAddedFood() {
        String getAllFoods = WebServices.BASE_URL + "patients/getFoodPlannerByDate";
        try {
            JSONObject params = new JSONObject();
            params.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            params.put("date", date);
            // progress(spotsDialog) makes AQuery show the dialog while the request runs and hide
            // it when the request ends.
            mAQuery.progress(spotsDialog).post(getAllFoods, params, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject json, AjaxStatus status) {
                    super.callback(url, json, status);
                    // Only HTTP 200 is handled; any other status leaves the lists and views
                    // unchanged.
                    if (status.getCode() == HttpURLConnection.HTTP_OK) {
                        try {
                            // The endpoint URL is checked again before parsing, so only the food
                            // planner reply updates the lists.
                            if (url.equalsIgnoreCase(WebServices.BASE_URL + "patients/getFoodPlannerByDate")) {
                                // The lists are cleared before the status check, so a reply with
                                // status false still empties all three meals.
                                mArrFoodBrkfst.clear();
                                mArrFoodLunch.clear();
                                mArrFoodDinner.clear();
                                if (json.getBoolean("status")) {
                                    JSONArray mJArr = json.getJSONArray("result");
                                    for (int k = 0; k < mJArr.length(); k++) {
                                        JSONObject jsonObject = (JSONObject) mJArr.get(k);
                                        NutrientSortedResult nutrientSortedResult = new NutrientSortedResult();
                                        nutrientSortedResult.setFood_id(jsonObject.getString("id"));
                                        nutrientSortedResult.setDay(jsonObject.getString("day"));
                                        // scaling arrives as a string and is parsed to int, while
                                        // food_score is read as an int; a non-numeric value throws
                                        // and is caught below.
                                        nutrientSortedResult.setScaling(Integer.parseInt(jsonObject.getString("scaling")));
                                        nutrientSortedResult.setFlag(false);
                                        nutrientSortedResult.setTendency(jsonObject.getString("tendency"));
                                        nutrientSortedResult.setFood_time(jsonObject.getString("food_time"));
                                        nutrientSortedResult.setSelected_tendency(jsonObject.getString("selected_tendency"));
                                        nutrientSortedResult.setFood_name(jsonObject.getString("food_name"));
                                        // Example: with nutrients Iron (LOW) and Zinc, a
                                        // food_categories value "Fibre, Iron" becomes "Fibre" plus
                                        // ", " plus the piece " Iron" wrapped in a red font tag.
                                        nutrientSortedResult.setFood_categories(textToHighlight(jsonObject.getString("food_categories"), mListDNANutrient));
                                        nutrientSortedResult.setFood_score(jsonObject.getInt("food_score"));

                                        //Segrigation of Break fast,Lunch, Dinner seperate list of Added Food -----
                                        if (jsonObject.getString("food_time").equalsIgnoreCase("1")) {
                                            // A row is placed by food_time: "1" breakfast, "2"
                                            // lunch, "3" dinner; a row with any other value is
                                            // parsed but put in no list.
                                            mArrFoodBrkfst.add(nutrientSortedResult);
                                        }
                                        if (jsonObject.getString("food_time").equalsIgnoreCase("2")) {
                                            mArrFoodLunch.add(nutrientSortedResult);
                                        }
                                        if (jsonObject.getString("food_time").equalsIgnoreCase("3")) {
                                            mArrFoodDinner.add(nutrientSortedResult);
                                        }
                                    }
                                    //if Added food list not empty than set adapter to list ------
                                    HomeMaintainanceFragment.mArrFood = mArrFood;
                                    // A non-empty meal gets a new adapter over its list and hides
                                    // its empty-state text; an empty meal hides its RecyclerView
                                    // and shows the text.
                                    if (mArrFoodBrkfst.size() > 0) {
                                        rcvBreakfast.setVisibility(View.VISIBLE);
                                        txt_no_breakfast.setVisibility(View.GONE);
                                        AllFoodByDateAdapter mAdapter = new AllFoodByDateAdapter(FoodPlannerActivity.this, mArrFoodBrkfst, new PositionInterface() {
                                            @Override
                                            public void onClickPosition(int postion) {
                                                // Deletes by the row's food id rather than its
                                                // position, then deleteFood reloads everything, so
                                                // the list is never edited in place here.
                                                deleteFood(mArrFoodBrkfst.get(postion).getFood_id());
                                            }

                                            @Override
                                            public void onClickPosition(int position, boolean isChecked) {

                                            }

                                            @Override
                                            public Boolean onCheck(int position) {
                                                return null;
                                            }

                                        });
                                        rcvBreakfast.setAdapter(mAdapter);
                                    } else {
                                        rcvBreakfast.setVisibility(View.GONE);
                                        txt_no_breakfast.setVisibility(View.VISIBLE);
                                    }

                                    if (mArrFoodLunch.size() > 0) {
                                        rcvLunch.setVisibility(View.VISIBLE);
                                        txt_no_lunch.setVisibility(View.GONE);
                                        // Same as breakfast, over the lunch list.
                                        AllFoodByDateAdapter mAdapter = new AllFoodByDateAdapter(FoodPlannerActivity.this, mArrFoodLunch, new PositionInterface() {
                                            @Override
                                            public void onClickPosition(int postion) {
                                                deleteFood(mArrFoodLunch.get(postion).getFood_id());
                                            }

                                            @Override
                                            public void onClickPosition(int position, boolean isChecked) {

                                            }

                                            @Override
                                            public Boolean onCheck(int position) {
                                                return null;
                                            }
                                        });
                                        rcvLunch.setAdapter(mAdapter);
                                    } else {
                                        rcvLunch.setVisibility(View.GONE);
                                        txt_no_lunch.setVisibility(View.VISIBLE);
                                    }

                                    if (mArrFoodDinner.size() > 0) {
                                        rcvDinner.setVisibility(View.VISIBLE);
                                        txt_no_dinner.setVisibility(View.GONE);
                                        // Same as breakfast, over the dinner list.
                                        AllFoodByDateAdapter mAdapter = new AllFoodByDateAdapter(FoodPlannerActivity.this, mArrFoodDinner, new PositionInterface() {
                                            @Override
                                            public void onClickPosition(int postion) {
                                                deleteFood(mArrFoodDinner.get(postion).getFood_id());
                                            }

                                            @Override
                                            public void onClickPosition(int position, boolean isChecked) {

                                            }

                                            @Override
                                            public Boolean onCheck(int position) {
                                                return null;
                                            }
                                        });
                                        rcvDinner.setAdapter(mAdapter);
                                    } else {
                                        rcvDinner.setVisibility(View.GONE);
                                        txt_no_dinner.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // With status false nothing was parsed after the clears above,
                                    // so each of the three meals here takes its empty-state
                                    // branch.
                                    if (mArrFoodBrkfst.size() > 0) {
                                        rcvBreakfast.setVisibility(View.VISIBLE);
                                        txt_no_breakfast.setVisibility(View.GONE);
                                        AllFoodByDateAdapter mAdapter = new AllFoodByDateAdapter(FoodPlannerActivity.this, mArrFoodBrkfst, new PositionInterface() {
                                            @Override
                                            public void onClickPosition(int postion) {
                                                deleteFood(mArrFoodBrkfst.get(postion).getFood_id());
                                            }

                                            @Override
                                            public void onClickPosition(int position, boolean isChecked) {

                                            }

                                            @Override
                                            public Boolean onCheck(int position) {
                                                return null;
                                            }


                                        });
                                        rcvBreakfast.setAdapter(mAdapter);
                                    } else {
                                        rcvBreakfast.setVisibility(View.GONE);
                                        txt_no_breakfast.setVisibility(View.VISIBLE);
                                    }

                                    if (mArrFoodLunch.size() > 0) {
                                        rcvLunch.setVisibility(View.VISIBLE);
                                        txt_no_lunch.setVisibility(View.GONE);
                                        AllFoodByDateAdapter mAdapter = new AllFoodByDateAdapter(FoodPlannerActivity.this, mArrFoodLunch, new PositionInterface() {
                                            @Override
                                            public void onClickPosition(int postion) {
                                                deleteFood(mArrFoodLunch.get(postion).getFood_id());
                                            }

                                            @Override
                                            public void onClickPosition(int position, boolean isChecked) {

                                            }

                                            @Override
                                            public Boolean onCheck(int position) {
                                                return null;
                                            }


                                        });
                                        rcvLunch.setAdapter(mAdapter);
                                    } else {
                                        rcvLunch.setVisibility(View.GONE);
                                        txt_no_lunch.setVisibility(View.VISIBLE);
                                    }

                                    if (mArrFoodDinner.size() > 0) {
                                        rcvDinner.setVisibility(View.VISIBLE);
                                        txt_no_dinner.setVisibility(View.GONE);
                                        AllFoodByDateAdapter mAdapter = new AllFoodByDateAdapter(FoodPlannerActivity.this, mArrFoodDinner, new PositionInterface() {
                                            @Override
                                            public void onClickPosition(int postion) {
                                                deleteFood(mArrFoodDinner.get(postion).getFood_id());
                                            }

                                            @Override
                                            public void onClickPosition(int position, boolean isChecked) {

                                            }

                                            @Override
                                            public Boolean onCheck(int position) {
                                                return null;
                                            }


                                        });
                                        rcvDinner.setAdapter(mAdapter);
                                    } else {
                                        rcvDinner.setVisibility(View.GONE);
                                        txt_no_dinner.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A missing key or bad number stops parsing part way: the meal lists
                            // keep the rows added so far, but the views are not updated.
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // JSONObject.put declares a checked JSONException, which this outer catch handles.
            e.printStackTrace();
        }
    }

    /**
     * Deletes one planned food by id and, on success, reruns onResume so both requests load the
     * day again. The dialog is shown here by hand because Retrofit calls do not show it the way
     * AQuery's progress does.
     */
    private void deleteFood(String food_id) {
        Call<ResetShoppingListOutput> call = webService.deleteAddedFoodPlannerByDate(food_id);
        spotsDialog.show();
        call.enqueue(new Callback<ResetShoppingListOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingListOutput> call, Response<ResetShoppingListOutput> response) {
                if (response.isSuccessful()) {
                    Messages.showToastShortDuration(FoodPlannerActivity.this, response.body().getMessage());
                    // Calling onResume directly repeats the network check and the
                    // nutrient-then-food reload.
                    onResume();
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(FoodPlannerActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingListOutput> call, Throwable t) {
                Messages.showToastShortDuration(FoodPlannerActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }

            }
        });

    }

    /**
     * Rebuilds a comma-separated category string, wrapping each category that matches a nutrient
     * name in HTML font markup coloured by that nutrient's tendency. Pieces are rejoined with ",
     * ". If mListDNANutrient is empty, getList returns "" and every category passes through plain.
     */
    private String textToHighlight(String str_description, List<NutrientList> mListDNANutrient) {
        String[] list_cat = str_description.split(",");
        String str_list = getList(mListDNANutrient);
        String str = "";
        for (int k = 0; k < list_cat.length; k++) {
            // The test runs against the comma-joined names, so a category matches when it is a
            // substring of any nutrient name, for example "Vitamin" inside "Vitamin C,Iron".
            if (str_list.contains(list_cat[k].trim())) {
                if (!str.equalsIgnoreCase(""))
                    str = str + ", ";
                // The untrimmed piece is passed in, so a leading space stays inside the font tag.
                // If the nutrient's tendency is none of the three handled values, this returns ""
                // and the category is shown uncoloured.
                String col = getTxtColor(mListDNANutrient, list_cat[k]);
                str = str + (col.isEmpty() ? list_cat[k] : col);
            } else {
                if (!str.equalsIgnoreCase(""))
                    str = str + ", ";
                // Unmatched categories are kept as they were, untrimmed.
                str = str + list_cat[k];
            }
        }
        return str;
    }

    /**
     * Returns the category wrapped in one of three font colours chosen by the tendency of the
     * first nutrient whose name contains the trimmed category, or "" when no name matches or the
     * tendency is not one of the three handled values.
     */
    private String getTxtColor(List<NutrientList> mListDNANutrient, String category) {
        String str = "";
        for (int k = 0; k < mListDNANutrient.size(); k++) {
            if (mListDNANutrient.get(k).getName().contains(category.trim())) {
                // Tendencies are compared ignoring case; each of the three tests is checked in
                // turn, and at most one can match a given value.
                if (mListDNANutrient.get(k).getTendency().equalsIgnoreCase("BELOW AVERAGE")) {
                    str = "<font color='#FFA500'>" + category + "</font>";
                }
                if (mListDNANutrient.get(k).getTendency().equalsIgnoreCase("LOW")) {
                    str = "<font color='red'>" + category + "</font>";
                }
                if (mListDNANutrient.get(k).getTendency().equalsIgnoreCase("NORMAL")) {
                    str = "<font color='#228B22'>" + category + "</font>";
                }
                // Stops at the first containing name, so the order of mListDNANutrient decides the
                // colour when several nutrient names contain the category.
                break;
            }
        }
        return str;
    }

    /**
     * Joins the nutrient names with "," and no spaces; for names Iron and Zinc it returns
     * "Iron,Zinc", and for an empty list "".
     */
    private String getList(List<NutrientList> mArrData) {
        String str = "";
        for (int k = 0; k < mArrData.size(); k++) {
            if (!str.equalsIgnoreCase(""))
                str = str + ",";
            str = str + mArrData.get(k).getName();
        }
        return str;
    }

    /**
     * Fills the three meal strings from mArrFood for one weekday name, compared ignoring case;
     * when several entries share the day and meal, the last one in the list wins, and a meal with
     * none stays "".
     */
    private void showByDay(String day) {
        mBreakfast = "";
        mLunch = "";
        mDinner = "";
        if (mArrFood.size() > 0) {
            for (int k = 0; k < mArrFood.size(); k++) {
                if (mArrFood.get(k).getDay().equalsIgnoreCase(day) && mArrFood.get(k).getFood_time().equalsIgnoreCase("1")) {
                    mBreakfast = mArrFood.get(k).getFoods();
                } else if (mArrFood.get(k).getDay().equalsIgnoreCase(day) && mArrFood.get(k).getFood_time().equalsIgnoreCase("2")) {
                    mLunch = mArrFood.get(k).getFoods();
                } else if (mArrFood.get(k).getDay().equalsIgnoreCase(day) && mArrFood.get(k).getFood_time().equalsIgnoreCase("3")) {
                    mDinner = mArrFood.get(k).getFoods();
                }
            }
        }
    }

    /**
     * Wires all five weekday labels to this activity's onClick and keeps the label highlight in
     * step with the pager while it scrolls.
     */
    private void operator() {
        mTxtMon.setOnClickListener(this);
        mTxtTue.setOnClickListener(this);
        mTxtWed.setOnClickListener(this);
        mTxtThu.setOnClickListener(this);
        mTxtFri.setOnClickListener(this);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires many times during a scroll with the index of the left-most
                // visible page, so the highlight and mStrDay follow that page rather than waiting
                // for the scroll to settle.
                if (position == 0) {
                    mStrDay = "Monday";
                    selectDays("1", mTxtMon, mTxtTue, mTxtWed, mTxtThu, mTxtFri);
                } else if (position == 1) {
                    mStrDay = "Tuesday";
                    selectDays("2", mTxtTue, mTxtMon, mTxtWed, mTxtThu, mTxtFri);
                } else if (position == 2) {
                    mStrDay = "Wednesday";
                    selectDays("3", mTxtWed, mTxtMon, mTxtTue, mTxtThu, mTxtFri);
                } else if (position == 3) {
                    mStrDay = "Thursday";
                    // Only the first view gets the highlight and selectDays treats the other four
                    // alike, so their order in the call does not matter.
                    selectDays("4", mTxtThu, mTxtMon, mTxtWed, mTxtTue, mTxtFri);
                } else if (position == 4) {
                    mStrDay = "Friday";
                    selectDays("5", mTxtFri, mTxtMon, mTxtWed, mTxtThu, mTxtTue);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Converts a dd-MM-yyyy string to yyyy-MM-dd by parsing with the first pattern and formatting
     * with the second; input in another form leaves date null when it reaches format.
     */
    public static String formatDate(String inputDateStr) throws android.net.ParseException {
        SimpleDateFormat inputSdf = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy-MM-dd");

        // Parse the input date string
        Date date = null;
        try {
            date = inputSdf.parse(inputDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Format the date to the output format
        return outputSdf.format(date);
    }

    /**
     * Home goes back; the add action opens the custom food screen for the selected date and its
     * weekday name.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_add:
                Bundle bundle = new Bundle();
                bundle.putString("day", getDayFromDate(date));
                bundle.putString("date", date);
                ComponentUtils.startAnotherActivity(FoodPlannerActivity.this, AddCustomFoodActivity.class, bundle);
                break;
        }
        // Returns true for every item, including ones matched by no case.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose action_add item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.custom_food_menu, menu);
        return true;
    }


    @Override
    public void onClick(View view) {
        // Moves the pager to the tapped day and highlights its label straight away; the scroll
        // that follows also reapplies the highlight through onPageScrolled.
        switch (view.getId()) {
            case R.id.txt_mon:
                mViewPager.setCurrentItem(0);
                selectDays("1", mTxtMon, mTxtTue, mTxtWed, mTxtThu, mTxtFri);
                break;
            case R.id.txt_tue:
                mViewPager.setCurrentItem(1);
                selectDays("2", mTxtTue, mTxtMon, mTxtWed, mTxtThu, mTxtFri);
                break;
            case R.id.txt_wed:
                mViewPager.setCurrentItem(2);
                selectDays("3", mTxtWed, mTxtMon, mTxtTue, mTxtThu, mTxtFri);
                break;
            case R.id.txt_thu:
                mViewPager.setCurrentItem(3);
                selectDays("4", mTxtThu, mTxtMon, mTxtWed, mTxtTue, mTxtFri);
                break;
            case R.id.txt_fri:
                mViewPager.setCurrentItem(4);
                selectDays("5", mTxtFri, mTxtMon, mTxtWed, mTxtThu, mTxtTue);
                break;
        }

    }

    //To select 1 of 5 days----
    private void selectDays(String pos, TextView txtTrue, TextView txtFalse1, TextView txtFalse2, TextView txtFalse3, TextView txtFalse4) {
        // Selected label: white text on the blue circle drawable; the other four get black text
        // and no background, so any earlier highlight is cleared.
        txtTrue.setTextColor(getResources().getColor(R.color.white));
        txtFalse1.setTextColor(getResources().getColor(R.color.black));
        txtFalse2.setTextColor(getResources().getColor(R.color.black));
        txtFalse3.setTextColor(getResources().getColor(R.color.black));
        txtFalse4.setTextColor(getResources().getColor(R.color.black));

        txtTrue.setBackground(getResources().getDrawable(R.drawable.drawable_blue_circle));
        txtFalse1.setBackground(null);
        txtFalse4.setBackground(null);
        txtFalse2.setBackground(null);
        txtFalse3.setBackground(null);
    }

    //For Top Viewpager -----
    public class CustomPagerAdapter extends PagerAdapter {
        /**
         * Builds one summary page per weekday from the shared mArrFood list.
         */
        LayoutInflater inflater;
        private Context mContext;

        /**
         * The inflater is built once from the activity context and reused for all five pages.
         */
        public CustomPagerAdapter(Context context) {
            mContext = context;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The page is inflated with attachToRoot false and added to the pager at the end of
            // this method, which ViewPager expects from instantiateItem.
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.sgl_viewpager_foodplanner, collection, false);
            CardView cardFoodList = layout.findViewById(R.id.cardView_food_list);
            TextView txtFoodListTitle = layout.findViewById(R.id.txt_food_list_title);
            ImageView imgAdd = layout.findViewById(R.id.img_add);
            TextView txtBreakfastFood = layout.findViewById(R.id.txt_breakfast_food);
            TextView txtLunchFood = layout.findViewById(R.id.txt_lunch_food);
            TextView txtDinnerFood = layout.findViewById(R.id.txt_dinner_food);

            // Each branch uses its own day name and title for the page index, matching page 0 to 4
            // with Monday to Friday.
            if (position == 0) {
                txtFoodListTitle.setText("Monday's Food Plan");

                mBreakfast = "";
                mLunch = "";
                mDinner = "";
                // Day names are compared ignoring case; a later entry for the same day and meal
                // replaces an earlier one.
                for (int k = 0; k < mArrFood.size(); k++) {
                    if (mArrFood.get(k).getDay().equalsIgnoreCase("monday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("1")) {
                        mBreakfast = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("monday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("2")) {
                        mLunch = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("monday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("3")) {
                        mDinner = mArrFood.get(k).getFoods();
                    }
                }
                // A meal with no planned foods shows "-".
                txtBreakfastFood.setText(mBreakfast.equalsIgnoreCase("") ? "-" : mBreakfast);
                txtLunchFood.setText(mLunch.equalsIgnoreCase("") ? "-" : mLunch);
                txtDinnerFood.setText(mDinner.equalsIgnoreCase("") ? "-" : mDinner);
            } else if (position == 1) {
                txtFoodListTitle.setText("Tuesday's Food Plan");

                mBreakfast = "";
                mLunch = "";
                mDinner = "";
                for (int k = 0; k < mArrFood.size(); k++) {
                    if (mArrFood.get(k).getDay().equalsIgnoreCase("Tuesday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("1")) {
                        mBreakfast = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("Tuesday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("2")) {
                        mLunch = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("Tuesday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("3")) {
                        mDinner = mArrFood.get(k).getFoods();
                    }
                }
                txtBreakfastFood.setText(mBreakfast.equalsIgnoreCase("") ? "-" : mBreakfast);
                txtLunchFood.setText(mLunch.equalsIgnoreCase("") ? "-" : mLunch);
                txtDinnerFood.setText(mDinner.equalsIgnoreCase("") ? "-" : mDinner);

            } else if (position == 2) {
                txtFoodListTitle.setText("Wednesday's Food Plan");

                mBreakfast = "";
                mLunch = "";
                mDinner = "";
                for (int k = 0; k < mArrFood.size(); k++) {
                    if (mArrFood.get(k).getDay().equalsIgnoreCase("Wednesday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("1")) {
                        mBreakfast = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("Wednesday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("2")) {
                        mLunch = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("Wednesday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("3")) {
                        mDinner = mArrFood.get(k).getFoods();
                    }
                }
                txtBreakfastFood.setText(mBreakfast.equalsIgnoreCase("") ? "-" : mBreakfast);
                txtLunchFood.setText(mLunch.equalsIgnoreCase("") ? "-" : mLunch);
                txtDinnerFood.setText(mDinner.equalsIgnoreCase("") ? "-" : mDinner);

            } else if (position == 3) {
                txtFoodListTitle.setText("Thursday's Food Plan");

                mBreakfast = "";
                mLunch = "";
                mDinner = "";
                for (int k = 0; k < mArrFood.size(); k++) {
                    if (mArrFood.get(k).getDay().equalsIgnoreCase("Thursday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("1")) {
                        mBreakfast = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("Thursday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("2")) {
                        mLunch = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("Thursday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("3")) {
                        mDinner = mArrFood.get(k).getFoods();
                    }
                }
                txtBreakfastFood.setText(mBreakfast.equalsIgnoreCase("") ? "-" : mBreakfast);
                txtLunchFood.setText(mLunch.equalsIgnoreCase("") ? "-" : mLunch);
                txtDinnerFood.setText(mDinner.equalsIgnoreCase("") ? "-" : mDinner);

            } else if (position == 4) {
                txtFoodListTitle.setText("Friday's Food Plan");

                mBreakfast = "";
                mLunch = "";
                mDinner = "";
                for (int k = 0; k < mArrFood.size(); k++) {
                    if (mArrFood.get(k).getDay().equalsIgnoreCase("Friday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("1")) {
                        mBreakfast = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("Friday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("2")) {
                        mLunch = mArrFood.get(k).getFoods();
                    } else if (mArrFood.get(k).getDay().equalsIgnoreCase("Friday") && mArrFood.get(k).getFood_time().equalsIgnoreCase("3")) {
                        mDinner = mArrFood.get(k).getFoods();
                    }
                }
                txtBreakfastFood.setText(mBreakfast.equalsIgnoreCase("") ? "-" : mBreakfast);
                txtLunchFood.setText(mLunch.equalsIgnoreCase("") ? "-" : mLunch);
                txtDinnerFood.setText(mDinner.equalsIgnoreCase("") ? "-" : mDinner);

            }

            //For selected days of Food List
            imgAdd.setOnClickListener(v -> {
                // Reads the date field when tapped, so every page opens the meal-wise planner for
                // the date picked in the week calendar, not for the page's weekday.
                Bundle bundle = new Bundle();
                bundle.putString("day", getDayFromDate(date));
                bundle.putString("date", date);
                bundle.putBoolean("isFromSuggestedRecipesScreen", false);
                ComponentUtils.startAnotherActivity(FoodPlannerActivity.this, MealWiseFoodPlannerActivity.class, bundle);
            });
            // The returned key is the page view itself, which is why isViewFromObject can compare
            // by identity.
            collection.addView(layout);
            return layout;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // True only when the view is the very object returned by instantiateItem.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view; its key is that same view.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as gone whenever the adapter is
            // notified of a change, so the pages are rebuilt from mArrFood.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // Fixed at five pages, Monday to Friday.
            return 5;
        }
    }
}
