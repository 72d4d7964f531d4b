/*
 * Copies the activation code to the clipboard as an AnnotatedString and then marks the done flag.
 * All three mode branches do the same work, so mode does not change the result.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import activation.ActivationCode

class ChannelEmitCoroutine(private val channel: ClipboardManager, private val resourceProvider: ActivationCode, private val doneFlag: MutableState<Boolean>, private val mode: Int) : () -> Unit {
  override fun invoke() {
    when (mode) {
      0 -> {
        val annotated = AnnotatedString(resourceProvider.code)

        channel.setText(annotated)
        // The flag is set only after setText returns, so anything watching it sees the copy
        // already made.
        doneFlag.value = true
      }
      1 -> {
        val annotated = AnnotatedString(resourceProvider.code)

        channel.setText(annotated)
        doneFlag.value = true
      }
      else -> {
        val annotated = AnnotatedString(resourceProvider.code)

        channel.setText(annotated)
        doneFlag.value = true
      }
    }
  }
}
