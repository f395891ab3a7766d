/*
 * Part of the backend stand-in (see BackendServer): water, weight, workout and overdue logs.
 * Tables: "water" (one row per entry), "weight" (one row per day), "workout" (one row per entry);
 * overdue is worked out from those and the "food", "drops" and "salt" tables.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

final class LogEndpoints {

    /** The day's water limit the app checks (oz). */
    static final int WATER_GOAL = 100;
    static final String[] MUSCLE_GROUPS = {"Chest", "Back", "Shoulders", "Arms", "Legs", "Core"};

    private LogEndpoints() {
    }

    static void register(BackendServer s) {
        // water
        s.route("POST", "api/patients/maint_addwater", req -> {
            String patientId = patientId(s, req);
            double qty = positive(req.get("water_qty"), "Please enter water quantity.");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.newId());
            row.put("patient_id", patientId);
            row.put("visit_id", req.get("visit_id"));
            row.put("daily_date", date(req.get("daily_date")));
            row.put("time", req.get("time"));
            row.put("water_qty", number(qty));
            s.table("water").add(row);
            return BackendServer.status(true, "Water added successfully");
        });
        s.route("GET", "api/patients/maint_getwaterhistory/{patient_id}", req -> {
            String patientId = patientId(s, req);
            Map<String, List<Map<String, Object>>> days = byDay(rows(s, "water", r -> patientId.equals(r.get("patient_id"))));
            List<Map<String, Object>> result = new ArrayList<>();
            days.forEach((day, entries) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", entries.get(0).get("id"));
                row.put("daily_date", day);
                row.put("water_qty", number(entries.stream().mapToDouble(e -> Double.parseDouble((String) e.get("water_qty"))).sum()));
                row.put("todays_quota", String.valueOf(WATER_GOAL));
                result.add(row);
            });
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/maint_getwaterbydate", req -> {
            String patientId = patientId(s, req);
            String day = date(req.get("daily_date"));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> r : rows(s, "water", r -> patientId.equals(r.get("patient_id")) && day.equals(r.get("daily_date")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", r.get("id"));
                row.put("time", r.get("time"));
                row.put("water_qty", r.get("water_qty"));
                result.add(row);
            }
            Map<String, Object> out = BackendServer.ok("", "result", result);
            out.put("watergoal", WATER_GOAL);
            return out;
        });
        s.route("POST", "api/patients/maint_deletewater", req -> {
            String patientId = patientId(s, req);
            String waterId = req.get("water_id");
            String day = req.get("daily_date");
            if (waterId == null && day == null) throw new IllegalArgumentException("Nothing to delete");
            boolean removed;
            List<Map<String, Object>> water = s.table("water");
            synchronized (water) {
                removed = water.removeIf(r -> patientId.equals(r.get("patient_id"))
                        && (waterId != null ? waterId.equals(r.get("id")) : day.equals(r.get("daily_date"))));
            }
            return BackendServer.status(removed, removed ? "Water entry deleted" : "Water entry not found");
        });
        s.route("POST", "api/patients/maint_updatewater", req -> {
            String patientId = patientId(s, req);
            double qty = positive(req.get("water_qty"), "Please enter water quantity.");
            Map<String, Object> row = one(s, "water", req.get("water_id"), patientId, "Water entry not found");
            row.put("water_qty", number(qty));
            return BackendServer.status(true, "Water updated successfully");
        });

        // weight
        s.route("POST", "api/patients/maint_getdailyweight", req -> {
            String patientId = patientId(s, req);
            String day = date(req.get("daily_date"));
            Map<String, Object> row = weightOf(s, patientId, day);
            if (row == null) return BackendServer.status(false, "No weight logged for this day");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("weight", row.get("weight"));
            // no photo: no address at all (the app loads whatever address it is given)
            String photo = (String) row.get("weight_img");
            result.put("weight_img", photo.isEmpty() ? null : photo);
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/maint_adddailyweight", req -> {
            String patientId = patientId(s, req);
            double weight = positive(req.get("weight"), "Please add a proper weight");
            String day = date(req.get("daily_date"));
            Map<String, Object> row = weightOf(s, patientId, day);
            boolean update = row != null;
            if (!update) {
                row = new LinkedHashMap<>();
                row.put("id", s.newId());
                row.put("patient_id", patientId);
                row.put("daily_date", day);
                row.put("weight_img", "");
                s.table("weight").add(row);
            }
            row.put("visit_id", req.get("visit_id"));
            row.put("weight", number(weight));
            String photo = req.get("weight_img");
            if (photo != null && !photo.isEmpty()) row.put("weight_img", s.baseUrl() + "images/" + photo);
            return BackendServer.status(true, update ? "Weight updated successfully" : "Weight added successfully");
        });
        s.route("GET", "api/patients/maint_getweighthistory/{patient_id}", req -> {
            String patientId = patientId(s, req);
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> r : rows(s, "weight", r -> patientId.equals(r.get("patient_id")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"id", "daily_date", "weight", "weight_img"}) row.put(key, r.get(key));
                result.add(row);
            }
            result.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("daily_date")).reversed());
            return BackendServer.ok("", "result", result);
        });

        // workout
        s.route("GET", "api/patients/getmuscleGroup", req -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int i = 0; i < MUSCLE_GROUPS.length; i++) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("id", String.valueOf(i + 1));
                group.put("name", MUSCLE_GROUPS[i]);
                groups.add(group);
            }
            return BackendServer.ok("", "muscleGroup", groups);
        });
        s.route("GET", "api/patients/maint_getexercisehistory/{patient_id}", req -> {
            String patientId = patientId(s, req);
            List<Map<String, Object>> result = new ArrayList<>();
            byDay(rows(s, "workout", r -> patientId.equals(r.get("patient_id")))).forEach((day, entries) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("daily_date", day);
                row.put("minutes", String.valueOf(entries.stream().mapToInt(e -> Integer.parseInt((String) e.get("minutes"))).sum()));
                result.add(row);
            });
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/maint_addexcercise", req -> {
            String patientId = patientId(s, req);
            String id = req.get("id");
            Map<String, Object> row = id == null || id.isEmpty() ? new LinkedHashMap<>()
                    : one(s, "workout", id, patientId, "Workout not found");
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("daily_date", date(req.get("daily_date")));
            if ("2".equals(req.get("exercise_type"))) {
                int group = whole(req.get("muscle_group"), "Please choose a muscle group");
                if (group > MUSCLE_GROUPS.length) throw new IllegalArgumentException("Please choose a muscle group");
                values.put("exercise_type", "2");
                values.put("minutes", "0");
                values.put("intensity", "");
                values.put("muscle_group_name", MUSCLE_GROUPS[group - 1]);
                values.put("sets", String.valueOf(whole(req.get("sets"), "Please set the value for sets and reps")));
                values.put("reps", String.valueOf(whole(req.get("reps"), "Please set the value for sets and reps")));
            } else {
                values.put("exercise_type", "1");
                values.put("minutes", String.valueOf(whole(req.get("minutes"), "Please add workout time.")));
                values.put("intensity", req.get("intensity") == null ? "" : req.get("intensity"));
                values.put("muscle_group_name", null);
                values.put("sets", "0");
                values.put("reps", "0");
            }
            row.putAll(values);
            if (!row.containsKey("id")) {
                row.put("id", s.newId());
                row.put("patient_id", patientId);
                s.table("workout").add(row);
                return BackendServer.status(true, "Workout added successfully");
            }
            return BackendServer.status(true, "Workout updated successfully");
        });
        s.route("POST", "api/patients/maint_exerciseHistoryByDate", req -> {
            String patientId = patientId(s, req);
            String day = date(req.get("daily_date"));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> r : rows(s, "workout", r -> patientId.equals(r.get("patient_id")) && day.equals(r.get("daily_date")))) {
                Map<String, Object> row = new LinkedHashMap<>(r);
                row.remove("patient_id");
                result.add(row);
            }
            if (result.isEmpty()) return BackendServer.status(false, "No workout logged for this day");
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/maint_deleteexercise", req -> {
            String patientId = patientId(s, req);
            Map<String, Object> row = one(s, "workout", req.get("id"), patientId, "Workout not found");
            s.table("workout").remove(row);
            return BackendServer.status(true, "Workout deleted successfully");
        });

        // overdue: a day is overdue while its water, weight or food is not logged
        s.route("POST", "api/patients/maint_getoverduehistory", req -> {
            String patientId = patientId(s, req);
            String day = req.get("daily_date");
            if (day != null) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("daily_date", date(day));
                for (String table : new String[]{"water", "weight", "food", "drops", "salt"}) {
                    result.put(table, logged(s, table, patientId, date(day)));
                }
                return BackendServer.ok("", "result", result);
            }
            List<Map<String, Object>> result = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar c = Calendar.getInstance();
            String start = (String) s.patient(patientId).get("maintenance_start_date");
            for (String d = format.format(c.getTime()); start != null && d.compareTo(start) >= 0; d = format.format(c.getTime())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("daily_date", d);
                row.put("value", !(logged(s, "water", patientId, d) && logged(s, "weight", patientId, d) && logged(s, "food", patientId, d)));
                result.add(row);
                c.add(Calendar.DAY_OF_YEAR, -1);
            }
            return BackendServer.ok("", "result", result);
        });
    }

    private static String patientId(BackendServer s, BackendServer.Req req) {
        String id = req.get("patient_id");
        s.patient(id);
        return id;
    }

    /** A copy of the table's matching rows, in the order they were stored. */
    private static List<Map<String, Object>> rows(BackendServer s, String table, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> list = s.table(table);
        synchronized (list) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : list) if (which.test(r)) out.add(r);
            return out;
        }
    }

    /** Rows grouped by daily_date, newest day first. */
    private static Map<String, List<Map<String, Object>>> byDay(List<Map<String, Object>> rows) {
        Map<String, List<Map<String, Object>>> days = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> r : rows) days.computeIfAbsent((String) r.get("daily_date"), k -> new ArrayList<>()).add(r);
        return days;
    }

    private static Map<String, Object> one(BackendServer s, String table, String id, String patientId, String missing) {
        List<Map<String, Object>> found = rows(s, table, r -> patientId.equals(r.get("patient_id")) && r.get("id").equals(id));
        if (found.isEmpty()) throw new IllegalArgumentException(missing);
        return found.get(0);
    }

    private static Map<String, Object> weightOf(BackendServer s, String patientId, String day) {
        List<Map<String, Object>> found = rows(s, "weight", r -> patientId.equals(r.get("patient_id")) && day.equals(r.get("daily_date")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean logged(BackendServer s, String table, String patientId, String day) {
        // the food log keeps its day under "date", the other logs under "daily_date"
        return !rows(s, table, r -> patientId.equals(r.get("patient_id"))
                && (day.equals(r.get("daily_date")) || day.equals(r.get("date")))).isEmpty();
    }

    private static String date(String value) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            return format.format(format.parse(value));
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid date");
        }
    }

    private static double positive(String value, String message) {
        try {
            double d = Double.parseDouble(value);
            if (d > 0) return d;
        } catch (Exception ignored) {
            // refused below
        }
        throw new IllegalArgumentException(message);
    }

    private static int whole(String value, String message) {
        try {
            int i = Integer.parseInt(value);
            if (i > 0) return i;
        } catch (Exception ignored) {
            // refused below
        }
        throw new IllegalArgumentException(message);
    }

    /** 24.0 as "24", 24.5 as "24.5". */
    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
