// Stands in for an R8 outline holder under a project-package name: the data-class hash step, the requireNotNull failure and a number-then-suffix string.
package util;

public final class JsonAdapterWriter {
    private JsonAdapterWriter() {}

    /** One step of a data-class hashCode: (value.hashCode() + accumulated) * multiplier. */
    public static int mixHash(Object value, int accumulated, int multiplier) {
        return (value.hashCode() + accumulated) * multiplier;
    }

    /** What requireNotNull throws. */
    public static IllegalArgumentException fail(String message) {
        return new IllegalArgumentException(message);
    }

    /** A number followed by a suffix, as a string template "$n$suffix" compiles. */
    public static String appendNumber(int n, String suffix) {
        return n + suffix;
    }

    /** Three strings joined, as a string template "$a$b$c" compiles. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
