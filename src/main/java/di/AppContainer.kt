package di

import app.family.FamilyRepository
import app.ralvanix.AuthRepository
import app.ralvanix.IlrRemoteRepository
import app.storage.RecordCache
import app.storage.SettingsStore
import app.travel.CountryDetector
import calculator.model.CalculationResult
import calculator.model.TravelRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.LiukApiService
import app.data.repository.DelegatingRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's shared objects, built once by [ILRApp]: stores, the backend client and the repositories.
 */
class AppContainer(app: ILRApp) {
    val settingsStore = SettingsStore(app)
    /** The settings store under the name the main view model reads it by. */
    val preferenceStore: SettingsStore get() = settingsStore

    /** The record cache; its SharedPreferences are wiped on sign-out. */
    val sharedPrefsStore = RecordCache(app)

    // Moshi finds the generated adapters of the DTOs itself.
    private val moshi = Moshi.Builder().build()

    /** Sends the saved access token with every request. */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = runBlocking { settingsStore.accessToken.firstOrNull() }
            val request = if (token.isNullOrEmpty()) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            chain.proceed(request)
        }
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(app.getString(R.string.api_base_url))
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)

    val liukApiService: LiukApiService = retrofit.create(LiukApiService::class.java)

    val liukRepository = DelegatingRepository(liukApiService, apiService)

    val repository = liukRepository

    val authRepository = AuthRepository(apiService, settingsStore)

    val calculatorRepository = IlrRemoteRepository(apiService, settingsStore, sharedPrefsStore)

    val legalInquiryRepository = calculatorRepository

    val familyRepository = FamilyRepository(apiService)

    val countryDetector = CountryDetector(app, settingsStore)

    /** The country detector under the name the foreground detection calls it by. */
    val locationDetector: CountryDetector get() = countryDetector

    /** Replaces the trips and result of the saved calculation [id]; nothing happens when it is gone. */
    suspend fun updateSavedCalculation(id: String, travelRecords: List<TravelRecord>, result: CalculationResult) {
        val calculation = calculatorRepository.getSavedCalculations().find { it.id == id } ?: return
        calculatorRepository.updateCalculation(calculation.copy(travelRecords = travelRecords, result = result))
    }
}
