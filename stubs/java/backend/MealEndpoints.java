/*
 * Part of the backend stand-in (see BackendServer): the shopping list, the day's macro targets and
 * the food planner's state, and the stand-in for the outside meal-planning API (a Spoonacular-style
 * recipe and grocery API, under mealapi/) over the small data files backend/recipes.json and
 * backend/shopping.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MealEndpoints {

    private MealEndpoints() {
    }

    /** Share of the day's calories given to protein, fat and carbs (4, 9 and 4 kcal a gram). */
    private static final double PROTEIN_SHARE = 0.30, FAT_SHARE = 0.30, CARB_SHARE = 0.40;
    /** Maintenance calories per pound of target weight. */
    private static final double KCAL_PER_LB = 15;

    @SuppressWarnings("unchecked")
    static void register(BackendServer s) {
        Map<String, Object> shop = load(s, "/backend/shopping.json");
        Map<String, Object> meals = load(s, "/backend/recipes.json");
        List<Map<String, Object>> categories = (List<Map<String, Object>>) shop.get("categories");
        List<Map<String, Object>> subcategories = (List<Map<String, Object>>) shop.get("subcategories");
        List<Map<String, Object>> foods = (List<Map<String, Object>>) shop.get("foods");
        List<Map<String, Object>> recipes = (List<Map<String, Object>>) meals.get("recipes");
        List<Map<String, Object>> products = (List<Map<String, Object>>) meals.get("products");
        List<Map<String, Object>> ingredients = (List<Map<String, Object>>) meals.get("ingredients");
        Map<String, Double> dailyValues = (Map<String, Double>) meals.get("dailyValues");
        Map<String, String> units = (Map<String, String>) meals.get("units");
        List<Map<String, Object>> list = s.table("shopping");

        // ---- shopping list ----
        s.route("GET", "api/patients/patientFoodList/{patient_id}", req -> {
            String pid = (String) s.patient(req.get("patient_id")).get("patient_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (list) {
                for (Map<String, Object> row : list) {
                    if (pid.equals(row.get("patient_id"))) rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("category_id"))
                    .thenComparing(r -> (String) r.get("food_name")));
            return BackendServer.ok("", "result", rows);
        });
        s.route("GET", "api/patients/foodSubCategories/{category_id}", req -> {
            List<Map<String, Object>> out = where(subcategories, "food_category_id", req.get("category_id"));
            return out.isEmpty() ? BackendServer.status(false, "No sub-categories found") : BackendServer.ok("", "result", out);
        });
        s.route("GET", "api/patients/foodList/{subcategory_id}", req -> {
            List<Map<String, Object>> out = where(foods, "food_subcategory_id", req.get("subcategory_id"));
            return out.isEmpty() ? BackendServer.status(false, "No food found") : BackendServer.ok("", "result", out);
        });
        // The foods checked in one sub-category become that sub-category's part of the list:
        // new ones are added unpurchased, ticks of kept ones stay, unchecked ones leave the list.
        s.route("POST", "api/patients/saveFoods", req -> {
            String pid = (String) s.patient(req.get("patient_id")).get("patient_id");
            Map<String, Object> category = first(categories, "id", req.get("food_category_id"));
            Map<String, Object> sub = first(subcategories, "id", req.get("food_subcategory_id"));
            if (category == null || sub == null || !category.get("id").equals(sub.get("food_category_id"))) {
                throw new IllegalArgumentException("Invalid food category");
            }
            List<String> ids = new ArrayList<>();
            JsonElement posted = req.json == null ? null : req.json.getAsJsonObject().get("foodList");
            if (posted != null && posted.isJsonArray()) {
                for (JsonElement id : posted.getAsJsonArray()) ids.add(id.getAsString());
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String id : ids) {
                Map<String, Object> food = first(foods, "id", id);
                if (food == null || !sub.get("id").equals(food.get("food_subcategory_id"))) {
                    throw new IllegalArgumentException("Food " + id + " is not in " + sub.get("title"));
                }
                chosen.add(food);
            }
            if (chosen.isEmpty()) throw new IllegalArgumentException("Please select food");
            synchronized (list) {
                list.removeIf(row -> pid.equals(row.get("patient_id")) && sub.get("id").equals(row.get("subcategory_id"))
                        && !ids.contains(row.get("food_id")));
                for (Map<String, Object> food : chosen) {
                    boolean present = list.stream().anyMatch(row -> pid.equals(row.get("patient_id")) && food.get("id").equals(row.get("food_id")));
                    if (present) continue;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("patient_food_id", s.newId());
                    row.put("patient_id", pid);
                    row.put("food_id", food.get("id"));
                    row.put("category_id", category.get("id"));
                    row.put("subcategory_id", sub.get("id"));
                    row.put("category_title", category.get("title"));
                    row.put("food_name", food.get("food_name"));
                    row.put("serving", food.get("serving"));
                    row.put("intake_quantity", food.get("intake_quantity"));
                    row.put("purchase_flag", "0");
                    list.add(row);
                }
            }
            return BackendServer.status(true, "Shopping list saved");
        });
        s.route("POST", "api/patients/updateFoodPurchaseFlag/", req -> {
            String flag = req.get("purchase_flag");
            if (!"0".equals(flag) && !"1".equals(flag)) throw new IllegalArgumentException("Invalid purchase flag");
            synchronized (list) {
                for (Map<String, Object> row : list) {
                    if (row.get("patient_food_id").equals(req.get("id"))) {
                        row.put("purchase_flag", flag);
                        return BackendServer.status(true, "Shopping list updated");
                    }
                }
            }
            throw new IllegalArgumentException("Food not found in the shopping list");
        });
        s.route("GET", "api/patients/resetFoods/{patient_id}", req -> {
            String pid = (String) s.patient(req.get("patient_id")).get("patient_id");
            list.removeIf(row -> pid.equals(row.get("patient_id")));
            return BackendServer.status(true, "Shopping list reset");
        });

        // ---- the day's macros and the planner's state ----
        // Targets come from the patient's target weight; what is left is the target less what the
        // food log (table "food", as new_saveMaintFood stores it) holds for that day.
        s.route("POST", "api/patients/getnutrientvalues", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            String date = req.get("today_date");
            if (date == null || date.isEmpty()) throw new IllegalArgumentException("Date is required");
            double weight = number(p.get("goal_weight"), number(p.get("weight"), 0));
            if (weight <= 0) throw new IllegalArgumentException("Target weight is not set");
            long calories = Math.round(weight * KCAL_PER_LB);
            long protein = Math.round(calories * PROTEIN_SHARE / 4);
            long fat = Math.round(calories * FAT_SHARE / 9);
            long carbs = Math.round(calories * CARB_SHARE / 4);
            double[] eaten = new double[4];
            List<Map<String, Object>> food = s.table("food");
            synchronized (food) {
                for (Map<String, Object> row : food) {
                    if (p.get("patient_id").equals(row.get("patient_id")) && date.equals(row.get("date"))) {
                        eaten[0] += number(row.get("calories"), 0);
                        eaten[1] += number(row.get("proteins"), 0);
                        eaten[2] += number(row.get("fats"), 0);
                        eaten[3] += number(row.get("carbs"), 0);
                    }
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("targetcalorie", String.valueOf(calories));
            result.put("targetprotein", String.valueOf(protein));
            result.put("targetfat", String.valueOf(fat));
            result.put("targetcarb", String.valueOf(carbs));
            result.put("maxcalorie", oneDecimal(calories - eaten[0]));
            result.put("maxprotein", oneDecimal(protein - eaten[1]));
            result.put("maxfat", oneDecimal(fat - eaten[2]));
            result.put("maxcarbs", oneDecimal(carbs - eaten[3]));
            return BackendServer.ok("", "result", result);
        });
        // dna_flag: the patient's DNA report is ready; food_flag: the food planner (table
        // "planner") holds foods for the patient.
        s.route("GET", "api/patients/getfoodplannerdata/{patient_id}", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            List<Map<String, Object>> planner = s.table("planner");
            boolean planned;
            synchronized (planner) {
                planned = planner.stream().anyMatch(row -> p.get("patient_id").equals(row.get("patient_id")));
            }
            Map<String, Object> out = BackendServer.status(true, "");
            out.put("dna_flag", Boolean.TRUE.equals(p.get("dna_flag")));
            out.put("food_flag", planned);
            return out;
        });

        // ---- the outside meal-planning API ----
        // Recipes using the given ingredients (ranked by how many they use) or matching the query,
        // within the given per-serving caps. As on the real API, a result carries its nutrition
        // when addRecipeNutrition is set, else only the nutrients a cap was given for.
        s.route("GET", "mealapi/recipes/complexSearch", req -> {
            // This stub reads no apiKey parameter and answers every call, unlike Spoonacular,
            // which rejects a request that lacks a valid key.
            List<String> include = terms(req.get("includeIngredients"));
            List<String> query = terms(req.get("query"));
            Map<String, String> caps = new LinkedHashMap<>();
            caps.put("Calories", req.get("maxCalories"));
            caps.put("Protein", req.get("maxProtein"));
            caps.put("Fat", req.get("maxFat"));
            caps.put("Carbohydrates", req.get("maxCarbs"));
            caps.values().removeIf(v -> v == null || v.isEmpty());
            boolean information = "true".equals(req.get("addRecipeInformation"));
            boolean nutrition = "true".equals(req.get("addRecipeNutrition"));
            // The number parameter is used as given, with no upper bound, whereas Spoonacular
            // limits complexSearch to at most 100 results per call.
            int number = (int) number(req.get("number"), 10);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> recipe : recipes) {
                List<String> names = new ArrayList<>();
                for (List<String> ing : (List<List<String>>) recipe.get("ingredients")) names.add(ing.get(0));
                long used = include.stream().filter(t -> names.stream().anyMatch(n -> same(n, t))).count();
                if (!include.isEmpty() && used == 0) continue;
                if (!query.isEmpty() && query.stream().noneMatch(t -> same((String) recipe.get("title"), t)
                        || names.stream().anyMatch(n -> same(n, t)))) continue;
                Map<String, Double> amounts = (Map<String, Double>) recipe.get("nutrients");
                if (caps.entrySet().stream().anyMatch(c -> amounts.getOrDefault(c.getKey(), 0.0) > number(c.getValue(), 0))) continue;
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("id", ((Double) recipe.get("id")).intValue());
                out.put("title", recipe.get("title"));
                out.put("image", recipeImage(s, recipe));
                // imageType is always png in this stub, whereas Spoonacular reports the actual
                // type of each recipe's own image.
                out.put("imageType", "png");
                out.put("usedIngredientCount", used);
                if (information) {
                    out.put("readyInMinutes", ((Double) recipe.get("readyInMinutes")).intValue());
                    out.put("servings", ((Double) recipe.get("servings")).intValue());
                    out.put("summary", recipe.get("summary"));
                }
                if (nutrition || !caps.isEmpty()) {
                    Map<String, Double> shown = new LinkedHashMap<>(amounts);
                    if (!nutrition) shown.keySet().retainAll(caps.keySet());
                    out.put("nutrition", nutrition(shown, 1, dailyValues, units));
                }
                found.add(out);
            }
            // Only max-used-ingredients changes the order here, and always in descending order;
            // any other sort value leaves recipes in file order and sortDirection is not read,
            // unlike Spoonacular, which sorts by its other options too and honours the requested
            // direction.
            if ("max-used-ingredients".equals(req.get("sort"))) {
                found.sort(Comparator.comparing((Map<String, Object> r) -> (Long) r.get("usedIngredientCount")).reversed());
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("results", found.subList(0, Math.min(number, found.size())));
            // The offset parameter is never read and offset is always 0, so asking for a later
            // page returns the first results again, unlike Spoonacular, which skips the given
            // number of results.
            out.put("offset", 0);
            out.put("number", number);
            out.put("totalResults", found.size());
            return out;
        });
        s.route("GET", "mealapi/recipes/{id}/information", req -> {
            Map<String, Object> recipe = byId(recipes, req.get("id"), "recipe");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", ((Double) recipe.get("id")).intValue());
            out.put("title", recipe.get("title"));
            out.put("image", recipeImage(s, recipe));
            out.put("servings", ((Double) recipe.get("servings")).intValue());
            out.put("readyInMinutes", ((Double) recipe.get("readyInMinutes")).intValue());
            out.put("summary", recipe.get("summary"));
            List<Map<String, Object>> extended = new ArrayList<>();
            for (List<String> ing : (List<List<String>>) recipe.get("ingredients")) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("name", ing.get(0));
                one.put("original", ing.get(1));
                extended.add(one);
            }
            out.put("extendedIngredients", extended);
            List<Map<String, Object>> steps = new ArrayList<>();
            for (String step : (List<String>) recipe.get("steps")) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("number", steps.size() + 1);
                one.put("step", step);
                steps.add(one);
            }
            List<Object> instructions = new ArrayList<>();
            if (!steps.isEmpty()) instructions.add(Map.of("name", "", "steps", steps));
            out.put("analyzedInstructions", instructions);
            if ("true".equals(req.get("includeNutrition"))) {
                out.put("nutrition", nutrition((Map<String, Double>) recipe.get("nutrients"), 1, dailyValues, units));
            }
            return out;
        });
        // An ingredient's nutrition for the asked amount of one of its units.
        s.route("GET", "mealapi/food/ingredients/{id}/information", req -> {
            Map<String, Object> ing = byId(ingredients, req.get("id"), "ingredient");
            Map<String, Double> grams = (Map<String, Double>) ing.get("units");
            String unit = req.get("unit") == null || req.get("unit").isEmpty() ? grams.keySet().iterator().next() : req.get("unit");
            if (!grams.containsKey(unit)) throw new IllegalArgumentException("Unknown unit " + unit);
            double amount = number(req.get("amount"), 1);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", ((Double) ing.get("id")).longValue());
            out.put("name", ing.get("name"));
            out.put("amount", amount);
            out.put("unit", unit);
            out.put("image", ing.get("image"));
            out.put("possibleUnits", new ArrayList<>(grams.keySet()));
            out.put("nutrition", nutrition((Map<String, Double>) ing.get("per100g"), amount * grams.get(unit) / 100, dailyValues, units));
            return out;
        });
        s.route("GET", "mealapi/food/products/{id}", req -> {
            Map<String, Object> product = byId(products, req.get("id"), "product");
            List<Object> serving = (List<Object>) product.get("serving");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", ((Double) product.get("id")).intValue());
            out.put("title", product.get("title"));
            out.put("description", product.get("description"));
            out.put("image", s.baseUrl() + "mealapi/productImages/" + out.get("id") + "-312x231.png");
            out.put("servings", Map.of("number", 1, "size", serving.get(0), "unit", serving.get(1)));
            List<Map<String, Object>> parts = new ArrayList<>();
            for (String name : (List<String>) product.get("ingredients")) parts.add(Map.of("name", name));
            out.put("ingredients", parts);
            if ("true".equals(req.get("includeNutrition"))) {
                out.put("nutrition", nutrition((Map<String, Double>) product.get("nutrients"), 1, dailyValues, units));
            }
            return out;
        });
        s.route("GET", "mealapi/recipeImages/{name}", req -> new BackendServer.Page(Images.solidPng(req.get("name")), "image/png"));
        s.route("GET", "mealapi/productImages/{name}", req -> new BackendServer.Page(Images.solidPng(req.get("name")), "image/png"));
    }

    private static Map<String, Object> load(BackendServer s, String resource) {
        try (InputStream in = MealEndpoints.class.getResourceAsStream(resource)) {
            return s.gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> rows, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (row.get(key).equals(value)) out.add(row);
        }
        return out;
    }

    private static Map<String, Object> first(List<Map<String, Object>> rows, String key, String value) {
        List<Map<String, Object>> found = where(rows, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static Map<String, Object> byId(List<Map<String, Object>> rows, String id, String what) {
        for (Map<String, Object> row : rows) {
            if (String.valueOf(((Double) row.get("id")).longValue()).equals(id)) return row;
        }
        throw new IllegalArgumentException("A " + what + " with the id " + id + " does not exist.");
    }

    private static String recipeImage(BackendServer s, Map<String, Object> recipe) {
        return s.baseUrl() + "mealapi/recipeImages/" + ((Double) recipe.get("id")).intValue() + "-312x231.png";
    }

    /** {"nutrients": [{name, amount, unit, percentOfDailyNeeds}]} for the amounts times factor. */
    private static Map<String, Object> nutrition(Map<String, Double> amounts, double factor,
                                                 Map<String, Double> dailyValues, Map<String, String> units) {
        List<Map<String, Object>> nutrients = new ArrayList<>();
        for (Map.Entry<String, Double> e : amounts.entrySet()) {
            double amount = Math.round(e.getValue() * factor * 100) / 100.0;
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("name", e.getKey());
            one.put("amount", amount);
            one.put("unit", units.getOrDefault(e.getKey(), "g"));
            one.put("percentOfDailyNeeds", Math.round(amount / dailyValues.get(e.getKey()) * 10000) / 100.0);
            nutrients.add(one);
        }
        return Map.of("nutrients", nutrients);
    }

    /** The comma-separated terms of a search, lower case; none for a missing value. */
    private static List<String> terms(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String t : text.split(",")) {
            if (!t.trim().isEmpty()) out.add(t.trim().toLowerCase(Locale.US));
        }
        return out;
    }

    /** Whether a name and a search term name the same food, e.g. "eggs" and "Egg". */
    private static boolean same(String name, String term) {
        String n = stem(name), t = stem(term);
        return n.contains(t) || t.contains(n);
    }

    private static String stem(String word) {
        String w = word.toLowerCase(Locale.US).trim();
        return w.endsWith("es") && w.length() > 4 ? w.substring(0, w.length() - 2) : w.endsWith("s") ? w.substring(0, w.length() - 1) : w;
    }

    private static double number(Object value, double otherwise) {
        try {
            return value == null ? otherwise : Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String oneDecimal(double value) {
        return String.valueOf(Math.round(value * 10) / 10.0);
    }
}
