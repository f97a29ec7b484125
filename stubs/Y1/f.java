// Stand-in for the library's argument checks: refuses a size that is not finite.
package Y1;

public final class f {
    private f() {
    }

    public static void b(String name, float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must be finite, was " + value);
        }
    }
}
