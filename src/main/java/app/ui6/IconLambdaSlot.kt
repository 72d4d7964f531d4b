package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Terminal
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.Warning

/**
 * Icon slots of SettingEntries (the Node.js project screen's holder), in the shape of ButtonLambdaSlot.
 * Each shows one icon of that screen (project folder, settings, terminal...), in the holder's order.
 */
class IconLambdaSlot(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val configEntry1Content = IconLambdaSlot(2, 0)

        @JvmField
        val configEntry2Content = IconLambdaSlot(2, 1)

        @JvmField
        val configEntry3Content = IconLambdaSlot(2, 2)

        @JvmField
        val configEntry5Content = IconLambdaSlot(2, 3)

        @JvmField
        val configEntry6Content = IconLambdaSlot(2, 4)

        @JvmField
        val configEntry10Content = IconLambdaSlot(2, 5)

        @JvmField
        val configEntry11Content = IconLambdaSlot(2, 6)

        @JvmField
        val configEntry12Content = IconLambdaSlot(2, 7)

        @JvmField
        val configEntry13Content = IconLambdaSlot(2, 8)

        @JvmField
        val configEntry14Content = IconLambdaSlot(2, 9)

        @JvmField
        val configEntry15Content = IconLambdaSlot(2, 10)

        @JvmField
        val configEntry16Content = IconLambdaSlot(2, 11)

        @JvmField
        val configEntry17Content = IconLambdaSlot(2, 12)
    }

    // A plain content slot (composer, changed) or a scoped one (scope, composer, changed), as the holder's
    // caller hands it.
    override fun invoke(p1: Any?, p2: Any?): Any? = content(p1 as a1.n_2, (p2 as Number).toInt())

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = content(p2 as a1.n_2, (p3 as Number).toInt())

    private fun content(composer: a1.n_2, changed: Int): Any? {
        if ((changed and 3) == 2 && (composer as a1.r).C()) {
            composer.P()
            return Unit
        }
        x0.c3_2.b(icon(), null, null, 0L, composer, 48, 12)
        return Unit
    }

    private fun icon(): Any = when (index) {
        0 -> Icons.Filled.Folder
        1 -> Icons.Filled.Settings
        2 -> Icons.Filled.Terminal
        3 -> Icons.Filled.Info
        4 -> Icons.Filled.CheckCircle
        5 -> Icons.Filled.Build
        6 -> Icons.Filled.PlayArrow
        7 -> Icons.Filled.Refresh
        8 -> Icons.Filled.Add
        9 -> Icons.Filled.Edit
        10 -> Icons.Filled.Close
        11 -> Icons.Filled.Warning
        else -> Icons.Filled.Tune
    }
}
