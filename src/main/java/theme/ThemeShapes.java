/*
 * Immutable value for a theme's corner, button, card and dialog radii, stored as floats. equals
 * checks all four with DpValues.areEqual, hashCode folds them with multiplier 31, and toString
 * also prints two switches fixed at false.
 */
package theme;

import com.android.billingclient.api.f_2;

import t0.ComposeReconciler;

import unit.DpValues;

public final class ThemeShapes {
    public final float buttonRadius;
    public final float cardRadius;
    public final float cornerRadius;
    public final float dialogRadius;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeShapes)) {
            return false;
        }
        ThemeShapes themeShapes = (ThemeShapes) obj;
        // All four radii must match, checked in the same order hashCode folds them, and the first
        // mismatch ends the check.
        if (DpValues.areEqual(this.cornerRadius, themeShapes.cornerRadius) && DpValues.areEqual(this.buttonRadius, themeShapes.buttonRadius) && DpValues.areEqual(this.cardRadius, themeShapes.cardRadius) && DpValues.areEqual(this.dialogRadius, themeShapes.dialogRadius)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Float.floatToIntBits supplies the raw bits of each radius; the fold runs corner, button,
        // card, then dialog below.
        int hash = ComposeReconciler.hashWithFloat(ComposeReconciler.hashWithFloat(Float.floatToIntBits(this.cornerRadius) * 31, this.buttonRadius, 31), this.cardRadius, 31);
        // The two trailing 1237 terms are Boolean.hashCode(false), one for each fixed switch
        // printed by toString.
        return ((Float.floatToIntBits(this.dialogRadius) + hash) * 31 + 1237) * 31 + 1237;
    }

    public final String toString() {
        String cornerRadiusText = DpValues.format(this.cornerRadius);
        String buttonRadiusText = DpValues.format(this.buttonRadius);
        String cardRadiusText = DpValues.format(this.cardRadius);
        String dialogRadiusText = DpValues.format(this.dialogRadius);
        return f_2.C(f_2.F("ThemeShapes(cornerRadius=", cornerRadiusText, ", buttonRadius=", buttonRadiusText, ", cardRadius="), cardRadiusText, ", dialogRadius=", dialogRadiusText, ", useRoundedButtons=false, useSoftShadows=false)");
    }

    /**
     * Arguments go by position: corner, button, card, dialog. DefaultThemes passes 8, 4, 8 and 12.
     */
    public ThemeShapes(float cornerRadius, float buttonRadius, float cardRadius, float dialogRadius) {
        this.cornerRadius = cornerRadius;
        this.buttonRadius = buttonRadius;
        this.cardRadius = cardRadius;
        this.dialogRadius = dialogRadius;
    }
}
