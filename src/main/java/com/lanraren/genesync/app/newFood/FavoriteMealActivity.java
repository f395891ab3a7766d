/*
 * Shows the patient's saved favorite meals from the server as an expandable list. A long press
 * deletes a whole meal or one of its foods, and the save action books the chosen meal for the food
 * time and date passed in the launching Intent. onCreate reads the Intent extras and starts the
 * first load. Each successful delete calls getFavoriteFoodList again, so the list is always
 * rebuilt from a fresh server response. The adapter reports the chosen meal through onMealSelected
 * into strMealId, and the save action refuses to run while that is empty. All requests share one
 * SpotsDialog, shown before enqueue and dismissed in the callbacks.
 */
package com.lanraren.genesync.app.newFood;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.FavoriteMealExpandableListAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.newFood.AddedFoodResult;
import com.lanraren.genesync.storage.newFood.GetFavoriteMealData;
import com.lanraren.genesync.storage.newFood.GetFavoriteMealOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteMealActivity extends MyCommonActivity implements FavoriteMealExpandableListAdapter.SelectedMealInterFace {

    /**
     * Filled by ButterKnife.bind(this) in onCreate, which must run after setContentView so the
     * view id can be found.
     */
    @BindView(R.id.expandableList_favorite_meal)
    ExpandableListView expListView;

    /**
     * Stays null until the first load returns a non-empty list; every reload then replaces it with
     * a new adapter.
     */
    FavoriteMealExpandableListAdapter listAdapter_;
    /**
     * Headers and listDataChild_ are cleared and refilled together on every reload, and each map
     * key is the same object that sits in this list.
     */
    List<GetFavoriteMealOutput> listDataHeader_ = new ArrayList<>();
    HashMap<GetFavoriteMealOutput, List<AddedFoodResult>> listDataChild_ = new HashMap<>();
    /**
     * Reassigned to the server's list on each reload rather than filled in place.
     */
    List<GetFavoriteMealOutput> mArrFavoriteMealOutput = new ArrayList<>();
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog spotsDialog;
    Api webService = ServiceGenerator.getApi();
    String date;
    String foodTime;
    /**
     * An empty string means no meal is selected; onMealSelected sets it and a successful save
     * resets it.
     */
    String strMealId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_meal);
        ButterKnife.bind(this);

        spotsDialog = new SpotsDialog(this, "Please Wait...");
        // getExtras() is null when the Intent carries no extras, so the caller must supply both
        // "foodTime" and "date" or this line throws.
        foodTime = getIntent().getExtras().getString("foodTime");
        date = getIntent().getExtras().getString("date");
        sharePreferenceManager = new SharePreferenceManager<Result>(FavoriteMealActivity.this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(8);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("GeneSync Meal");
        }
        // With no network the helper shows a toast and nothing loads, so the list stays empty.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getFavoriteFoodList();
        }
        // The request above is asynchronous, so listAdapter_ is still null here; the filled
        // adapter is attached in getFavoriteFoodList's callback.
        expListView.setAdapter(listAdapter_);

        expListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the flat row index into a packed position to tell meal headers from
                // food rows. For example, if group 0 is expanded with two foods, flat 2 is child 1
                // of group 0 and flat 3 is group 1.
                long packedPosition = expListView.getExpandableListPosition(position);
                int itemType = ExpandableListView.getPackedPositionType(packedPosition);
                int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
                int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
                if (itemType == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
                    onGroupLongClick(groupPosition);
                } else if (itemType == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                    onChildLongClick(groupPosition, childPosition);
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

    }


    /**
     * Asks for confirmation, then deletes one food. The id comes from the header's own
     * getFooddata() list at the captured positions, not from listDataChild_.
     */
    private void onChildLongClick(final int groupPosition, final int childPosition) {
        Messages.getConfirmDialog(this, "Delete",
                getString(R.string.str_sure_for_delete),
                "Yes",
                "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean buttonClicked) {
                        if (buttonClicked) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(FavoriteMealActivity.this)) {
                                deleteFoodFromFavoriteMeal(listDataHeader_.get(groupPosition).getFooddata().get(childPosition).getId());
                            }
                        }
                    }
                }, getResources().getDrawable(R.drawable.ic_info)
        );
    }

    /**
     * Asks for confirmation, then deletes the whole meal at this group using the header's id.
     */
    private void onGroupLongClick(final int groupPosition) {
        Messages.getConfirmDialog(this, "Delete",
                getString(R.string.str_sure_for_delete_favorite_meal),
                "Yes",
                "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean buttonClicked) {
                        if (buttonClicked) {
                            if (NetworkUtils.isNetworkAvailableToastIfNot(FavoriteMealActivity.this)) {
                                deleteFavoriteMeal(listDataHeader_.get(groupPosition).getId());
                            }
                        }
                    }
                }, getResources().getDrawable(R.drawable.ic_info)
        );
    }


    /**
     * Sends the logged-in patient's id with the meal id. When the server reports status true it
     * shows the message and reloads; otherwise it only shows the server's message.
     */
    private void deleteFavoriteMeal(String mealId) {
        Call<CommonOutput> call =
                webService.deleteFavoriteMeal(
                        sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                        mealId);
        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(FavoriteMealActivity.this, response.body().getMessage());
                        // The reload shows the dialog again, and if no meals remain it closes the
                        // screen.
                        getFavoriteFoodList();
                    } else {
                        Messages.showToastShortDuration(FavoriteMealActivity.this, response.body().getMessage());
                    }
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(FavoriteMealActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Follows the same pattern as deleteFavoriteMeal, but removes one food entry by its detail id
     * and leaves the meal itself in place.
     */
    private void deleteFoodFromFavoriteMeal(String foodDetailsId) {
        Call<CommonOutput> call =
                webService.deleteFoodFromFavoriteMeal(
                        sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                        foodDetailsId);
        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(FavoriteMealActivity.this, response.body().getMessage());
                        getFavoriteFoodList();
                    } else {
                        Messages.showToastShortDuration(FavoriteMealActivity.this, response.body().getMessage());
                    }
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(FavoriteMealActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    //getFavoriteMealList
    private void getFavoriteFoodList() {
        // Fetches every favorite meal of the logged-in patient. A non-empty result rebuilds the
        // headers, the header-to-foods map and the adapter. An empty result finishes the activity,
        // so deleting the last meal closes this screen.
        Call<GetFavoriteMealData> call =
                webService.getFavoriteMealList(
                        sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        spotsDialog.show();
        call.enqueue(new Callback<GetFavoriteMealData>() {
            @Override
            public void onResponse(Call<GetFavoriteMealData> call, Response<GetFavoriteMealData> response) {
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        if (spotsDialog.isShowing()) {
                            spotsDialog.dismiss();
                        }
                        if (response.body().getGetFavoriteMealOutputList().size() > 0) {
                            mArrFavoriteMealOutput.clear();
                            listDataHeader_.clear();
                            listDataChild_.clear();
                            mArrFavoriteMealOutput = response.body().getGetFavoriteMealOutputList();
                            listDataHeader_.addAll(mArrFavoriteMealOutput);
                            // Pairs header i with the food list of the same output object i, so
                            // each group's children are its own fooddata.
                            for (int i = 0; i < mArrFavoriteMealOutput.size(); i++) {
                                listDataChild_.put(listDataHeader_.get(i), mArrFavoriteMealOutput.get(i).getFooddata());
                            }
                            // The activity is passed as the selection listener, so choosing a meal
                            // in the list calls onMealSelected.
                            listAdapter_ = new FavoriteMealExpandableListAdapter(FavoriteMealActivity.this, listDataHeader_, listDataChild_, FavoriteMealActivity.this);
                            expListView.setAdapter(listAdapter_);
                        } else {
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetFavoriteMealData> call, Throwable t) {
                // On a network failure the dialog is closed with no message, and the list already
                // shown stays as it was.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        // Returning true makes the save menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_save_:
                if (NetworkUtils.isNetworkAvailableToastIfNot(FavoriteMealActivity.this)) {
                    // The save action runs only after a meal has been chosen through
                    // onMealSelected.
                    if (!strMealId.equalsIgnoreCase("")) {
                        saveFoodFromFavoriteMealList();
                    } else {
                        Toast.makeText(this, "please select meal", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Books the selected meal for the patient using strMealId together with the foodTime and date
     * read from the Intent.
     */
    private void saveFoodFromFavoriteMealList() {
        Call<CommonOutput> call =
                webService.saveFoodFromFavoriteMealList(
                        sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                        strMealId,
                        foodTime,
                        date);

        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                // Dismissing first ensures every exit path below closes the dialog.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
                // A non-2xx response or an empty body ends here without a message.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                if (response.body().isStatus()) {
                    Messages.showToastShortDuration(FavoriteMealActivity.this, response.body().getMessage());
                    // Resetting the selection means a later save needs a new onMealSelected call.
                    strMealId = "";
                } else {
                    Messages.showToastShortDuration(FavoriteMealActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                Messages.showToastShortDuration(FavoriteMealActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only the most recent selection is kept; each call overwrites the last one.
     */
    @Override
    public void onMealSelected(String mealId) {
        strMealId = mealId;
    }
}
