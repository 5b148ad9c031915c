/*
 * Renders one of seventeen text layouts, chosen by an integer case, and adapts that composable to
 * a plain two-argument function type. A caller holding only a (Any?, Any?) -> Any? value passes
 * the composer as the first argument. The adapter casts it and runs the composable body through
 * minified.runWith, ignoring the second argument. The body branches once on caseIndex and keeps no
 * state beyond the two constructor values.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.ui.screens.UiUtils
import app.ui.welcome.EmptyStateItem
import java.util.Locale

/** Composable content that shows [text]; [caseIndex] selects which screen's layout is used. */
class TextLambda(
    val text: String,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    /** The restart-lambda call (composer, changed) that composableLambda wrappers make. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The first argument must be a Compose Composer; null or any other type throws here. The
        // second argument is never read.
        minified.runWith(composer as androidx.compose.runtime.Composer) { invoke() }
        // Unit satisfies the Any? return of the function type, so callers get no other result.
        return Unit
    }

    @Composable
    operator fun invoke() {
        // Cases 0, 2, 9 and 10 produce identical text, as do cases 5, 7 and 11. Any value outside
        // 0 to 15, including negatives, falls to the else row.
        when (this.caseIndex) {
            0 -> Text(this.text, Modifier.padding(12.dp), fontSize = 13.sp)
            1 -> Text(this.text, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
            2 -> Text(this.text, Modifier.padding(12.dp), fontSize = 13.sp)
            3 -> Text(this.text, Modifier.padding(horizontal = 8.dp, vertical = 3.dp), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            4 -> Text(this.text, Modifier.padding(horizontal = 10.dp, vertical = 3.dp), color = AppColors.Primary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            5 -> Text(this.text)
            6 -> Text(this.text, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            7 -> Text(this.text)
            8 -> {
                // A fixed "G" glyph is centred in a 20 dp box beside the text, and the pair sits
                // in the middle of the full width.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                        Text("G", color = Color(0xFF4285F4), fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
                    }
                    Spacer(Modifier.size(12.dp))
                    Text(this@TextLambda.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            9 -> Text(this.text, Modifier.padding(12.dp), fontSize = 13.sp)
            10 -> Text(this.text, Modifier.padding(12.dp), fontSize = 13.sp)
            11 -> Text(this.text)
            12 -> {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(UiUtils.locationIcon(), null, Modifier.size(20.dp), tint = AppColors.Primary)
                    Spacer(Modifier.size(10.dp))
                    // weight(1f) gives this column all the width left after the icon and spacer.
                    // The country name follows the default locale, so text "JP" under an English
                    // locale reads "JP · Japan", and an empty text gives " · " with an empty name.
                    Column(Modifier.weight(1f)) {
                        Text("当前国家", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                        // The text is a region code; show it together with its display name
                        Text(this@TextLambda.text + " · " + Locale("", this@TextLambda.text).displayCountry, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
            // The text gets a leading dot and a trailing surrogate-pair character, drawn in white
            // bold with small padding.
            13 -> Text("· " + this.text + " \ud83c\udf89", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            14 -> {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The circle's inner content comes from EmptyStateItem.circleContent, drawn on
                    // the primary colour at 10% alpha.
                    Surface(Modifier.size(40.dp), shape = CircleShape, color = AppColors.Primary.copy(alpha = 0.1f), content = EmptyStateItem.circleContent)
                    Spacer(Modifier.size(12.dp))
                    // This weighted column takes the free width, which pushes the trailing label
                    // to the row's right end.
                    Column(Modifier.weight(1f)) {
                        Text("我获得永居的日期", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                        Text(this@TextLambda.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                    // This label has no click handler in this code.
                    Text("修改", color = AppColors.Primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            15 -> Text(this.text, Modifier.padding(12.dp), color = MaterialTheme.colorScheme.onErrorContainer, fontSize = 13.sp)
            else -> {
                Row(Modifier.padding(horizontal = 18.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(UiUtils.calendarTodayIcon(), null, Modifier.size(16.dp), tint = Color.White)
                    Spacer(Modifier.width(10.dp))
                    // maxLines = 2 caps the text at two lines beside the white calendar icon;
                    // longer text is cut off.
                    Text(this@TextLambda.text, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 2)
                }
            }
        }
    }
}
