// Stand-in for Jetpack Compose material3 (minified x0.f6_2 = ScaffoldLayoutContent): the scaffold's slot ids.
package x0

enum class f6_2 { TopBar, MainContent, Snackbar, Fab, BottomBar }
