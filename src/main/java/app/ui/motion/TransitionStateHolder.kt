package app.ui.motion

import com.google.android.material.search.SearchViewTransitionHost

/** Holds the search view's transition host (ui4 `ComposeLambda` body 16 writes the animated value into it). */
class TransitionStateHolder(val host: SearchViewTransitionHost)
