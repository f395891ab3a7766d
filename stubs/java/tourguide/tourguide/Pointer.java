// Stand-in for worker8 TourGuide's tourguide.tourguide.Pointer (no registry serves it).
package tourguide.tourguide;

import android.graphics.Color;

/** A still dot drawn on the centre of the target. */
public class Pointer {

    int color = Color.WHITE;
}
