// Stand-in for worker8 TourGuide's tourguide.tourguide.Overlay (no registry serves it).
package tourguide.tourguide;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

/** The dimmed layer over the screen while a step is shown; taps on it go to the click listener. */
public class Overlay {

    int backgroundColor = Color.argb(0x99, 0, 0, 0);
    Animation enterAnimation;
    Animation exitAnimation;
    View.OnClickListener onClickListener;

    public Overlay setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    public Overlay setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    public Overlay setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
