// Stand-in for Jetpack Compose material3 (minified x0.va_2 = Typography): the same type as
// androidx.compose.material3.Typography (fields a..o are its 15 styles).
package x0

typealias va_2 = androidx.compose.material3.Typography
