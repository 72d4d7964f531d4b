/*
 * Supplies the body of a two-argument callback: it either calls P() on the composer or passes
 * t8.a_2.k a new ExtensionInstallLauncher, built from all six constructor values, together with
 * ExtensionScreenLambdas.buttonContent.
 */
package app.ui6

import android.content.Context
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionManager
import kotlin.jvm.internal.Lambda

class ExtensionListContent(
    val callbacks: eg.c_2,
    val parseResult: ChromeExtensionParser.ParseResult,
    val context: Context,
    val extensionManager: ExtensionManager,
    val onInstallExtension: androidx.compose.runtime.MutableState<Any?>,
    val onRemoveExtension: androidx.compose.runtime.MutableState<Any?>
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    override fun invoke(composer: a1.n_2, changed: Int) {
        // For example, changed = 2 gives 2 and 0xb = 2, so C() decides the branch, while changed =
        // 3 gives 3 and always takes the else branch.
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            composer.P()
        } else {
            t8.a_2.k(
                ExtensionInstallLauncher(
                    callbacks,
                    parseResult, context, extensionManager,
                    onInstallExtension,
                    onRemoveExtension
                ),
                null, false, null, null, null, null,
                ExtensionScreenLambdas.buttonContent,
                composer,
                805306368,
                510
            )
        }
    }
}
