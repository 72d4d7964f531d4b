package app.ui.screen2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Locale

/** The conversation list's shared date format and title (`app.ui.compose3.ScreenContentLambda6` 6, 7). */
object ConversationComposables {
    @JvmField
    val dateFormat: State<Any?> = mutableStateOf(SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()))

    /** A conversation's title, in the title style when [emphasized]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConversationTitle(changed: Int, composer: Composer, text: String?, modifier: Modifier?, emphasized: Boolean) {
        Text(text ?: "", modifier = modifier ?: Modifier, style = if (emphasized) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium)
    }
}
