/*
 * Renders one section of a calculation result screen, chosen by kind: a list of issues, a block of
 * labelled detail rows, an issues list headed by an icon row, or a list of recommended actions.
 * Each branch reads only from the CalculationResult passed in and prints a heading, a Spacer, then
 * its rows. When issues or recommendedActions is empty, only the heading and spacer appear.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ilr.DateFormats
import app.ui.screens.BottomBarComposables
import calculator.model.CalculationResult
import theme.AppColors

class ResultsStepContent(
    private val calculation: CalculationResult,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        val mod: Modifier = Modifier
        // Kinds 0 and 2 both list calculation.issues, but 2 adds an icon beside the heading and a
        // different gap; any value outside 0 to 2 shows the recommended actions.
        when (kind) {
            0 -> {
                Text(text = "\u53d1\u73b0\u7684\u95ee\u9898", color = MaterialTheme.colorScheme.error, fontWeight = K0.l_2.j)
                Spacer(b_2.g(mod, 4f))
                for (issue in calculation.issues) {
                    Text(text = "\u2022 $issue", fontSize = 13.sp)
                }
            }
            1 -> {
                Text(text = "\u8be6\u7ec6\u6570\u636e", color = AppColors.sectionColor, fontWeight = K0.l_2.j)
                Spacer(c_2.d(mod, 8f))
                BottomBarComposables.infoRow(label = "\u7533\u8bf7\u8def\u5f84", value = calculation.route.serverValue)
                // Integer division turns requiredDays into whole years and drops any remainder, so
                // 1825 gives 5, 1900 also gives 5, and 364 gives 0.
                BottomBarComposables.infoRow(label = "\u8d44\u683c\u671f", value = "${calculation.requiredDays / 365} \u5e74")
                BottomBarComposables.infoRow(label = "\u6700\u65e9\u53ef\u7533\u8bf7\u65e5", value = DateFormats.formatMedium(calculation.getWindowStart()))
                BottomBarComposables.infoRow(label = "\u8d44\u683c\u622a\u6b62\u65e5", value = DateFormats.formatMedium(calculation.usedOptimalEndDate))
                BottomBarComposables.infoRow(label = "\u603b\u79bb\u5883\u5929\u6570", value = "${calculation.totalAbsenceDays} \u5929")
                // maxAllowedAbsenceDays and peakRollingWindowDays are nullable, so their rows are
                // left out entirely when there is no value, rather than shown blank.
                calculation.maxAllowedAbsenceDays?.let {
                    BottomBarComposables.infoRow(label = "\u6700\u591a\u5141\u8bb8\u79bb\u5883", value = "$it \u5929")
                }
                calculation.detailedBreakdown.peakRollingWindowDays?.let {
                    BottomBarComposables.infoRow(label = "\u5cf0\u503c\u6eda\u52a8\u7a97\u53e3", value = "$it \u5929")
                }
            }
            2 -> {
                // The icon, gap and heading sit side by side in one Row, and the Spacer after the
                // Row separates this header from the bullet list below.
                Row(mod, A.k.a, X.c_2.p) {
                    // Builds the Filled.ErrorOutline vector once and caches it
                    var icon: k0.e_2? = a.a_2.g
                    // The value read from a.a_2.g is shared by every instance and composition, so
                    // the path is built only while that field is still null. Once the field is
                    // stored, later calls reuse the same object.
                    if (icon == null) {
                        val vectorBuilder = k0.d_2("Filled.ErrorOutline", false)
                        val fill = e0.N(e0.q_2.b)
                        val pathBuilder = d6.o_2(1, false)
                        pathBuilder.n(11f, 15f)
                        pathBuilder.k(2f)
                        pathBuilder.s(2f)
                        pathBuilder.k(-2f)
                        pathBuilder.g()
                        pathBuilder.n(11f, 7f)
                        pathBuilder.k(2f)
                        pathBuilder.s(6f)
                        pathBuilder.k(-2f)
                        pathBuilder.g()
                        pathBuilder.n(11.99f, 2f)
                        pathBuilder.h(6.47f, 2f, 2f, 6.48f, 2f, 12f)
                        pathBuilder.p(4.47f, 10f, 9.99f, 10f)
                        pathBuilder.h(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                        pathBuilder.o(17.52f, 2.0f, 11.99f, 2.0f)
                        pathBuilder.g()
                        pathBuilder.n(12f, 20f)
                        pathBuilder.i(-4.42f, 0f, -8.0f, -3.58f, -8.0f, -8.0f)
                        pathBuilder.p(3.58f, -8.0f, 8.0f, -8.0f)
                        pathBuilder.p(8.0f, 3.58f, 8.0f, 8.0f)
                        pathBuilder.p(-3.58f, 8.0f, -8.0f, 8.0f)
                        pathBuilder.g()
                        // The finished pathBuilder.a and the fill made above are handed to
                        // vectorBuilder together before vectorBuilder.b() returns the value that
                        // is stored and drawn.
                        k0.d_2.a(vectorBuilder, pathBuilder.a, 0, fill)
                        val built = vectorBuilder.b()
                        a.a_2.g = built
                        icon = built
                    }
                    // A null contentDescription marks the icon as decorative for accessibility
                    // services, and its error tint matches the heading text next to it.
                    Icon(icon, null, tint = MaterialTheme.colorScheme.error)
                    Spacer(c_2.k(mod, 6f))
                    Text(text = "\u53d1\u73b0\u7684\u95ee\u9898", color = MaterialTheme.colorScheme.error, fontWeight = K0.l_2.j)
                }
                Spacer(c_2.d(mod, 8f))
                for (issue in calculation.issues) {
                    Text(text = "\u2022 $issue", fontSize = 13.sp)
                }
            }
            else -> {
                Text(text = "\u5efa\u8bae\u884c\u52a8", color = AppColors.actionColor, fontWeight = K0.l_2.j)
                Spacer(c_2.d(mod, 8f))
                // Each recommended action becomes its own 13 sp bullet line, in the order the list
                // holds them.
                for (action in calculation.recommendedActions) {
                    Text(text = "\u2022 $action", fontSize = 13.sp)
                }
            }
        }
    }
}
