/*
 * Builds one lookup table at class initialization that turns a ModuleCategory ordinal into a case
 * number from 1 to 23. The numbers follow the order the constants are listed here, from
 * CONTENT_FILTER 1 to OTHER 23. Readers index the array with a constant's ordinal and branch on
 * the stored number.
 */
package app.ui6;

import com.brimevo.core.extension.ModuleCategory;

public abstract class ModuleCategoryMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length comes from values(), so it matches the enum as loaded at run time. Any
        // constant not listed below keeps the default 0, which matches none of the numbers 1 to
        // 23.
        int[] categoryMapping = new int[ModuleCategory.values().length];
        try {
            // Each store has its own try, so a constant missing at run time throws
            // NoSuchFieldError and leaves only its own slot at 0 while the remaining entries are
            // still filled.
            categoryMapping[ModuleCategory.CONTENT_FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.CONTENT_ENHANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.STYLE_MODIFIER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.THEME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The stored number comes from list position, not from the ordinal: MEDIA's slot is at
            // index MEDIA.ordinal() and holds 5 whatever that index is.
            categoryMapping[ModuleCategory.MEDIA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.IMAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.AUDIO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.SOCIAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.FUNCTION_ENHANCE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.AUTOMATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.DATA_EXTRACT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.DATA_SAVE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.READING.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.TRANSLATE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.SHOPPING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.NAVIGATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.INTERACTION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.DEVELOPER.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.SECURITY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.ANTI_TRACKING.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.ACCESSIBILITY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMapping[ModuleCategory.OTHER.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = categoryMapping;
    }
}
