// Stand-in for the Kotlin standard library (minified uf.a_2 = kotlin.ranges.ClosedFloatingPointRange): the same type.
package uf

typealias a_2<T> = kotlin.ranges.ClosedFloatingPointRange<T>
