// Stand-in for the data store's state that holds data of a version.
package N;

public final class c_2 extends a0_2 {
    public final Object value;

    public c_2(Object value, int version) {
        super(version);
        this.value = value;
    }
}
