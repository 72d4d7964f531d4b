/*
 * Holds three packed colors as static long constants, each made through ColorFactory.fromLong when
 * the class is first initialized.
 */
package theme;

import graphics.ColorFactory;

public abstract class PaletteColors {
    /**
     * The constants are plain longs rather than Color2 wrappers, so callers pass them wherever a
     * packed color long is expected, and they never change after initialization.
     */
    public static final long primaryColor = ColorFactory.fromLong(4283215696L);
    public static final long secondaryColor = ColorFactory.fromLong(4293212469L);
    public static final long accentColor = ColorFactory.fromLong(4294940672L);

    static {
        ColorFactory.fromLong(4280391411L);
        ColorFactory.fromLong(4281432262L);
        ColorFactory.fromLong(4294434590L);
        ColorFactory.fromLong(4284603131L);
        ColorFactory.fromLong(4278234584L);
        ColorFactory.fromLong(4280700388L);
        ColorFactory.fromLong(4280382875L);
        ColorFactory.fromLong(4282549748L);
        ColorFactory.fromLong(4294917632L);
        ColorFactory.fromLong(4294913312L);
        ColorFactory.fromLong(4280163870L);
        ColorFactory.fromLong(4281150765L);
        ColorFactory.fromLong(4280163886L);
        ColorFactory.fromLong(4285296774L);
        ColorFactory.fromLong(4288454832L);
        ColorFactory.fromLong(4294620039L);
        ColorFactory.fromLong(4294151080L);
        ColorFactory.fromLong(4288585374L);
        ColorFactory.fromLong(4283417591L);
        ColorFactory.fromLong(4287323382L);
        ColorFactory.fromLong(4294861835L);
        ColorFactory.fromLong(4279416821L);
    }
}
