// Stand-in for Jetpack Compose foundation (minified d0.f2_2 = the content-in-view scroll animation state): e = the
// scroll delta still to run.
package d0

class f2_2 {
    @JvmField var e: Float = 0f
}
