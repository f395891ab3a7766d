/*
 * Part of the backend stand-in (see BackendServer): food logging, DNA nutrients and the food planner, and the outside food API stand-in.
 */
package backend;

final class FoodEndpoints {

    private FoodEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
