/*
 * Wraps the API client's auth calls so that callers get either a LoginResult or an ApiException.
 * Phone login, verification resend and phone update go through runAuthCall, which passes the
 * envelope to processAuthEnvelope. There, a verification requirement is returned as
 * RequiresVerification and a failure is thrown. A success stores the token and user JSON in
 * session before returning Success. The other calls return the raw SimpleEnvelope and turn any
 * thrown error into ApiException.toErrorResult, and several first read the stored language to send
 * with the request.
 */
package app.ralvanix

import app.network.ApiException
import app.storage.SettingsStore
import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.AuthEnvelope
import com.obberel.ilrtimer.data.network.ForgotPasswordRequest
import com.obberel.ilrtimer.data.network.PhoneSendSmsRequest
import com.obberel.ilrtimer.data.network.ResetPasswordRequest
import com.obberel.ilrtimer.data.network.SendEmailVerificationRequest
import com.obberel.ilrtimer.data.network.SimpleEnvelope
import com.obberel.ilrtimer.data.network.UpdateLanguageRequest
import com.obberel.ilrtimer.data.network.VerifyResetCodeRequest
import com.obberel.ilrtimer.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.firstOrNull

/* ───────── 业务仓库 ───────── */
class AuthRepository(val api: ApiService, val session: SettingsStore) {

    /** The repository's own local store: the signed-in session, which log-out clears. */
    val localStore get() = session.localStore

    /**
     * Serializes User for session storage, both after sign-in and in fetchCurrentUser, so stored
     * user JSON always comes from this one adapter.
     */
    val userAdapter: JsonAdapter<User> = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(User::class.java)

    // Runs an auth request, maps transport errors, then handles the returned envelope.
    suspend fun runAuthCall(fallbackEmail: String?, call: suspend () -> AuthEnvelope): Any {
        val envelope = try {
            call()
        } catch (t: Throwable) {
            // Whatever the request throws is rethrown as the value ApiException.toErrorResult
            // builds from it.
            throw ApiException.toErrorResult(t)
        }
        return processAuthEnvelope(envelope, fallbackEmail)
    }

    /**
     * Takes the first emitted language, or null if the flow completes empty; null is then sent as
     * the request language.
     */
    suspend fun currentLanguage(): String? = session.language.firstOrNull()

    suspend fun processAuthEnvelope(body: AuthEnvelope, fallbackEmail: String?): Any {
        val code = body.code
        // This check runs before the success check, so an envelope with success false and code
        // "EMAIL_NOT_VERIFIED" yields RequiresVerification rather than an exception.
        val needsVerification = body.data?.requiresEmailVerification == true ||
            code == "EMAIL_NOT_VERIFIED" ||
            code == "EMAIL_NOT_VERIFIED_RESENT" ||
            code == "EMAIL_NOT_VERIFIED_RATE_LIMITED"

        if (needsVerification) {
            // Falls back to an empty string when neither the returned user nor the caller supplies
            // an email, as happens with a null fallbackEmail.
            val emailForHint = body.user?.email ?: fallbackEmail.orEmpty()
            val hint = body.message ?: "请先验证邮箱后再登录"
            return LoginResult.RequiresVerification(emailForHint, hint)
        }

        if (!body.success) {
            throw ApiException(0, body.message ?: "操作失败")
        }

        // Takes the first non-null of four fields, in this order. An empty top-level token still
        // stops the chain, because the elvis operator skips only null, and it is then rejected
        // below.
        val token = body.token ?: body.accessToken ?: body.data?.accessToken ?: body.data?.token
        val user = body.user
        if (token.isNullOrEmpty() || user == null) {
            throw ApiException(0, body.message ?: "未返回登录令牌")
        }

        // Nothing is stored unless both the token and the user passed the checks above.
        session.saveAccessToken(token)
        session.saveUserJson(userAdapter.toJson(user))
        return LoginResult.Success(user)
    }

    suspend fun sendEmailVerification(email: String): SimpleEnvelope = try {
        val lang = currentLanguage()
        api.sendEmailVerification(SendEmailVerificationRequest(email = email, language = lang))
    } catch (t: Throwable) {
        throw ApiException.toErrorResult(t)
    }

    suspend fun resendEmailVerification(email: String) = run {
        val lang = currentLanguage()
        runAuthCall(null) { api.resendEmailVerification(email, lang) }
    }

    suspend fun forgotPassword(email: String): SimpleEnvelope = try {
        val lang = currentLanguage()
        api.forgotPassword(ForgotPasswordRequest(email = email, language = lang))
    } catch (t: Throwable) {
        throw ApiException.toErrorResult(t)
    }

    suspend fun verifyResetCode(email: String, code: String): SimpleEnvelope = try {
        api.verifyResetCode(VerifyResetCodeRequest(email, code))
    } catch (t: Throwable) {
        throw ApiException.toErrorResult(t)
    }

    suspend fun resetPassword(email: String, code: String, newPwd: String): SimpleEnvelope = try {
        api.resetPassword(ResetPasswordRequest(email, code, newPwd))
    } catch (t: Throwable) {
        throw ApiException.toErrorResult(t)
    }

    suspend fun sendSms(phone: String, type: String): SimpleEnvelope = try {
        val lang = currentLanguage()
        api.sendSms(PhoneSendSmsRequest(phone = phone, type = type, language = lang))
    } catch (t: Throwable) {
        throw ApiException.toErrorResult(t)
    }

    suspend fun loginWithPhone(phone: String, code: String) = run {
        val lang = currentLanguage()
        runAuthCall(null) { api.loginWithPhone(phone, code, lang) }
    }

    suspend fun updatePhoneWithCode(oldPhone: String, newPhone: String, code: String) = run {
        val lang = currentLanguage()
        // The old phone serves as the fallback, so a verification hint without a returned email
        // carries that phone.
        runAuthCall(oldPhone) { api.updatePhoneWithCode(oldPhone, newPhone, code, lang) }
    }

    // Best-effort: a failed language sync is ignored.
    suspend fun updateLanguage(language: String) = try {
        api.updateLanguage(UpdateLanguageRequest(language))
    } catch (t: Throwable) {
        Unit
    }

    /** The name the view models and the PDF export call it by. */
    suspend fun getCurrentUser(): User = fetchCurrentUser()

    suspend fun fetchCurrentUser(): User {
        return try {
            val envelope = api.me()
            // A reply without a user is treated as signed out, with code 401.
            val user = envelope.user ?: throw ApiException(401, envelope.message ?: "未登录")
            session.saveUserJson(userAdapter.toJson(user))
            user
        } catch (e: ApiException) {
            throw e
        } catch (t: Throwable) {
            throw ApiException.toErrorResult(t)
        }
    }
}
