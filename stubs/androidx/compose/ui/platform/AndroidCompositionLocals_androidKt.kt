// Stand-in for Jetpack Compose (androidx.compose.ui.platform.AndroidCompositionLocals_androidKt as the compiled form
// reads it): b = LocalContext.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b = LocalContext
}
