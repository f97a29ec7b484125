// Stand-in for the media library's loader, holding its do-not-retry action.
package C0;

public final class s_2 {
    public static final k_2 s = new k_2();

    private s_2() {
    }
}
