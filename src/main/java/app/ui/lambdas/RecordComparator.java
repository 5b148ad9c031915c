package app.ui.lambdas;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import calculator.model.TravelRecord;

/**
 * Orders travel records by exit date through compareValues. Any element that is not a
 * TravelRecord throws ClassCastException.
 */
public final class RecordComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((TravelRecord) o1).getExitDate(), ((TravelRecord) o2).getExitDate());
    }
}
