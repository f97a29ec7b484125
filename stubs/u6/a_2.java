// Stand-in for the transport layer's context holder.
package u6;

import android.content.Context;

public final class a_2 {
    public final Context p;

    public a_2(Context context) {
        this.p = context;
    }
}
