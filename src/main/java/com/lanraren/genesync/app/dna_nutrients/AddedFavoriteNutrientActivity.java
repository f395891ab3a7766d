/*
 * Shows the patient's favourite foods in three tendency sections and lets the user tick foods to
 * save into one food-planner slot. On each resume it first loads the patient's nutrient tendencies
 * through Retrofit, then loads the favourites through AQuery. Each favourite becomes one row per
 * distinct tendency, and its category text is coloured by the matching nutrients. Tick state is
 * stored on shared row objects, so the adapter callbacks, the cross-section check and the save
 * builder all read the same flags. Leaving the screen refreshes HomeMaintainanceFragment.mArrFood
 * from the planner endpoint.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.NewScopeMerging.HomeMaintainanceFragment;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AddedDNANutrientListAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.lanraren.genesync.custom.PositionInterface;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.NutrientListOutput;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The planner list refreshed on exit is a static list on HomeMaintainanceFragment, so that result
 * outlives this activity.
 */
public class AddedFavoriteNutrientActivity extends MyCommonActivity{

    /**
     * Supplies the logged-in Result whose patient id goes into every request; it is built before
     * super.onCreate runs.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    AQuery mAQuery;
    @BindView(R.id.txt_tendency_1_2_days)
    TextView mTxt12Days;
    @BindView(R.id.txt_tendency_2_3_days)
    TextView mTxt23Days;
    @BindView(R.id.txt_tendency_normal)
    TextView mTxtNormlaDays;

    List<NutrientSortedResult> list = new ArrayList<>();
    /**
     * Holds id, name and tendency copies from the Retrofit call; getAddedNutrientList reads them
     * to colour category names, so this must be filled before that call.
     */
    List<NutrientList> mListDNANutrient = new ArrayList<>();
    /**
     * Passed to AQuery as the progress dialog for each request, and dismissed by hand in the
     * Retrofit callbacks.
     */
    SpotsDialog spotsDialog;
    @BindView(R.id.list_nutrient)
    ExpandableHeightListView stickyList;

    @BindView(R.id.list_1_2_days)
    ExpandableHeightListView stickyList12Days;

    @BindView(R.id.list_2_3_days)
    ExpandableHeightListView stickyList23Days;

    @BindView(R.id.btn_add_food)
    Button mBtnAdd;
    @BindView(R.id.lyt_no_nutrient)
    LinearLayout mLytNoNutrient;

    /**
     * Extras of the launching intent, read without null checks, so the intent must carry "flag",
     * and outside dashboard mode also "added_food_list", "food_time_flag", "day" and "date".
     */
    Bundle mBundle;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Retrofit API, used only for the nutrient list; every other call goes through mAQuery.
     */
    Api webService = ServiceGenerator.getApi();

    /**
     * Placeholder shown from onCreate until the favourites response swaps in the real content.
     */
    Skeleton skeleton;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    /**
     * The three section lists hold the same row objects as mList, split by row tendency: 3 goes
     * here, 1 to mList12Days and 2 to mList23Days.
     */
    List<NutrientSortedResult> mListNormal;
    List<NutrientSortedResult> mList12Days;
    List<NutrientSortedResult> mList23Days;
    /**
     * Every favourite expanded into one row per distinct tendency, rebuilt on each favourites
     * response.
     */
    List<NutrientSortedResult> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(savedInstanceState);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        if (spotsDialog.isShowing())
            spotsDialog.dismiss();
        setContentView(R.layout.activity_added_dnanutrient);
        skeleton = findViewById(R.id.skeletonLayout);
        skeleton.showSkeleton();
        mAQuery = new AQuery(this);
        // Binding must happen before the setExpanded calls and the click listener below, which use
        // the bound views.
        ButterKnife.bind(this);
        mBundle = getIntent().getExtras();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("My GeneSYNC Foods");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mListNormal = new ArrayList<>();
        mList12Days = new ArrayList<>();
        mList23Days = new ArrayList<>();
        stickyList.setExpanded(true);
        stickyList12Days.setExpanded(true);
        stickyList23Days.setExpanded(true);
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The array is built here only to test whether any row is ticked; addToFoodPlan
                // rebuilds it from the same flags for the request body.
                JSONArray array = getFoodArrayToSave(mListNormal,mList12Days,mList23Days);
                if(array.length() != 0){
                    // The planner slot comes from the extras; "day" must not be null because
                    // addToFoodPlan lower-cases it.
                    addToFoodPlan(mBundle.getString("food_time_flag"),mBundle.getString("day"),mBundle.getString("date"));
                } else {
                    Toast.makeText(AddedFavoriteNutrientActivity.this, "Please select food to save.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Turns ticked rows into save entries: normal rows first, then 1–2 days, then 2–3 days, each
     * tagged with selected_tendency 3, 1 or 2 for its section. A food ticked in two sections gives
     * two entries. Example: one ticked normal row for food 7 with scaling 2 and allTendency "1,3"
     * gives {food_id:7, scaling:2, tendency:"1,3", selected_tendency:"3"}. With no ticks the array
     * is empty, and a JSONException drops only that one entry.
     */
    private JSONArray getFoodArrayToSave(List<NutrientSortedResult> mListNormal, List<NutrientSortedResult> mList12Days, List<NutrientSortedResult> mList23Days) {
        JSONArray array = new JSONArray();
        for(int m=0;m<mListNormal.size();m++){
            if(mListNormal.get(m).isFlag()){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("food_id",mListNormal.get(m).getFood_id());
                    jsonObject.put("scaling",mListNormal.get(m).getScaling());
                    jsonObject.put("tendency",mListNormal.get(m).getAllTendency());
                    jsonObject.put("selected_tendency","3");
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        for(int m=0;m<mList12Days.size();m++){
            if(mList12Days.get(m).isFlag()){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("food_id",mList12Days.get(m).getFood_id());
                    jsonObject.put("scaling",mList12Days.get(m).getScaling());
                    jsonObject.put("tendency",mList12Days.get(m).getAllTendency());
                    jsonObject.put("selected_tendency","1");
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        for(int m=0;m<mList23Days.size();m++){
            if(mList23Days.get(m).isFlag()){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("food_id",mList23Days.get(m).getFood_id());
                    jsonObject.put("scaling",mList23Days.get(m).getScaling());
                    jsonObject.put("tendency",mList23Days.get(m).getAllTendency());
                    jsonObject.put("selected_tendency","2");
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array;
    }

    /**
     * Posts the ticked foods to the dated planner slot for this patient. The body is parsed again
     * into a new JSONObject before posting, which is why JSONException is caught around the call.
     * AQuery shows spotsDialog while the request runs.
     */
    private void addToFoodPlan(String food_time_flag, String day, String date) {
        String url = Utils.getAppUrl() + "api/patients/saveFoodToPlannerbydate";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("patient_id",sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            jsonObject.put("foodList",getFoodArrayToSave(mListNormal,mList12Days,mList23Days));
            jsonObject.put("day",day.toLowerCase());
            jsonObject.put("food_time",food_time_flag);
            jsonObject.put("date",date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAQuery.progress(spotsDialog).post(url, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    // Only HTTP 200 is read; a 200 whose status is false shows nothing and the
                    // screen stays open.
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/saveFoodToPlannerbydate")) {
                                if (object.getBoolean("status")) {
                                    Messages.showToastLongDuration(AddedFavoriteNutrientActivity.this,object.getString("message"));
                                    // Leaving through onBackPressed also starts the planner
                                    // refresh there.
                                    onBackPressed();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Messages.showToastShortDuration(AddedFavoriteNutrientActivity.this,getString(R.string.api_error));
                    }
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Returning true consumes every item. The add action exists only when the menu was inflated in
     * dashboard mode.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.action_add:
                ComponentUtils.startAnotherActivity(AddedFavoriteNutrientActivity.this,NewDNANutrientListActivity.class);
                break;
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if(mBundle.getString("flag").equalsIgnoreCase("from_dashboard")){
            // Only dashboard mode gets the plus action; a missing "flag" extra makes getString
            // return null, and the comparison above then throws.
            getMenuInflater().inflate(R.menu.plus_icon_menu, menu);
        }
        return true;
    }

    @Override
    protected void onResume() {
        // Reloading on every resume means that coming back from NewDNANutrientListActivity shows
        // newly added favourites; offline, the previous lists stay as they were.
        super.onResume();
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getOnlineNutrientList();
        }
    }

    /**
     * First step of the load chain: fetches nutrient tendencies, keeps copies in mListDNANutrient,
     * then calls getAddedNutrientList, which needs them for colouring. The dialog is dismissed on
     * every outcome, including failure.
     */
    private void getOnlineNutrientList() {
        webService.getNutrientList(sharePreferenceManager.getUserLoginData(Result.class).getPatientId()).enqueue(new Callback<NutrientListOutput>() {
            @Override
            public void onResponse(Call<NutrientListOutput> call, Response<NutrientListOutput> response) {
                if(response.isSuccessful()) {
                    if(response.body().isStatus()){
                        list.clear();
                        // The chain continues only when the result's nutrient list is non-empty;
                        // otherwise the favourites are never requested and the skeleton stays
                        // visible.
                        if (response.body().getResult().getNutrientList().size() > 0) {
                            mListDNANutrient = getSortedList(response.body().getResult().getNutrientList());
                            if (NetworkUtils.isNetworkAvailableToastIfNot(AddedFavoriteNutrientActivity.this)) {
                                getAddedNutrientList();
                            }
                        } else {
                            Messages.showToastShortDuration(AddedFavoriteNutrientActivity.this,getString(R.string.api_error));
                        }
                    } else {
                        Messages.showToastShortDuration(AddedFavoriteNutrientActivity.this,getString(R.string.api_error));
                    }
                } else {
                    // A non-2xx response shows the message parsed from the error body.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddedFavoriteNutrientActivity.this," "+error.message());
                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<NutrientListOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddedFavoriteNutrientActivity.this,getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }

    /**
     * Returns new NutrientList objects in input order, carrying only id, name and tendency; no
     * reordering happens, and an empty input gives an empty list.
     */
    private List<NutrientList> getSortedList(List<NutrientList> nutrientList) {
        List<NutrientList> listSorted = new ArrayList<NutrientList>();
        listSorted.clear();
        List<NutrientList> list = new ArrayList<NutrientList>();
        for(int j=0; j<nutrientList.size();j++) {
            NutrientList dataBean = new NutrientList();
            dataBean.setId(nutrientList.get(j).getId());
            dataBean.setName(nutrientList.get(j).getName());
            dataBean.setTendency(nutrientList.get(j).getTendency());
            listSorted.add(dataBean);
        }
        return listSorted;
    }
    /**
     * Tick callbacks for the normal section; the adapter passes row positions within mListNormal.
     */
    PositionInterface positionInterfaceNormal = new PositionInterface() {
        @Override
        public void onClickPosition(int pos) {

        }

        @Override
        public void onClickPosition(int pos, boolean flag) {
            // Stores the tick on the row object itself, which is also in mList, so
            // getFoodArrayToSave and the other sections' onCheck calls see it.
            if(flag){
                mListNormal.get(pos).setFlag(true);
            } else {
                mListNormal.get(pos).setFlag(false);
            }
        }

        @Override
        public Boolean onCheck(int pos) {
            // Returns true when the same food_id is already ticked in the 2–3 days or 1–2 days
            // section.
            return getIsAlreadyAddedElement(mListNormal.get(pos).getFood_id(),mList23Days,mList12Days);
        }
    };
    /**
     * Same callbacks for the 2–3 days section, with positions within mList23Days.
     */
    PositionInterface positionInterface23Days = new PositionInterface() {
        @Override
        public void onClickPosition(int pos) {

        }
        @Override
        public void onClickPosition(int pos, boolean flag) {
            if(flag){
                mList23Days.get(pos).setFlag(true);
            } else {
                mList23Days.get(pos).setFlag(false);
            }
        }

        @Override
        public Boolean onCheck(int pos) {
            // Checks the normal and 1–2 days sections for the same food_id.
            return getIsAlreadyAddedElement(mList23Days.get(pos).getFood_id(),mListNormal,mList12Days);
        }
    };
    /**
     * Same callbacks for the 1–2 days section, with positions within mList12Days.
     */
    PositionInterface positionInterface12Days = new PositionInterface() {
        @Override
        public void onClickPosition(int pos) {

        }

        @Override
        public void onClickPosition(int pos, boolean flag) {
            if(flag){
                mList12Days.get(pos).setFlag(true);
            } else {
                mList12Days.get(pos).setFlag(false);
            }
        }

        @Override
        public Boolean onCheck(int pos) {
            // Checks the 2–3 days and normal sections for the same food_id.
            return getIsAlreadyAddedElement(mList12Days.get(pos).getFood_id(),mList23Days,mListNormal);
        }
    };
    /**
     * Second step of the load chain: fetches the favourites, expands them into rows, restores
     * earlier ticks outside dashboard mode, then fills and shows the three sections. The request
     * URL and the callback URL are built the same way, so the equality check passes only for this
     * request.
     */
    private void getAddedNutrientList() {
        String url = Utils.getAppUrl() + "api/patients/getFavouriteFoodList_new/"+sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        try {
            mAQuery.progress(spotsDialog).ajax(url, null, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFavouriteFoodList_new/"+sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                                mList.clear();
                                if (object.getBoolean("status")) {
                                    // A true status swaps the skeleton for the real content; the
                                    // else branch shows the empty-state layout instead.
                                    skeleton.showOriginal();
                                    lSkeltonLayout.setVisibility(View.GONE);
                                    scrollview.setVisibility(View.VISIBLE);
                                    stickyList.setVisibility(View.VISIBLE);
                                    mLytNoNutrient.setVisibility(View.GONE);

                                    JSONArray array = object.getJSONArray("result");
                                    for(int j = 0; j< array.length(); j++){
                                        JSONObject subObject = (JSONObject) array.get(j);
                                        // Each favourite becomes one row per distinct tendency
                                        // code. Example: tendency "1,3,1" reduces to "1,3", giving
                                        // two rows that share food_id, name and scaling, with
                                        // tendency 1 and 3 and allTendency "1,3" on each. The 1
                                        // row goes to the 1–2 days section and the 3 row to the
                                        // normal one.
                                        String splitTendency = printDistinctElements(subObject.getString("tendency").split(","));
                                        String[] strTendency = splitTendency.split(",");
                                        for(int k =0; k < strTendency.length; k++){
                                            NutrientSortedResult result = new NutrientSortedResult();
                                            result.setFood_id(subObject.getString("food_id"));
                                            result.setFood_name(subObject.getString("food_name"));
                                            result.setScaling(subObject.getInt("scaling"));
                                            result.setFlag(false);
                                            result.setTendency(strTendency[k]);
                                            // The category text is the same for every row of one
                                            // favourite but is recomputed for each row; it carries
                                            // font tags for categories found in mListDNANutrient.
                                            String str = textToHighlight(subObject.getString("food_categories"),mListDNANutrient);
                                            result.setAllTendency(printDistinctElements(subObject.getString("tendency").split(",")));
                                            result.setFood_categories(str);
                                            result.setFood_score(subObject.getInt("food_score"));
                                            mList.add(result);
                                        }
                                    }

                                    // The sections are cleared before refilling, so repeated
                                    // resumes do not duplicate rows.
                                    mList12Days.clear();
                                    mList23Days.clear();
                                    mListNormal.clear();
                                    ArrayList<NutrientSortedResult> list_sorted = new ArrayList<>();
                                    if (!mBundle.getString("flag").equalsIgnoreCase("from_dashboard")) {
                                        // Outside dashboard mode, the caller's previously saved
                                        // foods arrive as a serialized list; each entry's food_id
                                        // and selected_tendency decide which rows start ticked.
                                        list_sorted = (ArrayList<NutrientSortedResult>) mBundle.getSerializable("added_food_list");
                                    }
                                    for (int i = 0; i < mList.size(); i++) {
                                        // A row is ticked when an entry with its food_id has the
                                        // matching selected_tendency, and the scan stops there. An
                                        // entry with another food_id clears the flag, and an entry
                                        // with the same food_id but another tendency leaves it
                                        // unchanged. Example: with entries [A/1, B/3], row A with
                                        // tendency 1 is ticked at the first entry; row B with
                                        // tendency 1 is cleared by A and left cleared by B.
                                        if (mList.get(i).getTendency().equalsIgnoreCase("1")){
                                            if (!mBundle.getString("flag").equalsIgnoreCase("from_dashboard")) {
                                                for(int j = 0; j<list_sorted.size();j++) {
                                                    if (list_sorted.get(j).getFood_id().equalsIgnoreCase(mList.get(i).getFood_id())) {
                                                        if (list_sorted.get(j).getSelected_tendency().equalsIgnoreCase("1")){
                                                            mList.get(i).setFlag(true);
                                                            break;
                                                        }
                                                    } else {
                                                        mList.get(i).setFlag(false);
                                                    }
                                                }
                                            }
                                            mList12Days.add(mList.get(i));
                                        }else if (mList.get(i).getTendency().equalsIgnoreCase("2")){
                                            if (!mBundle.getString("flag").equalsIgnoreCase("from_dashboard")) {
                                                for(int j = 0; j<list_sorted.size();j++) {
                                                    if (list_sorted.get(j).getFood_id().equalsIgnoreCase(mList.get(i).getFood_id())) {
                                                        if (list_sorted.get(j).getSelected_tendency().equalsIgnoreCase("2")) {
                                                            mList.get(i).setFlag(true);
                                                            break;
                                                        }
                                                    } else {
                                                        mList.get(i).setFlag(false);
                                                    }
                                                }
                                            }
                                            mList23Days.add(mList.get(i));
                                        }else if (mList.get(i).getTendency().equalsIgnoreCase("3")){
                                            if (!mBundle.getString("flag").equalsIgnoreCase("from_dashboard")) {
                                                for(int j = 0; j<list_sorted.size();j++) {
                                                    if (list_sorted.get(j).getFood_id().equalsIgnoreCase(mList.get(i).getFood_id())) {
                                                        if (list_sorted.get(j).getSelected_tendency().equalsIgnoreCase("3")) {
                                                            mList.get(i).setFlag(true);
                                                            break;
                                                        }
                                                    } else {
                                                        mList.get(i).setFlag(false);
                                                    }
                                                }
                                            }
                                            mListNormal.add(mList.get(i));
                                        }
                                    }

                                    // Adapters are attached only to non-empty sections; empty
                                    // sections are hidden just below and keep whatever adapter
                                    // they had before.
                                    if(mListNormal.size() != 0) {
                                        AddedDNANutrientListAdapter listAdapter = new AddedDNANutrientListAdapter(mListNormal, AddedFavoriteNutrientActivity.this, mBundle.getString("flag"),positionInterfaceNormal);
                                        stickyList.setAdapter(listAdapter);
                                    }

                                    if(mList12Days.size() != 0) {
                                        AddedDNANutrientListAdapter listAdapter12Day = new AddedDNANutrientListAdapter(mList12Days, AddedFavoriteNutrientActivity.this, mBundle.getString("flag"), positionInterface12Days);
                                        stickyList12Days.setAdapter(listAdapter12Day);
                                    }

                                    if(mList23Days.size() != 0) {
                                        AddedDNANutrientListAdapter listAdapter23Day = new AddedDNANutrientListAdapter(mList23Days, AddedFavoriteNutrientActivity.this, mBundle.getString("flag"),positionInterface23Days);
                                        stickyList23Days.setAdapter(listAdapter23Day);
                                    }

                                    stickyList.setVisibility(mListNormal.size() != 0 ? View.VISIBLE : View.GONE);
                                    mTxtNormlaDays.setVisibility(mListNormal.size() != 0 ? View.VISIBLE : View.GONE);
                                    stickyList12Days.setVisibility(mList12Days.size() != 0 ? View.VISIBLE : View.GONE);
                                    mTxt12Days.setVisibility(mList12Days.size() != 0 ? View.VISIBLE : View.GONE);
                                    stickyList23Days.setVisibility(mList23Days.size() != 0 ? View.VISIBLE : View.GONE);
                                    mTxt23Days.setVisibility(mList23Days.size() != 0 ? View.VISIBLE : View.GONE);
                                    // Dashboard mode is view-only: it has no save button, and
                                    // saved-food ticks are not restored.
                                    mBtnAdd.setVisibility(mBundle.getString("flag").equalsIgnoreCase("from_dashboard") ? View.GONE : View.VISIBLE);
                                } else {
                                    // A false status means no favourites, so the empty layout
                                    // shows and every section and heading is hidden.
                                    mLytNoNutrient.setVisibility(View.VISIBLE);
                                    stickyList.setVisibility(View.GONE);
                                    stickyList12Days.setVisibility(View.GONE);
                                    stickyList23Days.setVisibility(View.GONE);
                                    mTxtNormlaDays.setVisibility(View.GONE);
                                    mTxt12Days.setVisibility(View.GONE);
                                    mTxt23Days.setVisibility(View.GONE);
                                    skeleton.showOriginal();
                                    lSkeltonLayout.setVisibility(View.GONE);
                                }

                            }
                        } catch (Exception e) {
                            // A parse error stops the update partway, leaving the views as they
                            // were at that point.
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(AddedFavoriteNutrientActivity.this,getString(R.string.api_error));
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the comma-separated categories, wrapping each one that matches a nutrient in a font
     * tag through getTxtColor. Matching is a substring search on the joined names. Example:
     * categories "Iron, Zinc" with nutrients Iron (LOW) and Folate give "<font
     * color='red'>Iron</font>,  Zinc"; Zinc keeps its leading space, which puts two spaces after
     * the comma.
     */
    private String textToHighlight(String food_categories, List<NutrientList> mListDNANutrient) {

        String arr[] = food_categories.split(",");
        String strList = getList(mListDNANutrient);
        String finalStr = "";
        for (int i = 0; i < arr.length; i++){
            if(strList.contains(arr[i].trim())){
                if (!finalStr.equalsIgnoreCase("")) {
                    finalStr += ", ";
                }
                String col = getTxtColor(mListDNANutrient,arr[i]);
                finalStr += col.isEmpty() ? arr[i] : col;
            } else {
                if (!finalStr.equalsIgnoreCase("")) {
                    finalStr += ", ";
                }
                finalStr += arr[i];
            }
        }
        return finalStr;
    }

    /**
     * Finds the first nutrient whose name contains the trimmed category and wraps the untrimmed
     * text in a font tag chosen by that nutrient's tendency: BELOW AVERAGE, LOW or NORMAL,
     * ignoring case. When no name matches, or the tendency is any other value, it returns an empty
     * string, and textToHighlight shows that category uncoloured.
     */
    private String getTxtColor(List<NutrientList> mListDNANutrient, String s) {
        int pos = -1;
        String str = "";
        String finalText = "";
        for(int i=0;i<mListDNANutrient.size();i++){
            if(mListDNANutrient.get(i).getName().contains(s.trim())){
                pos = i;
                break;
            }
        }
        // no matching nutrient: nothing to colour
        if (pos == -1) {
            return str;
        }
        if(mListDNANutrient.get(pos).getTendency().equalsIgnoreCase("BELOW AVERAGE")){
            finalText= "<font color='#FFA500'>";
            str += finalText+s+"</font>";
        }
        if(mListDNANutrient.get(pos).getTendency().equalsIgnoreCase("LOW")){
            finalText= "<font color='red'>";
            str += finalText+s+"</font>";
        }
        if(mListDNANutrient.get(pos).getTendency().equalsIgnoreCase("NORMAL")){
            finalText= "<font color='#228B22'>";
            str += finalText+s+"</font>";
        }
        return str;
    }

    /**
     * Joins all nutrient names with commas and no spaces; an empty list gives an empty string.
     */
    private String getList(List<NutrientList> mListDNANutrient) {
        String str = "";
        for(int i =0; i< mListDNANutrient.size();i++){
            if (!str.equalsIgnoreCase("")) {
                str += ",";
            }
            str += mListDNANutrient.get(i).getName();
        }
        return str;
    }

    /**
     * Keeps the first occurrence of each value, comparing without regard to case, and joins the
     * results with commas in their original order. Example: ["1","2","1"] gives "1,2". Values are
     * not trimmed, so "1" and " 1" both survive. An empty array gives an empty string.
     */
    public static String printDistinctElements(String arr[]) {

        String checkedValues = "";
        for (int i = 0; i < arr.length; i++) {
            boolean flag = false;
            for (int j = 0; j < i; j++) {
                if (arr[i].equalsIgnoreCase(arr[j])) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                if (!checkedValues.equalsIgnoreCase("")) {
                    checkedValues += ",";
                }
                checkedValues += arr[i];
            }
        }
        return checkedValues;
    }

    /**
     * True when food_id, compared without regard to case, is among the ticked ids of either list.
     * The outer loops only repeat the same check once per element, so the answer depends only on
     * which ids are ticked; an empty list is never scanned and adds nothing.
     */
    private boolean getIsAlreadyAddedElement(String food_id, List<NutrientSortedResult> mList, List<NutrientSortedResult> mList2) {
        boolean flag = false;
        for(int k = 0; k< mList.size();k++) {
            String arr[] = getCheckedItem(mList).split(",");
            for (int i = 0; i < arr.length; i++) {
                if (food_id.equalsIgnoreCase(arr[i])) {
                    flag = true;
                    break;
                }
            }
        }
        for(int k = 0; k< mList2.size();k++) {
            String arr[] = getCheckedItem(mList2).split(",");
            for (int i = 0; i < arr.length; i++) {
                if (food_id.equalsIgnoreCase(arr[i])) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Comma-joins the food_ids of ticked rows in list order. With none ticked it returns an empty
     * string, whose split gives one empty token that matches no real id.
     */
    private String getCheckedItem(List<NutrientSortedResult> list) {
        String str = "";
        for(int k=0; k< list.size(); k++){
            if(list.get(k).isFlag()){
                if (!str.equalsIgnoreCase("")) {
                    str += ",";
                }
                str += list.get(k).getFood_id();
            }
        }
        return str;
    }

    /**
     * Starts the planner refresh and then finishes at once, so the callback completes after this
     * screen is gone and its result lands in the static HomeMaintainanceFragment.mArrFood.
     * Offline, the activity simply closes.
     */
    @Override
    public void onBackPressed() {
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getAddedFood();
        }
        super.onBackPressed();
    }

    /**
     * Fetches the patient's whole food planner and replaces HomeMaintainanceFragment.mArrFood with
     * it. The list is cleared only after a 200 for this URL: a false status leaves it empty, and a
     * non-200 leaves it untouched apart from a toast.
     */
    private void getAddedFood() {
        String url = Utils.getAppUrl() + "api/patients/getFoodPlanner";
        try {
            JSONObject object = new JSONObject ();
            object.put("patient_id",sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            mAQuery.post(url, object, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFoodPlanner")) {
                                HomeMaintainanceFragment.mArrFood.clear();
                                if (object.getBoolean("status")) {
                                    JSONArray array = object.getJSONArray("result");
                                    for(int i=0;i<array.length();i++){
                                        JSONObject subArray = (JSONObject) array.get(i);
                                        NutrientSortedResult dataBean = new NutrientSortedResult();
                                        dataBean.setFood_id(subArray.getString("food_id"));
                                        dataBean.setDay(subArray.getString("day"));
                                        // Scaling arrives as a string and is parsed here; a
                                        // non-numeric value throws, is caught below, and stops the
                                        // filling with the rows read so far kept.
                                        dataBean.setScaling(Integer.parseInt(subArray.getString("scaling")));
                                        dataBean.setFoods(subArray.getString("food"));
                                        // Rows start unticked; selected_tendency records which
                                        // section each planner entry was saved from.
                                        dataBean.setFlag(false);
                                        dataBean.setTendency(subArray.getString("tendency"));
                                        dataBean.setFood_time(subArray.getString("food_time"));
                                        dataBean.setSelected_tendency(subArray.getString("selected_tendency"));
                                        HomeMaintainanceFragment.mArrFood.add(dataBean);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(AddedFavoriteNutrientActivity.this,getString(R.string.api_error));
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
