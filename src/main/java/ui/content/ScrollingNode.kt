/*
 * Modifier node that fills a semantics scope with scroll information: a traversal-group mark, a
 * save action, the axis range for its orientation, an optional overscroll action, a scroll-by
 * action and content info from contentProvider. initialize derives the range and the overscroll
 * action. It runs once from init, so a later change to saveEnabled takes effect only when
 * initialize is called again.
 */
package ui.content

import gestures.Orientation
import modifier.ModifierNode
import node.FileNode
import semantics.ScrollAxisRange
import semantics.SemanticsActionHandler
import semantics.SemanticsActions
import semantics.SemanticsProperties
import semantics.SemanticsScope
import semantics.horizontalScrollAxisRange
import semantics.isTraversalGroup
import semantics.scrollContentInfo
import semantics.verticalScrollAxisRange
import util.LambdaAdapter

/** Node that publishes scroll semantics for its content. */
class ScrollingNode(
    var onScroll: () -> Any?,
    var contentProvider: ColoredTextLambda,
    var orientation: Orientation,
    var saveEnabled: Boolean,
) : ModifierNode(), FileNode {

    /**
     * Assigned in initialize, which init calls, so it is set before applySemantics reads it.
     */
    lateinit var scrollAxisRange: ScrollAxisRange

    var overscrollLambda: ScrollingAction? = null
    /**
     * Created once per node and published again on every applySemantics call.
     */
    val saveAction = ScrollingAction(this, 0)

    init {
        initialize()
    }

    fun initialize() {
        // Both ends of the range read this node through ScrollingValue kinds 1 and 2; kind 0
        // serves the scroll-by action.
        scrollAxisRange = ScrollAxisRange(ScrollingValue(this, 1), ScrollingValue(this, 2))

        // The overscroll action is only offered when enabled.
        overscrollLambda = when (saveEnabled) {
            true -> ScrollingAction(this, 1)
            else -> null
        }
    }

    override fun applySemantics(scope: SemanticsScope) {
        with(scope) {
            isTraversalGroup()
            set(SemanticsProperties.SaveAction, saveAction)

            when (orientation) {
                // Only Vertical selects the vertical range; every other orientation is published
                // as horizontal.
                Orientation.Vertical -> verticalScrollAxisRange = scrollAxisRange
                else -> horizontalScrollAxisRange = scrollAxisRange
            }

            // Set only when saveEnabled was true at the last initialize; otherwise the scope gets
            // no overscroll action.
            overscrollLambda?.let { set(SemanticsActions.OverscrollBy, SemanticsActionHandler(null, it)) }

            set(
                SemanticsActions.ScrollBy,
                SemanticsActionHandler(null, LambdaAdapter(ScrollingValue(this@ScrollingNode, 0), 10))
            )
            // Read from contentProvider on each call rather than cached in the node.
            scrollContentInfo = contentProvider.contentInfo()
        }
    }

    override fun shouldAutoInvalidate(): Boolean = false
}
