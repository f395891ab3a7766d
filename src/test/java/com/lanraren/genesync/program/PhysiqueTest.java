/*
 * Checks the physique tile on the legacy home and the PhyqueRating screen it opens. Readings are
 * written straight to the backend before buyLegacyHome loads the home, so the tile and the screen
 * show the latest physique_rating value. That value is shown as text, and only the image for that
 * value is outlined with phy_rat_border. A patient without any reading gets "No Rating" and no
 * outlined image.
 */
package com.lanraren.genesync.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.phyque.PhyqueRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ProgramBackend;

@RunWith(RobolectricTestRunner.class)
public class PhysiqueTest extends ProgramTestSupport {

    @Test
    public void theTileOpensTheLatestRatingWithItsPictureOutlined() throws Exception {
        DashboardActivity dashboard = loginTrialPatient("Pia", 3);
        // Two readings on consecutive days; the later value, 7, is the one the tile and the screen
        // must show, and the earlier 4 must be ignored.
        ProgramBackend.reading(backend, patientId, day(-2), "physique_rating", "4");
        ProgramBackend.reading(backend, patientId, day(-1), "physique_rating", "7");
        View home = buyLegacyHome(dashboard).getView();
        assertEquals("7", ((TextView) home.findViewById(R.id.physique_standard_button)).getText().toString());

        home.findViewById(R.id.physique_standard_layout).performClick();
        PhyqueRating rating = follow(dashboard, PhyqueRating.class);
        assertEquals("Physique Rating : 7", ((TextView) rating.findViewById(R.id.textView26)).getText().toString());
        // Rating 7 maps to imageViewphy07, whose background must be created from phy_rat_border;
        // the image for the older value 4 keeps no background.
        assertEquals(R.drawable.phy_rat_border, shadowOf(rating.findViewById(R.id.imageViewphy07).getBackground()).getCreatedFromResId());
        assertNull(rating.findViewById(R.id.imageViewphy04).getBackground());
    }

    @Test
    public void withoutAReadingThereIsNoRating() throws Exception {
        // The home is opened only after the purchase, with no reading ever stored for this
        // patient.
        DashboardActivity dashboard = (DashboardActivity) openLegacyHome("Pam", 3).getActivity();
        dashboard.findViewById(R.id.physique_standard_layout).performClick();
        PhyqueRating rating = follow(dashboard, PhyqueRating.class);
        assertEquals("Physique Rating : No Rating", ((TextView) rating.findViewById(R.id.textView26)).getText().toString());
        assertNull(rating.findViewById(R.id.imageViewphy01).getBackground());
    }
}
