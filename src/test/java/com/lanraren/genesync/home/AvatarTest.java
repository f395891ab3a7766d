/*
 * Checks that avatar colours chosen in the editor are previewed, saved and then shown on a later
 * home screen. The test picks a hair colour and a dress colour, then waits on the backend log for
 * the combined preview image. It saves and checks what the save leaves behind: two image files and
 * the hair preference. A new dashboard must then show the very Bitmap the preview held.
 */
package com.lanraren.genesync.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.profile.AvatarSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest extends HomeTestSupport {

    /**
     * Start of each avatar image request in the backend log; the file name after it joins every
     * chosen trait.
     */
    private static final String HOST = "GET /maintenanceAvatar/female/";

    @Test
    public void chosenColoursAreSavedAndShownOnTheHome() throws Exception {
        DashboardActivity dashboard = loginNewPatient("Zoe");
        waitForHome(dashboard);
        waitFor("the cards", () -> dashboard.findViewById(R.id.goal_avatar).isClickable());
        tap(dashboard, R.id.goal_avatar);
        AvatarSelection editor = follow(dashboard, AvatarSelection.class);

        tap(editor, R.id.hair_color_imageview);
        editor.findViewById(R.id.color_2).performClick();
        // Idles so the hair pick is applied before the dress palette opens; the expected name
        // below holds both picks.
        shadowOf(Looper.getMainLooper()).idle();
        tap(editor, R.id.dress_color_imageview);
        editor.findViewById(R.id.color_3).performClick();
        String chosen = "female_hairbrown_eyeblue_skinfair_noglass_dress3";
        // Waits for a 200 answer to the combined picture, with brown hair and the third dress,
        // which shows that both picks reached the request.
        waitFor("the preview", () -> backend.log().contains(HOST + chosen + ".png -> 200"));

        // the spinner stays up until the last colour's picture is in
        ImageView preview = editor.findViewById(R.id.preview_image);
        View loading = editor.findViewById(R.id.progressBar);
        waitWithClock("the preview image", () -> loading.getVisibility() == View.GONE && preview.getDrawable() instanceof BitmapDrawable);
        // Keeps the preview bitmap so that the home avatar can be compared with it by identity at
        // the end.
        Bitmap chosenImage = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        shadowOf(editor).clickMenuItem(R.id.action_save_);
        waitWithClock("the saved avatar", editor::isFinishing);
        // Saving also fetched the medal version of the same picture, and both versions are written
        // to the private davatars directory.
        assertTrue(backend.log().contains(HOST + chosen + "_medal.png -> 200"));
        File saved = editor.getDir("davatars", Context.MODE_PRIVATE);
        assertTrue(new File(saved, "avatar_simple.png").length() > 0);
        assertTrue(new File(saved, "avatar_medal.png").length() > 0);
        assertEquals("hairbrown", editor.getSharedPreferences("App_data", Context.MODE_PRIVATE).getString("hair", null));

        // the next time the home shows, it shows the new avatar
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitForHome(home);
        ImageView avatar = home.findViewById(R.id.goal_avatar);
        // Compared with ==, so the home must show the same Bitmap object the preview held, not
        // merely an equal picture.
        waitWithClock("the new avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap() == chosenImage);
    }
}
