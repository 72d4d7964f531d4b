package app.billing2.payment

import app.billing2.TaskRunner
import android.app.Activity
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.billing2.Error
import app.billing2.PriceRepository
import app.billing2.PurchasedState
import app.ui6.PlanPagesContent
import app.ui6.PlanType
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * The `subscription` route: the first commit's plan pages (PlanPagesContent 3: the plan title, period chips, the
 * owned plan's badge, the Pro and Ultra cards of the period with billing's prices, restore) for the plan billing
 * reports as owned (Free without one); a refused purchase flow shows billing's message in the snackbar until the page
 * is left. The route's [onNavigateToPayment] goes back up.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun FlintPricingSection(priceRepository: PriceRepository, authViewModel: AuthViewModel, onNavigateToPayment: () -> Unit) {
    val activity = LocalContext.current as Activity
    val purchased = priceRepository.purchasedState.collectAsState()
    val purchase = priceRepository.purchaseState.collectAsState()
    // 0 monthly, 1 quarterly, 2 yearly, 3 lifetime: the plan pages' own indexes.
    val period = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Each visit starts without the last attempt's refusal, with billing connected and the prices and owned plan read
    // again (the first commit's TaskRunner 0).
    LaunchedEffect(Unit) {
        snackbarHostState.currentSnackbarData?.dismiss()
        priceRepository.purchaseState.value = null
        TaskRunner(0, priceRepository).run()
    }
    LaunchedEffect(purchase.value) { (purchase.value as? Error)?.let { snackbarHostState.showSnackbar(it.message) } }
    val plan = (purchased.value as? PurchasedState.Purchased)?.let { PlanType.valueOf(it.info.plan.name) } ?: PlanType.FREE
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(Strings.authMenuCloudUpgrade) },
                navigationIcon = { IconButton(onClick = onNavigateToPayment) { Icon(app.ui.c0_2.S(), Strings.back) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        PlanPagesContent(plan, period, priceRepository, purchased as MutableState<PurchasedState>, activity, scope, snackbarHostState, 3)
            .invoke(padding, currentComposer, 0)
    }
}
