package app.category

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.b_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.e_2
import com.google.android.gms.internal.play_billing.q2_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OwnedSubscriptionsQueryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val client = b_2(context, q2_2(context))

    private fun query(): Pair<e_2, List<*>> {
        var answer: Pair<e_2, List<*>>? = null
        CategoryQueryTask(3, client, c_2 { result, purchases -> answer = result to purchases }).call()
        return answer!!
    }

    @Test
    fun withNothingRecordedNoSubscriptionIsOwned() {
        val (result, purchases) = query()
        assertEquals(0, result.a)
        assertEquals(0, purchases.size)
    }

    @Test
    fun aRecordedSubscriptionIsListedAndAnEmptyTokenIsReported() {
        BillingClient.recordPurchase(context, Purchase("""{"productId":"pro_yearly","purchaseToken":"","type":"subs"}""", ""))

        val (result, purchases) = query()
        assertEquals(0, result.a)
        assertEquals("pro_yearly", (purchases.single() as Purchase).products.single())
        assertEquals(26, client.t.single().reason)
    }
}
