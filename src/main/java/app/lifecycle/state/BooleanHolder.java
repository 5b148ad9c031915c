/*
 * Mutable box for a single boolean, false until set.
 */
package app.lifecycle.state;

public final class BooleanHolder {
    public boolean enabled;
}
