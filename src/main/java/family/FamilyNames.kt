package family

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyShareRequest

// The family rows' actions and contents under the names the rows use.

/** Kind 3: the family profile top bar's title, the profile's name. */
class FamilyContentLambda(private val profile: FamilyProfile, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { Text(profile.displayName) } as (Composer, Int) -> Unit)(composer, changed)
}

/** The incoming request card's buttons: decline and accept. */
object FamilyRequestsSingletons {
    @JvmField val outlinedButtonContent: @Composable RowScope.() -> Unit = { Text("拒绝") }
    @JvmField val filledButtonContent: @Composable RowScope.() -> Unit = { Text("接受") }
}

/** A pending profile's claim: hands [profile] to [onClaim]. */
class ProfileAction(private val onClaim: (FamilyProfile) -> Unit, private val profile: FamilyProfile, private val kind: Int) : () -> Unit {
    override fun invoke() = onClaim(profile)
}

/** An incoming request's answer: kind 0 declines, 1 accepts ([onRespond] gets the request and the answer). */
class RequestResponseAction(private val onRespond: Function2<*, *, *>, private val request: FamilyShareRequest, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onRespond as (FamilyShareRequest, Boolean) -> Any?)(request, kind == 1)
    }
}

/** The self-starter card's button: hands the entered name to [onStart]. */
class StartTrackingAction(private val kind: Int, private val name: String, private val onStart: (String) -> Unit) : () -> Unit {
    override fun invoke() = onStart(name)
}
