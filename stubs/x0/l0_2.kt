// Stand-in for Jetpack Compose material3 (minified x0.l0_2 = CardElevation): a style value, kept only (nothing is drawn).
package x0

class l0_2
