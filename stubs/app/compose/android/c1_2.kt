// Stand-in for Jetpack Compose ui (minified app.compose.android.c1_2 = ClipboardManager, the code editor's copy target).
package app.compose.android

typealias c1_2 = androidx.compose.ui.platform.ClipboardManager
