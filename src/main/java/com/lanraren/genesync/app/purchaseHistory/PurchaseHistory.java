/*
 * Shows the logged-in patient's purchase history in a list, fetched from the server each time the
 * screen becomes visible. onCreate inflates the layout, binds the views and sets up the action
 * bar. onResume checks connectivity and calls getHistoryData with the patient id read from stored
 * login data. getHistoryData clears the shared list, shows a skeleton placeholder and sends an
 * asynchronous request. Its callback either fills that same list and attaches a new adapter, or
 * shows the "no package" text with a toast.
 */
package com.lanraren.genesync.app.purchaseHistory;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.PurchaseHistoryAdapter;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.purchaseHistory.PurchaseHistoryOutput;
import com.lanraren.genesync.storage.purchaseHistory.PurchaseHistoryResult;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseHistory extends AppCompatActivity {
    private static final String TAG = "Purchase_History";

    @BindView(R.id.txt_no_pkg_found)
    TextView mTxtNoPkg;
    /**
     * Not bound by annotation; onCreate looks it up with findViewById, so it is null until then.
     */
    Skeleton skeleton;

    @BindView(R.id.lSkeltonLayoutPurchaseHistory)
    LinearLayout lSkeltonLayout;
    Api webService;
    PurchaseHistoryAdapter purchaseHistoryAdapter;
    SharePreferenceManager<Result> sharePreferenceManager;
    @BindView(R.id.appt_history_recycler)
    RecyclerView recyclerView;
    SpotsDialog spotsDialog = null;

    /**
     * Runs before the activity has a context, so only the API client and the empty list are set
     * here; everything that needs the activity is built in onCreate.
     */
    public PurchaseHistory() {
        this.webService = ServiceGenerator.getApi();
        this.list = new ArrayList();
        this.toggleSort = false;
    }

    List<PurchaseHistoryResult> list;
    boolean toggleSort;

    @Override
    protected void onCreate(Bundle bundle) {
        // Set up in onCreate so it is ready before the first onResume reads login data from it.
        this.sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(bundle);
        setContentView(R.layout.appt_history_purchase);
        // Fills the @BindView fields; the layout must be set first because the lookups search the
        // window's views.
        ButterKnife.bind(this);
        skeleton = findViewById(R.id.skeletonLayout);
        this.spotsDialog = new SpotsDialog(this, "Please Wait...");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(8);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Purchase History");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            // Runs on every resume, not just the first, so returning to this screen refetches the
            // history. Without a connection nothing is requested and the previous contents stay.
            // getPatientId is called on the stored login data with no null check.
            getHistoryData(this.sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        }
    }

    private void getHistoryData(String str) {
        // Clearing first stops a refetch on resume from appending its results to those of the
        // previous fetch.
        this.list.clear();
        skeleton.showSkeleton();
        // Hiding both the list and the empty text leaves only the placeholder visible until a
        // callback decides which of the two to show.
        recyclerView.setVisibility(View.GONE);
        lSkeltonLayout.setVisibility(View.VISIBLE);
        mTxtNoPkg.setVisibility(View.GONE);
        this.webService.getPurchaseHistory(str).enqueue(new Callback<PurchaseHistoryOutput>() {
            @Override
            public void onResponse(Call<PurchaseHistoryOutput> call, Response<PurchaseHistoryOutput> response) {
                // The placeholder is hidden on every HTTP response, whether it succeeds or not, and
                // by onFailure.
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The body is read with no null check. A 2xx reply fills the list only when
                    // its status flag is true; otherwise the server's message is toasted and the
                    // empty-state text takes the list's place.
                    if (response.body().isStatus()) {
                        mTxtNoPkg.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        PurchaseHistory.this.list.addAll(response.body().getResult());
                        // A new layout manager and adapter are built on each successful fetch,
                        // wrapping the same list instance that was cleared and refilled. For
                        // example, a result of two entries gives an adapter over exactly those two
                        // items.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PurchaseHistory.this);
                        PurchaseHistory.this.recyclerView.setHasFixedSize(true);
                        PurchaseHistory.this.recyclerView.setLayoutManager(linearLayoutManager);
                        PurchaseHistory.this.purchaseHistoryAdapter = new PurchaseHistoryAdapter(PurchaseHistory.this, PurchaseHistory.this.list, "purchase");
                        PurchaseHistory.this.recyclerView.setAdapter(PurchaseHistory.this.purchaseHistoryAdapter);
                    } else {
                        mTxtNoPkg.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        Messages.showToastShortDuration(PurchaseHistory.this, response.body().getMessage());
                    }
                } else {
                    mTxtNoPkg.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // For a non-2xx reply the error body is parsed into an APIError, and its
                    // message is toasted after a leading space.
                    APIError parseError = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(PurchaseHistory.this, " " + parseError.message());
                }
                if (PurchaseHistory.this.spotsDialog.isShowing()) {
                    PurchaseHistory.this.spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<PurchaseHistoryOutput> call, Throwable th) {
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
                // The list was already hidden in getHistoryData, so only the empty text needs
                // showing here.
                mTxtNoPkg.setVisibility(View.VISIBLE);
                if (PurchaseHistory.this.spotsDialog.isShowing()) {
                    PurchaseHistory.this.spotsDialog.dismiss();
                }
                // The generic api_error string is shown rather than the throwable's own message.
                Messages.showToastShortDuration(PurchaseHistory.this, PurchaseHistory.this.getString(R.string.api_error));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The up arrow enabled in onCreate acts as the back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu has no entries of its own.
        return true;
    }
}
