/*
 * Lists library books in a RecyclerView, loading them from the server on every resume while a
 * skeleton placeholder stands in for the list. One list object backs both the RecyclerView adapter
 * and the search box's autocomplete adapter. Fetches refill it in place and searches reorder it in
 * place, each followed by notifyDataSetChanged. The Retrofit callback fills the list and then
 * restores the real layout. Submitting a search query moves books whose names start with the query
 * toward the top.
 */
package com.lanraren.genesync.app.library;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.AutoCompleteSearchViewBooks;
import com.lanraren.genesync.adapter.LibraryAdapter;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.library.LibraryOutput;
import com.lanraren.genesync.storage.library.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Library extends AppCompatActivity {

    private static final String TAG = "Library";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Api webService = ServiceGenerator.getApi();
    SpotsDialog spotsDialog;
    @BindView(R.id.lSkeltonLayout)
    LinearLayout lSkeltonLayout;
    Skeleton skeleton;
    /**
     * Both adapters are built with this same list object, which is why the fetch uses clear/addAll
     * instead of assigning a new list.
     */
    List<Result> list = new ArrayList<>();
    LibraryAdapter rcAdapter;
    private SearchView mSearchView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library);
        ButterKnife.bind(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Library");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        rcAdapter = new LibraryAdapter(this, list);
        recyclerView.setAdapter(rcAdapter);
        skeleton = findViewById(R.id.skeletonLayout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up acts as Back; every other item is reported as handled without doing anything.
        if (id == android.R.id.home) {
            onBackPressed();
        } else {
            return true;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only when the check passes is the list hidden and refetched; otherwise the current
        // content stays as it is. Because this runs on every resume, returning to the screen
        // reloads the books.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            recyclerView.setVisibility(View.GONE);
            skeleton.showSkeleton();
            getBooksOnline();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_library, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search_);
        mSearchView = (SearchView) searchMenuItem.getActionView();
        // search_src_text is the SearchView's own text field, cast so that a suggestion adapter
        // can be attached to its dropdown.
        SearchView.SearchAutoComplete txtSearch = (SearchView.SearchAutoComplete) mSearchView.findViewById(R.id.search_src_text);
        AutoCompleteSearchViewBooks autoCompleteSearchViewBooks = new AutoCompleteSearchViewBooks(this, R.layout.search_view_list_row, R.id.label, list);
        if (txtSearch != null) {
            txtSearch.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.abc_popup_background_mtrl_mult));
            txtSearch.setAdapter(autoCompleteSearchViewBooks);
        }
        setupSearchView(searchMenuItem);
        return true;
    }

    /**
     * Always true here; protected so a subclass can choose the collapsible branch in
     * setupSearchView.
     */
    protected boolean isAlwaysExpanded() {
        return true;
    }

    private void setupSearchView(MenuItem searchMenuItem) {
        if (isAlwaysExpanded()) {
            mSearchView.setIconifiedByDefault(true);
        } else {
            searchMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            List<SearchableInfo> searchables = searchManager.getSearchablesInGlobalSearch();
            // This starts as the activity's own searchable info. Any global searchable whose
            // suggest authority starts with "applications" replaces it, and the last such entry
            // wins.
            SearchableInfo info = searchManager.getSearchableInfo(getComponentName());
            for (SearchableInfo inf : searchables) {
                if (inf.getSuggestAuthority() != null && inf.getSuggestAuthority().startsWith("applications")) {
                    info = inf;
                }
            }
            mSearchView.setSearchableInfo(info);
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Case-insensitive prefix match, where each match is swapped into index 0.
                    // With [Apple, Banana, Avocado] and query "a", Apple swaps with itself and
                    // then Avocado swaps with Apple, giving [Avocado, Banana, Apple]. The last
                    // match ends up first and nothing is removed.
                    for (int itemPos = 0; itemPos < list.size(); itemPos++) {
                        Result result = list.get(itemPos);
                        if (result.getEbookName().toLowerCase().startsWith(query.toLowerCase())) {
                            Collections.swap(list, itemPos, 0);
                        }
                    }
                    rcAdapter.notifyDataSetChanged();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Returning false lets the SearchView run its default handling for text
                    // changes.
                    return false;
                }
            });
        }
    }

    private void getBooksOnline() {
        webService.getAllLibraryBooks().enqueue(new Callback<LibraryOutput>() {
            @Override
            public void onResponse(Call<LibraryOutput> call, Response<LibraryOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // An empty result only shows a toast. The old list is kept and the
                        // RecyclerView stays hidden from onResume.
                        if (response.body().getResult().size() > 0) {
                            list.clear();
                            list.addAll(response.body().getResult());
                            rcAdapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.VISIBLE);
                        } else Messages.showToastLongDuration(Library.this, getString(R.string.str_no_ebooks));
                    } else Messages.showToastShortDuration(Library.this, response.body().getMessage());
                } else {
                    // The error body is parsed for a message to show.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(Library.this, " " + error.message());
                }
                // Whatever the server answered, the dialog is dismissed and the skeleton gives way
                // to the real layout, with the placeholder layout hidden.
                if (spotsDialog.isShowing()) spotsDialog.dismiss();
                skeleton.showOriginal();
                lSkeltonLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<LibraryOutput> call, Throwable t) {
                // On a transport failure only the dialog is dismissed and a toast shown. The
                // skeleton and the hidden list stay as onResume left them.
                if (spotsDialog.isShowing()) spotsDialog.dismiss();
                Messages.showToastShortDuration(Library.this, getString(R.string.api_error));
            }
        });
    }

}
