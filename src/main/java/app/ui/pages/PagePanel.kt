package app.ui.pages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** A parameterless panel (ToolbarLabelLambda draws it by kind): the Text of its name's Strings key. */
@Composable
fun PagePanel(composer: Composer, changed: Int) = Text(Strings.pagePanel)
