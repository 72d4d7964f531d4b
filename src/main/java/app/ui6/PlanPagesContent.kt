/*
 * Draws the subscription plan screen from one Compose lambda class whose mode picks the body. Mode
 * 0 draws a Pro card, mode 1 draws an Ultra card, mode 2 draws a padded LazyColumn whose items
 * come from MultiScreenLambda, and any other mode fills the given padding with a
 * ThemedBackgroundBox that hosts a mode 2 instance. The outer instance builds the inner ones and
 * passes on the same plan, selected-period state, price repository, purchase state, activity,
 * scope and snackbar host, so every card reads the same selectedPlan.intValue. Each card reads
 * that period index twice: once to decide selection and once to choose which card and price to
 * show.
 */
package app.ui6

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui6.PlanComposables as ActivityResultHelper
import app.billing2.PriceRepository
import app.billing2.PurchasedState
import app.billing2.ProductId
import app.billing2.PurchaseState
import app.agent.ui.ComposeHelpers
import androidx.compose.material3.SnackbarHostState as AppInfo
import app.ui.ThemedBackgroundBox
import app.ui.compose3.MultiScreenLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import app.community.ui2.DownloadIconHolder

/**
 * Every mode shares these fields unchanged. The mode is fixed at construction and is the only
 * thing that differs between the instances this class creates of itself.
 */
class PlanPagesContent(
    val plan: PlanType,
    val selectedPlan: MutableIntState,
    val priceRepo: PriceRepository,
    val purchasedPlan: MutableState<PurchasedState>,
    val context: Activity,
    val scope: CoroutineScope,
    val viewModel: AppInfo,
    val mode: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes priceRepo before selectedPlan and forwards both to the primary constructor in that
     * constructor's order. The two overloads can be told apart because the types differ, so
     * callers may use either order.
     */
    constructor(
        plan: PlanType,
        priceRepo: PriceRepository,
        selectedPlan: MutableIntState,
        purchasedPlan: MutableState<PurchasedState>,
        context: Activity,
        scope: CoroutineScope,
        viewModel: AppInfo,
        mode: Int
    ) : this(plan, selectedPlan, priceRepo, purchasedPlan, context, scope, viewModel, mode)

    /**
     * Only the padding mode reads p1. Modes 0 to 2 ignore it and use p2 as the composer and p3 as
     * the change mask.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips the whole card when bit 16 is set, bits 1 and 64 are clear and the
                // composer allows skipping. Otherwise the card is rebuilt from current state.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Selected billing period: 0 monthly, 1 quarterly, 2 yearly, 3 lifetime
                val isSelected = when (selectedPlan.intValue) {
                    // True only when the plan's own period matches the index. For example, index 2
                    // gives true with PRO_YEARLY and false with PRO_MONTHLY, and any index outside
                    // 0 to 3 gives false.
                    0 -> plan == PlanType.PRO_MONTHLY
                    1 -> plan == PlanType.PRO_QUARTERLY
                    2 -> plan == PlanType.PRO_YEARLY
                    3 -> plan == PlanType.PRO_LIFETIME
                    else -> false
                }
                // The result of isUltraPlan(plan) feeds both isCurrentPlan on every Pro card and
                // the PurchasePlanAction click handler.
                val isPurchased = ActivityResultHelper.isUltraPlan(plan)
                val ctx = context
                // Each period branch opens its own replace group with a distinct key, so switching
                // the period swaps the card's slot contents instead of reusing the previous
                // card's.
                when (selectedPlan.intValue) {
                    0 -> {
                        composer.startReplaceGroup(528546462)
                        // When the repository returns no price for the product, the literal
                        // fallback is shown instead.
                        val price = priceRepo.getPrice(ProductId.PRO_MONTHLY) ?: "$3"
                        // isPurchased is true whenever the purchase state holds a PurchaseState,
                        // whichever plan this card is for. PurchasePlanAction receives the period
                        // index, 0 here, as its last argument.
                        ActivityResultHelper.PlanCard(
                            name = "Pro",
                            price = price,
                            priceSubtitle = "/\u6708",
                            gradientColors = listOf(Color(0xFF42A5F5), Color(0xFF1E88E5)),
                            freeFeatures = ActivityResultHelper.proFeatures(),
                            isSelected = isSelected,
                            isPurchased = purchasedPlan.value is PurchaseState,
                            isUltra = false,
                            isLifetime = false,
                            isCurrentPlan = isPurchased,
                            upgradeInfo = null,
                            onClick = PurchasePlanAction(isSelected, isPurchased, ctx, priceRepo, 0),
                            composer = composer,
                            changed = 36230,
                            changed1 = 0,
                            defaults = 1408
                        )
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(529410680)
                        // Same layout as the monthly card. Only the product looked up, the
                        // fallback price, the subtitle and the index handed to PurchasePlanAction
                        // change.
                        val price = priceRepo.getPrice(ProductId.PRO_QUARTERLY) ?: "$8.10"
                        ActivityResultHelper.PlanCard(
                            name = "Pro",
                            price = price,
                            priceSubtitle = "/\u5b63\u5ea6",
                            gradientColors = listOf(Color(0xFF42A5F5), Color(0xFF1E88E5)),
                            freeFeatures = ActivityResultHelper.proFeatures(),
                            isSelected = isSelected,
                            isPurchased = purchasedPlan.value is PurchaseState,
                            isUltra = false,
                            isLifetime = false,
                            isCurrentPlan = isPurchased,
                            upgradeInfo = null,
                            onClick = PurchasePlanAction(isSelected, isPurchased, ctx, priceRepo, 1),
                            composer = composer,
                            changed = 36230,
                            changed1 = 0,
                            defaults = 1408
                        )
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(530280571)
                        // The yearly price comes from PRO_YEARLY and falls back to the literal
                        // when getPrice returns null.
                        val price = priceRepo.getPrice(ProductId.PRO_YEARLY) ?: "$28.80"
                        ActivityResultHelper.PlanCard(
                            name = "Pro",
                            price = price,
                            priceSubtitle = "/\u5e74",
                            gradientColors = listOf(Color(0xFF42A5F5), Color(0xFF1E88E5)),
                            freeFeatures = ActivityResultHelper.proFeatures(),
                            isSelected = isSelected,
                            isPurchased = purchasedPlan.value is PurchaseState,
                            isUltra = false,
                            isLifetime = false,
                            isCurrentPlan = isPurchased,
                            upgradeInfo = null,
                            onClick = PurchasePlanAction(isSelected, isPurchased, ctx, priceRepo, 2),
                            composer = composer,
                            changed = 36230,
                            changed1 = 0,
                            defaults = 1408
                        )
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(531151423)
                        // The lifetime card uses a fixed price with no repository lookup and
                        // appends one extra FeatureItem to the Pro features. Clicks go to
                        // ScopeLauncherHolder with the scope and snackbar host instead of a
                        // purchase action.
                        ActivityResultHelper.PlanCard(
                            name = "Pro",
                            price = "$99",
                            priceSubtitle = " \u4e00\u6b21\u6027",
                            gradientColors = listOf(Color(0xFF42A5F5), Color(0xFF1E88E5)),
                            freeFeatures = ActivityResultHelper.proFeatures() +
                                    listOf(
                                        FeatureItem(
                                            name = "\u6c38\u4e0d\u8fc7\u671f",
                                            description = "\u4e00\u6b21\u8d2d\u4e70\uff0c\u7ec8\u8eab\u4f7f\u7528",
                                            icon = DownloadIconHolder.getIcon()
                                        )
                                    ),
                            isSelected = isSelected,
                            isPurchased = purchasedPlan.value is PurchaseState,
                            isUltra = false,
                            isLifetime = true,
                            isCurrentPlan = isPurchased,
                            upgradeInfo = null,
                            onClick = ScopeLauncherHolder(scope, viewModel, 1),
                            composer = composer,
                            changed = 100699574,
                            changed1 = 0,
                            defaults = 1152
                        )
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // An index outside 0 to 3 still opens and closes an empty group, so the
                        // group structure stays balanced while nothing is drawn.
                        composer.startReplaceGroup(532103371)
                        composer.endReplaceGroup()
                    }
                }
                return
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same period test as the Pro branch, matched against the Ultra plan types.
                val isSelected = when (selectedPlan.intValue) {
                    0 -> plan == PlanType.ULTRA_MONTHLY
                    1 -> plan == PlanType.ULTRA_QUARTERLY
                    2 -> plan == PlanType.ULTRA_YEARLY
                    3 -> plan == PlanType.ULTRA_LIFETIME
                    else -> false
                }
                val ctx = context
                when (selectedPlan.intValue) {
                    0 -> {
                        composer.startReplaceGroup(532613321)
                        val price = priceRepo.getPrice(ProductId.ULTRA_MONTHLY) ?: "$9"
                        // Ultra cards always pass isCurrentPlan as false and do not use
                        // isUltraPlan. The click handler is UltraPurchaseAction, with the period
                        // index as its last argument.
                        ActivityResultHelper.PlanCard(
                            name = "Ultra",
                            price = price,
                            priceSubtitle = "/\u6708",
                            gradientColors = listOf(Color(0xFFF093FB), Color(0xFFF5576C)),
                            freeFeatures = ActivityResultHelper.ultraFeatures(),
                            isSelected = isSelected,
                            isPurchased = purchasedPlan.value is PurchaseState,
                            isUltra = true,
                            isLifetime = false,
                            isCurrentPlan = false,
                            upgradeInfo = null,
                            onClick = UltraPurchaseAction(isSelected, ctx, priceRepo, 0),
                            composer = composer,
                            changed = 12619142,
                            changed1 = 0,
                            defaults = 1792
                        )
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(533466658)
                        val price = priceRepo.getPrice(ProductId.ULTRA_QUARTERLY) ?: "$24.30"
                        ActivityResultHelper.PlanCard(
                            name = "Ultra",
                            price = price,
                            priceSubtitle = "/\u5b63\u5ea6",
                            gradientColors = listOf(Color(0xFFF093FB), Color(0xFFF5576C)),
                            freeFeatures = ActivityResultHelper.ultraFeatures(),
                            isSelected = isSelected,
                            isPurchased = purchasedPlan.value is PurchaseState,
                            isUltra = true,
                            isLifetime = false,
                            isCurrentPlan = false,
                            upgradeInfo = null,
                            onClick = UltraPurchaseAction(isSelected, ctx, priceRepo, 1),
                            composer = composer,
                            changed = 12619142,
                            changed1 = 0,
                            defaults = 1792
                        )
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(534326598)
                        val price = priceRepo.getPrice(ProductId.ULTRA_YEARLY) ?: "$86.40"
                        ActivityResultHelper.PlanCard(
                            name = "Ultra",
                            price = price,
                            priceSubtitle = "/\u5e74",
                            gradientColors = listOf(Color(0xFFF093FB), Color(0xFFF5576C)),
                            freeFeatures = ActivityResultHelper.ultraFeatures(),
                            isSelected = isSelected,
                            isPurchased = purchasedPlan.value is PurchaseState,
                            isUltra = true,
                            isLifetime = false,
                            isCurrentPlan = false,
                            upgradeInfo = null,
                            onClick = UltraPurchaseAction(isSelected, ctx, priceRepo, 2),
                            composer = composer,
                            changed = 12619142,
                            changed1 = 0,
                            defaults = 1792
                        )
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(535190475)
                        // upgradeInfo is set only when this screen's plan is PRO_LIFETIME; for
                        // every other plan the card gets null.
                        ActivityResultHelper.PlanCard(
                            name = "Ultra",
                            price = "$199",
                            priceSubtitle = " \u4e00\u6b21\u6027",
                            gradientColors = listOf(Color(0xFFF093FB), Color(0xFFF5576C)),
                            freeFeatures = ActivityResultHelper.ultraFeatures() +
                                    listOf(
                                        FeatureItem(
                                            name = "\u6c38\u4e0d\u8fc7\u671f",
                                            description = "\u4e00\u6b21\u8d2d\u4e70\uff0c\u7ec8\u8eab\u4f7f\u7528",
                                            icon = DownloadIconHolder.getIcon()
                                        )
                                    ),
                            isSelected = isSelected,
                            isPurchased = purchasedPlan.value is PurchaseState,
                            isUltra = true,
                            isLifetime = true,
                            isCurrentPlan = false,
                            upgradeInfo = if (plan == PlanType.PRO_LIFETIME) "Pro \u7ec8\u8eab\u7528\u6237\u4ec5\u9700\u8865\u5dee\u4ef7 $100" else null,
                            onClick = ScopeLauncherHolder(scope, viewModel, 2),
                            composer = composer,
                            changed = 113282486,
                            changed1 = 0,
                            defaults = 512
                        )
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(536253899)
                        composer.endReplaceGroup()
                    }
                }
                return
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The same 20 dp serves as the padding on all four sides and as the gap between
                // items.
                val spacing = 20.dp
                // Items come from a MultiScreenLambda built with this instance's shared fields and
                // mode 7, so the cards it draws see the same state as the caller.
                ComposeHelpers.LazyColumn(
                    Modifier,
                    null,
                    PaddingValues(spacing, spacing, spacing, spacing),
                    Arrangement.spacedBy(spacing),
                    null,
                    null,
                    false,
                    MultiScreenLambda(plan, selectedPlan, priceRepo, purchasedPlan, context, scope, viewModel, 7),
                    composer,
                    24966,
                    234
                )
                return
            }
            else -> {
                // Only this mode uses p1, which must be PaddingValues; any other type throws
                // ClassCastException.
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // The composer compares the padding only when the caller sent no bits for it; 4
                // marks it changed and 2 unchanged.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // Skips when bits 2 and 16 are set and bits 1, 8 and 64 are clear. For example,
                // changed 16 with unchanged padding gives dirty 18, which masks to 18 and skips if
                // the composer allows it.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Fills the whole available area first, then insets by the padding received as p1,
                // before the background is drawn.
                val modifier = Modifier.fillMaxSize().padding(padding)
                // The box's content is a remembered mode 2 instance, so the LazyColumn is built
                // inside the themed background.
                ThemedBackgroundBox(
                    modifier,
                    rememberComposableLambda(
                        299103202,
                        true,
                        PlanPagesContent(plan, selectedPlan, priceRepo, purchasedPlan, context, scope, viewModel, 2),
                        composer
                    ),
                    composer,
                    48
                )
                return
            }
        }
    }
}
