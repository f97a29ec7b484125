// Stand-in for the sign-in services client connection: keeps its state and tells its callbacks.
package L2;

import J2.a_2;

import java.util.concurrent.locks.ReentrantLock;

public final class i {
    public interface Callbacks {
        void onConnected();

        void onConnectionFailed(a_2 result);

        void onConnectionSuspended(int cause);

        void onDisconnected(int cause);
    }

    public final ReentrantLock m = new ReentrantLock();
    public a_2 k;
    public boolean l;
    public final Callbacks f;

    public i(Callbacks callbacks) {
        this.f = callbacks;
    }

    /** Reports the stored result. */
    public static void h(i connection) {
        if (connection.k.code == a_2.s.code) {
            connection.f.onConnected();
        } else {
            connection.f.onConnectionFailed(connection.k);
        }
    }

    /** A second suspension in a row ends the connection. */
    public static void g(i connection, int cause) {
        connection.f.onDisconnected(cause);
    }
}
