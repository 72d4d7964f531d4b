// Stand-in for material's CollapsingTextHelper (minified com.google.android.material.internal.c_2) as its font
// callback uses it: m(typeface) = set the collapsed typeface, true when it changed; i(force) = recalculate the text
// layout (the stand-in lays nothing out; it counts the requests).
package com.google.android.material.internal

import android.graphics.Typeface

class c_2 {
    var collapsedTypeface: Typeface? = null
        private set
    var recalculations = 0
        private set

    fun m(typeface: Typeface): Boolean {
        if (collapsedTypeface == typeface) return false
        collapsedTypeface = typeface
        return true
    }

    fun i(force: Boolean) {
        recalculations++
    }
}
