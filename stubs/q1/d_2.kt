// Stand-in for Jetpack Compose ui (minified q1.d_2 = a key event as the key-input node hands it on): a = the Android
// key event.
package q1

class d_2(@JvmField val a: android.view.KeyEvent)
