/*
 * Builds a fixed table of 35 shared constants when the class initializes. lambda1 through lambda33
 * are assigned in the static block, and each pairs one content object from ComposeSlotLambda or
 * ButtonLabelContent with false and a fixed int. quit and title each wrap a ToolbarLabel whose
 * supplier reads a localized string from Strings.INSTANCE. Readers use the fields directly and
 * nothing is computed per read, so every access returns the same object. The class has only static
 * members and is abstract, so it cannot be instantiated directly.
 */
package app.ui6;

public abstract class AppPropertyDefs {
    /**
     * These are blank finals, so Java requires each of lambda1 to lambda33 to be assigned exactly
     * once in the static block below. A field declared here without an assignment there, or
     * assigned twice, fails to compile.
     */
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
    public static final i1.c_2 lambda15;
    public static final i1.c_2 lambda16;
    public static final i1.c_2 lambda17;
    public static final i1.c_2 lambda18;
    public static final i1.c_2 lambda19;
    public static final i1.c_2 lambda20;
    public static final i1.c_2 lambda21;
    public static final i1.c_2 lambda22;
    public static final i1.c_2 lambda23;
    public static final i1.c_2 lambda24;
    public static final i1.c_2 lambda25;
    public static final i1.c_2 lambda26;
    public static final i1.c_2 lambda27;
    public static final i1.c_2 lambda28;
    public static final i1.c_2 lambda29;
    public static final i1.c_2 lambda30;
    public static final i1.c_2 lambda31;
    public static final i1.c_2 lambda32;
    public static final i1.c_2 lambda33;
    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 quit = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getClose()), false, 0);
    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 title = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getSettings()), false, 0);
    static {
        // Static initializers run in source order on first use of the class, so quit and title,
        // declared above, already hold their values when this block starts. The block runs once
        // per class loader, and each local variable is read only by the assignment right after it.
        ComposeSlotLambda composeSlotLambda = ComposeSlotLambda.dataIconSlot2;
        // All 33 assignments pass the same false flag, as quit and title do; only the content
        // object and the int literal vary between constants.
        lambda1 = new i1.c_2(composeSlotLambda, false, 2092862229);
        // Field numbers follow this list, not the letters of the constants. For example, lambda2
        // wraps ButtonLabelContent.StartNewConversationLabel while lambda19 wraps ButtonLabelContent.SaveLabel.
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.StartNewConversationLabel;
        lambda2 = new i1.c_2(buttonLabelContent, false, 1080402755);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.TemplatesOutlinedLabel;
        lambda3 = new i1.c_2(buttonLabelContent2, false, -622417955);
        ButtonLabelContent buttonLabelContent3 = ButtonLabelContent.TutorialOutlinedLabel;
        lambda4 = new i1.c_2(buttonLabelContent3, false, 199924038);
        // The two sources interleave. lambda1 and lambda5 take ComposeSlotLambda members while
        // lambda2 to lambda4 take ButtonLabelContent members, so a field's number does not tell
        // which source it comes from.
        ComposeSlotLambda composeSlotLambda2 = ComposeSlotLambda.closeLabelSlot;
        lambda5 = new i1.c_2(composeSlotLambda2, false, -61679234);
        ButtonLabelContent buttonLabelContent4 = ButtonLabelContent.NewConversationLabel;
        lambda6 = new i1.c_2(buttonLabelContent4, false, 1307011919);
        ButtonLabelContent buttonLabelContent5 = ButtonLabelContent.NoConversationRecordsLabel;
        lambda7 = new i1.c_2(buttonLabelContent5, false, 1517368812);
        // lambda8 through lambda13 all come from ComposeSlotLambda. Readers select a constant only
        // by field name, so moving a content object to another line changes what that numbered
        // field holds for every reader.
        ComposeSlotLambda composeSlotLambda3 = ComposeSlotLambda.selectedFieldSlot;
        lambda8 = new i1.c_2(composeSlotLambda3, false, -89695215);
        ComposeSlotLambda composeSlotLambda4 = ComposeSlotLambda.designTemplatesFieldSlot;
        lambda9 = new i1.c_2(composeSlotLambda4, false, -1190343507);
        ComposeSlotLambda composeSlotLambda5 = ComposeSlotLambda.listIconSlot;
        lambda10 = new i1.c_2(composeSlotLambda5, false, -2027138450);
        ComposeSlotLambda composeSlotLambda6 = ComposeSlotLambda.styleReferencesFieldSlot;
        lambda11 = new i1.c_2(composeSlotLambda6, false, 268810390);
        ComposeSlotLambda composeSlotLambda7 = ComposeSlotLambda.outlinedStyleIconSlot;
        lambda12 = new i1.c_2(composeSlotLambda7, false, -732245481);
        ComposeSlotLambda composeSlotLambda8 = ComposeSlotLambda.zoomIconSlot;
        lambda13 = new i1.c_2(composeSlotLambda8, false, -1448836490);
        // Of the 33 fields, 13 come from ButtonLabelContent: lambda2 to lambda4, lambda6, lambda7,
        // lambda14 to lambda17, lambda19, lambda20, lambda25 and lambda26. The other 20 come from
        // ComposeSlotLambda.
        ButtonLabelContent buttonLabelContent6 = ButtonLabelContent.SaveVersionLabel;
        lambda14 = new i1.c_2(buttonLabelContent6, false, -1652446992);
        ButtonLabelContent buttonLabelContent7 = ButtonLabelContent.ExportLabel;
        lambda15 = new i1.c_2(buttonLabelContent7, false, 868426379);
        ButtonLabelContent buttonLabelContent8 = ButtonLabelContent.ResendLabel;
        lambda16 = new i1.c_2(buttonLabelContent8, false, -1333902873);
        ButtonLabelContent buttonLabelContent9 = ButtonLabelContent.CancelItemLabel;
        lambda17 = new i1.c_2(buttonLabelContent9, false, 66696697);
        ComposeSlotLambda composeSlotLambda9 = ComposeSlotLambda.editMessageFieldSlot;
        lambda18 = new i1.c_2(composeSlotLambda9, false, 980778366);
        ButtonLabelContent buttonLabelContent10 = ButtonLabelContent.SaveLabel;
        lambda19 = new i1.c_2(buttonLabelContent10, false, -1423857);
        ButtonLabelContent buttonLabelContent11 = ButtonLabelContent.CancelConversationLabel;
        lambda20 = new i1.c_2(buttonLabelContent11, false, -1305572035);
        ComposeSlotLambda composeSlotLambda10 = ComposeSlotLambda.saveProjectFieldSlot;
        lambda21 = new i1.c_2(composeSlotLambda10, false, -940855080);
        ComposeSlotLambda composeSlotLambda11 = ComposeSlotLambda.projectNameFieldSlot;
        lambda22 = new i1.c_2(composeSlotLambda11, false, -2018128409);
        ComposeSlotLambda composeSlotLambda12 = ComposeSlotLambda.favoritesFieldSlot;
        lambda23 = new i1.c_2(composeSlotLambda12, false, -928748477);
        ComposeSlotLambda composeSlotLambda13 = ComposeSlotLambda.menuIconSlot;
        lambda24 = new i1.c_2(composeSlotLambda13, false, -1704743579);
        ButtonLabelContent buttonLabelContent12 = ButtonLabelContent.PreviewLabel;
        lambda25 = new i1.c_2(buttonLabelContent12, false, -1672273570);
        ButtonLabelContent buttonLabelContent13 = ButtonLabelContent.UseLabel;
        lambda26 = new i1.c_2(buttonLabelContent13, false, -1137872491);
        // From here to the end of the block, lambda27 through lambda33 all come from
        // ComposeSlotLambda. lambda33 is the last assignment, so any code running after class
        // initialization sees all 33 fields set.
        ComposeSlotLambda composeSlotLambda14 = ComposeSlotLambda.listIconSlot2;
        lambda27 = new i1.c_2(composeSlotLambda14, false, -765637422);
        ComposeSlotLambda composeSlotLambda15 = ComposeSlotLambda.exportFieldSlot;
        lambda28 = new i1.c_2(composeSlotLambda15, false, -744339789);
        ComposeSlotLambda composeSlotLambda16 = ComposeSlotLambda.folderCopyIconSlot;
        lambda29 = new i1.c_2(composeSlotLambda16, false, -1960203120);
        ComposeSlotLambda composeSlotLambda17 = ComposeSlotLambda.deleteLabelSlot;
        lambda30 = new i1.c_2(composeSlotLambda17, false, -594198446);
        ComposeSlotLambda composeSlotLambda18 = ComposeSlotLambda.deleteIconSlot;
        lambda31 = new i1.c_2(composeSlotLambda18, false, -1810061777);
        ComposeSlotLambda composeSlotLambda19 = ComposeSlotLambda.rollbackLabelSlot;
        lambda32 = new i1.c_2(composeSlotLambda19, false, 1816029261);
        ComposeSlotLambda composeSlotLambda20 = ComposeSlotLambda.deleteLabelIconSlot;
        lambda33 = new i1.c_2(composeSlotLambda20, false, 1040842820);
    }
}
