// Stand-in for Jetpack Compose (minified a1.m_2 = Composer.Companion): a is the "empty slot" sentinel, the value
// rememberedValue() (a1.r.L()) returns for a slot never set.
package a1

object m_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
