// Stand-in for Jetpack Compose foundation (app.config.StoreState, the compiled name of ScrollState): the same type.
package app.config

typealias StoreState = androidx.compose.foundation.ScrollState
