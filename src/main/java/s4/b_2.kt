package s4

import model.CommunityPost

/** Click actions of list rows; [kind] picks the body. Kind 0 opens [second] (a favorites row) through [first], its open action. */
class b_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Kind 8: a community post row's share: the handler gets the post itself (ListItemContent kind 5).
            8 -> (first as (Any?) -> Unit).invoke(second)
            // Kind 14: a community item row's last button (ComposeLambda kind 27): [second] (d0.i_2) has no known member;
            // nothing to run (guess).
            14 -> {}
            // Kind 26: a snackbar's fade-out finished: unless it is the shown one again, it leaves the host's items.
            26 -> (second as x0.n2_2).let { state -> if (first != state.current) state.items.remove(first) }
            else -> (first as (Any?) -> Unit).invoke((second as CommunityPost).id)
        }
    }
}
