/*
 * Filled once, when the class is first loaded, with the array sized from Tab.values() at that
 * moment.
 */
package com.obberel.ilrtimer.ui.main;

// Maps each Tab ordinal to its case index for switches over Tab.
public abstract class TabSwitchMap {
    /**
     * Entries start at 1, so a slot left at 0 marks an ordinal with no case and sends a switch to
     * its default branch.
     */
    public static final int[] $SwitchMap$com$obberel$ilrtimer$ui$main$Tab;
    static {
        int[] map = new int[Tab.values().length];
        // Each assignment is guarded on its own. If a constant is missing from Tab at run time,
        // only its slot stays 0 and the others still fill.
        try {
            map[Tab.Calculator.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tab.Family.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tab.Exam.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tab.Articles.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tab.Profile.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obberel$ilrtimer$ui$main$Tab = map;
    }
}
