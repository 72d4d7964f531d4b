package app.ui.tokens

import androidx.compose.ui.unit.dp

/** A time selector's sizes (Material's 96 x 80 dp fields, a 72 dp high separator). */
object TimeSelectorTokens {
    val containerWidth = 96.dp
    val containerHeight = 80.dp
    val separatorHeight = 72.dp
}
