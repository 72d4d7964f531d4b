/*
 * Animates a rounded-corner clip: on each frame it interpolates the corner radius from b to c by
 * the animator's fraction and applies it, with the fixed bounds, to the layout held in the
 * transition's d field. For example, b = 0 and c = 24 at fraction 0.5 give a radius of 12.
 */
package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import animation.AnimationMath;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class m_2 implements ValueAnimator.AnimatorUpdateListener {
    public final p_2 a;
    public final float b;
    public final float c;
    public final Rect d;

    public m_2(p_2 transition, float startCornerRadius, float endCornerRadius, Rect bounds) {
        this.a = transition;
        this.b = startCornerRadius;
        this.c = endCornerRadius;
        this.d = bounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        p_2 transition = this.a;
        // The fraction already reflects the animator's interpolator, so the radius follows the
        // same easing as the rest of the animation.
        float animatedFraction = animation.getAnimatedFraction();
        float cornerRadius = AnimationMath.lerp(this.b, this.c, animatedFraction);
        ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) transition.d;
        Rect bounds = this.d;
        layout.a(bounds.left, bounds.top, bounds.right, bounds.bottom, cornerRadius);
    }
}
