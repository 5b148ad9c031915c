/*
 * Runs one fixed navigation on a NavHostController when invoked as a Kotlin no-argument function.
 * The destination is chosen by the index given at construction. Each instance is bound to a single
 * route, so a caller makes one per clickable entry and hands it over as that entry's callback.
 */
package com.obberel.ilrtimer.ui.main;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    /**
     * Selects the route in invoke. Values 0 through 25 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * Held for the action's lifetime. Each run of invoke issues a fresh navigate call on it, so
     * invoking twice navigates twice.
     */
    public final NavHostController navigator;
    public NavigateAction(NavHostController navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }
    @Override
    public final Object invoke() {
        // Indexes are not unique per route. 1 and 6 both open calculation_history, and 5 and 18
        // both open lawyer_contact. 12, 23 and every unmatched index open auth, so editing one
        // route string leaves its twins unchanged.
        switch (this.index) {
            case 0:
                this.navigator.navigate("liuk_sets");
                return Unit.INSTANCE;
            case 1:
                this.navigator.navigate("calculation_history");
                return Unit.INSTANCE;
            case 2:
                this.navigator.navigate("liuk_official_resources");
                return Unit.INSTANCE;
            case 3:
                this.navigator.navigate("language_settings");
                return Unit.INSTANCE;
            case 4:
                this.navigator.navigate("notification_settings");
                return Unit.INSTANCE;
            case 5:
                this.navigator.navigate("lawyer_contact");
                return Unit.INSTANCE;
            case 6:
                this.navigator.navigate("calculation_history");
                return Unit.INSTANCE;
            case 7:
                this.navigator.navigate("countdown_picker");
                return Unit.INSTANCE;
            case 8:
                this.navigator.navigate("visa_selection");
                return Unit.INSTANCE;
            case 9:
                this.navigator.navigate("auto_add_settings");
                return Unit.INSTANCE;
            case 10:
                this.navigator.navigate("location_settings");
                return Unit.INSTANCE;
            case 11:
                this.navigator.navigate("visa_history");
                return Unit.INSTANCE;
            case 12:
                this.navigator.navigate("auth");
                return Unit.INSTANCE;
            case 13:
                this.navigator.navigate("travel_history");
                return Unit.INSTANCE;
            case 14:
                this.navigator.navigate("help_center");
                return Unit.INSTANCE;
            case 15:
                this.navigator.navigate("contact_us");
                return Unit.INSTANCE;
            case 16:
                this.navigator.navigate("email_auth");
                return Unit.INSTANCE;
            case 17:
                this.navigator.navigate("phone_auth");
                return Unit.INSTANCE;
            case 18:
                this.navigator.navigate("lawyer_contact");
                return Unit.INSTANCE;
            case 19:
                this.navigator.navigate("set_ilr_date");
                return Unit.INSTANCE;
            case 20:
                this.navigator.navigate("absence_checker");
                return Unit.INSTANCE;
            case 21:
                this.navigator.navigate("family_add");
                return Unit.INSTANCE;
            case 22:
                this.navigator.navigate("family_requests");
                return Unit.INSTANCE;
            case 23:
                this.navigator.navigate("auth");
                return Unit.INSTANCE;
            case 24:
                this.navigator.navigate("liuk_practice_filter");
                return Unit.INSTANCE;
            case 25:
                // The route always carries the literal -1 as its trailing path segment rather than
                // any value from the caller.
                this.navigator.navigate("liuk_mock_exam/-1");
                return Unit.INSTANCE;
            // Returning Unit.INSTANCE satisfies Function0's Object result, as every case does
            // after navigating.
            default:
                this.navigator.navigate("auth");
                return Unit.INSTANCE;
        }
    }
}
