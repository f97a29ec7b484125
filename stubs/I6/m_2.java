// Stand-in for a stream source that sends its current value to its listener.
package I6;

public final class m_2 {
    public v6.h_2 a;
    public Object value;

    public void a() {
        if (a != null) {
            a.onEvent(value);
        }
    }
}
