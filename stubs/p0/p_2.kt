// Stand-in for Jetpack Compose ui (minified p0.p_2 = InputMethodManagerImpl): b = the view whose context gives the
// input method service.
package p0

class p_2(@JvmField val b: android.view.View)
