// Stand-in for Jetpack Compose ui text (minified t2.d_2 = AnnotatedString.Range): a = the item, b = start, c = end.
package t2

class d_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int)
