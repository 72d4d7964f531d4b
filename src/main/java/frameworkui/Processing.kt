package frameworkui

import androidx.compose.runtime.MutableState

/** Raises or lowers a framework import's processing flag. */
fun setProcessing(state: MutableState<Boolean>, processing: Boolean) {
    state.value = processing
}
