package app.ui6

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.State
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** Top bars of the community screens; kind 22 is the favorites bar: back through [second], a progress line while [first] (loading) is true. */
class ze_2(private val kind: Int, private val first: Any?, private val second: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            else -> {
                val onBack = second as () -> Unit
                TopAppBar(
                    title = { Text(Strings.favorites) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
                if ((first as State<*>).value == true) LinearProgressIndicator()
            }
        }
        return af.q_2.a
    }
}
