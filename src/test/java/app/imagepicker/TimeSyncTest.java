/*
 * Checks the loader callbacks of a kind-0 TaggedWrapper over an l0.d_2. On a completed load, time
 * must resolve only when D0.b_2.c is true. Otherwise a ConcurrentModificationException is recorded
 * as the cause of p's error. A load error must be stored as is and answered with C0.s_2.s.
 */
package app.imagepicker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ConcurrentModificationException;

import org.junit.Test;

public class TimeSyncTest {
    @Test
    public void completedLoadResolvesOnlyOnceInitialised() {
        l0.d_2 waiting = new l0.d_2();
        // c is static and shared across tests, so it is set before each use rather than relied on.
        D0.b_2.c = false;
        new TaggedWrapper(waiting, 0).w(null, 0, 0);
        assertTrue(waiting.p.error.getCause() instanceof ConcurrentModificationException);
        assertFalse(waiting.timeResolved);

        l0.d_2 ready = new l0.d_2();
        D0.b_2.c = true;
        new TaggedWrapper(ready, 0).w(null, 0, 0);
        assertTrue(ready.timeResolved);
        assertNull(ready.p.error);
    }

    @Test
    public void loadErrorIsReportedAndNotRetried() {
        l0.d_2 waiting = new l0.d_2();
        IOException error = new IOException("unreachable");
        // Even with errorCount 1 the answer is expected to be s, the action that stops retries.
        assertSame(C0.s_2.s, new TaggedWrapper(waiting, 0).q(null, 0, 0, error, 1));
        assertSame(error, waiting.p.error);
    }
}
