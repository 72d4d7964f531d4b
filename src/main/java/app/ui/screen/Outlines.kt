package app.ui.screen

/** Small helpers of the compiled-form composables: string concatenation and closing the groups still open. */
object Outlines {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third

    /** Ends three groups in order (true ends a node, false a plain group). */
    @JvmStatic
    fun endGroups(impl: a1.r, first: Boolean, second: Boolean, third: Boolean) {
        impl.p(first)
        impl.p(second)
        impl.p(third)
    }
}
