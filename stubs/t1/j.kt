// Stand-in for Jetpack Compose (minified t1.j = AndroidPath): a = the android.graphics.Path it wraps.
package t1

class j(@JvmField val a: android.graphics.Path = android.graphics.Path())
