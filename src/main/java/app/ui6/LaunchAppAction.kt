/*
 * Starts a coroutine on the stored scope that runs ShortcutExportAction with the repository, app
 * and settings. Variant 0 passes 0, and any other variant passes 1.
 */
package app.ui6

import com.brimevo.data.model.WebApp
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import rd.ShortcutHelper

class LaunchAppAction(
    val scope: eg.c_2,
    val repository: ShortcutHelper,
    val app: WebApp,
    val settings: x0.d8_2,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> scope.launch { ShortcutExportAction(repository, app, settings, 0)(this) }
            else -> scope.launch { ShortcutExportAction(repository, app, settings, 1)(this) }
        }
    }
}
