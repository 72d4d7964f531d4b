/*
 * Immutable value holding an animation on/off switch, particle, haptic and sound switches, and a
 * speed multiplier. equals compares every field, hashCode combines every field in the same order,
 * and toString prints each field with its name.
 */
package theme;

import app.task.HashUtils;

import t0.ComposeReconciler;

public final class AnimationSettings {
    public final boolean enabled;
    public final boolean hapticsEnabled;
    public final boolean particlesEnabled;
    public final boolean soundEnabled;
    public final float speedMultiplier;

    /**
     * Only the bit with value 2 in mask is read, and it sets particlesEnabled; the other fields
     * are fixed at enabled, haptics and sound on and speed 1.0. For example, mask 3 turns
     * particles on and mask 1 leaves them off.
     */
    public AnimationSettings(int mask) {
        this(true, (mask & 2) != 0, true, true, 1.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationSettings)) {
            return false;
        }
        AnimationSettings animationSettings = (AnimationSettings) obj;
        if (this.enabled != animationSettings.enabled) {
            return false;
        }
        if (this.particlesEnabled != animationSettings.particlesEnabled) {
            return false;
        }
        if (this.hapticsEnabled != animationSettings.hapticsEnabled) {
            return false;
        }
        if (this.soundEnabled != animationSettings.soundEnabled) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f. That keeps equals consistent with Float.hashCode.
        return Float.compare(this.speedMultiplier, animationSettings.speedMultiplier) == 0;
    }

    public final int hashCode() {
        // Uses a 31-multiplier fold in the order enabled, particles, haptics, sound, speed.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Float.hashCode(this.speedMultiplier) + ((Boolean.hashCode(this.soundEnabled) + ((Boolean.hashCode(this.hapticsEnabled) + ((Boolean.hashCode(this.particlesEnabled) + (Boolean.hashCode(this.enabled) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.builderWithBooleans("AnimationSettings(enabled=", ", particlesEnabled=", ", hapticsEnabled=", this.enabled, this.particlesEnabled);
        ComposeReconciler.appendBooleans(sb, this.hapticsEnabled, ", soundEnabled=", this.soundEnabled, ", speedMultiplier=");
        sb.append(this.speedMultiplier);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The values are stored as given, and speedMultiplier is not checked for range.
     */
    public AnimationSettings(boolean enabled, boolean particlesEnabled, boolean hapticsEnabled, boolean soundEnabled, float speedMultiplier) {
        this.enabled = enabled;
        this.particlesEnabled = particlesEnabled;
        this.hapticsEnabled = hapticsEnabled;
        this.soundEnabled = soundEnabled;
        this.speedMultiplier = speedMultiplier;
    }
}
