/*
 * Checks the two launcher grids as they come up. Main2Activity titles its bar with app_name and
 * holds 11 ImageItem tiles starting with "HEXAON FALL". CategoryActivity shows 11 tiles captioned
 * in the order of its sub_title array.
 */
package games.puzzle.brain;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Test
    public void puzzleHomeShowsAppNameAndElevenTiles() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        GridView grid = activity.findViewById(R.id.gridView);
        // The count 11 is fixed here, so adding or removing a tile on either home screen means
        // updating these asserts.
        assertEquals(11, grid.getAdapter().getCount());
        assertEquals("HEXAON FALL", ((ImageItem) grid.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void categoryHomeShowsElevenCaptions() {
        CategoryActivity activity = Robolectric.setupActivity(CategoryActivity.class);
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(11, grid.getAdapter().getCount());
        for (int i = 0; i < 11; i++) {
            // Comparing by index also checks that the grid keeps sub_title's order, which other
            // tests rely on when they tap by position.
            assertEquals(activity.sub_title[i], ((ImageItem) grid.getAdapter().getItem(i)).getTitle());
        }
    }
}
