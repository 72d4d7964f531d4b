// Stand-in for Jetpack Compose (androidx.compose.ui.platform.AndroidCompositionLocals_androidKt as the compiled form
// reads it): b = LocalContext.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b = LocalContext

    /** ProvideAndroidCompositionLocals(owner, content): the stand-in's locals are always provided, so the content runs. */
    @JvmStatic
    fun a(owner: AndroidComposeView, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.runContent(content, composer)
}
