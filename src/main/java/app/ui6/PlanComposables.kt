package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.InstallMobile
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * The plan screen's pieces that `PlanBadgeItem` and `PlanPagesContent` call through the holder name
 * `ActivityResultHelper` (named arguments, so in Kotlin): which plans count as paid or Ultra, the current-plan
 * section, a plan card and the two plans' feature lists.
 */
object PlanComposables {
    /** Any paid plan (the plan badge's highlighted colour). */
    @JvmStatic
    fun isPremium(plan: PlanType): Boolean = plan != PlanType.FREE

    /** An Ultra plan, by month, quarter, year or for life. */
    @JvmStatic
    fun isUltraPlan(plan: PlanType): Boolean =
        plan == PlanType.ULTRA_MONTHLY || plan == PlanType.ULTRA_QUARTERLY || plan == PlanType.ULTRA_YEARLY || plan == PlanType.ULTRA_LIFETIME

    /** The account's plan section: the free plan's upgrade note, else the current plan. */
    @JvmStatic
    @Composable
    fun SubscriptionSection(isFree: Boolean, composer: Composer?, i2: Int) {
        Text(if (isFree) Strings.authProInactive + " · " + Strings.authUpgradeDesc else Strings.planCurrent)
    }

    /**
     * One plan: its name, price, features and upgrade note; the button ([PremiumButtonContent]: a spinner while
     * [isPurchased], else 当前方案 for the owned plan [isSelected], 已拥有更高级方案 where [isCurrentPlan] tells of a higher
     * one, 使用激活码兑换 for a lifetime plan, else 订阅 and the name) buys it through [onClick].
     */
    @JvmStatic
    @Composable
    fun PlanCard(
        name: String, price: String, priceSubtitle: String, gradientColors: List<Color>, freeFeatures: List<FeatureItem>,
        isSelected: Boolean, isPurchased: Boolean, isUltra: Boolean, isLifetime: Boolean, isCurrentPlan: Boolean,
        upgradeInfo: String?, onClick: () -> Unit, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(name)
                Text(price + priceSubtitle)
                for (feature in freeFeatures) Text(feature.name + " · " + feature.description)
                upgradeInfo?.let { Text(it) }
                Button(onClick = onClick, enabled = !isCurrentPlan && !isPurchased) {
                    with(PremiumButtonContent(isPurchased, isSelected, isCurrentPlan, isLifetime, name)) { Content() }
                }
            }
        }
    }

    /** What Pro adds: the cloud features the sign-in screen lists. */
    @JvmStatic
    fun proFeatures(): List<FeatureItem> = listOf(
        FeatureItem(Strings.authFeatureBackup, Strings.authCloudService, Icons.Filled.Save),
        FeatureItem(Strings.authFeatureCloud, Strings.authMenuDevicesMax, Icons.Filled.InstallMobile),
        FeatureItem(Strings.authFeatureShare, Strings.authCloudDesc, Icons.Filled.Share),
        FeatureItem(Strings.authFeatureStats, Strings.authCloudDesc, Icons.Filled.BarChart),
    )

    /** What Ultra adds: Pro's features and teams with roles (the account menu's team item). */
    @JvmStatic
    fun ultraFeatures(): List<FeatureItem> = proFeatures() +
        FeatureItem(Strings.teamTitle, Strings.teamMembers + " · RBAC", Icons.Filled.Groups)
}
