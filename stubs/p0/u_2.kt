// Stand-in for Jetpack Compose ui (minified p0.u_2 = a platform text input request): a = the view it edits in.
package p0

interface u_2 {
    val a: android.view.View
}
