/*
 * Draws one feature card: a 44 dp tile filled with a linear gradient and holding a white icon, a
 * title over a smaller muted subtitle, and an optional pill badge at the end of the row. The
 * composer is passed in explicitly, and the whole layout is emitted inside runWith with it.
 */
package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import minified.runWith

// Feature cards of the Life in the UK home (wrong-answer book, favourites).
object FeatureCards {

    // A card: the icon on a gradient tile, title and subtitle, and the badge count when there is one.
    @JvmStatic
    fun featureCard(
        icon: ImageVector, gradient: List<Color>, title: String, subtitle: String, badge: String?,
        composer: Composer, changed: Int, default: Int,
    ) = runWith(composer) {
        Card(Modifier.fillMaxWidth()) {
            // The row centres its children vertically, so the tile, the two text lines and the
            // badge stay on one axis whatever their heights.
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier.size(44.dp).background(Brush.linearGradient(gradient), RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center,
                ) { Icon(icon, null, tint = Color.White) }
                Spacer(Modifier.width(12.dp))
                // Weight 1f gives the text column all the width left after the tile, spacer and
                // badge, which pushes the badge to the far edge and makes long titles wrap instead
                // of running under it.
                Column(Modifier.weight(1f)) {
                    Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                if (badge != null) {
                    // The pill is filled with gradient.first(), so the gradient list must not be
                    // empty when a badge is given, because first() throws on an empty list. A null
                    // badge draws nothing, while an empty string still draws a small empty pill.
                    Text(
                        badge,
                        Modifier.background(gradient.first(), CircleShape).padding(horizontal = 8.dp, vertical = 2.dp),
                        color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
