/*
 * Shows a day-by-day salt-intake history in a sticky-header list and lets the user mark any day's
 * intake as "1" or "0", sending each change to the server. onCreate binds the views and attaches
 * the adapter to the shared list field. onResume then picks the working date from the intent or
 * today, labels it and fetches the history. Both the fetch and each update refill that same list
 * through feedData, which fills gaps with placeholder rows, then refresh the adapter and sync the
 * top checkbox through todayLableValue. Marking today as "1" can trigger a confetti celebration
 * whose shown state persists in CelebrationStore.
 */
package com.lanraren.genesync.app.salt;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.SaltStickyBaseAdapter;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.celebration.CelebrationStore;
import com.lanraren.genesync.custom.SafeCheckBox;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.salt.SaltOutput;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;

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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AddSaltActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, StickyListHeadersListView.OnHeaderClickListener,
    StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {
  private static final String TAG = "AddSaltFragment";
  /**
   * Intent extra key for the yyyy-MM-dd date the screen works on; when the intent has no extras at
   * all, onResume uses today's date instead.
   */
  public static final String OPERATION_DATE = "operation_date";
  /**
   * Reassigned each time a row dialog is built, so the save handler always reads the checkbox of
   * the dialog currently showing.
   */
  AppCompatCheckBox dialogCheckbox;
  /**
   * Top checkbox for operationalDate; changing it posts the new value through the listener set in
   * operator().
   */
  @BindView(R.id.today_checkbox)
  SafeCheckBox todaCheckBox;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout refreshLayout;
  @BindView(R.id.list)
  StickyListHeadersListView stickyList;
  /**
   * Wraps the same list object held in the list field, so the screen updates by clearing and
   * refilling that list and then calling notifyDataSetChanged; replacing the list object would
   * leave the adapter showing stale rows.
   */
  private SaltStickyBaseAdapter mAdapter;
  @BindView(R.id.complete_background)
  PercentRelativeLayout rootView;
  @BindView(R.id.date_)
  TextView todayLlabel;

  CelebrationStore celebrationStore;
  @BindView(R.id.main_container)
  FrameLayout mainContainer;
  /**
   * Source of the stored login data; its patient and visit IDs go into every request made here.
   */
  SharePreferenceManager<Result> sharePreferenceManager;
  Api webService = ServiceGenerator.getApi();
  SpotsDialog spotsDialog;
  CalendarUtils calendarUtils = null;
  /**
   * Rows shown in the list, newest day first, one per day from today back to the booking date;
   * server rows and placeholders are mixed here.
   */
  List<com.lanraren.genesync.storage.salt.Result> list = new ArrayList<>();
  /**
   * Stays empty until onResume sets it, so the checkbox listener and todayLableValue rely on
   * onResume having run.
   */
  String operationalDate = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_salt_add);

    sharePreferenceManager = new SharePreferenceManager<>(this);
    spotsDialog = new SpotsDialog(this, "Please Wait...");

    // Must run before any use of the bound view fields below, otherwise stickyList and the other
    // views are still null.
    ButterKnife.bind(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);

    }

    mAdapter = new SaltStickyBaseAdapter(this, list);
    stickyList.setOnItemClickListener(this);
    stickyList.setOnHeaderClickListener(this);
    stickyList.setOnStickyHeaderChangedListener(this);
    stickyList.setOnStickyHeaderOffsetChangedListener(this);
    // Shown in place of the list while the list field has no rows, for example before the first
    // fetch finishes.
    stickyList.setEmptyView(findViewById(R.id.empty));
    stickyList.setDrawingListUnderStickyHeader(true);
    stickyList.setAreHeadersSticky(true);
    stickyList.setAdapter(mAdapter);

    // Only registers listeners; the data load happens in onResume so it repeats each time the
    // screen returns to the foreground.
    operator();

  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_save_:
        return true;
      // The toolbar Up arrow behaves like the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }


  private void operator() {

    // Pulling to refresh reloads nothing; it only hides the spinner again after one second.
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

      @Override
      public void onRefresh() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {

            refreshLayout.setRefreshing(false);
          }
        }, 1000);
      }
    });

    todaCheckBox.setOnSafeCheckedListener(new SafeCheckBox.OnSafeCheckedListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (NetworkUtils.isNetworkAvailableToastIfNot(AddSaltActivity.this)) {
          // Maps the checked state to the "1"/"0" strings the server expects, for the screen's
          // working date rather than for a list row.
          addOrUpdateSaltOnline(operationalDate, isChecked ? "1" : "0");
        }

      }

      @Override
      public void onAlwaysCalledListener(CompoundButton buttonView, boolean isChecked) {

      }
    });
  }


  @Override
  public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
    // The position indexes the list field directly, which holds because the adapter was built on
    // that same list.
    showSaltCheckDialog(list.get(position), position);
  }

  @Override
  public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
  }

  @Override
  public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {
    // Fades the sticky header as the next one pushes it up; with a measured height of 100 and an
    // offset of 25 the alpha is 1 - 25/100 = 0.75, and it reaches 0 when the offset equals the
    // height.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      header.setAlpha(1 - (float) offset / header.getMeasuredHeight());
    }
  }

  @Override
  public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
    // A new sticky header starts fully opaque, undoing any fade left from the previous one.
    header.setAlpha(1);
  }

  /**
   * Opens a centred dialog that can't be cancelled, with a checkbox prefilled from the row; while
   * it shows, the root view is dimmed, and both buttons close it and restore full opacity.
   */
  private void showSaltCheckDialog(final com.lanraren.genesync.storage.salt.Result saltRow, int position) {
    ViewHolder holder = new ViewHolder(R.layout.salt_check_dialog);

    final DialogPlus dialog = DialogPlus.newDialog(this)
        .setContentHolder(holder)
        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        .setCancelable(false)
        .setGravity(Gravity.CENTER)
        .setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(DialogPlus dialog, View view) {
            switch (view.getId()) {
              case R.id.save_button:
                // The dialog closes even when offline, in which case nothing is sent.
                if (NetworkUtils.isNetworkAvailableToastIfNot(AddSaltActivity.this)) {
                  addOrUpdateSaltOnline(saltRow.getDailyDate(), dialogCheckbox.isChecked() ? "1" : "0");
                }
                dialog.dismiss();
                rootView.setAlpha(1.0f);
                break;
              case R.id.cancel_button:
                dialog.dismiss();
                rootView.setAlpha(1.0f);
                break;
              default:
                break;
            }
          }
        })
        .setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
            Log.d("DialogPlus", "onItemClick() called with: item = [" + item + "], position = [" + position + "]");
          }
        })
        .setOnDismissListener(new OnDismissListener() {
          @Override
          public void onDismiss(DialogPlus dialog) {

          }
        })
        .setExpanded(false)
        .setOnCancelListener(new OnCancelListener() {
          @Override
          public void onCancel(DialogPlus dialog) {

          }
        })
        .setOverlayBackgroundResource(android.R.color.transparent)
        .create();

    dialogCheckbox = (AppCompatCheckBox) dialog.findViewById(R.id.dialog_checkbox);
    TextView today = (TextView) dialog.findViewById(R.id.date);

    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM dd", Locale.US);
      SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      // dailyDate must be yyyy-MM-dd; if parsing fails the date label keeps its layout text and
      // the dialog still opens.
      Date inputDate = inputDateFormat.parse(saltRow.getDailyDate());
      today.setText(simpleDateFormat.format(inputDate));

    } catch (ParseException e) {
      e.printStackTrace();
    }
    // An empty salt value or the literal text "null" counts as 0; any other value goes through
    // Integer.parseInt, so a non-numeric value throws NumberFormatException here.
    int checked = !saltRow.getSalt().equalsIgnoreCase("") && !saltRow.getSalt().equalsIgnoreCase("null") ? Integer.parseInt(saltRow.getSalt()) : 0;
    // Only exactly 1 checks the box; for example "2" parses to 2 and leaves it unchecked.
    if (checked == 1) {
      dialogCheckbox.setChecked(true);
    } else {
      dialogCheckbox.setChecked(false);
    }
    dialog.show();
    // Dims the background to 30% while the dialog is open; only the save and cancel handlers set
    // it back to 1.0.
    rootView.setAlpha(0.3f);
  }

  @Override
  public void onResume() {
    super.onResume();

    if (getSupportActionBar() != null) {

      getSupportActionBar().setTitle("Salt Intake");
    }
    // Element 0 is taken as today's date and compared with operationalDate, so both must use the
    // same yyyy-MM-dd text form.
    String[] currentTime = TimeUtils.getCurrentTime();
    Bundle mBundle = getIntent().getExtras();

    if (mBundle != null) {
      operationalDate = mBundle.getString(OPERATION_DATE);
    } else {
      operationalDate = currentTime[0];
    }

    try {
      // Today's date is shown as "Today"; any other date is reformatted to a weekday label such as
      // "EEEE, MMM dd".
      if (operationalDate.equalsIgnoreCase(currentTime[0])) {
        todayLlabel.setText("Today");
      } else {
        SimpleDateFormat desiredDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = desiredDate.parse(operationalDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM dd", Locale.US);
        todayLlabel.setText(simpleDateFormat.format(date));
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();

    // When offline a toast is shown and the list keeps whatever rows it already had.
    if (NetworkUtils.isNetworkAvailableToastIfNot(AddSaltActivity.this)) {
      getOnlineHistory();
    }
  }


  private void getOnlineHistory() {

    // Patient and visit IDs come from the stored login data, read fresh for each request.
    Call<SaltOutput> call = webService.getSaltHistory(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), sharePreferenceManager.getUserLoginData(Result.class).getVisitId());

    // The progress dialog is dismissed on every callback path, whether success, status false, HTTP
    // error or network failure.
    spotsDialog.show();

    call.enqueue(new Callback<SaltOutput>() {
      @Override
      public void onResponse(Call<SaltOutput> call, Response<SaltOutput> response) {
        if (response.isSuccessful()) {
          if (response.body().isStatus()) {
            // Cleared first because feedData appends to the list instead of replacing it.
            list.clear();
            feedData(response.body());
            mAdapter.notifyDataSetChanged();
            // The top checkbox is synced only when the server returned rows; with no rows it keeps
            // its current state.
            if (response.body().getResult().size() > 0) {
              todayLableValue(response.body().getResult());
            }

          } else
            Messages.showToastShortDuration(AddSaltActivity.this, " " + response.body().getMessage());
        } else {
          // A non-2xx response has its error body parsed by ErrorUtils, and only the message is
          // shown.
          APIError error = ErrorUtils.parseError(response);
          Messages.showToastShortDuration(AddSaltActivity.this, " " + error.message());
        }
        if (spotsDialog.isShowing()) {
          spotsDialog.dismiss();
        }
      }

      @Override
      public void onFailure(Call<SaltOutput> call, Throwable t) {
        Messages.showToastShortDuration(AddSaltActivity.this, getString(R.string.api_error));
        if (spotsDialog.isShowing()) {
          spotsDialog.dismiss();
        }
      }
    });


  }

  private List<com.lanraren.genesync.storage.salt.Result> feedData(SaltOutput healthData) {

    /**
     * Walks back one day at a time from today to the booking date. A day that has a
     * matching server row uses it; any other day gets a placeholder row with salt "0".
     */

    calendarUtils = new CalendarUtils.CalendarBuilder(Calendar.getInstance()).dateTimeFormat("EEE, MMM d").build();

    try {
      // The walk starts from the current time taken through calendarUtils, and each later step
      // asks calendarUtils for the previous day.
      Date current_date_parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
      // The booking date comes from the login data and is converted by
      // DashboardActivity.convertAppBookDate into the yyyy-MM-dd HH:mm:ss form parsed here.
      Date app_book_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DashboardActivity.convertAppBookDate(sharePreferenceManager.getUserLoginData(Result.class).getAppBookDate()));
      // Days are compared as yyyy-MM-dd strings, whose text order matches date order, so the time
      // of day has no effect on where the walk stops.
      String app_book_date_str = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(app_book_date);
      String current_date_str = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(current_date_parse);
      List<com.lanraren.genesync.storage.salt.Result> saltRows = healthData.getResult();
      if (app_book_date_str != null && current_date_str != null) {

        // Pointer into the server rows, moved forward only on a match; this relies on the server
        // listing rows newest first with one row per day. Example: booking three days ago with
        // rows for today and two days ago gives server row, placeholder, server row, placeholder.
        int index = 0;

        // The loop runs for each day from today back to the booking date, inclusive. If the booking
        // date is after today, no row is added.
        while (new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(current_date_parse).compareTo(app_book_date_str) >= 0) {
          current_date_str = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(current_date_parse);

          if (index < saltRows.size() && current_date_str.equalsIgnoreCase(saltRows.get(index).getDailyDate())) {
            list.add(saltRows.get(index));
            current_date_parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss"));
            index++;
          } else {
            com.lanraren.genesync.storage.salt.Result tempSalt = new com.lanraren.genesync.storage.salt.Result();
            tempSalt.setDailyDate(current_date_str);
            // An id of "-1" marks a day the server has no row for.
            tempSalt.setId("-1");
            tempSalt.setSalt("0");
            list.add(tempSalt);
            current_date_parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(calendarUtils.getPreviousDay("yyyy-MM-dd HH:mm:ss"));
          }
          Log.d(TAG, " " + current_date_parse);
        }
      }

    } catch (ParseException e) {
      // If a parse fails part-way, the rows added before the failure stay in the list.
      e.printStackTrace();
    }


    // Returns the shared list field itself; both callers ignore the return value and use the
    // field.
    return list;
  }

  private void addOrUpdateSaltOnline(final String date, final String salt) {

    // Sends one day's value as "1" or "0"; on success the list is rebuilt from this response, so
    // the response must carry the full history, not just the changed row.
    Call<SaltOutput> call = webService.addOrUpdateSalt(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), sharePreferenceManager.getUserLoginData(Result.class).getVisitId(), date, salt);

    spotsDialog.show();

    call.enqueue(new Callback<SaltOutput>() {
      @Override
      public void onResponse(Call<SaltOutput> call, Response<SaltOutput> response) {
        if (response.isSuccessful()) {
          if (response.body().isStatus()) {
            String[] timeStamp = TimeUtils.getCurrentTime();
            // A celebration is considered only when today's date is marked "1"; changes to past
            // days or unchecking never trigger it.
            if (date.equals(timeStamp[0]) && salt.equalsIgnoreCase("1")) {

              // Saves the muted state before showConfettiIfGoalAchieved, which restores the store
              // again from storage.
              celebrationStore = new CelebrationStore(AddSaltActivity.this).restoreState();
              celebrationStore.setMute(true);
              celebrationStore.saveState();
              showConfettiIfGoalAchieved();
            }
            Messages.showToastShortDuration(AddSaltActivity.this, getString(R.string.str_salt_intake_success));
            // Same clear, refill and notify sequence as the history fetch, so the list reflects
            // the server's data after every save.
            list.clear();
            feedData(response.body());
            mAdapter.notifyDataSetChanged();
            if (response.body().getResult().size() > 0) {
              todayLableValue(response.body().getResult());
            }


          } else
            Messages.showToastShortDuration(AddSaltActivity.this, " " + response.body().getMessage());
        } else {
          APIError error = ErrorUtils.parseError(response);
          Messages.showToastShortDuration(AddSaltActivity.this, " " + error.message());
        }
        if (spotsDialog.isShowing()) spotsDialog.dismiss();
      }

      @Override
      public void onFailure(Call<SaltOutput> call, Throwable t) {
        Messages.showToastShortDuration(AddSaltActivity.this, getString(R.string.api_error));
        if (spotsDialog.isShowing()) spotsDialog.dismiss();
      }
    });
  }

  /**
   * Scans every row for operationalDate; a "1" checks the box through setSafeCheck, any other
   * value unchecks it with setChecked, and if no row matches the checkbox keeps its state.
   */
  private void todayLableValue(List<com.lanraren.genesync.storage.salt.Result> salts) {
    if (salts != null && salts.size() > 0) {
      for (int i = 0; i < salts.size(); i++) {
        if (operationalDate.equalsIgnoreCase(salts.get(i).getDailyDate())) {
          if (salts.get(i).getSalt().equalsIgnoreCase("1")) {
            todaCheckBox.setSafeCheck(true, 0);
          } else {
            todaCheckBox.setChecked(false);
          }
        }
      }
    }

  }
  /**
   * Decides whether to show confetti: for the stored patient it shows the first time and then at
   * most once per day by comparing the saved date with today; for a different or absent stored
   * patient it takes over the store for this patient and shows it.
   */
  private void showConfettiIfGoalAchieved() {
    celebrationStore = new CelebrationStore(this).restoreState();
    celebrationStore.setMute(true);
    String patientId = sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
    String[] timeStamp = TimeUtils.getCurrentTime();
    String celebsDate = celebrationStore.getSaltDate();
    if (celebrationStore != null && celebrationStore.getPatientID() != null && celebrationStore.getPatientID().equals(patientId)) {
      if (!celebrationStore.isSaltShown()) {
        celebrationStore.setSaltDate(timeStamp[0]);
        celebrationStore.setSaltShown(true);
        celebrationStore.saveState();
        celebrationStore.showConfeti(mainContainer, getString(R.string.str_salt_intake_congrats));
      } else if (celebsDate == null || !celebsDate.equals(timeStamp[0])) {
        celebrationStore.setSaltDate(timeStamp[0]);
        celebrationStore.saveState();
        celebrationStore.showConfeti(mainContainer, getString(R.string.str_salt_intake_congrats));
      }
    } else {
      // Switching patients resets the store to this patient with today's date, so the daily limit
      // starts over for them.
      celebrationStore.setPatientID(patientId);
      celebrationStore.setSaltShown(true);
      celebrationStore.setSaltDate(timeStamp[0]);
      celebrationStore.saveState();
      celebrationStore.showConfeti(mainContainer, getString(R.string.str_salt_intake_congrats));
    }
  }
}
