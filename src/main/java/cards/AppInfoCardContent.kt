package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** A creator's app info card (a Card's ColumnScope content; kind 25, the Python creator's): app name and package name fields. */
class AppInfoCardContent(val appNameState: MutableState<String>, val packageNameState: MutableState<String>, val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        Column {
            OutlinedTextField(value = appNameState.value, onValueChange = { appNameState.value = it }, label = { Text(Strings.labelAppName) })
            OutlinedTextField(value = packageNameState.value, onValueChange = { packageNameState.value = it }, label = { Text(Strings.packageNameHint) })
        }
    }
}
