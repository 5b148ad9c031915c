package app.ralvanix

import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.AuthEnvelope
import com.obberel.ilrtimer.data.network.PhoneVerifySmartRequest

// The requests and calls under the names and argument names AuthRepository builds them by.

internal fun SendEmailVerificationRequest(email: String, language: String?) =
    com.obberel.ilrtimer.data.network.SendEmailVerificationRequest(email = email, preferredLanguage = language)

internal fun ForgotPasswordRequest(email: String, language: String?) =
    com.obberel.ilrtimer.data.network.ForgotPasswordRequest(email = email, preferredLanguage = language)

internal fun PhoneSendSmsRequest(phone: String, type: String, language: String?) =
    com.obberel.ilrtimer.data.network.PhoneSendSmsRequest(phone = phone, type = type, preferredLanguage = language)

/** The SMS code sign-in: `POST /auth/phone-verify-smart`. */
internal suspend fun ApiService.loginWithPhone(phone: String, code: String, language: String?): AuthEnvelope =
    phoneVerifySmart(PhoneVerifySmartRequest(phone, code, language))

/** The new number confirmed by its SMS code, through `POST /auth/phone-verify-smart` (the API has no call that takes the old one). */
internal suspend fun ApiService.updatePhoneWithCode(oldPhone: String, newPhone: String, code: String, language: String?): AuthEnvelope =
    phoneVerifySmart(PhoneVerifySmartRequest(newPhone, code, language))
