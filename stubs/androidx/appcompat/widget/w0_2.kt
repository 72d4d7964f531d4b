// Stand-in for a minified appcompat callback (androidx.appcompat.widget.w0_2) as MultiHolder implements it: t(i),
// o(i), u(i, offset) are told of a position's state, selection and scroll (guess from their shapes; MultiHolder's
// bodies do nothing).
package androidx.appcompat.widget

interface w0_2 {
    fun t(i: Int)
    fun o(i: Int)
    fun u(i: Int, f: Float)
}
