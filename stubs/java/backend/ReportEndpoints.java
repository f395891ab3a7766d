/*
 * Part of the backend stand-in (see BackendServer): appointments, questions, coach chat, purchase and subscription history, and body reports.
 */
package backend;

final class ReportEndpoints {

    private ReportEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
