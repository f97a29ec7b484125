// Stand-in for the plugin channel's event sink, handed in by the caller.
package v6;

public interface h_2 {
    void onEvent(Object event);
}
