// Stand-in for the Kotlin runtime's string concatenation helper.
package n7;

public final class a_2 {
    private a_2() {
    }

    public static String f(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
