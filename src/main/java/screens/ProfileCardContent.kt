package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obberel.ilrtimer.domain.model.FamilyProfile
import minified.runWith

/** The family profile detail's header card: the viewed profile's name and relationship. */
class ProfileCardContent(
    val profile: FamilyProfile,
    val viewedProfile: FamilyProfile,
    val first: MutableState<*>,
    val second: MutableState<*>,
    val third: MutableState<*>,
    val fourth: MutableState<*>
) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        runWith(composer) { card() }
        return Unit
    }

    @Composable
    private fun card() {
        Column(Modifier.padding(16.dp)) {
            Text(viewedProfile.displayName, fontWeight = FontWeight.SemiBold)
            viewedProfile.relationship?.let { Text(it) }
        }
    }
}
