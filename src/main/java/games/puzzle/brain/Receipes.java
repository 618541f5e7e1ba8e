/*
 * Fills the cat_list layout from the launching intent: the "title" extra goes to both the action
 * bar and list_item_text, and the "receipe" extra goes to subtitle.
 */
package games.puzzle.brain;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows one list entry: its "title" extra and its text, the "receipe" extra.
 */
public class Receipes extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_list);
        String title = getIntent().getExtras().getString("title");
        getSupportActionBar().setTitle(title);
        ((TextView) findViewById(R.id.list_item_text)).setText(title);
        ((TextView) findViewById(R.id.subtitle)).setText(getIntent().getExtras().getString("receipe"));
    }
}
