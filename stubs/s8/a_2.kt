// Stand-in for material icons (minified s8.a_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Merged project helpers: i = an online duration in seconds as
// hours and minutes, j = a time as "how long ago" (the community screens' CommunityScreens.formatDuration and
// formatRelativeTime); e = a community post's feed row, forwarding to te.PostRowContent.
// b = a store module page of composables.ContentLambda kind 26 (bf.MergedContentBodies.remoteModule; guess).
package s8

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** c: a titled choice list (ScreenContentLambda4 kind 26: title, options, the chosen one, dismiss, choose): one
     *  button per option (the chosen one marked by a check icon) and a cancel button. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(title: String, options: List<*>, chosen: String, onDismiss: () -> Unit, onChoose: (Any?) -> Unit,
          composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(title)
            for (option in options) {
                androidx.compose.material3.TextButton(onClick = { onChoose(option) }) {
                    if (option == chosen) androidx.compose.material3.Icon(ImageVector("Check"), null)
                    androidx.compose.material3.Text(option.toString())
                }
            }
            androidx.compose.material3.TextButton(onClick = onDismiss) {
                androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.cancel)
            }
        }
    }

    /** A community post's feed row (ListItemContent kind 5): forwards to the project's te.PostRowContent. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(post: Any?, onOpen: () -> Unit, onLike: () -> Unit, onShareCount: () -> Unit, onAuthor: () -> Unit, onReport: () -> Unit,
          onShare: () -> Unit, onTag: (Any?) -> Any?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        te.PostRowContent.show(post as app.community2.CommunityPostItem, onOpen, onLike, onShareCount, onAuthor, onReport, onShare, onTag, modifier)

    @JvmStatic fun A(): ImageVector = ImageVector("s8.a_2.A")
    @JvmStatic fun B(): ImageVector = ImageVector("s8.a_2.B")
    @JvmStatic fun C(): ImageVector = ImageVector("s8.a_2.C")
    @JvmStatic fun D(): ImageVector = ImageVector("s8.a_2.D")
    // Cache a caller fills with the FileOpen vector it builds itself (null until then).
    @JvmField var d: ImageVector? = null
    // Cache a caller fills with the Filled.Sync vector it builds itself (null until then).
    @JvmField var j_2: ImageVector? = null
    @JvmStatic fun n(): ImageVector = ImageVector("s8.a_2.n")
    @JvmStatic fun o(): ImageVector = ImageVector("s8.a_2.o")
    @JvmStatic fun q(): ImageVector = ImageVector("s8.a_2.q")
    @JvmStatic fun u(): ImageVector = ImageVector("s8.a_2.u")
    @JvmStatic fun w(): ImageVector = ImageVector("s8.a_2.w")
    @JvmStatic fun y(): ImageVector = ImageVector("s8.a_2.y")
    @JvmStatic fun z(): ImageVector = ImageVector("s8.a_2.z")

    /** Merged project composable: ContentLambda id 2's row, `app.ui.compose.DetailValueRow`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(title: String, subtitle: String, value: String, enabled: Boolean, detail: String, onClick: Function0<*>,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui.compose.DetailValueRow(title, subtitle, value, enabled, detail, onClick as () -> Unit)

    @JvmStatic fun i(seconds: Int): String = app.community.ui2.CommunityScreens.formatDuration(seconds)

    @JvmStatic fun j(time: String?): String = app.community.ui2.CommunityScreens.formatRelativeTime(time ?: "")

    /** b (composables.ContentLambda kind 26): a store module's page, bf.MergedContentBodies.remoteModule. */
    @JvmStatic
    fun b(module: remote.RemoteModule, items: List<*>, onBack: Function0<*>, onRefresh: a0.q0_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        bf.MergedContentBodies.remoteModule(module, items, onBack, onRefresh)
}
