/*
 * Holds three shortcut keys as static final c_2 values, built once at class initialization from
 * ThemeBlockContent or ButtonLambdaSlot values, the flag false and fixed integers.
 */
package app.ui6;

import i1.c_2;

public abstract class ShortSettingKeys {
    public static final c_2 shortcutSaveKey = new c_2(ThemeBlockContent.SaveShortcutBlock, false, 1577701030);
    public static final c_2 shortcutSearchKey = new c_2(ButtonLambdaSlot.createButtonContent, false, 5024152);
    public static final c_2 shortcutUndoKey = new c_2(ThemeBlockContent.UndoShortcutBlock, false, -421159065);
}
