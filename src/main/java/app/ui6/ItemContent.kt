/*
 * Renders a 4dp gap and then a full-width 50dp primary button. Its click handler is an
 * ItemContentAction built from every state holder, context, scope and callback passed in. The
 * button is disabled while isGenerating is true, and ActionButtonContent draws its label from the
 * same flag.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CloudApiClient
import kotlinx.coroutines.CoroutineScope

@Composable
fun ItemContent(
    numberState: a1.c1_2,
    mode: a1.d1_2,
    isGenerating: MutableState<Boolean>,
    urlState: MutableState<*>,
    textState: MutableState<*>,
    enabledState: MutableState<*>,
    items: MutableState<*>,
    nameState: MutableState<*>,
    iconState: MutableState<*>,
    colorState: MutableState<*>,
    optionsState: MutableState<*>,
    resultState: MutableState<*>,
    errorState: MutableState<*>,
    messageState: MutableState<*>,
    context: Context,
    scope: CoroutineScope,
    settings: CloudApiClient,
    onComplete: () -> Unit,
    hostState: x0.d8_2
) {
    Spacer(modifier = Modifier.height(4.dp))
    // A new ItemContentAction is created on each recomposition. Its argument order differs from
    // this function's, with urlState and textState ahead of isGenerating, so adding a parameter
    // means following that constructor's order.
    Button(
        modifier = Modifier.fillMaxWidth().height(50.dp),
        onClick = ItemContentAction(
            numberState,
            mode,
            urlState,
            textState,
            isGenerating,
            enabledState,
            items,
            nameState,
            iconState,
            colorState,
            optionsState,
            resultState,
            errorState,
            messageState,
            context,
            scope,
            settings,
            onComplete,
            hostState
        ),
        enabled = !isGenerating.value,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        content = {
            ActionButtonContent(isGenerating)
        }
    )
}
