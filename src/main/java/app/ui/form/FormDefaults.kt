package app.ui.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** Defaults of the lawyer form's sections. */
object FormDefaults {
    /** The icon a form section shows beside its title. */
    fun sectionStyle(): ImageVector = Icons.Filled.Email
}
