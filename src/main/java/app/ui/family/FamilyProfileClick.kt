package app.ui.family

import com.obberel.ilrtimer.domain.model.FamilyProfile

/** Click handler of a family profile card: hands [profile] to [onSelect]. */
class FamilyProfileClick(val onSelect: (FamilyProfile) -> Unit, val profile: FamilyProfile, val kind: Int) : () -> Unit {
    override fun invoke() = onSelect(profile)
}
