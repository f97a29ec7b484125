// Stand-in for the Kotlin runtime's exception for a case that no branch covers.
package B1;

public final class c_2 extends RuntimeException {
}
