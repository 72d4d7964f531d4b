package motion

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list item that would animate in after [delayMillis] (by [index]); animations jump to their end here, so it shows [content]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun animatedItem(index: Int, delayMillis: Long, content: @Composable () -> Unit) = content()

/** The gap after a list entry. */
@Composable
fun itemSpacer() = Spacer(Modifier.height(8.dp))
