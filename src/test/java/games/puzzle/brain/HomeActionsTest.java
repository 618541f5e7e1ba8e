/*
 * Robolectric tests of the two home screens' actions: the drawer items, the settings item, and
 * back presses. select taps a drawer item and returns the intent it started. drawerOpen waits for
 * the drawer's slide to settle before reading its state. assertRatingPromptOnBack runs three fresh
 * activities in a fixed order, because the "ok" choice writes a preference that the later checks
 * depend on.
 */
package games.puzzle.brain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    /**
     * Store page for this app's package; both the drawer's rate item and the prompt's "ok" button
     * must open exactly this URI.
     */
    private static final String STORE_PAGE = "market://details?id=games.puzzle.brain";

    private static Intent select(Main2Activity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item as if it were tapped. getNextStartedActivity then
        // gives null when the item started no activity.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the drawer's slide run to its end (it advances on each frame: here, one after it has ended), then reads its state. */
    private static boolean drawerOpen(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private static boolean notRatedYet(Activity activity) {
        // A missing key reads as true, so a fresh install counts as not rated yet; the tests show
        // that only the "ok" button writes false.
        return activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRun", true);
    }

    /** Back on a fresh home screen shows the prompt: "ok" rates and leaves, "Remind me later" only leaves. */
    private static void assertRatingPromptOnBack(Class<? extends Activity> home) {
        Activity later = Robolectric.setupActivity(home);
        later.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate App", shadowOf(prompt).getTitle().toString());
        // While the prompt is open the activity is not finishing; only a choice ends it.
        assertFalse(later.isFinishing());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(later.isFinishing());
        // "Remind me later" leaves the preference untouched, so the next back press prompts again,
        // which the "ok" run below relies on.
        assertTrue(notRatedYet(later));
        assertNull(shadowOf(later).getNextStartedActivity());

        // Preferences persist across activities within this test, so this run must come after
        // "later" (which needs the preference unset) and before "rated".
        Activity ok = Robolectric.setupActivity(home);
        ok.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notRatedYet(ok));
        assertEquals(STORE_PAGE, shadowOf(ok).getNextStartedActivity().getDataString());
        assertTrue(ok.isFinishing());

        // Clears the last recorded dialog; without this, getLatestAlertDialog would still return
        // the "ok" run's prompt and the null check would fail.
        ShadowAlertDialog.reset();
        Activity rated = Robolectric.setupActivity(home);
        rated.onBackPressed();
        // Once rated, back finishes the activity at once with no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(rated.isFinishing());
    }

    @Test
    public void drawerItemsAndSettingsDoTheirActions() {
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        // The settings item opens the drawer rather than starting a screen.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertTrue(drawerOpen(home));

        // nav_camera starts nothing and only closes the drawer.
        assertNull(select(home, R.id.nav_camera));
        assertFalse(drawerOpen(home));

        // The privacy item opens whatever URL the privacy_policies string holds.
        assertEquals(home.getString(R.string.privacy_policies), select(home, R.id.nav_gallery).getDataString());
        assertEquals(STORE_PAGE, select(home, R.id.nav_slideshow).getDataString());
        Intent share = select(home, R.id.nav_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked, so any leading message may change freely.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=games.puzzle.brain"));
        Intent moreApps = select(home, R.id.nav_send);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        // The publisher name after "pub:" is not checked, only the search form of the URI.
        assertTrue(moreApps.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void puzzleHomeBackClosesTheDrawerThenAsksForARating() {
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        assertTrue(drawerOpen(home));
        // With the drawer open, back only closes it; no rating prompt appears yet.
        home.onBackPressed();
        assertFalse(drawerOpen(home));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertRatingPromptOnBack(Main2Activity.class);
    }

    @Test
    public void categoryHomeRateItemOpensThePublisherSearch() {
        CategoryActivity home = Robolectric.setupActivity(CategoryActivity.class);
        // On this home screen the rate item opens the publisher search, not STORE_PAGE.
        shadowOf(home).clickMenuItem(R.id.menu_rate);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void categoryHomeBackAsksForARating() {
        assertRatingPromptOnBack(CategoryActivity.class);
    }
}
