// Stand-in for a minified Compose runtime class under the package ComposeLambda2 names (app.ui.actions.w1_2): a
// content that takes one parameter and is restarted with it (a(value, composer, changed): MovableContent-style); the
// type and that member only, nothing in the stand-in builds one.
package app.ui.actions

import androidx.compose.runtime.Composer

interface w1_2 {
    fun a(value: Any?, composer: Composer, changed: Int)
}
