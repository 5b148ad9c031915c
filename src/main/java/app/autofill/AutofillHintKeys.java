/*
 * Builds Compose autofill ContentType hints from platform hint name strings once, when the class
 * initializes, and exposes the password hint as PASSWORD through a shared INSTANCE. The static
 * block passes each name to HintFactory.hintOf in a fixed order, and only the password result is
 * stored.
 */
package app.autofill;

import androidx.compose.ui.autofill.ContentType;

import app.compose.support.HintFactory;

public final class AutofillHintKeys {
   /**
    * INSTANCE is initialized before the static block runs, so it exists while PASSWORD is still
    * unassigned.
    */
   public static final AutofillHintKeys INSTANCE = new AutofillHintKeys();
   public static final ContentType PASSWORD;

   static {
      // Results of the other hintOf calls are not kept; an exception from any call aborts class
      // initialization, leaving PASSWORD unset.
      HintFactory.hintOf("username");
      PASSWORD = HintFactory.hintOf("password");
      HintFactory.hintOf("emailAddress");
      HintFactory.hintOf("newUsername");
      HintFactory.hintOf("newPassword");
      HintFactory.hintOf("postalAddress");
      HintFactory.hintOf("postalCode");
      HintFactory.hintOf("creditCardNumber");
      HintFactory.hintOf("creditCardSecurityCode");
      HintFactory.hintOf("creditCardExpirationDate");
      HintFactory.hintOf("creditCardExpirationMonth");
      HintFactory.hintOf("creditCardExpirationYear");
      HintFactory.hintOf("creditCardExpirationDay");
      HintFactory.hintOf("addressCountry");
      HintFactory.hintOf("addressRegion");
      HintFactory.hintOf("addressLocality");
      HintFactory.hintOf("streetAddress");
      HintFactory.hintOf("extendedAddress");
      HintFactory.hintOf("extendedPostalCode");
      HintFactory.hintOf("personName");
      HintFactory.hintOf("personGivenName");
      HintFactory.hintOf("personFamilyName");
      HintFactory.hintOf("personMiddleName");
      HintFactory.hintOf("personMiddleInitial");
      HintFactory.hintOf("personNamePrefix");
      HintFactory.hintOf("personNameSuffix");
      HintFactory.hintOf("phoneNumber");
      HintFactory.hintOf("phoneNumberDevice");
      HintFactory.hintOf("phoneCountryCode");
      HintFactory.hintOf("phoneNational");
      HintFactory.hintOf("gender");
      HintFactory.hintOf("birthDateFull");
      HintFactory.hintOf("birthDateDay");
      HintFactory.hintOf("birthDateMonth");
      HintFactory.hintOf("birthDateYear");
      HintFactory.hintOf("smsOTPCode");
   }
}
