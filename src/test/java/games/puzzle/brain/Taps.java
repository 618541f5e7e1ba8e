package games.puzzle.brain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import org.robolectric.Robolectric;

/**
 * Starts ConceptActivity, and taps an item of a screen's list or grid as a user would, handing
 * back the intent that the tap started.
 */
final class Taps {
    private Taps() {
    }

    /** Starts ConceptActivity as its host does, with the extras "position" and "title". */
    static ConceptActivity startConcepts(int position) {
        // Names the app package and class, so the intent has a component as a real start would.
        Intent intent = new Intent().setClassName("games.puzzle.brain", ConceptActivity.class.getName())
                .putExtra("position", position).putExtra("title", "Category");
        return Robolectric.buildActivity(ConceptActivity.class, intent).setup().get();
    }

    static Intent tap(Activity activity, int viewId, int position) {
        AdapterView<?> view = activity.findViewById(viewId);
        // Passes the position as the id too. getNextStartedActivity returns null when the tap
        // starts nothing.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }
}
