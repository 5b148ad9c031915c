package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** Reads the saved access token once; null when none is stored. */
object SessionReader {
    suspend fun readAccessToken(token: Flow<String?>): String? = token.firstOrNull()
}
