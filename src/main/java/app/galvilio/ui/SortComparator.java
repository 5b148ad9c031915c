/*
 * Comparator whose variant picks the ordering. Variant 0 compares LiukSetInfo set numbers, variant
 * 1 compares LiukQuestion order values, and variant 2 and any other value compare LiukSetProgress
 * set numbers.
 */
package app.galvilio.ui;

import kotlin.comparisons.ComparisonsKt;

import com.obberel.ilrtimer.domain.model.LiukQuestion;
import com.obberel.ilrtimer.domain.model.LiukSetInfo;
import com.obberel.ilrtimer.domain.model.LiukSetProgress;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // compareValues accepts nulls and ranks null below any value, so a null set
                // number, if one occurs, sorts before all others.
                return ComparisonsKt.compareValues(((LiukSetInfo) obj).getSetNo(), ((LiukSetInfo) obj2).getSetNo());
            case 1:
                // Questions without an order are sorted last
                Integer order = ((LiukQuestion) obj).getOrder();
                // Because a missing order becomes Integer.MAX_VALUE, a question whose order is
                // MAX_VALUE ties with one that has no order.
                int orderValue = order != null ? order.intValue() : Integer.MAX_VALUE;
                Integer order2 = ((LiukQuestion) obj2).getOrder();
                return ComparisonsKt.compareValues(Integer.valueOf(orderValue), Integer.valueOf(order2 != null ? order2.intValue() : Integer.MAX_VALUE));
            case 2:
                return ComparisonsKt.compareValues(((LiukSetProgress) obj).getSetNo(), ((LiukSetProgress) obj2).getSetNo());
            default:
                return ComparisonsKt.compareValues(((LiukSetProgress) obj).getSetNo(), ((LiukSetProgress) obj2).getSetNo());
        }
    }
}
