/*
 * Holds reusable composable slots for the update dialog: an auth dialog body, an icon and a
 * centered "new version found" text. Each is created once and shared.
 */
package app.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.AuthDialog
import com.brimevo.core.i18n.Strings
import x0.wa_2

object UpdateDialogLambda {
    val authDialogLambda: @Composable () -> Unit = { AuthDialog.Content() }
    /**
     * This uses the same Color(4280391411) tint that UpdateTextLambda gives a found update.
     */
    val iconLambda: @Composable () -> Unit = { Icon(u0.j.g(), null, androidx.compose.foundation.layout.c_2.m(Modifier, 48.dp), Color(4280391411)) }
    val textLambda: @Composable () -> Unit = { Text(text = Strings.newVersionFound, modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f), textAlign = TextAlign.Center, style = wa_2.a.current.g) }
}
