// Stand-in for Jetpack Compose ui (minified k2.e1_2 = Owner, the compose view as ProvideAndroidCompositionLocals takes
// it): the same type as androidx.compose.ui.platform.AndroidComposeView.
package k2

typealias e1_2 = androidx.compose.ui.platform.AndroidComposeView
