/*
 * Lets a patient pick foods from a nutrient-based list and send the picks as favourites. On each
 * resume it first loads the patient's current favourites into mAddedList, then loads the food and
 * nutrient list. Each food becomes a row that is pre-flagged when it is already a favourite, and
 * its category text carries colour tags by nutrient tendency. The add button collects every
 * flagged row and posts them, closing the screen when the server reports success. A skeleton
 * placeholder covers the list during the chained resume load, while pull to refresh reloads only
 * the food list behind a progress dialog.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.DNANutrientListAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomeListView;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.NutrientListFoodList;
import com.lanraren.genesync.storage.dna_nutrients.NutrientListOutput;
import com.lanraren.genesync.storage.dna_nutrients.NutrientListOutputResult;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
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

public class NewDNANutrientListActivity extends MyCommonActivity {

    /**
     * Rows shown by the adapter. getSortedList replaces it wholesale on each successful load, and
     * its flag values are what getFoodArray sends.
     */
    List<NutrientSortedResult> list = new ArrayList<>();
    /**
     * Favourites last fetched from the server. Only their food_id values are read, to pre-flag
     * matching rows in getSortedList.
     */
    List<NutrientSortedResult> mAddedList = new ArrayList<>();
    SpotsDialog spotsDialog;
    Skeleton skeleton;
    @BindView(R.id.refresh_nutrient_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_nutrient)
    CustomeListView stickyList;
    @BindView(R.id.lyt_no_nutrient)
    LinearLayout mLytNoNutrient;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;

    AQuery mAQuery;
    Api webService = ServiceGenerator.getApi();
    /**
     * Supplies the logged-in patient's id, read fresh for each of the three requests.
     */
    SharePreferenceManager<Result> sharePreferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(savedInstanceState);

        spotsDialog = new SpotsDialog(this, "Please Wait...");
        if (spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        // setContentView must come before findViewById and ButterKnife.bind, since both look up
        // views in the inflated layout, and operator() below needs refreshLayout already bound.
        setContentView(R.layout.activity_dnanutrient_list);
        skeleton = findViewById(R.id.skeletonLayout);
        mAQuery = new AQuery(this);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Favorite Nutrient List");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        operator();
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flagged rows count, so rows pre-flagged as existing favourites also make
                // the array non-empty. With nothing flagged, a toast is shown and no request is
                // made.
                if (getFoodArray().length() > 0) {
                    if (NetworkUtils.isNetworkAvailableToastIfNot(NewDNANutrientListActivity.this)) {
                        addToFavouriteList();
                    }
                } else {
                    Messages.showToastShortDuration(NewDNANutrientListActivity.this, getString(R.string.str_please_select_food_to_add_shopping_list));
                }
            }
        });
    }

    /**
     * Posts patient_id and foodList through AQuery, which shows spotsDialog as its progress
     * indicator while the request runs.
     */
    private void addToFavouriteList() {
        String url = Utils.getAppUrl() + "api/patients/addFoodToFavourite";
        JSONObject jsonObject = new JSONObject();
        try {
            // If building the body throws, the exception is only printed and the request still
            // goes out with whatever keys were already set.
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            jsonObject.put("foodList", getFoodArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The body is copied through toString into a new JSONObject. That constructor declares
            // JSONException, which the outer catch handles.
            mAQuery.progress(spotsDialog).post(url, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    // Only HTTP 200 is read. A true status shows the server's message and leaves
                    // the screen through onBackPressed, while a false status shows nothing and
                    // keeps the screen open.
                    if (status.getCode() == 200) {
                        try {
                            // The URL check confirms the callback belongs to this request before
                            // its body is read.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/addFoodToFavourite")) {
                                if (object.getBoolean("status")) {
                                    Messages.showToastLongDuration(NewDNANutrientListActivity.this, object.getString("message"));
                                    onBackPressed();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other HTTP code gives a generic error toast and the screen stays
                        // open.
                        Messages.showToastShortDuration(NewDNANutrientListActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one entry per flagged row, in list order. Each entry holds id from getCat_id (the
     * food id set in getSortedList), plus scaling and tendency. Example: rows A flagged, B
     * unflagged, C flagged give the two-element array [A, C].
     */
    private JSONArray getFoodArray() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isFlag()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", list.get(i).getCat_id());
                    object.put("scaling", list.get(i).getScaling());
                    object.put("tendency", list.get(i).getTendency());
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so every menu id, including ones not handled here, is reported as
        // consumed.
        switch (item.getItemId()) {
            case R.id.action_info:
                Spanned spanned = null;
                // From API 24 the two-argument fromHtml is used with flags 0, the legacy mode,
                // while older versions only have the one-argument form. Both render the same
                // legend.
                if (Build.VERSION.SDK_INT >= 24) {
                    // The legend colours match the font tags that getTxtColor puts into the
                    // category text.
                    spanned = Html.fromHtml("1. <font color='red'>Red</font> :  Low <br/>" +
                            "2. <font color='#FFA500'>Orange</font> :  Below Average <br/>" +
                            "3. <font color='#228B22'>Green</font> : Normal", 0);
                } else {
                    spanned = Html.fromHtml("1. <font color='red'>Red</font> :  Low <br/>" +
                            "2. <font color='#FFA500'>Orange</font> :  Below Average <br/>" +
                            "3. <font color='#228B22'>Green</font> : Normal");
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(NewDNANutrientListActivity.this);
                builder.setIcon(getResources().getDrawable(R.drawable.ic_info));
                builder.setTitle("Info About Micro-Nutrient");
                builder
                        .setMessage(spanned)
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_icon_menu, menu);
        return true;
    }

    /**
     * Registers the pull-to-refresh handler. It is called once from onCreate, after binding.
     */
    private void operator() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a fixed one-second delay, the spinner is stopped and the food list reloads
                // with the progress dialog. mAddedList is not refetched, so pre-flagging uses the
                // favourites from the last resume.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        if (NetworkUtils.isNetworkAvailableToastIfNot(NewDNANutrientListActivity.this)) {
                            getOnlineNutrientList(true);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. Rebuilding replaces list, so flags are reset to
        // match the server's favourites each time.
        if (NetworkUtils.isNetworkAvailableToastIfNot(NewDNANutrientListActivity.this)) {
            getAddedNutrientList();
        }
    }

    /**
     * isDialog is true only for pull-to-refresh. The resume path passes false because the skeleton
     * already covers the screen.
     */
    private void getOnlineNutrientList(boolean isDialog) {
        Call<NutrientListOutput> call = webService.getNutrientList(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        if (isDialog) {
            spotsDialog.show();
        }
        call.enqueue(new Callback<NutrientListOutput>() {
            @Override
            public void onResponse(Call<NutrientListOutput> call, Response<NutrientListOutput> response) {
                if (response.isSuccessful()) {
                    // Any successful HTTP response ends the skeleton, even when the body's status
                    // is false.
                    skeleton.showOriginal();
                    lSkeltonLayout.setVisibility(View.GONE);
                    if (response.body().isStatus()) {
                        stickyList.setVisibility(View.VISIBLE);
                        // Clearing first means list stays empty in both empty branches, so
                        // getFoodArray has nothing to send while the add button is hidden.
                        list.clear();
                        if (response.body().getResult().getFoodList().size() > 0) {
                            stickyList.setVisibility(View.VISIBLE);
                            mLytNoNutrient.setVisibility(View.GONE);
                            mBtnAdd.setVisibility(View.VISIBLE);
                            // list is rebuilt from the response and the current mAddedList. A new
                            // adapter then receives that list together with the nutrient list used
                            // for colouring.
                            list = getSortedList(response.body().getResult(), mAddedList);
                            stickyList.setAdapter(new DNANutrientListAdapter(list, NewDNANutrientListActivity.this, response.body().getResult().getNutrientList()));
                        } else {
                            stickyList.setVisibility(View.GONE);
                            mLytNoNutrient.setVisibility(View.VISIBLE);
                            mBtnAdd.setVisibility(View.GONE);
                        }
                    } else {
                        stickyList.setVisibility(View.GONE);
                        mLytNoNutrient.setVisibility(View.VISIBLE);
                        mBtnAdd.setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx response leaves the skeleton and any existing rows as they were,
                    // and shows the parsed error message.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(NewDNANutrientListActivity.this, " " + error.message());
                }
                // Dismissing here covers both isDialog cases. The isShowing guard handles the
                // resume path, where no dialog was opened.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<NutrientListOutput> call, Throwable t) {
                Messages.showToastShortDuration(NewDNANutrientListActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * First step of the resume chain. It loads favourites and only then requests the food list, so
     * getSortedList sees the fresh mAddedList.
     */
    private void getAddedNutrientList() {
        String url = Utils.getAppUrl() + "api/patients/getFavouriteFoodList_new/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        // Any open dialog is closed because the skeleton takes over as the loading indicator.
        if (spotsDialog.isShowing()) {
            spotsDialog.dismiss();
        }
        skeleton.showSkeleton();
        try {
            mAQuery.ajax(url, null, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            // The URL is compared with one rebuilt from the current patient id.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFavouriteFoodList_new/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                                if (object.getBoolean("status")) {
                                    mAddedList.clear();
                                    // Each favourite keeps food_id, name, categories, scaling,
                                    // tendency and score. A missing key makes getString or getInt
                                    // throw, which lands in the catch below; the food-list request
                                    // is then skipped and the skeleton stays shown.
                                    JSONArray jsonArray = object.getJSONArray("result");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object1 = (JSONObject) jsonArray.get(i);
                                        NutrientSortedResult item = new NutrientSortedResult();
                                        item.setFood_id(object1.getString("food_id"));
                                        item.setFood_name(object1.getString("food_name"));
                                        item.setFood_categories(object1.getString("food_categories"));
                                        item.setScaling(object1.getInt("scaling"));
                                        item.setFlag(false);
                                        item.setTendency(object1.getString("tendency"));
                                        item.setFood_score(object1.getInt("food_score"));
                                        mAddedList.add(item);
                                    }
                                } else {
                                    mAddedList.clear();
                                }

                                // Reached in both status branches, so the food list loads even
                                // when the patient has no favourites.
                                if (NetworkUtils.isNetworkAvailableToastIfNot(NewDNANutrientListActivity.this)) {
                                    getOnlineNutrientList(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-200 answer ends the chain here. The food list is not requested and
                        // the skeleton stays shown.
                        Messages.showToastShortDuration(NewDNANutrientListActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps server order rather than sorting. Each food becomes a row that is flagged when its id
     * equals some favourite's food_id, ignoring case. With list1 empty every flag is false.
     * Example: one favourite with food_id F2 and foods F1, F2, F3 give flags false, true, false.
     */
    private List<NutrientSortedResult> getSortedList(NutrientListOutputResult result, List<NutrientSortedResult> list1) {
        List<NutrientSortedResult> list = new ArrayList<>();
        list.clear();
        List<String> categoryList = new ArrayList<>();
        List<NutrientListFoodList> result_list = result.getFoodList();
        if (list1.size() != 0) {
            for (int i = 0; i < result_list.size(); i++) {
                NutrientSortedResult item = new NutrientSortedResult();
                item.setCat_id(result_list.get(i).getId());
                item.setCat_name(result_list.get(i).getFood_name());
                item.setFood_categories(textToHighlight(result_list.get(i).getFood_categories(), result.getNutrientList()));
                // Integer.parseInt throws NumberFormatException on a non-numeric scaling, and
                // neither this method nor onResponse catches it.
                item.setScaling(Integer.parseInt(result_list.get(i).getScaling()));
                // The tendency string is split on commas and deduplicated. For example,
                // "LOW,low,NORMAL" becomes "LOW,NORMAL".
                item.setTendency(printDistinctElements(result_list.get(i).getTendency().split(",")));
                item.setFood_score(result_list.get(i).getFood_score());
                // Mark foods that are already in the favourite list
                if (list1.size() != 0) {
                    // Breaking on the first match keeps the flag true. Without the break, a later
                    // non-matching favourite would reset it to false.
                    for (int j = 0; j < list1.size(); j++) {
                        if (list1.get(j).getFood_id().equalsIgnoreCase(result_list.get(i).getId())) {
                            item.setFlag(true);
                            break;
                        } else {
                            item.setFlag(false);
                        }
                    }
                } else {
                    item.setFlag(false);
                }
                list.add(item);
            }
        } else {
            for (int i = 0; i < result_list.size(); i++) {
                NutrientSortedResult item = new NutrientSortedResult();
                item.setCat_id(result_list.get(i).getId());
                item.setCat_name(result_list.get(i).getFood_name());
                item.setFood_categories(textToHighlight(result_list.get(i).getFood_categories(), result.getNutrientList()));
                item.setScaling(Integer.parseInt(result_list.get(i).getScaling()));
                item.setTendency(printDistinctElements(result_list.get(i).getTendency().split(",")));
                item.setFlag(false);
                item.setFood_score(result_list.get(i).getFood_score());
                list.add(item);
            }
        }

        return list;
    }

    // Joins the entries with commas, skipping case-insensitive duplicates
    public static String printDistinctElements(String[] arr) {
        String s = "";
        // Quadratic scan that keeps an entry only if no earlier entry equals it ignoring case, so
        // the first spelling wins. Entries are not trimmed, so "LOW" and " LOW" both stay.
        // Example: ["A","b","a","B"] gives "A,b".
        for (int i = 0; i < arr.length; i++) {
            int flag = 0;
            for (int j = 0; j < i; j++) {
                if (arr[i].equalsIgnoreCase(arr[j])) {
                    flag = 1;
                    break;
                }
            }
            if (flag == 0) {
                if (!s.equalsIgnoreCase("")) {
                    s += ",";
                }
                s += arr[i];
            }
        }
        return s;
    }

    private void showInfo() {

    }

    /**
     * Rebuilds the comma-separated category text with ", " separators, wrapping each category that
     * names a nutrient in a colour tag from getTxtColor. Example: "Iron,Zinc" with nutrients [Iron
     * LOW] gives "<font color='red'>Iron</font>, Zinc".
     */
    private String textToHighlight(String str, List<NutrientList> list) {
        String food_categories[] = str.split(",");
        String li = getList(list);
        String list1 = "";
        for (int i = 0; i < food_categories.length; i++) {
            // contains is a case-sensitive substring test on the joined names, while getTxtColor
            // matches whole names ignoring case. A category found only inside a longer name
            // therefore keeps its plain text.
            if (li.contains(food_categories[i].trim())) {
                if (!list1.equalsIgnoreCase("")) {
                    list1 += ", ";
                }
                String coloured = getTxtColor(list, food_categories[i]);
                list1 += coloured.isEmpty() ? food_categories[i] : coloured;
            } else {
                if (!list1.equalsIgnoreCase("")) {
                    list1 += ", ";
                }
                // Unmatched parts keep the spacing left by the split. For example, "Fibre, Zinc"
                // with no matching nutrients becomes "Fibre,  Zinc", with two spaces.
                list1 += food_categories[i];
            }
        }
        return list1;
    }

    // Wraps the nutrient name in a font tag coloured by its tendency
    private String getTxtColor(List<NutrientList> list, String t) {
        // Returns the tag for the first name equal to t after trimming, ignoring case. The tag
        // wraps t untrimmed. No match, or a tendency other than the three handled, gives an empty
        // string.
        String txt = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equalsIgnoreCase(t.trim())) {
                if (list.get(i).getTendency().equalsIgnoreCase("BELOW AVERAGE")) {
                    txt = "<font color='#FFA500'>" + t + "</font>";
                }
                if (list.get(i).getTendency().equalsIgnoreCase("LOW")) {
                    txt = "<font color='red'>" + t + "</font>";
                }
                if (list.get(i).getTendency().equalsIgnoreCase("NORMAL")) {
                    txt = "<font color='#228B22'>" + t + "</font>";
                }
                break;
            }
        }
        return txt;
    }

    /**
     * Joins every nutrient name with ", " for the substring test in textToHighlight.
     */
    private String getList(List<NutrientList> list) {
        String txt = "";
        for (int i = 0; i < list.size(); i++) {
            if (!txt.equalsIgnoreCase("")) {
                txt += ", ";
            }
            txt += list.get(i).getName();
        }
        return txt;
    }
}
