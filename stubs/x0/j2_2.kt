// Stand-in for Jetpack Compose material3 (minified x0.j2_2 = ExposedDropdownMenuBoxScope): the stand-in's scope, whose
// b (menuAnchor) and a (ExposedDropdownMenu) the compiled pickers call.
package x0

typealias j2_2 = androidx.compose.material3.ExposedDropdownMenuBoxScope
