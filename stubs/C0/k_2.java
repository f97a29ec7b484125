// Stand-in for the media library's load-error action.
package C0;

public final class k_2 {
}
