package enginestore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Where a browser engine's download stands. */
sealed class EngineDownloadState

/** No download runs. */
object Idle : EngineDownloadState()

/** The browser engine download's state, which the engine screen shows and resets. */
class EngineDownloader {
    val downloadState = DownloadStateFlow(MutableStateFlow<EngineDownloadState>(Idle))

    /** The state as a flow, set through [i] (the flow's update: [expect] null sets it whatever it was). */
    class DownloadStateFlow(private val flow: MutableStateFlow<EngineDownloadState>) : StateFlow<EngineDownloadState> by flow {
        fun i(expect: EngineDownloadState?, update: EngineDownloadState): Boolean =
            if (expect == null) {
                flow.value = update
                true
            } else {
                flow.compareAndSet(expect, update)
            }
    }
}
