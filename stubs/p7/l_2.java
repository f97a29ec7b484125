// Stand-in for the coroutines library's marker stored in place of null.
package p7;

public final class l_2 {
    public static final Object a = new Object();

    private l_2() {
    }
}
