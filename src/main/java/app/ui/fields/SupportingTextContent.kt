package app.ui.fields

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A text field's supporting line: the number of characters typed (kind 4; guess). */
class SupportingTextContent(private val textState: MutableState<*>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        Text("${(textState.value as String).length}")
    }
}
