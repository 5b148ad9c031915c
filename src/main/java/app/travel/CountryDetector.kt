package app.travel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import app.storage.SettingsStore
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Turns country codes into trip state: leaving "GB" records a start, and returning raises a
 * TravelCandidate.
 */
class CountryDetector(private val context: Context, private val prefs: SettingsStore) {

    // Non-null when a possible trip is detected
    private val _candidate = MutableStateFlow<TravelCandidate?>(null)
    val candidate: StateFlow<TravelCandidate?> = _candidate.asStateFlow()
    val candidateState: MutableStateFlow<TravelCandidate?> get() = _candidate

    // Whether we are currently away from home (OTHER country detected)
    val detecting = MutableStateFlow(false)

    // In-memory last country (also persisted to DataStore)
    val lastCountry = MutableStateFlow<String?>(null)

    private val fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    fun hasLocationPermission(): Boolean {
        // Either fine or coarse location is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
               ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun hasBackgroundPermission(): Boolean {
        // Before Android Q there is no separate background permission, so the foreground grant
        // stands in.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            hasLocationPermission()
        }
    }

    /**
     * Feeds a country code into the trip-detection state machine.
     * [newCountry] is the ISO-3166 country code of the new location.
     */
    suspend fun detectCountry(newCountry: String) {
        val isAtHome = newCountry == "GB"
        // Read before lastCountry is overwritten below.
        val previousCountry = lastCountry.value
        // A null previous country counts as home, so a first-ever reading abroad starts a trip and
        // a first reading at home raises nothing.
        val wasAbroad = previousCountry != "GB" && previousCountry != null

        // Update in-memory state
        lastCountry.value = newCountry

        // Persist last known country
        prefs.dataStore.edit { it[SettingsStore.LAST_COUNTRY] = newCountry }

        if (!isAtHome) {
            detecting.value = true
            if (!wasAbroad) {
                // First time away from home: record start timestamp
                val startMillis = System.currentTimeMillis()
                prefs.dataStore.edit {
                    it[SettingsStore.TRAVEL_START_MILLIS] = startMillis
                    it[SettingsStore.TRAVEL_COUNTRY] = newCountry
                }
            } else {
                // Already abroad but country changed (e.g. transit stop)
                // Keep the original start timestamp
                val startMillis = prefs.travelStartMillis.first() ?: System.currentTimeMillis()
                // The country is overwritten, so a candidate names the last country seen abroad.
                prefs.dataStore.edit {
                    it[SettingsStore.TRAVEL_START_MILLIS] = startMillis
                    it[SettingsStore.TRAVEL_COUNTRY] = newCountry
                }
            }
        } else {
            detecting.value = false
            if (wasAbroad) {
                // Returned home after being abroad
                val startMillis = prefs.travelStartMillis.first() ?: return
                // Both dates use the same zone, so the difference is in calendar days. With no
                // stored start, the return above skips both the candidate and the clearing.
                val tz = TimeZone.currentSystemDefault()
                val exitInstant = Instant.fromEpochMilliseconds(startMillis)
                val exitDate = exitInstant.toLocalDateTime(tz).date
                val entryDate = Clock.System.todayIn(tz)

                // previousCountry is non-null here because wasAbroad is true.
                val savedCountry = prefs.travelCountry.first() ?: previousCountry

                val candidate = TravelCandidate(
                    exitDate = exitDate,
                    entryDate = entryDate,
                    detectedCountryCode = savedCountry,
                )

                // Only bubble up a candidate for non-trivial trips (≥ 1 full day)
                val daysAway = entryDate.toEpochDays() - exitDate.toEpochDays() - 1
                // Exit on epoch day 10, entry on day 12: 12 - 10 - 1 = 1, so it is emitted. Entry
                // on day 11 gives 0, so it is not.
                if (daysAway >= 1) {
                    // Shorter trips leave any earlier candidate in place; nothing here resets it
                    // to null.
                    _candidate.value = candidate
                }

                // Clear travel state
                prefs.dataStore.edit {
                    // Cleared whether or not a candidate was emitted, so the next departure
                    // records a fresh start.
                    it.remove(SettingsStore.TRAVEL_START_MILLIS)
                    it.remove(SettingsStore.TRAVEL_COUNTRY)
                }
            }
        }
    }

    /** Runs [detectCountryFromLocation] only while trip detection is switched on (it checks the permission itself). */
    suspend fun checkAndRunDetection() {
        if (prefs.locationDetectionEnabledFlow.first()) detectCountryFromLocation()
    }

    /**
     * Reads the current device location, reverse-geocodes its ISO-3166 country
     * code and feeds it into [detectCountry].
     */
    @Suppress("DEPRECATION")
    suspend fun detectCountryFromLocation() {
        if (!hasLocationPermission()) return
        val location = suspendCancellableCoroutine<Location?> { continuation ->
            runCatching {
                val request = CurrentLocationRequest.Builder()
                    .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setMaxUpdateAgeMillis(10_000L)
                    .build()
                val task = fusedClient.getCurrentLocation(request, null)
                task.addOnSuccessListener { continuation.resume(it) }
                task.addOnFailureListener { continuation.resume(null) }
                // Cancelling the continuation makes this method throw CancellationException
                // instead of returning.
                task.addOnCanceledListener { continuation.cancel() }
            }.onFailure {
                // If setup throws, resume with null so the method returns without changing state.
                continuation.resume(null)
            }
        } ?: return
        val countryCode = withContext(Dispatchers.IO) {
            // Reverse-geocode the location to its country code
            runCatching {
                // This blocking overload runs on the IO dispatcher. Any exception or empty result
                // gives null, and the method returns early.
                Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()
                    ?.countryCode
            }.getOrNull()
        } ?: return
        detectCountry(countryCode)
    }
}
