/*
 * A recipe's details, opened from AddRecipesActivity's "view recipe" button. The header shows the
 * name, ready time and calories; three tabs show the summary (the recipe's HTML description), the
 * ingredients (RecipeIngredientsAdapter) and the numbered directions (RecipeDirectionsAdapter).
 * Extras: recipeDetails, recipeName, recipeTime (minutes), Calories (with unit), intredientList
 * and StepsList (string lists; StepsList is null for a recipe without instructions).
 */
package com.lanraren.genesync.MealPlanning;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lanraren.genesync.MealPlanning.adapter.RecipeDirectionsAdapter;
import com.lanraren.genesync.MealPlanning.adapter.RecipeIngredientsAdapter;
import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;

import java.util.ArrayList;

public class RecipeDetailsActivity extends MyCommonActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_recipe)
    ViewPager viewPager;
    @BindView(R.id.txt_recipeName)
    TextView txtRecipeName;
    @BindView(R.id.txt_recipeTime)
    TextView txtRecipeTime;
    @BindView(R.id.txt_cal)
    TextView txtCal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_details);
        // Must follow setContentView, since binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Recipe Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The intent must carry extras; every header field and page below is read from them.
        Bundle extras = getIntent().getExtras();
        txtRecipeName.setText(extras.getString("recipeName"));
        // E.g. a recipeTime of "45" shows "45 Mins".
        txtRecipeTime.setText(extras.getString("recipeTime") + " Mins");
        txtCal.setText(extras.getString("Calories"));

        String summary = extras.getString("recipeDetails");
        ArrayList<String> ingredients = extras.getStringArrayList("intredientList");
        ArrayList<String> steps = extras.getStringArrayList("StepsList");

        TextView summaryText = new TextView(this);
        // 16dp converted to pixels and rounded, e.g. 32 at density 2.0.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        summaryText.setPadding(padding, padding, padding, padding);
        // fromHtml turns the HTML description into styled text; a missing summary gives an empty
        // page instead of failing.
        summaryText.setText(Html.fromHtml(summary == null ? "" : summary));
        // A ScrollView holds a single child, so a long summary scrolls within its tab.
        ScrollView summaryPage = new ScrollView(this);
        summaryPage.addView(summaryText);

        // Page order must match the titles array, as both are read by the same position; absent
        // lists become empty ones, so a recipe without StepsList shows an empty directions tab.
        View[] pages = {
                summaryPage,
                listPage(new RecipeIngredientsAdapter(ingredients == null ? new ArrayList<>() : ingredients, this)),
                listPage(new RecipeDirectionsAdapter(steps == null ? new ArrayList<>() : steps, this))
        };
        String[] titles = {
                getString(R.string.str_recipe_summary),
                getString(R.string.str_recipe_ingredients),
                getString(R.string.str_recipe_directions)
        };
        // setupWithViewPager comes after setAdapter so the tabs are created from the adapter's
        // page titles.
        viewPager.setAdapter(new RecipePagesAdapter(pages, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    private RecyclerView listPage(RecyclerView.Adapter<?> adapter) {
        // Each list gets its own RecyclerView; the LinearLayoutManager is needed because a
        // RecyclerView without one lays out no items.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * The three tab pages are plain views built once in onCreate.
     */
    private static class RecipePagesAdapter extends PagerAdapter {
        /**
         * The same view objects are handed out each time a position is instantiated, so pages are
         * never rebuilt.
         */
        private final View[] pages;
        private final String[] titles;

        RecipePagesAdapter(View[] pages, String[] titles) {
            this.pages = pages;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the right
            // match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A view can have only one parent, so destroyItem must have removed this page before
            // it is added again.
            container.addView(pages[position]);
            return pages[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the page without discarding it; the next instantiateItem for this position
            // adds the same view back.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed the same way as pages.
            return titles[position];
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow acts as back, returning to the screen that opened this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
