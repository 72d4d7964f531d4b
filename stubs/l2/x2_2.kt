// Stand-in for Jetpack Compose ui (minified l2.x2_2): the window recomposer's lifecycle observer, a LifecycleObserver.
package l2

typealias x2_2 = androidx.lifecycle.LifecycleObserver
