/*
 * Stores the arguments of one composable call so Compose can replay it. invoke casts the five
 * Object slots back to the types its variant expects, refreshes the stored changed flags, and
 * calls ValueDecoder.EntryRow, Continuations.reviewItem, UiUtils.achievedHeroCard,
 * BottomBarComposables.bottomBarTab or o2.q_2.a. The typed constructors fix variants 1, 2 and 3.
 * Variant 0 and any variant of 4 or higher can only come through the general constructor. The
 * changed word passed to invoke is unboxed and otherwise unused.
 */
package app.galvilio.ui;

import app.compose.support.ValueDecoder;

import app.ui.screens.UiUtils;
import app.ui.screens.Continuations;
import app.ui.screens.BottomBarComposables;

import java.util.List;

import kotlinx.datetime.LocalDate;

import com.obberel.ilrtimer.domain.model.LiukQuestion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiRecomposeLambda implements v4.n_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * In variants 1 to 3, value is a call argument. In variant 0 and the default branch it is the
     * first flag word, and changed is the second.
     */
    public final int value;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * Fixes variant 1; the slots hold the state, the question and the three callbacks in the order
     * Continuations.reviewItem takes them.
     */
    public MultiRecomposeLambda(LiukReviewUiState state, LiukQuestion question, int value, v4.a_2 firstAction, v4.a_2 secondAction, v4.k callback, int changed) {
        this.variant = 1;
        this.first = state;
        this.second = question;
        this.value = value;
        this.third = firstAction;
        this.fourth = secondAction;
        this.fifth = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each branch casts by slot position, so a slot holding another type throws
        // ClassCastException when the lambda runs, not when it is built.
        switch (this.variant) {
            case 0:
                k0.e_2 icon = (k0.e_2) this.first;
                List list = (List) this.second;
                String str = (String) this.third;
                String str2 = (String) this.fourth;
                String str3 = (String) this.fifth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Here value carries the first flag word, forced with bit 0, and changed carries
                // the second word, which is only updated.
                ValueDecoder.EntryRow(icon, list, str, str2, str3, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed));
                break;
            case 1:
                LiukReviewUiState liukReviewUiState = (LiukReviewUiState) this.first;
                LiukQuestion liukQuestion = (LiukQuestion) this.second;
                v4.a_2 firstAction = (v4.a_2) this.third;
                v4.a_2 secondAction = (v4.a_2) this.fourth;
                v4.k callback = (v4.k) this.fifth;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Setting bit 0 before updateChangedFlags makes the replayed call recompose
                // instead of skipping, even when its arguments are unchanged.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Continuations.reviewItem(liukReviewUiState, liukQuestion, this.value, firstAction, secondAction, callback, composer2, updatedFlags2);
                break;
            // Here value goes second in the call, between the date and the number, although it is
            // stored apart from the slots.
            case 2:
                LocalDate localDate = (LocalDate) this.first;
                Integer num = (Integer) this.second;
                String str4 = (String) this.third;
                v4.a_2 thirdAction = (v4.a_2) this.fourth;
                v4.a_2 fourthAction = (v4.a_2) this.fifth;
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiUtils.achievedHeroCard(localDate, this.value, num, str4, thirdAction, fourthAction, composer3, updatedFlags3);
                break;
            // Variant 3 reads the strings from slots three to five and the two actions from slots
            // one and two, matching how the third constructor stores them.
            case 3:
                String str5 = (String) this.third;
                String str6 = (String) this.fourth;
                String str7 = (String) this.fifth;
                v4.a_2 fifthAction = (v4.a_2) this.first;
                v4.a_2 sixthAction = (v4.a_2) this.second;
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomBarComposables.bottomBarTab(str5, str6, str7, this.value, fifthAction, sixthAction, composer4, updatedFlags4);
                break;
            // Any variant outside 0 to 3 lands here, and value is again the forced first flag
            // word.
            default:
                o2.k image = (o2.k) this.first;
                X.r_2 modifier = (X.r_2) this.second;
                v4.k callback2 = (v4.k) this.third;
                X.e_2 alignment = (X.e_2) this.fourth;
                t0.j source = (t0.j) this.fifth;
                Composer composer5 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                o2.q_2.a(image, modifier, callback2, alignment, source, composer5, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed));
                break;
        }
        return i4.z_2.a;
    }

    /**
     * General form for any variant; the caller must put each argument in the slot its branch
     * casts, since nothing is checked here.
     */
    public MultiRecomposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, int value, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.value = value;
        this.changed = changed;
    }

    /**
     * Fixes variant 3 and stores the actions in first and second, leaving the strings in third to
     * fifth.
     */
    public MultiRecomposeLambda(String third, String fourth, String fifth, int value, v4.a_2 first, v4.a_2 second, int changed) {
        this.variant = 3;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.value = value;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes variant 2; the date and the number take the first two slots, and value is kept apart
     * for the second call argument.
     */
    public MultiRecomposeLambda(LocalDate date, int value, Integer number, String text, v4.a_2 firstAction, v4.a_2 secondAction, int changed) {
        this.variant = 2;
        this.first = date;
        this.value = value;
        this.second = number;
        this.third = text;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.changed = changed;
    }
}
