// Stand-in for the dependency-injection library's provider.
package x2;

public interface b_2 {
    Object get();
}
