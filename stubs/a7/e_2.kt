// Stand-in for the Kotlin runtime (minified a7.e_2 = NoWhenBranchMatchedException, as compiled `when`s throw it).
package a7

class e_2(@Suppress("UNUSED_PARAMETER") mask: Int) : NoWhenBranchMatchedException()
