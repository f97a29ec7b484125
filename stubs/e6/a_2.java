// Stand-in for the wrapper of kind 22's source.
package e6;

public final class a_2 {
    public final m.m_2 source;

    public a_2(m.m_2 source) {
        this.source = source;
    }
}
