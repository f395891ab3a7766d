/*
 * Covers booking with a paid visit package through BookAppointment, BaseCardFormActivity, History
 * and AppointmentDetail, and the visit check that AlarmReceiver handles. Each test first registers
 * a patient and prepares the ReportsClinic backend directly: an enrolment, a package bought by
 * posting the purchase call with payments on, or a ready booking. It then logs in and drives the
 * screens. Results are read back from the backend through history() and remaining(). They are also
 * read from Robolectric's alarm and notification shadows, where request code 701 is the reminder
 * and 702 is set at the slot's end. Payments are on only inside enrolledWithPackage, so card
 * purchases made through the screens are refused.
 */
package com.lanraren.genesync.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.cardform.view.CardForm;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.alarm.AlarmReceiver;
import com.lanraren.genesync.app.appointment.AppointmentDetail;
import com.lanraren.genesync.app.appointment.BaseCardFormActivity;
import com.lanraren.genesync.app.appointment.BookAppointment;
import com.lanraren.genesync.app.appointment.History;
import com.lanraren.genesync.app.appointment.TermAndCondition;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.ReportsClinic;

@RunWith(RobolectricTestRunner.class)
public class AppointmentTest extends ReportsTestSupport {

    /**
     * Tomorrow's date in the yyyy-MM-dd form that the booking intents, the backend bookings and
     * at() all use.
     */
    private static final String TOMORROW = ReportsClinic.today(1);

    @Test
    public void bookTomorrowWithTheStoredCardAndGetTheAlarms() throws Exception {
        // Enrolled with the three-visit package already bought, so the count starts at 3
        // remaining.
        enrolledWithPackage("Avery");
        BookAppointment book = fromDrawer(R.id.nav_book_appointment, BookAppointment.class);
        RecyclerView slots = book.findViewById(R.id.recycler_view);
        waitFor("today's slots", () -> slots.getAdapter().getItemCount() > 0);
        assertEquals("You have 3 appointment remaining.", text(book, R.id.txt_appt_count));

        // Counting slot requests before changing the day lets the wait tell tomorrow's answer from
        // today's.
        long asked = requests("getFollowupSlots_New");
        pickTomorrow(book);
        waitFor("tomorrow's slots", () -> requests("getFollowupSlots_New") > asked);
        // Tomorrow is expected to offer 16 slots, and the first one must be the 09:00:00 start
        // that the history later records.
        waitFor("tomorrow's slots", () -> slots.getAdapter().getItemCount() == 16);
        // A RecyclerView creates view holders only while laying out, so layOut must run before
        // findViewHolderForAdapterPosition can return one.
        layOut(slots);
        slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView7).performClick();
        Dialog type = ShadowDialog.getLatestDialog();
        // Choosing offline is what later shows up as appointment_mode "2" in the history.
        type.findViewById(R.id.rdo_offline).performClick();
        type.findViewById(R.id.btn_submit).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);

        BaseCardFormActivity card = follow(book, BaseCardFormActivity.class);
        // With a card already on file from enrolledWithPackage, the card form opens an alert
        // offering it; accepting books without typing card details.
        waitFor("the stored card", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        answer(DialogInterface.BUTTON_POSITIVE);
        waitForToast("Appointment booked successfully");
        assertTrue(card.isFinishing());

        Map<String, Object> booked = history().get(0);
        assertEquals(TOMORROW, booked.get("book_date"));
        assertEquals("09:00:00", booked.get("start_time"));
        assertEquals("2", booked.get("appointment_mode"));
        // One visit used: 3 remaining becomes 2.
        assertEquals(2, remaining());
        waitFor("the alarms", () -> alarm(702) != null);
        // The reminder 701 fires an hour before the 09:00 start and 702 at the 09:30 slot end;
        // 702's intent carries the booking date as date_parcel.
        assertEquals(at(TOMORROW, "08:00"), alarm(701).getTriggerAtMs());
        assertEquals(at(TOMORROW, "09:30"), alarm(702).getTriggerAtMs());
        assertEquals(TOMORROW, shadowOf(alarm(702).operation).getSavedIntent().getStringExtra("date_parcel"));

        // a later booking leaves the pair on the next appointment
        ShadowAlarmManager.ScheduledAlarm first = alarm(701);
        // Opens the card form directly with the extras BookAppointment would pass, for a 10:00 to
        // 10:30 slot on the same day.
        BaseCardFormActivity later = Robolectric.buildActivity(BaseCardFormActivity.class, bookingIntent("10:00:00", "10:30:00")).setup().get();
        waitFor("the stored card", () -> ShadowDialog.getLatestDialog().isShowing());
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("the alarms again", () -> later.isFinishing() && alarm(701) != first);
        // Although scheduled again, both alarms keep the times of the earlier 09:00 booking.
        assertEquals(at(TOMORROW, "08:00"), alarm(701).getTriggerAtMs());
        assertEquals(at(TOMORROW, "09:30"), alarm(702).getTriggerAtMs());
    }

    @Test
    public void withNoAppointmentsLeftThePackagePurchaseStopsUnpaid() throws Exception {
        register("Blake");
        // Enrolled for 90 days but with no package bought, so the screen lists packages and hides
        // the calendar.
        ReportsClinic.enrol(backend, patientId, 90);
        login();
        BookAppointment book = fromDrawer(R.id.nav_book_appointment, BookAppointment.class);
        // The second package's label appearing shows that the package list has loaded.
        waitFor("the packages", () -> "3 visits".equals(text(book, R.id.txt_pkg2)));
        assertEquals(View.GONE, book.findViewById(R.id.lyt_calendar).getVisibility());
        assertEquals("$165", text(book, R.id.txt_pkg2_price));
        click(book, R.id.btn_submit_pkg);
        waitForToast("Please select package.");
        click(book, R.id.lyt_pkg_2);
        click(book, R.id.btn_submit_pkg);

        BaseCardFormActivity card = follow(book, BaseCardFormActivity.class);
        // The $165 price reaches the card form as the plain string "165".
        assertEquals("165", card.getIntent().getStringExtra("amount"));
        CardForm form = card.findViewById(R.id.card_form);
        form.getCardEditText().setText("4111111111111111");
        // Month 12 followed by the two-digit year plus two puts the expiry in the future, so the
        // card is not rejected for its date.
        form.getExpirationDateEditText().setText("12" + (Calendar.getInstance().get(Calendar.YEAR) % 100 + 2));
        form.getCvvEditText().setText("123");
        click(card, R.id.procees_btn);
        // Payments are off, so the charge is refused: the card screen stays open, no visit is
        // added and no purchase is recorded.
        waitForToast("The payment could not be taken, nothing was charged");
        assertFalse(card.isFinishing());
        assertEquals(0, remaining());
        // getPurchasedPackageHistory answers status false when the patient has no stored purchase.
        assertEquals(false, get("api/patients/getPurchasedPackageHistory/" + patientId).get("status"));
    }

    @Test
    public void termsAndConditionsReturnTheAnswer() throws Exception {
        // Only logged in, with no enrolment or package, since the terms checkbox does not depend
        // on either.
        login("Casey");
        BaseCardFormActivity card = Robolectric.buildActivity(BaseCardFormActivity.class, bookingIntent("10:00:00", "10:30:00")).setup().get();
        CheckBox terms = card.findViewById(R.id.terms_and_conditions);

        // Tapping the checkbox opens TermAndCondition, and returnResult delivers that page's
        // answer back to the card form, which sets the box from it.
        terms.performClick();
        TermAndCondition page = follow(card, TermAndCondition.class);
        click(page, R.id.not_agree_button);
        returnResult(page, card);
        // Disagreeing leaves the box unticked; agreeing below ticks it.
        assertFalse(terms.isChecked());

        terms.performClick();
        page = follow(card, TermAndCondition.class);
        click(page, R.id.agree_button);
        returnResult(page, card);
        assertTrue(terms.isChecked());
    }

    @Test
    public void skipTheCardThenCancelTheBookingFromTheHistory() throws Exception {
        enrolledWithPackage("Drew");
        BaseCardFormActivity card = Robolectric.buildActivity(BaseCardFormActivity.class, bookingIntent("10:00:00", "10:30:00")).setup().get();
        waitFor("the stored card", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Declining the stored card leaves the form open, and txt_skip then books without card
        // details.
        answer(DialogInterface.BUTTON_NEGATIVE);
        click(card, R.id.txt_skip);
        waitForToast("Appointment booked successfully");
        // Skipping the card still schedules reminder 701.
        waitFor("the reminder", () -> alarm(701) != null);

        BookAppointment book = fromDrawer(R.id.nav_book_appointment, BookAppointment.class);
        shadowOf(book).clickMenuItem(R.id.menu_history);
        History history = follow(book, History.class);
        RecyclerView rows = history.findViewById(R.id.appt_history_recycler);
        waitFor("the history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Booked", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("Appointment Mode: Offline", ((TextView) row.findViewById(R.id.txt_appt_mode)).getText().toString());
        // Cancelling from the row asks for confirmation before the backend is called.
        row.findViewById(R.id.txt_cancel_app).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitForToast("Appointment cancelled successfully");
        // After the cancel, the history screen sends the patient back to the dashboard.
        assertEquals(DashboardActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        // The cancelled booking's status_id on the backend becomes "10", reminder 701's
        // PendingIntent is cancelled and the visit is returned, so 2 remaining goes back to 3.
        assertEquals("10", history().get(0).get("status_id"));
        assertTrue("the reminder is stopped", shadowOf(alarm(701).operation).isCanceled());
        assertEquals(3, remaining());
    }

    @Test
    public void aNoonBookingShowsAfternoonTimesInTheHistory() throws Exception {
        login("Harper");
        // A booking starting at 12:00 checks the 12-hour display at noon, which must read 12:00 PM
        // and 12:30 PM.
        ReportsClinic.booked(backend, patientId, TOMORROW, "12:00:00", "12:30:00");
        History history = open(History.class);
        RecyclerView rows = history.findViewById(R.id.appt_history_recycler);
        waitFor("the history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12:00 PM", ((TextView) row.findViewById(R.id.start_time)).getText().toString());
        assertEquals("12:30 PM", ((TextView) row.findViewById(R.id.time_end)).getText().toString());
    }

    @Test
    public void sortingAnEmptyHistoryByDateKeepsTheScreen() throws Exception {
        login("Indy");
        History history = open(History.class);
        waitForToast("No appointments found");
        // Sorting a list that has no rows by date must leave the screen open with the empty-list
        // text still visible.
        shadowOf(history).clickMenuItem(R.id.menu_by_date);
        assertFalse(history.isFinishing());
        assertEquals(View.VISIBLE, history.findViewById(R.id.txt_no_pkg_found).getVisibility());
    }

    @Test
    public void theDetailShowsTheNextBooking() throws Exception {
        enrolledWithPackage("Emery");
        ReportsClinic.booked(backend, patientId, TOMORROW, "11:00:00", "11:30:00");
        AppointmentDetail detail = open(AppointmentDetail.class);
        // The Time prefix appearing shows that the detail screen has loaded the booking.
        waitFor("the booking", () -> text(detail, R.id.time).startsWith("Time"));
        assertEquals("Time : 11:00 AM - 11:30 AM", text(detail, R.id.time));
        // The date must be reformatted from the stored yyyy-MM-dd form into MMM d, yyyy.
        assertEquals("Day : " + new SimpleDateFormat("MMM d, yyyy", Locale.US).format(
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(TOMORROW)), text(detail, R.id.date));
        click(detail, R.id.cancel_appointment);
        // Cancel on the detail screen opens History rather than cancelling in place.
        assertEquals(History.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVisitCheckReportsAMissedAppointment() throws Exception {
        enrolledWithPackage("Finley");
        String yesterday = ReportsClinic.today(-1);
        // A 09:00 to 09:30 booking yesterday that was never marked as attended.
        ReportsClinic.booked(backend, patientId, yesterday, "09:00:00", "09:30:00");
        Context app = RuntimeEnvironment.getApplication();
        // The check is registered for yesterday at 09:30, the slot's end, and its intent is handed
        // straight to AlarmReceiver instead of waiting for the alarm to fire.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, -1);
        Intent check = new SimpleAlarmManager(app).setup(end, SimpleAlarmManager.ONLY_ONCE, 9, 30, 0)
                .registerWithNoPref(BaseCardFormActivity.APPOINTMENT_VISIT_CHECK_ALARM_ID).getIntent();

        new AlarmReceiver().onReceive(app, check);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the notification", () -> shadowOf(notifications).getNotification(702) != null);
        Notification missed = shadowOf(notifications).getNotification(702);
        assertEquals("You missed your appointment on " + yesterday + ". Please book another one.",
                String.valueOf(missed.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The receiver also changes the booking's status_id on the backend to "13".
        assertEquals("13", history().get(0).get("status_id"));
    }

    @Test
    public void theVisitCheckWithNoLoginStoredPostsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // This test stores no login, so the check has no patient to look up.
        Intent check = new SimpleAlarmManager(app).setup(Calendar.getInstance(), SimpleAlarmManager.ONLY_ONCE, 9, 30, 0)
                .registerWithNoPref(BaseCardFormActivity.APPOINTMENT_VISIT_CHECK_ALARM_ID).getIntent();

        new AlarmReceiver().onReceive(app, check);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a login, no notification 702 is raised.
        assertNull(shadowOf(notifications).getNotification(702));
    }

    @Test
    public void aTrialPatientIsNotOfferedBooking() throws Exception {
        login("Glenn");
        // Only registered, with no enrolment, so the booking screen must not start.
        DashboardActivity dashboard = pickInDrawer(R.id.nav_book_appointment);
        assertNull("a 7-day program offers packages instead", shadowOf(dashboard).getNextStartedActivity());
    }

    /**
     * Registers and enrols for 90 days, then buys package 2 for "165" by posting the purchase call
     * directly while payments are on. It switches payments off again, so purchases made through
     * the screens are refused. It logs in only after the purchase.
     */
    private void enrolledWithPackage(String name) throws Exception {
        register(name);
        ReportsClinic.enrol(backend, patientId, 90);
        ReportsClinic.takePayments(true);
        post("api/patients/maintPurchaseAppointmentPackageStripe", "{\"patient_id\":\"" + patientId + "\",\"package_id\":\"2\","
                + "\"amount\":\"165\",\"cr_cardnumber\":\"4111111111111111\",\"cr_expirymonth\":\"12\",\"cr_expiryyear\":\"2030\","
                + "\"cr_cvc\":\"123\"}");
        ReportsClinic.takePayments(false);
        login();
    }

    /** What BookAppointment hands the card form for a slot tomorrow. */
    private static Intent bookingIntent(String start, String end) {
        // Mode "2" matches the offline choice that the first test's booking stores, and the
        // 30-minute duration matches slotStart and slotEnd.
        return new Intent(RuntimeEnvironment.getApplication(), BaseCardFormActivity.class)
                .putExtra("flag", "book_appointment").putExtra("selectedDate", TOMORROW).putExtra("slotStart", start)
                .putExtra("slotEnd", end).putExtra("slotDuration", "30").putExtra("appointment_mode", "2");
    }

    /** Taps tomorrow in the calendar, paging to the next month first when tomorrow is in it. */
    private static void pickTomorrow(BookAppointment book) {
        MaterialCalendarView calendar = book.findViewById(R.id.calendarView);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Tomorrow falls in the next month only on a month's last day; the calendar must then page
        // forward and finish loading that month's dates, counted by maintGetFollowupDates
        // requests, before the day can be tapped.
        if (tomorrow.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            long asked = requests("maintGetFollowupDates");
            calendar.goToNext();
            waitFor("the next month", () -> requests("maintGetFollowupDates") > asked);
        }
        // find only accepts cells that report isShown, so the calendar is laid out first.
        layOut(calendar);
        View day = find(calendar, CalendarDay.from(tomorrow));
        assertNotNull("tomorrow is not shown", day);
        day.performClick();
    }

    /** The calendar's (package-private) day cell for the date, as shown. */
    private static View find(View view, CalendarDay date) {
        // The cell class is matched by its simple name, and only shown, enabled cells count, so a
        // hidden or disabled cell for the same date is skipped.
        if (view.getClass().getSimpleName().equals("DayView") && view.isShown() && view.isEnabled()) {
            try {
                // getMethod finds only public methods, and calling one declared on a non-public
                // class from another package needs setAccessible first.
                java.lang.reflect.Method getDate = view.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                if (date.equals(getDate.invoke(view))) return view;
            } catch (ReflectiveOperationException e) {
                // A reflection failure fails the test instead of looking like a missing day.
                throw new AssertionError(e);
            }
        }
        // Depth-first through the children: the first match wins, and null means no shown, enabled
        // cell holds the date.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), date);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layOut(View view) {
        // A fixed 1080-pixel width and at most 1920 pixels of height lay the view out as on a
        // phone screen, so children get sizes, positions and view holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Finds a scheduled alarm by its PendingIntent's request code; the first match is returned if
     * several share it, and null if none does.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarm(int id) {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == id) return alarm;
        }
        return null;
    }

    private static long at(String date, String time) throws Exception {
        // Local-time milliseconds for a date and HH:mm, matching alarm trigger times; at(TOMORROW,
        // "08:00") is eight in the morning tomorrow.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(date + " " + time).getTime();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> history() throws Exception {
        // The backend's list of this patient's bookings under "result"; the tests read element 0
        // as the booking they just made.
        return (List<Map<String, Object>>) post("api/patients/getappointmenthistory", "{\"patient_id\":\"" + patientId + "\"}").get("result");
    }

    private int remaining() throws Exception {
        // The backend answers the remaining count as a string, so it is parsed before comparing.
        return Integer.parseInt((String) get("api/patients/getApptRemainingCount/" + patientId).get("result"));
    }
}
