package te

/** ComposeLambda kind 27's comment counter click: an empty action (the count is only shown; guess). */
object k0_2 {
    @JvmField
    val s: () -> Unit = {}
}
