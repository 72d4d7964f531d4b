// Stand-in for Jetpack Compose (minified a1.f0_2 = a frame callback of the Android frame clock): the type only; it is
// a Choreographer.FrameCallback.
package a1

import android.view.Choreographer

abstract class f0_2 : Choreographer.FrameCallback
