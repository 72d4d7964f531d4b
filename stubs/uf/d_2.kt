// Stand-in for kotlin.ranges.IntRange under a minified name (uf.d_2, a lazy list's nearest item range).
package uf

typealias d_2 = IntRange
