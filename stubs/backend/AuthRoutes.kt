// Stand-in for the app's backend: sign-in, codes by mail and SMS (written to the log), the current user.
package backend

import com.obberel.ilrtimer.data.network.AuthData
import com.obberel.ilrtimer.data.network.AuthEnvelope
import com.obberel.ilrtimer.data.network.EmailLoginRequest
import com.obberel.ilrtimer.data.network.EmailRegisterRequest
import com.obberel.ilrtimer.data.network.ForgotPasswordRequest
import com.obberel.ilrtimer.data.network.GoogleLoginRequest
import com.obberel.ilrtimer.data.network.PhoneSendSmsRequest
import com.obberel.ilrtimer.data.network.PhoneVerifySmartRequest
import com.obberel.ilrtimer.data.network.ResetPasswordRequest
import com.obberel.ilrtimer.data.network.SendEmailVerificationRequest
import com.obberel.ilrtimer.data.network.SimpleEnvelope
import com.obberel.ilrtimer.data.network.UpdateLanguageRequest
import com.obberel.ilrtimer.data.network.VerifyEmailRequest
import com.obberel.ilrtimer.data.network.VerifyResetCodeRequest
import java.util.Base64

private fun email(raw: String): String = raw.trim().lowercase().also { if ('@' !in it) fail(400, "Invalid email address") }

private fun phone(raw: String): String = raw.filter { it.isDigit() || it == '+' }.also { if (it.length < 6) fail(400, "Invalid phone number") }

private fun password(raw: String): String = raw.also { if (it.length < 6) fail(400, "Password must be at least 6 characters") }

private fun Backend.byEmail(email: String): UserRec? = users.values.find { it.email == email }

private fun Backend.newUser(rec: (String) -> UserRec): UserRec = rec(newId()).also { users[it.id] = it }

fun Backend.authRoutes() {
    route("POST", "auth/register", "auth/signup") {
        val req = body<EmailRegisterRequest>()
        val email = email(req.email)
        if (backend.byEmail(email) != null) fail(409, "This email is already registered")
        val user = backend.newUser { UserRec(it, email = email, password = password(req.password), displayName = req.displayName, language = req.preferredLanguage) }
        backend.sendCode("verify", email, "Email verification")
        AuthEnvelope(
            code = "EMAIL_NOT_VERIFIED", message = "A verification code was sent to $email", user = user.dto(),
            data = AuthData(user = user.dto(), requiresEmailVerification = true),
        )
    }

    route("POST", "auth/login", "auth/signin") {
        val req = body<EmailLoginRequest>()
        val user = backend.byEmail(email(req.email))
        if (user == null || user.password != req.password) fail(401, "Incorrect email or password")
        if (user.emailConfirmedAt == null) {
            backend.sendCode("verify", user.email!!, "Email verification")
            AuthEnvelope(
                success = false, code = "EMAIL_NOT_VERIFIED_RESENT", message = "Please verify your email first; a new code was sent",
                user = user.dto(), data = AuthData(requiresEmailVerification = true),
            )
        } else backend.signIn(user)
    }

    route("POST", "auth/send-email-verification") {
        val email = email(body<SendEmailVerificationRequest>().email)
        backend.byEmail(email) ?: fail(404, "No account uses this email")
        backend.sendCode("verify", email, "Email verification")
        SimpleEnvelope(message = "A verification code was sent to $email")
    }

    route("POST", "auth/resend-email-verification") {
        val user = backend.byEmail(email(query["email"].orEmpty())) ?: fail(404, "No account uses this email")
        backend.sendCode("verify", user.email!!, "Email verification")
        AuthEnvelope(
            success = false, code = "EMAIL_NOT_VERIFIED_RESENT", message = "A new verification code was sent to ${user.email}",
            user = user.dto(), data = AuthData(requiresEmailVerification = true),
        )
    }

    route("POST", "auth/verify-email") {
        val req = body<VerifyEmailRequest>()
        val email = email(req.email)
        val user = backend.byEmail(email) ?: fail(404, "No account uses this email")
        backend.checkCode("verify", email, req.code, consume = true)
        user.emailConfirmedAt = now()
        backend.signIn(user)
    }

    route("POST", "auth/forgot-password") {
        val email = email(body<ForgotPasswordRequest>().email)
        backend.byEmail(email) ?: fail(404, "No account uses this email")
        backend.sendCode("reset", email, "Password reset")
        SimpleEnvelope(message = "A reset code was sent to $email")
    }

    route("POST", "auth/verify-reset-code") {
        val req = body<VerifyResetCodeRequest>()
        backend.checkCode("reset", email(req.email), req.code, consume = false)
        SimpleEnvelope(message = "Code accepted")
    }

    route("POST", "auth/reset-password") {
        val req = body<ResetPasswordRequest>()
        val email = email(req.email)
        val user = backend.byEmail(email) ?: fail(404, "No account uses this email")
        val newPassword = password(req.newPassword)
        backend.checkCode("reset", email, req.code, consume = true)
        user.password = newPassword
        SimpleEnvelope(message = "Password changed")
    }

    route("POST", "auth/send-sms") {
        val req = body<PhoneSendSmsRequest>()
        val phone = phone(req.phone)
        backend.sendCode("sms", phone, "SMS (${req.type})")
        SimpleEnvelope(message = "A code was sent to $phone")
    }

    // phone-verify-smart carries the same phone and code (and a language, kept by a new user as on e-mail sign-up), so one handler serves both.
    route("POST", "auth/phone-login", "auth/phone-verify-smart") {
        val req = body<PhoneVerifySmartRequest>()
        val phone = phone(req.phone)
        backend.checkCode("sms", phone, req.code, consume = true)
        val user = backend.users.values.find { it.phone == phone } ?: backend.newUser { UserRec(it, phone = phone, language = req.preferredLanguage) }
        user.phoneConfirmedAt = user.phoneConfirmedAt ?: now()
        backend.signIn(user)
    }

    route("GET", "auth/me") {
        AuthEnvelope(user = user.dto(), data = AuthData(user = user.dto()))
    }

    route("POST", "auth/update-language") {
        val language = body<UpdateLanguageRequest>().language.trim()
        if (language.isEmpty()) fail(400, "language is required")
        user.language = language
        SimpleEnvelope(message = "Language set to $language")
    }

    // The token from the app's sign-in stand-in is taken as it comes: when it is a JWT its claims name the account,
    // otherwise the token itself does.
    route("POST", "auth/google-login") {
        val req = body<GoogleLoginRequest>()
        val token = req.idToken.trim().ifEmpty { fail(400, "idToken is required") }
        val claims = token.split('.').getOrNull(1)?.let { part ->
            runCatching { backend.moshi.adapter(Map::class.java).fromJson(String(Base64.getUrlDecoder().decode(part.trimEnd('=')))) }.getOrNull()
        }
        val subject = claims?.get("sub") as? String ?: token
        val mail = (claims?.get("email") as? String)?.lowercase()
        val user = backend.users.values.find { it.googleSubject == subject }
            ?: mail?.let { backend.byEmail(it) }
            ?: backend.newUser { UserRec(it, email = mail, displayName = claims?.get("name") as? String, language = req.preferredLanguage) }
        user.googleSubject = subject
        if (mail != null) user.emailConfirmedAt = user.emailConfirmedAt ?: now()
        backend.signIn(user)
    }
}
