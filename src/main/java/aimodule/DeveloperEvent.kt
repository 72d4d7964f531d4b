package aimodule

/**
 * The AI module developer screen's one-off events as its event handler (ShortcutCoroutine kinds 20/21) reads
 * them: a toast, a scroll to the newest message, going back, copying a text; [Ignored] does nothing.
 */
sealed class DeveloperEvent {
    data class ShowToast(val message: String) : DeveloperEvent()
    object ScrollToBottom : DeveloperEvent()
    object Ignored : DeveloperEvent()
    object NavigateBack : DeveloperEvent()
    data class CopyToClipboard(val text: String) : DeveloperEvent()
}

/** The AI module developer screen's state as the event handler reads it: whether new messages scroll into view. */
data class DeveloperUiState(val autoScroll: Boolean = true)
