// Stand-in for material's ExtendedFloatingActionButton (material is not on Maven Central) as its size states read it:
// R and S = the original start and end paddings, getCollapsedPadding() = the padding that centres the icon in the
// collapsed (square) button.
package com.google.android.material.floatingactionbutton

import android.content.Context

open class ExtendedFloatingActionButton(context: Context) : android.widget.Button(context) {
    @JvmField var R: Int = 0
    @JvmField var S: Int = 0
    var collapsedSize: Int = 0
    var iconSize: Int = 0

    fun getCollapsedPadding(): Int = (collapsedSize - iconSize) / 2
}
