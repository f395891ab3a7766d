/*
 * Part of the backend stand-in (see BackendServer): the program package purchase in the trial, the legacy home, feedback, health report, physique, hydration, salt and drops.
 * Tables: "packages" (the clinic's program packages), "purchases" (one row per package bought),
 * "exit_surveys", "salt" (one row per patient, visit and day), "drops" (the same, four formulas);
 * it reads "weight", "water", "food", "conversation" and the body readings in "reports" (one row per reading:
 * csv_date, weight, body_fat_percent, body_fat_mass, fat_free_mass, body_water_percent,
 * muscle_mass, bone_mass, physique_rating).
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class ProgramEndpoints {

    static final String[] FORMULAS = {"boostenergy", "detox", "weightmgt", "weightmgttongue"};
    private static final long DAY = 86400000L;

    /** Card payments the real server takes through Stripe; none is taken here unless a test says so. */
    static volatile boolean paymentsTaken = false;

    private ProgramEndpoints() {
    }

    static void register(BackendServer s) {
        addPackage(s, "Fat loss program: 30 days", "199", 30);
        addPackage(s, "Fat loss program: 90 days", "499", 90);

        s.route("GET", "api/patients/getpackages", req -> BackendServer.ok("", "packages", rows(s, "packages", r -> true)));
        s.route("POST", "api/patients/purchasepackage", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            List<Map<String, Object>> found = rows(s, "packages", r -> r.get("id").equals(req.get("package_id")));
            if (found.isEmpty()) throw new IllegalArgumentException("Package not found");
            Map<String, Object> pkg = found.get(0);
            if (!amount(req.get("pay_amount")).equals(amount((String) pkg.get("package_amount")))) {
                throw new IllegalArgumentException("The amount does not match the package");
            }
            checkCard(req);
            if (!paymentsTaken) return BackendServer.status(false, "The card was not charged: payments are not taken here");
            // the program goes on from its start; the package's days are added to what is left of it
            String from = later((String) p.get("app_expiry_date"), BackendServer.today(0));
            String to = plusDays(from, ((Number) pkg.get("days")).intValue());
            p.put("app_expiry_date", to);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.newId());
            row.put("patient_id", p.get("patient_id"));
            row.put("package_id", pkg.get("id"));
            row.put("package_title", pkg.get("package_title"));
            row.put("amount", pkg.get("package_amount"));
            row.put("from_date", from);
            row.put("to_date", to);
            row.put("created_date", BackendServer.now());
            s.table("purchases").add(row);
            s.say("package " + pkg.get("id") + " bought by " + p.get("patient_id"));
            return BackendServer.ok("Package purchased successfully", "details", dates(p));
        });
        s.route("POST", "api/patients/updateDeliveryFlag", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            if (!"1".equals(req.get("delivery_flag"))) throw new IllegalArgumentException("Invalid delivery flag");
            // the kit is here: the program starts again today, as long as it was
            long length = days((String) p.get("app_book_date"), (String) p.get("app_expiry_date"));
            p.put("delivery_flag", "1");
            p.put("app_book_date", BackendServer.today(0));
            p.put("app_expiry_date", BackendServer.today((int) length));
            return BackendServer.ok("Program started", "data", dates(p));
        });
        s.route("POST", "api/patients/new_dashboard", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            String id = (String) p.get("patient_id");
            String day = date(req.get("daily_date"));
            Map<String, Object> r = new LinkedHashMap<>(dates(p));
            // the coach's chat messages not read yet
            r.put("read_status", String.valueOf(rows(s, "conversation", m -> id.equals(m.get("patient_id"))
                    && !"null".equals(m.get("user_id")) && "0".equals(m.get("read_status"))).size()));
            r.put("delivery_flag", p.getOrDefault("delivery_flag", "0"));
            r.put("confetti_visceral", "1".equals(p.get("confetti_visceral_flg")));
            r.put("exit_survey", !rows(s, "exit_surveys", e -> id.equals(e.get("patient_id"))).isEmpty());
            if (day.compareTo((String) p.get("app_expiry_date")) > 0) {
                Map<String, Object> ended = BackendServer.status(false, "Your program has ended.");
                ended.put("result", List.of(r));
                return ended;
            }
            List<Map<String, Object>> weights = rows(s, "weight", w -> id.equals(w.get("patient_id")) && day.compareTo((String) w.get("daily_date")) >= 0);
            weights.sort(Comparator.comparing(w -> (String) w.get("daily_date")));
            // the last weight logged, else the one the patient started with
            Object last = weights.isEmpty() ? p.get("weight") : weights.get(weights.size() - 1).get("weight");
            List<Map<String, Object>> seven = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                String d = plusDays(day, -i);
                Object known = p.get("weight");
                for (Map<String, Object> w : weights) if (d.compareTo((String) w.get("daily_date")) >= 0) known = w.get("weight");
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("daily_date", d);
                point.put("weight", (int) Math.round(number(known)));
                seven.add(point);
            }
            r.put("sevendaysweights", seven);
            r.put("last_weight", last);
            r.put("goal_weight", p.get("goal_weight"));
            int overdue = 0;
            for (String d = (String) p.get("app_book_date"); d.compareTo(day) < 0; d = plusDays(d, 1)) {
                if (!logged(s, "water", id, d) || !logged(s, "weight", id, d) || !logged(s, "food", id, d)) overdue++;
            }
            r.put("over_due_days", overdue);
            r.put("days_left_to_expiry", days(day, (String) p.get("app_expiry_date")));
            Map<String, Object> reading = latestReading(s, id, day);
            r.put("physique_rating", reading == null || text(reading.get("physique_rating")) == null ? "" : text(reading.get("physique_rating")));
            double water = 0;
            for (Map<String, Object> w : rows(s, "water", w -> id.equals(w.get("patient_id")) && day.equals(w.get("daily_date")))) {
                water += number(w.get("water_qty"));
            }
            r.put("todays_water", water == Math.rint(water) ? String.valueOf((long) water) : String.valueOf(water));
            Map<String, Object> percent = new LinkedHashMap<>();
            long meals = rows(s, "food", f -> id.equals(f.get("patient_id")) && (day.equals(f.get("date")) || day.equals(f.get("daily_date"))))
                    .stream().map(f -> f.get("food_time")).distinct().count();
            percent.put("food_percentage", (int) (Math.min(meals, 3) * 100 / 3));
            Map<String, Object> drops = one(s, "drops", p, day);
            int ticked = 0;
            for (String f : FORMULAS) if (drops != null && "1".equals(drops.get(f))) ticked++;
            percent.put("drop_percentage", ticked * 100 / FORMULAS.length);
            Map<String, Object> salt = one(s, "salt", p, day);
            percent.put("salt_percentage", salt != null && "1".equals(salt.get("salt")) ? 100 : 0);
            r.put("daily_percentage", percent);
            return BackendServer.ok("", "result", List.of(r));
        });
        s.route("POST", "api/patients/add_exit_survey", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.newId());
            row.put("patient_id", p.get("patient_id"));
            for (String key : new String[]{"blood_pressure", "cholesterol", "diabetes", "thyroid"}) {
                String v = req.get(key);
                if (!"1".equals(v) && !"0".equals(v)) throw new IllegalArgumentException("Invalid answer for " + key);
                row.put(key, v);
            }
            row.put("message", req.get("message") == null ? "" : req.get("message"));
            row.put("created_date", BackendServer.now());
            s.table("exit_surveys").add(row);
            return BackendServer.status(true, "Thank you for your feedback");
        });

        s.route("POST", "api/patients/gethealthreport", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            String id = (String) p.get("patient_id");
            String day = date(req.get("date"));
            List<Map<String, Object>> readings = rows(s, "reports", r -> id.equals(r.get("patient_id")) && day.equals(readingDay(r)));
            List<Map<String, Object>> weights = rows(s, "weight", w -> id.equals(w.get("patient_id")) && day.equals(w.get("daily_date")));
            if (readings.isEmpty() && weights.isEmpty()) return BackendServer.status(false, "No health report for this day");
            Map<String, Object> reading = readings.isEmpty() ? Map.of() : readings.get(readings.size() - 1);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("weight", weights.isEmpty() ? text(reading.get("weight")) : text(weights.get(0).get("weight")));
            result.put("height", text(p.get("height")));
            for (String key : new String[]{"fat_free_mass", "body_fat_percent", "body_fat_mass", "body_water_percent", "muscle_mass", "bone_mass"}) {
                result.put(key, text(reading.get(key)));
            }
            return BackendServer.ok("Health report for " + day, "result", result);
        });
        s.route("GET", "api/patients/gethyderationhthistory/{patient_id}", req -> {
            String id = (String) s.patient(req.get("patient_id")).get("patient_id");
            Map<String, Map<String, Object>> byDay = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> r : rows(s, "reports", r -> id.equals(r.get("patient_id")) && r.get("body_water_percent") != null)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("daily_date", readingDay(r));
                row.put("body_water_percent", text(r.get("body_water_percent")));
                byDay.put(readingDay(r), row);
            }
            return BackendServer.ok("", "result", new ArrayList<>(byDay.values()));
        });

        // salt: the history read and the save share the path; a save carries daily_date and salt
        s.route("POST", "api/patients/adddailysalt", req -> {
            Map<String, Object> p = visit(s, req);
            String message = "";
            if (req.get("daily_date") != null || req.get("salt") != null) {
                String day = pastDate(req.get("daily_date"));
                String salt = req.get("salt");
                if (!"1".equals(salt) && !"0".equals(salt)) throw new IllegalArgumentException("Invalid salt value");
                upsert(s, "salt", p, day).put("salt", salt);
                message = "Salt intake saved";
            }
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> r : newestFirst(ofVisit(s, "salt", p))) {
                result.add(pick(r, "id", "daily_date", "salt"));
            }
            return BackendServer.ok(message, "result", result);
        });

        // drops: the day's read and the save share the path; a save carries the four formulas
        s.route("POST", "api/patients/adddailydrops", req -> {
            Map<String, Object> p = visit(s, req);
            String day = date(req.get("daily_date"));
            boolean save = false;
            for (String f : FORMULAS) save |= req.get(f) != null;
            if (save) {
                pastDate(day);
                Map<String, Object> row = upsert(s, "drops", p, day);
                for (String f : FORMULAS) row.put(f, flag(req.get(f)));
            }
            Map<String, Object> row = one(s, "drops", p, day);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", row == null ? "" : row.get("id"));
            result.put("patient_id", p.get("patient_id"));
            result.put("visit_id", req.get("visit_id"));
            result.put("daily_date", day);
            for (String f : FORMULAS) result.put(f, row == null ? "0" : row.get(f));
            return BackendServer.ok(save ? "Drop intake saved" : "", "result", result);
        });
        s.route("POST", "api/patients/getindividualdropshistory", req -> {
            Map<String, Object> p = visit(s, req);
            String formula = formula(req.get("itemname"));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> r : newestFirst(ofVisit(s, "drops", p))) {
                result.add(pick(r, "id", "daily_date", formula));
            }
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/updatedailydrop", req -> {
            Map<String, Object> p = visit(s, req);
            String formula = formula(req.get("itemname"));
            String day = pastDate(req.get("daily_date"));
            String value = flag(req.get("itemvalue"));
            Map<String, Object> row = upsert(s, "drops", p, day);
            for (String f : FORMULAS) row.putIfAbsent(f, "0");
            row.put(formula, value);
            return BackendServer.status(true, "Drop intake updated");
        });
    }

    private static void addPackage(BackendServer s, String title, String amount, int days) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", s.newId());
        row.put("package_title", title);
        row.put("package_amount", amount);
        row.put("days", days);
        s.table("packages").add(row);
    }

    private static void checkCard(BackendServer.Req req) {
        String number = req.get("cr_cardnumber") == null ? "" : req.get("cr_cardnumber").replace(" ", "");
        int month = -1;
        int year = -1;
        try {
            month = Integer.parseInt(req.get("cr_expirymonth"));
            year = Integer.parseInt(req.get("cr_expiryyear"));
        } catch (Exception ignored) {
            // refused below
        }
        if (year >= 0 && year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        boolean expired = year < now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && month < now.get(Calendar.MONTH) + 1);
        String cvc = req.get("cr_cvc") == null ? "" : req.get("cr_cvc");
        if (!number.matches("\\d{12,19}") || month < 1 || month > 12 || expired || !cvc.matches("\\d{3,4}")) {
            throw new IllegalArgumentException("Invalid card details");
        }
    }

    private static Map<String, Object> dates(Map<String, Object> p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("app_book_date", p.get("app_book_date"));
        d.put("app_expiry_date", p.get("app_expiry_date"));
        return d;
    }

    /** The patient of a salt or drops request; its visit id must be the patient's. */
    private static Map<String, Object> visit(BackendServer s, BackendServer.Req req) {
        Map<String, Object> p = s.patient(req.get("patient_id"));
        if (!String.valueOf(p.get("visit_id")).equals(req.get("visit_id"))) throw new IllegalArgumentException("Visit not found");
        return p;
    }

    private static List<Map<String, Object>> ofVisit(BackendServer s, String table, Map<String, Object> p) {
        return rows(s, table, r -> p.get("patient_id").equals(r.get("patient_id")) && p.get("visit_id").equals(r.get("visit_id")));
    }

    private static Map<String, Object> one(BackendServer s, String table, Map<String, Object> p, String day) {
        List<Map<String, Object>> found = rows(s, table, r -> p.get("patient_id").equals(r.get("patient_id"))
                && p.get("visit_id").equals(r.get("visit_id")) && day.equals(r.get("daily_date")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static Map<String, Object> upsert(BackendServer s, String table, Map<String, Object> p, String day) {
        List<Map<String, Object>> list = s.table(table);
        synchronized (list) {
            Map<String, Object> row = one(s, table, p, day);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("id", s.newId());
                row.put("patient_id", p.get("patient_id"));
                row.put("visit_id", p.get("visit_id"));
                row.put("daily_date", day);
                row.put("created_date", BackendServer.now());
                list.add(row);
            }
            row.put("updated_date", BackendServer.now());
            return row;
        }
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("daily_date")).reversed());
        return rows;
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) out.put(key, row.get(key) == null ? "0" : row.get(key));
        return out;
    }

    private static Map<String, Object> latestReading(BackendServer s, String id, String day) {
        Map<String, Object> latest = null;
        for (Map<String, Object> r : rows(s, "reports", r -> id.equals(r.get("patient_id")) && readingDay(r) != null && day.compareTo(readingDay(r)) >= 0)) {
            if (latest == null || readingDay(r).compareTo(readingDay(latest)) >= 0) latest = r;
        }
        return latest;
    }

    /** The yyyy-MM-dd day of a body reading. */
    private static String readingDay(Map<String, Object> r) {
        Object d = r.get("csv_date") != null ? r.get("csv_date") : r.get("daily_date");
        return d == null || String.valueOf(d).length() < 10 ? null : String.valueOf(d).substring(0, 10);
    }

    private static List<Map<String, Object>> rows(BackendServer s, String table, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> list = s.table(table);
        synchronized (list) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : list) if (which.test(r)) out.add(r);
            return out;
        }
    }

    private static boolean logged(BackendServer s, String table, String id, String day) {
        return !rows(s, table, r -> id.equals(r.get("patient_id")) && (day.equals(r.get("daily_date")) || day.equals(r.get("date")))).isEmpty();
    }

    private static String formula(String name) {
        for (String f : FORMULAS) if (f.equals(name)) return f;
        throw new IllegalArgumentException("Unknown drop formula");
    }

    private static String flag(String value) {
        if (value == null || "0".equals(value)) return "0";
        if ("1".equals(value)) return "1";
        throw new IllegalArgumentException("Invalid drop value");
    }

    private static String text(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? null : String.valueOf(value);
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (Exception e) {
            return 0;
        }
    }

    private static String amount(String value) {
        try {
            return new java.math.BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid amount");
        }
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

    /** A valid day that is not in the future. */
    private static String pastDate(String value) {
        String day = date(value);
        if (day.compareTo(BackendServer.today(0)) > 0) throw new IllegalArgumentException("The day has not come yet");
        return day;
    }

    private static String later(String a, String b) {
        return a != null && a.compareTo(b) > 0 ? a : b;
    }

    static String plusDays(String day, int n) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(day));
            c.add(Calendar.DAY_OF_YEAR, n);
            return format.format(c.getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid date");
        }
    }

    private static long days(String from, String to) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date a = format.parse(from);
            Date b = format.parse(to);
            return Math.round((b.getTime() - a.getTime()) / (double) DAY);
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid program dates");
        }
    }
}
