package app.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** The continue and skip button labels (ApplicationScope variant 11 and its default). */
object ActionLabels {
    val continueLabel: @Composable RowScope.() -> Unit = { Text(Strings.btnContinue) }
    val skipLabel = i1.c_2({ _: Composer, _: Int -> Text(Strings.skip) }, false, 0)
}
