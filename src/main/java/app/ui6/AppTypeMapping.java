/*
 * Builds a table, once at class initialization, from each AppType ordinal to a branch number from
 * 1 to 11. Code elsewhere can index it to pick a branch for an AppType. Any slot not set below
 * keeps 0.
 */
package app.ui6;

import com.brimevo.data.model.AppType;

public abstract class AppTypeMapping {
    // Maps each AppType ordinal to its when-branch index.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from AppType.values() at run time, so it has one slot per constant
        // present. Java fills it with 0, so any constant not listed below maps to 0, which is not
        // one of the branch numbers.
        int[] mapping = new int[AppType.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one missing constant
            // skips only that entry. All later entries are still written.
            mapping[AppType.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.GALLERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppType.HTML.ordinal()] = 5;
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
        // The field is assigned only after every entry is written, so readers see the finished
        // table.
        $EnumSwitchMapping$0 = mapping;
    }
}
