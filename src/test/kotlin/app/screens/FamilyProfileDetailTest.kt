package app.screens

import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.main.Tab
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.startBackend

/**
 * A family profile's detail, from MainActivity: its controls reach the stand-in. Each account signs in through the
 * app's own AuthRepository, so every request carries that account's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class FamilyProfileDetailTest {
    private val server = startBackend()
    private val app = RuntimeEnvironment.getApplication() as ILRApp

    @After
    fun stop() = server.stop()

    /** Signs in with a phone code read where the stand-in keeps it; returns the account's id. */
    private fun signIn(phone: String): String {
        thread {
            runBlocking {
                app.container.authRepository.sendSms(phone, "login")
                app.container.authRepository.loginWithPhone(phone, server.codes.getValue("sms:$phone"))
            }
        }.join()
        return server.users.values.single { it.phone == phone }.id
    }

    private fun createProfile(name: String) = thread {
        runBlocking { app.container.familyRepository.createFamilyProfile(CreateFamilyProfileRequest(name, "father")) }
    }.join()

    /** Starts the app and opens [name]'s detail from the family home. */
    private fun openDetail(name: String): AppDriver {
        val driver = AppDriver.launch()
        val family = driver.activity.getString(Tab.Family.titleResId)
        // The language is asked for until one is chosen (in this JVM, by an earlier test).
        if (AppLanguage.English.displayName in driver.waitFor("the first screen") { AppLanguage.English.displayName in it || family in it }) {
            driver.tap(AppLanguage.English.displayName)
        }
        driver.tap(family)
        driver.tap(name)
        driver.waitForText("出入境记录")
        return driver
    }

    @Test
    fun claimRejectAndDeleteReachTheServer() {
        val me = signIn("+447700900001")
        createProfile("Dad")
        val driver = openDetail("Dad")
        val id = server.family.profiles.values.single().id

        driver.tap("点此认领")
        driver.tap("确认认领")
        driver.waitForText("不是我的档案")
        assertEquals(me, server.family.profiles.getValue(id).linkedUserId)

        driver.tap("不是我的档案")
        driver.tap("确认拒绝")
        driver.waitForText("亲友访客", "Dad")
        assertEquals(null, server.family.profiles.getValue(id).linkedUserId)

        driver.tap("Dad")
        driver.tap("删除此档案")
        driver.tap("永久删除")
        driver.waitFor("the home without Dad") { "亲友访客" in it && "Dad" !in it }
        assertEquals(emptyMap<String, Any>(), server.family.profiles)
    }

    @Test
    fun addedTripIsListedAndTheProfileIsSharedToAnotherAccount() {
        val other = signIn("+447700900002")
        signIn("+447700900001")
        createProfile("Mum")
        val driver = openDetail("Mum")

        driver.tapIcon("添加出入境")
        driver.type("访问目的", "wedding")
        driver.tap("保存")
        driver.waitForText("wedding")
        assertEquals(listOf("wedding"), server.family.trips.values.single().map { it.purpose })

        driver.tapIcon("分享")
        driver.type("邮箱或手机号", "+447700900002")
        driver.tap("发送")
        driver.waitFor("the request") { server.family.requests.isNotEmpty() }
        val request = server.family.requests.values.single()
        assertEquals(listOf(other, "view", "pending"), listOf(request.toUserId, request.requestType, request.status))
    }

    @Test
    fun claimingWithASelfProfileAlreadyOffersThatOne() {
        signIn("+447700900001")
        createProfile("Dad")
        thread { runBlocking { app.container.familyRepository.createFamilyProfile(CreateFamilyProfileRequest("Me", isSelf = true)) } }.join()
        val driver = openDetail("Dad")

        driver.tap("点此认领")
        driver.tap("查看现有档案")
        driver.waitFor("the user's own profile") { "Me" in it && "Dad" !in it }
        assertEquals(null, server.family.profiles.values.single { it.displayName == "Dad" }.linkedUserId)
    }
}
