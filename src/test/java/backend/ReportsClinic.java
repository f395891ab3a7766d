package backend;

import java.util.Calendar;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * What the clinic's side does for the reports tests (its web panel is not part of the stand-in):
 * enrols a patient in a program, takes card payments, writes as the coach, uploads a scale report.
 */
public final class ReportsClinic {

    private ReportsClinic() {
    }

    /** Card payments are taken (true) or answer unpaid (false, the stand-in's default). */
    public static void takePayments(boolean taken) {
        ReportEndpoints.paymentsTaken = taken;
    }

    /** Enrols the patient in a program of the given days from today, as the clinic does. */
    public static void enrol(BackendServer s, String patientId, int days) {
        Map<String, Object> p = s.patient(patientId);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, days);
        String expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime());
        p.put("app_book_date", BackendServer.today(0));
        p.put("app_expiry_date", expiry);
        p.put("maintenance_start_date", BackendServer.today(0));
        p.put("maintenance_app_expiry_date", expiry);
    }

    /** A monthly subscription paid with a card now on file, as the patient's sign-up leaves it. */
    public static void subscribe(BackendServer s, String patientId, String cardNumber) throws Exception {
        Map<String, Object> p = s.patient(patientId);
        p.put("cr_cardnumber", cardNumber);
        p.put("cr_expirymonth", "12");
        p.put("cr_expiryyear", "2030");
        p.put("cr_cvc", "123");
        ReportEndpoints.subscribe(s, p, "monthly");
    }

    /** An appointment the front desk booked for the patient (on any day, past ones included). */
    public static void booked(BackendServer s, String patientId, String date, String start, String end) {
        ReportEndpoints.appointment(s, patientId, "1", date, start, end, "30", "2");
    }

    public static void coachWrites(BackendServer s, String patientId, String text) {
        ReportEndpoints.coachWrites(s, patientId, text);
    }

    /** The coach's chat messages the patient has not read yet. */
    public static int unread(BackendServer s, String patientId) {
        return ReportEndpoints.rows(s, "conversation", m -> patientId.equals(m.get("patient_id"))
                && !"null".equals(m.get("user_id")) && "0".equals(m.get("read_status"))).size();
    }

    public static void coachAnswers(BackendServer s, String queryId, String text, boolean resolve) {
        ReportEndpoints.coachAnswers(s, queryId, text, resolve);
    }

    public static void addReport(BackendServer s, String patientId, String date, Map<String, String> values) {
        ReportEndpoints.addReport(s, patientId, date, values);
    }

    public static String today(int plusDays) {
        return BackendServer.today(plusDays);
    }
}
