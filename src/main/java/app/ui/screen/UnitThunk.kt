package app.ui.screen

/**
 * Zero-argument wrapper around [action]; [branch] decides whether the action
 * may be missing and what the call returns.
 */
class UnitThunk(
    val branch: Int,
    val action: (() -> Any?)?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            // Only branches 2 and 3 allow a null action; they discard its result and return Unit.
            2, 3 -> action?.invoke()
            8 -> return action!!()
            20, 21 -> {
                action!!()
                return true
            }
            // progress values are kept within 0..1
            22, 23 -> return (action!!() as Number).toFloat().coerceIn(0f, 1f)
            else -> action!!()
        }
        return Unit
    }
}
