// Stands in for com.google.android.libraries.identity.googleid.GetGoogleIdOption (Google ID library, not on Maven Central).
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

class GetGoogleIdOption private constructor(
    autoSelectEnabled: Boolean,
    data: Bundle,
) : GetCustomCredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data, data, false, autoSelectEnabled) {

    class Builder {
        private var serverClientId = ""
        private var autoSelectEnabled = false

        fun setServerClientId(serverClientId: String) = apply { this.serverClientId = serverClientId }
        /**
         * Ignores the flag; the real builder keeps it in the option's request data.
         */
        fun setFilterByAuthorizedAccounts(filter: Boolean) = this
        fun setAutoSelectEnabled(autoSelect: Boolean) = apply { autoSelectEnabled = autoSelect }

        fun build(): GetGoogleIdOption {
            val data = Bundle().apply { putString(GoogleIdTokenCredential.BUNDLE_KEY_SERVER_CLIENT_ID, serverClientId) }
            return GetGoogleIdOption(autoSelectEnabled, data)
        }
    }
}
