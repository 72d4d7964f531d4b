/*
 * Defines fourteen shared constants, each created once at class load from a menu action or
 * singleton, the flag false and a fixed integer key. No two keys in the class are equal.
 */
package app.ui.screen;

public abstract class Presets {

    /**
     * Field names do not always repeat the action they wrap: this one holds OPEN_SETTINGS, and
     * closeButton holds SETTINGS.
     */
    public static final i1.c_2 initConfig = new i1.c_2(MenuActions.OPEN_SETTINGS, false, 829360465);

    public static final i1.c_2 newConversation = new i1.c_2(MenuActions.NEW_CONVERSATION, false, 1201489250);

    public static final i1.c_2 historyEmpty = new i1.c_2(MenuActions.HISTORY, false, -1971083239);

    /**
     * This is the only constant not built from a MenuActions value; it wraps
     * ComposeSingletons.$$INSTANCE$2.
     */
    public static final i1.c_2 historyItemLabel = new i1.c_2(ComposeSingletons.$$INSTANCE$2, false, 1277128554);

    public static final i1.c_2 newUserMessage = new i1.c_2(MenuActions.SEND, false, -1725275365);

    public static final i1.c_2 copyAll = new i1.c_2(MenuActions.COPY_ALL, false, 177811880);

    public static final i1.c_2 clear = new i1.c_2(MenuActions.CLEAR, false, 1159864593);

    public static final i1.c_2 functionCall = new i1.c_2(MenuActions.PHYSICAL_LINK, false, -1188818562);

    public static final i1.c_2 closeButton = new i1.c_2(MenuActions.SETTINGS, false, 1872924513);

    public static final i1.c_2 copyLarge = new i1.c_2(MenuActions.COPY_LARGE, false, 2048371796);

    public static final i1.c_2 copy = new i1.c_2(MenuActions.COPY, false, 1923973184);

    public static final i1.c_2 closeSmall = new i1.c_2(MenuActions.CLOSE_SMALL, false, -1632350153);

    public static final i1.c_2 copySmall = new i1.c_2(MenuActions.COPY_SMALL, false, -1872219187);

    public static final i1.c_2 closeMedium = new i1.c_2(MenuActions.CLOSE_MEDIUM, false, 1756377206);

}
