/*
 * Starts one of two update jobs on a captured scope. invoke builds an UpdateInfo from the version
 * values, the four state captures and the context, then hands it with scope to zf.a0_2.t.
 */
package app.ui6

import android.content.Context
import kotlin.jvm.internal.Lambda

class LaunchLambda(
    @JvmField val scope: eg.c_2,
    @JvmField val versionName: String?,
    @JvmField val versionCode: Int,
    @JvmField val updateDownloadUrl: a1.g1_2,
    @JvmField val updateChangelog: a1.g1_2,
    @JvmField val shareUrl: a1.g1_2,
    @JvmField val showUpdateDialog: a1.g1_2,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The two branches differ only in the last UpdateInfo argument: kind 0 passes 0, and every
        // other kind passes 1.
        when (kind) {
            0 -> {
                // The four a1.g1_2 states and the context are passed on as the same objects the
                // caller holds, followed by null.
                val block = UpdateInfo(
                    versionName,
                    versionCode,
                    updateDownloadUrl,
                    updateChangelog,
                    shareUrl,
                    showUpdateDialog,
                    context,
                    null,
                    0,
                )
                zf.a0_2.t(
                    scope,
                    null,
                    block,
                    3,
                )
            }

            else -> {
                val block = UpdateInfo(
                    versionName,
                    versionCode,
                    updateDownloadUrl,
                    updateChangelog,
                    shareUrl,
                    showUpdateDialog,
                    context,
                    null,
                    1,
                )
                zf.a0_2.t(
                    scope,
                    null,
                    block,
                    3,
                )
            }
        }
    }
}
