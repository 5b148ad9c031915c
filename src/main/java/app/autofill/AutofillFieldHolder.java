/*
 * Bundles one autofill field's repository, field info, target view, value source and hint string
 * with the AutofillId looked up from that view and a new FillSet. The constructor resolves the id
 * eagerly, so an instance is only created when the view yields a non-null id. saved starts false
 * and is the one mutable field.
 */
package app.autofill;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

import app.data.repository.DelegatingRepository;

import fields.FieldInfo;

import checks.Checks;

import holders.IdHolder;

import helpers.AutofillHelper;

import views.ViewTarget;

import values.ValueSource;

import collections.FillSet;

import util.JsonAdapterWriter;

public final class AutofillFieldHolder extends ActionLambda {
   public final DelegatingRepository client;
   public final FieldInfo fieldInfo;
   public final ViewTarget view;
   public final ValueSource valueSource;
   public final String autofillHint;
   public final AutofillId autofillId;
   public final FillSet fillSet;
   public boolean saved;

   public AutofillFieldHolder(DelegatingRepository client, FieldInfo fieldInfo, ViewTarget view, ValueSource valueSource, String autofillHint) {
      this.client = client;
      this.fieldInfo = fieldInfo;
      this.view = view;
      this.valueSource = valueSource;
      this.autofillHint = autofillHint;
      new Rect();
      Checks.checkNotNull(view);
      // The id comes from AutofillHelper; a null holder and a holder whose value is null both lead
      // to the failure below, and autofillId is assigned only after that check passes.
      IdHolder idHolder = AutofillHelper.findAutofillId(view);
      AutofillId id;
      if (idHolder != null) {
         id = (AutofillId)idHolder.value;
      } else {
         id = null;
      }

      if (id == null) {
         throw JsonAdapterWriter.fail("Required value was null.");
      } else {
         this.autofillId = id;
         this.fillSet = new FillSet();
      }
   }
}
