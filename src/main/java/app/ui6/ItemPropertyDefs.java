/*
 * Holds fifteen shared constants. edit wraps a ToolbarLabel whose supplier calls
 * Strings.INSTANCE.getEditScript() each time it is invoked, not at class load. lambda1 to lambda14
 * pair content objects with false and a fixed int. Those objects come from
 * ConfigScreenLambdas.INSTANCE getters, ItemScreenLambdas fields, ImportUiLambdas.gotItOption and
 * ScriptEditorLambdas.Companion getters. All are static finals, set once when the class
 * initializes and shared by every reader.
 */
package app.ui6;

public abstract class ItemPropertyDefs {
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
    public static final i1.c_2 lambda12;
    public static final i1.c_2 lambda13;
    public static final i1.c_2 lambda14;
    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 edit = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getEditScript()), false, 0);
    static {
        // edit has its own initializer above, so it is set before this block runs, because static
        // initializers execute in source order. The four sources are freely mixed, and field
        // numbers reflect only the order of the lines below.
        Object configScreenLambdas = ConfigScreenLambdas.INSTANCE.getAddScriptAction();
        lambda1 = new i1.c_2(configScreenLambdas, false, -1305564392);
        Object configScreenLambdas2 = ConfigScreenLambdas.INSTANCE.getEditButtonLabel();
        lambda2 = new i1.c_2(configScreenLambdas2, false, 1408579221);
        Object configScreenLambdas3 = ConfigScreenLambdas.INSTANCE.getDeleteButtonLabel();
        lambda3 = new i1.c_2(configScreenLambdas3, false, 1993197452);
        // lambda4, lambda10 and lambda11 read static fields of ItemScreenLambdas, and lambda5
        // reads ImportUiLambdas.gotItOption. The other ten come from getter calls, which run once
        // here in field order.
        Object itemScreenLambdas = ItemScreenLambdas.scriptItemIcon;
        lambda4 = new i1.c_2(itemScreenLambdas, false, -1029824195);
        Object importUiLambdas = ImportUiLambdas.gotItOption;
        lambda5 = new i1.c_2(importUiLambdas, false, 1129259899);
        Object configScreenLambdas4 = ConfigScreenLambdas.INSTANCE.getScriptNameRequiredMessage();
        lambda6 = new i1.c_2(configScreenLambdas4, false, -439562632);
        Object scriptEditorLambdas = ScriptEditorLambdas.Companion.getScriptNameLabel();
        lambda7 = new i1.c_2(scriptEditorLambdas, false, 1513259094);
        Object scriptEditorLambdas2 = ScriptEditorLambdas.Companion.getScriptNamePlaceholderLabel();
        lambda8 = new i1.c_2(scriptEditorLambdas2, false, -1610499531);
        Object scriptEditorLambdas3 = ScriptEditorLambdas.Companion.getScriptRunAtLabel();
        lambda9 = new i1.c_2(scriptEditorLambdas3, false, 247580928);
        Object itemScreenLambdas2 = ItemScreenLambdas.scriptSaveLabel;
        lambda10 = new i1.c_2(itemScreenLambdas2, false, -1771373200);
        Object itemScreenLambdas3 = ItemScreenLambdas.scriptCancelLabel;
        lambda11 = new i1.c_2(itemScreenLambdas3, false, -1768957799);
        Object configScreenLambdas5 = ConfigScreenLambdas.INSTANCE.getScriptCodeRequiredMessage();
        lambda12 = new i1.c_2(configScreenLambdas5, false, 1079547480);
        Object configScreenLambdas6 = ConfigScreenLambdas.INSTANCE.getScriptCodeLabel();
        lambda13 = new i1.c_2(configScreenLambdas6, false, -1821015502);
        Object configScreenLambdas7 = ConfigScreenLambdas.INSTANCE.getScriptCodePlaceholder();
        lambda14 = new i1.c_2(configScreenLambdas7, false, -23565039);
    }
}
