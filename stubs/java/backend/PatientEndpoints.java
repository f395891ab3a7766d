/*
 * Part of the backend stand-in (see BackendServer): patients, login, forgotten password,
 * registration, places, keys, logo and the web pages.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class PatientEndpoints {

    private PatientEndpoints() {
    }

    /** Every key the app reads from a patient (RegistrationStep2Activity reads them all). */
    private static final String[] PATIENT_KEYS = {"id", "patient_id", "visit_id", "center_id", "role_id",
            "visit_count", "status_id", "full_name", "phone", "mobile", "email", "age", "gender", "street", "zip",
            "city_id", "state_id", "country_id", "reenrollment_times", "app_book_date", "app_expiry_date", "title",
            "patient_type", "web_token", "profile_img", "height", "weight", "lastlossweight", "goal_weight",
            "lossweight", "confetti_flag", "confetti_visceral_flg", "medications_option", "allergy", "device_id",
            "maintenance_start_date", "maintenance_app_expiry_date", "maintenance_start_weight", "app_type",
            "card_type", "cr_cardnumber", "cr_expirymonth", "cr_expiryyear", "cr_cvc", "billing_type",
            "recurring_payment", "profile_complete", "enrollment", "created_by", "created_date", "updated_by",
            "updated_date", "patient_category", "center_name"};

    static void register(BackendServer s) {
        s.route("POST", "api/patients/new_login", req -> {
            Map<String, Object> patient = s.patients.get(req.get("patient_id"));
            if (patient == null) return BackendServer.status(false, "Patient id not found");
            if (!s.passwords.get(req.get("patient_id")).equals(req.get("password"))) {
                return BackendServer.status(false, BackendServer.PASSWORD_NOT_MATCH);
            }
            patient.put("device_id", req.get("device_id"));
            Map<String, Object> result = new LinkedHashMap<>(patient);
            result.put("appurl", s.baseUrl() + "api/");
            result.put("appid", s.foodAppId);
            result.put("appkey", s.foodAppKey);
            return BackendServer.ok("Login successful", "result", result);
        });
        s.route("POST", "api/patients/forgotpass", req -> {
            String id = req.get("patient_id");
            if (!s.patients.containsKey(id)) return BackendServer.status(false, "Patient id not found");
            String code = s.newCode();
            s.otps.put(id, code);
            s.otpVerified.remove(id);
            // no SMS or mail host here: the one-time code goes to the server's log
            s.say("one-time code for " + id + ": " + code);
            return BackendServer.status(true, "A one-time code was sent");
        });
        s.route("POST", "api/patients/verifyotp", req -> {
            String id = req.get("patient_id");
            String code = s.otps.get(id);
            if (code == null || !code.equals(req.get("otp"))) return BackendServer.status(false, "Invalid code");
            s.otpVerified.put(id, true);
            return BackendServer.status(true, "Code verified");
        });
        s.route("POST", "api/patients/updatedpass", req -> {
            String id = req.get("patient_id");
            if (s.otpVerified.remove(id) == null) return BackendServer.status(false, "Please verify the code first");
            s.otps.remove(id);
            s.passwords.put(id, req.get("newpassword"));
            return BackendServer.status(true, "Password changed");
        });
        s.route("GET", "api/patients/getcountry", req -> BackendServer.ok("", "result", s.places("countries", null)));
        s.route("GET", "api/patients/getstate/{country_id}",
                req -> BackendServer.ok("", "result", s.places("states", req.get("country_id"))));
        s.route("GET", "api/patients/getcity/{state_id}",
                req -> BackendServer.ok("", "result", s.places("cities", req.get("state_id"))));
        s.route("POST", "api/patients/checkEmail", req -> {
            String email = req.get("email");
            boolean taken = s.patients.values().stream().anyMatch(p -> email != null && email.equalsIgnoreCase((String) p.get("email")));
            return BackendServer.status(taken, taken ? "Email already registered" : "Email available");
        });
        s.route("POST", "api/patients/registerMaintPatient", req -> {
            String id = s.newPatientId();
            Map<String, Object> p = new LinkedHashMap<>();
            for (String key : PATIENT_KEYS) p.put(key, "");
            String today = BackendServer.today(0);
            String trialEnd = BackendServer.today(7);
            p.put("id", id.substring(2));
            p.put("patient_id", id);
            p.put("visit_id", "1");
            p.put("center_id", "1");
            p.put("center_name", "GeneSync clinic");
            p.put("visit_count", "1");
            p.put("status_id", "1");
            p.put("full_name", (req.get("first_name") + " " + req.get("last_name")).trim());
            p.put("mobile", req.get("mobile"));
            p.put("phone", req.get("mobile"));
            p.put("email", req.get("email"));
            p.put("gender", req.get("gender"));
            p.put("street", req.get("address"));
            p.put("zip", req.get("zip"));
            p.put("city_id", req.get("city"));
            p.put("state_id", req.get("state"));
            p.put("country_id", req.get("country"));
            p.put("height", req.get("height"));
            p.put("weight", req.get("current_weight"));
            p.put("goal_weight", req.get("target_weight"));
            p.put("maintenance_start_weight", req.get("current_weight"));
            p.put("device_id", req.get("device_id"));
            p.put("app_type", req.get("app_type") == null ? "70" : req.get("app_type"));
            p.put("app_book_date", today);
            p.put("app_expiry_date", trialEnd);
            p.put("maintenance_start_date", today);
            p.put("maintenance_app_expiry_date", trialEnd);
            // who made the record: the patient through the app (which sends mobile_type), else the clinic
            String by = req.get("mobile_type") != null ? "patient" : "clinic";
            p.put("created_by", by);
            p.put("updated_by", by);
            // a clinic may enter the date the patient joined from its records
            String joined = BackendServer.clinicDate(req.get("created_date"));
            p.put("created_date", joined == null ? BackendServer.now() : joined + BackendServer.now().substring(10));
            p.put("updated_date", BackendServer.now());
            p.put("profile_img", "");
            // the account follows a Play subscription, which renews by itself
            p.put("recurring_payment", "1");
            p.replaceAll((k, v) -> v == null ? "" : v);
            p.put("dna_flag", false);
            s.patients.put(id, p);
            s.passwords.put(id, req.get("password") == null ? "" : req.get("password"));
            s.say("registered patient " + id);
            return BackendServer.ok("Registered successfully. Your patient id is " + id, "result", p);
        });
        s.route("POST", "api/patients/logout", req -> BackendServer.status(s.patients.containsKey(req.get("patient_id")), "Logged out"));
        s.route("GET", "api/patients/getkeys", req -> {
            Map<String, Object> keys = new LinkedHashMap<>();
            keys.put("appid", s.foodAppId);
            keys.put("appkey", s.foodAppKey);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", true);
            out.put("data", java.util.List.of(keys));
            return out;
        });
        s.route("GET", "api/patients/getlogo", req -> BackendServer.status(true, s.baseUrl() + "images/logo.png"));
        s.route("GET", "images/{name}", req -> new BackendServer.Page(Images.solidPng(req.get("name")), "image/png"));
        for (String page : new String[]{"terms", "privacy", "guide"}) {
            s.route("GET", page, req -> new BackendServer.Page(("<html><body><h1>" + page + "</h1><p>The clinic's "
                    + page + " page.</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html"));
        }
    }
}
