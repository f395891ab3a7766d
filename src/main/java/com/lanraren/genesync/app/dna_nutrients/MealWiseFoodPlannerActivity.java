/*
 * Shows one day's food plan split into breakfast, lunch and dinner tabs, and lets the user delete
 * planned foods or go to the add-food screen. Each reload fetches the patient's DNA nutrient list
 * with Retrofit first. Only when that succeeds does it post the day and patient id with AQuery to
 * fetch the planned foods, because each food's categories are coloured as HTML font markup from
 * the nutrient tendencies. All of the day's foods are kept in mArrFood. The selected tab, held in
 * food_time_flag, filters them into mTempArrFood, which backs the list and is handed to the add
 * screen.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AddedFoodPlanAdapter;
import com.lanraren.genesync.adapter.NewFoodListAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.NutrientListOutput;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.shoppingList.ResetShoppingListOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MealWiseFoodPlannerActivity extends MyCommonActivity implements View.OnClickListener {

    /**
     * Posts the food-plan request. Its progress() call shows the shared spotsDialog while that
     * request runs.
     */
    AQuery mAQuery;
    // "1" = breakfast, "2" = lunch, "3" = dinner
    String food_time_flag = "1";
    CustomTextView mTxtMoreFood, mTxtDate, mTxtNoFood;
    ImageView mImgClose, mImgNoFood;
    Button mBtnAdd, mBtnAddFood;
    LinearLayout mLytNoFoodAdded;
    private RelativeLayout mLyt_add_more;
    private CustomTextView mTxt_dinner;
    private CustomTextView mTxt_lunch;
    private CustomTextView mTxt_breakfast;
    Bundle mBundle;
    /**
     * Every food planned for the day across all three meals, rebuilt from the food-plan response
     * on each reload.
     */
    List<NutrientSortedResult> mArrFood = new ArrayList<>();
    /**
     * The foods of the selected meal only. It backs the list adapter, so a list position indexes
     * straight into it, and it is passed to the add screen as the current meal's foods.
     */
    List<NutrientSortedResult> mTempArrFood = new ArrayList<>();
    Dialog mDialogFoodDetails;
    /**
     * One spinner is shared by the delete, nutrient-list and food-plan requests.
     */
    SpotsDialog spotsDialog;
    Api webService;
    String selectedDate = "";
    Boolean isToday = Boolean.valueOf(false);
    SpotsDialog spotsDialogForFoodDetails;
    NewFoodListAdapter mAdapter;
    private ListView mListFood;
    CalendarUtils calendarUtilsTemp = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
    /**
     * Copies of the patient's nutrients with name and tendency. Foods must be parsed only after
     * this is filled, or their categories stay uncoloured.
     */
    List<NutrientList> mListDNANutrient = new ArrayList<>();
    private boolean isFromSuggestedRecipesScreen;
/**
 * Stored login data supplies the patient id for both requests and the gender used for portion
 * text.
 */
SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * The Retrofit API is taken once, when the activity object is created, before any lifecycle
     * callback.
     */
    public MealWiseFoodPlannerActivity() {
        this.webService = ServiceGenerator.getApi();
    }

    /**
     * The stored login data and the spinner are created before super.onCreate, so they already
     * exist when any later callback uses them.
     */
    protected void onCreate(Bundle savedInstanceState) {
sharePreferenceManager =new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mealwise_food_planner);
        ButterKnife.bind(this);
        this.mAQuery = new AQuery(this);
        // The launching intent must carry extras: "day" and "date" are read here and on every add,
        // and "isFromSuggestedRecipesScreen" right below.
        this.mBundle = getIntent().getExtras();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(this.mBundle.getString("day") + "'s Food Plan");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // A missing key reads as false, so the normal tab handling is used.
        this.isFromSuggestedRecipesScreen = this.mBundle.getBoolean("isFromSuggestedRecipesScreen");

        this.mTxtMoreFood = (CustomTextView) findViewById(R.id.txt_add_more);
        this.mTxtDate = (CustomTextView) findViewById(R.id.txt_date);
        this.mLyt_add_more = (RelativeLayout) findViewById(R.id.lyt_add_more_food);
        this.mTxtDate.setText("Today");

        this.mLytNoFoodAdded = (LinearLayout) findViewById(R.id.lyt_no_food);
        this.mImgNoFood = (ImageView) findViewById(R.id.img_no_food);
        this.mTxtNoFood = (CustomTextView) findViewById(R.id.txt_no_food);
        this.mBtnAddFood = (Button) findViewById(R.id.btn_add_food);
        this.mBtnAddFood.setOnClickListener(this);
        this.mTxt_breakfast = (CustomTextView) findViewById(R.id.txt_breakfast);
        this.mTxt_lunch = (CustomTextView) findViewById(R.id.txt_lunch);
        this.mTxt_dinner = (CustomTextView) findViewById(R.id.txt_dinner);
        this.mListFood = (ListView) findViewById(R.id.list_added_food);
        this.mTxt_breakfast.setOnClickListener(this);
        this.mTxt_lunch.setOnClickListener(this);
        this.mTxt_dinner.setOnClickListener(this);
        this.mTxtMoreFood.setOnClickListener(this);
        // Long-press starts deletion of a planned food after a confirmation dialog.
        this.mListFood.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int pos, long l) {
                // The final false argument and the info icon go to the library's confirm dialog;
                // the callback gets true only for the positive answer.
                Messages.getConfirmDialog(MealWiseFoodPlannerActivity.this, "Delete", MealWiseFoodPlannerActivity.this.getString(R.string.str_sure_for_delete), "Yes", "No", false, new ButtonClicked() {
                    public void onButtonClicked(boolean pressed) {
                        // An offline device gets a toast from the network check and nothing is
                        // deleted.
                        if (pressed && NetworkUtils.isNetworkAvailableToastIfNot(MealWiseFoodPlannerActivity.this)) {
                            // pos is read when the user confirms, so it indexes mTempArrFood as it
                            // is then, the same list the adapter shows.
                            MealWiseFoodPlannerActivity.this.deleteFood(MealWiseFoodPlannerActivity.this.mTempArrFood.get(pos));
                        }
                    }
                }, MealWiseFoodPlannerActivity.this.getResources().getDrawable(R.drawable.ic_info));
                // Returning true consumes the long-press, so no ordinary item click fires after
                // it.
                return true;
            }
        });
        this.mListFood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    /**
     * Deletes one planned entry by its server id. On success it reloads everything through
     * refreshValues rather than removing the row locally, so both food lists and the list view are
     * rebuilt from the server.
     */
    private void deleteFood(NutrientSortedResult object) {
        // The entry's own id is sent, not its food_id, so only this planned occurrence is removed.
        Call<ResetShoppingListOutput> callDeleteFood = this.webService.deleteAddedFoodPlanner(object.getId());
        this.spotsDialog.show();
        callDeleteFood.enqueue(new Callback<ResetShoppingListOutput>() {
            public void onResponse(Call<ResetShoppingListOutput> call, Response<ResetShoppingListOutput> response) {
                if (response.isSuccessful()) {
                    // The server's message is shown as the success toast.
                    Messages.showToastShortDuration(MealWiseFoodPlannerActivity.this, response.body().getMessage());
                    // A full reload also refetches the nutrient list before the food plan.
                    MealWiseFoodPlannerActivity.this.refreshValues();
                } else {
                    Messages.showToastShortDuration(MealWiseFoodPlannerActivity.this, " " + ErrorUtils.parseError(response).message());
                }
                if (MealWiseFoodPlannerActivity.this.spotsDialog.isShowing()) {
                    MealWiseFoodPlannerActivity.this.spotsDialog.dismiss();
                }
            }

            public void onFailure(Call<ResetShoppingListOutput> call, Throwable t) {
                Messages.showToastShortDuration(MealWiseFoodPlannerActivity.this, MealWiseFoodPlannerActivity.this.getString(R.string.api_error));
                if (MealWiseFoodPlannerActivity.this.spotsDialog.isShowing()) {
                    MealWiseFoodPlannerActivity.this.spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Reloading on every resume means foods added on the add screen appear as soon as the user
     * comes back.
     */
    protected void onResume() {
        super.onResume();
        refreshValues();
    }

    /**
     * Restores the tab highlight, resets the empty-state text and icon, then starts the chained
     * network reload if a connection exists.
     */
    private void refreshValues() {
        // When opened from the suggested recipes screen, the first load sets the meal tab to the
        // "foodTime" extra. A tab the user picks afterwards is kept on return.
        if (this.isFromSuggestedRecipesScreen) {
            // The "foodTime" extra must be "1", "2" or "3"; if it is absent, getString returns
            // null and setTxtBackground's equals call throws.
            this.food_time_flag = this.mBundle.getString("foodTime");
            setTxtBackground(this.food_time_flag);
            this.isFromSuggestedRecipesScreen = false;
        } else {
            setTxtBackground(this.food_time_flag);
        }
        // isToday starts false, so the plain breakfast prompt is used unless the field has been
        // set to true.
        if (this.isToday.booleanValue()) {
            this.mTxtNoFood.setText(getString(R.string.str_add_today_breakfast));
        } else {
            this.mTxtNoFood.setText(getString(R.string.str_add_breakfast));
        }
        // The breakfast icon is a placeholder; showFoodByType or the empty-result branch sets the
        // right icon once the food plan arrives.
        this.mImgNoFood.setImageResource(R.drawable.ic_breakfast);
        // When offline, a toast is shown and the previous lists and view stay as they were.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getOnlineNutrientList();
        }
    }

    /**
     * First step of the reload chain. It fetches the patient's nutrients and starts the food-plan
     * fetch only after they have been stored, so colouring always sees the latest tendencies.
     */
    private void getOnlineNutrientList() {
        // The patient id comes from stored login data; with no stored login this call cannot build
        // the request.
        Call<NutrientListOutput> nutrientListCall = webService.getNutrientList(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        this.spotsDialog.show();
        nutrientListCall.enqueue(new Callback<NutrientListOutput>() {

            public void onResponse(Call<NutrientListOutput> call, Response<NutrientListOutput> response) {
                if (response.isSuccessful()) {
                    // An HTTP success can still carry a false status flag, which gets the generic
                    // error toast.
                    if (response.body().isStatus()) {
                        MealWiseFoodPlannerActivity.this.mListDNANutrient.clear();
                        // The check is on the nutrient list's size, which is the list that gets
                        // copied. If it is empty, the error toast is shown and the day's food is
                        // not fetched at all.
                        if (response.body().getResult().getNutrientList().size() > 0) {
                            // The list is replaced with fresh copies holding only id, name and
                            // tendency, in server order.
                            MealWiseFoodPlannerActivity.this.mListDNANutrient = MealWiseFoodPlannerActivity.this.getSortedList(response.body().getResult().getNutrientList());
                            if (NetworkUtils.isNetworkAvailableToastIfNot(MealWiseFoodPlannerActivity.this)) {
                                // The current tab value is passed in; the callback reads the field
                                // again when it filters.
                                MealWiseFoodPlannerActivity.this.getAddedFood(MealWiseFoodPlannerActivity.this.food_time_flag);
                            }
                        } else {
                            Messages.showToastShortDuration(MealWiseFoodPlannerActivity.this, MealWiseFoodPlannerActivity.this.getString(R.string.api_error));
                        }
                    } else {
                        Messages.showToastShortDuration(MealWiseFoodPlannerActivity.this, MealWiseFoodPlannerActivity.this.getString(R.string.api_error));
                    }
                } else {
                    // For non-2xx responses the error body is parsed and its message is shown with
                    // a leading space.
                    Messages.showToastShortDuration(MealWiseFoodPlannerActivity.this, " " + ErrorUtils.parseError(response).message());
                }
                if (MealWiseFoodPlannerActivity.this.spotsDialog.isShowing()) {
                    MealWiseFoodPlannerActivity.this.spotsDialog.dismiss();
                }
            }

            public void onFailure(Call<NutrientListOutput> call, Throwable t) {
                Messages.showToastShortDuration(MealWiseFoodPlannerActivity.this, MealWiseFoodPlannerActivity.this.getString(R.string.api_error));
                if (MealWiseFoodPlannerActivity.this.spotsDialog.isShowing()) {
                    MealWiseFoodPlannerActivity.this.spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds one new NutrientList per input entry, copying only id, name and tendency, and keeps
     * the input order. For example, two entries in give two copies out in the same positions.
     */
    private List<NutrientList> getSortedList(List<NutrientList> dnaNutrientList) {
        List<NutrientList> arrNutrient = new ArrayList<>();
        arrNutrient.clear();
        List<NutrientList> arrList = new ArrayList<>();
        for (int i = 0; i < dnaNutrientList.size(); i++) {
            NutrientList objNutrientList = new NutrientList();
            objNutrientList.setId(dnaNutrientList.get(i).getId());
            objNutrientList.setName(dnaNutrientList.get(i).getName());
            objNutrientList.setTendency(dnaNutrientList.get(i).getTendency());
            arrNutrient.add(objNutrientList);
        }
        return arrNutrient;
    }

    /**
     * Second step of the reload chain. It posts day and patient_id as JSON and rebuilds mArrFood
     * from the "result" array. A true status shows the list area; a false status shows the empty
     * view for the current meal. A non-200 code shows a toast, and a JSON error is only printed.
     */
    private void getAddedFood(final String food_time_flag) {
        String url = Utils.getAppUrl() + "api/patients/getFoodPlannerByDayNew";
        try {
            JSONObject params = new JSONObject();
            // "day" is the same extra used in the action bar title, so the request and title
            // always name the same day.
            params.put("day", this.mBundle.getString("day"));
            params.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            // progress() makes AQuery show spotsDialog during the request and hide it when the
            // request ends.
            this.mAQuery.progress(this.spotsDialog).post(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
                public void callback(String url, JSONObject json, AjaxStatus status) {
                    // The superclass callback runs first so AQuery finishes its own handling
                    // before the result is used.
                    super.callback(url, json, status);
                    // Only HTTP 200 is parsed; any other code, including network failure, gets the
                    // generic error toast.
                    if (status.getCode() == 200) {
                        try {
                            // The callback's url is the string posted above, so this comparison
                            // matches for this request.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFoodPlannerByDayNew")) {
                                if (json.getBoolean("status")) {
                                    JSONObject objFood;
                                    NutrientSortedResult obj;
                                    // The old foods are cleared before parsing, and the list area
                                    // is made visible even if "result" turns out to be empty;
                                    // showFoodByType then settles visibility.
                                    MealWiseFoodPlannerActivity.this.mArrFood.clear();
                                    MealWiseFoodPlannerActivity.this.mListFood.setVisibility(View.VISIBLE);
                                    MealWiseFoodPlannerActivity.this.mLyt_add_more.setVisibility(View.VISIBLE);
                                    MealWiseFoodPlannerActivity.this.mLytNoFoodAdded.setVisibility(View.GONE);
                                    JSONArray arrFood = json.getJSONArray("result");
                                    for (int i = 0; i < arrFood.length(); i++) {
                                        objFood = (JSONObject) arrFood.get(i);
                                        obj = new NutrientSortedResult();
                                        obj.setId(objFood.getString("id"));
                                        obj.setFood_id(objFood.getString("food_id"));
                                        obj.setFood_name(objFood.getString("food_name"));
                                        obj.setDay(objFood.getString("day"));
                                        // getInt and getString throw if a key is missing or the
                                        // wrong type. The catch below then stops the loop, leaving
                                        // mArrFood partly filled and the filter not run.
                                        obj.setScaling(objFood.getInt("scaling"));
                                        obj.setFlag(false);
                                        obj.setTendency(objFood.getString("tendency"));
                                        obj.setFood_time(objFood.getString("food_time"));
                                        obj.setSelected_tendency(objFood.getString("selected_tendency"));
                                        // Portion text depends on stored gender: "male" in any
                                        // case gives " (6-8 oz.)", and any other value gives "
                                        // (4-6 oz.)".
                                        obj.setFoodLimitGenderWise(MealWiseFoodPlannerActivity.this.sharePreferenceManager.getUserLoginData(Result.class).getGender().equalsIgnoreCase("male") ? " (6-8 oz.)" : " (4-6 oz.)");
                                        // Category text becomes coloured markup built against
                                        // mListDNANutrient, which was filled just before this
                                        // request.
                                        obj.setFood_categories(MealWiseFoodPlannerActivity.this.textToHighlight(objFood.getString("food_categories"), objFood.getString("tendency"), MealWiseFoodPlannerActivity.this.mListDNANutrient));
                                        obj.setFood_score(objFood.getInt("food_score"));
                                        MealWiseFoodPlannerActivity.this.mArrFood.add(obj);
                                    }
                                    // The currently selected food_time_flag is used here, so a meal
                                    // tab tapped while the request is in flight is respected.
                                    MealWiseFoodPlannerActivity.this.showFoodByType(MealWiseFoodPlannerActivity.this.food_time_flag);
                                } else {
                                    // A false status is treated as no food for the day: the list
                                    // and the add-more row are hidden and the empty view is shown.
                                    MealWiseFoodPlannerActivity.this.mLyt_add_more.setVisibility(View.GONE);
                                    MealWiseFoodPlannerActivity.this.mListFood.setVisibility(View.GONE);
                                    MealWiseFoodPlannerActivity.this.mLytNoFoodAdded.setVisibility(View.VISIBLE);
                                    // The empty prompt and icon follow the current tab; a flag
                                    // other than "1" to "3" leaves them unchanged.
                                    if (MealWiseFoodPlannerActivity.this.food_time_flag.equalsIgnoreCase("1")) {
                                        MealWiseFoodPlannerActivity.this.mTxtNoFood.setText(MealWiseFoodPlannerActivity.this.getString(R.string.str_add_today_breakfast));
                                        MealWiseFoodPlannerActivity.this.mImgNoFood.setImageResource(R.drawable.ic_breakfast);
                                    } else if (MealWiseFoodPlannerActivity.this.food_time_flag.equalsIgnoreCase("2")) {
                                        MealWiseFoodPlannerActivity.this.mTxtNoFood.setText(MealWiseFoodPlannerActivity.this.getString(R.string.str_add_today_lunch));
                                        MealWiseFoodPlannerActivity.this.mImgNoFood.setImageResource(R.drawable.ic_lunch);
                                    } else if (MealWiseFoodPlannerActivity.this.food_time_flag.equalsIgnoreCase("3")) {
                                        MealWiseFoodPlannerActivity.this.mTxtNoFood.setText(MealWiseFoodPlannerActivity.this.getString(R.string.str_add_today_dinner));
                                        MealWiseFoodPlannerActivity.this.mImgNoFood.setImageResource(R.drawable.ic_dinner);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parsing errors are only printed, so the user sees whatever state the
                            // views were left in.
                            e.printStackTrace();
                        }
                    } else {
                        // Non-200 codes get the same generic error toast as the Retrofit failures.
                        Messages.showToastShortDuration(MealWiseFoodPlannerActivity.this, MealWiseFoodPlannerActivity.this.getString(R.string.api_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the comma-separated categories, colours each one, and joins them with ", ". For
     * example, "Iron,Zinc" gives two font tags separated by a comma and a space. The separator
     * goes in only after a non-empty piece, so empty pieces add nothing.
     */
    private String textToHighlight(String food_categories, String tendency, List<NutrientList> listDNANutrient) {
        String[] foodTendencyArray = food_categories.split(",");
        String str = "";
        for (int i = 0; i < foodTendencyArray.length; i++) {
            if (!str.equalsIgnoreCase("")) {
                str = str + ", ";
            }
            // Each piece is passed untrimmed, so the leading space after a comma is kept inside
            // the font tag.
            str = str + getTxtColor(listDNANutrient, foodTendencyArray[i]);
        }
        return str;
    }

    // Colours a category by the tendency of the first nutrient whose name contains it; grey if none matches.
    private String getTxtColor(List<NutrientList> listDNANutrient, String food_categories) {
        // With an empty nutrient list the loop never runs and the category comes back as an empty
        // string.
        String spannableString = "";
        int i = 0;
        while (i < listDNANutrient.size()) {
            // The match is a case-sensitive substring test of the nutrient name against the
            // trimmed category. For example, "Vitamin" matches a nutrient named "Vitamin D".
            if (listDNANutrient.get(i).getName().contains(food_categories.trim())) {
                if (listDNANutrient.get(i).getTendency().equalsIgnoreCase("BELOW AVERAGE")) {
                    spannableString = "<font color='" + "#FFA500" + "'>" + food_categories + "</font>";
                }
                if (listDNANutrient.get(i).getTendency().equalsIgnoreCase("LOW")) {
                    spannableString = "<font color='" + "red" + "'>" + food_categories + "</font>";
                }
                if (listDNANutrient.get(i).getTendency().equalsIgnoreCase("NORMAL")) {
                    spannableString = "<font color='" + "#228B22" + "'>" + food_categories + "</font>";
                }
                // The first matching nutrient decides. If its tendency is none of the three known
                // values, the previous value is kept: grey after earlier misses, or empty if it
                // was the first entry.
                break;
            } else {
                // A miss sets grey and moves on, so grey remains only if every nutrient misses.
                spannableString = "<font color='" + "#78828a" + "'>" + food_categories + "</font>";
                i++;
            }
        }
        return spannableString;
    }

    private String getTxtColor(String str, String food_categories, int nutr_length) {
        String spannableString = "";
        String[] foodTendencyArray = str.split(",");
        for (int i = 0; i < foodTendencyArray.length; i++) {
            if (foodTendencyArray[i].trim().equalsIgnoreCase("2") || foodTendencyArray[i].trim().equalsIgnoreCase("below average")) {
                return "<font color='" + "#FFA500" + "'>" + food_categories + "</font>";
            } else if (foodTendencyArray[i].trim().equalsIgnoreCase("1") || foodTendencyArray[i].trim().equalsIgnoreCase("low")) {
                return "<font color='red'>" + food_categories + "</font>";
            } else if (foodTendencyArray[i].trim().equalsIgnoreCase("3") || foodTendencyArray[i].trim().equalsIgnoreCase("normal")) {
                return "<font color='" + "#228B22" + "'>" + food_categories + "</font>";
            }
        }
        return spannableString;
    }

    /**
     * Handles only the Up button.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar Up button behaves like Back.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // True is returned for every item, so no menu item reaches the superclass handler.
        return true;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The two add controls open the add screen with the same extras. The meal tabs only re-filter
     * foods already loaded, with no network call.
     */
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // The extras are "flag", "day", the current meal flag, the current meal's foods and
            // "date", so the add screen knows where to add and what is already planned.
            case R.id.btn_add_food:
                bundle = new Bundle();
                bundle.putString("flag", "from_food_plan");
                bundle.putString("day", this.mBundle.getString("day"));
                bundle.putString("food_time_flag", this.food_time_flag);
                // mTempArrFood is an ArrayList, so the Serializable cast holds. The current meal's
                // list is passed, not the whole day.
                bundle.putSerializable("added_food_list", (Serializable) this.mTempArrFood);
                bundle.putString("date", this.mBundle.getString("date"));
                ComponentUtils.startAnotherActivity(this, AddedFavoriteNutrientActivity.class, bundle);
                return;
            case R.id.txt_add_more:
                bundle = new Bundle();
                bundle.putString("flag", "from_food_plan");
                bundle.putString("day", this.mBundle.getString("day"));
                bundle.putString("food_time_flag", this.food_time_flag);
                bundle.putSerializable("added_food_list", (Serializable) this.mTempArrFood);
                bundle.putString("date", this.mBundle.getString("date"));
                ComponentUtils.startAnotherActivity(this, AddedFavoriteNutrientActivity.class, bundle);
                return;
            // The flag is set before filtering, so a food-plan response that arrives later filters
            // by this tab too.
            case R.id.txt_breakfast:
                this.food_time_flag = "1";
                setTxtBackground("1");
                showFoodByType(this.food_time_flag);
                return;
            case R.id.txt_dinner:
                this.food_time_flag = "3";
                setTxtBackground("3");
                showFoodByType(this.food_time_flag);
                return;
            case R.id.txt_lunch:
                this.food_time_flag = "2";
                setTxtBackground("2");
                showFoodByType(this.food_time_flag);
                return;
            default:
                return;
        }
    }


    /**
     * Copies the foods whose food_time matches the flag into mTempArrFood. For example, with
     * food_time values "1", "2" and "1", flag "1" keeps the first and third. It then shows the
     * list, or the meal's empty view when nothing matches.
     */
    private void showFoodByType(String food_time_flag) {
        this.mTempArrFood.clear();
        for (int i = 0; i < this.mArrFood.size(); i++) {
            // The comparison ignores case; a food with a null food_time would throw here.
            if (this.mArrFood.get(i).getFood_time().equalsIgnoreCase(food_time_flag)) {
                this.mTempArrFood.add(this.mArrFood.get(i));
            }
        }
        if (this.mTempArrFood.size() > 0) {
            this.mLyt_add_more.setVisibility(View.VISIBLE);
            this.mListFood.setVisibility(View.VISIBLE);
            this.mLytNoFoodAdded.setVisibility(View.GONE);
            // A new adapter is set on each filter, with the "ShowDNAScore" mode string.
            this.mListFood.setAdapter(new AddedFoodPlanAdapter(this.mTempArrFood, this, "ShowDNAScore"));
            return;
        }
        // With no match the add-more row is hidden too, so the empty view's button is the only way
        // to add.
        this.mLyt_add_more.setVisibility(View.GONE);
        this.mListFood.setVisibility(View.GONE);
        this.mLytNoFoodAdded.setVisibility(View.VISIBLE);
        // An unknown flag leaves the previous prompt and icon in place.
        if (food_time_flag.equalsIgnoreCase("1")) {
            this.mTxtNoFood.setText(getString(R.string.str_add_today_breakfast));
            this.mImgNoFood.setImageResource(R.drawable.ic_breakfast);
        } else if (food_time_flag.equalsIgnoreCase("2")) {
            this.mTxtNoFood.setText(getString(R.string.str_add_today_lunch));
            this.mImgNoFood.setImageResource(R.drawable.ic_lunch);
        } else if (food_time_flag.equalsIgnoreCase("3")) {
            this.mTxtNoFood.setText(getString(R.string.str_add_today_dinner));
            this.mImgNoFood.setImageResource(R.drawable.ic_dinner);
        }
    }

    private void openDetailDialog(String itemName, final int position) {
        this.mDialogFoodDetails = new Dialog(this, R.style.MaterialDialogSheet);
        // It must be requested before setContentView, or the framework throws.
        this.mDialogFoodDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mDialogFoodDetails.setCancelable(true);
        this.mDialogFoodDetails.setContentView(R.layout.food_details_layout);
        // 0 is a fully transparent background colour.
        this.mDialogFoodDetails.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.mDialogFoodDetails.getWindow().setGravity(Gravity.BOTTOM);
        this.mDialogFoodDetails.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.mDialogFoodDetails.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.spotsDialogForFoodDetails = new SpotsDialog(this, "Please Wait...");
        this.mImgClose = (ImageView) this.mDialogFoodDetails.findViewById(R.id.img_back);
        this.mBtnAdd = (Button) this.mDialogFoodDetails.findViewById(R.id.btn_add_to_log);
        this.mBtnAdd.setText("Update Food");
        this.mImgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MealWiseFoodPlannerActivity.this.mDialogFoodDetails.dismiss();
            }
        });
        this.mBtnAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        this.mDialogFoodDetails.setCancelable(true);
        this.mDialogFoodDetails.show();
    }

    /**
     * Highlights the tab for the given flag and clears the other two. Any other flag changes
     * nothing, and a null flag throws.
     */
    private void setTxtBackground(String flag) {
        if (flag.equals("1")) {
            this.mTxt_breakfast.setBackground(getResources().getDrawable(R.drawable.white_drawable));
            this.mTxt_lunch.setBackground(null);
            this.mTxt_dinner.setBackground(null);
        } else if (flag.equals("2")) {
            this.mTxt_lunch.setBackground(getResources().getDrawable(R.drawable.white_drawable));
            this.mTxt_breakfast.setBackground(null);
            this.mTxt_dinner.setBackground(null);
        } else if (flag.equals("3")) {
            this.mTxt_dinner.setBackground(getResources().getDrawable(R.drawable.white_drawable));
            this.mTxt_breakfast.setBackground(null);
            this.mTxt_lunch.setBackground(null);
        }
    }
}
