// Stand-in for Jetpack Compose foundation (minified i0.f_2 = a lazy grid interval): d = its item content
// (scope, index within the interval, composer, changed).
package i0

class f_2(@JvmField val d: Function4<Any?, Int, androidx.compose.runtime.Composer, Int, Unit>)
