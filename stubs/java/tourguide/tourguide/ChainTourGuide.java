// Stand-in for worker8 TourGuide's tourguide.tourguide.ChainTourGuide (no registry serves it).
package tourguide.tourguide;

import android.app.Activity;
import android.view.View;

/**
 * A step kept for later (playLater), or the handler of a Sequence of such steps: playInSequence
 * shows the first step, next() moves on, cleanUp() ends the tour.
 */
public class ChainTourGuide extends TourGuide {

    private Sequence sequence;
    private int current;

    private ChainTourGuide(Activity activity) {
        super(activity);
    }

    public static ChainTourGuide init(Activity activity) {
        return new ChainTourGuide(activity);
    }

    public ChainTourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    /** Makes this a step pointing at target, shown when a sequence reaches it. */
    public ChainTourGuide playLater(View target) {
        this.target = target;
        return this;
    }

    public ChainTourGuide playInSequence(Sequence sequence) {
        this.sequence = sequence;
        current = 0;
        showCurrent();
        return this;
    }

    public ChainTourGuide with(Technique technique) {
        this.technique = technique;
        return this;
    }

    public void next() {
        if (sequence == null || current >= sequence.guides.size()) {
            return;
        }
        sequence.guides.get(current).cleanUp();
        current++;
        showCurrent();
    }

    @Override
    public void cleanUp() {
        if (sequence == null) {
            super.cleanUp();
            return;
        }
        if (current < sequence.guides.size()) {
            sequence.guides.get(current).cleanUp();
        }
        current = sequence.guides.size();
    }

    private void showCurrent() {
        if (current < sequence.guides.size()) {
            ChainTourGuide step = sequence.guides.get(current);
            step.show(sequence.overlay, sequence.pointer);
        }
    }
}
