/*
 * Builds, once when the class loads, a table from each LongPressMenuStyle ordinal to a case number
 * from 1 (FULL) to 6 (DISABLED), so code can switch on the number instead of the enum.
 */
package app.ui6;

import com.brimevo.data.model.LongPressMenuStyle;

// 长按菜单样式的 ordinal → switch 分支序号 映射表
public abstract class LongPressMenuStyleMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so every ordinal is a valid index, and any style not
        // set below reads 0, which matches no case.
        int[] mapping = new int[LongPressMenuStyle.values().length];
        // If a named constant is missing at run time, NoSuchFieldError is caught and only that
        // entry stays 0, while the remaining styles are still filled in.
        try {
            mapping[LongPressMenuStyle.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LongPressMenuStyle.SIMPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LongPressMenuStyle.IOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LongPressMenuStyle.FLOATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LongPressMenuStyle.CONTEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LongPressMenuStyle.DISABLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
