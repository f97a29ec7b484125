// Stand-in for the core library's handler helper (API 28 and later).
package A;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    private b_2() {
    }

    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}
