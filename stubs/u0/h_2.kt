// Stand-in for material icons (minified u0.h_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. a = the project's text input dialog
// (app.ui.compose3.TextInputDialog) in restart form.
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object h_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onDismiss: Function0<*>, onConfirm: Function1<*, *>, title: String, message: String, initialValue: String, label: String,
        composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int
    ) = app.ui.compose3.TextInputDialog(
        { onDismiss() }, { (onConfirm as (String) -> Any?)(it) }, title, message, initialValue, label
    )

    @JvmStatic fun g(): ImageVector = ImageVector("u0.h_2.g")
    @JvmStatic fun i(): ImageVector = ImageVector("u0.h_2.i")
    @JvmStatic fun j(): ImageVector = ImageVector("u0.h_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("u0.h_2.k")
}
