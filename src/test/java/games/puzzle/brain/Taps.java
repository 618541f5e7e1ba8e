package games.puzzle.brain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

/**
 * Taps an item of a screen's list or grid as a user would, and hands back the intent that the tap
 * started.
 */
final class Taps {
    private Taps() {
    }

    static Intent tap(Activity activity, int viewId, int position) {
        AdapterView<?> view = activity.findViewById(viewId);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }
}
