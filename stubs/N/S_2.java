// Stand-in for the data store's read-failure state.
package N;

public final class S_2 extends a0_2 {
    public final Throwable readException;

    public S_2(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
