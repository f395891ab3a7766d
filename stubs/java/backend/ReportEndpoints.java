/*
 * Part of the backend stand-in (see BackendServer): appointments, questions, coach chat, purchase and
 * subscription history, and body reports.
 *
 * Tables: "appointments" (book_date, start_time, status_id "1" booked / "10" cancelled / "13"
 * missed), "purchases" (package_title, amount, from_date, to_date; appointment packages also carry
 * "appointments", the visits they add), "subscriptions" (billing_type, amount, from_date, to_date),
 * "questions" and "question_messages" (message_by_type 5 = the patient), "conversation" (the coach
 * chat; user_id "null" = the patient, read_status "0" = unread) and "reports" (a body-composition
 * scale's readings by csv_date). The 30-day report also reads the "weight" table. The clinic's side
 * (its web panel is not here) is coachWrites, coachAnswers, addReport and appointment; the scale's
 * readings, a front-desk booking and the coach's chat messages also come over HTTP:
 * api/doctors/addBodyReport {patient_id, date, weight, bmi, body_fat_percent, ... physique_rating: each
 * reading a field of its own}, api/doctors/bookAppointment {patient_id,
 * appointment_date, start_time, end_time} and api/doctors/sendChatMessage {patient_id, message}.
 */
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class ReportEndpoints {

    /**
     * Card charges (appointment packages, subscriptions) go through Stripe on the real server, which
     * is not here: they answer unpaid unless a test sets this.
     */
    static boolean paymentsTaken = false;
    static final String UNPAID = "The payment could not be taken, nothing was charged";

    /** The clinic's appointment packages: id, title, amount, appointments. */
    private static final String[][] PACKAGES = {
            {"1", "Single visit", "60", "1"}, {"2", "3 visits", "165", "3"},
            {"3", "5 visits", "250", "5"}, {"4", "10 visits", "450", "10"}};
    /** Subscription plans, in the order the app maps them: monthly, then yearly. */
    private static final String[][] PLANS = {{"monthly", "Monthly", "19.99"}, {"yearly", "Yearly", "199.99"}};
    /** Clinic hours: half-hour slots from 09:00 to 17:00, two rooms each, every day. */
    private static final int OPEN_HOUR = 9;
    private static final int CLOSE_HOUR = 17;
    private static final int ROOMS = 2;
    static final String BOOKED = "1";
    static final String CANCELLED = "10";
    static final String MISSED = "13";
    static final String COACH_ID = "7";
    static final String COACH_NAME = "Coach Casey";
    private static final int PAGE = 10;

    private ReportEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("POST", "api/doctors/addBodyReport", req -> {
            Map<String, String> values = new LinkedHashMap<>(req.params);
            values.remove("patient_id");
            return BackendServer.ok("Report added", "result", addReport(s, req.get("patient_id"), values.remove("date"), values));
        });
        s.route("POST", "api/doctors/bookAppointment", req -> {
            String patientId = req.get("patient_id");
            s.patient(patientId); // a patient the stand-in holds
            return BackendServer.ok("Appointment booked", "result", appointment(s, patientId, "1", req.get("appointment_date"),
                    req.get("start_time"), req.get("end_time"), "30", "2"));
        });
        s.route("POST", "api/doctors/sendChatMessage", req -> BackendServer.ok("Message sent", "result",
                coachWrites(s, req.get("patient_id"), req.get("message"))));
        // ---- appointments
        s.route("GET", "api/patients/getApptRemainingCount/{patient_id}",
                req -> BackendServer.ok("", "result", String.valueOf(remaining(s, patientId(s, req)))));
        s.route("POST", "api/patients/maintGetFollowupDates", req -> {
            String patientId = patientId(s, req);
            if (remaining(s, patientId) <= 0) return BackendServer.status(false, "You have no appointments left. Please buy a package.");
            Calendar day = calendar(date(req.get("current_date")));
            day.set(Calendar.DAY_OF_MONTH, 1);
            int month = day.get(Calendar.MONTH);
            List<Map<String, Object>> result = new ArrayList<>();
            for (; day.get(Calendar.MONTH) == month; day.add(Calendar.DAY_OF_MONTH, 1)) {
                String date = format(day);
                boolean open = date.compareTo(BackendServer.today(0)) >= 0
                        && slots(s, req.get("center_id"), date).stream().anyMatch(ReportEndpoints::free);
                result.add(map("date", date, "status", open ? "1" : "0"));
            }
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/getFollowupSlots_New", req -> {
            patientId(s, req);
            String date = date(req.get("appointment_date"));
            if (date.compareTo(BackendServer.today(0)) < 0) return BackendServer.status(false, "Please select today or a later day");
            return BackendServer.ok("", "result", map("slots", slots(s, req.get("center_id"), date)));
        });
        s.route("GET", "api/patients/getcarddetails/{patinetid}", req -> {
            Map<String, Object> p = s.patient(req.get("patinetid"));
            Map<String, Object> card = new LinkedHashMap<>();
            if (hasCard(p)) {
                for (String key : new String[]{"cr_cardnumber", "cr_expirymonth", "cr_expiryyear", "cr_cvc"}) card.put(key, p.get(key));
            }
            return BackendServer.ok("", "result", card);
        });
        s.route("POST", "api/patients/maintBookAppointment", req -> {
            String patientId = patientId(s, req);
            Map<String, Object> p = s.patient(patientId);
            String date = date(req.get("appointment_date"));
            String start = req.get("start_time");
            if (remaining(s, patientId) <= 0) return BackendServer.status(false, "You have no appointments left. Please buy a package.");
            if (date.compareTo(BackendServer.today(0)) < 0) return BackendServer.status(false, "Please select today or a later day");
            Map<String, Object> slot = slots(s, req.get("center_id"), date).stream()
                    .filter(x -> x.get("slot_start").equals(start)).findFirst().orElse(null);
            if (slot == null || !free(slot)) return BackendServer.status(false, "This slot is no longer available");
            if (!rows(s, "appointments", a -> patientId.equals(a.get("patient_id")) && date.equals(a.get("book_date"))
                    && start.equals(a.get("start_time")) && BOOKED.equals(a.get("status_id"))).isEmpty()) {
                return BackendServer.status(false, "You already have this appointment");
            }
            if ("0".equals(req.get("skip_card"))) {
                String error = takeCard(p, req);
                if (error != null) return BackendServer.status(false, error);
            }
            appointment(s, patientId, req.get("center_id"), date, start, (String) slot.get("slot_end"),
                    req.get("appointment_duration"), "2".equals(req.get("appointment_mode")) ? "2" : "1");
            return BackendServer.status(true, "Appointment booked");
        });
        s.route("POST", "api/patients/getappointmenthistory", req -> {
            String patientId = patientId(s, req);
            return list("result", rows(s, "appointments", a -> patientId.equals(a.get("patient_id"))), "No appointments found");
        });
        s.route("POST", "api/doctors/updateAppointmentStatus", req -> {
            Map<String, Object> row = rows(s, "appointments", a -> a.get("id").equals(req.get("appointment_id")))
                    .stream().findFirst().orElse(null);
            if (row == null) return BackendServer.status(false, "Appointment not found");
            String status = req.get("status_id");
            if (status == null || status.isEmpty()) return BackendServer.status(false, "Please give a status");
            if (CANCELLED.equals(status) && !BOOKED.equals(row.get("status_id"))) {
                return BackendServer.status(false, "Only a booked appointment can be cancelled");
            }
            row.put("status_id", status);
            row.put("updated_date", BackendServer.now());
            return BackendServer.status(true, "Appointment updated");
        });
        s.route("POST", "api/patients/getbookedappointment", req -> {
            String patientId = patientId(s, req);
            Map<String, Object> next = rows(s, "appointments", a -> patientId.equals(a.get("patient_id"))
                    && BOOKED.equals(a.get("status_id")) && ((String) a.get("book_date")).compareTo(BackendServer.today(0)) >= 0)
                    .stream().min(Comparator.comparing(a -> a.get("book_date") + " " + a.get("start_time"))).orElse(null);
            if (next == null) {
                // the app takes an empty result for "nothing booked"
                Map<String, Object> out = BackendServer.status(false, "You have no appointment booked");
                out.put("result", "");
                return out;
            }
            return BackendServer.ok("", "result", map("book_date", next.get("book_date"),
                    "start_time", next.get("start_time"), "end_time", next.get("end_time")));
        });
        s.route("POST", "api/patients/missedappointmentcall", req -> {
            String patientId = patientId(s, req);
            String date = date(req.get("booking_date"));
            String now = BackendServer.now();
            List<Map<String, Object>> missed = rows(s, "appointments", a -> patientId.equals(a.get("patient_id"))
                    && date.equals(a.get("book_date")) && BOOKED.equals(a.get("status_id"))
                    && (date + " " + a.get("end_time")).compareTo(now) <= 0);
            if (missed.isEmpty()) return BackendServer.status(false, "No missed appointment");
            for (Map<String, Object> a : missed) {
                a.put("status_id", MISSED);
                a.put("updated_date", now);
            }
            return BackendServer.status(true, "You missed your appointment on " + date + ". Please book another one.");
        });

        // ---- appointment packages and purchases
        s.route("GET", "api/patients/getPackageList", req -> {
            List<Map<String, Object>> result = new ArrayList<>();
            for (String[] pkg : PACKAGES) result.add(map("id", pkg[0], "package_title", pkg[1], "amount", pkg[2], "appointments", pkg[3]));
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/maintPurchaseAppointmentPackageStripe", req -> {
            String patientId = patientId(s, req);
            String[] pkg = null;
            for (String[] x : PACKAGES) if (x[0].equals(req.get("package_id"))) pkg = x;
            if (pkg == null) return BackendServer.status(false, "Package not found");
            if (!pkg[2].equals(req.get("amount"))) return BackendServer.status(false, "The amount does not match the package");
            String error = takeCard(s.patient(patientId), req);
            if (error != null) return BackendServer.status(false, error);
            if (!paymentsTaken) return BackendServer.status(false, UNPAID);
            Map<String, Object> row = map("id", s.newId(), "patient_id", patientId, "package_id", pkg[0],
                    "package_title", pkg[1], "amount", pkg[2], "appointments", pkg[3],
                    "from_date", BackendServer.today(0), "to_date", BackendServer.today(365));
            s.table("purchases").add(row);
            return BackendServer.status(true, "Package purchased, " + pkg[3] + " appointment(s) added");
        });
        s.route("GET", "api/patients/getPurchasedPackageHistory/{patient_id}", req -> {
            String patientId = patientId(s, req);
            return list("result", rows(s, "purchases", r -> patientId.equals(r.get("patient_id"))), "No purchase found");
        });

        // ---- subscription
        s.route("GET", "api/patients/getSubscriptionHistory/{patient_id}", req -> {
            String patientId = patientId(s, req);
            return list("data", rows(s, "subscriptions", r -> patientId.equals(r.get("patient_id"))), "No subscription found");
        });
        s.route("GET", "api/patients/cancelSubscriptionOnStripe/{patient_id}", req -> {
            Map<String, Object> p = s.patient(patientId(s, req));
            // a subscription renews until it is cancelled ("0"), as getSubscriptionStatus answers
            if ("0".equals(p.get("recurring_payment"))) return BackendServer.status(false, "You have no subscription to cancel");
            p.put("recurring_payment", "0");
            return BackendServer.status(true, "Subscription cancelled");
        });
        s.route("POST", "api/patients/resubscribedOnStripe", req -> {
            String patientId = patientId(s, req);
            Map<String, Object> p = s.patient(patientId);
            String[] plan = null;
            for (String[] x : PLANS) if (x[0].equals(req.get("billing_type"))) plan = x;
            if (plan == null) return BackendServer.status(false, "Please choose monthly or yearly billing");
            if (!"0".equals(p.get("recurring_payment"))) return BackendServer.status(false, "Your subscription is already active");
            if (!hasCard(p)) return BackendServer.status(false, "Please add a card first");
            if (!paymentsTaken) return BackendServer.status(false, UNPAID);
            String toDate = subscribe(s, p, plan[0]);
            return BackendServer.status(true, "Subscribed " + plan[1].toLowerCase(Locale.US) + " until " + toDate);
        });

        // ---- questions to the coach
        s.route("POST", "api/patients/patientQueries", req -> {
            String patientId = patientId(s, req);
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> q : rows(s, "questions", q -> patientId.equals(q.get("patient_id")))) {
                long unread = rows(s, "question_messages", m -> q.get("query_id").equals(m.get("query_id"))
                        && !"5".equals(String.valueOf(m.get("message_by_type"))) && "0".equals(m.get("read_status"))).size();
                result.add(0, map("query_id", q.get("query_id"), "status_id", q.get("status_id"),
                        "new_messages", String.valueOf(unread), "query", q.get("query"), "date", q.get("date"), "time", q.get("time")));
            }
            return BackendServer.ok("", "result", result);
        });
        s.route("POST", "api/patients/saveQuery", req -> {
            String patientId = patientId(s, req);
            String query = req.get("query");
            if (query == null || query.trim().isEmpty()) return BackendServer.status(false, "Please enter your question.");
            Map<String, Object> q = map("query_id", s.newId(), "patient_id", patientId, "center_id", req.get("center_id"),
                    "query", query.trim(), "status_id", "1");
            stamp(q);
            s.table("questions").add(q);
            return BackendServer.status(true, "Question sent");
        });
        s.route("POST", "api/patients/queryConversations", req -> {
            Map<String, Object> q = question(s, req);
            List<Map<String, Object>> messages = rows(s, "question_messages", m -> q.get("query_id").equals(m.get("query_id")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : messages) {
                out.add(new LinkedHashMap<>(m));
                if (!"5".equals(String.valueOf(m.get("message_by_type")))) m.put("read_status", "1");
            }
            Map<String, Object> details = map("query_id", q.get("query_id"), "status_id", q.get("status_id"),
                    "query", q.get("query"), "date", q.get("date"), "time", q.get("time"));
            return BackendServer.ok("", "result", map("query_details", details, "messages", out));
        });
        s.route("POST", "api/patients/addQueryMessage", req -> {
            Map<String, Object> q = question(s, req);
            String text = req.get("message");
            if (text == null || text.trim().isEmpty()) return BackendServer.status(false, "Please enter reply.");
            if ("4".equals(q.get("status_id"))) return BackendServer.status(false, "This question has been resolved");
            Map<String, Object> p = s.patient((String) q.get("patient_id"));
            queryMessage(s, q, text.trim(), (String) p.get("patient_id"), (String) p.get("full_name"), 5);
            return BackendServer.status(true, "Reply sent");
        });

        // ---- chat with the coach
        s.route("POST", "api/patients/conversation", req -> {
            String patientId = patientId(s, req);
            List<Map<String, Object>> all = rows(s, "conversation", m -> patientId.equals(m.get("patient_id")));
            int page = Math.max(1, Integer.parseInt(req.get("page_num") == null ? "1" : req.get("page_num")));
            int end = Math.max(0, all.size() - PAGE * (page - 1));
            List<Map<String, Object>> history = new ArrayList<>(all.subList(Math.max(0, end - PAGE), end));
            return BackendServer.ok("", "result", map("count", String.valueOf(all.size()), "conversationHistory", history));
        });
        s.route("POST", "api/patients/sendMessage", req -> {
            Map<String, Object> p = s.patient(patientId(s, req));
            String text = req.get("message");
            if (text == null || text.trim().isEmpty()) return BackendServer.status(false, "Please enter reply.");
            chatMessage(s, p, text.trim(), "null", (String) p.get("full_name"), req.get("created_by"), req.get("created_by_role"));
            return BackendServer.status(true, "Message sent");
        });
        s.route("POST", "api/patients/changeReadStatus", req -> {
            String patientId = patientId(s, req);
            for (Map<String, Object> m : rows(s, "conversation", m -> patientId.equals(m.get("patient_id")) && !"null".equals(m.get("user_id")))) {
                m.put("read_status", "1");
                m.put("read_by", patientId);
            }
            return BackendServer.status(true, "Messages read");
        });

        // ---- body composition reports
        s.route("GET", "api/patients/getreports/{patientID}", req -> {
            String patientId = s.patient(req.get("patientID")).get("patient_id").toString();
            List<Map<String, Object>> result = rows(s, "reports", r -> patientId.equals(r.get("patient_id")));
            if (result.isEmpty()) return BackendServer.status(false, "No reports found");
            result.sort(Comparator.comparing(r -> (String) r.get("csv_date")));
            return BackendServer.ok("", "result", result);
        });
        s.route("GET", "api/patients/getreportforlastthirtydays/{patient_ID}", req -> {
            Map<String, Object> p = s.patient(req.get("patient_ID"));
            String patientId = (String) p.get("patient_id");
            List<Map<String, Object>> weights = new ArrayList<>();
            List<Map<String, Object>> fats = new ArrayList<>();
            List<Map<String, Object>> waters = new ArrayList<>();
            String start = String.valueOf(p.get("app_book_date"));
            for (int back = 0; back < 30; back++) {
                String day = BackendServer.today(-back);
                if (back > 0 && day.compareTo(start) < 0) break;
                Map<String, Object> report = rows(s, "reports", r -> patientId.equals(r.get("patient_id")) && day.equals(r.get("csv_date")))
                        .stream().findFirst().orElse(null);
                Map<String, Object> logged = rows(s, "weight", r -> patientId.equals(r.get("patient_id")) && day.equals(r.get("daily_date")))
                        .stream().findFirst().orElse(null);
                Object weight = logged != null ? logged.get("weight") : report != null ? report.get("weight") : "0";
                weights.add(map("weight", Math.round(Double.parseDouble(String.valueOf(weight))), "daily_date", day));
                fats.add(map("body_fat_percent", report == null ? "0" : report.get("body_fat_percent"), "daily_date", day));
                waters.add(map("body_water_percent", report == null ? "0" : report.get("body_water_percent"), "daily_date", day));
            }
            return BackendServer.ok("", "result", map("weight", weights, "body_fat_percent", fats, "body_water_percent", waters));
        });
    }

    // ---- what the clinic's side does (its web panel is not part of this stand-in)

    /** A booked appointment, as the booking endpoint or the clinic's front desk makes it. */
    static Map<String, Object> appointment(BackendServer s, String patientId, String centerId, String date, String start,
                                           String end, String duration, String mode) {
        Map<String, Object> row = map("id", s.newId(), "center_id", centerId, "patient_id", patientId, "book_date", date,
                "start_time", start, "end_time", end, "appoint_duration", duration, "webregistration", "1",
                "status_id", BOOKED, "created_date", BackendServer.now(), "updated_date", BackendServer.now(),
                "appointment_mode", mode);
        s.table("appointments").add(row);
        return row;
    }

    /** The coach writes to the patient in the chat. */
    static Map<String, Object> coachWrites(BackendServer s, String patientId, String text) {
        return chatMessage(s, s.patient(patientId), text, COACH_ID, COACH_NAME, COACH_ID, "3");
    }

    /** The coach answers a question; it is then in progress, or resolved when resolve is set. */
    static void coachAnswers(BackendServer s, String queryId, String text, boolean resolve) {
        Map<String, Object> q = rows(s, "questions", x -> queryId.equals(x.get("query_id"))).get(0);
        queryMessage(s, q, text, COACH_ID, COACH_NAME, 3);
        q.put("status_id", resolve ? "4" : "2");
    }

    /** A body-composition scale's reading for a day, as the clinic uploads it. */
    static Map<String, Object> addReport(BackendServer s, String patientId, String date, Map<String, String> values) {
        Map<String, Object> p = s.patient(patientId);
        Map<String, Object> r = map("id", s.newId(), "patient_id", patientId, "p_id", p.get("id"), "csv_path", "",
                "name", p.get("full_name"), "gender", p.get("gender"), "date_and_time", date + " 09:00:00",
                "csv_date", date, "height", p.get("height"), "status_id", "1", "created_by", COACH_ID,
                "created_date", BackendServer.now(), "updated_date", BackendServer.now(), "program_type", "maintenance-app");
        r.putAll(values);
        s.table("reports").add(r);
        return r;
    }

    /** A paid subscription period from the current expiry (or today); answers its end. */
    static String subscribe(BackendServer s, Map<String, Object> p, String billing) throws ParseException {
        String[] plan = billing.equals(PLANS[0][0]) ? PLANS[0] : PLANS[1];
        String expiry = String.valueOf(p.get("maintenance_app_expiry_date"));
        Calendar from = calendar(expiry.compareTo(BackendServer.today(0)) > 0 ? expiry : BackendServer.today(0));
        String fromDate = format(from);
        from.add(plan == PLANS[0] ? Calendar.MONTH : Calendar.YEAR, 1);
        String toDate = format(from);
        s.table("subscriptions").add(map("id", s.newId(), "patient_id", p.get("patient_id"), "billing_type", plan[0],
                "from_date", fromDate, "to_date", toDate, "amount", plan[2]));
        p.put("recurring_payment", "1");
        p.put("billing_type", plan[0]);
        p.put("maintenance_app_expiry_date", toDate);
        return toDate;
    }

    // ---- helpers

    private static Map<String, Object> chatMessage(BackendServer s, Map<String, Object> p, String text, String userId,
                                                   String sender, String createdBy, String role) {
        Map<String, Object> m = map("id", s.newId(), "center_id", p.get("center_id"), "conversation_id", p.get("id"),
                "patient_id", p.get("patient_id"), "user_id", userId, "message", text, "read_status", "null".equals(userId) ? "1" : "0",
                "read_by", "", "created_by", createdBy == null ? "" : createdBy, "created_by_role", role == null ? "" : role,
                "p_id", p.get("id"), "p_name", p.get("full_name"), "u_name", "null".equals(userId) ? "" : sender, "sender_name", sender);
        stamp(m);
        m.put("created_date", BackendServer.now());
        s.table("conversation").add(m);
        return m;
    }

    private static void queryMessage(BackendServer s, Map<String, Object> q, String text, String by, String byName, int type) {
        Map<String, Object> p = s.patient((String) q.get("patient_id"));
        Map<String, Object> m = map("message_id", s.newId(), "query_id", q.get("query_id"), "message", text, "message_by", by,
                "message_by_name", byName, "message_by_type", type, "patient_name", p.get("full_name"),
                "read_status", type == 5 ? "1" : "0");
        stamp(m);
        s.table("question_messages").add(m);
    }

    private static Map<String, Object> question(BackendServer s, BackendServer.Req req) {
        String patientId = patientId(s, req);
        List<Map<String, Object>> found = rows(s, "questions", q -> q.get("query_id").equals(req.get("query_id"))
                && patientId.equals(q.get("patient_id")));
        if (found.isEmpty()) throw new IllegalArgumentException("Question not found");
        return found.get(0);
    }

    /** Appointments bought in packages, less those booked, kept or missed. */
    static int remaining(BackendServer s, String patientId) {
        int bought = 0;
        for (Map<String, Object> r : rows(s, "purchases", r -> patientId.equals(r.get("patient_id")) && r.get("appointments") != null)) {
            bought += Integer.parseInt(String.valueOf(r.get("appointments")));
        }
        return bought - rows(s, "appointments", a -> patientId.equals(a.get("patient_id"))
                && !CANCELLED.equals(a.get("status_id")) && !"9".equals(a.get("status_id"))).size();
    }

    private static List<Map<String, Object>> slots(BackendServer s, String centerId, String date) {
        List<Map<String, Object>> slots = new ArrayList<>();
        for (int minutes = OPEN_HOUR * 60; minutes < CLOSE_HOUR * 60; minutes += 30) {
            String start = String.format(Locale.US, "%02d:%02d:00", minutes / 60, minutes % 60);
            String end = String.format(Locale.US, "%02d:%02d:00", (minutes + 30) / 60, (minutes + 30) % 60);
            int booked = rows(s, "appointments", a -> String.valueOf(centerId).equals(a.get("center_id"))
                    && date.equals(a.get("book_date")) && start.equals(a.get("start_time")) && BOOKED.equals(a.get("status_id"))).size();
            slots.add(map("slot_start", start, "slot_end", end, "rooms", String.valueOf(ROOMS), "booked_slots", String.valueOf(booked)));
        }
        return slots;
    }

    private static boolean free(Map<String, Object> slot) {
        return Integer.parseInt((String) slot.get("rooms")) > Integer.parseInt((String) slot.get("booked_slots"));
    }

    private static boolean hasCard(Map<String, Object> p) {
        Object number = p.get("cr_cardnumber");
        return number != null && !number.toString().isEmpty();
    }

    /** Keeps the card sent with the request, or checks that one is stored; answers the error, if any. */
    private static String takeCard(Map<String, Object> p, BackendServer.Req req) {
        String number = req.get("cr_cardnumber") == null ? "" : req.get("cr_cardnumber").replace(" ", "");
        if (number.isEmpty()) return hasCard(p) ? null : "Please enter your card details";
        if (!number.matches("\\d{12,19}") || !String.valueOf(req.get("cr_expirymonth")).matches("\\d{1,2}")
                || !String.valueOf(req.get("cr_expiryyear")).matches("\\d{2,4}") || !String.valueOf(req.get("cr_cvc")).matches("\\d{3,4}")) {
            return "The card details are not valid";
        }
        for (String key : new String[]{"cr_cardnumber", "cr_expirymonth", "cr_expiryyear", "cr_cvc"}) p.put(key, req.get(key));
        p.put("cr_cardnumber", number);
        return null;
    }

    private static Map<String, Object> list(String key, List<Map<String, Object>> rows, String none) {
        Map<String, Object> out = BackendServer.ok(rows.isEmpty() ? none : "", key, rows);
        if (rows.isEmpty()) out.put("status", false);
        return out;
    }

    private static String patientId(BackendServer s, BackendServer.Req req) {
        return (String) s.patient(req.get("patient_id")).get("patient_id");
    }

    static List<Map<String, Object>> rows(BackendServer s, String table, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> all = s.table(table);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (all) {
            for (Map<String, Object> row : all) if (filter.test(row)) out.add(row);
        }
        return out;
    }

    private static void stamp(Map<String, Object> row) {
        String now = BackendServer.now();
        row.put("date", now.substring(0, 10));
        row.put("time", now.substring(11));
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }

    private static String date(String value) {
        if (value == null || !value.matches("\\d{4}-\\d{2}-\\d{2}")) throw new IllegalArgumentException("Please give a date as yyyy-MM-dd");
        return value;
    }

    private static Calendar calendar(String date) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        return c;
    }

    private static String format(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }
}
