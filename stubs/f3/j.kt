// Stand-in for Jetpack Compose (minified f3.j = IntSize, boxed): a = the packed size (width in the high 32 bits,
// height in the low).
package f3

class j(@JvmField val a: Long)
