package app.ui5

import androidx.compose.material3.LocalColorScheme as LocalColors
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.a_2
import com.brimevo.core.i18n.Strings

/** A failed or partly done outcome, each drawn as a small status label (the shared contents `TextStyles` and `BodyStyles` wrap). */
enum class FailedState : () -> Unit {
    FAILED {
        @Composable
        override fun invoke() {
            Text(
                text = Strings.failed,
                color = LocalColors.current.error,
                style = LocalTypography.current.bodyMedium,
                modifier = a_2.l(Modifier, 6.dp, 2.dp)
            )
        }
    },
    PARTIAL {
        @Composable
        override fun invoke() {
            Text(
                text = Strings.partial,
                color = LocalColors.current.secondary,
                style = LocalTypography.current.bodyMedium,
                modifier = a_2.l(Modifier, 6.dp, 2.dp)
            )
        }
    }
}
