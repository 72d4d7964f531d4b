// Stand-in for kotlin.NoWhenBranchMatchedException under its minified name (a7.e_2), built with an unused int.
package a7

@Suppress("UNUSED_PARAMETER")
class e_2(code: Int) : RuntimeException()
