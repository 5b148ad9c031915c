/*
 * Launches the full app with AppDriver against a Backend server, picks English, opens the lawyer
 * form from the home screen and fills it in by field label. After submitting, it waits for a
 * confirmation text containing a 参考号：LI- reference. It then checks that the one inquiry the server
 * received carries the typed name, email and description.
 */
package com.obberel.ilrtimer.ui.lawyer

import backend.Backend
import com.obberel.ilrtimer.domain.model.AppLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.startBackend

/** The lawyer form from the home, filled in and sent: the backend stand-in gets it and the confirmation shows its reference. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LawyerReferenceTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun sentFormShowsItsReference() {
        val driver = AppDriver.launch()
        driver.tap(AppLanguage.English.displayName)
        driver.tap("联系律师")
        driver.waitForText("为什么选择我们", "您的联系信息", "回复邮件语言")
        driver.type("姓名 *", "Ann Lee")
        driver.type("邮箱 *", "ann@example.com")
        driver.type(DESCRIPTION, "My visa ends soon and I need advice.")
        driver.tap("提交咨询申请")

        driver.waitFor("the reference") { texts -> texts.any { "参考号：LI-" in it } }
        val sent = server.inquiries.single()
        assertEquals(listOf("Ann Lee", "ann@example.com", "My visa ends soon and I need advice."), listOf(sent.name, sent.email, sent.message))
    }

    private companion object {
        /**
         * The description field is found by this exact text, so it must match the form's label
         * character for character.
         */
        const val DESCRIPTION = "请详细描述您的问题（受到压迫、有关签证、労働ビザ、永住許可、家族滞在、日本人の配偶者ビザ等）"
    }
}
