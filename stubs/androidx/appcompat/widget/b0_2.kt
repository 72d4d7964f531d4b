// Not an appcompat class: the first commit files two Jetpack Compose pieces under this minified name, so this stand-in
// holds both: foundation's lazy list key/index map over the nearest item range, as app.config.MultiStepLambda kind 2
// builds it (the range and the list's content), and ui's pointer interop filter state (no-argument form):
// s = the dispatch state of the current gesture (2: the view took ACTION_DOWN, 3: it did not).
package androidx.appcompat.widget

class b0_2(@JvmField val range: IntRange, @JvmField val content: Any?) {
    constructor() : this(IntRange.EMPTY, null)

    @JvmField
    var s: Int = 0
}
