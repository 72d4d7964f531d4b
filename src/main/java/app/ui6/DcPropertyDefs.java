package app.ui6;

/**
 * Eleven wrappers built once at class initialization, all from ScriptEditorLambdas constants v to
 * F. Each takes the flag false and a fixed int.
 */
public abstract class DcPropertyDefs {
    public static final i1.c_2 lambda1;
    public static final i1.c_2 lambda2;
    public static final i1.c_2 lambda3;
    public static final i1.c_2 lambda4;
    public static final i1.c_2 lambda5;
    public static final i1.c_2 lambda6;
    public static final i1.c_2 lambda7;
    public static final i1.c_2 lambda8;
    public static final i1.c_2 lambda9;
    public static final i1.c_2 lambda10;
    public static final i1.c_2 lambda11;

    static {
        // Order differs from letter order. v goes to lambda1, then y, z and A to F fill lambda2 to
        // lambda9, and w and x come last as lambda10 and lambda11. The earlier letters s, t and u
        // are used by ItemPropertyDefs.
        ScriptEditorLambdas scriptEditorLambdas = ScriptEditorLambdas.v;
        lambda1 = new i1.c_2(scriptEditorLambdas, false, 2090275151);
        ScriptEditorLambdas scriptEditorLambdas2 = ScriptEditorLambdas.y;
        lambda2 = new i1.c_2(scriptEditorLambdas2, false, -1303354314);
        ScriptEditorLambdas scriptEditorLambdas3 = ScriptEditorLambdas.z;
        lambda3 = new i1.c_2(scriptEditorLambdas3, false, -1445091232);
        ScriptEditorLambdas scriptEditorLambdas4 = ScriptEditorLambdas.A;
        lambda4 = new i1.c_2(scriptEditorLambdas4, false, -1639144716);
        ScriptEditorLambdas scriptEditorLambdas5 = ScriptEditorLambdas.B;
        lambda5 = new i1.c_2(scriptEditorLambdas5, false, 493548642);
        ScriptEditorLambdas scriptEditorLambdas6 = ScriptEditorLambdas.C;
        lambda6 = new i1.c_2(scriptEditorLambdas6, false, 558859254);
        ScriptEditorLambdas scriptEditorLambdas7 = ScriptEditorLambdas.D;
        lambda7 = new i1.c_2(scriptEditorLambdas7, false, 396676931);
        ScriptEditorLambdas scriptEditorLambdas8 = ScriptEditorLambdas.E;
        lambda8 = new i1.c_2(scriptEditorLambdas8, false, -1039935738);
        ScriptEditorLambdas scriptEditorLambdas9 = ScriptEditorLambdas.F;
        lambda9 = new i1.c_2(scriptEditorLambdas9, false, 1406251533);
        ScriptEditorLambdas scriptEditorLambdas10 = ScriptEditorLambdas.w;
        lambda10 = new i1.c_2(scriptEditorLambdas10, false, -525705748);
        ScriptEditorLambdas scriptEditorLambdas11 = ScriptEditorLambdas.x;
        lambda11 = new i1.c_2(scriptEditorLambdas11, false, -344151260);
    }
}
