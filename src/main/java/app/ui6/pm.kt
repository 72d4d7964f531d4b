package app.ui6

import app.community.ui2.CommunityUi
import app.navigation.NavAction2
import app.navigation.RouteArgAction
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.jvm.internal.Lambda

/** Restart lambdas of screens taking three arguments; kind 18 restarts CommunityUi.renderCommunityScreen. Kind 2
 *  (ScreenContentLambda4 kind 24's top bar title; panel state, title state, view model): the title state's text
 *  (guess, as `me.z_2`). */
class pm(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(first, second, third, 0, kind)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            2 -> androidx.compose.material3.Text((second as androidx.compose.runtime.State<*>).value?.toString() ?: "")
            else -> CommunityUi.renderCommunityScreen(
                first as CommunityViewModel, second as NavAction2, third as RouteArgAction,
                composer as a1.n_2, a1.e_2.e0(changed or 1),
            )
        }
        return af.q_2.a
    }
}
