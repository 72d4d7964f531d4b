package me

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import com.brimevo.core.i18n.Strings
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
    /**
     * e(value, onPick, first, second, third, onDismiss, modifier) (ActivationPageContent kind 4's restart; guess, no file
     * tells more): the value, then the three lists' entries, a tap handing one to [onPick]; a close button.
     */
    @JvmStatic
    fun e(value: zc.c2_2, onPick: (Any?) -> Unit, first: ArrayList<*>, second: ArrayList<*>, third: List<*>, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        Column(modifier) {
            Text(value.toString())
            for (list in listOf(first, second, third)) for (entry in list) Text(entry.toString(), Modifier.clickable { onPick(entry) })
            TextButton(onClick = onDismiss) { Text(Strings.close) }
        }

    /**
     * i(value, onBack, first, second, third, onClose, modifier) (ActivationPageContent kind 5's restart; guess, no file
     * tells more): a back button and the value; the three value callbacks are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(value: zc.m_2, onBack: () -> Unit, first: (Any?) -> Unit, second: (Any?) -> Unit, third: (Any?) -> Unit, onClose: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        Column(modifier) {
            IconButton(onClick = onBack) { Icon(ImageVector("ArrowBack"), Strings.back) }
            Text(value.toString())
        }

    /** ScreenContentLambda4 kind 6's code line styling: the line as it is (no file tells how a language's tokens
     *  are coloured). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun s(line: String, language: String, theme: b0_2, composer: Composer): androidx.compose.ui.text.AnnotatedString =
        androidx.compose.ui.text.AnnotatedString(line)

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
