/*
 * Renders the auto-add toggle either as a section card inside a lazy list item or as a full-page
 * lazy column. The page form builds a new card-form instance for its only item, so both forms show
 * the same toggle with the same state and view model.
 */
package ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.MainViewModel
import app.ui.screens.BottomBarComposables

/**
 * 自动添加页面的可调用项:
 *   - variant=0 → 列表项内容 (卡片包自动添加开关)
 *   - variant=1 → 页面 body (LazyColumn)
 */
class AutoAddSettingsContent private constructor(
    private val variant: Int,
    private val enabledState: State<Boolean>,
    private val onToggle: MainViewModel,
) : (Any?, Any?, Any?) -> Any? {

    /** The lowered form callers hand on as a composable lambda: (receiver, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Casts the second argument to a Composer and asserts that the first is non-null, then
        // runs the composable entry point with it. The third argument is ignored, and the result
        // is always Unit.
        minified.runWith(p2 as androidx.compose.runtime.Composer) { invoke(p1!!) }
        return Unit
    }

    /**
     * Only the argument order picks the variant: view model first gives the card form (0), while
     * state first (next constructor) gives the page form (1).
     */
    constructor(onToggle: MainViewModel, enabledState: State<Boolean>) : this(0, enabledState, onToggle)

    constructor(enabledState: State<Boolean>, onToggle: MainViewModel) : this(1, enabledState, onToggle)

    // variant 0 接收 LazyItemScope，variant 1 接收 Scaffold 的 PaddingValues
    @Composable
    operator fun invoke(receiver: Any) {
        when (variant) {
            // The receiver must match the variant, or the cast throws ClassCastException.
            0 -> (receiver as LazyItemScope).invokeItem()
            else -> invokePadding(receiver as PaddingValues)
        }
    }

    @Composable
    private fun LazyItemScope.invokeItem() {
        BottomBarComposables.SectionCard {
            AutoAddToggleContent(onToggle, false, enabledState)
        }
    }

    @Composable
    private fun invokePadding(padding: PaddingValues) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item {
                // The view model comes first here, so this builds the card form, and the item's
                // LazyItemScope is passed as its receiver.
                AutoAddSettingsContent(onToggle, enabledState)(this)
            }
        }
    }

}
