// Stand-in for WebRTC's camera capturer internals (WebRTC can't be had here; minified here as app.camera): the
// capturer's session host (its lock, the current session, the first-frame flag, the frame statistics counted on the
// camera thread, the frame observer), a session, the camera thread and a renderer that releases through a listener.
package app.camera

import android.os.Handler
import app.frames.CapturedFrame

/** One open camera session. */
interface CameraSession {
    fun stop()
}

/** The camera thread's handler. */
class CameraThreadHolder(@JvmField val handler: Handler)

/** Frames counted on the camera thread: d its thread holder, b the count. */
class CameraStatistics(@JvmField val d: Any?) {
    @JvmField var b = 0
}

/** Told of each captured frame. */
fun interface FrameObserver {
    fun onFrameCaptured(frame: CapturedFrame)
}

/** The capturer: the current session and its state, guarded by stateLock. */
open class CameraSessionHost(@JvmField val thread: CameraThreadHolder, @JvmField val frameObserver: FrameObserver) {
    @JvmField val stateLock = Any()
    @JvmField var currentSession: CameraSession? = null
    @JvmField var firstFrameObserved = false
    @JvmField val statistics = CameraStatistics(thread)

    /** Stops and forgets the current session. */
    fun closeSession() {
        synchronized(stateLock) {
            currentSession?.stop()
            currentSession = null
        }
    }

    companion object {
        /** Session events must come on the camera thread. */
        @JvmStatic
        fun checkThread(host: CameraSessionHost) {
            if (Thread.currentThread() != host.thread.handler.looper.thread) throw IllegalStateException("Wrong thread")
        }
    }
}

/** The callbacks of a renderer's release: stop, release, preview shown, dispose. */
interface ReleaseListener {
    fun stop()
    fun onRelease()
    fun onPreviewShown()
    fun dispose()
}

/** A renderer or buffer that is released once, telling its listener. */
interface ReleasableRenderer {
    val listener: ReleaseListener
    fun release()
}
