/*
 * Holds static fields that are built once when the class loads and then shared, each wrapping one
 * lambda object together with false and a fixed int.
 */
package app.ui6;


public abstract class ShapeTokens {
    /**
     * Most of these fields take their lambda from ShapeTokenLambdas, but elevationNone and
     * durationShort call ScriptEditorLambdas.Companion getters, and elevationHigh reads
     * StoreDetailSectionsKt.
     */
    public static final i1.c_2 elevationNone = new i1.c_2(ScriptEditorLambdas.Companion.getCreateGoAppLabel(), false, -644383772);
    public static final i1.c_2 elevationLow = new i1.c_2(ShapeTokenLambdas.ElevationLow, false, 1691038053);
    public static final i1.c_2 elevationMedium = new i1.c_2(ShapeTokenLambdas.ElevationMedium, false, -1065181715);
    public static final i1.c_2 elevationHigh = new i1.c_2(StoreDetailSectionsKt.ElevationHigh, false, -1149794766);
    public static final i1.c_2 opacityHigh = new i1.c_2(ShapeTokenLambdas.OpacityHigh, false, -229964661);
    public static final i1.c_2 opacityMedium = new i1.c_2(ShapeTokenLambdas.OpacityMedium, false, 1190920387);
    public static final i1.c_2 opacityLow = new i1.c_2(ShapeTokenLambdas.OpacityLow, false, 1400487927);
    public static final i1.c_2 radiusSmall = new i1.c_2(ShapeTokenLambdas.RadiusSmall, false, 1576816184);
    public static final i1.c_2 radiusLarge = new i1.c_2(ShapeTokenLambdas.RadiusLarge, false, 743390554);
    public static final i1.c_2 durationShort = new i1.c_2(ScriptEditorLambdas.Companion.getHealthPathLabel(), false, 919718811);
}
