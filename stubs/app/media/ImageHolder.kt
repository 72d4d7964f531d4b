// Stand-in for WebRTC's texture buffer (WebRTC can't be had here; minified here as app.media.ImageHolder): a frame's
// size, its texture info, transform matrix, converters and two retain counts; releasing the last reference runs the
// release callback.
package app.media

import android.graphics.Matrix
import app.camera.ReleasableRenderer
import app.camera.ReleaseListener

/** A retain count starting at one; the last release runs onZero. */
class RefCount(private val onZero: (() -> Unit)?) {
    var count = 1
        private set

    fun retain() { synchronized(this) { check(count > 0) { "retain() called on an object with refcount < 1" }; count++ } }

    fun release() {
        val last = synchronized(this) { check(count > 0) { "release() called on an object with refcount < 1" }; --count == 0 }
        if (last) onZero?.invoke()
    }
}

class ImageHolder(
    @JvmField val width: Int, @JvmField val height: Int, @JvmField val info: Any?, @JvmField val matrix: Matrix,
    @JvmField val mask: Any?, @JvmField val alpha: Any?, private val releaseCallback: ReleaseListener,
) : ReleasableRenderer {
    @JvmField val releaser = RefCount { releaseCallback.dispose() }
    @JvmField val recycler = RefCount(null)

    override val listener: ReleaseListener get() = releaseCallback

    override fun release() {
        recycler.release()
        releaser.release()
    }
}
