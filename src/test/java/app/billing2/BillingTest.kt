package app.billing2

import android.app.Activity
import app.ui6.PurchasePlanAction
import app.ui6.UltraPurchaseAction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = PriceRepository(context)

    private fun record(product: String, state: Int) = BillingClient.recordPurchase(context,
        Purchase("""{"productId":"$product","purchaseToken":"tok-$product","purchaseState":$state,"acknowledged":false,"autoRenewing":true}""", ""))

    @Test
    fun withoutAPurchaseTheUserHasNoPlan() = runBlocking {
        TaskRunner(0, repository).run()

        assertTrue(repository.connectedState.value)
        assertEquals(PurchasedState.NotPurchased, repository.purchasedState.value)
    }

    @Test
    fun aPurchaseRecordedByTheTestIsSeenAndAcknowledged() = runBlocking {
        record("ultra_monthly", 0)
        TaskRunner(1, repository).run()

        val info = (repository.purchasedState.value as PurchasedState.Purchased).info
        assertEquals(ProductId.ULTRA_MONTHLY, info.plan)
        assertTrue(BillingClient(context).queryPurchases("subs").single().isAcknowledged)
    }

    @Test
    fun aPendingPurchaseGivesNoPlan() = runBlocking {
        record("pro_yearly", 4)
        TaskRunner(1, repository).run()

        assertEquals(PurchasedState.NotPurchased, repository.purchasedState.value)
    }

    @Test
    fun buyingFailsWithoutPlayBilling() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        PurchasePlanAction(false, false, activity, repository, 0).invoke()
        assertTrue(repository.purchaseState.value is Error)

        repository.purchaseState.value = null
        UltraPurchaseAction(true, activity, repository, 0).invoke()
        assertEquals(null, repository.purchaseState.value)
        assertEquals(PurchasedState.NotPurchased, repository.purchasedState.value)
    }
}
