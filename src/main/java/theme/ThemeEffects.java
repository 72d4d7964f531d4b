/*
 * Immutable value for a theme's glow, shadow, blur and particle settings, with colors held as
 * packed longs and sizes as floats. equals checks colors with Color2.areEqual and sizes with
 * DpValues.areEqual. hashCode and toString also account for three switches that have no field and
 * are fixed at false.
 */
package theme;

import app.task.HashUtils;

import com.android.billingclient.api.f_2;

import graphics.Color2;

import t0.ComposeReconciler;

import unit.DpValues;

public final class ThemeEffects {
    public final float blurRadius;
    public final long glowColor;
    public final float glowRadius;
    public final long particleColor;
    public final long shadowColor;
    public final float shadowElevation;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeEffects)) {
            return false;
        }
        ThemeEffects themeEffects = (ThemeEffects) obj;
        // All six values must match. The && chain stops at the first mismatch, checking in the
        // same field order that hashCode uses.
        if (Color2.areEqual(this.glowColor, themeEffects.glowColor) && DpValues.areEqual(this.glowRadius, themeEffects.glowRadius) && Color2.areEqual(this.shadowColor, themeEffects.shadowColor) && DpValues.areEqual(this.shadowElevation, themeEffects.shadowElevation) && DpValues.areEqual(this.blurRadius, themeEffects.blurRadius) && Color2.areEqual(this.particleColor, themeEffects.particleColor)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds glowColor, glowRadius, shadowColor, shadowElevation and blurRadius with multiplier
        // 31, following the field order.
        int hash = ComposeReconciler.hashWithFloat(ComposeReconciler.hashWithFloat(HashUtils.hashWithLong(ComposeReconciler.hashWithFloat(Color2.hash(this.glowColor) * 31, this.glowRadius, 31), this.shadowColor, 31), this.shadowElevation, 31), this.blurRadius, 31);
        // Each trailing step (h * 31 + 1237) adds Boolean.hashCode(false), once for each of the
        // three fixed switches shown in toString. Changing one of those switches means changing
        // both methods.
        return (((Color2.hash(this.particleColor) + hash) * 31 + 1237) * 31 + 1237) * 31 + 1237;
    }

    public final String toString() {
        String glowColorText = Color2.format(this.glowColor);
        String glowRadiusText = DpValues.format(this.glowRadius);
        String shadowColorText = Color2.format(this.shadowColor);
        String shadowElevationText = DpValues.format(this.shadowElevation);
        String blurRadiusText = DpValues.format(this.blurRadius);
        String particleColorText = Color2.format(this.particleColor);
        StringBuilder builder = f_2.F("ThemeEffects(glowColor=", glowColorText, ", glowRadius=", glowRadiusText, ", shadowColor=");
        f_2.K(builder, shadowColorText, ", shadowElevation=", shadowElevationText, ", blurRadius=");
        // The three switch values are literal text, not read from any field.
        return f_2.C(builder, blurRadiusText, ", particleColor=", particleColorText, ", enableParticles=false, enableGlow=false, enableGlassmorphism=false)");
    }

    /**
     * Stores the six values as given, with no range checks; equals and hashCode read only these.
     */
    public ThemeEffects(long glowColor, float glowRadius, long shadowColor, float shadowElevation, float blurRadius, long particleColor) {
        this.glowColor = glowColor;
        this.glowRadius = glowRadius;
        this.shadowColor = shadowColor;
        this.shadowElevation = shadowElevation;
        this.blurRadius = blurRadius;
        this.particleColor = particleColor;
    }
}
