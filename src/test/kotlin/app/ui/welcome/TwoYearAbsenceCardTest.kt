/*
 * Seeds the app's own repositories against a backend started for each test: an SMS sign-in, a
 * grant date and two trips. It then launches to the tabs and waits for the two-year absence card.
 * With today as T, the grant is T−3y and the second trip returns at T−1y. The expected deadline is
 * that return plus two years, T+1y, shown beside "1 年".
 */
package app.ui.welcome

import app.ilr.DateFormats
import backend.Backend
import calculator.model.TravelRecord
import com.obberel.ilrtimer.ILRApp
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.startBackend

/** The Calculator tab's home once the ILR date has passed: the two-year absence card, computed from the trips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class TwoYearAbsenceCardTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun latestReturnSinceTheGrantSetsTheDeadline() {
        val today = DateFormats.today()
        val grant = today.minus(3, DateTimeUnit.YEAR)
        val back = today.minus(1, DateTimeUnit.YEAR)
        val app = RuntimeEnvironment.getApplication() as ILRApp
        // Signed in through the app's own repositories (the SMS code from the stand-in), with the grant date and two trips.
        thread {
            runBlocking {
                val phone = "+447700900123"
                app.container.authRepository.sendSms(phone, "login")
                // The code is read from the server's codes map under "sms:" plus the phone.
                // sendSms must run first, or getValue throws.
                app.container.authRepository.loginWithPhone(phone, server.codes.getValue("sms:$phone"))
                val repo = app.container.calculatorRepository
                repo.setGrantDate(grant, false)
                // t1 falls two to three months after the grant. t2 returns at back after 10 days
                // away, which makes it the latest return since the grant and the one the card is
                // expected to use.
                repo.saveTravelRecord(trip("t1", grant.plus(2, DateTimeUnit.MONTH), grant.plus(3, DateTimeUnit.MONTH)))
                repo.saveTravelRecord(trip("t2", back.minus(10, DateTimeUnit.DAY), back))
            }
        }.join()

        val driver = AppDriver.launchToTabs()
        // Waits until every listed text shows. The last text is the basis line, which starts with
        // an emoji pin and contains the formatted return date.
        driver.waitForText("2 年返英规则", "最晚需返回英国", DateFormats.format(back.plus(2, DateTimeUnit.YEAR)), "1 年",
            "\ud83d\udccd 基于您最近一次返英 ${DateFormats.format(back)} 计算")
    }

    private fun trip(id: String, exit: kotlinx.datetime.LocalDate, entry: kotlinx.datetime.LocalDate) =
        TravelRecord(id, exit, entry, "holiday", "France", null, false, "", false)
}
