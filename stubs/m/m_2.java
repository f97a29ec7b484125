// Stand-in for the source type that kind 22 wraps.
package m;

public interface m_2 {
}
