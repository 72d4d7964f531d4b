// Stand-in for Jetpack Compose material3 (minified x0.t3_2 = NavigationDrawerItemColors): a style value, kept only (nothing is drawn).
package x0

class t3_2
