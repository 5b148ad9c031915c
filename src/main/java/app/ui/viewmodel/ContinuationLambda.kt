package app.ui.viewmodel

import app.family.ui.FamilyViewModel
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.data.network.CreateFamilyTripRequest
import com.obberel.ilrtimer.domain.model.FamilyProfile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend bodies launched in the family view model's scope. kind 16 adds a trip (first = profile id,
 * second = request); kind 17 creates a profile (first = request) and hands it to second.
 */
class ContinuationLambda(
    private val owner: FamilyViewModel,
    private val first: Any?,
    private val second: Any?,
    private val continuation: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (kind) {
                16 -> {
                    val profileId = first as String
                    owner.repo.addFamilyTrip(profileId, second as CreateFamilyTripRequest)
                    owner.selectProfile(profileId)
                }
                else -> {
                    val profile = owner.repo.createFamilyProfile(first as CreateFamilyProfileRequest)
                    owner.load()
                    (second as (FamilyProfile) -> Unit)(profile)
                }
            }
        } catch (t: Throwable) {
            owner.uiStateFlow.value = owner.uiStateFlow.value.copy(error = t.message)
        }
    }
}
