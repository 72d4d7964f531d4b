package app.billing2

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.e_2
import com.brimevo.core.logging.AppLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The billing manager: connects to billing, loads the plans' prices and the owned subscription, and
 * starts purchases. Only an owned, purchased (not pending) subscription of a known plan counts.
 */
class PriceRepository(context: Context) : BillingClientStateListener {
    private val client = BillingClient(context)
    private val prices = HashMap<ProductId, String>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val connectedState = MutableStateFlow(false)
    var retryCount = 0
    val maxRetries = 3
    val purchasedState = MutableStateFlow<PurchasedState>(PurchasedState.NotPurchased)
    val purchaseState = MutableStateFlow<PurchaseState?>(null)

    fun getPrice(product: ProductId): String? = prices[product]

    fun launchPurchase(activity: Activity, product: ProductId) {
        val result = client.launchBillingFlow(activity, product.productId)
        if (result.a != BillingClient.OK) {
            AppLogger.e("BillingManager", "Purchase flow failed: ${result.b}")
            purchaseState.value = Error(result.b)
        }
    }

    suspend fun prepare() {
        if (!client.isReady) client.startConnection(this)
    }

    override fun onBillingSetupFinished(result: e_2) {
        if (result.a == 0) {
            connectedState.value = true; retryCount = 0; AppLogger.i("BillingManager", "Billing connected")
            scope.launch { refresh() }
        } else {
            connectedState.value = false; AppLogger.e("BillingManager", "Billing connect failed: ${result.b}")
        }
    }

    override fun onBillingServiceDisconnected() {
        connectedState.value = false
    }

    suspend fun refresh() {
        stepOne()
        stepTwo()
    }

    /** Loads the price of every plan. */
    suspend fun stepOne() {
        val found = client.queryProductPrices(ProductId.entries.map { it.productId })
        prices.clear()
        for ((id, price) in found) ProductId.of(id)?.let { prices[it] = price }
    }

    /** Loads the owned subscriptions; with none, the user has no plan. */
    suspend fun stepTwo() {
        purchasedState.value = PurchasedState.NotPurchased
        for (owned in client.queryPurchases("subs")) {
            suspendCoroutineUninterceptedOrReturn<Unit> { purchase(this, owned, it) }
        }
    }

    companion object {
        /** Processes one owned purchase: a purchased one of a known plan is acknowledged and becomes the plan. */
        @JvmStatic
        fun purchase(repository: PriceRepository, purchase: Purchase?, continuation: Continuation<in Unit>): Any? {
            if (purchase == null || purchase.purchaseState != 1) return Unit
            val plan = purchase.products.firstNotNullOfOrNull { ProductId.of(it) } ?: return Unit
            if (!purchase.isAcknowledged) {
                val result = repository.client.acknowledgePurchase(purchase.purchaseToken)
                if (result.a != 0) {
                    AppLogger.e("BillingManager", "Acknowledge failed: ${result.b}")
                    return Unit
                }
            }
            repository.purchasedState.value = PurchasedState.Purchased(SubscriptionInfo(plan, purchase.isAutoRenewing, purchase.purchaseToken))
            return Unit
        }
    }
}
