/*
 * Holds forty static i1.c_2 instances plus four toolbar label fields, each wrapping a content
 * object from ComposeSlot, SchemeContentLambda, SettingKey, ComposeSlotLambda3 or ToolbarLabel
 * with false and an int. Static initialisers run in source order, so the four label fields, which
 * pass 0 as the int, are created before the static block assigns extKeyA through extKeyNn. Reading
 * any field first initialises this class and, through the block, every holder class it references.
 */
package app.ui.compose3;

public abstract class ConfigPrefKeysExtended {
    public static final i1.c_2 extKeyA;
    public static final i1.c_2 extKeyB;
    public static final i1.c_2 extKeyC;
    public static final i1.c_2 extKeyD;
    public static final i1.c_2 extKeyE;
    public static final i1.c_2 extKeyF;
    public static final i1.c_2 extKeyG;
    public static final i1.c_2 extKeyH;
    public static final i1.c_2 extKeyI;
    public static final i1.c_2 extKeyJ;
    public static final i1.c_2 extKeyK;
    public static final i1.c_2 extKeyL;
    public static final i1.c_2 extKeyM;
    public static final i1.c_2 extKeyN;
    public static final i1.c_2 extKeyO;
    public static final i1.c_2 extKeyP;
    public static final i1.c_2 extKeyQ;
    public static final i1.c_2 extKeyR;
    public static final i1.c_2 extKeyS;
    public static final i1.c_2 extKeyT;
    public static final i1.c_2 extKeyU;
    public static final i1.c_2 extKeyV;
    public static final i1.c_2 extKeyW;
    public static final i1.c_2 extKeyX;
    public static final i1.c_2 extKeyY;
    public static final i1.c_2 extKeyZ;
    public static final i1.c_2 extKeyAa;
    public static final i1.c_2 extKeyBb;
    public static final i1.c_2 extKeyCc;
    public static final i1.c_2 extKeyDd;
    public static final i1.c_2 extKeyEe;
    public static final i1.c_2 extKeyFf;
    public static final i1.c_2 extKeyGg;
    public static final i1.c_2 extKeyHh;
    public static final i1.c_2 extKeyIi;
    public static final i1.c_2 extKeyJj;
    public static final i1.c_2 extKeyKk;
    public static final i1.c_2 extKeyLl;
    public static final i1.c_2 extKeyMm;
    public static final i1.c_2 extKeyNn;

    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 textButtonLabel = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getConfirm()), false, 0);
    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 secondTextButtonLabel = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getCancel()), false, 0);
    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 thirdTextButtonLabel = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getReset()), false, 0);
    /** Toolbar slot (ToolbarButtonContent): a Text of the label its name points to. */
    public static final i1.c_2 buttonLabel = new i1.c_2(new app.media.ToolbarLabel(() -> com.brimevo.core.i18n.Strings.INSTANCE.getSave()), false, 0);
    static {
        // Each assignment reads exactly one source field, so reordering the block changes only the
        // order in which the referenced holder classes get initialised.
        extKeyA = new i1.c_2(
            ComposeSlot.SAVE_AS_SCHEME_CONTENT, false, 2049695409);
        // SchemeContentLambda is read directly, so it finishes its own static initialisation
        // before this line completes, unless that initialisation is already in progress on this
        // thread, in which case the field read may still be null.
        extKeyB = new i1.c_2(
            SchemeContentLambda.clearAllButtonContent, false, -837623576);
        extKeyC = new i1.c_2(
            SchemeContentLambda.selectModulesButtonContent, false, 1525609133);
        extKeyD = new i1.c_2(
            SchemeContentLambda.outlinedButtonIcon, false, -550382812);
        extKeyE = new i1.c_2(
            SchemeContentLambda.alternateOutlinedButtonIcon, false, 480218184);
        extKeyF = new i1.c_2(
            SettingKey.settingKeyVAlt, false, 1738377240);
        // These three fields call ComposeSlotLambda3.INSTANCE getters once, so each keeps the
        // object returned during class initialisation; later changes behind the getters never
        // reach these fields.
        extKeyG = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getBuiltInText(), false, 37045270);
        extKeyH = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getRemoveModuleButton(), false, 977908927);
        extKeyI = new i1.c_2(
            ComposeSlotLambda3.INSTANCE.getModuleIconSlot(), false, -1988495827);
        // extKeyJ through extKeyQ take eight consecutive SettingKey fields; only the source field
        // and the int differ, and the flag stays false.
        extKeyJ = new i1.c_2(
            SettingKey.settingKeyZ, false, 1030046579);
        extKeyK = new i1.c_2(
            SettingKey.settingKeyAAlt, false, 1750403828);
        extKeyL = new i1.c_2(
            SettingKey.settingKeyBAlt, false, -1882493641);
        extKeyM = new i1.c_2(
            SettingKey.settingKeyCAlt, false, -1096142984);
        extKeyN = new i1.c_2(
            SettingKey.settingKeyDAlt, false, 1569169841);
        extKeyO = new i1.c_2(
            SettingKey.settingKeyEAlt, false, -2085447075);
        extKeyP = new i1.c_2(
            SettingKey.settingKeyFAlt, false, 2039978875);
        extKeyQ = new i1.c_2(
            SettingKey.settingKeyGAlt, false, -777667073);
        // Two ComposeSlot constants sit between the SettingKey runs; like every field here they
        // are final, so the value read now cannot be reassigned later.
        extKeyR = new i1.c_2(
            ComposeSlot.NO_MATCHING_MODULES_ITEM, false, 774838931);
        extKeyS = new i1.c_2(
            ComposeSlot.SPACER_ITEM_2, false, 1664830785);
        extKeyT = new i1.c_2(
            SettingKey.settingKeyHAlt, false, -1273212009);
        extKeyU = new i1.c_2(
            SettingKey.settingKeyIAlt, false, 544302944);
        extKeyV = new i1.c_2(
            SettingKey.settingKeyJAlt, false, -713333633);
        extKeyW = new i1.c_2(
            SettingKey.settingKeyKAlt, false, -84488373);
        extKeyX = new i1.c_2(
            SchemeContentLambda.startTestButtonContent, false, 1258583961);
        extKeyY = new i1.c_2(
            SchemeContentLambda.allSchemesButtonContent, false, 1011264158);
        extKeyZ = new i1.c_2(
            SettingKey.settingKeyLAlt, false, 644563214);
        extKeyAa = new i1.c_2(
            SettingKey.settingKeyMAlt, false, -2054577763);
        extKeyBb = new i1.c_2(
            SettingKey.settingKeyNAlt, false, -1332545284);
        // extKeyCc through extKeyEe wrap the two headers and the tip item from
        // SchemeContentLambda, read once like the rest.
        extKeyCc = new i1.c_2(
            SchemeContentLambda.builtInSchemesHeader, false, -679765819);
        extKeyDd = new i1.c_2(
            SchemeContentLambda.mySchemesHeader, false, 1679753802);
        extKeyEe = new i1.c_2(
            SchemeContentLambda.schemeTipItem, false, 2002783726);
        extKeyFf = new i1.c_2(
            SettingKey.settingKeyOAlt, false, -944992290);
        extKeyGg = new i1.c_2(
            SettingKey.settingKeyPAlt, false, -1001281043);
        // extKeyHh and extKeyIi take the save and cancel button contents, and the block then
        // closes with five SettingKey fields, extKeyJj through extKeyNn.
        extKeyHh = new i1.c_2(
            SchemeContentLambda.saveButtonContent, false, 589927633);
        extKeyIi = new i1.c_2(
            SchemeContentLambda.saveCancelButtonContent, false, -1309107613);
        extKeyJj = new i1.c_2(
            SettingKey.settingKeyQAlt, false, 1819836328);
        extKeyKk = new i1.c_2(
            SettingKey.settingKeyRAlt, false, -225771380);
        extKeyLl = new i1.c_2(
            SettingKey.settingKeySAlt, false, 916576205);
        extKeyMm = new i1.c_2(
            SettingKey.settingKeyTAlt, false, 166757352);
        // extKeyNn is the last field assigned; after this line no field of the class is null
        // unless a source field read above was itself null.
        extKeyNn = new i1.c_2(
            SettingKey.settingKeyUAlt, false, 53146857);
    }
}
