// Stand-in for the Kotlin runtime's KotlinNothingValueException (internal to the stdlib for Kotlin callers) under an
// invented name: thrown where a call that never returns (Nothing) returned after all.
package a7

class UnreachableException(@Suppress("UNUSED_PARAMETER") mask: Int) : RuntimeException()
