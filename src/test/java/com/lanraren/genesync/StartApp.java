package com.lanraren.genesync;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.navigation.NavigationView;

import info.androidhive.barcode.BarcodeReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Starts the app under Robolectric, its host here, against the backend stand-in: launches the
 * manifest's launcher activity and follows the steps of -Dsteps="a; b" or -Dsteps.file=FILE (one
 * a line), always on the activity started last. After each step it prints the screen's visible
 * texts (and the address each web view loaded) and writes target/start-N.png. Steps (views by id name, e.g. login_button):
 * <pre>
 *   register NAME EMAIL PASSWORD [TYPE [JOINED]]  create a patient as a clinic would (program TYPE,
 *                                  default 70; joined on JOINED, yyyy-MM-dd, default today); later
 *                                  steps may use {patient}, and {code} for the one-time code sent it last
 *   clinic PATH JSON               post as the clinic does to the stand-in, e.g. api/doctors/updateProgram
 *   open CLASS [KEY=VALUE ...]     start a screen the manifest registers, with string extras
 *   type ID TEXT                   put TEXT into a view (a number picker's or seek bar's value);
 *                                  ID "dialog": the showing dialog's text field
 *   tap ID [N]                     click the N-th shown view with the id (of the dialog shown last,
 *                                  which takes every touch as on a device, else of the screen;
 *                                  button1 = a dialog's OK; a floating action menu opens)
 *   hold ID|TEXT [N]               long-press a view, or a list row by its text
 *   drawer                         press the toolbar's navigation button (opens the drawer)
 *   key ID                         press the keyboard's action key on a field
 *   pick ITEM                      choose a menu / drawer item (id name or title) or a list, spinner
 *                                  or calendar item (its text)
 *   scan CODE                      hand a code to the screen's barcode reader, as the camera would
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
    /** The screens started for a result, whose result goes back to the screen below. */
    private final Set<Activity> forResult = new HashSet<>();
    /** The last request the app made of something outside it (camera, gallery). */
    private ShadowActivity.IntentForResult outsideRequest;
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
        open(launch, false);
        runUntilQuiet();
        show(0, "launch");
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i).replace("{patient}", patient);
            if (step.contains("{code}")) step = step.replace("{code}", codeSentTo(patient));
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
        String[] args = step.split("\\s+");
        Activity a = screens.peek().get();
        switch (w[0]) {
            case "register":
                Map<String, Object> p = registerPatient(args[1], args[2], args[3], args.length > 4 ? args[4] : "70", args.length > 5 ? args[5] : null);
                patient = (String) p.get("patient_id");
                System.out.println("== registered patient " + patient);
                break;
            case "clinic":
                System.out.println("== clinic: " + post(w[1], w.length > 2 ? w[2] : "{}"));
                break;
            case "open":
                Intent intent = new Intent().setClassName(a, w[1].startsWith("com.") ? w[1] : "com.lanraren.genesync." + w[1]);
                for (int i = 2; i < args.length; i++) intent.putExtra(args[i].split("=", 2)[0], args[i].split("=", 2)[1]);
                a.startActivity(intent);
                break;
            case "type":
                View field = "dialog".equals(w[1]) ? dialogField() : view(w[1], 1);
                String text = w.length > 2 ? w[2] : "";
                if (field instanceof NumberPicker) ((NumberPicker) field).setValue(Integer.parseInt(text));
                else if (field instanceof ProgressBar) ((ProgressBar) field).setProgress(Integer.parseInt(text));
                else ((TextView) field).setText(text);
                break;
            case "tap":
                View v = view(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                if (v instanceof FloatingActionMenu) v = menuButton((FloatingActionMenu) v);
                v.performClick();
                break;
            case "hold":
                String held = step.substring(5).trim();
                boolean counted = held.matches(".+\\s\\d+");
                hold(counted ? held.replaceAll("\\s+\\d+$", "") : held, counted ? Integer.parseInt(held.replaceAll(".*\\s", "")) : 1);
                break;
            case "drawer":
                Toolbar bar = (Toolbar) all(touchable().get(0)).stream().filter(t -> t instanceof Toolbar && t.isShown())
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("no toolbar"));
                for (View t : all(bar)) {
                    // the toolbar's navigation button, which the drawer toggle listens to
                    if (t instanceof ImageButton && bar.getNavigationContentDescription() != null
                            && bar.getNavigationContentDescription().equals(t.getContentDescription())) t.performClick();
                }
                break; // the drawer slides in as frames are drawn
            case "key":
                TextView key = (TextView) view(w[1], 1);
                int action = key.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                key.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            case "pick":
                pick(a, step.substring(5).trim());
                break;
            case "scan":
                for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    if (f instanceof BarcodeReader) ((BarcodeReader) f).scan(w[1]);
                }
                break;
            case "back":
                if (dialogs().isEmpty()) a.onBackPressed();
                else dialogs().get(0).onBackPressed(); // a dialog takes back: it closes when it may be cancelled
                break;
            case "allow":
                ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
                a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
                break;
            case "image":
                answerImage(a, outsideRequest, new File(step.substring(6).trim()));
                break;
            case "wait":
                if (w.length > 1) Thread.sleep(Long.parseLong(w[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step");
        }
        runUntilQuiet();
    }

    /** Runs the main looper, following the app, until the backend has been quiet for half a second. */
    private void runUntilQuiet() throws InterruptedException {
        long quietSince = System.currentTimeMillis(), end = quietSince + 20000;
        int seen = backend.log().size();
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // the clock runs: frames, animations
            follow();
            for (View root : roots()) {
                pagesLoad(root);
                root.draw(frame); // a frame, as the device draws one: sliding views (a drawer) move on
            }
            Thread.sleep(25);
            if (backend.log().size() != seen) {
                seen = backend.log().size();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /**
     * Opens the activity the app started last; goes back to the previous one when the current one
     * finished, handing it the result when it was started for one.
     */
    private void follow() {
        while (!screens.isEmpty()) {
            Activity top = screens.peek().get();
            ShadowActivity.IntentForResult request = shadowOf(top).getNextStartedActivityForResult();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                if (!open(next, request != null && request.intent == next && request.requestCode >= 0)) {
                    outsideRequest = request;
                    System.out.println("== started outside the app: " + next);
                }
            } else if (top.isFinishing() && screens.size() > 1) {
                screens.pop().pause().stop().destroy();
                screens.peek().restart();
                if (forResult.remove(top)) returnResult(top, screens.peek().get());
                screens.peek().resume();
            } else {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private boolean open(Intent intent, boolean withResult) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (Exception e) {
            return false;
        }
        ActivityController<? extends Activity> top = screens.peek();
        if (top != null) top.pause().stop();
        ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, parcelled(intent, cls)).create();
        pagesLoad(next.get().getWindow().getDecorView()); // a page loaded in onCreate, before a wait dialog spins on
        next.start().postCreate(null).resume().visible();
        if (top != null && top.get().isFinishing()) screens.pop().destroy();
        screens.push(next);
        if (withResult) forResult.add(next.get());
        follow();
        return true;
    }

    /** The n-th shown view (from 1) of what a touch reaches, by id name (the app's, else android's). */
    private View view(String name, int n) {
        Activity a = screens.peek().get();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        for (View root : touchable()) {
            for (View v : all(root)) {
                if (id != 0 && v.getId() == id && v.isShown() && --n == 0) return v;
            }
        }
        throw new IllegalArgumentException("no view " + name + " on screen");
    }

    /** The text field of the dialog shown last. */
    private View dialogField() {
        for (View v : all(roots().get(0))) {
            if (v instanceof EditText && v.isShown()) return v;
        }
        throw new IllegalArgumentException("no text field in a dialog");
    }

    /** The menu's own button, which has no id: the one that opens and closes it. */
    private static View menuButton(FloatingActionMenu menu) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton && menu.getChildAt(i).getId() == View.NO_ID) return menu.getChildAt(i);
        }
        throw new IllegalArgumentException("no menu button");
    }

    /** Long-presses the n-th shown view with the id, else the n-th shown text that takes a long press, or its list row. */
    private void hold(String item, int n) {
        List<View> found;
        try {
            found = List.of(view(item, n));
            n = 1;
        } catch (IllegalArgumentException noId) {
            found = withText(item);
        }
        for (View v : found) {
            while (!v.isLongClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
            AdapterView<?> list = v.getParent() instanceof AdapterView ? (AdapterView<?>) v.getParent() : null;
            if (list != null && list.getOnItemLongClickListener() != null && --n == 0) {
                int position = list.getPositionForView(v);
                list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (list == null && v.isLongClickable() && --n == 0) {
                v.performLongClick();
                return;
            }
        }
        throw new IllegalArgumentException("nothing to long-press: " + item);
    }

    /** The shown views with the text, those on the screen first (a calendar's other months are off it). */
    private List<View> withText(String text) {
        List<View> on = new ArrayList<>(), off = new ArrayList<>();
        for (View root : touchable()) {
            for (View v : all(root)) {
                if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                    (v.getGlobalVisibleRect(new Rect()) ? on : off).add(v);
                }
            }
        }
        on.addAll(off);
        return on;
    }

    private void pick(Activity a, String item) {
        // a number is a text (a calendar's day), not a resource id
        int id = item.matches("\\d+") ? 0 : a.getResources().getIdentifier(item, "id", a.getPackageName());
        for (View root : touchable()) {
            for (View v : all(root)) {
                if (v instanceof NavigationView && select(((NavigationView) v).getMenu(), id, item)) return;
                if (v instanceof AdapterView && v.isShown()) {
                    AdapterView<?> list = (AdapterView<?>) v;
                    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                        View row = list.getAdapter().getView(i, null, list);
                        if (!String.valueOf(list.getAdapter().getItem(i)).equals(item) && !texts(row).contains(item)) continue;
                        if (list instanceof AbsSpinner) {
                            ((AbsSpinner) list).setSelection(i, false);
                            return;
                        }
                        // a view of the shown row that takes the tap itself, else the row
                        View shown = list.getChildAt(i - list.getFirstVisiblePosition());
                        for (View t : shown == null ? new ArrayList<View>() : all(shown)) {
                            if (!(t instanceof TextView) || !item.equals(((TextView) t).getText().toString())) continue;
                            while (t != shown && !t.isClickable()) t = (View) t.getParent();
                            if (t != shown) {
                                t.performClick();
                                return;
                            }
                        }
                        list.performItemClick(row, i, list.getAdapter().getItemId(i));
                        return;
                    }
                }
            }
        }
        try {
            view(item, 1).performClick(); // an action bar item, as it is shown
            return;
        } catch (IllegalArgumentException notShown) {
            // a menu item that is not shown: the overflow
        }
        if (!dialogs().isEmpty()) throw new IllegalArgumentException("a dialog covers the screen: no item " + item);
        Menu menu = shadowOf(a).getOptionsMenu();
        if (menu != null && select(menu, id, item)) return;
        if (id != 0 && shadowOf(a).clickMenuItem(id)) return;
        List<View> found = withText(item);
        if (found.isEmpty()) throw new IllegalArgumentException("no item " + item);
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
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
    private static void answerImage(Activity a, ShadowActivity.IntentForResult asked, File image) throws Exception {
        Intent request = asked.intent;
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
            // the gallery answers with a media store row that holds the file
            Uri picked = Uri.parse("content://gallery/images/" + image.getName());
            RoboCursor row = new RoboCursor();
            row.setColumnNames(List.of(MediaStore.Images.Media.DATA));
            row.setResults(new Object[][]{{image.getAbsolutePath()}});
            shadowOf(a.getContentResolver()).setCursor(picked, row);
            shadowOf(a.getContentResolver()).registerInputStream(picked, new FileInputStream(image));
            data.setData(picked);
        }
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** The current screen's showing dialogs, the one shown last first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialogs.get(i).isShowing() && owner == screens.peek().get()) shown.add(dialogs.get(i));
        }
        return shown;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) roots.add(d.getWindow().getDecorView());
        roots.add(screens.peek().get().getWindow().getDecorView());
        return roots;
    }

    /** What a touch reaches: a showing dialog takes every touch, as on a device, else the screen. */
    private List<View> touchable() {
        return roots().subList(0, 1);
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
            String checked = v instanceof CompoundButton && ((CompoundButton) v).isChecked() ? " [checked]" : "";
            if (t.getText().length() > 0 || !checked.isEmpty()) System.out.println(v.getClass().getSimpleName() + id + ": " + t.getText() + checked);
            else if (v instanceof EditText && t.getHint() != null) System.out.println(v.getClass().getSimpleName() + id + ": [" + t.getHint() + "]");
        }
        if (v instanceof WebView) System.out.println("WebView" + (v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId()))
                + ": " + ((WebView) v).getUrl());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
