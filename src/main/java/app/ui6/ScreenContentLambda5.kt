/*
 * Assembles a bar from three lambdas, for title, navigation icon and actions, and hands them to
 * x0.t_2.b. The actions lambda captures every state the actions content needs.
 */
package app.ui6

import app.community.ComposableLambdas
import j1.a_2 as NavigationIconContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState

/**
 * 顶部栏内容：标题、返回导航图标与操作区
 */
class ScreenContentLambda5 constructor(
    val mode: Function0<*>,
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
    val expanded: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer2 = p1
        // Skips when the masked bits equal 2 and the composer is skipping. This check uses a
        // different mask from the content classes.
        if ((p2 and 0xb) == 2 && (composer2 as ComposerImpl).skipping) {
            (composer2 as ComposerImpl).skipToGroupEnd()
        } else {
            val topBar = ScreenTopBarLambdas.title
            // The navigation icon lambda is remembered under a fixed key and wraps only the mode
            // function.
            val navigationIcon = ComposableLambdas.remember(1324378914, true, NavigationIconContent(mode, 10, 0.toByte()), composer2)
            // The title lambda, the remembered icon and the remembered actions lambda are passed
            // positionally. Swapping their order would place content in the wrong slots.
            x0.t_2.b(topBar, null, navigationIcon,
                ComposableLambdas.remember(1265135577, true, ScreenActionsContent(pageContent, selectedOrgId, validateUrl, paymentUrl, onInstall, title, onNavBack, onDismissRequest, selectedItem, onConfirmRequest, onClick, enabled, items, expanded),
                    composer2), 0.0f, null, null, composer2, 3462, 242)
        }
    }
}
