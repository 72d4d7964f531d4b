/*
 * Holds static fields that are built once when the class loads and then shared, each wrapping one
 * lambda object together with false and a fixed int. The lambdas come from several classes, such
 * as LambdaKt, StoreScreenKt, TypographyShapeLambdas and AppManageScreens, so the field name alone
 * does not show which class supplies a field's lambda.
 */
package app.ui6;

import i1.c_2;

public abstract class TypographyTokens {
    public static final c_2 typeDisplay = new c_2(LambdaKt.TypeDisplay, false, -1986970712);
    public static final c_2 typeHeadline = new c_2(LambdaKt.TypeHeadline, false, -2105322425);
    public static final c_2 typeTitle = new c_2(LambdaKt.TypeTitle, false, 1919316344);
    /**
     * typeBody through typeSubtitle wrap StoreScreenKt lambdas whose names speak of icons, labels
     * and buttons, so look at the wrapped lambda to see what a field renders.
     */
    public static final c_2 typeBody = new c_2(StoreScreenKt.ShortcutIconLambda, false, -1331862983);
    public static final c_2 typeLabel = new c_2(StoreScreenKt.ClearButtonLambda, false, 1343131378);
    public static final c_2 typeCaption = new c_2(StoreScreenKt.UserAppsLabelLambda, false, 1648289280);
    public static final c_2 typeOverline = new c_2(StoreScreenKt.StoreIconRowLambda, false, 373548322);
    public static final c_2 typeButton = new c_2(StoreScreenKt.SystemAppsLabelLambda, false, -1887721929);
    public static final c_2 typeSubtitle = new c_2(StoreScreenKt.SpacedIconRowLambda, false, 1446864089);
    public static final c_2 typeCode = new c_2(LambdaKt.TypeCode, false, -62086152);
    public static final c_2 typeMono = new c_2(LambdaKt.TypeMono, false, -1022467430);
    public static final c_2 typeLink = new c_2(LambdaKt.TypeLink, false, 891885590);
    public static final c_2 typeHint = new c_2(LambdaKt.TypeHint, false, -635135337);
    /**
     * shapeSmall and shapeMedium come from TypographyShapeLambdas, but shapeLarge is fetched
     * through an AppManageScreens.Companion getter.
     */
    public static final c_2 shapeSmall = new c_2(TypographyShapeLambdas.ShapeSmall, false, -1531149954);
    public static final c_2 shapeMedium = new c_2(TypographyShapeLambdas.ShapeMedium, false, -149280541);
    public static final c_2 shapeLarge = new c_2(AppManageScreens.Companion.getUseOriginalIconComposable(), false, 328246456);
    public static final c_2 weightRegular = new c_2(LambdaKt.WeightRegular, false, -793550291);
    public static final c_2 weightMedium = new c_2(LambdaKt.WeightMedium, false, 1114344791);
    public static final c_2 weightBold = new c_2(LambdaKt.WeightBold, false, 1814345195);
    public static final c_2 spacingSmall = new c_2(LambdaKt.SpacingSmall, false, -1485383676);
    public static final c_2 spacingMedium = new c_2(LambdaKt.SpacingMedium, false, 1782689083);
    public static final c_2 spacingLarge = new c_2(LambdaKt.SpacingLarge, false, 1628916028);
    /**
     * Both line-height fields are fetched through AppManageScreens.Companion getters whose names
     * speak of image and video selection.
     */
    public static final c_2 lineHeightBody = new c_2(AppManageScreens.Companion.getSelectImageComposable(), false, -604526391);
    public static final c_2 lineHeightTitle = new c_2(AppManageScreens.Companion.getSelectVideoComposable(), false, -2110919040);
    /** The app-list search placeholder and the "all" filter chip of ActivationScreenLambda's picker. */
    public static final c_2 searchPlaceholder = new c_2(StoreScreenKt.SearchPlaceholderLambda, false, 1190472518);
    /**
     * The "all" chip label wraps its own StoreScreenKt lambda, which is separate from the search
     * placeholder's.
     */
    public static final c_2 allChipLabel = new c_2(StoreScreenKt.AllAppsLabelLambda, false, 1190472519);
    /**
     * This wraps StoreIconRowLambda, the same lambda typeOverline wraps, so two fields share one
     * lambda and differ only in their int.
     */
    public static final c_2 allChipIcon = new c_2(StoreScreenKt.StoreIconRowLambda, false, 1190472520);
    public static final c_2 letterSpacing = new c_2(LambdaKt.LetterSpacing, false, -962967260);
}
