/*
 * Maps one argument to a result, chosen by variant. The results are ids or keys read from domain
 * records, ViewModels built from CreationExtras via the application's container, a fade
 * transition, a night-mode test, and navigation pop-up settings. Variants with nothing to produce
 * return Unit. Every branch casts its argument first, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.ui.compose

import android.content.res.Resources
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.data.repository.DelegatingRepository
import app.family.FamilyRepository
import app.family.ui.FamilyViewModel
import calculator.model.ILRCalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import app.galvilio.ui.LiukPracticeViewModel
import app.galvilio.ui.LiukSetsViewModel
import app.galvilio.ui.SetsViewModel
import app.storage.SettingsStore
import app.ui.lambdas.CalculatorViewModel
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.domain.model.FamilyTrip
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.LiukSetInfo
import com.obberel.ilrtimer.domain.model.LiukSetProgress

/** Single-argument lambdas used by several screens, selected by [variant]. */
class ValueMapperLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg1: Any?): Any? {
        return when (variant) {
            // Returns the record's id. Variants 3, 6 to 9 and 13 to 16 do the same for their own
            // record types.
            0 -> (arg1 as BlogArticleSummary).id
            1 -> {
                // The Application is looked up under APPLICATION_KEY and must be an ILRApp. Its
                // container provides the repository for the new ViewModel.
                val ilrApp = (arg1 as CreationExtras)[APPLICATION_KEY] as ILRApp
                ArticlesViewModel(ilrApp.container.repository)
            }

            // No-op result for callers that need a function but no value; 11, 12, 18 and 19 match
            // it.
            2 -> Unit
            3 -> (arg1 as ILRCalculationRecord).id
            // Pairs a fade-in for entering content with a fade-out for leaving content into one
            // ContentTransform.
            4 -> fadeIn() togetherWith fadeOut()
            5 -> {
                val ilrApp = (arg1 as CreationExtras)[APPLICATION_KEY] as ILRApp
                // Same lookup as variant 1, but this branch uses the container's calculator
                // repository.
                CalculatorViewModel(ilrApp.container.calculatorRepository)
            }

            6 -> (arg1 as TravelRecord).id
            7 -> (arg1 as TravelRecord).id
            8 -> (arg1 as VisaRecord).id
            9 -> (arg1 as VisaRecord).id
            // Returns the route's serverValue instead of an id.
            10 -> (arg1 as ILRRoute).serverValue
            11 -> Unit
            12 -> Unit
            13 -> (arg1 as FamilyProfile).id
            14 -> (arg1 as FamilyTrip).id
            15 -> (arg1 as FamilyShareRequest).id
            16 -> (arg1 as FamilyShareRequest).id
            17 -> {
                val ilrApp = (arg1 as CreationExtras)[APPLICATION_KEY] as ILRApp
                // Built from the container's family repository.
                FamilyViewModel(ilrApp.container.familyRepository)
            }

            // 18 and 19 are the runtime's own snapshot observer lambdas, whose state is private
            // to the library; no caller in the app builds them.
            18 -> Unit
            19 -> Unit
            // True when the configuration is in night mode.
            20 -> (((arg1 as Resources).configuration.uiMode and 48) == 32)
            // Returns setNo, as variant 24 does for LiukSetProgress.
            21 -> (arg1 as LiukSetInfo).setNo
            22 -> {
                val ilrApp = (arg1 as CreationExtras)[APPLICATION_KEY] as ILRApp
                // Variants 22, 23 and 25 all take the same Liuk repository and settings store from
                // the container.
                SetsViewModel(
                    ilrApp.container.liukRepository,
                    ilrApp.container.settingsStore
                )
            }

            23 -> {
                val ilrApp = (arg1 as CreationExtras)[APPLICATION_KEY] as ILRApp
                LiukPracticeViewModel(
                    ilrApp.container.liukRepository,
                    ilrApp.container.settingsStore
                )
            }

            24 -> (arg1 as LiukSetProgress).setNo
            25 -> {
                val ilrApp = (arg1 as CreationExtras)[APPLICATION_KEY] as ILRApp
                LiukSetsViewModel(
                    ilrApp.container.liukRepository,
                    ilrApp.container.settingsStore
                )
            }

            // Pops back to language_select using variant 28 as the builder block. That block sets
            // inclusive, so language_select itself is popped too.
            26 -> {
                (arg1 as NavOptionsBuilder).popUpTo("language_select", ValueMapperLambda(28) as PopUpToBuilder.() -> Unit); Unit
            }

            // Variant 29 falls to the else branch, which also sets inclusive. So this pops the
            // same way as variant 26.
            27 -> {
                (arg1 as NavOptionsBuilder).popUpTo("language_select", ValueMapperLambda(29) as PopUpToBuilder.() -> Unit); Unit
            }

            // Casts to PopUpToBuilder, so this variant only works as a popUpTo block.
            28 -> {
                (arg1 as PopUpToBuilder).inclusive = true; Unit
            }

            else -> {
                (arg1 as PopUpToBuilder).inclusive = true; Unit
            }
        }
    }
}
