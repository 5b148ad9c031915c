/*
 * Two measure policies that measure each child with the incoming constraints unchanged and size
 * the layout to the widest child width and the tallest child height. Kind 0 fills the maximum
 * constraints when there are no children. Every other kind reports zero size then, uses the lone
 * child's own size and its own placement block for one child, and falls back to the max rule for
 * more. For example, children of 40×10 and 25×30 give a 40×30 layout under either kind.
 */
package app.compose.layout;

import effect.PlacementBlock;

import items.ItemTypeLambda;

import collections.EmptyMapping;

import unit.PackedConstraints;

import java.util.ArrayList;
import java.util.List;

import layout.ComposeMeasurePolicy;
import layout.HeaderItemLambda;
import layout.MeasureOutcome;
import layout.MeasuringScope;
import layout.PlaceableItem;

public final class MeasurePolicyImpl implements ComposeMeasurePolicy {
    public static final MeasurePolicyImpl MAX_SIZE = new MeasurePolicyImpl(0);
    /**
     * Kind 1 also takes the largest child dimensions; sizes are not added together.
     */
    public static final MeasurePolicyImpl SUM_SIZE = new MeasurePolicyImpl(1);
    /**
     * 0 selects the first branch; any other value, not just 1, takes the default branch.
     */
    public final int kind;

    public MeasurePolicyImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, List list, long constraints) {
        int maxWidth;
        int maxHeight;
        MeasureOutcome result;
        switch (this.kind) {
            case 0:
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                maxWidth = 0;
                int tallest = 0;
                for (int index = 0; index < size; index++) {
                    PlaceableItem placeable = ((HeaderItemLambda) list.get(index)).measure(constraints);
                    // Width and height maxima are tracked independently, so they may come from
                    // different children.
                    maxWidth = Math.max(maxWidth, placeable.width);
                    tallest = Math.max(tallest, placeable.height);
                    placeables.add(placeable);
                }
                if (list.isEmpty()) {
                    // Without children the layout takes the largest size the constraints allow.
                    maxWidth = PackedConstraints.getMaxWidth(constraints);
                    tallest = PackedConstraints.getMaxHeight(constraints);
                }
                ItemTypeLambda block = new ItemTypeLambda(placeables, 1);
                return scope.layout(maxWidth, tallest, EmptyMapping.INSTANCE, block);
            default:
                int count = list.size();
                EmptyMapping map = EmptyMapping.INSTANCE;
                if (count == 0) {
                    result = scope.layout(0, 0, map, LayoutLambdas.ZERO_SIZE_PLACEMENT);
                } else if (count == 1) {
                    PlaceableItem single = ((HeaderItemLambda) list.get(0)).measure(constraints);
                    result = scope.layout(single.width, single.height, map, new PlacementBlock(single, 7));
                } else {
                    ArrayList measured = new ArrayList(list.size());
                    int total = list.size();
                    maxWidth = 0;
                    maxHeight = 0;
                    for (int position = 0; position < total; position++) {
                        PlaceableItem item = ((HeaderItemLambda) list.get(position)).measure(constraints);
                        maxWidth = Math.max(maxWidth, item.width);
                        maxHeight = Math.max(maxHeight, item.height);
                        measured.add(item);
                    }
                    result = scope.layout(maxWidth, maxHeight, map, new ItemTypeLambda(measured, 2));
                }
                return result;
        }
    }
}
