/*
 * Part of the backend stand-in (see BackendServer): the dashboard, maintenance home, profile, notifications, reminders and push messages.
 */
package backend;

final class DashboardEndpoints {

    private DashboardEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
