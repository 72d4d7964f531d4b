package uilambdas

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

/** A tab's click: the selected-tab state takes the tab's [index] (CommunityScreenLambda case 0, kind 7). */
class SelectIndexAction(private val index: Int, private val selected: a1.g1_2, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        selected.value = index
    }
}

/** A graphics-layer block whose alpha follows an animated state (the cross-fade's box, kind 26). */
class AlphaLayerBlock(private val state: State<*>, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).alpha = (state.value as Number).toFloat()
    }
}
