// Stand-in for Jetpack Compose foundation (minified n0.g0_2 = Handle): the cursor and the two selection handles.
package n0

enum class g0_2 { Cursor, SelectionStart, SelectionEnd }
