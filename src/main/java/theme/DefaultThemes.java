/*
 * Builds the single built-in AppTheme once, when the class is initialized. It makes a light and a
 * dark ColorScheme from packed color constants, five gradient lists, fixed effects and fixed
 * shapes. That one object is published as defaultTheme, as the only element of allThemes and as
 * fallbackTheme, so all three refer to the same instance and compare identical with ==.
 */
package theme;

import androidx.compose.material3.ColorScheme;

import collections.ListFactory;

import graphics.Color2;
import graphics.ColorFactory;

import java.util.List;

/**
 * Both ColorScheme calls pass 36 colors by position, so the argument order alone decides which
 * slot each color fills; moving one line shifts every later slot.
 */
public abstract class DefaultThemes {
    /**
     * Set only at the end of the static block; code that reads these fields triggers the whole
     * build first.
     */
    public static final AppTheme defaultTheme;
    public static final List allThemes;
    public static final AppTheme fallbackTheme;

    static {
        ThemeType type = ThemeType.KIMI_NO_NAWA;

        // Light color scheme
        ColorScheme lightColors = new ColorScheme(
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4294967295L),
                ColorFactory.fromLong(4293980400L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4291875024L),
                ColorFactory.fromLong(4283453520L),
                ColorFactory.fromLong(4294967295L),
                ColorFactory.fromLong(4294309365L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4287269514L),
                ColorFactory.fromLong(4294967295L),
                ColorFactory.fromLong(4294309365L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4294967295L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4294967295L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4294309365L),
                ColorFactory.fromLong(4284243036L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4281282351L),
                ColorFactory.fromLong(4293980400L),
                ColorFactory.fromLong(4290386458L),
                ColorFactory.fromLong(4294967295L),
                ColorFactory.fromLong(4294763756L),
                ColorFactory.fromLong(4282449922L),
                ColorFactory.fromLong(4292203989L),
                ColorFactory.fromLong(4293454056L),
                ColorFactory.fromLong(4278190080L),
                ColorFactory.fromLong(4294967295L),
                ColorFactory.fromLong(4293980400L),
                ColorFactory.fromLong(4294440951L),
                ColorFactory.fromLong(4293980400L),
                ColorFactory.fromLong(4293585642L),
                ColorFactory.fromLong(4294638330L),
                ColorFactory.fromLong(4294967295L)
        );

        // Dark color scheme
        ColorScheme darkColors = new ColorScheme(
                ColorFactory.fromLong(4293848814L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4281348144L),
                ColorFactory.fromLong(4292927712L),
                ColorFactory.fromLong(4283453520L),
                ColorFactory.fromLong(4289769648L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4280953386L),
                ColorFactory.fromLong(4292401368L),
                ColorFactory.fromLong(4286611584L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4280953386L),
                ColorFactory.fromLong(4291875024L),
                ColorFactory.fromLong(4278190080L),
                ColorFactory.fromLong(4293125091L),
                ColorFactory.fromLong(4278848010L),
                ColorFactory.fromLong(4293125091L),
                ColorFactory.fromLong(4280163870L),
                ColorFactory.fromLong(4289243304L),
                ColorFactory.fromLong(4293848814L),
                ColorFactory.fromLong(4293125091L),
                ColorFactory.fromLong(4279900698L),
                ColorFactory.fromLong(4294948011L),
                ColorFactory.fromLong(4285071365L),
                ColorFactory.fromLong(4287823882L),
                ColorFactory.fromLong(4294957782L),
                ColorFactory.fromLong(4282006074L),
                ColorFactory.fromLong(4280953386L),
                ColorFactory.fromLong(4278190080L),
                ColorFactory.fromLong(4282006074L),
                ColorFactory.fromLong(4278190080L),
                ColorFactory.fromLong(4279505940L),
                ColorFactory.fromLong(4280032284L),
                ColorFactory.fromLong(4280690214L),
                ColorFactory.fromLong(4279111182L),
                ColorFactory.fromLong(4278519045L)
        );

        AnimationStyle animationStyle = AnimationStyle.SNAPPY;
        InteractionStyle interactionStyle = InteractionStyle.SCALE;

        // Color2 wraps each packed long so it can sit in a list. This first gradient starts with
        // the same constant used as the light scheme's first color.
        List gradient1 = ListFactory.listOf(new Color2[]{new Color2(ColorFactory.fromLong(4279900698L)), new Color2(ColorFactory.fromLong(4282006074L))});
        List gradient2 = ListFactory.listOf(new Color2[]{new Color2(ColorFactory.fromLong(4283453520L)), new Color2(ColorFactory.fromLong(4287269514L))});
        List gradient3 = ListFactory.listOf(new Color2[]{new Color2(ColorFactory.fromLong(4278190080L)), new Color2(ColorFactory.fromLong(4278848010L))});
        List gradient4 = ListFactory.listOf(new Color2[]{new Color2(ColorFactory.fromLong(4293848814L)), new Color2(ColorFactory.fromLong(4291875024L))});
        // This is the only gradient with three stops, built through fromInt. Its first and last
        // stops are the same value, so it is symmetric around the middle stop.
        List gradient5 = ListFactory.listOf(new Color2[]{new Color2(ColorFactory.fromInt(285212671)), new Color2(ColorFactory.fromInt(822083583)), new Color2(ColorFactory.fromInt(285212671))});
        // ThemeGradients takes the five lists by position, so swapping two of them swaps their
        // roles.
        ThemeGradients gradients = new ThemeGradients(gradient1, gradient2, gradient3, gradient4, gradient5);

        // Glow and particle colors are Color2.EMPTY, and glow and blur radii are 0. Only the
        // shadow gets a color, with elevation 4.
        ThemeEffects effects = new ThemeEffects(
                Color2.EMPTY, // glowColor
                0f, // glowRadius
                ColorFactory.fromInt(268435456), // shadowColor
                4f, // shadowElevation
                0f, // blurRadius
                Color2.EMPTY // particleColor
        );

        // By position these are corner 8, button 4, card 8 and dialog 12.
        ThemeShapes shapes = new ThemeShapes(8f, 4f, 8f, 12f);

        AppTheme theme = new AppTheme(lightColors, darkColors, gradients, effects, shapes);

        // Because the same object goes into all three fields, an identity check between
        // defaultTheme and fallbackTheme is true.
        defaultTheme = theme;
        // A one-element list holding that same theme object.
        allThemes = ListFactory.singletonList(theme);
        fallbackTheme = theme;
    }
}
