package games.puzzle.brain;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's database. It is built on first use from the statements of the asset DATABASE_SQL,
 * which end with ";" at the end of a line.
 */
public class SqlLiteDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "brain.db";
    private static final String DATABASE_SQL = "brain.sql";
    /**
     * onUpgrade does nothing, so raising this number leaves an existing database as it is.
     */
    private static final int DATABASE_VERSION = 1;
    private Context context;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when brain.db does not exist yet, inside the transaction that SQLiteOpenHelper
        // opens for it.
        String sql = ConceptActivity.loadAssetTextAsString(context, DATABASE_SQL);
        // Splits only where ";" ends a line with "\n". "a;\nb;\n" gives "a", "b" and an empty
        // tail, which the check below skips. A ";" followed by "\r\n" does not split.
        for (String statement : sql.split(";\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row of the named table, in the order it was stored.
     */
    public ArrayList<LalRowsData> getAllRowstable(String table) {
        ArrayList<LalRowsData> rows = new ArrayList<LalRowsData>();
        // Only these two columns are read, in this order, so indexes 0 and 1 below match them.
        Cursor cursor = getReadableDatabase().query(table, new String[]{"title", "description"},
                null, null, null, null, "rowid");
        while (cursor.moveToNext()) {
            rows.add(new LalRowsData(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return rows;
    }
}
