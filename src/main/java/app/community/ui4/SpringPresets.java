/*
 * Four shared a0.c1_2 presets, each made once at class initialization by a0.f_2.q from a differing
 * pair of floats.
 */
package app.community.ui4;

public abstract class SpringPresets {
	public static final a0.c1_2 slowSpring = a0.f_2.q(0.35f, 10000f, null, 4);
	public static final a0.c1_2 mediumSpring = a0.f_2.q(0.72f, 400f, null, 4);
	public static final a0.c1_2 stiffSpring = a0.f_2.q(0.55f, 1500f, null, 4);
	public static final a0.c1_2 bouncySpring = a0.f_2.q(0.78f, 400f, null, 4);
}
