// Stand-in for a library's shared default instance (minified here as app.presets.SharedDefaults.DEFAULT), held by the
// merged adapter's kind 15; nothing reads more of it.
package app.presets

class SharedDefaults private constructor() {
    companion object {
        @JvmField val DEFAULT = SharedDefaults()
    }
}
