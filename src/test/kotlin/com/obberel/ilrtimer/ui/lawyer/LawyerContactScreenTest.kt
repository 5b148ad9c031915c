package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.lambdas.renderTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lawyer contact screen opens with its title, the lawyer highlights and the first service choices. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LawyerContactScreenTest {
    @Test
    fun screenShowsTitleAndHighlights() {
        val texts = renderTexts { c, n -> (@Composable { LawyerContactScreen(onBackClick = {}) } as (Composer, Int) -> Unit)(c, n) }
        assertTrue(texts.toString(), "联系律师" in texts)
        assertTrue(texts.toString(), "为什么选择我们" in texts)
    }
}
