/*
 * Shows the signed-in patient's favourite foods in a list with sticky section headers, loaded from
 * the server. onCreate binds the views, wraps the list field in the adapter and registers the list
 * listeners, then operator installs pull-to-refresh. onResume and every refresh call
 * getAddedNutrientList, which clears and refills that same list from the JSON reply and then
 * notifies the adapter. The plus menu item opens NewDNANutrientListActivity, and returning from it
 * triggers onResume and a reload.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.NutrientListStickyHeaderAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.NutrientSortedResult;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Registered in onCreate as the list's item, header, sticky-header and header-offset listener.
 */
public class DNANutrientListActivity extends MyCommonActivity implements AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener {

    /**
     * Its saved login Result supplies the patient id in the request URL and in the check on the
     * reply URL.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    @BindView(R.id.list_nutrient)
    StickyListHeadersListView stickyList;
    @BindView(R.id.refresh_nutrient_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.lyt_no_nutrient)
    LinearLayout mLytNoNutrient;
    AQuery mAQuery;
    SpotsDialog spotsDialog;
    NutrientListStickyHeaderAdapter mAdapter;
    /**
     * Rows shown by the adapter, one per food per tendency value; kept as the same object and
     * refilled in place on each load.
     */
    List<NutrientSortedResult> list = new ArrayList<>();
    Api webService = ServiceGenerator.getApi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(savedInstanceState);
        // Passed to AQuery.progress so it is shown while a request runs.
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.activity_dnanutrient_list);
        mAQuery = new AQuery(this);
        // Must follow setContentView so the bound views exist; stickyList, refreshLayout and
        // mLytNoNutrient stay null until this call, and the lines below use them.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Nutrient List");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The rows start empty, so the view with id empty is shown until the first successful
        // load.
        list.clear();
        mAdapter = new NutrientListStickyHeaderAdapter(this, list);

        stickyList.setOnItemClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setEmptyView(findViewById(R.id.empty));
        // Rows scroll under the pinned header instead of stopping below it.
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setAdapter(mAdapter);

        operator();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so every menu click counts as handled, including ids not listed
        // here.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_add:
                ComponentUtils.startAnotherActivity(this, NewDNANutrientListActivity.class);
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the R.id.action_add item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.plus_icon_menu, menu);
        return true;
    }

    private void operator() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stop the refresh indicator after a short delay, then reload the list
                final Handler handler = new Handler();
                // A Handler created without a looper uses the current one; onRefresh runs on the
                // UI thread, so the delayed task can touch views. The reload runs only when
                // NetworkUtils reports a network.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        if (NetworkUtils.isNetworkAvailableToastIfNot(DNANutrientListActivity.this)) {
                            getAddedNutrientList();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as on every return, so items added elsewhere appear
        // without a manual refresh.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getAddedNutrientList();
        }
    }

    private void getAddedNutrientList() {
        String requestURL = Utils.getAppUrl() + "api/patients/getFavouriteFoodList_new/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        try {
            // progress(spotsDialog) shows the dialog during the request; the callback updates
            // views directly.
            mAQuery.progress(spotsDialog).ajax(requestURL, null, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    // Any status other than 200 shows the api_error toast and leaves the current
                    // rows unchanged.
                    if (status.getCode() == 200) {
                        try {
                            // The reply URL is compared with one rebuilt from the current login,
                            // so the rows are only rebuilt when the reply matches the current
                            // patient id.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getFavouriteFoodList_new/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                                // Cleared before the status check, so a reply with status false
                                // also drops the old rows.
                                list.clear();
                                if (object.getBoolean("status")) {

                                    stickyList.setVisibility(View.VISIBLE);
                                    mLytNoNutrient.setVisibility(View.GONE);

                                    JSONArray mJsonArray = object.getJSONArray("result");
                                    for (int ROW_NUMBER = 0; ROW_NUMBER < mJsonArray.length(); ROW_NUMBER++) {
                                        JSONObject mJsonO = (JSONObject) mJsonArray.get(ROW_NUMBER);

                                        // Each food's comma-separated tendency string expands into
                                        // one row per value, all copying the same food fields; for
                                        // example, tendency "x,y" yields two rows with the same
                                        // food_id and tendencies "x" and "y". No trimming is done,
                                        // so spaces around commas stay in the values.
                                        String tendencyArray[] = mJsonO.getString("tendency").split(",");
                                        for (int i = 0; i < tendencyArray.length; i++) {
                                            NutrientSortedResult mObj = new NutrientSortedResult();
                                            mObj.setFood_id(mJsonO.getString("food_id"));
                                            mObj.setFood_name(mJsonO.getString("food_name"));
                                            mObj.setFood_categories(mJsonO.getString("food_categories"));
                                            mObj.setScaling(mJsonO.getInt("scaling"));
                                            mObj.setFlag(false);
                                            mObj.setTendency(tendencyArray[i]);
                                            list.add(mObj);
                                        }
                                    }
                                    // One notification after every row is added redraws the list
                                    // once.
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    stickyList.setVisibility(View.GONE);
                                    mLytNoNutrient.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            // A missing key or wrong JSON type ends the callback here; rows added
                            // before the failure remain in the list.
                            mAdapter.notifyDataSetChanged();
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(DNANutrientListActivity.this, getString(R.string.api_error));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Item taps, header taps and sticky-header changes are received but take no action.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {

    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

    }

    private void showInfo() {
    }

}
