// Stand-in for the media library's loadable.
package C0;

public interface o_2 {
}
