/*
 * Turns one untyped argument into a route string, with the template picked by the constructor's
 * mode, and navigates the controller there. The argument's expected type depends on mode, and a
 * mismatched argument throws ClassCastException at the cast.
 */
package app.navigation2

import androidx.navigation.NavController
import com.obberel.ilrtimer.domain.model.ILRRoute
import java.net.URLEncoder

// Builds a route from the argument according to mode and navigates to it.
class DeepLinkNavigator(
    private val navigator: NavController,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val route = o as ILRRoute
                // Encoding keeps a "/" in the value from splitting the path segment. URLEncoder
                // turns spaces into "+".
                val encoded = URLEncoder.encode(route.serverValue, "UTF-8")
                navigator.navigate("calculator/$encoded")
            }
            1 -> {
                val id = o as String
                navigator.navigate("calculation_detail/$id")
            }
            2 -> {
                val level = o as Int
                navigator.navigate("liuk_mock_exam/$level")
            }
            3 -> {
                val examId = o as String
                val encoded = URLEncoder.encode(examId, "UTF-8")
                navigator.navigate("liuk_exam_result/$encoded", NavOptionsConfig(0))
            }
            else -> {
                // Any mode other than 0 to 3, including negatives, lands here.
                val email = o as String
                val encoded = URLEncoder.encode(email, "UTF-8")
                navigator.navigate("email_verification/$encoded")
            }
        }
    }
}
