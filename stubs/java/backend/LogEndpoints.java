/*
 * Part of the backend stand-in (see BackendServer): water, weight, workout, overdue, hydration, salt and drops.
 */
package backend;

final class LogEndpoints {

    private LogEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
