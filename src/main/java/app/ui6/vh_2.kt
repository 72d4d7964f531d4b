package app.ui6

import app.community.ui2.CommunityUi
import model.CommunityPost
import kotlin.jvm.internal.Lambda

/** Restart lambdas of list rows; kind 7 restarts CommunityUi.renderPostItem. */
class vh_2(
    private val item: Any?,
    private val onClick: Any?,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            else -> CommunityUi.renderPostItem(item as CommunityPost, onClick as s4.b_2, composer as a1.n_2, a1.e_2.e0(changed or 1))
        }
        return af.q_2.a
    }
}
