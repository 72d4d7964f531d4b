// Stand-in for a minified transition host of the Material search view (named com.google.android.material.search
// .SearchViewTransitionHost by its callers): the animated value and velocity the transition publishes, as states.
package com.google.android.material.search

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class SearchViewTransitionHost {
    val valueState: MutableFloatState = mutableFloatStateOf(0f)
    val velocityState: MutableFloatState = mutableFloatStateOf(0f)
}
