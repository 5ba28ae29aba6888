package com.mellanix.kannadarhymes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Reads the rhymes from KannadaBalgeete.sqlite, which DatabaseManager extracts from the bundled
 * zip. Titles and texts come in the same row order, so Detail pairs them by index.
 */
class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "KannadaBalgeete.sqlite";
    private static final int DB_VAR = 1;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VAR);
        // MainActivity opens the file before the extracted one replaces it; no write-ahead log
        // may be left behind to be read against the new file.
        setWriteAheadLoggingEnabled(false);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<String> getTitle() {
        return getColumn("title");
    }

    public ArrayList<String> getDesc() {
        return getColumn("description");
    }

    private ArrayList<String> getColumn(String column) {
        ArrayList<String> values = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + column + " FROM rhymes ORDER BY id", null);
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }
}
