package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** The plan page's fixed rows (`MultiScreenLambda` 7): its title, and the space after the plans. */
object PlanScreenSingletons {
    @JvmField val header = i1.c_2({ _: Any?, _: Any?, _: Any? -> Text(Strings.authMenuCloudUpgrade) }, false, 0)

    @JvmField val footer = i1.c_2({ _: Any?, _: Any?, _: Any? -> Spacer(Modifier.height(8.dp)) }, false, 0)

    @JvmField val endItem = i1.c_2({ _: Any?, _: Any?, _: Any? -> Spacer(Modifier.height(24.dp)) }, false, 0)
}

/**
 * The billing period chips (`MultiScreenLambda` 7, kind 3): monthly, quarterly, yearly and lifetime, the indexes the
 * plan pages read from [selected].
 */
class PlanSelectorContent(private val selected: a1.d1_2, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Row {
            listOf("月度", "季度", "年度", "终身").forEachIndexed { index, label ->
                FilterChip(selected = selected.intValue == index, onClick = { selected.intValue = index }, label = { Text(label) })
            }
        }
    }
}
