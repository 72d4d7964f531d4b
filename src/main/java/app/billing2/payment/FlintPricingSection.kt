package app.billing2.payment

import app.billing2.TaskRunner
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.billing2.Error
import app.billing2.PriceRepository
import app.billing2.ProductId
import app.billing2.PurchasedState
import app.ui6.PurchasePlanAction
import app.ui6.UltraPurchaseAction
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * The `subscription` route: the plan billing reports as owned (Free without one), the billing period
 * to show, and the Pro and Ultra plans of that period with their prices; buying goes through the
 * first commit's [PurchasePlanAction] / [UltraPurchaseAction], and a refused purchase flow shows
 * billing's message until the page is left. The route's [onNavigateToPayment] goes back up.
 */
@Composable
fun FlintPricingSection(priceRepository: PriceRepository, authViewModel: AuthViewModel, onNavigateToPayment: () -> Unit) {
    val activity = LocalContext.current as? Activity
    val purchased = priceRepository.purchasedState.collectAsState()
    val purchase = priceRepository.purchaseState.collectAsState()
    // 0 monthly, 1 quarterly, 2 yearly: the plan actions' own indexes.
    val period = remember { mutableIntStateOf(0) }
    // Each visit starts without the last attempt's refusal, with billing connected and the prices and owned plan read
    // again (the first commit's TaskRunner 0).
    LaunchedEffect(Unit) {
        priceRepository.purchaseState.value = null
        TaskRunner(0, priceRepository).run()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(Strings.authMenuCloudUpgrade) },
                navigationIcon = { IconButton(onClick = onNavigateToPayment) { Icon(app.ui.c0_2.S(), Strings.back) } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(20.dp)) {
            val owned = (purchased.value as? PurchasedState.Purchased)?.info?.plan
            Text(owned?.name ?: "Free")
            Row {
                periods.forEachIndexed { index, label ->
                    FilterChip(selected = period.intValue == index, onClick = { period.intValue = index }, label = { Text(label) })
                }
            }
            // Without a price from billing, a plan shows the one the first commit's plan pages fall back to.
            val (pro, proFallback) = proPlans[period.intValue]
            val (ultra, ultraFallback) = ultraPlans[period.intValue]
            planCard("Pro", (priceRepository.getPrice(pro) ?: proFallback) + periodSuffixes[period.intValue],
                PurchasePlanAction(owned != null, false, activity, priceRepository, period.intValue))
            planCard("Ultra", (priceRepository.getPrice(ultra) ?: ultraFallback) + periodSuffixes[period.intValue],
                UltraPurchaseAction(false, activity, priceRepository, period.intValue))
            (purchase.value as? Error)?.let { Text(it.message) }
        }
    }
}

private val periods = listOf("月度", "季度", "年度")

private val periodSuffixes = listOf("/月", "/季度", "/年")

private val proPlans = listOf(ProductId.PRO_MONTHLY to "$3", ProductId.PRO_QUARTERLY to "$8.10", ProductId.PRO_YEARLY to "$28.80")

private val ultraPlans = listOf(ProductId.ULTRA_MONTHLY to "$9", ProductId.ULTRA_QUARTERLY to "$24.30", ProductId.ULTRA_YEARLY to "$86.40")

@Composable
private fun planCard(name: String, price: String, onBuy: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(name)
            Text(price)
            Button(onClick = onBuy) { Text("订阅 $name") }
        }
    }
}
