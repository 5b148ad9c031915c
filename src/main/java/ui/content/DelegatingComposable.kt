/*
 * Stores two arguments, a function and Compose change flags, and when invoked with a Composer
 * forwards them to one of eleven composable targets chosen by kind. Each stored value is cast to
 * the type that target expects, so the values must match the kind or the cast throws
 * ClassCastException. The two secondary constructors fix kind at 9 or 8 and take exactly the types
 * those branches cast to.
 */
package ui.content

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import config.Config
import config.ConfigViews
import composables.ExamScreens
import composables.ExamState
import display.ScreenDensity
import app.ui.effect.ScopedViewEffect
import icons.ComposeIcons
import items.ItemLayouts
import layout.LayoutState
import layout.Layouts
import material.Button
import material.ButtonState
import material.ViewHost
import modifier.Modifier2
import modifier.ModifierCompanion
import modifier.Placement
import navigation.BackStackEntry
import node.ExamComposables
import render.Renderer
import state.ItemStateHolder
import state.ItemStateOwner
import app.compose.support.UiSupportUtils
import app.ui.screens.UiUtils
import values.Spacing
import values.ValueSpec

/** Re-invokes one of several composables with its saved arguments, selected by [kind]. */
class DelegatingComposable(
    val first: Any?,
    val second: Any?,
    val function: Function<*>,
    val flags: Int,
    val kind: Int,
    ) : (Composer, Int) -> Unit {

    /**
     * Fixes kind at 9, whose branch casts spec, action and effect back to these parameter types
     * for ConfigViews.show.
     */
    constructor(spec: ValueSpec, action: () -> Any?, effect: ScopedViewEffect, flags: Int) : this(spec, action, effect, flags, 9)

    /**
     * Fixes kind at 8; the effect is stored as function and becomes the fourth argument of
     * Renderer.draw.
     */
    constructor(config: Config, action: () -> Any?, appearanceModifier: ScopedViewEffect, flags: Int) : this(config, action, appearanceModifier, flags, 8)

    /**
     * Every branch passes the stored flags with their lowest bit set, run through
     * updateChangedFlags, rather than the changed value received here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 9 each have a branch; any other value, negative or above 9, goes to the
        // ExamScreens branch.
        when (kind) {
            // Kind 0 calls a member on the registry held in first, passing second as its first
            // argument and function as the composable content.
            0 -> (first as ListenerRegistry).SaveableStateProvider(second as Any, function as Function2<Composer, Int, Unit>, composer, updateChangedFlags(flags or 1))
            1 -> ItemLayouts.item(first as Modifier2, second as ItemStateOwner, function as Function2<Composer, Int, Unit>, composer, updateChangedFlags(flags or 1))
            2 -> ComposeIcons.icon(first as ItemStateHolder, second as Placement, function as Function2<Composer, Int, Unit>, composer, updateChangedFlags(flags or 1))
            3 -> ViewHost.attach(first as View, second as ScreenDensity, function as () -> Any?, composer, updateChangedFlags(flags or 1))
            4 -> Button.render(first as ButtonState, second as Modifier2, function as Function3<Any?, Composer, Int, Unit>, composer, updateChangedFlags(flags or 1))
            5 -> UiUtils.withAction(first as () -> Any?, second as Spacing, function as Function2<Composer, Int, Unit>, composer, updateChangedFlags(flags or 1))
            6 -> UiSupportUtils.provide(first as BackStackEntry, second as SaveableStateHolder, function as Function2<Composer, Int, Unit>, composer, updateChangedFlags(flags or 1))
            7 -> Layouts.box(first as LayoutState, second as Modifier2, function as Function2<Composer, Int, Unit>, composer, updateChangedFlags(flags or 1))
            // The only branch that adds an argument not stored in this object:
            // ModifierCompanion.Default goes third and function moves to fourth.
            8 -> Renderer.draw(first as Config, second as () -> Any?, ModifierCompanion.Default, function as ScopedViewEffect, composer, updateChangedFlags(flags or 1))
            9 -> ConfigViews.show(first as ValueSpec, second as () -> Any?, function as ScopedViewEffect, composer, updateChangedFlags(flags or 1))
            else -> ExamScreens.show(first as ExamComposables, second as ExamState, function as Function2<Composer, Int, Unit>, composer, updateChangedFlags(flags or 1))
        }
    }
}
