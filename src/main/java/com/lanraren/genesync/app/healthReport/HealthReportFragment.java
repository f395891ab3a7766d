/*
 * Lists one row per day between the created date in the stored login data and today, newest first,
 * in a list with sticky headers, and opens a detail screen for the tapped day. Each onResume
 * rebuilds the rows: setAllDates takes both dates, getDates expands them into every calendar day
 * between, and the reversed days are written into mList before notifyDataSetChanged. The host must
 * be a DashboardActivity, since onResume casts to it.
 */
package com.lanraren.genesync.app.healthReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.HealthReportStickyBaseAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.healthReport.ListResult;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.TimeUtils;

import dmax.dialog.SpotsDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HealthReportFragment extends Fragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {


    @BindView(R.id.list)
    StickyListHeadersListView stickyList;
    SpotsDialog spotsDialog;
    private HealthReportStickyBaseAdapter mAdapter;
    SharePreferenceManager<Result> sharePreferenceManager;
    Api webService = ServiceGenerator.getApi();
    CalendarUtils calendarUtils = null;

    /**
     * Row data; this same list object is handed to the adapter in onCreateView and afterwards only
     * cleared and refilled in place by setAllDates.
     */
    ArrayList<ListResult> mList = new ArrayList<>();

    public HealthReportFragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_health_report, container, false);
        ButterKnife.bind(this, rootView);
        sharePreferenceManager = new SharePreferenceManager<>(getActivity());
        spotsDialog = new SpotsDialog(getActivity(), "Please Wait...");
        // The fragment object can outlive its view, so rows from an earlier view are dropped
        // before a new adapter wraps the list; onResume fills it again.
        mList.clear();
        mAdapter = new HealthReportStickyBaseAdapter(getActivity(), mList);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnItemLongClickListener(this);
        stickyList.setOnHeaderClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setEmptyView(getActivity().findViewById(R.id.empty));
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        stickyList.setAdapter(mAdapter);
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle=new Bundle();
        // position indexes mList directly because no header view is added to this list; the day
        // goes on as a yyyy-MM-dd string under the key date.
        bundle.putString("date",mList.get(position).getDate());
        ComponentUtils.startAnotherActivity(getActivity(),HealthDetailedReport.class,bundle);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {

        // Fades the sticky header as it is pushed: alpha is 1 minus offset over header height, so
        // with a 60-pixel header an offset of 15 gives 0.75 and an offset of 60 gives 0.
        header.setAlpha(1 - (offset / (float) header.getMeasuredHeight()));
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
        // A newly stuck header is shown fully opaque again, undoing any fade left from the
        // previous push.
        header.setAlpha(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setActionBarTitle("Health Report");
        // Rows are rebuilt on every resume, so the list reaches today even when the fragment is
        // returned to on a later day.
        setAllDates();
    }


    private void setAllDates() {
        calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();
        try {
            Date currentDate = new SimpleDateFormat("yyyy-MM-dd").parse(calendarUtils.getCurrentDate("yyyy-MM-dd"));
            Date createdDate = new SimpleDateFormat("yyyy-MM-dd").parse(sharePreferenceManager.getUserLoginData(Result.class).getCreatedDate());
            Date dateWithoutTimestamp1 = TimeUtils.getDateWithoutTimestamp(currentDate);
            Date dateWithoutTimestamp2 = TimeUtils.getDateWithoutTimestamp(createdDate);


            String createdDateString = new SimpleDateFormat("yyyy-MM-dd").format(dateWithoutTimestamp2);
            String currentDateString = new SimpleDateFormat("yyyy-MM-dd").format(dateWithoutTimestamp1);
            List<Date> listOfDates = getDates(createdDateString, currentDateString);

            mList.clear();
            // Walks the ascending days backwards so the newest comes first; the loop stops before
            // index 0, so the created day itself gets no row. With five days from getDates, k runs
            // 4 down to 1 and gives four rows.
            for (int k = listOfDates.size() - 1; k > 0; k--) {
                ListResult listResult = new ListResult();
                listResult.setDate(new SimpleDateFormat("yyyy-MM-dd").format(listOfDates.get(k)));
                mList.add(listResult);
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Returns every calendar day from the first date to the second, both included, ascending; the
     * start moves forward one DATE unit at a time until it passes the end. Equal dates give one
     * entry and a start after the end gives an empty list.
     */
    private static List<Date> getDates(String dateString1, String dateString2) {
        ArrayList<Date> dates = new ArrayList<>();
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df1.parse(dateString1);
            date2 = df1.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        while (!cal1.after(cal2)) {
            dates.add(cal1.getTime());
            cal1.add(Calendar.DATE, 1);
        }
        return dates;
    }
}
