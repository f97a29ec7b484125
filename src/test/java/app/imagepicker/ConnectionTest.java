/*
 * Drives an L2.i connection through a kind-0 TaggedWrapper and records, in order, each callback it
 * hears in heard. The tests expect b to report connected and m to report a failure carrying the
 * result's code. A first n marks a suspension and a second n ends the connection. The lock m must
 * be released after every path.
 */
package app.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import J2.a_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ConnectionTest {
    private final List<String> heard = new ArrayList<>();
    private final L2.i connection = new L2.i(new L2.i.Callbacks() {
        public void onConnected() {
            heard.add("connected");
        }

        public void onConnectionFailed(a_2 result) {
            heard.add("failed " + result.code);
        }

        public void onConnectionSuspended(int cause) {
            heard.add("suspended " + cause);
        }

        public void onDisconnected(int cause) {
            heard.add("disconnected " + cause);
        }
    });
    private final TaggedWrapper relay = new TaggedWrapper(connection, 0);

    @Test
    public void connectedAndFailedAreReported() {
        relay.b(null);
        relay.m(new a_2(7));
        assertEquals(List.of("connected", "failed 7"), heard);
        // A held lock here would mean the relay returned without unlocking.
        assertFalse(connection.m.isLocked());
    }

    @Test
    public void secondSuspensionEndsTheConnection() {
        relay.n(3);
        // The flag l, set by the first suspension, is what the next n call is expected to act on.
        assertTrue(connection.l);
        relay.n(4);
        assertFalse(connection.l);
        assertEquals(List.of("suspended 3", "disconnected 4"), heard);
        assertFalse(connection.m.isLocked());
    }
}
