package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the saved ssid/password pairs in the WifiList table. open() must run before database is
 * used.
 */
public class DbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DbHelper(Context context) {
        super(context, "wifi_list.db", null, 1);
    }

    public void open() {
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE WifiList (ssid TEXT, password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
