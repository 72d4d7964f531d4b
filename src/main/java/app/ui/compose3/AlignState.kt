/*
 * Immutable snapshot of a timestamp list, a current index and a set of aligned indices.
 */
package app.ui.compose3

data class AlignState(
    val timestamps: List<Long>,
    val currentIndex: Int,
    val aligned: Set<Int>
)
