package app.community3

/** A finished action's message, the counterpart of [ErrorResult]. */
data class SuccessResult(val message: String) : SyncBase()
