package app.billing2

/**
 * State of the last purchase flow; [Error] is its failure.
 */
abstract class PurchaseState

/**
 * The plan the user owns, as billing last reported it.
 */
sealed class PurchasedState {
    object NotPurchased : PurchasedState()

    data class Purchased(val info: SubscriptionInfo) : PurchasedState()
}
