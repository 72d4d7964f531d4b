// Stand-in for material's NavigationView (material is not on Maven Central): the view type MultiHolder checks for.
package com.google.android.material.navigation

import android.content.Context

open class NavigationView(context: Context) : android.widget.FrameLayout(context)
