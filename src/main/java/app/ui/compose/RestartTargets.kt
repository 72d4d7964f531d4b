package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings

// Pieces ComposeLambda (a restart dispatcher nothing builds) re-calls under minified names; shapes from its calls only.

/** An item ComposeLambda kind 0 re-draws (no member read). */
interface m_2

/** A value ComposeLambda kind 1 re-draws beside a `j3.a0_2` (no member read). */
interface c_2

/** Kind 1 (guess): the item's text; a tap runs [onClick]; a close button hands the value to [onChange]. */
object p_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(item: j3.a0_2?, onClick: Function0<*>?, value: c_2?, onChange: Function1<*, *>?, composer: Composer, changed: Int) {
        Column {
            Text(item.toString(), modifier = Modifier.clickable { onClick?.invoke() })
            TextButton(onClick = { (onChange as Function1<Any?, Any?>?)?.invoke(value) }) { Text(Strings.close) }
        }
    }

    /** A labelled item (`ServiceListLambda` kind 0): a button showing [label]; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(label: String, enabled: Boolean, scope: c_2, onClick: Function0<*>, composer: Composer, changed: Int) {
        TextButton(onClick = { onClick.invoke() }, enabled = enabled) { Text(label) }
    }
}
