/*
 * Carries a failure message as one case of the PurchaseState hierarchy.
 */
package app.billing2

data class Error(
    val message: String
) : PurchaseState()
