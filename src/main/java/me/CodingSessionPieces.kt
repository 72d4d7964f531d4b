package me

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** An HTML session row's preview button (ComposeContentLambda2 kind 4): the session goes to the host's handler. */
class u_2(private val host: qe.v_2, private val session: zc.v1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        host.a(session)
    }
}

/** The preview button's content: a "Visibility" icon (guess). */
object e0_2 {
    @JvmField
    val F = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("Visibility"), null) }, false, 0)
}

/** A coding type's badge (kind 5): its mark and name. */
object a0_2 {
    @JvmStatic
    fun g(type: zc.z1_2, modifier: Modifier, composer: Composer, changed: Int) {
        Text("${type.label} ${type.displayName}", modifier = modifier)
    }

    /** The image model chooser (ComposeLambda kind 14): the project's ImageModelSelector. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(selected: com.brimevo.data.model.SavedModel?, models: ArrayList<*>?, onSelect: j?, onAdd: Function0<*>?, composer: Composer, changed: Int) =
        app.ui.screen2.ImageModelSelectorKt.ImageModelSelector(selected, (models ?: emptyList<Any?>()) as List<com.brimevo.data.model.SavedModel>,
            onSelect ?: {}, { onAdd?.invoke() }, composer, changed)
}

/** The image model chooser's pick handler of ComposeLambda kind 14. */
typealias j = (Any?) -> Unit

/** ComposeLambda kind 13's row button: the items' chooser gets the target (guess). */
class p_2(private val target: app.ai.agent.c2_2?, private val items: List<*>?, private val onSelect: Function1<*, *>?, private val index: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as Function1<Any?, Any?>?)?.invoke(target)
    }
}
