// Stand-in for the services library's object made for kind 1, keeping its size.
package M2;

public final class h_2 {
    public final int size;

    public h_2(int size) {
        this.size = size;
    }
}
