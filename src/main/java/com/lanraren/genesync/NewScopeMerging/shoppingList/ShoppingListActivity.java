/*
 * Shows the logged-in patient's shopping list grouped under sticky headers, and lets the user add
 * foods through a bottom dialog or clear the list on the server. The list is fetched on every
 * resume, after a pull-to-refresh, after a reset and after a save. Each fetch swaps the skeleton
 * placeholder for either the list with its reset button or the empty-state layout. The add dialog
 * chains three lookups: picking a main category loads its sub-categories, picking a sub-category
 * loads its foods, and foods already on the list come pre-checked by name. The checked food ids
 * are then posted, which reloads the list and closes the dialog.
 */
package com.lanraren.genesync.NewScopeMerging.shoppingList;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.FoodShoppingListAdapter;
import com.lanraren.genesync.adapter.ShoppingListStickyHeaderAdapter;
import com.lanraren.genesync.adapter.SubCategoryAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomTextView;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.chat.ResetShoppingOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.shoppingList.FoodOutput;
import com.lanraren.genesync.storage.shoppingList.FoodResult;
import com.lanraren.genesync.storage.shoppingList.ShoppingListOutput;
import com.lanraren.genesync.storage.shoppingList.SubCategorResult;
import com.lanraren.genesync.storage.shoppingList.SubCategoryOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ShoppingListActivity extends MyCommonActivity implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener, StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {


    /**
     * Supplies the logged-in user's data; its patient id keys every list fetch, save and reset
     * request.
     */
    SharePreferenceManager<Result> sharePreferenceManager;
    @BindView(R.id.shoppingList)
    StickyListHeadersListView stickyList;
    @BindView(R.id.btn_reset)
    Button mBtnReset;

    @BindView(R.id.lyt_no_shopping_list)
    LinearLayout mLytNoList;
    @BindView(R.id.btn_create_shoppingList)
    Button mBtnCreate;
    AQuery mAQuery;

    /**
     * Wait dialog shared by all requests; each callback dismisses it only if it is still showing,
     * so a path that never showed it is harmless.
     */
    SpotsDialog spotsDialog;
    /**
     * Retrofit service for the list, reset, sub-category and food calls; the save request goes
     * through mAQuery instead.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Entries currently on the server list. Each successful fetch replaces it, and
     * getFoodForShoppingList reads it to pre-check foods whose names already appear here.
     */
    List<com.lanraren.genesync.storage.shoppingList.Result> list = new ArrayList<>();
    @BindView(R.id.refresh_shoppingList_layout)
    SwipeRefreshLayout refreshLayout;

    private ShoppingListStickyHeaderAdapter mAdapter;
    /**
     * Rebuilt on every openAddFoodDialog call together with the dialog views below, so callbacks
     * always write to the views of the most recent dialog.
     */
    Dialog mDialogAddShoppingList;
    ListView mListFood;
    AppCompatSpinner mSpnrCategory, mSpnrSubCategory;
    /**
     * Sub-categories of the selected main category. A sub-category spinner position indexes
     * straight into this list, so it must stay in step with that spinner's adapter.
     */
    List<SubCategorResult> mListSubCategory = new ArrayList<>();
    /**
     * Foods shown in the dialog; getFoodArray collects the ids of those whose checked flag is set.
     */
    List<FoodResult> mArrListFood = new ArrayList<>();
    ImageView mImgClose;
    Button mBtnAdd;
    CustomTextView mTxtNoFoodItem;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    /**
     * Placeholder shown over the screen while the list fetch is running.
     */
    Skeleton skeleton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(savedInstanceState);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.activity_shopping_list);
        mAQuery = new AQuery(this);
        // Binding must come after setContentView, because it looks the annotated views up in the
        // inflated layout; before this point those fields are null.
        ButterKnife.bind(this);
        // The skeleton is looked up here by hand rather than bound, so unbinding does not clear
        // it.
        skeleton = (Skeleton) findViewById(R.id.skeletonLayout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Shopping List");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mBtnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddFoodDialog();
            }
        });
        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset request is only sent after the user picks Yes and the network check
                // passes; No or a cancel does nothing.
                Messages.getConfirmDialog(ShoppingListActivity.this,
                        "Reset",
                        getString(R.string.str_sure_to_reset_shopping_list),
                        "Yes",
                        "No",
                        false,
                        new ButtonClicked() {
                            @Override
                            public void onButtonClicked(boolean isPositive) {
                                if (isPositive) {
                                    if (NetworkUtils.isNetworkAvailableToastIfNot(ShoppingListActivity.this)) {
                                        resetShoppingList();
                                    }
                                }
                            }
                        },
                        getResources().getDrawable(R.drawable.ic_info));
            }
        });
        // Only installs the pull-to-refresh listener; the first fetch comes from onResume, which
        // runs after onCreate.
        operator();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, because true is returned even for ids not
        // matched below.
        switch (item.getItemId()) {
            case R.id.action_add:
                openAddFoodDialog();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.plus_icon_menu, menu);
        return true;
    }

    /*
     * Add To Shopping List Dialog
     * */
    private void openAddFoodDialog() {
        // A new dialog is created on each open, so its selections and checked foods start fresh
        // every time.
        mDialogAddShoppingList = new Dialog(this, R.style.MaterialDialogSheet);
        mDialogAddShoppingList.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogAddShoppingList.setCancelable(true);
        mDialogAddShoppingList.setContentView(R.layout.add_shopping_list);

        // Full-screen window anchored to the bottom with a transparent background, so the layout's
        // own background is what shows.
        mDialogAddShoppingList.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialogAddShoppingList.getWindow().setGravity(Gravity.BOTTOM);
        mDialogAddShoppingList.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialogAddShoppingList.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mImgClose = mDialogAddShoppingList.findViewById(R.id.img_back);
        mListFood = mDialogAddShoppingList.findViewById(R.id.list_food);
        mSpnrSubCategory = mDialogAddShoppingList.findViewById(R.id.sub_food_category);
        mBtnAdd = mDialogAddShoppingList.findViewById(R.id.btn_add);

        mTxtNoFoodItem = mDialogAddShoppingList.findViewById(R.id.txt_no_food);
        mTxtNoFoodItem.setVisibility(View.GONE);
        mSpnrCategory = mDialogAddShoppingList.findViewById(R.id.main_food_category);
        // Main categories come from a fixed resource array; the listener below maps spinner
        // positions 0, 1 and 2 to the category id strings "1", "2" and "3".
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.main_category, R.layout.common_spinner);
        mSpnrCategory.setAdapter(adapter);

        mImgClose.setOnClickListener(view -> {
            mDialogAddShoppingList.dismiss();
        });

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty id string means no food is checked, so no request is sent and a toast
                // asks the user to choose one.
                if (getFoodArray().length() > 0) {
                    if (NetworkUtils.isNetworkAvailableToastIfNot(ShoppingListActivity.this)) {
                        addToShoppingList();
                    }
                } else {
                    Messages.showToastShortDuration(ShoppingListActivity.this, getString(R.string.str_please_select_food_to_add_shopping_list));
                }
            }
        });

        // Android spinners report their initial selection, so opening the dialog loads the
        // sub-categories for position 0 without a tap. Positions above 2 fall through the switch
        // and load nothing.
        mSpnrCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        if (NetworkUtils.isNetworkAvailableToastIfNot(ShoppingListActivity.this)) {
                            getSubCategory("1");
                        }
                        break;
                    case 1:
                        if (NetworkUtils.isNetworkAvailableToastIfNot(ShoppingListActivity.this)) {
                            getSubCategory("2");
                        }
                        break;
                    case 2:
                        if (NetworkUtils.isNetworkAvailableToastIfNot(ShoppingListActivity.this)) {
                            getSubCategory("3");
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The position is passed on as an index into mListSubCategory, not as an id.
        mSpnrSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (NetworkUtils.isNetworkAvailableToastIfNot(ShoppingListActivity.this)) {
                    getFoodForShoppingList(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mDialogAddShoppingList.setCancelable(true);
        mDialogAddShoppingList.show();
    }

    private String[] getMainCategory() {
        Resources res = getResources();
        String[] arry = res.getStringArray(R.array.main_category);
        return arry;
    }

    /*
     * Add Food To Shopping List * */
    private void addToShoppingList() {
        // The callback compares against this same URL string to confirm which response it is
        // handling.
        String url = Utils.getAppUrl() + "api/patients/saveFoods";
        JSONObject jsonObject = new JSONObject();
        // If building the body throws, for example because the sub-category list is empty, the
        // trace is printed and the post below still sends whatever fields were already set.
        try {
            jsonObject.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            // The comma-joined ids are split back into a list. For example, "4,9" becomes the JSON
            // array ["4","9"], so the ids are sent as strings.
            List<String> myList = new ArrayList<String>(Arrays.asList(getFoodArray().split(",")));
            jsonObject.put("foodList", new JSONArray(myList));
            jsonObject.put("food_category_id", mListSubCategory.get(mSpnrSubCategory.getSelectedItemPosition()).getFood_category_id());
            jsonObject.put("food_subcategory_id", mListSubCategory.get(mSpnrSubCategory.getSelectedItemPosition()).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // AQuery shows the wait dialog passed to progress() while this post runs and hides it
            // when the post finishes.
            mAQuery
                    .progress(spotsDialog)
                    .post(url, new JSONObject(jsonObject.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                        @Override
                        public void callback(String url, JSONObject object, AjaxStatus status) {
                            super.callback(url, object, status);
                            // Only HTTP 200 counts as success. Any other code shows the generic
                            // error toast and leaves the dialog open, so the user's selection is
                            // kept.
                            if (status.getCode() == 200) {
                                try {
                                    if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/saveFoods")) {
                                        Messages.showToastLongDuration(ShoppingListActivity.this, object.getString("message"));
                                        if (NetworkUtils.isNetworkAvailableToastIfNot(ShoppingListActivity.this)) {
                                            // The reload is only queued here, so the dialog is
                                            // dismissed right away while the list fetch runs in
                                            // the background.
                                            getOnlineShoppingList();
                                        }
                                        mDialogAddShoppingList.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Messages.showToastShortDuration(ShoppingListActivity.this, getString(R.string.api_error));
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the ids of checked foods with commas and no spaces. For example, checked ids 4 and 9
     * give "4,9"; with nothing checked the result is an empty string.
     */
    private String getFoodArray() {
        String ids = "";
        for (int i = 0; i < mArrListFood.size(); i++) {
            if (mArrListFood.get(i).isIs_checked()) {
                // A comma goes before every id except the first, which is detected by the string
                // still being empty.
                if (!ids.equalsIgnoreCase("")) {
                    ids += ",";
                }
                ids += mArrListFood.get(i).getId();
            }
        }
        return ids;
    }

    /**
     * The argument is a sub-category spinner position; the request sends the id of the
     * mListSubCategory entry at that position.
     */
    private void getFoodForShoppingList(int subCategoryId) {
        Call<FoodOutput> call = webService.getFoodShoppingList(mListSubCategory.get(subCategoryId).getId());
        // Shown before the call is queued; every callback path below dismisses it.
        spotsDialog.show();
        call.enqueue(new Callback<FoodOutput>() {
            @Override
            public void onResponse(Call<FoodOutput> call, Response<FoodOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        mTxtNoFoodItem.setVisibility(View.GONE);
                        mListFood.setVisibility(View.VISIBLE);
                        mArrListFood.clear();
                        // The field is pointed at the response's list, so the clear above only
                        // empties the previous list object.
                        mArrListFood = response.body().getResult();
                        // Pre-checks each fetched food whose name exactly equals the name of an
                        // entry already on the shopping list. The comparison is case-sensitive,
                        // and a food that matches several entries is just set to true again.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < mArrListFood.size(); i++) {
                                for (int j = 0; j < list.size(); j++) {
                                    if (mArrListFood.get(i).getFood_name().equals(list.get(j).getFood_name())) {
                                        mArrListFood.get(i).setIs_checked(true);
                                    }
                                }
                            }
                        }
                        mListFood.setAdapter(new FoodShoppingListAdapter(mArrListFood, ShoppingListActivity.this));
                    } else {
                        mTxtNoFoodItem.setVisibility(View.VISIBLE);
                        mListFood.setVisibility(View.GONE);
                    }
                } else {
                    mTxtNoFoodItem.setVisibility(View.VISIBLE);
                    mListFood.setVisibility(View.GONE);
                    ErrorUtils.parseError(response);
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<FoodOutput> call, Throwable t) {
                mTxtNoFoodItem.setVisibility(View.VISIBLE);
                mListFood.setVisibility(View.GONE);
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /*
     * Get Sub Category Of Food * */
    private void getSubCategory(String id) {
        // The id is one of the strings "1" to "3" chosen from the main-category position.
        Call<SubCategoryOutput> call = webService.getSubCategory(id);
        spotsDialog.show();
        call.enqueue(new Callback<SubCategoryOutput>() {

            @Override
            public void onResponse(Call<SubCategoryOutput> call, Response<SubCategoryOutput> response) {
                if (response.isSuccessful()) {
                    // On a false status nothing changes, so the previous sub-categories and their
                    // spinner adapter stay in place.
                    if (response.body().isStatus()) {
                        mListSubCategory.clear();
                        // The field is pointed at the new list, which is also the list the new
                        // spinner adapter shows, keeping positions and entries aligned.
                        mListSubCategory = response.body().getResult();
                        mSpnrSubCategory.setAdapter(new SubCategoryAdapter(ShoppingListActivity.this, mListSubCategory));
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(ShoppingListActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SubCategoryOutput> call, Throwable t) {
                Messages.showToastShortDuration(ShoppingListActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }


    /*
     * Reset Online Shopping List * */
    private void resetShoppingList() {
        // Asks the server to delete every entry of this patient's shopping list.
        Call<ResetShoppingOutput> call = webService.deleteShoppingList(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        spotsDialog.show();
        call.enqueue(new Callback<ResetShoppingOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingOutput> call, Response<ResetShoppingOutput> response) {
                // A toast and a refetch follow every HTTP response, whether the status is true,
                // false or an error, so the screen reflects what the server now holds. Only a
                // transport failure skips the refetch.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(ShoppingListActivity.this, " " + response.body().getMessage());
                        getOnlineShoppingList();
                    } else {
                        Messages.showToastShortDuration(ShoppingListActivity.this, " " + response.body().getMessage());
                        getOnlineShoppingList();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(ShoppingListActivity.this, " " + error.message());
                    getOnlineShoppingList();
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingOutput> call, Throwable t) {
                Messages.showToastShortDuration(ShoppingListActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Pull-to-refresh waits 1000 ms, stops the refresh indicator and then refetches the list if
     * the network check passes.
     */
    private void operator() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler is tied to the looper of the thread running onRefresh, which is the
                // UI thread, so the runnable can touch views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        if (NetworkUtils.isNetworkAvailableToastIfNot(ShoppingListActivity.this)) {
                            getOnlineShoppingList();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the list current after returning to this screen,
        // including the first display after onCreate.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getOnlineShoppingList();
        }
    }

    private void getOnlineShoppingList() {
       // The list, reset button and empty-state layout are all hidden while the skeleton shows;
       // the response then reveals only the one that fits.
       skeleton.showSkeleton();
       stickyList.setVisibility(View.GONE);
       mBtnReset.setVisibility(View.GONE);
       mLytNoList.setVisibility(View.GONE);

        webService.getShoppingList(sharePreferenceManager.getUserLoginData(Result.class).getPatientId()).enqueue(new Callback<ShoppingListOutput>() {
            @Override
            public void onResponse(Call<ShoppingListOutput> call, Response<ShoppingListOutput> response) {
                // Any HTTP response, success or error, restores the original views and hides the
                // skeleton container.
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    // A true status with entries shows the list and reset button; a true status
                    // with no entries shows the empty-state layout instead. A false status only
                    // makes the list view visible again, with its previous adapter left in place.
                    if (response.body().isStatus()) {
                        stickyList.setVisibility(View.VISIBLE);
                        list.clear();
                        // Replaces the list that the add dialog reads when pre-checking foods.
                        list = response.body().getResult();
                        if (response.body().getResult().size() > 0) {
                            mLytNoList.setVisibility(View.GONE);
                            stickyList.setVisibility(View.VISIBLE);
                            mBtnReset.setVisibility(View.VISIBLE);
                            stickyList.setAdapter(new ShoppingListStickyHeaderAdapter(ShoppingListActivity.this, list));
                        } else {
                            mLytNoList.setVisibility(View.VISIBLE);
                            stickyList.setVisibility(View.GONE);
                            mBtnReset.setVisibility(View.GONE);
                        }
                    } else {
                        stickyList.setVisibility(View.VISIBLE);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(ShoppingListActivity.this, " " + error.message());
                    showPreviousList();
                }
                // This method never shows the wait dialog itself; the dismiss closes one still
                // showing from another request.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ShoppingListOutput> call, Throwable t) {
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                showPreviousList();
                Messages.showToastShortDuration(ShoppingListActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });

    }

    private void showPreviousList() {
        if (list != null && list.size() > 0) {
            stickyList.setVisibility(View.VISIBLE);
            mBtnReset.setVisibility(View.VISIBLE);
        } else {
            mLytNoList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These four methods exist to satisfy the implemented interfaces. This class never registers
     * itself on stickyList, so they stay empty.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {

    }
}
