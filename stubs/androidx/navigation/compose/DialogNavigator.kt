// Stand-in for Jetpack Navigation Compose (androidx.navigation.compose.DialogNavigator): a dialog destination holds
// its content, called with the back stack entry, the composer and the flags.
package androidx.navigation.compose

class DialogNavigator {
    class Destination(val content: Any)
}
