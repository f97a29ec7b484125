// Stand-in for the transport layer's event store: one table of events.
package C2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class k_2 extends SQLiteOpenHelper {
    /** Schema version. */
    public static final int r = 1;

    public k_2(Integer version, Context context, String dbName) {
        super(context, dbName, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // One schema version only.
    }
}
