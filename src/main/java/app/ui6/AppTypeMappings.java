/*
 * Builds, once when the class loads, a table indexed by AppType ordinal whose values are the case
 * numbers 1 to 11 for the eleven named constants, so a switch over AppType can branch on these
 * ints.
 */
package app.ui6;

import com.brimevo.data.model.AppType;

// Lookup table that maps AppType ordinals to switch case numbers.
public abstract class AppTypeMappings {
    /**
     * Any ordinal not assigned below holds 0, which matches no case number.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AppType.values().length];
        // Each assignment is guarded on its own, so if a named constant is missing from the
        // AppType present at run time, only that slot stays 0 and the others still fill.
        try {
            mapping[AppType.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.HTML.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.GALLERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.FRONTEND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.WORDPRESS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.NODEJS_APP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.PHP_APP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.PYTHON_APP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.GO_APP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
