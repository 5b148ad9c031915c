package app.ui.screens

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galvilio.ui.formatSeconds

/** Small helpers and composables that the screens share. */
object UiUtils {

    /** n.sp packed as the decompiled callers pass a TextUnit: 1 (sp) in the high word, the float bits below. */
    @JvmStatic
    fun packIntSize(n: Int): Long = (1L shl 32) or (n.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun sp(n: Int): Long = packIntSize(n)

    @JvmStatic
    fun fontSize(n: Int): TextUnit = n.sp

    /** Orders two nullable values, null first. */
    @JvmStatic
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** A timer in seconds as "mm:ss". */
    @JvmStatic
    fun formatMinutes(seconds: Int): String = formatSeconds(seconds)

    /** A time taken in seconds as "mm:ss". */
    @JvmStatic
    fun formatDuration(seconds: Int): String = formatSeconds(seconds)

    /** The device's own language tags (not the app's chosen language), most preferred first. */
    @JvmStatic
    fun currentSystemLocaleTags(): List<String> {
        val locales = Resources.getSystem().configuration.locales
        return (0 until locales.size()).map { locales[it].toLanguageTag() }
    }

    @JvmStatic
    fun locationIcon(): ImageVector = Icons.Filled.LocationOn

    @JvmStatic
    fun calendarTodayIcon(): ImageVector = Icons.Filled.CalendarToday

    /** A figure over its label, one of several in a row of statistics. */
    @JvmStatic
    @Composable
    fun miniStat(label: String, value: String) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(text = value, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = label, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    @JvmStatic
    @Composable
    fun StatItem(label: String, value: String) = miniStat(label, value)
}
