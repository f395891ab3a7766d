/*
 * Part of the backend stand-in (see BackendServer): the dashboard, maintenance home, profile, notifications, subscription and purchase history.
 */
package backend;

final class DashboardEndpoints {

    private DashboardEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
