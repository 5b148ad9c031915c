/*
 * Turns a dialog's entry date, optional exit date and purpose into a CreateFamilyTripRequest for
 * the given profile. It passes the request to O5.y_2.p inside a ContinuationLambda and then hides
 * the dialog.
 */
package app.family.ui

import androidx.compose.runtime.MutableState
import app.ui.viewmodel.ContinuationLambda
import com.obberel.ilrtimer.data.network.CreateFamilyTripRequest
import com.obberel.ilrtimer.domain.model.FamilyProfile
import kotlinx.datetime.LocalDate

// 提交家庭成员的出行记录，并关闭对话框
class FamilyTripRequestLambda(val viewModel: FamilyViewModel, val profile: FamilyProfile, val dialogVisible: MutableState<Boolean>) : Function3<LocalDate, LocalDate?, String, Unit> {

    override fun invoke(entry: LocalDate, exit: LocalDate?, purpose: String) {
        val profileId = profile.id
        // LocalDate.toString gives ISO-8601 text such as 2024-03-01, and a null exit date stays
        // null. The purpose becomes null whenever L5.l_2.b0 returns true for it.
        val request = CreateFamilyTripRequest(
            entryDate = entry.toString(),
            exitDate = exit?.toString(),
            purpose = if (L5.l_2.b0(purpose)) null else purpose
        )
        // The ContinuationLambda carries the view model, profile id and request, and the result of
        // O5.y_2.p is not kept.
        O5.y_2.p(
            androidx.lifecycle.P_2.h(
                viewModel
            ),
            null,
            null,
            ContinuationLambda(
                viewModel,
                profileId,
                request,
                null,
                16
            ) as Function2<Any?, Any?, Any?>,
            3
        )
        // The dialog flag is cleared once that call returns, without reading any outcome of the
        // submission.
        dialogVisible.value = false
    }
}
