// Stand-in for activity-compose (minified e.h_2 = ManagedActivityResultLauncher, untyped): the same type.
package e

typealias h_2 = androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
