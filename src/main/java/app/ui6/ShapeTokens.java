package app.ui6;

import app.community.ComposableLambda;

/**
 * Each field wraps a composable lambda and holds no numeric elevation, opacity, radius or
 * duration. elevationNone and durationShort wrap ActiveNodeSectionKt labels, and elevationHigh
 * wraps a StoreDetailSectionsKt lambda.
 */
public abstract class ShapeTokens {
    public static final ComposableLambda elevationNone = new ComposableLambda(ActiveNodeSectionKt.createGoAppLabel, false, -644383772);
    public static final ComposableLambda elevationLow = new ComposableLambda(ShapeTokenLambdas.ElevationLow, false, 1691038053);
    public static final ComposableLambda elevationMedium = new ComposableLambda(ShapeTokenLambdas.ElevationMedium, false, -1065181715);
    public static final ComposableLambda elevationHigh = new ComposableLambda(StoreDetailSectionsKt.ElevationHigh, false, -1149794766);
    public static final ComposableLambda opacityHigh = new ComposableLambda(ShapeTokenLambdas.OpacityHigh, false, -229964661);
    public static final ComposableLambda opacityMedium = new ComposableLambda(ShapeTokenLambdas.OpacityMedium, false, 1190920387);
    public static final ComposableLambda opacityLow = new ComposableLambda(ShapeTokenLambdas.OpacityLow, false, 1400487927);
    public static final ComposableLambda radiusSmall = new ComposableLambda(ShapeTokenLambdas.RadiusSmall, false, 1576816184);
    public static final ComposableLambda radiusLarge = new ComposableLambda(ShapeTokenLambdas.RadiusLarge, false, 743390554);
    public static final ComposableLambda durationShort = new ComposableLambda(ActiveNodeSectionKt.healthPathLabel, false, 919718811);
}
