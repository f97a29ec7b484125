// Stand-in for the media library's network time client: its lock and whether it is initialised.
package D0;

public final class b_2 {
    public static final Object b = new Object();
    public static boolean c;

    private b_2() {
    }
}
