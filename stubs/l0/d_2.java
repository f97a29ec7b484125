// Stand-in for the media source waiting on network time: keeps what it is told.
package l0;

import java.io.IOException;

public final class d_2 {
    public static final class Failure {
        public IOException error;

        public void z(IOException error) {
            this.error = error;
        }
    }

    public final Failure p = new Failure();
    public boolean timeResolved;

    public void a() {
        timeResolved = true;
    }
}
