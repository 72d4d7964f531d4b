package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/** The title slot of `ScreenContentLambda5`'s top bar: the "Install" text (guess from its `onInstall` state). */
object ScreenTopBarLambdas {
    @JvmField
    val title = i1.c_2({ _: Composer, _: Int -> Text(Strings.install) }, false, 1)
}

/**
 * The actions slot of `ScreenContentLambda5`'s top bar: the passed [pageContent] drawn in the bar's row scope with
 * [expanded]; the states are passed on by the caller and not read here.
 */
class ScreenActionsContent(
    val pageContent: Function4<*, *, *, *, *>,
    val selectedOrgId: Boolean,
    val validateUrl: MutableState<*>,
    val paymentUrl: MutableState<*>,
    val onInstall: MutableState<*>,
    val title: MutableState<*>,
    val onNavBack: MutableState<*>,
    val onDismissRequest: MutableState<*>,
    val selectedItem: MutableState<*>,
    val onConfirmRequest: MutableState<*>,
    val onClick: MutableState<*>,
    val enabled: MutableState<*>,
    val items: MutableState<*>,
    val expanded: Boolean,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (pageContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, expanded, composer, 0)
    }
}
