// Stand-in for WebRTC's VideoFrame (minified here as app.frames.CapturedFrame): a captured frame's size, rotation and
// time stamp.
package app.frames

class CapturedFrame(@JvmField val width: Int, @JvmField val height: Int, @JvmField val rotation: Int, @JvmField val timestampNs: Long)
