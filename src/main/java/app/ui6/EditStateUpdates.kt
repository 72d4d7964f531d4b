package app.ui6

import app.community3.EditState
import com.brimevo.data.model.WebViewConfig

/** Sets the editor's list that [field] names (21: the ad block rules). */
class ListUpdate(val value: List<*>, val field: Int) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(adBlockRules = value.map { it as String })
}

/** Replaces the editor's whole WebView config. */
class WebViewConfigUpdate(val value: WebViewConfig, val field: Int) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(webViewConfig = value)
}

