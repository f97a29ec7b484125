// Stand-in for the coroutines library's state flow: a value replaced by compare-and-set.
package o7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class p_2 {
    public static final AtomicReferenceFieldUpdater<p_2, Object> s = AtomicReferenceFieldUpdater.newUpdater(p_2.class, Object.class, "value");
    private volatile Object value;

    public p_2(Object initial) {
        this.value = initial == null ? p7.l_2.a : initial;
    }

    /** Sets update only while the value is still expect. */
    public boolean b(Object expect, Object update) {
        // Compares by identity, unlike the coroutines state flow, which compares with equals.
        return s.compareAndSet(this, expect, update);
    }
}
