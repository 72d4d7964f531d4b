package action

/** The outcome of an app card's action as its snackbar reports it (MultiTaskCoroutine 10): shortcut made, app cloned, or failed. */
sealed class AppActionResult {
    object ShortcutCreated : AppActionResult()
    object CloneSuccess : AppActionResult()
    data class Failed(val message: String) : AppActionResult()
}
