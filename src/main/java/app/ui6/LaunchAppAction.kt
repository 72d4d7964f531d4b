package app.ui6

import com.brimevo.data.model.WebApp
import kotlin.jvm.internal.Lambda
import shortcut.ShortcutHelper

class LaunchAppAction(
    val scope: eg.c_2,
    val repository: ShortcutHelper,
    val app: WebApp,
    val settings: x0.d8_2,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Variant 0 passes 0 to ShortcutExportAction. Every other variant, not only 1, passes 1.
        when (variant) {
            0 -> zf.a0_2.t(scope, null,
                ShortcutExportAction(repository, app, settings, null, 0), 3)
            else -> zf.a0_2.t(scope, null,
                ShortcutExportAction(repository, app, settings, null, 1), 3)
        }
    }
}
