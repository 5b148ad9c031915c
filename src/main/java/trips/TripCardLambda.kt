package trips

import androidx.compose.runtime.Composer
import app.ui.lambdas.ScreenContentLambda4

/**
 * A family trip's card content as the card takes it (its column scope first, which the body doesn't use): the body
 * ScreenContentLambda4 holds for [kind] 3 (entry, exit or 尚未离境, notes, the trip's delete).
 */
class TripCardLambda(first: Any?, second: Any?, third: Any?, kind: Int) : Function3<Any?, Composer, Int, Any?> {
    private val body = ScreenContentLambda4(first, second, third, kind)

    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = body.invoke(composer, changed)
}
