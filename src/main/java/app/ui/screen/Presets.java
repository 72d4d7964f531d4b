package app.ui.screen;

import app.community.ComposableLambda;

/**
 * Holds only static presets and is never instantiated.
 */
public abstract class Presets {

    /**
     * Each preset wraps one MenuActions entry. The field name and the wrapped entry do not always
     * match: closeButton holds SETTINGS and functionCall holds PHYSICAL_LINK.
     */
    public static final ComposableLambda initConfig = new ComposableLambda(MenuActions.OPEN_SETTINGS, false, 829360465);

    public static final ComposableLambda newConversation = new ComposableLambda(MenuActions.NEW_CONVERSATION, false, 1201489250);

    public static final ComposableLambda historyEmpty = new ComposableLambda(MenuActions.HISTORY, false, -1971083239);

    /**
     * This is the only preset whose content comes from ComposeSingletons rather than MenuActions.
     */
    public static final ComposableLambda historyItemLabel = new ComposableLambda(ComposeSingletons.$$INSTANCE$2, false, 1277128554);

    public static final ComposableLambda newUserMessage = new ComposableLambda(MenuActions.SEND, false, -1725275365);

    public static final ComposableLambda copyAll = new ComposableLambda(MenuActions.COPY_ALL, false, 177811880);

    public static final ComposableLambda clear = new ComposableLambda(MenuActions.CLEAR, false, 1159864593);

    public static final ComposableLambda functionCall = new ComposableLambda(MenuActions.PHYSICAL_LINK, false, -1188818562);

    public static final ComposableLambda closeButton = new ComposableLambda(MenuActions.SETTINGS, false, 1872924513);

    public static final ComposableLambda copyLarge = new ComposableLambda(MenuActions.COPY_LARGE, false, 2048371796);

    public static final ComposableLambda copy = new ComposableLambda(MenuActions.COPY, false, 1923973184);

    public static final ComposableLambda closeSmall = new ComposableLambda(MenuActions.CLOSE_SMALL, false, -1632350153);

    public static final ComposableLambda copySmall = new ComposableLambda(MenuActions.COPY_SMALL, false, -1872219187);

    public static final ComposableLambda closeMedium = new ComposableLambda(MenuActions.CLOSE_MEDIUM, false, 1756377206);

}
