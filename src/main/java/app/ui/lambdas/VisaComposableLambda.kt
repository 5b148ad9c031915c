package app.ui.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.obberel.ilrtimer.domain.model.VisaType
import minified.runWith

/** Text of a visa type menu item (kind 1, the add-visa sheet): the type's name, as its field shows the selection. */
class VisaComposableLambda(
    @JvmField val visaType: VisaType,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runWith(composer) { Content() }
    }

    @Composable
    private fun Content() {
        Text(text = visaType.serverValue)
    }
}
