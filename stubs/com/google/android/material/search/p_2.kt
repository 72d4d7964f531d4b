// Stand-in for Jetpack Compose material3 slider internals under a minified name the first commit files under
// material's search package (the range slider's drag logic: o = its drag holder, o(delta) = the raw offset the
// delta moves it to, within the track's [0, width]).
package com.google.android.material.search

import app.slider.DragStateHolder

class p_2(@JvmField val o: DragStateHolder, @JvmField val trackWidth: Float) {
    fun o(delta: Float): Float = (o.state.j.floatValue + delta).coerceIn(0f, trackWidth)
}
