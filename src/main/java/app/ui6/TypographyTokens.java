package app.ui6;

import app.community.ComposableLambda;

/**
 * Each field wraps a composable lambda and is built once when the class loads. No field holds a
 * font, shape, weight or spacing value, whatever its name says.
 */
public abstract class TypographyTokens {
    public static final ComposableLambda typeDisplay = new ComposableLambda(LambdaKt.TypeDisplay, false, -1986970712);
    public static final ComposableLambda typeHeadline = new ComposableLambda(LambdaKt.TypeHeadline, false, -2105322425);
    public static final ComposableLambda typeTitle = new ComposableLambda(LambdaKt.TypeTitle, false, 1919316344);
    /**
     * typeBody through typeSubtitle wrap store-screen lambdas from StoreScreenKt, such as the
     * clear button and the user and system app labels.
     */
    public static final ComposableLambda typeBody = new ComposableLambda(StoreScreenKt.ShortcutIconLambda, false, -1331862983);
    public static final ComposableLambda typeLabel = new ComposableLambda(StoreScreenKt.ClearButtonLambda, false, 1343131378);
    public static final ComposableLambda typeCaption = new ComposableLambda(StoreScreenKt.UserAppsLabelLambda, false, 1648289280);
    public static final ComposableLambda typeOverline = new ComposableLambda(StoreScreenKt.StoreIconRowLambda, false, 373548322);
    public static final ComposableLambda typeButton = new ComposableLambda(StoreScreenKt.SystemAppsLabelLambda, false, -1887721929);
    public static final ComposableLambda typeSubtitle = new ComposableLambda(StoreScreenKt.SpacedIconRowLambda, false, 1446864089);
    public static final ComposableLambda typeCode = new ComposableLambda(LambdaKt.TypeCode, false, -62086152);
    public static final ComposableLambda typeMono = new ComposableLambda(LambdaKt.TypeMono, false, -1022467430);
    public static final ComposableLambda typeLink = new ComposableLambda(LambdaKt.TypeLink, false, 891885590);
    public static final ComposableLambda typeHint = new ComposableLambda(LambdaKt.TypeHint, false, -635135337);
    public static final ComposableLambda shapeSmall = new ComposableLambda(TypographyShapeLambdas.ShapeSmall, false, -1531149954);
    public static final ComposableLambda shapeMedium = new ComposableLambda(TypographyShapeLambdas.ShapeMedium, false, -149280541);
    /**
     * shapeLarge, lineHeightBody and lineHeightTitle wrap JniBridge composables for the
     * original-icon choice and for image and video selection. They are not typography values.
     */
    public static final ComposableLambda shapeLarge = new ComposableLambda(JniBridge.useOriginalIconComposable, false, 328246456);
    public static final ComposableLambda weightRegular = new ComposableLambda(LambdaKt.WeightRegular, false, -793550291);
    public static final ComposableLambda weightMedium = new ComposableLambda(LambdaKt.WeightMedium, false, 1114344791);
    public static final ComposableLambda weightBold = new ComposableLambda(LambdaKt.WeightBold, false, 1814345195);
    public static final ComposableLambda spacingSmall = new ComposableLambda(LambdaKt.SpacingSmall, false, -1485383676);
    public static final ComposableLambda spacingMedium = new ComposableLambda(LambdaKt.SpacingMedium, false, 1782689083);
    public static final ComposableLambda spacingLarge = new ComposableLambda(LambdaKt.SpacingLarge, false, 1628916028);
    public static final ComposableLambda lineHeightBody = new ComposableLambda(JniBridge.selectImageComposable, false, -604526391);
    public static final ComposableLambda lineHeightTitle = new ComposableLambda(JniBridge.selectVideoComposable, false, -2110919040);
    public static final ComposableLambda letterSpacing = new ComposableLambda(LambdaKt.LetterSpacing, false, -962967260);
}
