/*
 * Part of the backend stand-in (see BackendServer): DNA nutrients, the food planner, micronutrient reports, the DNA report and the library.
 */
package backend;

final class DnaEndpoints {

    private DnaEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
