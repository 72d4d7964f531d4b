// Stand-in for Jetpack Compose ui's pointer interop filter state under the minified name the first commit files
// under appcompat's widget package: s = the dispatch state of the current gesture (2: the view took ACTION_DOWN,
// 3: it did not).
package androidx.appcompat.widget

class b0_2 {
    @JvmField
    var s: Int = 0
}
