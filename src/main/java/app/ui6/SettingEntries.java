/*
 * Holds seventeen shared i1.c_2 values set in one static block, each from a content slot plus
 * false and a fixed int. The block runs once, when the class is first used, so every reader gets
 * the same final instances.
 */
package app.ui6;


// Cached composable lambdas, each created with its compose group key.
public abstract class SettingEntries {
    /**
     * Declared in text order (1, 10 to 17, 2 to 9), while the block assigns them numerically. No
     * entry reads another, so the order has no effect.
     */
    public static final i1.c_2 configEntry1;
    public static final i1.c_2 configEntry10;
    public static final i1.c_2 configEntry11;
    public static final i1.c_2 configEntry12;
    public static final i1.c_2 configEntry13;
    public static final i1.c_2 configEntry14;
    public static final i1.c_2 configEntry15;
    public static final i1.c_2 configEntry16;
    public static final i1.c_2 configEntry17;
    public static final i1.c_2 configEntry2;
    public static final i1.c_2 configEntry3;
    public static final i1.c_2 configEntry4;
    public static final i1.c_2 configEntry5;
    public static final i1.c_2 configEntry6;
    public static final i1.c_2 configEntry7;
    public static final i1.c_2 configEntry8;
    public static final i1.c_2 configEntry9;

    static {
        // Most entries come from IconLambdaSlot; entry 4 uses ButtonLambdaSlot's
        // njsSelectProjectFolderButtonContent, and entries 7 to 9 use TextLambdaSlot.
        configEntry1 = new i1.c_2(IconLambdaSlot.configEntry1Content, false, 733548484);
        configEntry2 = new i1.c_2(IconLambdaSlot.configEntry2Content, false, -320621499);
        configEntry3 = new i1.c_2(IconLambdaSlot.configEntry3Content, false, 1154095309);
        configEntry4 = new i1.c_2(ButtonLambdaSlot.njsSelectProjectFolderButtonContent, false, 113830930);
        configEntry5 = new i1.c_2(IconLambdaSlot.configEntry5Content, false, 1546286656);
        configEntry6 = new i1.c_2(IconLambdaSlot.configEntry6Content, false, -2040654369);
        configEntry7 = new i1.c_2(TextLambdaSlot.configEntry7Content, false, -1508389849);
        configEntry8 = new i1.c_2(TextLambdaSlot.configEntry8Content, false, -1785426286);
        configEntry9 = new i1.c_2(TextLambdaSlot.configEntry9Content, false, -1937094823);
        configEntry10 = new i1.c_2(IconLambdaSlot.configEntry10Content, false, 816335274);
        configEntry11 = new i1.c_2(IconLambdaSlot.configEntry11Content, false, 1664580691);
        configEntry12 = new i1.c_2(IconLambdaSlot.configEntry12Content, false, 157335254);
        configEntry13 = new i1.c_2(IconLambdaSlot.configEntry13Content, false, 1356368096);
        configEntry14 = new i1.c_2(IconLambdaSlot.configEntry14Content, false, -2093316380);
        configEntry15 = new i1.c_2(IconLambdaSlot.configEntry15Content, false, 35353650);
        configEntry16 = new i1.c_2(IconLambdaSlot.configEntry16Content, false, 1333675565);
        // If building any entry throws, class initialization fails and every field here becomes
        // unusable.
        configEntry17 = new i1.c_2(IconLambdaSlot.configEntry17Content, false, 1556579883);
    }
}
