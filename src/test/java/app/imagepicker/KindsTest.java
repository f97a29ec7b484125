/*
 * Checks two TaggedWrapper behaviours. Kind 21's delegate is a Handler whose messages are
 * asynchronous and run on the main looper. buildKey joins two strings with T and * markers.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KindsTest {
    @Test
    public void kind21PostsAsynchronouslyToMainLooper() {
        Handler handler = (Handler) new TaggedWrapper(21).delegate;
        List<Looper> ranOn = new ArrayList<>();
        Message message = Message.obtain(handler, () -> ranOn.add(Looper.myLooper()));

        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
        // Robolectric's paused main looper runs queued messages only when idled, so ranOn stays
        // empty until this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }

    @Test
    public void buildKeyJoinsWithMarkers() {
        // The expected pattern is first, T, second, *, each separated by a bar.
        assertEquals("a|T|b|*", TaggedWrapper.buildKey("a", "b"));
    }
}
