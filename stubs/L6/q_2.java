// Stand-in for the media library's ID3 frame filter, handed in by the caller.
package L6;

public interface q_2 {
    boolean keep(int majorVersion, String frameId);
}
