// Stand-in for Jetpack Compose foundation (minified j0.m_2 = a staggered grid interval): b = its item content
// (scope, index within the interval, composer, changed).
package j0

class m_2(@JvmField val b: Function4<Any?, Int, androidx.compose.runtime.Composer, Int, Unit>)
