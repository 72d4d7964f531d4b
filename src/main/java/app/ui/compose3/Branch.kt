package app.ui.compose3

/**
 * A merged read lambda; the kind picks what it reads. Kind 23: the image painter's current request (`r6.n_2.I`),
 * which `MultiStateCoroutine` case 12 follows as a snapshot flow and loads anew on each change.
 */
class Branch(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> (target as r6.n_2).I.value
        else -> throw UnsupportedOperationException("Branch kind $kind")
    }
}
