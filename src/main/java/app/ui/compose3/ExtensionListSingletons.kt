package app.ui.compose3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** The module picker's fixed rows (`MultiScreenLambda` 1): the modules' header, the presets' header, the end space. */
object ExtensionListSingletons {
    @JvmField val firstHeader = i1.c_2({ _: Any?, _: Any?, _: Any? -> Text(Strings.selectModules) }, false, 0)

    @JvmField val secondHeader = i1.c_2({ _: Any?, _: Any?, _: Any? -> Text(Strings.extensionModulesTab) }, false, 0)

    @JvmField val footer = i1.c_2({ _: Any?, _: Any?, _: Any? -> Spacer(Modifier.height(16.dp)) }, false, 0)
}
