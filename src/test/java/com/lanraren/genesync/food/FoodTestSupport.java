package com.lanraren.genesync.food;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.Gson;
import com.lanraren.genesync.AppTestSupport;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.LoginOutput;
import com.lanraren.genesync.storage.patient.Result;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** What the food screens' tests share: a logged-in patient, food logged through the stand-in, toasts. */
@SuppressWarnings("unchecked")
abstract class FoodTestSupport extends AppTestSupport {

    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /** Registers a patient, logs in at the backend and stores the answer as a successful login does. */
    static Result loginPatient(String name) throws IOException {
        return loginPatient(name, "70");
    }

    /** The same in the given program: "70" logs food by search, the others log quick foods. */
    static Result loginPatient(String name, String appType) throws IOException {
        Map<String, Object> patient = registerPatient(name, name.toLowerCase(Locale.ROOT) + System.nanoTime() + "@example.com", "secret1", appType, null);
        Map<String, Object> answer = post("api/patients/new_login",
                "{\"patient_id\":\"" + patient.get("patient_id") + "\",\"password\":\"secret1\",\"device_id\":\"t\"}");
        Gson gson = new Gson();
        Result result = gson.fromJson(gson.toJson(answer), LoginOutput.class).getResult();
        Application app = RuntimeEnvironment.getApplication();
        new SharePreferenceManager<Result>(app).saveUserLoginData(result);
        Utils.setAppUrl(app, result.isAppurl().replace("api/", ""));
        Utils.setXAppId(app, result.getAppid());
        Utils.setXAppKey(app, result.getAppkey());
        return result;
    }

    /** Adds a quick-add serving as the quick-add screen's Done does. */
    static void addQuickFood(Result patient, String type, String foodId, String quantity, String unit, String foodTime) throws IOException {
        Map<String, Object> answer = post("api/patients/adddailyfoods", "{\"patient_id\":\"" + patient.getPatientId() + "\",\"visit_id\":\""
                + patient.getVisitId() + "\",\"food_type\":\"" + type + "\",\"food_id\":\"" + foodId + "\",\"quantity\":\"" + quantity
                + "\",\"unit_id\":\"" + unit + "\",\"daily_date\":\"" + TODAY + "\",\"food_time\":\"" + foodTime + "\"}");
        if (!Boolean.TRUE.equals(answer.get("status"))) throw new AssertionError(answer);
    }

    /** Logs a food on the patient's day as the search screen's save does. */
    static void logFood(String patientId, String date, String foodTime, String name, double proteins, double fats, double carbs) throws IOException {
        Map<String, Object> answer = post("api/patients/new_saveMaintFood", "{\"patient_id\":\"" + patientId + "\",\"food_name\":\"" + name
                + "\",\"food_time\":\"" + foodTime + "\",\"serving\":\"cup\",\"intake_quantity\":\"1\",\"proteins\":\"" + proteins
                + "\",\"fats\":\"" + fats + "\",\"carbs\":\"" + carbs + "\",\"calories\":\"100\",\"geneticscore\":\"12\",\"date\":\"" + date + "\"}");
        if (!Boolean.TRUE.equals(answer.get("status"))) throw new AssertionError(answer);
    }

    /** A backend answer, read as the app reads it. */
    static Map<String, Object> get(String path) throws IOException {
        try (java.io.InputStream in = new java.net.URL(backend.baseUrl() + path).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8),
                    new com.google.gson.reflect.TypeToken<Map<String, Object>>() { }.getType());
        }
    }

    /** The foods logged on the patient's day, as the day food log loads them. */
    static java.util.List<Map<String, Object>> loggedFoods(String patientId, String date) throws IOException {
        Map<String, Object> day = get("api/patients/getDnaMaintFoodsNew/" + patientId + "/" + date);
        if (!Boolean.TRUE.equals(day.get("status"))) return new java.util.ArrayList<>();
        return (java.util.List<Map<String, Object>>) ((Map<String, Object>) day.get("result")).get("daily_foods");
    }

    static boolean toastShown(String text) {
        return ShadowToast.showedToast(text);
    }

    static boolean requested(String part) {
        return requests(part) > 0;
    }

    /** Presses the positive button of the dialog on screen (a confirmation, a name prompt). */
    static void confirm() {
        idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The first view of the type under the root, depth first. */
    static <T extends android.view.View> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static long requests(String part) {
        return logged(part);
    }

    /** Waits until the backend has answered more of these requests than before, and the answers are in. */
    static void waitForAnswer(String what, String part, long before) {
        waitFor(what, () -> requests(part) > before);
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
