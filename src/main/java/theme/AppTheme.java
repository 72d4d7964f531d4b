/*
 * Immutable theme value that bundles light and dark color schemes with gradient, effect and shape
 * settings. Theme type, animation style and interaction style are fixed constants rather than
 * fields: the constructor and equals only touch them, hashCode folds their hashes in, and toString
 * prints them.
 */
package theme;

import androidx.compose.material3.ColorScheme;

public final class AppTheme {
    public final ColorScheme lightColors;
    public final ColorScheme darkColors;
    public final ThemeGradients gradients;
    public final ThemeEffects effects;
    public final ThemeShapes shapes;

    public AppTheme(ColorScheme lightColors, ColorScheme darkColors, ThemeGradients gradients, ThemeEffects effects, ThemeShapes shapes) {
        // Reading these constants makes sure their enum classes are initialized; the calls do not
        // affect the object's fields.
        ThemeType.KIMI_NO_NAWA.getClass();
        AnimationStyle.SNAPPY.getClass();
        InteractionStyle.SCALE.getClass();
        this.lightColors = lightColors;
        this.darkColors = darkColors;
        this.gradients = gradients;
        this.effects = effects;
        this.shapes = shapes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppTheme)) {
            return false;
        }
        AppTheme appTheme = (AppTheme) obj;
        // The color schemes are compared first, and a mismatch returns before gradients, effects
        // or shapes are looked at.
        if (!this.lightColors.equals(appTheme.lightColors) || !this.darkColors.equals(appTheme.darkColors)) {
            return false;
        }
        AnimationStyle.SNAPPY.getClass();
        InteractionStyle.SCALE.getClass();
        if (this.gradients.equals(appTheme.gradients) && this.effects.equals(appTheme.effects) && this.shapes.equals(appTheme.shapes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The three constants add the same amount to every AppTheme's hash, so equal themes still
        // hash alike. Enum hashCode is identity-based, so the number can differ from one run to
        // the next.
        return this.shapes.hashCode() + ((this.effects.hashCode() + ((this.gradients.hashCode() + ((InteractionStyle.SCALE.hashCode() + ((AnimationStyle.SNAPPY.hashCode() + ((this.darkColors.hashCode() + ((this.lightColors.hashCode() + ThemeType.KIMI_NO_NAWA.hashCode() * 31) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        ThemeType type = ThemeType.KIMI_NO_NAWA;
        AnimationStyle animationStyle = AnimationStyle.SNAPPY;
        InteractionStyle interactionStyle = InteractionStyle.SCALE;
        return "AppTheme(type=" + type + ", lightColors=" + this.lightColors + ", darkColors=" + this.darkColors + ", animationStyle=" + animationStyle + ", interactionStyle=" + interactionStyle + ", gradients=" + this.gradients + ", effects=" + this.effects + ", shapes=" + this.shapes + ")";
    }
}
