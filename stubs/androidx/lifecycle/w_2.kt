// Stand-in for androidx.lifecycle (minified androidx.lifecycle.w_2 = LifecycleOwner): the real type.
package androidx.lifecycle

typealias w_2 = LifecycleOwner
