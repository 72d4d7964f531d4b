/*
 * Picks one of three composable screens by the index given at construction and wires each screen's
 * callbacks to NavAction instances on the shared controller. The four-argument invoke takes the
 * route table's call, drops the composer and change flags, and forwards the scope and back-stack
 * entry to the composable invoke. That invoke switches on the index. The scope and entry are
 * accepted but not read by any branch.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.brimevo.ui.viewmodel.AuthViewModel
import org.koin.java.KoinJavaComponent
import app.billing2.PriceRepository
import app.ui.util.AuthScreen
import app.account.AccountScreen

// ═══════════════════════════════════════════════════════════════
// Auth + Billing (AnimatedContentScope)
// 认证 + 订阅页面（AnimatedContentScope 版本）
// ═══════════════════════════════════════════════════════════════

/**
 * Composable screen entries using AnimatedContentScope
 * 使用 AnimatedContentScope 的 Composable 页面入口
 */
class ComposableScreens(private val authViewModel: AuthViewModel, private val navController: NavController, private val index: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /** The compiled form the route table calls (its content lambda wraps this). */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = invoke(scope, entry)

    /**
     * Index 0 shows the auth screen, 1 the account screen, and any other value the pricing
     * section.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The pricing branch looks up PriceRepository from Koin on every composition, and its
        // NavAction 29 falls to NavAction's default back step.
        when (index) {
            // NavAction 22 and 23 both go back, so "payment" from the auth screen only pops the
            // stack.
            0 -> AuthScreen(
                authViewModel = authViewModel,
                onNavigateBack = NavAction(navController, 22),
                onNavigateToPayment = NavAction(navController, 23)
            )
            // NavAction 24 and 25 go back, while 26, 27 and 28 open device_management,
            // activation_code and subscription.
            1 -> AccountScreen(
                authViewModel,
                NavAction(navController, 24),
                NavAction(navController, 25),
                NavAction(navController, 26),
                NavAction(navController, 27),
                onNavigateToSubscription = NavAction(navController, 28)
            )
            else -> app.billing2.payment.FlintPricingSection(
                priceRepository = KoinJavaComponent.get(PriceRepository::class.java),
                authViewModel = authViewModel,
                onNavigateToPayment = NavAction(navController, 29)
            )
        }
    }

}
