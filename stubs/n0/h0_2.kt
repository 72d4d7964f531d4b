// Stand-in for Jetpack Compose foundation (minified n0.h0_2 = HandleState of a text field): None, Selection, Cursor.
package n0

enum class h0_2 { None, Selection, Cursor }
