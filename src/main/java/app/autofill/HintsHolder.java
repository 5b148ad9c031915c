/*
 * Gives implementing types a hints constant that points at AutofillHintKeys.INSTANCE.
 */
package app.autofill;

public interface HintsHolder {
   AutofillHintKeys hints = AutofillHintKeys.INSTANCE;
}
