/*
 * Part of the backend stand-in (see BackendServer): the program package purchase in the trial, the legacy home, feedback, health report, physique, hydration, salt and drops.
 */
package backend;

final class ProgramEndpoints {

    private ProgramEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
