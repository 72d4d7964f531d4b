package app.ui.material

/** A snackbar being shown: its message and optional action label. */
class SnackbarEntry(val message: String, val actionLabel: String?)
