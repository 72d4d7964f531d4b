// Stand-in for androidx.lifecycle (minified androidx.lifecycle.o_2 = Lifecycle.State): the real type.
package androidx.lifecycle

typealias o_2 = Lifecycle.State
