/*
 * Holds seventeen shared i1.c_2 values built in one static block, each from a content slot with
 * false and a fixed int per entry. The block runs a single time when the class is first used, so
 * all callers read the same final instances.
 */
package app.ui6;


// Cached composable lambdas, each created with its compose group key.
public abstract class PresetEntries {
    /**
     * Declared in text order (1, 10 to 17, 2 to 9), while the block assigns them numerically. No
     * entry depends on another, so either order gives the same values.
     */
    public static final i1.c_2 presetEntry1;
    public static final i1.c_2 presetEntry10;
    public static final i1.c_2 presetEntry11;
    public static final i1.c_2 presetEntry12;
    public static final i1.c_2 presetEntry13;
    public static final i1.c_2 presetEntry14;
    public static final i1.c_2 presetEntry15;
    public static final i1.c_2 presetEntry16;
    public static final i1.c_2 presetEntry17;
    public static final i1.c_2 presetEntry2;
    public static final i1.c_2 presetEntry3;
    public static final i1.c_2 presetEntry4;
    public static final i1.c_2 presetEntry5;
    public static final i1.c_2 presetEntry6;
    public static final i1.c_2 presetEntry7;
    public static final i1.c_2 presetEntry8;
    public static final i1.c_2 presetEntry9;

    static {
        presetEntry1 = new i1.c_2(TextLambdaSlot.presetEntry1Content, false, 428966732);
        presetEntry2 = new i1.c_2(TextLambdaSlot.presetEntry2Content, false, -1498555251);
        presetEntry3 = new i1.c_2(TextLambdaSlot.presetEntry3Content, false, -230930667);
        // Entries 4 and 5 draw on ButtonLambdaSlot, through phpSelectProjectButtonContent and
        // phpImportZipButtonContent; the other fifteen use TextLambdaSlot.
        presetEntry4 = new i1.c_2(ButtonLambdaSlot.phpSelectProjectButtonContent, false, 60305946);
        presetEntry5 = new i1.c_2(ButtonLambdaSlot.phpImportZipButtonContent, false, -333802408);
        presetEntry6 = new i1.c_2(TextLambdaSlot.presetEntry6Content, false, -2053570200);
        presetEntry7 = new i1.c_2(TextLambdaSlot.presetEntry7Content, false, -1329409428);
        presetEntry8 = new i1.c_2(TextLambdaSlot.presetEntry8Content, false, -1936932655);
        presetEntry9 = new i1.c_2(TextLambdaSlot.presetEntry9Content, false, -405874061);
        presetEntry10 = new i1.c_2(TextLambdaSlot.presetEntry10Content, false, -1728446685);
        presetEntry11 = new i1.c_2(TextLambdaSlot.presetEntry11Content, false, 140602824);
        presetEntry12 = new i1.c_2(TextLambdaSlot.presetEntry12Content, false, -1685870870);
        presetEntry13 = new i1.c_2(TextLambdaSlot.presetEntry13Content, false, -2123272390);
        presetEntry14 = new i1.c_2(TextLambdaSlot.presetEntry14Content, false, 910886779);
        presetEntry15 = new i1.c_2(TextLambdaSlot.presetEntry15Content, false, -57425300);
        presetEntry16 = new i1.c_2(TextLambdaSlot.presetEntry16Content, false, 394368019);
        // If building any entry here throws, the whole class fails to initialize and none of its
        // fields can be read afterwards.
        presetEntry17 = new i1.c_2(TextLambdaSlot.presetEntry17Content, false, -549168555);
    }
}
