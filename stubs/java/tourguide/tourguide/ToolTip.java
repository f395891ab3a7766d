// Stand-in for worker8 TourGuide's tourguide.tourguide.ToolTip (no registry serves it).
package tourguide.tourguide;

import android.view.Gravity;

/** Title and description shown beside the target; gravity says on which side (TOP, BOTTOM, START ...). */
public class ToolTip {

    String title = "";
    String description = "";
    int gravity = Gravity.BOTTOM;

    public ToolTip setTitle(String title) {
        this.title = title;
        return this;
    }

    public ToolTip setDescription(String description) {
        this.description = description;
        return this;
    }

    public ToolTip setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
