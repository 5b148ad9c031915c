/*
 * Creates the family profile detail screen's composable lambdas once, at class initialization, and
 * keeps them in static fields for that screen's content lambdas to reuse. Each lambda is untracked
 * and has its own fixed key. Plain icons, titles and badges come from FamilyComposables fields,
 * while action labels, the header and cards come from FamilyScreenLambdas getters that run only at
 * that moment. Groups of four make up each dialog: confirm label, dismiss label, icon and title.
 * Two trailing fields alias existing entries.
 */
package app.family.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileComposableCache {
    /**
     * lambda1 to lambda8 cover the screen body: the navigation and add-travel icons, the not-mine
     * and delete actions, the header, the empty hint and trips card, and an action icon.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-381012850, false, FamilyComposables.profileNavigationIcon);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1302586310, false, FamilyComposables.addTravelIcon);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-195244190, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileNotMineAction());
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(910105112, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileDeleteAction());
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(536013835, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileHeader());
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-935386928, false, FamilyComposables.emptyHint);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1648453465, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileEmptyTripsCard());
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1756019107, false, FamilyComposables.profileActionIcon);
    /**
     * lambda9 to lambda12 make up the claim dialog; FamilyProfileDetailPanels shows lambda9 in its
     * variant 1 button.
     */
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1038993758, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileClaimConfirmLabel());
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(560155300, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileClaimDismissLabel());
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1641668392, false, FamilyComposables.claimDialogIcon);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1853724375, false, FamilyComposables.claimDialogTitle);
    /**
     * lambda13 to lambda16 make up the not-mine dialog; FamilyProfileDetailContent shows lambda13
     * in variant 0.
     */
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1171317503, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileNotMineConfirmLabel());
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(427831555, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileNotMineDismissLabel());
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(1509344647, false, FamilyComposables.notMineDialogIcon);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-1986048120, false, FamilyComposables.notMineDialogTitle);
    /**
     * lambda17 to lambda20 make up the delete-self dialog; FamilyProfileDetailContent shows
     * lambda17 for any other variant.
     */
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-1303641248, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileDeleteConfirmLabel());
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(295507810, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileDeleteDismissLabel());
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(1377020902, false, FamilyComposables.deleteSelfDialogIcon);
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-2118371865, false, FamilyComposables.deleteSelfDialogTitle);
    /**
     * lambda21 to lambda24 make up the self-exists dialog; FamilyProfileDetailPanels shows
     * lambda21 in variant 0.
     */
    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(-1435964993, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileSelfExistsConfirmLabel());
    public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(163184065, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileSelfExistsDismissLabel());
    public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(1244697157, false, FamilyComposables.selfExistsDialogIcon);
    public static final ComposableLambda lambda24 = ComposableLambdaKt.composableLambdaInstance(2044271686, false, FamilyComposables.selfExistsDialogTitle);
    /**
     * lambda25 to lambda27 cover the self badge, the purpose label and the edit label.
     */
    public static final ComposableLambda lambda25 = ComposableLambdaKt.composableLambdaInstance(-1380557122, false, FamilyComposables.selfBadge);
    public static final ComposableLambda lambda26 = ComposableLambdaKt.composableLambdaInstance(-1594752466, false, FamilyComposables.purposeLabel);
    public static final ComposableLambda lambda27 = ComposableLambdaKt.composableLambdaInstance(1396121727, false, FamilyScreenLambdas.INSTANCE.getFamilyProfileEditLabel());
    /** The names the detail screen's delete button (删除此档案) and the own-profile notice's dismiss (我知道了) give them. */
    public static final ComposableLambda lambdaD = lambda4;
    /**
     * This field refers to the same object as lambda22, so both names share one key; like lambdaD,
     * it must stay below its source.
     */
    public static final ComposableLambda buttonContent = lambda22;
}
