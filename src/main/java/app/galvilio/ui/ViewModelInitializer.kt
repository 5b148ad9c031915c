/*
 * Builds the screen view model from creation extras: the application object from the extras
 * supplies the repository, and kind picks which view model receives the app, repository and
 * optional practice key.
 */
package app.galvilio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.obberel.ilrtimer.ILRApp

class ViewModelInitializer(
    private val kind: Kind,
    private val practiceKey: String?,
) : (CreationExtras) -> ViewModel {

    override fun invoke(extras: CreationExtras): ViewModel {
        // The cast throws if the extras hold no application or one that is not ILRApp.
        val app = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as ILRApp
        val repo = app.container.repository
        return when (kind) {
            Kind.Practice -> PracticeViewModel(app, repo, practiceKey)
            Kind.Review -> LiukReviewViewModel(app, repo, practiceKey)
        }
    }

    enum class Kind { Practice, Review }
}
