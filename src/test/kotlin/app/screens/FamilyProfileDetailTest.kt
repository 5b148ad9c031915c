/*
 * Drives MainActivity through the family tab against a local backend. Accounts sign in by phone,
 * and profiles are made through the app's family repository off the main thread. Each test opens a
 * profile's detail with openDetail, taps labels, then checks the backend's family maps of
 * profiles, trips and share requests. Where two accounts sign in, the later sign-in is the account
 * that creates and shares. settleStoresAndStop ends each test.
 */
package app.screens

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.data.network.FamilyShareInviteRequest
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
import testsupport.whileDown
import testsupport.settleStoresAndStop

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
    fun stop() = settleStoresAndStop(server)

    /**
     * Returns the created profile; its id is used to share it.
     */
    private fun createProfile(name: String) = offMain { app.container.familyRepository.createFamilyProfile(CreateFamilyProfileRequest(name, "father")) }

    /** Starts the app and opens [name]'s detail from the family home. */
    private fun openDetail(name: String): AppDriver {
        // The detail counts as open once "出入境记录" shows, so callers can tap at once.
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
        // Exactly one profile exists on the server; its id keys the lookups below.
        val id = server.family.profiles.values.single().id

        driver.tap("点此认领")
        driver.tap("确认认领")
        driver.waitForText("不是我的档案")
        // Claiming links the profile to the id signIn returned for this account.
        assertEquals(me, server.family.profiles.getValue(id).linkedUserId)

        driver.tap("不是我的档案")
        driver.tap("确认拒绝")
        driver.waitForText("亲友访客", "Dad")
        // Rejecting clears the link and returns to the family home, where "Dad" is listed again.
        assertEquals(null, server.family.profiles.getValue(id).linkedUserId)

        driver.tap("Dad")
        driver.tap("删除此档案")
        driver.tap("永久删除")
        driver.waitFor("the home without Dad") { "亲友访客" in it && "Dad" !in it }
        // Deleting removes the only profile, leaving the map empty.
        assertEquals(emptyMap<String, Any>(), server.family.profiles)
    }

    @Test
    fun aTripAddedThroughTheSheetIsDeletedThroughItsRow() {
        signIn(server, "+447700900001")
        createProfile("Mum")
        val driver = openDetail("Mum")

        driver.tapIcon("添加出入境")
        // These labels show once the sheet is open; the exit date is left empty.
        driver.waitForText("出境日期（可选）", "尚未离境")
        driver.type("备注（可选）", "wedding")
        driver.tap("保存")
        driver.waitForText("出境 尚未离境")
        val trip = server.family.trips.values.single().single()
        // The trip keeps no exit date, and its purpose holds the typed note.
        assertEquals(listOf(null, "wedding"), listOf(trip.exitDate, trip.purpose))

        driver.tapRowIcon("出境 尚未离境")
        driver.waitFor("the trip gone") { "出境 尚未离境" !in it }
        // trips.values.single() is the one profile's trip list, which must now be empty.
        assertEquals(emptyList<Any>(), server.family.trips.values.single())
    }

    @Test
    fun aFailedSavesMessageGoesAfterAGoodSave() {
        signIn(server, "+447700900001")
        createProfile("Mum")
        val driver = openDetail("Mum")

        // A save made while the server is down shows "网络连接失败". The good save after it must also
        // remove that message.
        whileDown(server) {
            driver.tapIcon("添加出入境")
            driver.tap("保存")
            driver.waitForText("网络连接失败")
        }
        driver.tapIcon("添加出入境")
        driver.tap("保存")
        driver.waitFor("the good save") { "出境 尚未离境" in it && "网络连接失败" !in it }
    }

    @Test
    fun theProfileIsSharedToAnotherAccount() {
        val other = signIn(server, "+447700900002")
        signIn(server, "+447700900001")
        createProfile("Mum")
        val driver = openDetail("Mum")

        driver.tapIcon("分享")
        driver.type("邮箱或手机号", "+447700900002")
        driver.tap("发送")
        // The request reaches the server after the tap, so the test waits for it.
        driver.waitFor("the request") { server.family.requests.isNotEmpty() }
        val request = server.family.requests.values.single()
        // The invite from the detail goes to the other account's id, as a "view" request still
        // "pending".
        assertEquals(listOf(other, "view", "pending"), listOf(request.toUserId, request.requestType, request.status))
    }

    @Test
    fun aProfileSharedForEditingOffersNoClaim() {
        signIn(server, "+447700900002")
        signIn(server, "+447700900001")
        val mum = createProfile("Mum")
        // The first account shares for editing. The second then signs in and accepts, so it opens
        // the profile with edit access.
        val request = offMain { app.container.familyRepository.shareFamilyProfile(mum.id, FamilyShareInviteRequest("edit", toPhone = "+447700900002")) }
        signIn(server, "+447700900002")
        offMain { app.container.familyRepository.respondShareRequest(request.id, true) }

        val texts = openDetail("Mum").texts()
        // With edit access the detail shows the profile but no claim prompt.
        assertTrue("Mum" in texts && "点此认领" !in texts)
    }

    @Test
    fun claimingWithASelfProfileAlreadyOffersThatOne() {
        signIn(server, "+447700900001")
        createProfile("Dad")
        // A self profile already exists, so the claim flow offers "查看现有档案". That opens "Me", and
        // "Dad" stays unlinked.
        offMain { app.container.familyRepository.createFamilyProfile(CreateFamilyProfileRequest("Me", isSelf = true)) }
        val driver = openDetail("Dad")

        driver.tap("点此认领")
        driver.tap("查看现有档案")
        driver.waitFor("the user's own profile") { "Me" in it && "Dad" !in it }
        assertEquals(null, server.family.profiles.values.single { it.displayName == "Dad" }.linkedUserId)
    }

    /** Taps the icon button of the trip row that reads [text]. */
    private fun AppDriver.tapRowIcon(text: String) {
        // Returns the first node, parent before children, that has a direct child whose Text
        // entries include exactly [text]; that node is taken as the row.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }) node
            else node.children.firstNotNullOfOrNull(::find)
        // Searches each root in order; firstNotNullOf throws when no root holds the row.
        val row = roots().firstNotNullOf(::find)
        // single() fails unless the row has exactly one clickable child.
        row.children.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }
}
