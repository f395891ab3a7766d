/*
 * Checks the first start: the launcher opens the slider, the slider's start button goes back
 * through the launcher to login, and a later launch in the same test skips the slider.
 */
package com.lanraren.genesync;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanraren.genesync.common.LoginActivity;
import com.lanraren.genesync.common.MyWeigh;
import com.lanraren.genesync.common.SliderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestSupport {

    @Test
    public void firstRunShowsTheSliderThenTheLoginScreen() {
        Activity first = launch();
        assertTrue(first instanceof SliderActivity);
        click(first, R.id.get_start);
        // follow starts the screen opened last and fails unless it is the expected class.
        MyWeigh again = follow(first, MyWeigh.class);
        follow(again, LoginActivity.class);
        assertTrue("the next run goes straight to login", launch() instanceof LoginActivity);
    }
}
