// Stand-in for Jetpack Compose foundation (minified h0.e_2 = a lazy list interval): c = its item content
// (scope, index within the interval, composer, changed).
package h0

class e_2(@JvmField val c: Function4<Any?, Int, androidx.compose.runtime.Composer, Int, Unit>)
