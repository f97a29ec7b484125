/*
 * Tests how a kind-20 TaggedWrapper moves between data-store cache states. It starts in the
 * not-yet-read state and takes only data of a newer version. Data replaces a read failure, but
 * nothing replaces a final state. A wrapped state of no known kind throws B1.c_2.
 */
package app.imagepicker;

import static org.junit.Assert.assertSame;

import N.P_2;
import N.S_2;
import N.b0_2;
import N.c_2;

import java.io.IOException;

import org.junit.Test;

public class CacheStateTest {
    @Test
    public void dataReplacesOnlyOlderVersions() {
        TaggedWrapper cache = new TaggedWrapper(20);
        assertSame(b0_2.b, cache.getCurrentState());

        c_2 first = new c_2("one", 1);
        cache.updateState(first);
        assertSame(first, cache.getCurrentState());
        c_2 third = new c_2("three", 3);
        cache.updateState(third);
        // Version 2 is below the held version 3, so this update is expected to be ignored.
        cache.updateState(new c_2("two", 2));
        assertSame(third, cache.getCurrentState());
    }

    @Test
    public void readFailureIsReplacedAndFinalStateStays() {
        TaggedWrapper failed = new TaggedWrapper(new o7.p_2(new S_2(new IOException("read"), 1)), 20);
        c_2 data = new c_2("data", 1);
        failed.updateState(data);
        assertSame(data, failed.getCurrentState());

        P_2 end = new P_2(new IOException("closed"), 1);
        TaggedWrapper finished = new TaggedWrapper(new o7.p_2(end), 20);
        // Even version 9 over version 1 must not displace the final state P_2.
        finished.updateState(new c_2("late", 9));
        assertSame(end, finished.getCurrentState());
    }

    @Test(expected = B1.c_2.class)
    public void unknownCurrentStateThrows() {
        // An o7.p_2 holding null gives a current state that matches no case.
        new TaggedWrapper(new o7.p_2(null), 20).updateState(new c_2("data", 1));
    }
}
