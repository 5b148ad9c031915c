package testsupport

import backend.Backend
import backend.UserRec
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.AuthEnvelope
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Signs [user] in on the stand-in; the session token it hands out. */
fun Backend.tokenOf(user: UserRec): String = (signIn(user) as AuthEnvelope).token!!

/** A client of the stand-in built as di.AppContainer builds the app's: each request carries the token [token] gives then. */
fun Backend.client(token: () -> String?): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(
        OkHttpClient.Builder().addInterceptor { chain ->
            val current = token()
            chain.proceed(
                if (current.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $current").build(),
            )
        }.build(),
    )
    .addConverterFactory(MoshiConverterFactory.create())
    .build()

/** Keeps [token] as the app's session, as its sign-in does; written off the main thread, where a blocking write could wait. */
fun ILRApp.keepSession(token: String) = thread { runBlocking { container.settingsStore.saveAccessToken(token) } }.join()
