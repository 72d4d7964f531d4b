// Stand-in for Jetpack Compose material3 (minified x0.g0_2 = ButtonElevation): a style value, kept only (nothing is drawn).
package x0

class g0_2
