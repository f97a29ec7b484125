// Stand-in for the data store's not-yet-read state.
package N;

public final class b0_2 extends a0_2 {
    public static final b0_2 b = new b0_2();

    private b0_2() {
        super(-1);
    }
}
