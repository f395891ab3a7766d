/*
 * Binds a list of daily water-intake records to a sticky-header list, grouping rows into weekly
 * sections and exposing those sections through SectionIndexer. The constructor computes the
 * section start positions once, then derives section labels from them. Each row shows the day
 * label, the quantity in ounces and a goal marker; tapping opens that day's log and long-pressing
 * asks to clear the whole day on the server. After a successful delete the row is kept but reset
 * to zero in place. Week grouping, header ids and header labels all parse the same "yyyy-MM-dd"
 * date strings with Monday as the first day of the week.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.water.DayWaterLog;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.water.history.Result;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.listeners.ButtonClicked;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class WaterStickyBaseAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

    /**
     * Backing rows, shared with the caller; getWeekLastDay treats the last element's date as the
     * earliest date in the list.
     */
    private List<Result> list;
    private String comingDatePattern = "yyyy-MM-dd";
    private LayoutInflater mInflater;

    private final Context mContext;
    /**
     * Start positions of each weekly section, computed once in the constructor, so later changes
     * to the list's order or length do not update them.
     */
    private int[] mSectionIndices;
    private String[] mSectionLetters;
    SharePreferenceManager<com.lanraren.genesync.storage.patient.Result> sharePreferenceManager;


    public WaterStickyBaseAdapter(Context context, List<Result> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.list = list;
        if (this.list.size() > 0) {
            // Indices must be built before letters, because getSectionLetters reads
            // mSectionIndices; for an empty list both arrays stay null.
            mSectionIndices = getSectionIndices();
            mSectionLetters = getSectionLetters();
        }

        sharePreferenceManager = new SharePreferenceManager<>(mContext);

    }

    // Positions in the list where a new week begins
    private int[] getSectionIndices() {
        // Weeks are compared only by week-of-year number, so a new section starts wherever that
        // number changes between neighbouring rows; for weeks 12, 12, 11, 11 the result is {0, 2}.
        int preValue = getWeekOfDay(list.get(0).getDailyDate());
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        sectionIndices.add(0);
        for (int i = 1; i < list.size(); i++) {
            if (preValue == getWeekOfDay(list.get(i).getDailyDate())) {
                preValue = getWeekOfDay(list.get(i).getDailyDate());
            } else {
                sectionIndices.add(i);
                preValue = getWeekOfDay(list.get(i).getDailyDate());
            }
        }
        int[] sections = new int[sectionIndices.size()];
        for (int i = 0; i < sectionIndices.size(); i++) {
            sections[i] = sectionIndices.get(i);
        }
        return sections;
    }


    /**
     * Each section's label is the raw date string of its first row, returned as-is by getSections.
     */
    private String[] getSectionLetters() {
        if (mSectionIndices == null) {
            return null;
        }
        String[] letters = new String[mSectionIndices.length];
        for (int i = 0; i < mSectionIndices.length; i++) {
            letters[i] = (list.get(mSectionIndices[i])).getDailyDate();
        }
        return letters;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.water_sticky_list_item_layout, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.date_textview);
            holder.drunkWater = (TextView) convertView.findViewById(R.id.drunk_water);
            holder.mTxtTooLow = (TextView) convertView.findViewById(R.id.txt_too_low);
            holder.startImg = (ImageView) convertView.findViewById(R.id.star_img);
            holder.compLayout = (PercentRelativeLayout) convertView.findViewById(R.id.comp_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // The day label is rebuilt on every bind because recycled views keep the previous row's
        // text.
        if (isToday(list.get(position).getDailyDate())) {
            holder.text.setText("Today");
        } else {
            holder.text.setText(parseDateTo(list.get(position).getDailyDate(), comingDatePattern, "EEE MM/dd"));
        }

        setWaterQuantity(holder.drunkWater, list.get(position).getWaterQty(), "oz.");

        // 80 to 100 inclusive shows the star, and below 80 shows the too-low text. Above 100
        // both are hidden. A
        // non-numeric quantity throws NumberFormatException here.
        if ((Float.parseFloat(list.get(position).getWaterQty()) >= 80) &&
                ((Float.parseFloat(list.get(position).getWaterQty()) <= 100))) {
            holder.mTxtTooLow.setVisibility(View.INVISIBLE);
            holder.startImg.setVisibility(View.VISIBLE);
        } else if (Float.parseFloat(list.get(position).getWaterQty()) < 80) {
            holder.mTxtTooLow.setVisibility(View.VISIBLE);
            holder.startImg.setVisibility(View.INVISIBLE);
        } else {
            holder.mTxtTooLow.setVisibility(View.INVISIBLE);
            holder.startImg.setVisibility(View.INVISIBLE);
        }


        // Listeners are replaced on each bind so a recycled view acts on its current position, not
        // the one it was first created for.
        holder.compLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The cast requires the Result element to be Parcelable; DayWaterLog receives it
                // under the "day_obj" key.
                bundle.putParcelable("day_obj", (Parcelable) list.get(position));
                ComponentUtils.startAnotherActivity(mContext, DayWaterLog.class, bundle);
            }
        });

        holder.compLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Messages.getConfirmDialog(mContext, "Delete", "Are you sure you'd like to delete this water entry?", "Yes", "No", false, new ButtonClicked() {
                    @Override
                    public void onButtonClicked(boolean which) {
                        if (which) {
                            // Only rows with a non-empty, positive numeric id reach the server; a
                            // cleared row has an empty id, so it cannot be deleted twice. A
                            // non-numeric id would throw at Integer.valueOf.
                            if (!list.get(position).getId().equals("")) {
                                if (Integer.valueOf(
                                        list.get(position).getId()) > 0) {
                                    if (NetworkUtils.isNetworkAvailableToastIfNot(mContext)) {
                                        deleteWholeDayEntery(mContext, list.get(position), position);
                                    }
                                }
                            }
                        }


                    }
                });
                return true;
            }
        });
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.sticky_list_header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Every header in the first row's week reads "This Week".
        if (getHeaderId(position) == getHeaderId(0)) {
            holder.text.setText("This Week");
        } else {
            StringBuilder builder = new StringBuilder();
            // The label runs from the Monday found by getWeekLastDay to this row's own date, both
            // written as "MMMM dd".
            builder.append(parseDateTo(getWeekLastDay(list.get(position).getDailyDate()), "MMMM dd")
                    + " - " + parseDateTo(list.get(position).getDailyDate(), comingDatePattern, "MMMM dd"));
            holder.text.setText(builder);
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the week-of-year digits followed by the current device year, not the entry's
        // year; for week 12 the string is "12" plus the four year digits, parsed back into a long.
        StringBuilder builder = new StringBuilder();
        builder.append(getWeekOfDay(list.get(position).getDailyDate()));
        builder.append(getCurrentYear());
        Log.d("StickyBaseAdapter", " Header ID :" + builder.toString());
        return Long.valueOf(builder.toString());
    }

    @Override
    public int getPositionForSection(int section) {
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return 0;
        }

        // Out-of-range sections are clamped; with three sections, section 5 maps to section 2's
        // start and -1 maps to position 0.
        if (section >= mSectionIndices.length) {
            section = mSectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return mSectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        if (mSectionIndices == null || mSectionIndices.length == 0) {
            return 0;
        }
        // Returns the section before the first start index greater than position; with indices {0,
        // 4, 9}, position 6 stops at i = 2 and yields 1, and any position past the last start
        // yields the last section.
        for (int i = 0; i < mSectionIndices.length; i++) {
            if (position < mSectionIndices[i]) {
                return i - 1;
            }
        }
        return mSectionIndices.length - 1;
    }

    @Override
    public Object[] getSections() {
        return mSectionLetters;
    }

    class HeaderViewHolder {
        TextView text;
    }

    class ViewHolder {
        TextView text, drunkWater, mTxtTooLow;
        ImageView startImg;
        PercentRelativeLayout compLayout;
    }

    /**
     * Compares the entry's string with today's date formatted in the same pattern, so both must be
     * "yyyy-MM-dd" for a match.
     */
    private boolean isToday(String weeklyDate) {
        boolean fromCompareDate = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);
        String currentDate = simpleDateFormat.format(Calendar.getInstance().getTime());

        if (weeklyDate.equalsIgnoreCase(currentDate)) {
            fromCompareDate = true;
        } else {
            fromCompareDate = false;
        }
        return fromCompareDate;
    }

    private int getWeekOfDay(String weeklyDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);

        // If parsing fails, curr_date stays null and Calendar.setTime then throws.
        Date curr_date = null;
        try {
            curr_date = simpleDateFormat.parse(weeklyDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar gcal = Calendar.getInstance();
        // Monday as first day makes WEEK_OF_YEAR change between Sunday and Monday, matching the
        // Monday search in getWeekLastDay.
        gcal.setFirstDayOfWeek(Calendar.MONDAY);
        gcal.setTime(curr_date);

        int weekOfYear = gcal.get(Calendar.WEEK_OF_YEAR);
        return weekOfYear;
    }

    /**
     * Walks backward from the given date to the Monday of its week, returning the date unchanged
     * if it is already a Monday.
     */
    private Date getWeekLastDay(String date) {
        Log.d("StickyBaseAdapter", "Date :" + date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(comingDatePattern, Locale.US);

        Date curr_date = null;
        try {
            curr_date = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar gcal = Calendar.getInstance();
        gcal.setFirstDayOfWeek(Calendar.MONDAY);
        gcal.setTime(curr_date);

        int daysCount = 0;
        Date minDate = null;
        try {
            // The list's last element is taken as the earliest date shown, so the walk can stop
            // there instead of reaching a Monday before the data begins.
            minDate = simpleDateFormat.parse(list.get(list.size() - 1).getDailyDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // From a Thursday the loop steps back three days; if it lands on minDate first, that date
        // is returned early.
        while (gcal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            daysCount++;
            gcal.add(Calendar.DAY_OF_MONTH, -1);
            if (gcal.getTime().compareTo(minDate) == 0) {
                return minDate;
            }
        }
        Log.d("Week day count :", " " + daysCount);
        Log.d("Last Date :", gcal.getTime().toString());
        return gcal.getTime();
    }

    /**
     * Returns null when the input does not match inputPattern, and a null ends up as the row or
     * header text.
     */
    public String parseDateTo(String date, String inputPattern, String outputPattern) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
        String str = null;
        try {
            str = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public String parseDateTo(Date date, String outputPattern) {
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
        String str = outputFormat.format(date);
        return str;
    }

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Renders the quantity in black at 1.2 times size, followed by a space and the unit in gray.
     */
    private void setWaterQuantity(TextView textView, String oz, String bottle) {
        SpannableString ounce = new SpannableString(oz);
        SpannableString bot = new SpannableString(" " + bottle);
        ounce.setSpan(new ForegroundColorSpan(Color.BLACK), 0, oz.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ounce.setSpan(new RelativeSizeSpan(1.2f), 0, oz.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bot.setSpan(new ForegroundColorSpan(Color.GRAY), 0, bottle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(TextUtils.concat(ounce, bot));
    }




    /**
     * Clears one day's water entries on the server for the logged-in patient, identified by the
     * stored login's patient id and the row's date.
     */
    public void deleteWholeDayEntery(final Context context, final Result result, final int pos) {

        final Api api = ServiceGenerator.getApi();
        final SpotsDialog spotsDialog = new SpotsDialog(context);
        Call<CommonOutput> call = api.deleteMaintWaterCompleteEntry(sharePreferenceManager
                .getUserLoginData(com.lanraren.genesync.storage.patient.Result.class).getPatientId(),
                result.getDailyDate());
        // The progress dialog is shown before enqueueing and dismissed in every callback branch
        // below.
        spotsDialog.show();
        call.enqueue(new Callback<CommonOutput>() {
            @Override
            public void onResponse(Call<CommonOutput> call, Response<CommonOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(context, "" + response.body().getMessage());
                        // On success the row stays in the list with quantity "0" and an empty id,
                        // so it redraws as a zero day that no longer offers deletion.
                        list.get(pos).setWaterQty("0");
                        list.get(pos).setId("");
                        notifyDataSetChanged();
                    } else {
                        Messages.showToastShortDuration(context, " " + response.body().getMessage());
                    }

                } else {

                    // Non-2xx replies are decoded by ErrorUtils into an APIError whose message is
                    // shown.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(context, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CommonOutput> call, Throwable t) {
                // Transport failures show a fixed retry message, and the list is left unchanged.
                Messages.showToastShortDuration(context, "Error occurred ,Try Again!");
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

}
