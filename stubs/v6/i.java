// Stand-in for the plugin channel's stream handler.
package v6;

public interface i {
    void l(h_2 listener);

    void k();
}
