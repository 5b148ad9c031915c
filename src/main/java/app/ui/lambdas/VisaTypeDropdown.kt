/*
 * Supplies two composable bodies for a visa type picker, chosen by kind. Kind 1 draws the anchor:
 * it shows the selected VisaType's serverValue through U2_2.b with a trailing lambda bound to
 * expanded. It then passes expanded.value, a remembered action on expanded and a content lambda to
 * R.q_2.a. That content lambda is another VisaTypeDropdown of kind 0, which emits one entry per
 * VisaType, each with a remembered selection action over selectedVisa and expanded. Both kinds
 * share the same three inputs, so one set of states drives the anchor and every entry.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("DEPRECATION")

package app.ui.lambdas

import minified.readWith

import R.U2_2
import R.u1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.compose.ValueMapperLambda
import app.ui.lambdas.VisaComposableLambda
import com.obberel.ilrtimer.domain.model.VisaType

/**
 * The private constructor takes kind explicitly; the public ones differ only in parameter order,
 * and that order alone sets the kind.
 */
class VisaTypeDropdown private constructor(
    val kind: Int,
    val selectedVisa: MutableState<VisaType>,
    val expanded: MutableState<Boolean>,
    val visaTypes: List<VisaType>,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * The order (selectedVisa, expanded, visaTypes) builds the anchor body, kind 1.
     */
    constructor(
        selectedVisa: MutableState<VisaType>,
        expanded: MutableState<Boolean>,
        visaTypes: List<VisaType>,
    ) : this(1, selectedVisa, expanded, visaTypes)

    /**
     * The order (visaTypes, selectedVisa, expanded) builds the entry list, kind 0; Kotlin tells
     * the two overloads apart by the type of the first argument.
     */
    constructor(
        visaTypes: List<VisaType>,
        selectedVisa: MutableState<VisaType>,
        expanded: MutableState<Boolean>,
    ) : this(0, selectedVisa, expanded, visaTypes)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val bits = changed
                // Skips only when bit 16 is set and bit 1 is clear while the composer is skipping;
                // receiver is not checked in this branch. For example, changed = 16 while skipping
                // jumps to skipToGroupEnd, and changed = 17 always runs.
                if ((bits and 0x11) != 16 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            190953030,
                            bits,
                            -1,
                            "com.obberel.ilrtimer.ui.calculator.AddVisaSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddVisaSheet.kt:72)",
                        )
                    }
                    for (visaType in visaTypes) {
                        // Each entry's text lambda is built from its own visaType through
                        // VisaComposableLambda.
                        val text = readWith(composer) { rememberComposableLambda(
                            -901458416,
                            true,
                            VisaComposableLambda(visaType, 1),
                        ) }
                        // The replace group holds one remembered selection action per loop pass.
                        // The action is rebuilt when composer.changed(visaType) reports a new
                        // value or the slot is empty, so an entry keeps its action only while it
                        // shows the same visa.
                        composer.startReplaceGroup(-1563462309)
                        val changed1 = composer.changed(visaType)
                        var rememberedValue = composer.rememberedValue()
                        if (changed1 || rememberedValue == Composer.Empty) {
                            rememberedValue = VisaSelectLambda(visaType, selectedVisa, expanded, 1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onSelect = rememberedValue as Function0<Unit>
                        composer.endReplaceGroup()
                        // R.q_2.b receives this entry's text lambda and selection action; entries
                        // follow visaTypes order, and an empty list emits none.
                        R.q_2.b(text, onSelect, null, false, null, null, composer, 6)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = receiver as u1_2
                var bits = changed
                // When bits 1 and 2 are clear, the receiver's state is unknown, so it is compared
                // now. changed(scope) is used when bit 8 is clear and changedInstance otherwise,
                // adding 4 if it changed and 2 if it did not.
                if ((bits and 6) == 0) {
                    val scopeChanged = if ((bits and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    bits = bits or (if (scopeChanged) 4 else 2)
                }
                // Skips only when the masked bits equal 18: receiver unchanged, bit 16 set and bit
                // 1 clear. For changed = 0 with an unchanged scope, bits becomes 2, not 18, so the
                // body runs; changed = 16 gives 18 and may skip.
                if ((bits and 0x13) != 18 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -777768437,
                            bits,
                            -1,
                            "com.obberel.ilrtimer.ui.calculator.AddVisaSheet.<anonymous>.<anonymous>.<anonymous> (AddVisaSheet.kt:60)",
                        )
                    }
                    // The label is the selected type's serverValue, so a change to
                    // selectedVisa.value recomposes this text.
                    val label = selectedVisa.value.serverValue
                    // menuAnchor is called with scope as receiver, so the cast to u1_2 above must
                    // succeed; the modifier chain starts from c_2.c(X.o_2.f, 1.0f).
                    val trappingFocus2 = with(scope) { androidx.compose.foundation.layout.c_2.c(X.o_2.f, 1.0f).menuAnchor() }
                    composer.startReplaceGroup(-570709831)
                    var rememberedValue = composer.rememberedValue()
                    // ValueMapperLambda(2) is remembered with no key, so the same instance reaches
                    // U2_2.b on every recomposition.
                    if (rememberedValue == Composer.Empty) {
                        val valueMapperLambda = ValueMapperLambda(2)
                        composer.updateRememberedValue(valueMapperLambda)
                        rememberedValue = valueMapperLambda
                    }
                    val presentationLoop = rememberedValue as Function1<String, Unit>
                    composer.endReplaceGroup()
                    val containerBox = expanded

                    U2_2.b(
                        label,
                        presentationLoop,
                        trappingFocus2,
                        false,
                        true,
                        null,
                        ComposableLambdas.lambda0,
                        null,
                        null,
                        readWith(composer) { rememberComposableLambda(
                            1348748980,
                            true,
                            TrailingIconLambda(containerBox, 1)
                            
                            
                        ) },
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        806903856,
                        0,
                        0,
                        8388008,
                    )
                    val dropDown = expanded.value
                    composer.startReplaceGroup(-570697781)
                    var rememberedValue2 = composer.rememberedValue()
                    // ClickLambda(expanded, 8) is remembered with no key, so it keeps the expanded
                    // state object from the first composition, while the open flag next to it is
                    // read fresh from expanded.value each time.
                    if (rememberedValue2 == Composer.Empty) {
                        val actionLambda = ClickLambda(expanded, 8)
                        composer.updateRememberedValue(actionLambda)
                        rememberedValue2 = actionLambda
                    }
                    val dialogViewModel = rememberedValue2 as Function0<Unit>
                    composer.endReplaceGroup()
                    // The content lambda is a new kind 0 instance over the same three values,
                    // keyed with the same number that kind 0 uses as its trace id.
                    R.q_2.a(
                        dropDown,
                        dialogViewModel,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        readWith(composer) { rememberComposableLambda(
                            190953030,
                            true,
                            VisaTypeDropdown(visaTypes, selectedVisa, expanded),
                        ) },
                        composer,
                        48,
                        48,
                    )
                    // Closes the trace section opened for kind 1.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
