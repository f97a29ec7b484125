/*
 * Checks that a kind-0 TaggedWrapper over u6.a_2 and the application context yields a C2.k_2
 * store. The store's database must open at schema version r and hold a row in events that reads
 * back by transport name.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    @Test
    public void storeHoldsEventsAtSchemaVersion() {
        // get() gives an Object, so the cast ties the test to the store type.
        C2.k_2 store = (C2.k_2) new TaggedWrapper(new u6.a_2(RuntimeEnvironment.getApplication()), 0).get();
        SQLiteDatabase database = store.getWritableDatabase();
        assertEquals(C2.k_2.r, database.getVersion());

        ContentValues event = new ContentValues();
        event.put("transport_name", "cct");
        event.put("timestamp_ms", 1234L);
        // Only the NOT NULL columns are set; _id and payload are left to the table.
        database.insert("events", null, event);
        try (Cursor cursor = database.rawQuery("SELECT timestamp_ms FROM events WHERE transport_name = ?", new String[] {"cct"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1234L, cursor.getLong(0));
        }
        store.close();
    }
}
