/*
 * Lists the patient's report weeks as Monday-to-Friday date strings and opens a history screen for
 * a tapped week. onResume fetches the planner's start and end dates; feedMaintData turns them into
 * one week entry per day between them, printDistinctElements drops the repeats, and the result
 * replaces the list field and a new adapter. A skeleton placeholder is shown from onCreate until a
 * reply arrives. Tapping a week whose string contains the first value from
 * TimeUtils.getCurrentTime shows a toast instead of opening the history.
 */
package com.lanraren.genesync.app.dna_nutrients;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.faltenreich.skeletonlayout.Skeleton;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.DNANutrientReportAdapter;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.custom.CustomeListView;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.dna_nutrients.ReportDayObj;
import com.lanraren.genesync.storage.patient.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class DNANutrientReportsActivity extends MyCommonActivity {

    @BindView(R.id.list_nutrient)
    CustomeListView stickyList;

    SharePreferenceManager<Result> sharePreferenceManager;
    CalendarUtils calendarUtils = null;

    @BindView(R.id.lyt_text_serving)
    LinearLayout lytTextServing;

    /**
     * Reassigned on each successful load; the click handler reads it by position, matching the
     * adapter built from the same list.
     */
    List<ReportDayObj> list = new ArrayList<>();
    Skeleton skeleton;
    LinearLayout lSkeltonLayout;
    AQuery mAQuery;
    SpotsDialog spotsDialog;
    Api webService = ServiceGenerator.getApi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        super.onCreate(savedInstanceState);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        setContentView(R.layout.activity_dnanutrient_report);
        // The skeleton stays visible until the first server callback, which hides it whatever the
        // result.
        skeleton = (Skeleton) findViewById(R.id.skeletonLayout);
        lSkeltonLayout = (LinearLayout) findViewById(R.id.lSkeltonLayout);
        lSkeltonLayout.setVisibility(View.VISIBLE);
        skeleton.showSkeleton();
        mAQuery = new AQuery(this);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("GeneSYNC Micronutrient Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        lytTextServing.setVisibility(View.GONE);
        operator();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    private void operator() {
        stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                String[] new_date = TimeUtils.getCurrentTime();
                // The string was joined with " ,", so piece 0 is the Monday and piece 4 the
                // Friday; for "D1 ,D2 ,D3 ,D4 ,D5" the pieces are "D1 " to "D4 " plus "D5", each
                // of the first four keeping a trailing space.
                String[] mStrDate = list.get(position).getmStrDate().split(",");
                // A week string containing the current date part means the cycle is still running,
                // so no report opens.
                if (list.get(position).getmStrDate().contains(new_date[0])) {
                    Messages.showToastShortDuration(DNANutrientReportsActivity.this, "You can check the report at the end of your cycle.");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("from_date", mStrDate[0]);
                    bundle.putString("to_date", mStrDate[4]);
                    // DNANutrientHistoryActivity receives the week's range under the keys
                    // from_date and to_date.
                    ComponentUtils.startAnotherActivity(DNANutrientReportsActivity.this, DNANutrientHistoryActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, but the skeleton is only shown again after onCreate.
        getDatesFromServer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu holds no items; the up button comes
        // from the action bar.
        return true;
    }

    private void getDatesFromServer() {
        String key = Utils.getAppUrl() + "api/patients/getPlannerReportDates/" + sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        try {
            JSONObject params = new JSONObject();
            mAQuery.ajax(key, null, JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/getPlannerReportDates/" +
                                    sharePreferenceManager.getUserLoginData(Result.class).getPatientId())) {
                                if (object.getBoolean("status")) {
                                    // Builds one entry per day, keeps the first of each repeated
                                    // week, then sets a new adapter so tap positions match the new
                                    // list.
                                    list = printDistinctElements(feedMaintData(object.getJSONObject("result").getString("start_date"),
                                            object.getJSONObject("result").getString("end_date")));
                                    stickyList.setAdapter(new DNANutrientReportAdapter(list, DNANutrientReportsActivity.this));
                                } else {
                                    // With status false the server's message is shown and the
                                    // screen closes.
                                    Messages.showToastShortDuration(DNANutrientReportsActivity.this, object.getString("message"));
                                    onBackPressed();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-200 reply shows the api_error toast and closes the screen.
                        Messages.showToastShortDuration(DNANutrientReportsActivity.this, getString(R.string.api_error));
                        onBackPressed();
                    }
                    // Runs after every reply, including status false and caught parse errors, so
                    // the placeholder is always removed.
                    skeleton.showOriginal();
                    lSkeltonLayout.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks from end_date back to start_date inclusive and adds the Monday-to-Friday week of each
     * day, newest first, so most weeks appear several times in a row. An unparseable date returns
     * the entries built so far, which is an empty list if either bound fails.
     */
    private List<ReportDayObj> feedMaintData(String start_date, String end_date) {
        List<ReportDayObj> data = new ArrayList<>();
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
                .dateTimeFormat("EEE, MMM d")
                .build();

        sharePreferenceManager = new SharePreferenceManager<>(this);

        String getEndDate = null;
        Date date = null, date1 = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(end_date);
            date1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(start_date);
            // Dropping the time part makes before and equals compare whole days.
            Date today1 = TimeUtils.getDateWithoutTimestamp(date);
            Date today2 = TimeUtils.getDateWithoutTimestamp(date1);

            if (today2 != null && today1 != null) {
                // Walk back one day at a time from the end date, collecting the Monday-to-Friday week of each day
                while (today2.before(today1) || today2.equals(today1)) {
                    if (today2.before(today1) || today2.equals(today1)) {
                        getEndDate = new SimpleDateFormat("yyyy-MM-dd").format(today1);
                        // Rebuilds the day from its year, month and day pieces; the month is
                        // reduced by one because Calendar months count from zero.
                        Calendar calendar = new GregorianCalendar(Integer.parseInt(getEndDate.split("-")[0]), Integer.parseInt(getEndDate.split("-")[1]) - 1, Integer.parseInt(getEndDate.split("-")[2]));
                        // Moves to that week's Monday using Calendar numbering where Sunday is 1
                        // and Monday is 2: a Wednesday (4) moves back 2 days, a Saturday (7) back
                        // 5, and a Sunday (1) forward 1 to the next day's Monday.
                        calendar.add(Calendar.DAY_OF_WEEK, Calendar.MONDAY - calendar.get(Calendar.DAY_OF_WEEK));
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String date_set = "";
                        // Collects five consecutive days, Monday to Friday, joined with " ,".
                        for (int i = 0; i < 5; i++) {
                            String formattedDate = sdf.format(calendar.getTime());
                            if (!date_set.equalsIgnoreCase("")) {
                                date_set += " ,";
                            }
                            date_set += formattedDate;
                            calendar.add(Calendar.DAY_OF_WEEK, 1);
                        }
                        ReportDayObj mReportObj = new ReportDayObj();
                        mReportObj.setmStrDate(date_set);
                        data.add(mReportObj);
                        // Steps the cursor back one day; once it falls before the start date the
                        // loop ends.
                        Date edate = new SimpleDateFormat("yyyy-MM-dd").parse(getyYesterdayAsString(new SimpleDateFormat("yyyy-MM-dd").format(today1)));
                        today1 = TimeUtils.getDateWithoutTimestamp(edate);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the day before a yyyy-MM-dd date, with Calendar handling month and year boundaries;
     * an unparseable input returns "", which makes the caller's parse throw and ends the walk.
     */
    private String getyYesterdayAsString(String convert_date) {
        String yesterdaysDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date dt = sdf.parse(convert_date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            cal.add(Calendar.DATE, -1);
            dt = cal.getTime();
            yesterdaysDate = sdf.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return yesterdaysDate;
    }


    /**
     * Keeps the first entry for each date string, compared without case, and preserves order;
     * every entry is checked against all earlier ones, so [A, A, B, A] becomes [A, B].
     */
    public List<ReportDayObj> printDistinctElements(List<ReportDayObj> arrayList) {
        List<ReportDayObj> data = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            boolean found = false;
            for (int j = 0; j < i; j++) {
                if (arrayList.get(i).getmStrDate().equalsIgnoreCase(arrayList.get(j).getmStrDate())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                data.add(arrayList.get(i));
            }
        }
        return data;
    }

    private String getDateToShow(String getSDate) {
        Calendar calendar = new GregorianCalendar(Integer.parseInt(getSDate.split("-")[0]), Integer.parseInt(getSDate.split("-")[1]) - 1, Integer.parseInt(getSDate.split("-")[2]));
        calendar.add(Calendar.DAY_OF_WEEK, Calendar.MONDAY - calendar.get(Calendar.DAY_OF_WEEK));
        Calendar currentCal = Calendar.getInstance();
        int dayOfWeekNumber = currentCal.get(Calendar.DAY_OF_WEEK); // The dayOfWeekNumber starts at '1' for Sunday..
        SimpleDateFormat sdf = new SimpleDateFormat("d-M-yyyy");
        String date_set = "";
        for (int i = 0; i < 5; i++) {
            String formattedDate = sdf.format(calendar.getTime());
            if (!date_set.equalsIgnoreCase("")) {
                date_set += " ,";
            }
            date_set += formattedDate;
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
        return date_set;
    }
}
