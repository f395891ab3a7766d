// Stand-in for worker8 TourGuide's tourguide.tourguide.Sequence (no registry serves it).
package tourguide.tourguide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Steps shown one after the other by ChainTourGuide.playInSequence, all with the same overlay and pointer. */
public class Sequence {

    /** How the tour moves on; with OverlayListener the overlay's click listener calls next(). */
    public enum ContinueMethod {
        OverlayListener
    }

    final List<ChainTourGuide> guides;
    final Overlay overlay;
    final Pointer pointer;
    final ContinueMethod continueMethod;

    private Sequence(SequenceBuilder builder) {
        guides = new ArrayList<>(builder.guides);
        overlay = builder.overlay;
        pointer = builder.pointer;
        continueMethod = builder.continueMethod;
    }

    public static class SequenceBuilder {
        private final List<ChainTourGuide> guides = new ArrayList<>();
        private Overlay overlay;
        private Pointer pointer;
        private ContinueMethod continueMethod = ContinueMethod.OverlayListener;

        public SequenceBuilder add(ChainTourGuide... steps) {
            guides.addAll(Arrays.asList(steps));
            return this;
        }

        public SequenceBuilder setDefaultOverlay(Overlay overlay) {
            this.overlay = overlay;
            return this;
        }

        public SequenceBuilder setDefaultPointer(Pointer pointer) {
            this.pointer = pointer;
            return this;
        }

        public SequenceBuilder setContinueMethod(ContinueMethod continueMethod) {
            this.continueMethod = continueMethod;
            return this;
        }

        public Sequence build() {
            return new Sequence(this);
        }
    }
}
