// Stand-in for Jetpack Compose foundation's text Handle enum under the name its callers use.
package app.text

enum class Handle { Cursor, SelectionStart, SelectionEnd }
