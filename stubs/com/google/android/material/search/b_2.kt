// Stand-in for a minified view attach-state listener (com.google.android.material.search.b_2), as
// app.config.MultiStepLambda kind 27 removes it from a compose view: the same type as View.OnAttachStateChangeListener.
package com.google.android.material.search

typealias b_2 = android.view.View.OnAttachStateChangeListener
