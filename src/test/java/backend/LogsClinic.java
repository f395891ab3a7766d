package backend;

/** What the clinic's side does for the log screens' tests: a patient's maintenance began some days ago. */
public final class LogsClinic {

    private LogsClinic() {
    }

    public static void maintenanceBegan(BackendServer s, String patientId, int daysAgo) {
        s.patient(patientId).put("maintenance_start_date", BackendServer.today(-daysAgo));
    }
}
