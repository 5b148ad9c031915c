/*
 * Turns a single string into a coroutine on the owner's viewModelScope. Kind 0 treats the string
 * as a display name and builds a self-tracking profile request with 180-day stay and rolling
 * limits. Any other kind treats the string as an id for FamilyProfileJob.
 */
package app.family.ui

import androidx.lifecycle.viewModelScope
import app.callbacks.RequestCallback
import app.ui.viewmodel.ContinuationLambda
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import kotlinx.coroutines.launch

class FamilyNameCallback(val owner: FamilyViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a String, null included, throws ClassCastException before
                // any coroutine is launched.
                val name = value as String
                val request = CreateFamilyProfileRequest(
                    displayName = name,
                    relationship = null,
                    visaCategory = "self_tracking",
                    maxStayPerVisitDays = 180,
                    rollingLimitDays = 180,
                    isSelf = true,
                )
                val callback = RequestCallback(9)
                owner.viewModelScope.launch(block = ContinuationLambda(owner, request, callback, null, 17))
            }

            else -> {
                val id = value as String
                owner.viewModelScope.launch(block = FamilyProfileJob(owner, id, null, 0))
            }
        }
    }
}
