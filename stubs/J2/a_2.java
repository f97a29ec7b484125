// Stand-in for the services client's connection result.
package J2;

public final class a_2 {
    public static final a_2 s = new a_2(0);
    public final int code;

    public a_2(int code) {
        this.code = code;
    }
}
