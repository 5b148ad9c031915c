package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.lambdas.renderTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lawyer screen's list comes from LawyerContactContent: its contact-details section is there. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h3000dp")
class LawyerContactContentTest {
    @Test
    fun listShowsTheContactSection() {
        val texts = renderTexts { c, n -> (@Composable { LawyerContactScreen(onBackClick = {}) } as (Composer, Int) -> Unit)(c, n) }
        assertTrue(texts.toString(), "您的联系信息" in texts)
    }
}
