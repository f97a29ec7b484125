// Stand-in for the caller's window-layout callback.
package L1;

public interface b_2 {
    void onValue(Object value);
}
