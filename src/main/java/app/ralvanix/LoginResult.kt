package app.ralvanix

import com.obberel.ilrtimer.domain.model.User

/** Outcome of a sign-in: signed in with [Success.user], or the email still has to be verified. */
sealed class LoginResult {
    data class Success(val user: User) : LoginResult()
    data class RequiresVerification(val email: String, val hint: String) : LoginResult()
}

typealias LoginSuccess = LoginResult.Success

typealias LoginFailure = LoginResult.RequiresVerification
