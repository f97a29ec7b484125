// Stand-in for the Kotlin runtime's class reference: the type a value must have.
package c7;

public final class e_2 {
    public final Class<?> type;

    public e_2(Class<?> type) {
        this.type = type;
    }
}
