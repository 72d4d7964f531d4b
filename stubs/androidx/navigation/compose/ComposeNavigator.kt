// Stand-in for Jetpack Navigation Compose (androidx.navigation.compose.ComposeNavigator): a composable destination
// holds its content, called with the animated scope, the back stack entry, the composer and the flags.
package androidx.navigation.compose

class ComposeNavigator {
    class Destination(val content: Any)
}
