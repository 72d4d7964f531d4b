// Stand-in for Jetpack Compose (androidx.compose.runtime.ComposerImpl): the one composer, a1.r.
package androidx.compose.runtime

typealias ComposerImpl = a1.r
