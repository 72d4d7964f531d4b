// Stand-in for Material Components internals (minified com.google.android.material.internal): j0_2 = ViewUtils'
// OnApplyWindowInsetsListener (e(view, insets, initialPadding) returns the insets it leaves), k0_2 = RelativePadding
// (a start, b top, c end, d bottom, changed in place by the listener).
package com.google.android.material.internal

import android.view.View

interface j0_2 {
    fun e(view: View, insets: app.lifecycle.r1_2, padding: k0_2): app.lifecycle.r1_2
}

class k0_2(@JvmField var a: Int, @JvmField var b: Int, @JvmField var c: Int, @JvmField var d: Int)
