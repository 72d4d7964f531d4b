/*
 * Holds two static i1.c_2 instances wrapping CategoryLabelContent.lightThemeLabel and
 * darkThemeLabel, each with false and a fixed int.
 */
package app.ui.compose3;

public abstract class ThemePrefKeys {
    public static final i1.c_2 lightThemeKey;
    public static final i1.c_2 darkThemeKey;

    static {
        lightThemeKey = new i1.c_2(
            CategoryLabelContent.lightThemeLabel, false, -870595483);
        darkThemeKey = new i1.c_2(
            CategoryLabelContent.darkThemeLabel, false, 1399442218);
    }
}
