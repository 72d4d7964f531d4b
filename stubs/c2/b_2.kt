// Stand-in for Jetpack Compose ui (minified c2.b_2 = KeyEvent, boxed): a = the Android key event it wraps.
package c2

class b_2(@JvmField val a: android.view.KeyEvent)
