/*
 * Shared AutofillManager callback that overrides nothing, so inherited default behavior applies.
 */
package app.autofill;

import android.view.autofill.AutofillManager;

public final class NoOpAutofillCallback extends AutofillManager.AutofillCallback {
   public static final NoOpAutofillCallback INSTANCE = new NoOpAutofillCallback();
}
