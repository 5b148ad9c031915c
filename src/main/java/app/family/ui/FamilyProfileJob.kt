package app.family.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Claims the profile with the given id for the signed-in user (kind 0), then reloads the lists.
 */
class FamilyProfileJob(
    private val owner: FamilyViewModel,
    private val id: String,
    private val continuation: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.repo.claimFamilyProfile(id)
            owner.load()
        } catch (t: Throwable) {
            owner.uiStateFlow.value = owner.uiStateFlow.value.copy(error = t.message)
        }
    }
}
