/*
 * Builds, once at class load, an array indexed by MessageLevel ordinal that gives ERROR 1, WARNING
 * 2, LOG 3 and DEBUG 4.
 */
package app.ui.screen;

import android.webkit.ConsoleMessage;

// Switch table over the WebView console message levels.
public abstract class ConsoleLevelMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Levels not listed, such as TIP, keep 0.
        int[] mapping = new int[ConsoleMessage.MessageLevel.values().length];
        try {
            mapping[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsoleMessage.MessageLevel.LOG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
