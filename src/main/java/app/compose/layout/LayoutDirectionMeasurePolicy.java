/*
 * Measure policy that measures nothing: each pass pushes its stored layout direction into the
 * popup holder, then reports a zero-by-zero layout with no alignment lines.
 */
package app.compose.layout;

import collections.EmptyMapping;

import unit.LayoutDirectionMode;

import java.util.List;

import layout.ComposeMeasurePolicy;
import layout.MeasureOutcome;
import layout.MeasuringScope;

public final class LayoutDirectionMeasurePolicy implements ComposeMeasurePolicy {
    public final PopupPositionHolder layoutState;
    public final LayoutDirectionMode layoutDirection;

    public LayoutDirectionMeasurePolicy(PopupPositionHolder layoutState, LayoutDirectionMode layoutDirection) {
        this.layoutState = layoutState;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, List list, long constraints) {
        // Runs on every measure pass; the children in list are never measured or placed.
        this.layoutState.setParentLayoutDirection(this.layoutDirection);
        return scope.layout(0, 0, EmptyMapping.INSTANCE, LayoutLambdas.EMPTY_PLACEMENT);
    }
}
