/*
 * Part of the backend stand-in (see BackendServer): water, weight, workout and overdue logs.
 */
package backend;

final class LogEndpoints {

    private LogEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
