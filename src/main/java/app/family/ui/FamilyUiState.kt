/*
 * Holds one immutable snapshot of the family screen: profile list, incoming and outgoing share
 * requests, selected profile, loading flag and error message.
 */
package app.family.ui

import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyShareRequest

data class FamilyUiState(
    val profiles: List<FamilyProfile> = emptyList(),
    val incoming: List<FamilyShareRequest> = emptyList(),
    val outgoing: List<FamilyShareRequest> = emptyList(),
    val current: FamilyProfile? = null,
    val loading: Boolean = false,
    val error: String? = null,
)
