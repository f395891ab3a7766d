package com.lanraren.genesync;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * Starts the app under Robolectric, its host here, against the backend stand-in: launches the
 * manifest's launcher activity and follows the steps of -Dsteps="a; b" or -Dsteps.file=FILE (one
 * a line), always on the activity started last. After each step it prints the screen's visible
 * texts and writes target/start-N.png. Steps (views by id name, e.g. login_button):
 * <pre>
 *   register NAME EMAIL PASSWORD   create a patient as a clinic would; later steps may use {patient}
 *   type ID TEXT                   put TEXT into a view
 *   tap ID                         click a view (of the screen or of a dialog; button1 = a dialog's OK)
 *   pick ITEM                      choose a menu / drawer item (id name or title) or a list item (its text)
 *   back                           press back
 *   allow                          grant the permissions the screen asked for
 *   image FILE                     answer the screen's camera or gallery request with an image file
 *   wait [MS]                      wait for the network and the main looper (done after every step)
 * </pre>
 * Not named *Test, so `mvn test` does not run it; run: mvn -q -Pstart test -Dsteps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private String patient = "";
    private CharSequence lastToast;

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        List<String> steps = new ArrayList<>();
        String file = System.getProperty("steps.file", "");
        for (String line : file.isEmpty() ? List.of(System.getProperty("steps", "").split(";"))
                : Files.readAllLines(Paths.get(file))) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) steps.add(line.trim());
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        settle();
        show(0, "launch");
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i).replace("{patient}", patient);
            try {
                run(step);
            } catch (Exception | AssertionError e) {
                System.out.println("!! step failed: " + e);
            }
            show(i + 1, step);
        }
    }

    private void run(String step) throws Exception {
        String[] w = step.split("\\s+", 3);
        Activity a = screens.peek().get();
        switch (w[0]) {
            case "register":
                Map<String, Object> p = registerPatient(w[1], w[2].split("\\s+")[0], w[2].split("\\s+")[1]);
                patient = (String) p.get("patient_id");
                System.out.println("== registered patient " + patient);
                break;
            case "type":
                ((TextView) view(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "tap":
                view(w[1]).performClick();
                break;
            case "pick":
                pick(a, step.substring(5).trim());
                break;
            case "back":
                a.onBackPressed();
                break;
            case "allow":
                ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
                a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
                break;
            case "image":
                answerImage(a, new File(step.substring(6).trim()));
                break;
            case "wait":
                if (w.length > 1) Thread.sleep(Long.parseLong(w[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step");
        }
        settle();
    }

    /** Runs the main looper, following the app, until the backend has been quiet for half a second. */
    private void settle() throws InterruptedException {
        long quietSince = System.currentTimeMillis(), end = quietSince + 20000;
        int seen = backend.log().size();
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // the clock runs: frames, animations
            follow();
            Thread.sleep(25);
            if (backend.log().size() != seen) {
                seen = backend.log().size();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /** Opens the activity the app started last; goes back to the previous one when the current one finished. */
    private void follow() {
        while (!screens.isEmpty()) {
            Activity top = screens.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                if (!open(next)) System.out.println("== started outside the app: " + next);
            } else if (top.isFinishing() && screens.size() > 1) {
                screens.pop().pause().stop().destroy();
                screens.peek().restart().resume();
            } else {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private boolean open(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (Exception e) {
            return false;
        }
        ActivityController<? extends Activity> top = screens.peek();
        if (top != null) top.pause().stop();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent).setup().visible();
        if (top != null && top.get().isFinishing()) screens.pop().destroy();
        screens.push(next);
        follow();
        return true;
    }

    /** A view of a showing dialog or of the current screen, by id name (the app's, else android's). */
    private View view(String name) {
        Activity a = screens.peek().get();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        for (View root : roots()) {
            View v = id == 0 ? null : root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new IllegalArgumentException("no view " + name + " on screen");
    }

    private void pick(Activity a, String item) {
        int id = a.getResources().getIdentifier(item, "id", a.getPackageName());
        for (View root : roots()) {
            for (View v : all(root)) {
                if (v instanceof NavigationView && select(((NavigationView) v).getMenu(), id, item)) return;
                if (v instanceof AdapterView && v.isShown()) {
                    AdapterView<?> list = (AdapterView<?>) v;
                    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                        View row = list.getAdapter().getView(i, null, list);
                        if (!String.valueOf(list.getAdapter().getItem(i)).equals(item) && !texts(row).contains(item)) continue;
                        if (list instanceof AbsSpinner) list.setSelection(i);
                        else list.performItemClick(row, i, list.getAdapter().getItemId(i));
                        return;
                    }
                }
            }
        }
        Menu menu = shadowOf(a).getOptionsMenu();
        if (menu != null && select(menu, id, item)) return;
        if (id != 0 && shadowOf(a).clickMenuItem(id)) return;
        for (View root : roots()) {
            for (View v : all(root)) {
                if (v instanceof TextView && v.isShown() && item.equals(((TextView) v).getText().toString())) {
                    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    v.performClick();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no item " + item);
    }

    private static boolean select(Menu menu, int id, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem m = menu.getItem(i);
            if (m.getItemId() == id || title.equals(String.valueOf(m.getTitle()))) {
                return menu.performIdentifierAction(m.getItemId(), 0);
            }
            if (m.hasSubMenu() && select(m.getSubMenu(), id, title)) return true;
        }
        return false;
    }

    /** Answers the last camera (a photo written to EXTRA_OUTPUT, else a thumbnail) or gallery request. */
    private static void answerImage(Activity a, File image) throws Exception {
        Intent request = shadowOf(a).peekNextStartedActivityForResult().intent;
        Intent data = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (out == null) {
                data.putExtra("data", BitmapFactory.decodeFile(image.getPath()));
            } else {
                try (OutputStream o = a.getContentResolver().openOutputStream(out)) {
                    o.write(Files.readAllBytes(image.toPath()));
                }
            }
        } else {
            data.setData(Uri.fromFile(image.getAbsoluteFile()));
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, data);
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(screens.peek().get().getWindow().getDecorView());
        return roots;
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Prints the visible texts of the screen, its dialogs and a new toast, and writes the PNG. */
    private void show(int n, String step) throws Exception {
        Activity a = screens.peek().get();
        System.out.println("== " + n + ": " + step + " -> " + a.getClass().getSimpleName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) print(roots.get(i));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) System.out.println("toast: " + toast);
        lastToast = toast;

        View decor = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            canvas.save();
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, root == decor ? 0 : (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        File png = new File(System.getProperty("start.dir", "target"), "start-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    private static void print(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
            if (t.getText().length() > 0) System.out.println(v.getClass().getSimpleName() + id + ": " + t.getText());
            else if (v instanceof EditText && t.getHint() != null) System.out.println(v.getClass().getSimpleName() + id + ": [" + t.getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
