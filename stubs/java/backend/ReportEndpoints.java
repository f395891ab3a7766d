/*
 * Part of the backend stand-in (see BackendServer): appointments, questions, coach chat, body and health reports, the DNA report and the library.
 */
package backend;

final class ReportEndpoints {

    private ReportEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
