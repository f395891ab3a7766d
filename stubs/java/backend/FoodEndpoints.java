/*
 * Part of the backend stand-in (see BackendServer): food logging, and the stand-in for the outside food API (under foodapi/v2/).
 *
 * Tables: "food" (the day food log: new_saveMaintFood rows), "favorite_meal" (saved GeneSync meals),
 * "daily_food" (quick-add servings), "own_food" (the patient's own dishes), "fat_loading". The outside
 * food API answers from the small food file backend/foods.json, which also holds the quick-add master
 * list and the serving units.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FoodEndpoints {

    private static final String API = "foodapi/v2/";
    private static final String[] MEALS = {"breakfast", "lunch", "dinner"};
    private static final List<String> FOOD_TYPES = List.of("protein", "vegetable", "fruit", "other");
    /** Scored by the FDA tables FDARecommendationActivity shows: points for low (< 5 % DV), medium, high (>= 20 % DV). */
    private static final Map<String, int[]> FDA_ENCOURAGED = Map.of("Dietary Fibre", new int[]{-5, 10, 10},
            "Vitamin D", new int[]{3, 6, 9}, "Calcium", new int[]{3, 6, 9}, "Iron", new int[]{3, 6, 9},
            "Potassium", new int[]{3, 6, 9});
    private static final Map<String, int[]> FDA_LIMITED = Map.of("Saturated Fat", new int[]{5, -10, -15},
            "Sodium", new int[]{5, -10, -10}, "Added Sugars", new int[]{5, -10, -15});

    private FoodEndpoints() {
    }

    /** An outside food API refusal: a non-2xx answer whose message is just the text. */
    static final class FoodApiError extends RuntimeException {
        FoodApiError(String message) {
            super(message);
        }

        @Override
        public String toString() {
            return getMessage();
        }
    }

    static void register(BackendServer s) {
        Map<String, Object> data = load(s);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> common = (List<Map<String, Object>>) data.get("common");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> branded = (List<Map<String, Object>>) data.get("branded");
        @SuppressWarnings("unchecked")
        Map<String, List<Map<String, Object>>> master = (Map<String, List<Map<String, Object>>>) data.get("master");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> units = (List<Map<String, Object>>) data.get("units");

        // ---- the outside food API (Nutritionix-shaped) ----
        s.route("GET", API + "search/instant", req -> {
            checkKeys(s, req);
            String query = req.get("query") == null ? "" : req.get("query").trim().toLowerCase(Locale.ROOT);
            if (query.isEmpty()) throw new FoodApiError("query is required");
            // Matching here is a plain case-insensitive substring test over the small food file,
            // so "rice" also finds "brown rice". The real Nutritionix instant search ranks matches
            // from its full food database instead.
            List<Map<String, Object>> foundCommon = new ArrayList<>();
            for (Map<String, Object> f : common) {
                if (str(f.get("food_name")).toLowerCase(Locale.ROOT).contains(query)) {
                    Map<String, Object> row = pick(f, "food_name", "serving_unit", "serving_qty", "full_nutrients");
                    row.put("photo", Map.of("thumb", photo(s, f)));
                    foundCommon.add(row);
                }
            }
            List<Map<String, Object>> foundBranded = new ArrayList<>();
            for (Map<String, Object> f : branded) {
                String name = f.get("brand_name") + " " + f.get("food_name");
                if (name.toLowerCase(Locale.ROOT).contains(query)) {
                    Map<String, Object> row = pick(f, "food_name", "brand_name", "nix_brand_id", "nix_item_id",
                            "serving_unit", "serving_qty", "nf_calories", "full_nutrients");
                    row.put("brand_name_item_name", name);
                    row.put("photo", Map.of("thumb", photo(s, f)));
                    foundBranded.add(row);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("common", foundCommon);
            out.put("branded", foundBranded);
            return out;
        });
        // The real natural/nutrients endpoint splits a phrase such as "2 eggs and toast" into
        // several foods and returns one entry in "foods" for each. This stub returns exactly one
        // entry: the food whose catalogue name is the longest one contained in the query, or a
        // FoodApiError if none is contained.
        s.route("POST", API + "natural/nutrients", req -> {
            checkKeys(s, req);
            return Map.of("foods", List.of(natural(s, common, req.get("query"))));
        });
        s.route("GET", API + "search/item", req -> {
            checkKeys(s, req);
            for (Map<String, Object> f : branded) {
                if ((req.get("nix_item_id") != null && req.get("nix_item_id").equals(f.get("nix_item_id")))
                        || (req.get("upc") != null && req.get("upc").equals(f.get("upc")))) {
                    return Map.of("foods", List.of(detail(s, f, 1, null)));
                }
            }
            throw new FoodApiError("resource not found");
        });

        // ---- the day food log ----
        s.route("POST", "api/patients/new_saveMaintFood", req -> {
            String pid = req.get("patient_id");
            s.patient(pid);
            if (blank(req.get("food_name"))) return BackendServer.status(false, "Please enter the food name");
            if (!List.of("1", "2", "3").contains(str(req.get("food_time")))) {
                return BackendServer.status(false, "Please select breakfast, lunch or dinner");
            }
            if (blank(req.get("date"))) return BackendServer.status(false, "Please select a date");
            Map<String, Object> row = new LinkedHashMap<>(req.params);
            row.put("id", s.newId());
            row.put("created_date", BackendServer.now());
            s.table("food").add(row);
            return BackendServer.status(true, "Food added to your log");
        });
        s.route("GET", "api/patients/getDnaMaintFoodsNew/{patient_id}/{date}", req -> {
            List<Map<String, Object>> foods = rows(s, "food", req.get("patient_id"), "date", req.get("date"));
            if (foods.isEmpty()) return BackendServer.status(false, "No food logged on this day");
            List<Map<String, Object>> daily = new ArrayList<>();
            for (Map<String, Object> f : foods) {
                daily.add(pick(f, "id", "food_name", "serving", "intake_quantity", "food_time", "fats", "proteins",
                        "carbs", "calories", "nutritionix_id", "geneticscore", "date", "food_id", "scaling", "tendency"));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("daily_foods", daily);
            result.put("food_summary", summary(foods, ""));
            for (int m = 0; m < MEALS.length; m++) {
                List<Map<String, Object>> meal = new ArrayList<>();
                for (Map<String, Object> f : foods) {
                    if (String.valueOf(m + 1).equals(f.get("food_time"))) meal.add(f);
                }
                Map<String, Object> split = summary(meal, "_" + MEALS[m]);
                split.keySet().removeIf(k -> !k.contains("percentage"));
                split.put("meal_flag", mealFlag(meal));
                result.put("food_summary_" + MEALS[m], split);
            }
            return BackendServer.ok("", "result", result);
        });
        s.route("GET", "api/patients/deleteDnaMaintFoodById/{food_id}", req -> {
            boolean removed = s.table("food").removeIf(f -> req.get("food_id").equals(f.get("id")));
            return BackendServer.status(removed, removed ? "Food deleted from your log" : "Food not found");
        });
        s.route("GET", "api/patients/getdailymicronutrientscore/{patient_id}", req -> {
            s.patient(req.get("patient_id"));
            Map<String, Integer> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> f : rows(s, "food", req.get("patient_id"), null, null)) {
                byDay.merge(str(f.get("date")), (int) Math.round(num(f.get("geneticscore"))), Integer::sum);
            }
            List<Map<String, Object>> days = new ArrayList<>();
            byDay.forEach((date, score) -> days.add(Map.of("date", date, "micronutrient_score", String.valueOf(score))));
            return BackendServer.ok("", "data", days);
        });
        s.route("POST", "api/patients/getgenesyncnutrientscore", req -> {
            String pid = req.get("patient_id");
            s.patient(pid);
            JsonElement list = blank(req.get("nutrientlist")) ? new JsonArray() : s.gson.fromJson(req.get("nutrientlist"), JsonElement.class);
            if (!list.isJsonArray()) return BackendServer.status(false, "nutrientlist must be a list");
            int total = 0;
            List<Map<String, Object>> scored = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                String name = n.get("name").getAsString();
                double dv = n.get("dv_percent").getAsDouble();
                int level = dv < 5 ? 0 : dv < 20 ? 1 : 2;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", name);
                row.put("dv_percent", Math.round(dv * 100) / 100.0);
                String tendency = tendency(s, pid, name);
                if (tendency != null) row.put("tendency", tendency);
                int score;
                if (FDA_ENCOURAGED.containsKey(name)) {
                    row.put("fda_flag", 1);
                    score = FDA_ENCOURAGED.get(name)[level];
                } else if (FDA_LIMITED.containsKey(name)) {
                    row.put("fda_flag", 2);
                    score = FDA_LIMITED.get(name)[level];
                } else {
                    // the nutrients the patient's genes leave low are worth more
                    score = (level + 1) * ("LOW".equals(tendency) ? 3 : "BELOW AVERAGE".equals(tendency) ? 2 : 1);
                }
                row.put("score", score);
                if (row.containsKey("fda_flag")) row.put("score1", score);
                total += score;
                scored.add(row);
            }
            Map<String, Object> out = BackendServer.status(true, "");
            out.put("total_score", total);
            out.put("nutrientlist", scored);
            return out;
        });

        // ---- GeneSync (favourite) meals ----
        s.route("POST", "api/patients/saveFavoriteMealMaint", req -> {
            String pid = req.get("patient_id");
            s.patient(pid);
            if (blank(req.get("meal_name"))) return BackendServer.status(false, "Please enter a meal name");
            List<Map<String, Object>> foods = s.gson.fromJson(blank(req.get("fooddata")) ? "[]" : req.get("fooddata"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            if (foods.isEmpty()) return BackendServer.status(false, "There is no food in this meal");
            List<Map<String, Object>> mealFoods = new ArrayList<>();
            for (Map<String, Object> f : foods) {
                Map<String, Object> logged = find(s.table("food"), str(f.get("id")));
                Map<String, Object> food = new LinkedHashMap<>(logged != null ? logged : f);
                food.keySet().removeAll(List.of("patient_id", "date", "day", "food_time", "created_date"));
                food.put("id", s.newId());
                mealFoods.add(food);
            }
            Map<String, Object> meal = new LinkedHashMap<>();
            meal.put("id", s.newId());
            meal.put("patient_id", pid);
            meal.put("mealname", req.get("meal_name").trim());
            meal.put("category", str(req.get("meal_category")));
            meal.put("protein_percentage", req.get("protein_percentage"));
            meal.put("fats_percentage", req.get("fats_percentage"));
            meal.put("carbs_percentage", req.get("carbs_percentage"));
            meal.put("activetraining", (int) num(req.get("activetraining")));
            meal.put("fooddata", mealFoods);
            s.table("favorite_meal").add(meal);
            return BackendServer.status(true, "Meal saved to your GeneSync meals");
        });
        s.route("GET", "api/patients/favoriteMealListing/{patient_id}", req -> {
            s.patient(req.get("patient_id"));
            List<Map<String, Object>> meals = new ArrayList<>();
            for (Map<String, Object> m : rows(s, "favorite_meal", req.get("patient_id"), null, null)) {
                meals.add(pick(m, "id", "mealname", "category", "activetraining", "fooddata"));
            }
            return BackendServer.ok("", "result", meals);
        });
        s.route("GET", "api/patients/SaveFoodfrommeal/{patient_id}/{meal_id}/{food_time_id}/{date}", req -> {
            String pid = req.get("patient_id");
            s.patient(pid);
            Map<String, Object> meal = find(rows(s, "favorite_meal", pid, null, null), req.get("meal_id"));
            if (meal == null) return BackendServer.status(false, "Meal not found");
            if (!List.of("1", "2", "3").contains(req.get("food_time_id"))) {
                return BackendServer.status(false, "Please select breakfast, lunch or dinner");
            }
            String day = weekday(req.get("date"));
            if (day == null) return BackendServer.status(false, "Please select a date");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> foods = (List<Map<String, Object>>) meal.get("fooddata");
            synchronized (foods) {
                for (Map<String, Object> f : foods) {
                    Map<String, Object> row = new LinkedHashMap<>(f);
                    row.put("id", s.newId());
                    row.put("patient_id", pid);
                    row.put("food_time", req.get("food_time_id"));
                    row.put("date", req.get("date"));
                    row.put("day", day);
                    row.put("created_date", BackendServer.now());
                    s.table("food").add(row);
                }
            }
            return BackendServer.status(true, meal.get("mealname") + " added to your food log");
        });
        s.route("GET", "api/patients/deletefavoriteMealList/{patient_id}/{meal_id}", req -> {
            s.patient(req.get("patient_id"));
            boolean removed = s.table("favorite_meal").removeIf(m -> req.get("patient_id").equals(m.get("patient_id"))
                    && req.get("meal_id").equals(m.get("id")));
            return BackendServer.status(removed, removed ? "Meal deleted" : "Meal not found");
        });
        s.route("GET", "api/patients/deletefavoriteMealfood/{patient_id}/{food_id}", req -> {
            boolean removed = false;
            for (Map<String, Object> m : rows(s, "favorite_meal", req.get("patient_id"), null, null)) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> foods = (List<Map<String, Object>>) m.get("fooddata");
                removed |= foods.removeIf(f -> req.get("food_id").equals(f.get("id")));
            }
            return BackendServer.status(removed, removed ? "Food deleted from the meal" : "Food not found");
        });

        // ---- quick add: master list, day list, units, own food ----
        s.route("GET", "api/patients/getallfoodlistmaster/{patientid}", req -> {
            s.patient(req.get("patientid"));
            List<Map<String, Object>> own = new ArrayList<>();
            for (Map<String, Object> f : rows(s, "own_food", req.get("patientid"), null, null)) {
                own.add(pick(f, "id", "dish_name"));
            }
            Map<String, Object> lists = new LinkedHashMap<>();
            lists.put("proteinslist", master.get("proteins"));
            lists.put("vegetableslist", master.get("vegetables"));
            lists.put("fruitslist", master.get("fruits"));
            lists.put("otherfoodlist", own);
            return BackendServer.ok("", "result", List.of(lists));
        });
        s.route("GET", "api/patients/getallfoodunits", req -> BackendServer.ok("", "result", units));
        s.route("POST", "api/patients/getdailyfoodbydate", req -> {
            s.patient(req.get("patient_id"));
            Map<String, Object> lists = new LinkedHashMap<>();
            for (String type : FOOD_TYPES) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> f : rows(s, "daily_food", req.get("patient_id"), "daily_date", req.get("daily_date"))) {
                    if (type.equals(f.get("food_type"))) list.add(f);
                }
                lists.put(type.equals("other") ? "otherfoodlist" : type + "slist", list);
            }
            return BackendServer.ok("", "result", List.of(lists));
        });
        s.route("POST", "api/patients/adddailyfoods", req -> {
            String pid = req.get("patient_id");
            s.patient(pid);
            String type = str(req.get("food_type"));
            if (!FOOD_TYPES.contains(type)) return BackendServer.status(false, "Unknown food type");
            Map<String, Object> food = find(type.equals("other") ? rows(s, "own_food", pid, null, null)
                    : master.get(type + "s"), req.get("food_id"));
            if (food == null) return BackendServer.status(false, "Food not found");
            String refused = servingRefused(req);
            if (refused != null) return BackendServer.status(false, refused);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.newId());
            row.put("patient_id", pid);
            row.put("visit_id", req.get("visit_id"));
            row.put("food_type", type);
            row.put(type.equals("other") ? "ownfood_id" : type + "_id", req.get("food_id"));
            row.put("quantity", req.get("quantity").trim());
            row.put("unit_id", req.get("unit_id"));
            row.put("daily_date", req.get("daily_date"));
            row.put("status_id", "1");
            row.put("created_date", BackendServer.now());
            row.put("updated_date", BackendServer.now());
            row.put("dish_name", food.containsKey("name") ? food.get("name") : food.get("dish_name"));
            row.put("food_time", req.get("food_time"));
            s.table("daily_food").add(row);
            return BackendServer.status(true, "Food added successfully");
        });
        s.route("POST", "api/patients/updatedailyfoodbyid", req -> {
            Map<String, Object> row = dailyFood(s, req);
            if (row == null) return BackendServer.status(false, "Food not found");
            String refused = servingRefused(req);
            if (refused != null) return BackendServer.status(false, refused);
            row.put("quantity", req.get("quantity").trim());
            row.put("unit_id", req.get("unit_id"));
            row.put("updated_date", BackendServer.now());
            return BackendServer.status(true, "Food updated successfully");
        });
        s.route("POST", "api/patients/deletedailyfoodbyid", req -> {
            Map<String, Object> row = dailyFood(s, req);
            if (row == null) return BackendServer.status(false, "Food not found");
            s.table("daily_food").remove(row);
            return BackendServer.status(true, "Food deleted successfully");
        });
        s.route("POST", "api/patients/addownfood", req -> {
            String pid = req.get("patient_id");
            s.patient(pid);
            String name = str(req.get("dish_name")).trim();
            if (name.isEmpty()) return BackendServer.status(false, "Please enter a food name.");
            for (Map<String, Object> f : rows(s, "own_food", pid, null, null)) {
                if (name.equalsIgnoreCase(str(f.get("dish_name")))) return BackendServer.status(false, name + " is already in your foods");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.newId());
            row.put("patient_id", pid);
            row.put("dish_name", name);
            row.put("calories", str(req.get("calories")));
            row.put("serving", str(req.get("serving")));
            s.table("own_food").add(row);
            return BackendServer.status(true, "Food added successfully");
        });

        // ---- fat-loading day ----
        s.route("GET", "api/patients/getfatloading/{patient_id}", req -> {
            s.patient(req.get("patient_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : rows(s, "fat_loading", req.get("patient_id"), null, null)) {
                list.add(pick(f, "id", "dish_name", "quantity", "unit_id", "daily_date"));
            }
            return BackendServer.ok("", "result", list);
        });
        s.route("POST", "api/patients/addfatloadingday", req -> {
            String pid = req.get("patient_id");
            s.patient(pid);
            if (blank(req.get("dish_name"))) return BackendServer.status(false, "Please enter a food name.");
            String refused = servingRefused(req);
            if (refused != null) return BackendServer.status(false, refused);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.newId());
            row.put("patient_id", pid);
            row.put("visit_id", req.get("visit_id"));
            row.put("dish_name", req.get("dish_name").trim());
            row.put("quantity", req.get("quantity").trim());
            row.put("unit_id", req.get("unit_id"));
            row.put("daily_date", req.get("daily_date"));
            s.table("fat_loading").add(row);
            return BackendServer.status(true, "Food added to your fat loading day");
        });
        s.route("GET", "api/patients/deletefatloading/{id}", req -> {
            boolean removed = s.table("fat_loading").removeIf(f -> req.get("id").equals(f.get("id")));
            return BackendServer.status(removed, removed ? "Food deleted" : "Food not found");
        });
    }

    private static Map<String, Object> load(BackendServer s) {
        try (InputStream in = FoodEndpoints.class.getResourceAsStream("/backend/foods.json")) {
            return s.gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkKeys(BackendServer s, BackendServer.Req req) {
        if (!s.foodAppId.equals(req.headers.get("x-app-id")) || !s.foodAppKey.equals(req.headers.get("x-app-key"))) {
            throw new FoodApiError("unauthorized: unknown x-app-id or x-app-key");
        }
    }

    /**
     * A natural-language line such as "apple", "2 apple" or "1.5 cup brown rice": the longest food
     * name it contains, in the measure and amount it names (else one serving), nutrients scaled.
     */
    private static Map<String, Object> natural(BackendServer s, List<Map<String, Object>> common, String query) {
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        Map<String, Object> food = null;
        for (Map<String, Object> f : common) {
            String name = str(f.get("food_name"));
            if (text.contains(name) && (food == null || name.length() > str(food.get("food_name")).length())) food = f;
        }
        if (food == null) throw new FoodApiError("We couldn't match any of your foods");
        // Quantity parsing here is limited. Only a leading whole number, decimal or simple
        // fraction such as "1/2" is read; the word before the food name is taken as the measure;
        // and an optional "of" is skipped. For "1.5 cup brown rice", qty is 1.5 and measureText is
        // "cup". The real service reads many more phrasings than this.
        Matcher m = Pattern.compile("^(\\d+(?:\\.\\d+)?|\\d+/\\d+)?\\s*(.*?)\\s*(?:of\\s+)?" + Pattern.quote(str(food.get("food_name"))))
                .matcher(text);
        double qty = -1;
        String measureText = "";
        if (m.find()) {
            if (m.group(1) != null) {
                String[] parts = m.group(1).split("/");
                qty = parts.length == 2 ? Double.parseDouble(parts[0]) / Double.parseDouble(parts[1]) : Double.parseDouble(parts[0]);
            }
            measureText = m.group(2);
        }
        Map<String, Object> measure = null;
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> measures = (List<Map<String, Object>>) food.get("alt_measures");
        if (!measureText.isEmpty() && measures != null) {
            for (Map<String, Object> am : measures) {
                if (str(am.get("measure")).toLowerCase(Locale.ROOT).startsWith(measureText)) {
                    measure = am;
                    break;
                }
            }
        }
        if (measure != null) {
            if (qty < 0) qty = 1;
            double grams = qty * num(measure.get("serving_weight")) / num(measure.get("qty"));
            Map<String, Object> out = detail(s, food, grams / num(food.get("serving_weight_grams")), null);
            out.put("serving_qty", qty);
            out.put("serving_unit", measure.get("measure"));
            return out;
        }
        double servingQty = num(food.get("serving_qty"));
        return detail(s, food, qty < 0 ? 1 : qty / servingQty, qty < 0 ? null : qty);
    }

    /** The food's details for factor times its serving. */
    private static Map<String, Object> detail(BackendServer s, Map<String, Object> food, double factor, Double servingQty) {
        Map<String, Object> out = pick(food, "food_name", "brand_name", "serving_unit", "nix_item_id", "nix_brand_id", "alt_measures");
        out.put("serving_qty", servingQty != null ? servingQty : num(food.get("serving_qty")));
        for (String key : new String[]{"serving_weight_grams", "nf_calories", "nf_total_fat", "nf_total_carbohydrate", "nf_protein"}) {
            out.put(key, round(num(food.get(key)) * factor));
        }
        List<Map<String, Object>> nutrients = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> full = (List<Map<String, Object>>) food.get("full_nutrients");
        for (Map<String, Object> n : full) {
            nutrients.add(Map.of("attr_id", (int) num(n.get("attr_id")), "value", round(num(n.get("value")) * factor)));
        }
        out.put("full_nutrients", nutrients);
        // Both thumb and highres point at the same PNG on this server, named from the lower-cased
        // food name with each run of other characters turned into "-", so "Brown Rice" gives
        // images/food-brown-rice.png. The real service returns its own image URLs, which differ by
        // size.
        out.put("photo", Map.of("thumb", photo(s, food), "highres", photo(s, food)));
        return out;
    }

    private static String photo(BackendServer s, Map<String, Object> food) {
        return s.baseUrl() + "images/food-" + str(food.get("food_name")).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + ".png";
    }

    /** Grams and energy split of some logged foods; percentages are whole numbers, of the energy. */
    private static Map<String, Object> summary(List<Map<String, Object>> foods, String suffix) {
        double protein = 0, fats = 0, carbs = 0;
        for (Map<String, Object> f : foods) {
            protein += num(f.get("proteins"));
            fats += num(f.get("fats"));
            carbs += num(f.get("carbs"));
        }
        double energy = protein * 4 + fats * 9 + carbs * 4;
        long p = energy == 0 ? 0 : Math.round(protein * 400 / energy);
        long f = energy == 0 ? 0 : Math.round(fats * 900 / energy);
        long c = energy == 0 ? 0 : 100 - p - f;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total_poteins", String.valueOf(round(protein)));
        out.put("total_fats", String.valueOf(round(fats)));
        out.put("total_carbs", String.valueOf(round(carbs)));
        out.put("total_protein_percentage" + suffix, String.valueOf(p));
        out.put("total_fats_percentage" + suffix, String.valueOf(f));
        out.put("total_carbs_percentage" + suffix, String.valueOf(c));
        return out;
    }

    /** The meal's GeneSync rating by its protein share of the energy (and carbs for the best). */
    private static String mealFlag(List<Map<String, Object>> meal) {
        if (meal.isEmpty()) return "";
        Map<String, Object> split = summary(meal, "");
        double p = num(split.get("total_protein_percentage"));
        double c = num(split.get("total_carbs_percentage"));
        if (p >= 30 && c <= 40) return "GENESYNC PERFECT";
        if (p >= 25) return "GENESYNC EFFICIENT";
        if (p >= 15) return "GENESYNC MAINTENANCE";
        return "GENESYNC COMFORT";
    }

    /**
     * The patient's genetic tendency for a nutrient of the DNA test (DnaEndpoints.NUTRIENTS), from
     * the patient's DNA report (table "dna_report", codes 1 LOW, 2 BELOW AVERAGE, 3 NORMAL); null
     * without a report or for a nutrient the test does not cover.
     */
    private static String tendency(BackendServer s, String pid, String name) {
        List<Map<String, Object>> reports = rows(s, "dna_report", pid, null, null);
        if (reports.isEmpty()) return null;
        for (String[] n : DnaEndpoints.NUTRIENTS) {
            Object code = reports.get(0).get("tendency_" + n[0]);
            if (key(n[1]).equals(key(name)) && code instanceof Number) {
                return new String[]{"LOW", "BELOW AVERAGE", "NORMAL"}[((Number) code).intValue() - 1];
            }
        }
        return null;
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    private static String servingRefused(BackendServer.Req req) {
        String qty = str(req.get("quantity")).trim();
        if (qty.isEmpty() || qty.equals("0")) return "Serving size should not be empty";
        if (blank(req.get("unit_id"))) return "Please select a unit";
        return null;
    }

    private static Map<String, Object> dailyFood(BackendServer s, BackendServer.Req req) {
        synchronized (s.table("daily_food")) {
            for (Map<String, Object> f : s.table("daily_food")) {
                if (str(f.get("id")).equals(req.get("id")) && str(f.get("food_type")).equals(req.get("food_type"))) return f;
            }
        }
        return null;
    }

    /** A copy of a table's rows of one patient, optionally also matching one more key. */
    private static List<Map<String, Object>> rows(BackendServer s, String table, String pid, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = s.table(table);
        synchronized (all) {
            for (Map<String, Object> r : all) {
                if (str(r.get("patient_id")).equals(pid) && (key == null || str(r.get(key)).equals(value))) out.add(r);
            }
        }
        return out;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        synchronized (list) {
            for (Map<String, Object> r : list) {
                if (str(r.get("id")).equals(id)) return r;
            }
        }
        return null;
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) {
            if (from.get(k) != null) out.put(k, from.get(k));
        }
        return out;
    }

    private static String weekday(String date) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            in.setLenient(false);
            return new SimpleDateFormat("EEEE", Locale.US).format(in.parse(date));
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static double num(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
