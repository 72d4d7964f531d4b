// Stand-in for Jetpack Compose runtime (minified app.task.m0_2 = DisposableEffectScope, the receiver of a
// DisposableEffect body): the same type.
package app.task

typealias m0_2 = androidx.compose.runtime.DisposableEffectScope
