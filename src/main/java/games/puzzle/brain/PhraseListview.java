/*
 * Reads the title and description rows of the table named by the "file_name" extra through
 * SqlLiteDbHelper. It wraps each row as a map under MainListview's title and description keys and
 * hands the list to PhraseAdapter on msg_list. The "title" extra becomes the action bar title.
 */
package games.puzzle.brain;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Question-and-answer list over the database table named by the "file_name" extra.
 */
public class PhraseListview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_item_list);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        // getAllRowstable orders by rowid, so list position 0 is the first row stored, and an
        // empty table gives an empty list.
        for (LalRowsData data : new SqlLiteDbHelper(this).getAllRowstable(getIntent().getExtras().getString("file_name"))) {
            HashMap<String, String> row = new HashMap<String, String>();
            row.put(MainListview.KEY_TITLE, data.getTitle());
            row.put(MainListview.KEY_DESC, data.getDescription());
            rows.add(row);
        }
        ((ListView) findViewById(R.id.msg_list)).setAdapter(new PhraseAdapter(this, rows));
    }
}
