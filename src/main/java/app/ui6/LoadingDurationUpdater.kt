/*
 * Runs two checks of the same shape, one for connectivity and one for the overlay. Each raises the
 * loading flag around an availability test and then, only if the test passes, writes the helper's
 * state to result and its data size to elapsed.
 */
package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.server.ConnectivityHelper
import app.runtime.setup.OverlayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadingDurationUpdater(
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val result: MutableState<Boolean>,
    private val elapsed: MutableLongState
) {

    /**
     * The availability test here runs on the caller's dispatcher, unlike checkOverlay, and only
     * the size read is moved to IO.
     */
    suspend fun checkConnectivity() {
        LoadingHelper.setFlagState(loading, true)
        val reachable = ConnectivityHelper.isAvailable(context)
        LoadingHelper.setFlagState(loading, false)

        // When the test fails, result and elapsed keep their earlier values.
        if (reachable) {
            result.value = ConnectivityHelper.readState(context)
            LoadingHelper.setTotalBytesState(
                elapsed,
                withContext(Dispatchers.IO) { ConnectivityHelper.dataSize(context) }
            )
        }
    }

    suspend fun checkOverlay() {
        LoadingHelper.setFlagState(loading, true)
        // Both the availability test and the size read below run on Dispatchers.IO.
        val reachable = withContext(Dispatchers.IO) { OverlayHelper.isAvailable(context) }
        LoadingHelper.setFlagState(loading, false)

        if (reachable) {
            result.value = OverlayHelper.readState(context)
            // The size is stored through a different LoadingHelper setter than in
            // checkConnectivity.
            LoadingHelper.setExtractedBytesState(
                elapsed,
                withContext(Dispatchers.IO) { OverlayHelper.dataSize(context) }
            )
        }
    }
}
