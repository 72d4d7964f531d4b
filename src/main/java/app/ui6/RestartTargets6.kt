package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentState

// Pieces app.ui.compose.ComposeLambda (nothing builds it) re-calls under minified names; shapes from its calls only.

/** What ComposeLambda kind 5's module list hands a change to (no member read). */
interface ee_2

/** The export settings ComposeLambda kind 23 re-draws beside a WebViewConfig (no member read). */
interface ie_2

/** Kinds 19-21 (guesses): a source row, an image with a title and text, an image's caption. */
object f9_2 {
    @JvmStatic
    fun a(item: jd.o_2?, client: jd.q0_2?, handler: jd.l_2?, onClick: Function0<*>?, composer: Composer, changed: Int) {
        Text(item.toString(), modifier = Modifier.clickable { onClick?.invoke() })
    }

    @JvmStatic
    fun L(image: y1.e_2?, title: String?, text: String?, onClick: Function0<*>?, composer: Composer, changed: Int) {
        Column(modifier = Modifier.clickable { onClick?.invoke() }) {
            Text(title ?: "")
            Text(text ?: "")
        }
    }

    @JvmStatic
    fun P(image: y1.e_2?, title: String?, text: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        Column(modifier = modifier ?: Modifier) {
            Text(title ?: "")
            Text(text ?: "")
        }
    }
}

/** Kind 24 (guess): the environment's state with an install button; kind 25 a count-down row (its value and two buttons). */
object qf_2 {
    @JvmStatic
    fun c(install: td.c_2?, onChange: Function1<*, *>?, state: EnvironmentState?, onInstall: Function0<*>?, composer: Composer, changed: Int) {
        Row {
            Text(state.toString())
            TextButton(onClick = { onInstall?.invoke() }) { Text(Strings.install) }
        }
    }

    @JvmStatic
    fun a(onFirst: Function0<*>?, content: Function4<*, *, *, *, *>?, onSecond: Function0<*>?, value: Long?, composer: Composer, changed: Int, defaults: Int) {
        Row {
            Text((value ?: 0L).toString())
            TextButton(onClick = { onSecond?.invoke() }) { Text(Strings.cancel) }
            TextButton(onClick = { onFirst?.invoke() }) { Text(Strings.confirm) }
        }
    }
}

/** Kind 26 (guess): a list of choices with the picked one marked; a tap picks, a close button closes. */
object xh {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(items: ArrayList<*>?, selected: String?, onSelect: Function1<*, *>?, onClose: Function0<*>?, composer: Composer, changed: Int) {
        Column {
            items.orEmpty().forEach { item ->
                Text((if (item.toString() == selected) "✓ " else "") + item,
                    modifier = Modifier.clickable { (onSelect as Function1<Any?, Any?>?)?.invoke(item) })
            }
            TextButton(onClick = { onClose?.invoke() }) { Text(Strings.close) }
        }
    }
}
