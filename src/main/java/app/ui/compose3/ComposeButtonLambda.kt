/*
 * Holds reusable composable content lambdas that callers pass into the content slots of buttons,
 * badges and cards. Each RowScope lambda emits its children in source order, typically an icon, a
 * fixed-width Spacer and a label from Strings, so the enclosing row lays them out left to right.
 * The single ColumnScope lambda builds its own padded Row instead. Because they are vals of an
 * object, each lambda is created once and shared by every caller.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

// Shared content lambdas for buttons, badges and cards.
object ComposeButtonLambda {
    /**
     * The label comes before the icon here, so the icon trails the text, unlike the icon-first
     * buttons below.
     */
    val nextStepButton: @Composable RowScope.() -> Unit = {
        Text(Strings.nextStep)
        Icon(qf.a_2.o0(), null, Modifier.size(18.dp))
    }

    /**
     * Uses an 18.dp icon with a 4.dp gap, smaller than the 20.dp icon and 8.dp gap of the poster
     * buttons.
     */
    val saveLrcButton: @Composable RowScope.() -> Unit = {
        Icon(s1.e_2.u(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp))
        Text(Strings.saveLrc)
    }

    /**
     * No size modifier, so the icon keeps the default Material3 Icon size; the null
     * contentDescription leaves the text as the only label read by accessibility services.
     */
    val tapButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.TouchApp, null)
        Spacer(Modifier.width(8.dp))
        Text(Strings.tap, fontWeight = FontWeight.Bold)
    }

    val badge: @Composable RowScope.() -> Unit = {
        Text("")
    }

    val savePosterButton: @Composable RowScope.() -> Unit = {
        Icon(s8.b_2.j(), null, Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.savePoster)
    }

    val sharePosterButton: @Composable RowScope.() -> Unit = {
        Icon(s8.a_2.C(), null, Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.sharePosterBtn)
    }

    /**
     * Same icon and spacing as sharePosterButton; only the label differs.
     */
    val shareModuleButton: @Composable RowScope.() -> Unit = {
        Icon(s8.a_2.C(), null, Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.shareModuleFile)
    }

    val labelIconButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Image, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.labelIcon)
    }

    /**
     * Renders the same text as dismissButton.
     */
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    val selectBackgroundButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.AddPhotoAlternate, null, Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.selectBackgroundImage)
    }

    val confirmCropButton: @Composable RowScope.() -> Unit = {
        Text(Strings.confirmCrop)
    }

    val dismissButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * Declared on ColumnScope, so it plugs into column-based slots; the inner Row adds 12.dp
     * padding, spaces children 8.dp apart and centers them vertically.
     */
    val dragSelectButton: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tint and text color read the same color scheme entry, so both follow the theme
            // together.
            Icon(Icons.Filled.SwapVert, null, tint = MaterialTheme.colorScheme.i)
            Text(
                Strings.dragToSelectArea,
                color = MaterialTheme.colorScheme.i,
                style = MaterialTheme.typography.l
            )
        }
    }
}
