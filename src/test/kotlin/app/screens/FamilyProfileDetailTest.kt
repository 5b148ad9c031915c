package app.screens

import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.ui.main.Tab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.offMain
import testsupport.signIn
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

    private fun createProfile(name: String) = offMain { app.container.familyRepository.createFamilyProfile(CreateFamilyProfileRequest(name, "father")) }

    /** Starts the app and opens [name]'s detail from the family home. */
    private fun openDetail(name: String): AppDriver {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Family.titleResId))
        driver.tap(name)
        driver.waitForText("出入境记录")
        return driver
    }

    @Test
    fun claimRejectAndDeleteReachTheServer() {
        val me = signIn(server, "+447700900001")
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
        val other = signIn(server, "+447700900002")
        signIn(server, "+447700900001")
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
        signIn(server, "+447700900001")
        createProfile("Dad")
        offMain { app.container.familyRepository.createFamilyProfile(CreateFamilyProfileRequest("Me", isSelf = true)) }
        val driver = openDetail("Dad")

        // The screen lists the user's profiles just after it shows this one; a claim tapped before that knows no self
        // profile yet, so the user cancels and taps again.
        val end = System.currentTimeMillis() + 60_000
        driver.tap("点此认领")
        while ("查看现有档案" !in driver.waitFor("a claim dialog") { "查看现有档案" in it || "确认认领" in it }) {
            assertTrue("the self profile never offered", System.currentTimeMillis() < end)
            driver.tap("取消")
            driver.tap("点此认领")
        }
        driver.tap("查看现有档案")
        driver.waitFor("the user's own profile") { "Me" in it && "Dad" !in it }
        assertEquals(null, server.family.profiles.values.single { it.displayName == "Dad" }.linkedUserId)
    }
}
