// Stand-in for Jetpack Compose (minified a1.l1_2 = AndroidUiFrameClock): s = the Choreographer it posts frame callbacks to.
package a1

import android.view.Choreographer

class l1_2(@JvmField val s: Choreographer)
