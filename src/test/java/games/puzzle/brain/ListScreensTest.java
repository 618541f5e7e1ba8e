/*
 * Robolectric tests of the list screens reached from CategoryActivity and ConceptActivity. Each
 * screen is built from the intent a real tap started, so it gets the same extras as in the app.
 * Its rows are read back through the adapter. The expected strings come from the app's bundled
 * database contents, so editing those rows means editing these asserts.
 */
package games.puzzle.brain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    @Before
    public void runBackgroundWorkAtOnce() {
        // Makes every AsyncTask run on the calling thread as soon as it executes, so any
        // background work a screen starts has finished before setup() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static View row(android.app.Activity activity, int position) {
        ListView list = activity.findViewById(R.id.msg_list);
        // A null convertView makes the adapter inflate a fresh row, so the row can be inspected
        // whether or not the ListView has laid it out.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent fromCategory(int position) {
        // From the tests below, category tile 5 leads to MainListview, tile 7 to IdeamsListview,
        // and tile 4 to PhraseListview.
        return Taps.tap(Robolectric.setupActivity(CategoryActivity.class), R.id.gridView, position);
    }

    private static Intent fromConcepts(int position) {
        // Opens ConceptActivity at the given position, then taps its first tile; positions 9 and
        // 10 both lead to PhraseDataListview.
        return Taps.tap(Taps.startConcepts(position), R.id.gridView, 0);
    }

    @Test
    public void mainListShowsItsTableAndOpensAnEntry() {
        MainListview list = Robolectric.buildActivity(MainListview.class, fromCategory(5)).setup().get();
        View first = row(list, 0);
        assertEquals("Greeting a friend", text(first, R.id.list_item_text));
        assertEquals("Hi! How have you been?", text(first, R.id.subtitle));

        // Tapping row 1 starts Receipes, and running Receipes with that intent shows the row's
        // title and text.
        Receipes entry = Robolectric.buildActivity(Receipes.class, Taps.tap(list, R.id.msg_list, 1)).setup().get();
        assertEquals("Asking for help", text(entry.getWindow().getDecorView(), R.id.list_item_text));
        assertEquals("Could you help me with this, please?", text(entry.getWindow().getDecorView(), R.id.subtitle));
    }

    @Test
    public void ideamsListShowsItsTableAndHandsOnTheEntryText() {
        IdeamsListview list = Robolectric.buildActivity(IdeamsListview.class, fromCategory(7)).setup().get();
        assertEquals("Break the ice", text(row(list, 0), R.id.list_item_text));

        Intent entry = Taps.tap(list, R.id.msg_list, 1);
        // Only the intent is checked here: it carries the row's title as "title" and its text as
        // "receipe".
        assertEquals(Receipes.class.getName(), entry.getComponent().getClassName());
        assertEquals("Once in a blue moon", entry.getStringExtra("title"));
        assertEquals("Very rarely.", entry.getStringExtra("receipe"));
    }

    @Test
    public void phraseListNumbersQuestionsAndTogglesTheAnswer() {
        PhraseListview list = Robolectric.buildActivity(PhraseListview.class, fromCategory(4)).setup().get();
        View first = row(list, 0);
        // Rows are numbered from position + 1 with a "Q " prefix, so position 0 reads "Q 1.", and
        // the answer is prefixed "Answer. ".
        assertEquals("Q 1. What is 15% of 200?", text(first, R.id.list_item_text));
        TextView answer = first.findViewById(R.id.subtitle);
        TextView button = first.findViewById(R.id.answer);
        // INVISIBLE, not GONE, so the answer's space is kept while hidden.
        assertEquals(View.INVISIBLE, answer.getVisibility());

        button.performClick();
        assertEquals("Hide Answer", button.getText().toString());
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("Answer. 30", answer.getText().toString());

        button.performClick();
        assertEquals("Show Answer", button.getText().toString());
        assertEquals(View.INVISIBLE, answer.getVisibility());

        // Leaves the answer open, then reuses this row for position 1. The recycled view must come
        // back hidden with "Show Answer", so an open answer never carries over to another
        // question.
        button.performClick();
        ListView view = list.findViewById(R.id.msg_list);
        assertEquals(first, view.getAdapter().getView(1, first, view));
        assertEquals("Show Answer", button.getText().toString());
        assertEquals(View.INVISIBLE, answer.getVisibility());
    }

    @Test
    public void practiceQuizShowsOptionsTogglesTheAnswerAndExplains() {
        PhraseDataListview quiz = Robolectric.buildActivity(PhraseDataListview.class, fromConcepts(9)).setup().get();
        View first = row(quiz, 0);
        assertEquals("1. What is 25% of 80?", text(first, R.id.list_item_text));
        // Options go to the one to four views with letter prefixes A to D.
        assertEquals("A. 15", text(first, R.id.one));
        assertEquals("D. 40", text(first, R.id.four));

        TextView button = first.findViewById(R.id.answer);
        button.performClick();
        // Here the button's own text becomes the answer instead of revealing a separate view.
        assertEquals("20", button.getText().toString());
        button.performClick();
        assertEquals("Show Answer", button.getText().toString());

        // The explain view opens a dialog whose message is the row's explanation.
        first.findViewById(R.id.explain).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("80 x 25 / 100 = 20.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        button.performClick();
        ListView view = quiz.findViewById(R.id.msg_list);
        view.getAdapter().getView(1, first, view);
        assertEquals("Show Answer", button.getText().toString());
    }

    @Test
    public void questionsQuizListsTheQuestionsTable() {
        PhraseDataListview quiz = Robolectric.buildActivity(PhraseDataListview.class, fromConcepts(10)).setup().get();
        // The bar title is the tapped tile's title; tile 0 at position 10 is "Question Set 1".
        assertEquals("Question Set 1", quiz.getSupportActionBar().getTitle());
        assertEquals("1. What is 12 x 12?", text(row(quiz, 0), R.id.list_item_text));
    }
}
