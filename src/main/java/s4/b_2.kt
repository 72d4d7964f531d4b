package s4

import model.CommunityPost

/** Click actions of list rows; [kind] picks the body. Kind 0 opens [second] (a post) through [first], the route action. */
class b_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (first as (Any?) -> Unit).invoke((second as CommunityPost).id)
        }
    }
}
