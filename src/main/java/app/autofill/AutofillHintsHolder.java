/*
 * Holds one AutofillHintsFactory, created once when this class initializes.
 */
package app.autofill;

public final class AutofillHintsHolder {
   public static final AutofillHintsFactory instance = new AutofillHintsFactory();
}
