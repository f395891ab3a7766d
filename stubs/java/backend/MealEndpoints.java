/*
 * Part of the backend stand-in (see BackendServer): meal planning, the shopping list and the outside meal-planning API stand-in.
 */
package backend;

final class MealEndpoints {

    private MealEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
