/*
 * Part of the backend stand-in (see BackendServer): the shopping list, and the stand-in for the outside meal-planning API (under mealapi/).
 */
package backend;

final class MealEndpoints {

    private MealEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
