// Stand-in for the library's string helper: joins two strings.
package C3;

public final class k_2 {
    private k_2() {
    }

    public static String m(String first, String second) {
        return first + second;
    }
}
