/*
 * Part of the backend stand-in (see BackendServer): the dashboard, maintenance home, profile, notifications, reminders and push messages.
 *
 * The program gates answer from the patient's stored program (maintenance_start_date and
 * maintenance_app_expiry_date for app type "70", app_book_date and app_expiry_date otherwise),
 * status_id ("2" = inactive) and recurring_payment ("0" = auto-renew cancelled). The home's points
 * and scores are worked out from the other areas' tables: "food" (date, food_time, proteins, fats,
 * carbs, calories, geneticscore), "water", "weight" and "workout" (daily_date), "dna_report" (the
 * macro ranges), "conversation" and "question_messages" (unread coach messages). Table
 * "notifications" holds the pushes sent to a patient (notif_date, title, template, read_status).
 * The clinic's side (its web panel is not here) changes a program's dates (start_date, end_date,
 * both the maintenance and the booked program's) and sends a push through api/doctors/updateProgram
 * and api/doctors/sendNotification.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class DashboardEndpoints {

    /** The macro ranges (% of the day's energy) the clinic sets before a DNA report gives others. */
    private static final String[][] DEFAULT_RANGE = {{"protein_low", "25"}, {"protein_upper", "35"},
            {"fat_low", "20"}, {"fat_upper", "30"}, {"carb_low", "35"}, {"carb_upper", "50"}};
    /** Subscription plans, in the order the app maps them: monthly, then yearly. */
    private static final String[][] PLANS = {{"Monthly", "19.99"}, {"Yearly", "199.99"}};

    private DashboardEndpoints() {
    }

    static void register(BackendServer s) {
        // ---- program and subscription gates
        s.route("GET", "api/patients/getExpiryDate/{patient_id}", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("start_date", p.get(startKey(p)));
            data.put("end_date", p.get(endKey(p)));
            data.put("status", str(p.get("status_id")));
            return BackendServer.ok("", "data", data);
        });
        s.route("GET", "api/patients/getSubscriptionStatus/{patient_id}", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            Map<String, Object> result = new LinkedHashMap<>();
            // the account was opened with a Play subscription, which renews until it is cancelled
            result.put("auto_renew_status", "0".equals(p.get("recurring_payment")) ? "0" : "1");
            result.put("maintenance_app_expiry_date", p.get(endKey(p)));
            List<Map<String, Object>> plans = new ArrayList<>();
            for (String[] plan : PLANS) plans.add(map("type", plan[0], "price", plan[1]));
            Map<String, Object> out = BackendServer.ok("", "result", result);
            out.put("data", plans);
            return out;
        });

        // ---- the maintenance home
        s.route("POST", "api/patients/maint_new_dashboard", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            String id = (String) p.get("patient_id");
            String day = req.get("today_date") == null ? BackendServer.today(0) : req.get("today_date");
            if (str(p.get(endKey(p))).compareTo(day) < 0) {
                // the renewal is a payment the real server takes; none is taken here
                Map<String, Object> out = BackendServer.status(false, "Your subscription ended on " + p.get(endKey(p))
                        + " and could not be renewed. You will be logged out.");
                out.put("app_expired", "1");
                out.put("error_code", "402");
                return out;
            }
            List<Map<String, Object>> food = rows(s, "food", r -> id.equals(r.get("patient_id")) && day.equals(r.get("date")));
            Map<String, Object> range = range(s, id);
            long[] split = split(food);
            boolean macrosInRange = !food.isEmpty() && within(split[0], range, "protein") && within(split[1], range, "fat")
                    && within(split[2], range, "carb");
            Map<String, Object> points = new LinkedHashMap<>();
            for (int meal = 1; meal <= 3; meal++) {
                String time = String.valueOf(meal);
                points.put(new String[]{"breakfast", "lunch", "dinner"}[meal - 1], food.stream().anyMatch(f -> time.equals(f.get("food_time"))) ? 1 : 0);
            }
            points.put("daily_fat_protein_carb_point", macrosInRange ? 1 : 0);
            points.put("exercise", logged(s, "workout", id, day) ? 1 : 0);
            double water = waterOf(s, id, day);
            points.put("water", water >= LogEndpoints.WATER_GOAL ? 1 : 0);
            points.put("weight", logged(s, "weight", id, day) ? 1 : 0);
            int positive = 0;
            for (Object v : points.values()) positive += (Integer) v;
            Map<String, Object> allPoints = new LinkedHashMap<>();
            allPoints.put("positive_points", positive);
            allPoints.put("negative_points", points.size() - positive);
            allPoints.put("daypoints", points);

            List<Map<String, Object>> weights = rows(s, "weight", r -> id.equals(r.get("patient_id")));
            weights.sort((a, b) -> str(a.get("daily_date")).compareTo(str(b.get("daily_date"))));
            List<Map<String, Object>> history = new ArrayList<>();
            for (Map<String, Object> w : weights) history.add(map("date", w.get("daily_date"), "weight", w.get("weight")));
            int overDue = 0;
            for (int back = 1; back <= 5; back++) {
                String d = BackendServer.today(-back);
                if (d.compareTo(str(p.get(startKey(p)))) < 0) break;
                if (!logged(s, "water", id, d) || !logged(s, "weight", id, d)
                        || rows(s, "food", r -> id.equals(r.get("patient_id")) && d.equals(r.get("date"))).isEmpty()) {
                    overDue++;
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalUnreadMsg", String.valueOf(unreadChat(s, id)));
            result.put("allFoodPoints", allPoints);
            result.put("percentage_range", range);
            result.put("overDue", overDue);
            result.put("weightHistory", history);
            result.put("hyderation", number(water));
            result.put("last_logged_weight", weights.isEmpty() ? p.get("weight") : weights.get(weights.size() - 1).get("weight"));
            result.put("nokia_status", "0");
            result.put("dna_flag", Boolean.TRUE.equals(p.get("dna_flag")));
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/messagecount", req -> {
            String id = (String) s.patient(req.get("patient_id")).get("patient_id");
            Map<String, Object> out = BackendServer.status(true, "");
            out.put("message_count", String.valueOf(rows(s, "notifications",
                    n -> id.equals(n.get("patient_id")) && "0".equals(n.get("read_status"))).size()));
            out.put("conversations_count", String.valueOf(unreadChat(s, id)));
            List<Object> questions = new ArrayList<>();
            for (Map<String, Object> q : rows(s, "questions", q -> id.equals(q.get("patient_id")))) questions.add(q.get("query_id"));
            out.put("query_messages_count", String.valueOf(rows(s, "question_messages", m -> questions.contains(m.get("query_id"))
                    && !"5".equals(str(m.get("message_by_type"))) && "0".equals(m.get("read_status"))).size()));
            return out;
        });
        s.route("POST", "api/patients/gettotalnutrientscore", req -> {
            String id = (String) s.patient(req.get("patient_id")).get("patient_id");
            String from;
            String to = BackendServer.today(0);
            switch (str(req.get("day"))) {
                case "2": from = to; break;
                case "1": from = BackendServer.today(-1); to = from; break;
                case "7": from = BackendServer.today(-6); break;
                case "30": from = BackendServer.today(-29); break;
                default: throw new IllegalArgumentException("day must be 1, 2, 7 or 30");
            }
            String first = from;
            String last = to;
            return score(rows(s, "food", r -> id.equals(r.get("patient_id"))
                    && str(r.get("date")).compareTo(first) >= 0 && str(r.get("date")).compareTo(last) <= 0));
        });
        s.route("GET", "api/patients/micronutrirntscorebyday/{patient_id}/{day}", req -> {
            String id = (String) s.patient(req.get("patient_id")).get("patient_id");
            return score(rows(s, "food", r -> id.equals(r.get("patient_id")) && req.get("day").equals(r.get("date"))));
        });
        s.route("GET", "api/patients/getWeeklymacropercentage/{patient_id}", req -> {
            String id = (String) s.patient(req.get("patient_id")).get("patient_id");
            String from = BackendServer.today(-6);
            long[] split = split(rows(s, "food", r -> id.equals(r.get("patient_id")) && str(r.get("date")).compareTo(from) >= 0));
            Map<String, Object> summary = map("total_poteins_percentage", String.valueOf(split[0]),
                    "total_fats_percentage", String.valueOf(split[1]), "total_carbs_percentage", String.valueOf(split[2]));
            return BackendServer.ok("", "result", map("food_summary", summary));
        });

        // ---- profile
        s.route("GET", "api/patients/getprofile/{patient_id}", req -> BackendServer.ok("", "result", s.patient(req.get("patient_id"))));
        s.route("POST", "api/patients/new_updateprofile", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            String email = str(req.get("email")).trim();
            if (str(req.get("full_name")).trim().isEmpty()) return BackendServer.status(false, "Please enter name.");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return BackendServer.status(false, "Please enter valid email.");
            boolean taken = s.patients.values().stream().anyMatch(o -> o != p && email.equalsIgnoreCase(str(o.get("email"))));
            if (taken) return BackendServer.status(false, "This email is used by another patient.");
            for (String key : new String[]{"full_name", "age", "gender", "mobile", "email", "street", "zip", "country_id",
                    "state_id", "city_id", "city", "timezone"}) {
                if (req.get(key) != null) p.put(key, req.get(key).trim());
            }
            p.put("phone", p.get("mobile"));
            if (req.get("profile_img") != null) {
                // the photo itself is kept by the image host; its address is what the app shows
                p.put("profile_img", "images/profile_" + p.get("patient_id") + "_" + s.newId() + ".png");
            }
            p.put("updated_date", BackendServer.now());
            return BackendServer.ok("Profile updated successfully", "result", p);
        });
        s.route("POST", "api/patients/changepass", req -> {
            String id = (String) s.patient(req.get("patient_id")).get("patient_id");
            if (!s.passwords.get(id).equals(req.get("oldpassword"))) return BackendServer.status(false, "Current password is wrong");
            if (str(req.get("newpassword")).length() < 6) return BackendServer.status(false, "Password must have at least 6 characters.");
            s.passwords.put(id, req.get("newpassword"));
            return BackendServer.status(true, "Password changed");
        });
        // the clinic's card page, opened in the app's web view
        s.route("GET", "updatecard/{patient_id}", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            String card = str(p.get("cr_cardnumber"));
            return page("<h1>Update card</h1><p>" + p.get("full_name") + ", card on file: "
                    + (card.length() < 4 ? "none" : "**** " + card.substring(card.length() - 4)) + "</p>"
                    + "<form method='post'><input name='cr_cardnumber' placeholder='Card number'/>"
                    + "<input name='cr_expirymonth' placeholder='MM'/><input name='cr_expiryyear' placeholder='YYYY'/>"
                    + "<input name='cr_cvc' placeholder='CVC'/><button type='submit'>Save card</button></form>");
        });
        s.route("POST", "updatecard/{patient_id}", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            String number = str(req.get("cr_cardnumber")).replace(" ", "");
            if (!number.matches("\\d{12,19}") || !str(req.get("cr_expirymonth")).matches("\\d{1,2}")
                    || !str(req.get("cr_expiryyear")).matches("\\d{2,4}") || !str(req.get("cr_cvc")).matches("\\d{3,4}")) {
                return page("<h1>Update card</h1><p>The card details are not valid.</p>");
            }
            p.put("cr_cardnumber", number);
            for (String key : new String[]{"cr_expirymonth", "cr_expiryyear", "cr_cvc"}) p.put(key, req.get(key));
            return page("<h1>Update card</h1><p>Your card ending " + number.substring(number.length() - 4) + " is saved.</p>");
        });
        // the avatar image host
        s.route("GET", "maintenanceAvatar/{gender}/{file}", req -> {
            if (!req.get("file").matches(req.get("gender") + "_[a-z0-9_]+\\.png") || !req.get("gender").matches("male|female")) {
                throw new IllegalArgumentException("No such avatar");
            }
            return new BackendServer.Page(Images.solidPng(req.get("file")), "image/png");
        });

        // ---- notifications
        s.route("GET", "api/patients/new_maint_getpushnotificationhistory/{patient_id}/{app_type}", req -> {
            String id = (String) s.patient(req.get("patient_id")).get("patient_id");
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> n : rows(s, "notifications", n -> id.equals(n.get("patient_id")))) {
                n.put("read_status", "1");
                result.add(0, map("id", n.get("id"), "notif_date", n.get("notif_date"), "title", n.get("title"), "template", n.get("template")));
            }
            return BackendServer.ok("", "result", result);
        });

        // ---- the clinic's side
        s.route("POST", "api/doctors/updateProgram", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            String start = BackendServer.clinicDate(req.get("start_date"));
            String end = BackendServer.clinicDate(req.get("end_date"));
            // the program's dates, both the maintenance ones and those of a booked (bought) program
            if (start != null) {
                p.put("maintenance_start_date", start);
                p.put("app_book_date", start);
            }
            if (end != null) {
                p.put("maintenance_app_expiry_date", end);
                p.put("app_expiry_date", end);
            }
            if (req.get("status_id") != null) p.put("status_id", req.get("status_id"));
            if (req.get("recurring_payment") != null) p.put("recurring_payment", req.get("recurring_payment"));
            if (start != null || end != null) {
                notify(s, p, "Program Date Changed", "Your program now runs from " + p.get(startKey(p)) + " to " + p.get(endKey(p)) + ".");
            }
            Map<String, Object> data = map("start_date", p.get(startKey(p)), "end_date", p.get(endKey(p)));
            return BackendServer.ok("Program updated", "data", data);
        });
        s.route("POST", "api/doctors/sendNotification", req -> {
            Map<String, Object> p = s.patient(req.get("patient_id"));
            if (str(req.get("message")).trim().isEmpty()) return BackendServer.status(false, "Please enter the message");
            return BackendServer.ok("Notification sent", "data", notify(s, p, str(req.get("title")), req.get("message").trim()));
        });
    }

    /** Records a push to the patient; the push itself is delivered by the messaging host. */
    private static Map<String, Object> notify(BackendServer s, Map<String, Object> p, String title, String text) {
        Map<String, Object> n = map("id", s.newId(), "patient_id", p.get("patient_id"), "notif_date", BackendServer.now(),
                "title", title, "template", text, "read_status", "0");
        s.table("notifications").add(n);
        return n;
    }

    private static String startKey(Map<String, Object> p) {
        return "70".equals(p.get("app_type")) ? "maintenance_start_date" : "app_book_date";
    }

    private static String endKey(Map<String, Object> p) {
        return "70".equals(p.get("app_type")) ? "maintenance_app_expiry_date" : "app_expiry_date";
    }

    /** The patient's macro ranges: the DNA report's when it is ready, else the clinic's defaults. */
    private static Map<String, Object> range(BackendServer s, String id) {
        List<Map<String, Object>> report = rows(s, "dna_report", r -> id.equals(r.get("patient_id")));
        Map<String, Object> range = new LinkedHashMap<>();
        for (String[] d : DEFAULT_RANGE) {
            Object given = report.isEmpty() ? null : report.get(0).get(d[0]);
            range.put(d[0], given == null ? d[1] : str(given));
        }
        return range;
    }

    private static boolean within(long percent, Map<String, Object> range, String macro) {
        return percent >= num(range.get(macro + "_low")) && percent <= num(range.get(macro + "_upper"));
    }

    /** Protein, fat and carb shares (%) of the foods' energy. */
    private static long[] split(List<Map<String, Object>> foods) {
        double protein = 0, fats = 0, carbs = 0;
        for (Map<String, Object> f : foods) {
            protein += num(f.get("proteins"));
            fats += num(f.get("fats"));
            carbs += num(f.get("carbs"));
        }
        double energy = protein * 4 + fats * 9 + carbs * 4;
        if (energy == 0) return new long[]{0, 0, 0};
        long p = Math.round(protein * 400 / energy);
        long f = Math.round(fats * 900 / energy);
        return new long[]{p, f, 100 - p - f};
    }

    /** The foods' GeneSync nutrient score, calories and rating (by the protein and carb shares). */
    private static Map<String, Object> score(List<Map<String, Object>> foods) {
        double score = 0, calories = 0;
        for (Map<String, Object> f : foods) {
            score += num(f.get("geneticscore"));
            calories += f.get("calories") != null ? num(f.get("calories"))
                    : num(f.get("proteins")) * 4 + num(f.get("fats")) * 9 + num(f.get("carbs")) * 4;
        }
        long[] split = split(foods);
        String flag = foods.isEmpty() ? "" : split[0] >= 30 && split[2] <= 40 ? "GENESYNC PERFECT"
                : split[0] >= 25 ? "GENESYNC EFFICIENT" : split[0] >= 15 ? "GENESYNC MAINTENANCE" : "GENESYNC COMFORT";
        Map<String, Object> out = BackendServer.status(true, "");
        out.put("total_nutrient_score", number(Math.round(score)));
        out.put("total_calories", number(Math.round(calories)));
        out.put("meal_flag", flag);
        return out;
    }

    /** Coach messages in the chat the patient has not read. */
    private static int unreadChat(BackendServer s, String id) {
        return rows(s, "conversation", m -> id.equals(m.get("patient_id")) && !"null".equals(m.get("user_id"))
                && "0".equals(m.get("read_status"))).size();
    }

    private static double waterOf(BackendServer s, String id, String day) {
        double total = 0;
        for (Map<String, Object> w : rows(s, "water", r -> id.equals(r.get("patient_id")) && day.equals(r.get("daily_date")))) {
            total += num(w.get("water_qty"));
        }
        return total;
    }

    private static boolean logged(BackendServer s, String table, String id, String day) {
        return !rows(s, table, r -> id.equals(r.get("patient_id")) && day.equals(r.get("daily_date"))).isEmpty();
    }

    private static List<Map<String, Object>> rows(BackendServer s, String table, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> all = s.table(table);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (all) {
            for (Map<String, Object> r : all) if (which.test(r)) out.add(r);
        }
        return out;
    }

    private static BackendServer.Page page(String body) {
        return new BackendServer.Page(("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html");
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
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

    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.US, "%.1f", d);
    }
}
