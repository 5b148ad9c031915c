package app.ui.screens

import androidx.activity.ComponentActivity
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
import testsupport.clearStores
import testsupport.offMain
import testsupport.signIn
import testsupport.startBackend
import testsupport.settleStoresAndStop

/**
 * Share requests between two accounts, from MainActivity: the family home's banner and the requests action's badge
 * count those waiting, and the banner opens family_requests; an answer or a withdrawal changes both accounts' lists.
 * Each account signs in through the app's own AuthRepository (the other device's sign-in is a sign-in on this one), so
 * every request carries its token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class FamilyRequestsScreenTest {
    private val server = startBackend()
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private val sender = "+447700900001"
    private val recipient = "+447700900002"

    @After
    fun stop() = settleStoresAndStop(server)

    /** The sender creates a profile for each role and shares it with the recipient's phone number. */
    private fun share(vararg roles: String) {
        signIn(server, sender)
        offMain {
            val repo = app.container.familyRepository
            for (role in roles) {
                val profile = repo.createFamilyProfile(CreateFamilyProfileRequest("Gran $role"))
                repo.shareFamilyProfile(profile.id, FamilyShareInviteRequest(role, toPhone = recipient))
            }
        }
    }

    private fun familyTab(): AppDriver {
        val driver = AppDriver.launchToTabs()
        driver.tap(driver.activity.getString(Tab.Family.titleResId))
        return driver
    }

    private fun statuses() = server.family.requests.values.map { it.status }

    @Test
    fun acceptAndDeclineChangeBothAccountsLists() {
        share("view", "edit")
        signIn(server, recipient)
        val driver = familyTab()
        // The requests action's badge counts them.
        driver.waitForText("2")
        driver.tap("您有 2 个亲友请求待处理")

        driver.waitForText("仅共享查看", "共享并允许编辑", "2")
        driver.tap("接受")
        driver.waitFor("the accepted request gone") { "仅共享查看" !in it && "1" in it }
        driver.tap("拒绝")
        driver.waitForText("没有待处理的请求")
        assertEquals(listOf("accepted", "declined"), statuses())

        // The sender's outgoing tab shows each answer.
        signIn(server, sender)
        (driver.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.tapIcon("请求")
        driver.tap("发出的")
        driver.waitForText("已接受", "已拒绝")
    }

    /** Accepted, an edit share lets the recipient add trips and a link share joins the profile to their account. */
    @Test
    fun editAndLinkSharesGiveWhatTheyOffer() {
        share("edit", "link")
        signIn(server, recipient)
        val driver = familyTab()
        driver.tap("您有 2 个亲友请求待处理")
        driver.tap("接受")
        driver.waitFor("the edit share accepted") { "共享并允许编辑" !in it }
        driver.tap("接受")
        driver.waitForText("没有待处理的请求")
        (driver.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.waitForText("Gran link", "共 1 位")
        driver.tap("Gran edit")
        driver.tapIcon("添加出入境")
        driver.tap("保存")
        driver.waitForText("出境 尚未离境")
    }

    /**
     * A link share's profile waits for the recipient's claim (等待你认领的档案); claimed, it is the recipient's own (我),
     * while the sender's own profile stays theirs and the claimed one stays among their family.
     */
    @Test
    fun aLinkedProfileIsClaimedAsTheRecipientsOwn() {
        signIn(server, sender)
        var driver = familyTab()
        driver.tap("开始跟踪我的访问天数")
        driver.waitForText("我")
        driver.controller!!.pause().stop().destroy()
        share("link")
        signIn(server, recipient)
        driver = familyTab()
        driver.tap("您有 1 个亲友请求待处理")
        driver.tap("接受")
        driver.waitForText("没有待处理的请求")
        (driver.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.waitForText("等待你认领的档案", "Gran link")
        driver.tap("Gran link")
        driver.tap("点此认领")
        driver.tap("确认认领")
        driver.waitForText("不是我的档案")
        (driver.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.waitFor("the claimed profile as the recipient's own") { "我" in it && "Gran link" in it && "等待你认领的档案" !in it }
        driver.controller!!.pause().stop().destroy()

        signIn(server, sender)
        val texts = familyTab().waitForText("我", "Gran link", "共 1 位")
        assertEquals(1, texts.count { it == "我" })
    }

    @Test
    fun signedOutTheBarHoldsTheTitleAlone() {
        clearStores()
        val driver = familyTab()
        driver.waitForText("亲友访客", "登录后可使用此功能")
        fun icons(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::icons)
        assertTrue(driver.roots().flatMap(::icons).none { it == "请求" || it == "添加" })
    }

    @Test
    fun withdrawnRequestLeavesTheRecipientsList() {
        share("view")
        val driver = familyTab()
        driver.tapIcon("请求")
        driver.tap("发出的")
        driver.tap("撤回")
        driver.waitForText("已撤回")
        assertEquals(listOf("cancelled"), statuses())

        signIn(server, recipient)
        assertEquals(emptyList<Any>(), offMain { app.container.familyRepository.listIncomingShares() })
    }

    @Test
    fun answeringARequestWithdrawnMeanwhileShowsTheError() {
        share("view")
        signIn(server, recipient)
        val driver = familyTab()
        driver.tap("您有 1 个亲友请求待处理")
        driver.waitForText("接受")
        // The sender withdraws it on their own device while the card is on screen here.
        server.family.requests.replaceAll { _, request -> request.copy(status = "cancelled") }
        driver.tap("接受")
        // The server's refusal (409) shows, whatever words the client gives it.
        driver.waitFor("the error") { texts -> texts.any { "409" in it || "already answered" in it } }
        assertEquals(listOf("cancelled"), statuses())
    }
}
