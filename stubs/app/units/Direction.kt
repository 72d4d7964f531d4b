// Stand-in for Compose ui-unit's LayoutDirection under the name `app/task/CaptureLambda` reads.
package app.units

typealias Direction = androidx.compose.ui.unit.LayoutDirection
