/*
 * Draws a screen body inside the padding a scaffold gives it and, above that body, an optional
 * dialog. Compose calls invoke with the padding, the composer and a change mask. The body is a
 * ContentBox holding an AuthorScreenContent lambda built from the constructor values. The dialog
 * is drawn only while visibleState holds true and dialogState holds a DialogInfo. The same four
 * dialog states are read here and also handed to the dialog's action objects.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.ui.compose2.ScreenActionInvoker
import a0.f_2.TransitionAnimationState as AnimatedFloat
import com.brimevo.util.DownloadInfo as DialogInfo
import app.ui.compose3.BooleanStateAction
import app.ui4.AppScreenUtils
import kotlinx.coroutines.CoroutineScope
import app.ui.layout.ContentBox
import theme.AppTheme

class AppInfoDialogLambda(
    val appName: String,
    val appId: Long,
    val settings: AppTheme,
    userState: AnimatedFloat,
    val items: List<Any?>,
    val scope: CoroutineScope,
    val index: Int,
    val titleState: MutableState<Any?>,
    val subtitleState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val visibleState: MutableState<Any?>,
    val context: Context,
    val enabledState: MutableState<Any?>,
    val timeoutState: MutableLongState,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The assignment compiles only because AnimatedFloat is a State. Code outside this class sees
     * the value only through the wider State<*> type.
     */
    val userState: State<*> = userState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as Composer
        // Bits 1 to 3 (mask 14) describe the padding. When they are 0, the composer is asked and
        // adds 4 if the padding changed or 2 if it did not. For example, mask 16 with the same
        // padding gives 18, and 18 and 91 is 18, so the group is skipped. A new padding gives 20,
        // which masks to 16, so the body is drawn again.
        val changed = p3 as Int
        // Skip when the padding is unchanged and the composer allows skipping
        if (((if ((changed and 14) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed) and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier3 = Modifier.fillMaxSize().padding(innerPadding)
            val context2 = context
            val userState2 = userState
            val itemsList2 = items
            val indexValue = index
            ContentBox(
                modifier3,
                composableLambda(
                    key = 74383886,
                    tracked = true,
                    block = AuthorScreenContent(
                        appId,
                        settings,
                        userState2,
                        itemsList2,
                        scope,
                        appName,
                        indexValue,
                        titleState,
                        subtitleState,
                        dialogState,
                        visibleState,
                        context2,
                        enabledState,
                    ),
                    composer = composer
                ),
                composer,
                48
            )
            // visibleState must hold a Boolean or the cast throws. While it is true, a null in
            // dialogState still keeps the dialog hidden.
            if (visibleState.value as Boolean) {
                if (dialogState.value as DialogInfo? != null) {
                    val dialog = (dialogState.value as DialogInfo?)!!
                    val enabled = enabledState.value as Boolean
                    val composerImpl2 = composer
                    composerImpl2.startReplaceGroup(2007388002)
                    var function0 = composerImpl2.rememberedValue()
                    // Composer.Empty marks the first pass through this group. The action is built
                    // and stored once, and later passes reuse that same instance.
                    if (function0 == Composer.Empty) {
                        function0 = BooleanStateAction(visibleState, 25)
                        composerImpl2.updateRememberedValue(function0)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function02 = function0 as () -> Unit
                    composerImpl2.endReplaceGroup()
                    // Unlike the dismiss action, this one is built anew on each recomposition. It
                    // takes the context and all four shared states.
                    val function5 = ScreenActionInvoker(
                        context,
                        dialogState,
                        enabledState,
                        timeoutState,
                        visibleState,
                        6,
                    )
                    AppScreenUtils.renderDialog(
                        dialog,
                        appName,
                        enabled,
                        function02,
                        function5,
                        composerImpl2,
                        3072
                    )
                }
            }
        }
    }
}
