// Stand-in for Jetpack Compose material3 (minified x0.k0_2 = CardColors): a style value, kept only (nothing is drawn).
package x0

class k0_2
