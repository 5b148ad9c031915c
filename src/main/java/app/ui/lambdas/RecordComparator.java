package app.ui.lambdas;

import java.util.Comparator;

import app.ui.screens.UiUtils;

import calculator.model.TravelRecord;

/**
 * Orders travel records by exit date through compareNullable. Any element that is not a
 * TravelRecord throws ClassCastException.
 */
public final class RecordComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return UiUtils.compareNullable(((TravelRecord) o1).exitDate, ((TravelRecord) o2).exitDate);
    }
}
