/*
 * Renders the consultation-service section of the form as a FormSection whose content is the
 * kind-0 ContactScreenLambda bound to selectedService, so picking a row updates that shared state.
 */
package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ConsultationTypeItemLambda(
    @JvmField val selectedService: MutableState<ConsultationService?>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = FormSection(
        title = "咨询服务类型",
        icon = Icons.Filled.Business,
        content = { ContactScreenLambda(selectedService, 0)() },
    )
}
