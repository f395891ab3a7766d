/*
 * Shows a fixed points table for nutrients in two expandable lists, one for nutrients to get and
 * one for nutrients to limit. onCreate fills each list's headers and header-to-rows map, wraps
 * each pair in an FDARecommendationListAdapter, attaches the adapters and opens every group. Each
 * group holds one NutrientsPoint whose low, medium and high entries are display strings such as
 * "-15 PTS", not numbers.
 */
package com.lanraren.genesync.app.newFood;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.FDARecommendationListAdapter;
import com.lanraren.genesync.storage.newFood.NutrientsPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FDARecommendationActivity extends AppCompatActivity {
    @BindView(R.id.expandableList_fda_recommended_nutrients)
    ExpandableListView expListViewNutrients;
    /**
     * Group titles in display order; each title is also the key into listDataChild.
     */
    List<String> listDataHeader;
    /**
     * Maps each group title to its rows; titles must be unique, because a repeated title would
     * replace the earlier group's rows.
     */
    HashMap<String, List<NutrientsPoint>> listDataChild;
    FDARecommendationListAdapter listAdapter;


    @BindView(R.id.expandableList_fda_recommended_limitations)
    ExpandableListView expListViewLimitations;
    /**
     * Same title-and-rows pair as above, for the limitations list.
     */
    List<String> listDataHeaderLimitations;
    HashMap<String, List<NutrientsPoint>> listDataChildLimitations;
    FDARecommendationListAdapter listAdapterLimitations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_d_a_recommendation);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("GENESYNC Recommendation");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Both prepare methods must run before the adapters are built, since they create the
        // header lists and maps the adapters receive.
        prepareListData();
        prepareListDataLimitations();

        listAdapter = new FDARecommendationListAdapter(this, listDataHeader, listDataChild);
        listAdapterLimitations = new FDARecommendationListAdapter(this, listDataHeaderLimitations, listDataChildLimitations);

        // setting list adapter
        expListViewNutrients.setAdapter(listAdapter);

        // Opens all five groups; the indexes 0 to 4 follow the five titles added in
        // prepareListData and must change with it.
        expListViewNutrients.expandGroup(0);
        expListViewNutrients.expandGroup(1);
        expListViewNutrients.expandGroup(2);
        expListViewNutrients.expandGroup(3);
        expListViewNutrients.expandGroup(4);

        expListViewLimitations.setAdapter(listAdapterLimitations);
        // Indexes 0 to 2 cover the three limitation titles.
        expListViewLimitations.expandGroup(0);
        expListViewLimitations.expandGroup(1);
        expListViewLimitations.expandGroup(2);




    }

    /*
     * Preparing the list data
     */
    private void prepareListDataLimitations() {
        // Builds three limitation groups in which a low amount earns points and medium or high
        // amounts cost points.
        listDataHeaderLimitations = new ArrayList<>();
        listDataChildLimitations = new HashMap<>();

        // Adding child data
        listDataHeaderLimitations.add("Saturated Fat");
        List<NutrientsPoint> top250 = new ArrayList<>();
        NutrientsPoint nutrientsPoint = new NutrientsPoint();
        nutrientsPoint.setLowContent("5 PTS");
        nutrientsPoint.setMediumContent("-10 PTS");
        nutrientsPoint.setHighContent("-15 PTS");
        top250.add(nutrientsPoint);

        listDataHeaderLimitations.add("Sodium");
        List<NutrientsPoint> nowShowing = new ArrayList<>();
        NutrientsPoint nutrientsPoint2 = new NutrientsPoint();
        nutrientsPoint2.setLowContent("5 PTS");
        nutrientsPoint2.setMediumContent("-10 PTS");
        // Sodium's high penalty equals its medium penalty, unlike the other two groups.
        nutrientsPoint2.setHighContent(" -10 PTS");
        nowShowing.add(nutrientsPoint2);


        listDataHeaderLimitations.add("Added Sugars");
        List<NutrientsPoint> comingSoon = new ArrayList<>();
        NutrientsPoint nutrientsPoint3 = new NutrientsPoint();
        nutrientsPoint3.setLowContent("5 PTS");
        nutrientsPoint3.setMediumContent("-10 PTS");
        nutrientsPoint3.setHighContent("-15 PTS");
        comingSoon.add(nutrientsPoint3);

        // Headers are read back by index, so index 0 is "Saturated Fat" and its key gets the
        // top250 list; the order of the add calls above decides which rows each title receives.
        listDataChildLimitations.put(listDataHeaderLimitations.get(0), top250); // Header, Child data
        listDataChildLimitations.put(listDataHeaderLimitations.get(1), nowShowing);
        listDataChildLimitations.put(listDataHeaderLimitations.get(2), comingSoon);
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Builds five nutrient groups; fiber gives -5 at low and 10 at medium or high, while
        // vitamin D, calcium, iron and potassium each step 3, 6, 9.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding child data
        listDataHeader.add("Dietary Fiber");
        List<NutrientsPoint> top250 = new ArrayList<>();
        NutrientsPoint nutrientsPoint = new NutrientsPoint();
        nutrientsPoint.setLowContent("-5 PTS");
        nutrientsPoint.setMediumContent("10 PTS");
        nutrientsPoint.setHighContent("10 PTS");
        top250.add(nutrientsPoint);


        listDataHeader.add("Vitamin D");
        List<NutrientsPoint> nowShowing = new ArrayList<>();
        NutrientsPoint nutrientsPoint2 = new NutrientsPoint();
        nutrientsPoint2.setLowContent("3 PTS");
        nutrientsPoint2.setMediumContent("6 PTS");
        nutrientsPoint2.setHighContent("9 PTS");
        nowShowing.add(nutrientsPoint2);


        listDataHeader.add("Calcium");
        List<NutrientsPoint> comingSoon = new ArrayList<>();
        NutrientsPoint nutrientsPoint3 = new NutrientsPoint();
        nutrientsPoint3.setLowContent("3 PTS");
        nutrientsPoint3.setMediumContent("6 PTS");
        nutrientsPoint3.setHighContent("9 PTS");
        comingSoon.add(nutrientsPoint3);

        listDataHeader.add("Iron");
        List<NutrientsPoint> comingSoon2 = new ArrayList<>();
        NutrientsPoint nutrientsPoint5 = new NutrientsPoint();
        nutrientsPoint5.setLowContent("3 PTS");
        nutrientsPoint5.setMediumContent("6 PTS");
        nutrientsPoint5.setHighContent("9 PTS");
        comingSoon2.add(nutrientsPoint5);

        listDataHeader.add("Potassium");
        List<NutrientsPoint> comingSoon3 = new ArrayList<>();
        NutrientsPoint nutrientsPoint6 = new NutrientsPoint();
        nutrientsPoint6.setLowContent("3 PTS");
        nutrientsPoint6.setMediumContent("6 PTS");
        nutrientsPoint6.setHighContent("9 PTS");
        comingSoon3.add(nutrientsPoint6);


        // Same index-based pairing: listDataHeader.get(4) is "Potassium" and receives comingSoon3.
        listDataChild.put(listDataHeader.get(0), top250); // Header, Child data
        listDataChild.put(listDataHeader.get(1), nowShowing);
        listDataChild.put(listDataHeader.get(2), comingSoon);
        listDataChild.put(listDataHeader.get(3), comingSoon2);
        listDataChild.put(listDataHeader.get(4), comingSoon3);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Up button has an action, going back like the system back key; every other item
        // is still reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return true;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no menu items of its own and returns the default result.
        return super.onCreateOptionsMenu(menu);
    }
}
