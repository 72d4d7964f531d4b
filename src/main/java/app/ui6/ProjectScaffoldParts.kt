package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** The project form's top-bar title (`ProjectScaffoldContent`'s title slot): the "Import project" text. */
object TextStyleDefaults {
    @JvmField
    val topBarTitle = i1.c_2({ _: Composer, _: Int -> Text(Strings.importProject) }, false, 1)
}

/**
 * The project form under `ProjectScaffoldContent`'s top bar: the text states as fields (name, path, URL, type, status),
 * the header (when [showHeader]) drawn by [body]; the other states are passed on and not read here.
 */
class ProjectScaffoldContentBody(
    val body: Function4<Any?, Any?, Any?, Any?, Any?>,
    val showHeader: Boolean,
    val pathState: MutableState<Any?>,
    val nameState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val busyState: MutableState<Any?>,
    val urlState: MutableState<Any?>,
    val typeState: MutableState<Any?>,
    val flagState: MutableState<Any?>,
    val themeState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val isDarkMode: Boolean,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        Column {
            if (showHeader) body(Unit, 0, composer, 0)
            Text(Strings.projectName)
            Text(nameState.value?.toString() ?: "")
            Text(pathState.value?.toString() ?: "")
            Text(urlState.value?.toString() ?: "")
            Text(typeState.value?.toString() ?: "")
            Text(statusState.value?.toString() ?: "")
        }
    }
}
