/*
 * Opens the two guide screens directly with Robolectric and checks that each pages through its
 * sections, names the current section in its action bar, and still shows its pages after being
 * recreated. The helpers read state off a live activity: the action-bar title, and the text of
 * whichever page fragment carries a given section number.
 */
package com.lanraren.genesync.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanraren.genesync.NewScopeMerging.MaintHowItWorks;
import com.lanraren.genesync.R;
import com.lanraren.genesync.app.guide.howitworks.HowItWorks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Nothing in the app opens the two guides (see the area note); they are started here directly. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private static String title(AppCompatActivity guide) {
        return guide.getSupportActionBar().getTitle().toString();
    }

    /**
     * Section numbers start at 1 while ViewPager positions start at 0, so position 2 is section 3.
     * Bundle.getInt gives 0 for a missing key, so a fragment without section_number never matches
     * a section. Null comes back when no live fragment has the section.
     */
    private static String pageText(AppCompatActivity guide, int section) {
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("section_number") == section) {
                return ((TextView) page.getView().findViewById(R.id.scrolling_textview)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void theGuidesPageThroughTheirSections() {
        AppCompatActivity maint = Robolectric.buildActivity(MaintHowItWorks.class).setup().get();
        ViewPager pages = maint.findViewById(R.id.container);
        assertEquals(10, pages.getAdapter().getCount());
        assertEquals("Avatar Management", title(maint));
        // Idling the main looper runs the page-change work the ViewPager posted, and that work is
        // what updates the title.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Water Management", title(maint));
        assertEquals(maint.getString(R.string.water_management), pageText(maint, 3));

        AppCompatActivity legacy = Robolectric.buildActivity(HowItWorks.class).setup().get();
        ViewPager legacyPages = legacy.findViewById(R.id.container);
        assertEquals(12, legacyPages.getAdapter().getCount());
        // Position 11 is the last of the twelve legacy pages.
        legacyPages.setCurrentItem(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ask a Query", title(legacy));
    }

    @Test
    public void aRecreatedGuideStillShowsItsPages() {
        // recreate() tears the activity down and builds it again, so the pages checked below are
        // the ones the rebuilt activity shows.
        ActivityController<MaintHowItWorks> maint = Robolectric.buildActivity(MaintHowItWorks.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(maint.get().getString(R.string.avatar_management), pageText(maint.get(), 1));

        ActivityController<HowItWorks> legacy = Robolectric.buildActivity(HowItWorks.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(legacy.get().getString(R.string.avatar_management), pageText(legacy.get(), 1));
    }
}
