package app.travel

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.state.MainViewModel
import app.storage.SettingsStore
import backend.Backend
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testsupport.AppDriver
import testsupport.withEndlessAnimationsWaiting
import testsupport.awaitMain
import testsupport.offMain
import testsupport.signIn
import testsupport.startBackend
import testsupport.settleStoresAndStop
import java.util.Locale

/**
 * Trip detection from MainActivity: detection turned on in the location settings, a location abroad, then one back
 * in the UK; the home shows the detected trip, and adding it saves the trip (into the pinned countdown while
 * auto-add is on). Locations come from Robolectric's LocationManager, their countries from the geocoder below.
 * The refresh and a return to the foreground detect only while detection is switched on; a trip added in the absence
 * checker joins the pinned countdown too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class], qualifiers = "w400dp-h3000dp")
class TripDetectionTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
        // The app's settings store outlives a test in this JVM: each test starts from a fresh install's settings.
        offMain { app.container.settingsStore.dataStore.edit { it.clear() } }
        signIn(server)
        offMain {
            app.container.calculatorRepository.saveCalculation("Mine", ILRRoute.SkilledWorker5, listOf(visa), emptyList(), null)
        }
    }

    @After
    fun stop() = settleStoresAndStop(server)

    @Test
    fun tripAbroadIsOfferedOnReturnAndAddedToTheCountdown() {
        val driver = openLocationSettings()
        driver.tap("开启自动检测")
        grantRequestedPermissions(driver, PackageManager.PERMISSION_GRANTED)
        driver.waitForText("出行自动检测已开启 · FR")

        returnToTheUk(driver)
        driver.tap(app.getString(R.string.tab_calculator))
        driver.waitFor("the detected trip") { texts -> texts.any { it.startsWith("GB → France") } }
        driver.tap("确认")

        val ilr = server.ilr.values.single()
        driver.waitFor("the trip saved and counted") { ilr.calculations.values.single().travelRecords.isNotEmpty() }
        assertEquals("France", ilr.travels.single().destination)
        assertEquals(ilr.travels.single().exitDate, ilr.calculations.values.single().travelRecords.single().exitDate)
        driver.waitFor("the card gone") { texts -> texts.none { it.startsWith("GB → France") } }
    }

    /** "修改", a new destination and "保存" with auto-add on: the trip joins the pinned countdown and auto-add stays on. */
    @Test
    fun editedTripJoinsTheCountdownAndAutoAddStaysOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val driver = openLocationSettings()
        driver.tap("开启自动检测")
        driver.waitForText("出行自动检测已开启 · FR")
        returnToTheUk(driver)
        driver.tap(app.getString(R.string.tab_calculator))
        driver.tap("修改")
        driver.type("目的地", "Lyon")
        driver.tap("保存")

        val ilr = server.ilr.values.single()
        driver.waitFor("the trip counted") { ilr.calculations.values.single().travelRecords.isNotEmpty() }
        assertEquals("Lyon", ilr.travels.single().destination)
        assertTrue(runBlocking { app.container.settingsStore.autoAddTravelToCountdownFlow.first() })
    }

    /**
     * Switched off, neither the refresh nor a return to the foreground in Paris records anything; switched on, one back
     * in London offers the trip.
     */
    @Test
    fun detectsOnlyWhileSwitchedOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val driver = openLocationSettings()
        awaitWork(driver) { driver.tap("立即刷新位置") }
        toTheForeground(driver)
        assertNull(runBlocking { app.container.settingsStore.lastKnownCountryCodeFlow.first() })

        driver.tap("开启自动检测")
        driver.waitForText("出行自动检测已开启 · FR")
        offMain { app.container.settingsStore.dataStore.edit { it[SettingsStore.TRAVEL_START_MILLIS] = System.currentTimeMillis() - 5 * DAY } }
        at(LONDON)
        (driver.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        toTheForeground(driver)
        driver.tap(app.getString(R.string.tab_calculator))
        driver.waitFor("the detected trip") { texts -> texts.any { it.startsWith("GB → France") } }
    }

    /**
     * A trip added in the absence checker's sheet, auto-add on: it is saved and counted in the pinned calculation. The
     * sheet's popup checks its place on screen every frame, an endless animation that would keep the looper busy: as
     * under Compose's test rule, endless animations wait.
     */
    @Test
    fun quickAddedTripJoinsThePinnedCountdown() = withEndlessAnimationsWaiting {
        val driver = AppDriver.launch()
        driver.tap(AppLanguage.English.displayName)
        driver.tap("离境天数检查")
        driver.tap("添加出行记录")
        driver.waitForText("出行记录")
        driver.tap("添加出行记录")
        driver.tap("Save")
        driver.tap("保存")

        val ilr = server.ilr.values.single()
        driver.waitFor("the trip counted") { ilr.calculations.values.single().travelRecords.isNotEmpty() }
        assertEquals(ilr.travels.single().exitDate, ilr.calculations.values.single().travelRecords.single().exitDate)
    }

    /** A refused permission leaves detection off; the card it shows opens the app's system settings. */
    @Test
    fun refusedPermissionLeavesDetectionOffAndOffersTheSettings() {
        val driver = openLocationSettings()
        driver.tap("开启自动检测")
        grantRequestedPermissions(driver, PackageManager.PERMISSION_DENIED)
        driver.tap("打开设置")

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertFalse(runBlocking { app.container.settingsStore.locationDetectionEnabledFlow.first() })
    }

    private fun openLocationSettings(): AppDriver {
        at(PARIS)
        val driver = AppDriver.launch()
        driver.tap(AppLanguage.English.displayName)
        driver.tap(app.getString(R.string.tab_profile))
        driver.tap("出行自动检测")
        return driver
    }

    /** The app sent to the background and back, as the system does; waits for the work the return starts. */
    private fun toTheForeground(driver: AppDriver) {
        driver.controller!!.pause().stop()
        driver.waitFor("the app in the background") { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED }
        awaitWork(driver) { driver.controller.restart().resume() }
    }

    /** Runs [action] and waits for the work it starts in the app's view model (none left when it ended at once). */
    private fun awaitWork(driver: AppDriver, action: () -> Unit) {
        val work = ViewModelProvider(driver.activity as ComponentActivity, MainViewModel.Factory)[MainViewModel::class.java].viewModelScope.coroutineContext.job
        val running = work.children.toSet()
        action()
        val started = work.children.toSet() - running
        awaitMain("the work it started") { started.all { it.isCompleted } }
    }

    /** Answers the permission request the app made, as the system dialog would. */
    private fun grantRequestedPermissions(driver: AppDriver, result: Int) {
        val request = shadowOf(driver.activity).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        driver.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        driver.step()
    }

    /** The trip abroad began five days ago; the phone is now in London and the location is refreshed. */
    private fun returnToTheUk(driver: AppDriver) {
        offMain { app.container.settingsStore.dataStore.edit { it[SettingsStore.TRAVEL_START_MILLIS] = System.currentTimeMillis() - 5 * DAY } }
        at(LONDON)
        driver.tap("立即刷新位置")
        driver.waitForText("出行自动检测已开启 · GB")
        (driver.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
    }

    private fun at(place: Pair<Double, Double>) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = place.first
            longitude = place.second
            time = System.currentTimeMillis()
        })
    }

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
        val PARIS = 48.85 to 2.35
        val LONDON = 51.5 to -0.12
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
    }
}

/** The geocoder's answer for the two places the tests visit: Paris is in France, everywhere else in the UK. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.UK).apply { countryCode = if (latitude < 50.0) "FR" else "GB" })
}
