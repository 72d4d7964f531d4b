package app.ui.compose3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.repository.WebAppRepository
import gd.PreferenceStore
import kotlin.jvm.internal.Lambda

/**
 * Starts the task selected by [switchId] in [scope] once a [Uri] has been picked.
 */
internal class UriPickHandler(
    val scope: eg.c_2,
    val preferences: PreferenceStore,
    val repository: WebAppRepository,
    val uriState: MutableState<String>,
    val nameState: MutableState<String>,
    val pathState: MutableState<String>,
    val context: Context,
    val switchId: Int
) : Lambda<Unit>(1), Function1<Uri?, Unit> {
    /**
     * A null Uri starts nothing. The two branches differ only in the last DataTransferSuspend
     * argument: 0 for switchId 0, 1 for every other value.
     */
    override fun invoke(p1: Uri?) {
        val caseIndex = this.switchId
        // Only 0 is matched explicitly; any other switchId, including negatives, takes the else
        // branch.
        when (caseIndex) {
            0 -> {
                if (p1 != null) {
                    zf.a0_2.t(
                        this.scope,
                        null,
                        DataTransferSuspend(this.preferences, this.repository, p1, this.uriState, this.nameState, this.pathState, this.context, null, 0),
                        3
                    )
                }
            }
            else -> {
                if (p1 != null) {
                    zf.a0_2.t(
                        this.scope,
                        null,
                        DataTransferSuspend(this.preferences, this.repository, p1, this.uriState, this.nameState, this.pathState, this.context, null, 1),
                        3
                    )
                }
            }
        }
    }
}
