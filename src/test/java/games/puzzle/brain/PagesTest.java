/*
 * Robolectric tests that every tile and title opens the right page. Each tap's intent is checked
 * for its target class and extras. The target screen is then built with that same intent and
 * checked for what it shows. For web pages, the asset behind the URL must exist. Lists and grids
 * are walked in full by adapter count or by the resource array they are built from, so adding an
 * entry without its page fails here.
 */
package games.puzzle.brain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Page URLs point into the APK's assets; removing this prefix gives the path that
     * AssetManager.open expects.
     */
    private static final String ASSETS = "file:///android_asset/";

    private static int count(Activity activity, int viewId) {
        // Counting through the adapter includes rows that are not laid out on screen.
        return ((AdapterView<?>) activity.findViewById(viewId)).getAdapter().getCount();
    }

    /** Opens the page screen as the tap started it, and checks its title, its URL and its page. */
    private static void assertOpensPage(Intent intent, String title, String folder) throws IOException {
        assertEquals(FiftyHour.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        String url = intent.getStringExtra("file_name");
        // folder may be a folder prefix or a whole file path. For formula row 0 it is
        // "formula/www/0.html", so the match is then exact up to any suffix. The URL is the assert
        // message.
        assertTrue(url, url.startsWith(ASSETS + folder));
        FiftyHour page = Robolectric.buildActivity(FiftyHour.class, intent).setup().get();
        assertEquals(title, page.getSupportActionBar().getTitle());
        // FiftyHour makes the WebView itself its content view, so it is the first child of
        // android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Robolectric renders nothing; the shadow only records the URL last passed to loadUrl.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // open throws IOException if the asset is missing, which fails the test; the stream is
        // closed at once.
        page.getAssets().open(url.substring(ASSETS.length())).close();
    }

    private static void assertShowsTopic(Intent intent, String title) {
        assertEquals(TopicDescription.class.getName(), intent.getComponent().getClassName());
        TopicDescription topic = Robolectric.buildActivity(TopicDescription.class, intent).setup().get();
        assertEquals(title, topic.getSupportActionBar().getTitle());
        // TopicDescription's content view is a ScrollView whose only child is the TextView.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) topic.findViewById(android.R.id.content)).getChildAt(0);
        String shown = ((TextView) scroll.getChildAt(0)).getText().toString();
        // The expected text comes from the same loader, so this checks the wiring from title to
        // file, not the file's wording.
        assertEquals(ConceptActivity.loadAssetTextAsString(topic, "topics/" + title + ".txt"), shown);
    }

    private static Main4Activity categoryTitles(int position) {
        // A category tap starts Main4Activity, which is then built with that intent so it picks
        // the matching title list.
        Intent intent = Taps.tap(Robolectric.setupActivity(CategoryActivity.class), R.id.gridView, position);
        return Robolectric.buildActivity(Main4Activity.class, intent).setup().get();
    }

    @Test
    public void eachPuzzleTileOpensItsGamePage() throws IOException {
        Main2Activity home = Robolectric.setupActivity(Main2Activity.class);
        for (int i = 0; i < count(home, R.id.gridView); i++) {
            // Tile i is captioned sub_title[i], and its page must lie under puzzle/.
            assertOpensPage(Taps.tap(home, R.id.gridView, i), home.sub_title[i], "puzzle/");
        }
    }

    @Test
    public void conceptTitlesOpenTheirTopicTexts() throws IOException {
        Main4Activity list = categoryTitles(0);
        String[] titles = list.getResources().getStringArray(R.array.concepts_title);
        // The list must hold exactly as many rows as concepts_title has titles, so each title maps
        // to one row.
        assertEquals(titles.length, count(list, R.id.msg_list));
        for (int i = 0; i < titles.length; i++) {
            assertShowsTopic(Taps.tap(list, R.id.msg_list, i), titles[i]);
        }
    }

    @Test
    public void noteTitlesOpenTheNotesScreen() {
        Main4Activity list = categoryTitles(1);
        String[] titles = list.getResources().getStringArray(R.array.notes_title);
        for (int i = 0; i < titles.length; i++) {
            Intent intent = Taps.tap(list, R.id.msg_list, i);
            PDFActivity notes = Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
            assertEquals(titles[i], notes.getSupportActionBar().getTitle());
            // PDFActivity keeps the tapped position in pos, which decides which notes it shows.
            assertEquals(i, notes.pos);
        }
    }

    @Test
    public void trickAndFormulaTitlesOpenTheirPages() throws IOException {
        Main4Activity tricks = categoryTitles(2);
        String[] titles = tricks.getResources().getStringArray(R.array.trick_title);
        for (int i = 0; i < titles.length; i++) {
            assertOpensPage(Taps.tap(tricks, R.id.msg_list, i), titles[i], "AptitudeConcepts/");
        }
        Main4Activity formulas = categoryTitles(3);
        titles = formulas.getResources().getStringArray(R.array.formula_title);
        for (int i = 0; i < titles.length; i++) {
            // Formula row i must open the file i.html, for example row 2 opens formula/www/2.html.
            assertOpensPage(Taps.tap(formulas, R.id.msg_list, i), titles[i], "formula/www/" + i + ".html");
        }
    }

    @Test
    public void conceptGridsOpenThePagesOfTheirBranches() throws IOException {
        int[] positions = {0, 4, 5, 6, 7};
        // Parallel to positions and folders. For p = 4, grid position 7 takes its titles from
        // book_title, marked by 0, and every page must be oneliner300.htm.
        int[] arrays = {R.array.concepts_title, R.array.quiz_title, R.array.formulas_title, R.array.table_title, 0};
        String[] folders = {"hindi/", "vanaspati/", "zulogy/", "krashi/", "oneliner300.htm"};
        for (int p = 0; p < positions.length; p++) {
            ConceptActivity grid = Taps.startConcepts(positions[p]);
            // 0 is never a valid Android resource id, so it can safely mark the grids whose titles
            // come from book_title.
            String[] titles = arrays[p] == 0 ? grid.book_title : grid.getResources().getStringArray(arrays[p]);
            assertEquals(titles.length, count(grid, R.id.gridView));
            for (int i = 0; i < titles.length; i++) {
                assertOpensPage(Taps.tap(grid, R.id.gridView, i), titles[i], folders[p]);
            }
        }
    }

    @Test
    public void conceptGridsOpenTopicsAndQuizzes() throws IOException {
        // Grid position 2 opens topic texts named after importantque_array.
        ConceptActivity questions = Taps.startConcepts(2);
        String[] titles = questions.getResources().getStringArray(R.array.importantque_array);
        for (int i = 0; i < titles.length; i++) {
            assertShowsTopic(Taps.tap(questions, R.id.gridView, i), titles[i]);
        }

        ConceptActivity practice = Taps.startConcepts(9);
        titles = practice.getResources().getStringArray(R.array.pratice_title);
        for (int i = 0; i < titles.length; i++) {
            Intent intent = Taps.tap(practice, R.id.gridView, i);
            assertEquals(PhraseDataListview.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            PhraseDataListview quiz = Robolectric.buildActivity(PhraseDataListview.class, intent).setup().get();
            // Every practice table must hold at least one row; the title names the failing quiz.
            assertTrue(titles[i], count(quiz, R.id.msg_list) > 0);
        }
    }

    @Test
    public void conceptGridWithAnUnknownPositionShowsTheDefaultTitlesAndOpensNothing() {
        // Position 3 has no branch of its own: the grid falls back to book_title, shows the
        // "Category" extra as each subtitle, and a tap starts nothing.
        ConceptActivity grid = Taps.startConcepts(3);
        AdapterView<?> view = grid.findViewById(R.id.gridView);
        assertEquals(grid.book_title.length, view.getAdapter().getCount());
        assertEquals("Dr Nikola's Vendetta", ((ConceptItem) view.getAdapter().getItem(0)).getTitle());
        assertEquals("Category", ((ConceptItem) view.getAdapter().getItem(0)).getSubtitle());
        assertNull(Taps.tap(grid, R.id.gridView, 0));
    }
}
