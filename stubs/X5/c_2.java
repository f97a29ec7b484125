// Stand-in for a stream source that only holds its listener.
package X5;

public final class c_2 {
    public v6.h_2 a;
}
