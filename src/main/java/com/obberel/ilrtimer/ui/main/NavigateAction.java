package com.obberel.ilrtimer.ui.main;

import W1.C_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps a fixed menu index to a route string and navigates there. Callers depend on these
 * positions, so reordering or inserting cases changes where existing indices lead.
 */
public final class NavigateAction implements Function0 {
    public final int index;
    public final C_2 navigator;
    public NavigateAction(C_2 navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }
    @Override
    public final Object invoke() {
        // Several indices share a route: 1 and 6 both open calculation_history, 5 and 18 open
        // lawyer_contact, and 12 and 23 open auth. Any index outside 0 to 25, negatives included,
        // also opens auth.
        switch (this.index) {
            case 0:
                C_2.m(this.navigator, "liuk_sets", null, 6);
                return Unit.INSTANCE;
            case 1:
                C_2.m(this.navigator, "calculation_history", null, 6);
                return Unit.INSTANCE;
            case 2:
                C_2.m(this.navigator, "liuk_official_resources", null, 6);
                return Unit.INSTANCE;
            case 3:
                C_2.m(this.navigator, "language_settings", null, 6);
                return Unit.INSTANCE;
            case 4:
                C_2.m(this.navigator, "notification_settings", null, 6);
                return Unit.INSTANCE;
            case 5:
                C_2.m(this.navigator, "lawyer_contact", null, 6);
                return Unit.INSTANCE;
            case 6:
                C_2.m(this.navigator, "calculation_history", null, 6);
                return Unit.INSTANCE;
            case 7:
                C_2.m(this.navigator, "countdown_picker", null, 6);
                return Unit.INSTANCE;
            case 8:
                C_2.m(this.navigator, "visa_selection", null, 6);
                return Unit.INSTANCE;
            case 9:
                C_2.m(this.navigator, "auto_add_settings", null, 6);
                return Unit.INSTANCE;
            case 10:
                C_2.m(this.navigator, "location_settings", null, 6);
                return Unit.INSTANCE;
            case 11:
                C_2.m(this.navigator, "visa_history", null, 6);
                return Unit.INSTANCE;
            case 12:
                C_2.m(this.navigator, "auth", null, 6);
                return Unit.INSTANCE;
            case 13:
                C_2.m(this.navigator, "travel_history", null, 6);
                return Unit.INSTANCE;
            case 14:
                C_2.m(this.navigator, "help_center", null, 6);
                return Unit.INSTANCE;
            case 15:
                C_2.m(this.navigator, "contact_us", null, 6);
                return Unit.INSTANCE;
            case 16:
                C_2.m(this.navigator, "email_auth", null, 6);
                return Unit.INSTANCE;
            case 17:
                C_2.m(this.navigator, "phone_auth", null, 6);
                return Unit.INSTANCE;
            case 18:
                C_2.m(this.navigator, "lawyer_contact", null, 6);
                return Unit.INSTANCE;
            case 19:
                C_2.m(this.navigator, "set_ilr_date", null, 6);
                return Unit.INSTANCE;
            case 20:
                C_2.m(this.navigator, "absence_checker", null, 6);
                return Unit.INSTANCE;
            case 21:
                C_2.m(this.navigator, "family_add", null, 6);
                return Unit.INSTANCE;
            case 22:
                C_2.m(this.navigator, "family_requests", null, 6);
                return Unit.INSTANCE;
            case 23:
                C_2.m(this.navigator, "auth", null, 6);
                return Unit.INSTANCE;
            case 24:
                C_2.m(this.navigator, "liuk_practice_filter", null, 6);
                return Unit.INSTANCE;
            case 25:
                // The -1 is part of the route string itself; no other route here carries an
                // argument.
                C_2.m(this.navigator, "liuk_mock_exam/-1", null, 6);
                return Unit.INSTANCE;
            default:
                C_2.m(this.navigator, "auth", null, 6);
                return Unit.INSTANCE;
        }
    }
}
