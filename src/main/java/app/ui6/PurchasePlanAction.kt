/*
 * Turns a plan choice into a billing purchase request, as a callback built from state captured
 * when it is created.
 */
package app.ui6

import android.app.Activity
import app.billing2.PriceRepository
import app.billing2.ProductId

/**
 * Starts the purchase of the plan selected by [planIndex].
 */
class PurchasePlanAction(
    private val isPro: Boolean,
    private val isLoading: Boolean,
    private val activity: Activity?,
    private val billingManager: PriceRepository,
    private val planIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the user is already pro, while loading, or without an activity.
        // These are the values at construction, not read live.
        if (!isPro && !isLoading && activity != null) {
            // 0 is monthly and 1 is quarterly; any other index, including negatives, buys yearly.
            when (planIndex) {
                0 -> billingManager.launchPurchase(activity, ProductId.PRO_MONTHLY)
                1 -> billingManager.launchPurchase(activity, ProductId.PRO_QUARTERLY)
                else -> billingManager.launchPurchase(activity, ProductId.PRO_YEARLY)
            }
        }
    }
}
