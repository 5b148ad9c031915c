package ui.profile

import app.ui.lambdas.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileScreenSingletonsTest {
    @Test
    fun topBarTitlesNameTheirScreens() {
        assertEquals(listOf("联系我们"), renderTexts(ContactUs.topBarTitle))
        assertEquals(listOf("已保存的记录"), renderTexts(SavedRecords.topBarTitle))
    }
}
