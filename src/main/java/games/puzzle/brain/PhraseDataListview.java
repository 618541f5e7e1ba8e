package games.puzzle.brain;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Quiz list over the database table named by the "file_name" extra: each row becomes a map from
 * column name to value, as LazyAdapter2 reads it.
 */
public class PhraseDataListview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_item_list);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        // A null column list selects every column, so each map holds all of the table's columns.
        // Sorting by rowid keeps the stored order.
        Cursor cursor = new SqlLiteDbHelper(this).getReadableDatabase().query(
                getIntent().getExtras().getString("file_name"), null, null, null, null, null, "rowid");
        while (cursor.moveToNext()) {
            HashMap<String, String> row = new HashMap<String, String>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // getString returns null for an SQL NULL, so a map value can be null.
                row.put(cursor.getColumnName(i), cursor.getString(i));
            }
            rows.add(row);
        }
        // Closed before the adapter is made; the rows are already copied into the maps.
        cursor.close();
        ((ListView) findViewById(R.id.msg_list)).setAdapter(new LazyAdapter2(this, rows));
    }
}
