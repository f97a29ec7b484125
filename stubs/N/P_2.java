// Stand-in for the data store's final state, after which nothing more is read.
package N;

public final class P_2 extends a0_2 {
    public final Throwable finalException;

    public P_2(Throwable finalException, int version) {
        super(version);
        this.finalException = finalException;
    }
}
