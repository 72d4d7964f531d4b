/*
 * Holds eleven shared constants built once at class initialization from
 * ScriptEditorLambdas.Companion getters, each result paired with false and a fixed int. The fields
 * are static finals assigned only in the static block, so readers get the same object on every
 * access.
 */
package app.ui6;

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
        // Each getter result is held as Object, so its type goes unchecked before it reaches the
        // constructor. The getters run in field order, lambda1 first and lambda11 last, and only
        // once per class loader.
        Object scriptEditorLambdas = ScriptEditorLambdas.Companion.getLoadingIndicatorBlock();
        lambda1 = new i1.c_2(scriptEditorLambdas, false, 2090275151);
        Object scriptEditorLambdas2 = ScriptEditorLambdas.Companion.getAdBlockRuleHintLabel();
        lambda2 = new i1.c_2(scriptEditorLambdas2, false, -1303354314);
        Object scriptEditorLambdas3 = ScriptEditorLambdas.Companion.getAddButton();
        lambda3 = new i1.c_2(scriptEditorLambdas3, false, -1445091232);
        Object scriptEditorLambdas4 = ScriptEditorLambdas.Companion.getDeleteButton();
        lambda4 = new i1.c_2(scriptEditorLambdas4, false, -1639144716);
        Object scriptEditorLambdas5 = ScriptEditorLambdas.Companion.getAllowedHostsHintLabel();
        lambda5 = new i1.c_2(scriptEditorLambdas5, false, 493548642);
        Object scriptEditorLambdas6 = ScriptEditorLambdas.Companion.getBypassWebViewBlock();
        lambda6 = new i1.c_2(scriptEditorLambdas6, false, 558859254);
        Object scriptEditorLambdas7 = ScriptEditorLambdas.Companion.getUserAgentCustomLabel();
        lambda7 = new i1.c_2(scriptEditorLambdas7, false, 396676931);
        Object scriptEditorLambdas8 = ScriptEditorLambdas.Companion.getEmptyStateIcon();
        lambda8 = new i1.c_2(scriptEditorLambdas8, false, -1039935738);
        Object scriptEditorLambdas9 = ScriptEditorLambdas.Companion.getUserAgentHeaderLabel();
        lambda9 = new i1.c_2(scriptEditorLambdas9, false, 1406251533);
        Object scriptEditorLambdas10 = ScriptEditorLambdas.Companion.getUserAgentCustomHintLabel();
        lambda10 = new i1.c_2(scriptEditorLambdas10, false, -525705748);
        // Field numbers are fixed names, not computed positions, so adding an entry means
        // declaring a new field above and assigning it here.
        Object scriptEditorLambdas11 = ScriptEditorLambdas.Companion.getOrientationAutoBlock();
        lambda11 = new i1.c_2(scriptEditorLambdas11, false, -344151260);
    }
}
