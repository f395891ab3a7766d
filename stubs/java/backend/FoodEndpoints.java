/*
 * Part of the backend stand-in (see BackendServer): food logging, and the stand-in for the outside food API (under foodapi/v2/).
 */
package backend;

final class FoodEndpoints {

    private FoodEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
