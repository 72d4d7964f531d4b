// Stand-in for Jetpack Compose ui (minified z2.f0_2 = TextInputServiceAndroid): a = the view it serves.
package z2

class f0_2(@JvmField val a: android.view.View)
