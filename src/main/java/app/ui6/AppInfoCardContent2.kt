/*
 * Renders one of three card layouts into a column, chosen by caseId, and each layout pairs an
 * editable text field with an image picker built by pickFile. The three MutableState fields are
 * untyped and are cast at every read and write, so the field that holds a Uri, a path string or a
 * name changes with caseId. In case 0, uriState holds the Uri, textState the path and
 * actionHandler the name. The other cases use uriState as the name, textState as the Uri and
 * actionHandler as the path. A picked path is stored and the Uri is cleared, so only one image
 * source stays set.
 */
package app.ui6

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.asset.crypto.pickFile
import app.ui.util.EditableTextField
import com.brimevo.core.i18n.Strings

// caseId selects which card content is rendered; the meaning of each state depends on it.
@Suppress("UNCHECKED_CAST")
class AppInfoCardContent2(
    val uriState: MutableState<*>,
    val textState: MutableState<*>,
    val actionHandler: MutableState<*>,
    val subtitleState: ActivityResultLauncher<Array<String>>,
    val caseId: Int
) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * This secondary form fixes caseId at 0, and it takes subtitleState before actionHandler,
     * which is the reverse of the primary constructor's order.
     */
    constructor(
        uriState: MutableState<*>,
        textState: MutableState<*>,
        subtitleState: ActivityResultLauncher<Array<String>>,
        actionHandler: MutableState<*>
    ) : this(uriState, textState, actionHandler, subtitleState, 0)

    /** As a card's compiled content (the media form's app info card). */
    override fun invoke(cardScope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) = invoke(cardScope)

    /**
     * cardScope is not used, because every case builds its own padded Column. A non-null cast such
     * as actionHandler.value as String throws ClassCastException when the state holds another type
     * or null, so the states have to be filled to match caseId before composition.
     */
    @Composable
    fun invoke(cardScope: ColumnScope) {
        when (caseId) {
            0 -> Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(Strings.labelBasicInfo, style = MaterialTheme.typography.titleMedium)
                pickFile(
                    uriState.value as Uri?,
                    textState.value as String?,
                    Modifier,
                    { subtitleState.launch(arrayOf("image/*")) },
                    remember {
                        { path: String? ->
                            (textState as MutableState<String?>).value = path
                            (uriState as MutableState<Uri?>).value = null
                        }
                    }
                )
                // The clear button is shown while either source is set: a null Uri with the path
                // "a.png" shows it, and a null Uri with a null path hides it.
                if (uriState.value as Uri? != null || textState.value as String? != null) {
                    val onClear = remember {
                        {
                            (uriState as MutableState<Uri?>).value = null
                            (textState as MutableState<String?>).value = null
                        }
                    }
                    TextButton(onClick = onClear, contentPadding = PaddingValues(0.dp)) {
                        Text(Strings.clearIcon)
                    }
                }
                // Here actionHandler must hold a non-null String, and the edit callback writes
                // each new name straight back into that state.
                EditableTextField(
                    actionHandler.value as String,
                    remember { { name: String -> (actionHandler as MutableState<String>).value = name } }
                )
            }
            // This case uses the same picker as case 0 with the roles swapped: textState carries
            // the Uri and actionHandler the path, and fixed 12.dp spacers replace spacedBy.
            1 -> Column(modifier = Modifier.padding(16.dp)) {
                Text(Strings.labelAppInfo, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(12.dp))
                EditableTextField(
                    uriState.value as String,
                    remember { { name: String -> (uriState as MutableState<String>).value = name } }
                )
                Spacer(Modifier.height(12.dp))
                pickFile(
                    textState.value as Uri?,
                    actionHandler.value as String?,
                    Modifier,
                    { subtitleState.launch(arrayOf("image/*")) },
                    remember {
                        { path: String? ->
                            (actionHandler as MutableState<String?>).value = path
                            (textState as MutableState<Uri?>).value = null
                        }
                    }
                )
            }
            else -> Column(modifier = Modifier.padding(16.dp)) {
                Text(Strings.labelAppInfo, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(12.dp))
                // This differs from case 1 only by passing a Modifier and Strings.createMediaApp
                // to EditableTextField as extra arguments.
                EditableTextField(
                    uriState.value as String,
                    remember { { name: String -> (uriState as MutableState<String>).value = name } },
                    Modifier,
                    Strings.createMediaApp
                )
                Spacer(Modifier.height(12.dp))
                pickFile(
                    textState.value as Uri?,
                    actionHandler.value as String?,
                    Modifier,
                    { subtitleState.launch(arrayOf("image/*")) },
                    remember {
                        { path: String? ->
                            (actionHandler as MutableState<String?>).value = path
                            (textState as MutableState<Uri?>).value = null
                        }
                    }
                )
            }
        }
    }
}
