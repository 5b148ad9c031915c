// Stands in for an R8-merged holder of material-icon getters under a project-package name: hands on the real icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.ContactMail
import androidx.compose.ui.graphics.vector.ImageVector

object StringProvider {
    @JvmStatic fun helpIcon(): ImageVector = Icons.AutoMirrored.Filled.Help

    /** The lawyer form's contact-info section (app.ui.lambdas.LazyItemLambda). */
    @JvmStatic fun contactIcon(): ImageVector = Icons.Filled.ContactMail
}
