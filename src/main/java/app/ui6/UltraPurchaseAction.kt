/*
 * Starts a billing purchase for one of three ultra plans, chosen by mode when the action is
 * invoked: 0 gives the monthly plan, 1 the quarterly plan, and any other value the yearly plan.
 */
package app.ui6

import android.app.Activity
import app.billing2.PriceRepository as BillingManager
import app.billing2.ProductId as UltraPlan
import kotlin.jvm.internal.Lambda

class UltraPurchaseAction(
    val isDisabled: Boolean,
    val activity: Activity?,
    val billingManager: BillingManager,
    val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            // Every branch does nothing when isDisabled is true or activity is null, so an
            // invocation without an Activity is dropped with no error or retry.
            0 -> if (!isDisabled) {
                val activity = this.activity
                if (activity != null) {
                    billingManager.launchPurchase(activity, UltraPlan.ULTRA_MONTHLY)
                }
            }
            1 -> if (!isDisabled) {
                val activity = this.activity
                if (activity != null) {
                    billingManager.launchPurchase(activity, UltraPlan.ULTRA_QUARTERLY)
                }
            }
            else -> if (!isDisabled) {
                val activity = this.activity
                if (activity != null) {
                    billingManager.launchPurchase(activity, UltraPlan.ULTRA_YEARLY)
                }
            }
        }
    }
}
