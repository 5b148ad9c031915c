/*
 * Gathers small one-argument functions of the navigation graph behind one Function1<Any?, Any?>.
 * caseIndex fixes which function an instance performs, and invoke casts the argument to the type
 * that case expects. The cases are a NavOptionsBuilder step, a view model factory, id or code
 * selectors, serializer builders and constant Unit results; unknown indexes return the argument
 * unchanged.
 */
package app.navigation2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilder
import app.entries.Entry
import app.records.RecordEntry
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.auth.AuthViewModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer

/** Small single-argument lambdas of the navigation graph, selected by [caseIndex]. */
class NavGraphLambdas(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops destinations above "main" off the back stack while keeping "main" itself,
                // since inclusive is left unset.
                builder.popUpTo("main")
                Unit
            }
            1 -> {
                val extras = p1 as CreationExtras
                // The application in the extras must be an ILRApp, or this cast throws.
                val app = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as ILRApp
                AuthViewModel(app.container.authRepository)
            }
            2 -> Unit
            3 -> (p1 as RecordEntry).id
            4 -> (p1 as Entry).id
            5 -> (p1 as AppLanguage).code
            6 -> (p1 as TravelRecord).id
            7 -> (p1 as VisaRecord).id
            8 -> (p1 as TravelRecord).id
            9 -> (p1 as VisaRecord).id
            10 -> {
                val elementSerializers = p1 as List<*>
                // Builds a ListSerializer from the list passed through j4.s_2.C0; case 11 does the
                // same with SetSerializer.
                ListSerializer(j4.s_2.C0(elementSerializers) as X5.b_2)
            }
            11 -> {
                val argSerializers = p1 as List<*>
                SetSerializer(j4.s_2.C0(argSerializers) as X5.b_2)
            }
            12 -> Unit
            13 -> Unit
            else -> p1
        }
}
