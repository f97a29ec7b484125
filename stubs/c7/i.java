// Stand-in for the Kotlin runtime's intrinsics: equality that takes nulls.
package c7;

import java.util.Objects;

public final class i {
    private i() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
