package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The module list's end space (`MultiScreenLambda` 6). */
object ModuleListSingletons {
    @JvmField val footer = i1.c_2({ _: Any?, _: Any?, _: Any? -> Spacer(Modifier.height(16.dp)) }, false, 0)
}
