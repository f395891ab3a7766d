package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the program tests set in the stand-in by code: card payments taken, time gone by, body readings. */
public final class ProgramBackend {

    private ProgramBackend() {
    }

    public static void takePayments(boolean taken) {
        ProgramEndpoints.paymentsTaken = taken;
    }

    /** Moves the patient's registration and program the given days into the past, as if that time had gone by. */
    public static void daysGoBy(BackendServer s, String patientId, int days) {
        Map<String, Object> p = s.patient(patientId);
        for (String key : new String[]{"app_book_date", "app_expiry_date"}) {
            p.put(key, ProgramEndpoints.plusDays((String) p.get(key), -days));
        }
        String created = (String) p.get("created_date");
        p.put("created_date", ProgramEndpoints.plusDays(created.substring(0, 10), -days) + created.substring(10));
    }

    /** The clinic recorded that the salt and drops kit reached the patient. */
    public static void kitDelivered(BackendServer s, String patientId) {
        s.patient(patientId).put("delivery_flag", "1");
    }

    /** A body-composition reading from the clinic's scale, as the clinic uploads it. */
    public static void reading(BackendServer s, String patientId, String day, String... keysAndValues) {
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) values.put(keysAndValues[i], keysAndValues[i + 1]);
        ReportEndpoints.addReport(s, patientId, day, values);
    }

    public static Map<String, Object> patient(BackendServer s, String patientId) {
        return s.patient(patientId);
    }
}
