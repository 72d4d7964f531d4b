/*
 * A click action that records the chosen web app and opens the parameter sheet. Because
 * selectedApp is set first, it already holds this app when the flag turns true.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp

internal class SelectWebAppAction(
    private val webApp: WebApp,
    private val selectedApp: MutableState<WebApp?>,
    private val showParameterSheet: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        selectedApp.value = webApp
        showParameterSheet.value = true
    }
}
