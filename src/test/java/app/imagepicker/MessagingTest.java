/*
 * Tests two message-service behaviours of TaggedWrapper. Building it with a context is expected to
 * clear preferences restored into the appid file and to create a no-backup marker file. Once the
 * marker exists, later builds keep newly written values. c turns a c3.h_2 response bundle into the
 * registration id, or into an IOException naming the error.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    @Test
    public void restoredPreferencesAreClearedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // commit writes synchronously, so the value is stored before the constructor runs.
        preferences.edit().putString("token", "restored").commit();

        // Only the constructor's side effects are tested; the instance is dropped.
        new TaggedWrapper(context);
        assertTrue(preferences.getAll().isEmpty());
        // The second half relies on this marker: once it exists, a new build is expected to leave
        // the preferences alone.
        assertTrue(new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());

        preferences.edit().putString("token", "fresh").commit();
        // A second build must keep the value written after the first one.
        new TaggedWrapper(context);
        assertEquals("fresh", preferences.getString("token", null));
    }

    private static Object respond(String key, String value) throws IOException {
        Bundle response = new Bundle();
        response.putString(key, value);
        return new TaggedWrapper(null, 0).c(new c3.h_2(response));
    }

    private static String failure(c3.h_2 task) {
        // assertThrows fails the test if c returns normally; the caller checks the message.
        return assertThrows(IOException.class, () -> new TaggedWrapper(null, 0).c(task)).getMessage();
    }

    @Test
    public void responseGivesIdOrError() throws IOException {
        assertEquals("id-1", respond("registration_id", "id-1"));
        assertEquals("gone", respond("unregistered", "gone"));
        // The RST error is expected to become INSTANCE_ID_RESET, while other errors such as
        // TOO_MANY pass through unchanged.
        assertEquals("INSTANCE_ID_RESET", assertThrows(IOException.class, () -> respond("error", "RST")).getMessage());
        assertEquals("TOO_MANY", assertThrows(IOException.class, () -> respond("error", "TOO_MANY")).getMessage());
        // A missing bundle and a bundle with none of the three keys both count as
        // SERVICE_NOT_AVAILABLE.
        assertEquals("SERVICE_NOT_AVAILABLE", failure(new c3.h_2(null)));
        assertEquals("SERVICE_NOT_AVAILABLE", failure(new c3.h_2(new Bundle())));
    }
}
