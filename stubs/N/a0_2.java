// Stand-in for the data store's cache state, with its version.
package N;

public abstract class a0_2 {
    public final int a;

    a0_2(int version) {
        this.a = version;
    }
}
