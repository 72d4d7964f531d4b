package g0

import app.community.ui2.CommunityUi
import kotlin.jvm.internal.Lambda

/** Restart lambdas of composables taking only a modifier; kind 3 restarts CommunityUi.renderLoadingPlaceholder. */
class l_2(private val modifier: m1.q_2, private val changed: Int, private val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            else -> CommunityUi.renderLoadingPlaceholder(modifier, composer as a1.n_2, a1.e_2.e0(changed or 1))
        }
        return af.q_2.a
    }
}
