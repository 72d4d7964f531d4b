/*
 * Immutable particle description with an angle, a speed, a radius and a color packed in a long. It
 * is compared field by field and printed with the color rendered by a helper.
 */
package app.community.ui4;

public final class BurstParticle {
    public final float angle;
    public final float speed;
    public final float radius;
    public final long color;

    public BurstParticle(float angle, float speed, float radius, long color) {
        this.angle = angle;
        this.speed = speed;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BurstParticle)) return false;
        final BurstParticle me = (BurstParticle) other;
        // Float.equals compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f; the
        // three float checks share this rule.
        if (!Float.valueOf(this.angle).equals(Float.valueOf(me.angle))) return false;
        if (!Float.valueOf(this.speed).equals(Float.valueOf(me.speed))) return false;
        if (!Float.valueOf(this.radius).equals(Float.valueOf(me.radius))) return false;
        if (!(t1.w_2.c(this.color, me.color))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The angle enters through Float.floatToIntBits, which keeps the hash consistent with the
        // bit-based float equality above.
        int hash = t0.a_2.q(t0.a_2.q(Float.floatToIntBits(this.angle) * 31, this.speed, 31), this.radius, 31);
        return t1.w_2.i(this.color) + hash;
    }

    @Override
    public final String toString() {
        final String colorString = t1.w_2.j(this.color);
        return "BurstParticle(angle=" + this.angle + ", speed=" + this.speed + ", radius=" + this.radius + ", color=" + colorString + ")";
    }
}
