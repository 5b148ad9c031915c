package app.welcome

import androidx.compose.runtime.Composer
import app.ui.welcome.citizenshipRulesText
import app.ui.welcome.setIlrDateFavoriteIcon

/** The spouse toggle card's pieces (SetIlrDateScreen): the heart in its circle and the rules box below. */
@Suppress("UNCHECKED_CAST")
object SetIlrDateLambdas {
    @JvmField
    val iconContent = setIlrDateFavoriteIcon as (Composer, Int) -> Unit

    @JvmField
    val footerContent = citizenshipRulesText as (Composer, Int) -> Unit
}
