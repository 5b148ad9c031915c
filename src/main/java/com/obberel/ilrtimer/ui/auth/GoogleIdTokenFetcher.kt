/*
 * Obtains a Google ID token through Credential Manager. fetchGoogleIdToken offers every Google
 * account, not only ones already authorized, with auto-select off. It returns the token or the
 * error as a Result. getIdToken unwraps that Result and throws on failure. The typealias lets
 * callers use the class under the name GoogleSignInHelper.
 */
package com.obberel.ilrtimer.ui.auth

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

// OAuth web client ID passed as the server client ID for Google sign-in.
private const val GOOGLE_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"

/** The name the sign-in hub builds it under. */
typealias GoogleSignInHelper = GoogleIdTokenFetcher

class GoogleIdTokenFetcher(
    private val context: Context
) {
    suspend fun fetchGoogleIdToken(serverClientId: String = GOOGLE_WEB_CLIENT_ID): Result<String> {
        // A blank client ID fails at once, before any request is built or sign-in UI is shown.
        if (serverClientId.isBlank()) {
            return Result.failure(
                IllegalStateException(
                    "Google Web Client ID 未配置。请在 ~/.gradle/gradle.properties 或项目 gradle.properties 中加入：\n" +
                        "GOOGLE_WEB_CLIENT_ID=xxxx-xxxx.apps.googleusercontent.com"
                )
            )
        }

        val googleOption = GetGoogleIdOption.Builder()
            .setServerClientId(serverClientId)
            .setFilterByAuthorizedAccounts(false)
            .setAutoSelectEnabled(false)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleOption)
            .build()

        // Any exception from getCredential or from the type check below becomes a failed Result
        // instead of propagating.
        return runCatching {
            val response = CredentialManager.create(context)
                .getCredential(context = context, request = request)
            val credential = response.credential

            // Only a CustomCredential of the Google ID token type is accepted. Any other
            // credential becomes a failure whose message names its type.
            if (
                credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                GoogleIdTokenCredential.createFrom(credential.data).idToken
            } else {
                throw IllegalStateException("意外的凭据类型：${credential.type}")
            }
        }
    }

    /** The token itself, as the sign-in hub asks for it; a failure is thrown. */
    suspend fun getIdToken(serverClientId: String): String = fetchGoogleIdToken(serverClientId).getOrThrow()
}
