/*
 * Part of the backend stand-in (see BackendServer): DNA nutrients, the food planner, micronutrient reports, the DNA report and the library.
 *
 * A clinic makes a patient's DNA report ready by posting the genetic result (nutrient tendencies,
 * macro ranges, descriptions) to api/doctors/saveGeneticReport; that sets the patient's dna_flag and
 * writes the report's PDF. Foods come from a small catalogue below, each with the nutrients it
 * carries; a food's tendency codes and score follow the patient's tendencies for those nutrients
 * (LOW = 1, eat every 1-2 days; BELOW AVERAGE = 2, every 2-3 days; NORMAL = 3). The planner holds
 * dated foods per meal (food_time 1 breakfast, 2 lunch, 3 dinner); the weekly micronutrient report
 * counts the planned foods carrying each nutrient against the target its tendency sets. The
 * library's books are added by the clinic (api/doctors/addebook) and served as PDF files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class DnaEndpoints {

    private DnaEndpoints() {
    }

    /** The fifteen nutrients of the genetic test: id, name. */
    static final String[][] NUTRIENTS = {
            {"1", "Vitamin A"}, {"2", "Vitamin B6"}, {"3", "Vitamin B12"}, {"4", "Folate"}, {"5", "Vitamin C"},
            {"6", "Vitamin D"}, {"7", "Vitamin E"}, {"8", "Calcium"}, {"9", "Iron"}, {"10", "Magnesium"},
            {"11", "Zinc"}, {"12", "Selenium"}, {"13", "Omega-3"}, {"14", "Choline"}, {"15", "Fiber"}};

    /** The food catalogue: id, name, scaling (servings), ids of the nutrients it carries. */
    static final String[][] FOODS = {
            {"101", "Salmon", "1", "3,6,13,12"},
            {"102", "Eggs", "1", "3,6,14,12"},
            {"103", "Spinach", "1", "1,4,9,10"},
            {"104", "Broccoli", "1", "5,4,15,8"},
            {"105", "Almonds", "1", "7,10,15"},
            {"106", "Lentils", "2", "4,9,15,11"},
            {"107", "Greek Yogurt", "1", "8,3,11"},
            {"108", "Sweet Potato", "1", "1,2,5,15"},
            {"109", "Oranges", "2", "5,4,15"},
            {"110", "Chicken Breast", "1", "2,3,12,14"},
            {"111", "Pumpkin Seeds", "1", "10,11,9"},
            {"112", "Sardines", "1", "8,6,13,3"},
            {"113", "Oats", "1", "15,10,9"},
            {"114", "Avocado", "1", "7,4,15,2"}};

    private static final String[] TENDENCIES = {"LOW", "BELOW AVERAGE", "NORMAL"};
    /** Servings a Monday-to-Friday week should hold, by tendency code. */
    private static final int[][] TARGETS = {{3, 5}, {2, 3}, {1, 2}};
    private static final String[] MEALS = {"Breakfast", "Lunch", "Dinner"};

    static void register(BackendServer s) {
        s.route("POST", "api/doctors/saveGeneticReport", req -> saveReport(s, req));
        s.route("GET", "reports/dna/{file}", req -> file(s, "dna_report", req.get("file")));
        s.route("GET", "api/patients/getGeneticFoodReport/{patient_id}", req -> {
            Map<String, Object> report = report(s, req.get("patient_id"));
            if (report == null) return BackendServer.status(false, "Your DNA report is not ready yet");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pdfFileName", s.baseUrl() + "reports/dna/" + report.get("file"));
            for (String key : new String[]{"proteinDescription", "fatDescription", "calorieDescription", "protein_low",
                    "protein_upper", "fat_low", "fat_upper", "carb_low", "carb_upper"}) {
                result.put(key, report.get(key));
            }
            return BackendServer.ok("", "result", result);
        });
        s.route("GET", "api/patients/getFifteenNutrientsNew/{patient_id}", req -> {
            Map<String, Object> report = report(s, req.get("patient_id"));
            if (report == null) return BackendServer.status(false, "Your DNA report is not ready yet");
            List<Object> nutrients = new ArrayList<>();
            for (String[] n : NUTRIENTS) {
                nutrients.add(map("id", n[0], "name", n[1], "tendency", TENDENCIES[code(report, n[0]) - 1]));
            }
            List<Object> foods = new ArrayList<>();
            for (String[] f : FOODS) {
                Map<String, Object> food = food(report, f);
                food.put("id", f[0]);
                food.put("scaling", f[2]);
                food.put("food_category_ids", f[3]);
                foods.add(food);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("nutrientList", nutrients);
            result.put("foodList", foods);
            return BackendServer.ok("", "result", result);
        });
        s.route("GET", "api/patients/getFavouriteFoodList_new/{patient_id}", req -> {
            Map<String, Object> report = report(s, req.get("patient_id"));
            if (report == null) return BackendServer.status(false, "Your DNA report is not ready yet");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> row : rows(s, "dna_favourite", req.get("patient_id"))) {
                String[] f = catalogFood((String) row.get("food_id"));
                Map<String, Object> food = food(report, f);
                food.put("food_id", f[0]);
                food.put("scaling", Integer.parseInt(f[2]));
                out.add(food);
            }
            if (out.isEmpty()) return BackendServer.status(false, "No favourite food added yet");
            return BackendServer.ok("", "result", out);
        });
        s.route("POST", "api/patients/addFoodToFavourite", req -> {
            String patientId = req.get("patient_id");
            if (report(s, patientId) == null) return BackendServer.status(false, "Your DNA report is not ready yet");
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (JsonElement e : array(req, "foodList")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                if (catalogFood(id) == null) throw new IllegalArgumentException("Food not found");
                chosen.add(map("patient_id", patientId, "food_id", id));
            }
            // the list sent is the whole favourite list: foods not in it are no longer favourites
            List<Map<String, Object>> table = s.table("dna_favourite");
            synchronized (table) {
                table.removeIf(r -> patientId.equals(r.get("patient_id")));
                table.addAll(chosen);
            }
            return BackendServer.status(true, "Favourite food list updated");
        });
        s.route("POST", "api/patients/saveFoodToPlannerbydate", req -> {
            String patientId = req.get("patient_id");
            if (report(s, patientId) == null) return BackendServer.status(false, "Your DNA report is not ready yet");
            String date = date(req.get("date"));
            String meal = meal(req.get("food_time"));
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (JsonElement e : array(req, "foodList")) {
                JsonObject item = e.getAsJsonObject();
                String[] f = catalogFood(item.get("food_id").getAsString());
                if (f == null) throw new IllegalArgumentException("Food not found");
                Map<String, Object> row = planned(s, patientId, date, meal);
                row.put("food_id", f[0]);
                row.put("food_name", f[1]);
                row.put("scaling", item.get("scaling").getAsString());
                row.put("tendency", item.get("tendency").getAsString());
                row.put("selected_tendency", item.get("selected_tendency").getAsString());
                chosen.add(row);
            }
            // the ticked foods are the meal's whole choice from the favourites; custom foods stay
            List<Map<String, Object>> table = s.table("planner");
            synchronized (table) {
                table.removeIf(r -> patientId.equals(r.get("patient_id")) && date.equals(r.get("date"))
                        && meal.equals(r.get("food_time")) && !"".equals(r.get("food_id")));
                table.addAll(chosen);
            }
            return BackendServer.status(true, "Food planner updated");
        });
        s.route("POST", "api/patients/addcustomfood", req -> {
            String patientId = req.get("patient_id");
            s.patient(patientId);
            String name = req.get("food_name") == null ? "" : req.get("food_name").trim();
            if (name.isEmpty()) throw new IllegalArgumentException("Please enter food name");
            Map<String, Object> row = planned(s, patientId, date(req.get("date")), meal(req.get("meal_type")));
            row.put("food_id", "");
            row.put("food_name", name);
            row.put("scaling", "0");
            row.put("tendency", "");
            row.put("selected_tendency", "");
            s.table("planner").add(row);
            return BackendServer.status(true, "Custom food added to your planner");
        });
        s.route("POST", "api/patients/getFoodPlannerByDate", req -> {
            Map<String, Object> report = report(s, req.get("patient_id"));
            String date = date(req.get("date"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> row : rows(s, "planner", req.get("patient_id"))) {
                if (date.equals(row.get("date"))) out.add(plannedOut(report, row));
            }
            return BackendServer.ok("", "result", out);
        });
        s.route("POST", "api/patients/getFoodPlannerByDayNew", req -> {
            Map<String, Object> report = report(s, req.get("patient_id"));
            String day = req.get("day") == null ? "" : req.get("day");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> row : rows(s, "planner", req.get("patient_id"))) {
                if (day.equalsIgnoreCase((String) row.get("day"))) out.add(plannedOut(report, row));
            }
            if (out.isEmpty()) return BackendServer.status(false, "No food planned for " + day);
            return BackendServer.ok("", "result", out);
        });
        s.route("POST", "api/patients/getFoodPlanner", req -> {
            s.patient(req.get("patient_id"));
            // one entry per weekday and meal, naming all its planned foods
            Map<String, Map<String, Object>> byMeal = new LinkedHashMap<>();
            for (Map<String, Object> row : rows(s, "planner", req.get("patient_id"))) {
                String key = row.get("day") + "/" + row.get("food_time");
                Map<String, Object> entry = byMeal.get(key);
                if (entry == null) {
                    entry = map("food_id", row.get("food_id"), "day", row.get("day"), "scaling", row.get("scaling"),
                            "food", row.get("food_name"), "tendency", row.get("tendency"),
                            "food_time", row.get("food_time"), "selected_tendency", row.get("selected_tendency"));
                    byMeal.put(key, entry);
                } else {
                    entry.put("food", entry.get("food") + ", " + row.get("food_name"));
                }
            }
            return BackendServer.ok("", "result", new ArrayList<>(byMeal.values()));
        });
        for (String path : new String[]{"api/patients/deleteFoodDatewiseFoodPlanner/{id}", "api/patients/deletePlannerFood/{id}"}) {
            s.route("GET", path, req -> {
                boolean removed = s.table("planner").removeIf(r -> req.get("id").equals(r.get("id")));
                return BackendServer.status(removed, removed ? "Food removed from your planner" : "Food not found");
            });
        }
        s.route("GET", "api/patients/getPlannerReportDates/{patient_id}", req -> {
            s.patient(req.get("patient_id"));
            String today = BackendServer.today(0);
            String first = null;
            for (Map<String, Object> row : rows(s, "planner", req.get("patient_id"))) {
                String date = (String) row.get("date");
                if (date.compareTo(today) <= 0 && (first == null || date.compareTo(first) < 0)) first = date;
            }
            if (first == null) return BackendServer.status(false, "Plan your food to get your micronutrient report");
            return BackendServer.ok("", "result", map("start_date", first, "end_date", today));
        });
        s.route("POST", "api/patients/getPatientNutrientTendencyReportNew", req -> {
            Map<String, Object> report = report(s, req.get("patient_id"));
            if (report == null) return BackendServer.status(false, "Your DNA report is not ready yet");
            List<Map<String, Object>> week = week(s, req);
            if (week.isEmpty()) return BackendServer.status(false, "No food planned in this week");
            List<Object> out = new ArrayList<>();
            for (String[] n : NUTRIENTS) {
                int code = code(report, n[0]);
                int servings = 0;
                for (Map<String, Object> row : week) {
                    if (carries(catalogFood((String) row.get("food_id")), n[0])) servings++;
                }
                int[] target = TARGETS[code - 1];
                String text = servings < target[0] ? "Under Target" : servings > target[1] ? "Over Target" : "In Limit";
                out.add(map("id", n[0], "key", n[1].toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_"),
                        "name", n[1], "tendency", TENDENCIES[code - 1], "servings", target[0] + "-" + target[1],
                        "status", text.equals("In Limit") ? 1 : 0, "statusText", text));
            }
            return BackendServer.ok("", "result", out);
        });
        s.route("POST", "api/patients/getNutrientFoodScore", req -> {
            Map<String, Object> report = report(s, req.get("patient_id"));
            if (report == null) return BackendServer.status(false, "Your DNA report is not ready yet");
            int total = 0;
            for (Map<String, Object> row : week(s, req)) {
                total += score(report, catalogFood((String) row.get("food_id")));
            }
            return BackendServer.ok("", "total_nutrient_score", String.valueOf(total));
        });
        s.route("POST", "api/patients/weeklynutrienfoodlist", req -> {
            s.patient(req.get("patient_id"));
            String nutrientId = nutrientId(req.get("nutrient"));
            Map<String, Object> out = BackendServer.status(false, "");
            boolean any = false;
            for (DayOfWeek day : new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY, DayOfWeek.FRIDAY}) {
                List<Object> foods = new ArrayList<>();
                for (Map<String, Object> row : week(s, req)) {
                    if (LocalDate.parse((String) row.get("date")).getDayOfWeek() == day
                            && carries(catalogFood((String) row.get("food_id")), nutrientId)) {
                        foods.add(map("food_name", row.get("food_name"), "serving", row.get("scaling") + " serving",
                                "intake_quantity", MEALS[Integer.parseInt((String) row.get("food_time")) - 1]));
                    }
                }
                any |= !foods.isEmpty();
                out.put(day.getDisplayName(TextStyle.FULL, Locale.US), foods);
            }
            out.put("status", any);
            out.put("message", any ? "" : "No food with " + req.get("nutrient") + " in this week");
            return out;
        });
        s.route("POST", "api/patients/nutrientFoodlist", req -> {
            String id = req.get("id");
            StringBuilder foods = new StringBuilder();
            for (String[] f : FOODS) {
                if (carries(f, id)) foods.append(f[1]).append(", ");
            }
            if (foods.length() == 0) return BackendServer.status(false, "No food found");
            return BackendServer.ok("", "result", foods.toString());
        });
        s.route("POST", "api/doctors/addebook", req -> {
            String name = req.get("ebook_name") == null ? "" : req.get("ebook_name").trim();
            if (name.isEmpty()) throw new IllegalArgumentException("Book name is required");
            String id = s.newId();
            String desc = req.get("ebook_desc") == null ? "" : req.get("ebook_desc");
            String text = req.get("text") == null ? desc : req.get("text");
            s.table("library").add(map("id", id, "ebook_name", name, "ebook_desc", desc,
                    "ebook_file", "ebooks/" + id + ".pdf", "file", id + ".pdf", "pdf", pdf(name, text)));
            return BackendServer.ok("Book added", "result", map("ebook_file", "ebooks/" + id + ".pdf"));
        });
        s.route("GET", "api/patients/getebooks", req -> {
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> table = s.table("library");
            synchronized (table) {
                for (Map<String, Object> book : table) {
                    out.add(map("ebook_name", book.get("ebook_name"), "ebook_desc", book.get("ebook_desc"),
                            "ebook_file", book.get("ebook_file")));
                }
            }
            return BackendServer.ok("", "result", out);
        });
        s.route("GET", "ebooks/{file}", req -> file(s, "library", req.get("file")));
    }

    /** The clinic's genetic result: tendencies by nutrient name, macro ranges and descriptions. */
    private static Object saveReport(BackendServer s, BackendServer.Req req) {
        String patientId = req.get("patient_id");
        Map<String, Object> patient = s.patient(patientId);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("patient_id", patientId);
        JsonObject given = req.json != null && req.json.isJsonObject() && req.json.getAsJsonObject().has("nutrients")
                ? req.json.getAsJsonObject().getAsJsonObject("nutrients") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : given.entrySet()) {
            if (nutrientId(e.getKey()) == null) throw new IllegalArgumentException("Unknown nutrient " + e.getKey());
            if (tendencyCode(e.getValue().getAsString()) == 0) {
                throw new IllegalArgumentException("Tendency of " + e.getKey() + " must be LOW, BELOW AVERAGE or NORMAL");
            }
        }
        StringBuilder lines = new StringBuilder();
        for (String[] n : NUTRIENTS) {
            // a nutrient the test does not flag has a normal tendency
            String tendency = given.has(n[1]) ? given.get(n[1]).getAsString().toUpperCase(Locale.US) : "NORMAL";
            report.put("tendency_" + n[0], tendencyCode(tendency));
            lines.append(n[1]).append(": ").append(tendency).append('\n');
        }
        for (String key : new String[]{"protein_low", "protein_upper", "fat_low", "fat_upper", "carb_low", "carb_upper"}) {
            String value = req.get(key);
            try {
                Float.parseFloat(value);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(key + " must be a number");
            }
            report.put(key, value);
        }
        for (String key : new String[]{"proteinDescription", "fatDescription", "calorieDescription"}) {
            report.put(key, req.get(key) == null ? "" : req.get(key));
        }
        report.put("file", patientId + ".pdf");
        report.put("pdf", pdf("DNA report of " + patient.get("full_name") + " (" + patientId + ")",
                "Protein " + report.get("protein_low") + "-" + report.get("protein_upper") + "%\nFat "
                        + report.get("fat_low") + "-" + report.get("fat_upper") + "%\nCarbohydrate "
                        + report.get("carb_low") + "-" + report.get("carb_upper") + "%\n" + lines));
        List<Map<String, Object>> table = s.table("dna_report");
        synchronized (table) {
            table.removeIf(r -> patientId.equals(r.get("patient_id")));
            table.add(report);
        }
        patient.put("dna_flag", true);
        s.say("DNA report ready for " + patientId);
        return BackendServer.status(true, "DNA report saved");
    }

    private static Map<String, Object> report(BackendServer s, String patientId) {
        s.patient(patientId);
        List<Map<String, Object>> rows = rows(s, "dna_report", patientId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A copy of the table's rows of one patient. */
    private static List<Map<String, Object>> rows(BackendServer s, String table, String patientId) {
        List<Map<String, Object>> list = s.table(table);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (list) {
            for (Map<String, Object> row : list) {
                if (patientId != null && patientId.equals(row.get("patient_id"))) out.add(row);
            }
        }
        return out;
    }

    /** The planned foods of a from_date..to_date range (the app may send the dates with spaces). */
    private static List<Map<String, Object>> week(BackendServer s, BackendServer.Req req) {
        String from = date(req.get("from_date"));
        String to = date(req.get("to_date"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows(s, "planner", req.get("patient_id"))) {
            String date = (String) row.get("date");
            if (!"".equals(row.get("food_id")) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) out.add(row);
        }
        return out;
    }

    private static Map<String, Object> planned(BackendServer s, String patientId, String date, String meal) {
        s.patient(patientId);
        return map("id", s.newId(), "patient_id", patientId, "date", date,
                "day", LocalDate.parse(date).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US).toLowerCase(Locale.US),
                "food_time", meal);
    }

    private static Map<String, Object> plannedOut(Map<String, Object> report, Map<String, Object> row) {
        String[] f = catalogFood((String) row.get("food_id"));
        Map<String, Object> out = map("id", row.get("id"), "food_id", row.get("food_id"), "food_name", row.get("food_name"),
                "day", row.get("day"), "date", row.get("date"), "scaling", row.get("scaling"), "tendency", row.get("tendency"),
                "food_time", row.get("food_time"), "selected_tendency", row.get("selected_tendency"));
        out.put("food_categories", f == null ? "" : categories(f));
        out.put("food_score", f == null || report == null ? 0 : score(report, f));
        return out;
    }

    /** A catalogue food as the patient sees it: name, categories, tendency codes and score. */
    private static Map<String, Object> food(Map<String, Object> report, String[] f) {
        Set<String> codes = new LinkedHashSet<>();
        for (String id : f[3].split(",")) codes.add(String.valueOf(code(report, id)));
        return map("food_name", f[1], "food_categories", categories(f), "tendency", String.join(",", codes),
                "food_score", score(report, f));
    }

    /** 3 points for each carried nutrient of LOW tendency, 2 for BELOW AVERAGE, 1 for NORMAL. */
    private static int score(Map<String, Object> report, String[] f) {
        int score = 0;
        if (f != null) {
            for (String id : f[3].split(",")) score += 4 - code(report, id);
        }
        return score;
    }

    private static String categories(String[] f) {
        List<String> names = new ArrayList<>();
        for (String id : f[3].split(",")) names.add(NUTRIENTS[Integer.parseInt(id) - 1][1]);
        return String.join(",", names);
    }

    private static int code(Map<String, Object> report, String nutrientId) {
        return (Integer) report.get("tendency_" + nutrientId);
    }

    private static int tendencyCode(String tendency) {
        for (int i = 0; i < TENDENCIES.length; i++) {
            if (TENDENCIES[i].equalsIgnoreCase(tendency)) return i + 1;
        }
        return 0;
    }

    private static boolean carries(String[] food, String nutrientId) {
        return food != null && nutrientId != null && List.of(food[3].split(",")).contains(nutrientId);
    }

    private static String[] catalogFood(String id) {
        for (String[] f : FOODS) {
            if (f[0].equals(id)) return f;
        }
        return null;
    }

    private static String nutrientId(String name) {
        for (String[] n : NUTRIENTS) {
            if (n[1].equalsIgnoreCase(name == null ? "" : name.trim())) return n[0];
        }
        return null;
    }

    private static String date(String value) {
        try {
            return LocalDate.parse(value == null ? "" : value.trim()).toString();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Please select a date");
        }
    }

    private static String meal(String value) {
        if (!"1".equals(value) && !"2".equals(value) && !"3".equals(value)) {
            throw new IllegalArgumentException("Please select breakfast, lunch or dinner");
        }
        return value;
    }

    private static JsonArray array(BackendServer.Req req, String key) {
        if (req.json == null || !req.json.isJsonObject() || !req.json.getAsJsonObject().has(key)) {
            throw new IllegalArgumentException("Please select food");
        }
        return req.json.getAsJsonObject().getAsJsonArray(key);
    }

    private static Object file(BackendServer s, String table, String name) {
        List<Map<String, Object>> list = s.table(table);
        synchronized (list) {
            for (Map<String, Object> row : list) {
                if (name.equals(row.get("file"))) return new BackendServer.Page((byte[]) row.get("pdf"), "application/pdf");
            }
        }
        throw new IllegalArgumentException("File not found");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    /** A one-page PDF with a title and lines of text. */
    static byte[] pdf(String title, String text) {
        StringBuilder content = new StringBuilder("BT /F1 16 Tf 50 790 Td 20 TL (").append(escape(title)).append(") Tj /F1 11 Tf");
        for (String line : text.split("\n")) content.append(" T* (").append(escape(line)).append(") Tj");
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String line) {
        return line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
