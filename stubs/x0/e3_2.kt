// Stand-in for Jetpack Compose material3 (minified x0.e3_2 = the time picker's layout ids): the clock face's parts.
package x0

enum class e3_2 { Selector, InnerCircle }
