/*
 * Renders one of a fixed set of small composable fragments for the module store screens: section
 * headers, loading and empty states, spacers, dividers and button labels. The fragment is chosen
 * by the integer given to the constructor. invoke casts its single argument to the scope that
 * fragment needs and calls a private extension function on it. Most fragments extend
 * LazyItemScope, the button labels extend RowScope, and one extends ColumnScope. The companion
 * object holds one prebuilt instance for each index from 0 to 29, and an instance holds no state
 * but that index.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InstallMobile
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings

/**
 * Composable content pieces of the module store screens (list items, button labels),
 * selected by index. The scope is the receiver of the calling lambda.
 */
@Suppress("unused")
internal class StoreSectionContent2(
    private val index: Int,
) {
    /**
     * The caller must pass the receiver that matches this instance's index. Indices 0–13, 15–17
     * and 25–29 expect a LazyItemScope, 14 expects a ColumnScope, and 18–24 expect a RowScope. Any
     * other receiver makes the `as` cast throw ClassCastException during composition.
     */
    @Composable
    operator fun invoke(
        p1: Any,
    ) {
        // The index is fixed at construction, so every call on one instance takes the same branch.
        // Any value outside 0..28, including a negative one, reaches the else branch. For example,
        // index 29 renders exactly what index 16 renders.
        when (index) {
            0 -> (p1 as LazyItemScope).selectModuleTitle()
            1 -> (p1 as LazyItemScope).basicInfoTitle()
            2 -> (p1 as LazyItemScope).storeLoadingItem()
            3 -> (p1 as LazyItemScope).descriptionTagsTitle()
            4 -> (p1 as LazyItemScope).screenshotTitle()
            5 -> (p1 as LazyItemScope).manualShareCodeTitle()
            6 -> (p1 as LazyItemScope).teamAssociateTitle()
            7 -> (p1 as LazyItemScope).emptyStateItem()
            8 -> (p1 as LazyItemScope).contributorRoleTitle()
            9 -> (p1 as LazyItemScope).loadingIndicatorItem16()
            10 -> (p1 as LazyItemScope).spacerItem32()
            11 -> (p1 as LazyItemScope).loadingIndicatorItem32()
            12 -> (p1 as LazyItemScope).spacerItem8()
            13 -> (p1 as LazyItemScope).placeholderItemA()
            14 -> (p1 as ColumnScope).searchBarItem()
            15 -> (p1 as LazyItemScope).placeholderItemB()
            16 -> (p1 as LazyItemScope).reviewEmptyContent()
            17 -> (p1 as LazyItemScope).spacerContent()
            18 -> (p1 as RowScope).cancelButtonContent()
            19 -> (p1 as RowScope).installedButtonContent()
            20 -> (p1 as RowScope).installButtonContent()
            21 -> (p1 as RowScope).getButtonContent()
            22 -> (p1 as RowScope).cancelDownloadButtonContent()
            23 -> (p1 as RowScope).installAppButtonContent()
            24 -> (p1 as RowScope).redownloadButtonContent()
            25 -> (p1 as LazyItemScope).storeDescriptionContent()
            26 -> (p1 as LazyItemScope).developerInfoContent()
            27 -> (p1 as LazyItemScope).addDividerContent()
            28 -> (p1 as LazyItemScope).addSpacerDividerContent()
            else -> (p1 as LazyItemScope).reviewEmptyContent()
        }
    }

    /**
     * The only button label with text and no icon; its string is a literal and not taken from
     * Strings.
     */
    @Composable
    private fun RowScope.cancelButtonContent() {
        Text(
            text = "\u53d6\u6d88",
        )
    }

    /**
     * The icon and the text both use the fixed colour 0xFF4CAF50 instead of a theme colour, so
     * they look the same under any colour scheme. The layout is a 14dp icon, a 4dp gap and 12sp
     * semibold text.
     */
    @Composable
    private fun RowScope.installedButtonContent() {
        Icon(
            s6.i_2.h(),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color(0xFF4CAF50),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "\u5df2\u5b89\u88c5",
            color = Color(0xFF4CAF50),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * Same 14dp icon, 4dp gap and 12sp semibold layout as installedButtonContent. It sets no
     * colour, so the icon and text take the content colour of the surrounding button. The label
     * comes from Strings.moduleStoreInstall.
     */
    @Composable
    private fun RowScope.installButtonContent() {
        Icon(
            s1.b_2.t(),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = Strings.moduleStoreInstall,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * Uses the same icon call as installButtonContent but draws it 1dp larger, at 15dp. The label
     * is a literal instead of coming from Strings.
     */
    @Composable
    private fun RowScope.getButtonContent() {
        Icon(
            s1.b_2.t(),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "\u83b7\u53d6",
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * Sized a step above the small labels: a 16dp icon, a 6dp gap and 13sp medium-weight text.
     */
    @Composable
    private fun RowScope.cancelDownloadButtonContent() {
        Icon(
            sf.f_2.o(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = "\u53d6\u6d88\u4e0b\u8f7d",
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }

    /**
     * The only label that uses a stock Material icon. The text sets no fontSize, so its size comes
     * from the surrounding text style. The 0.5sp letter spacing widens it slightly.
     */
    @Composable
    private fun RowScope.installAppButtonContent() {
        Icon(
            Icons.Filled.InstallMobile,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = "\u5b89\u88c5\u5e94\u7528",
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp,
        )
    }

    /**
     * An 18dp icon and a 6dp gap. Like installAppButtonContent, it leaves the font size to the
     * surrounding text style.
     */
    @Composable
    private fun RowScope.redownloadButtonContent() {
        Icon(
            s8.a_2.B(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = "\u91cd\u65b0\u4e0b\u8f7d",
            fontWeight = FontWeight.SemiBold,
        )
    }

    /**
     * Also used for the else branch of invoke. The 48dp vertical padding, with full width and
     * centre alignment, places the two-line message in the middle of a band 96dp taller than the
     * text.
     */
    @Composable
    private fun LazyItemScope.reviewEmptyContent() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "\u6682\u65e0\u8bc4\u4ef7",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // A 2dp gap separates the bold line from the faded secondary line.
                Spacer(Modifier.height(2.dp))
                Text(
                    text = "\u6210\u4e3a\u7b2c\u4e00\u4e2a\u8bc4\u4ef7\u7684\u4eba\u5427",
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.38f),
                    fontSize = 14.sp,
                )
            }
        }
    }

    /**
     * A titleMedium section header: a 4dp primary-coloured dot, an 8dp gap, then bold text. The
     * -0.2sp letter spacing tightens the text. developerInfoContent repeats this exact styling, so
     * a style change here should be made there as well.
     */
    @Composable
    private fun LazyItemScope.storeDescriptionContent() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            Text(
                text = Strings.storeDescription,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.2).sp,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    /**
     * Same dot, spacing and titleMedium styling as storeDescriptionContent. Only the Strings entry
     * differs.
     */
    @Composable
    private fun LazyItemScope.developerInfoContent() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            Text(
                text = Strings.storeDeveloperInfo,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.2).sp,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    /**
     * Draws the same 32dp gap as spacerItem32, so indices 10 and 17 produce identical output.
     */
    @Composable
    private fun LazyItemScope.spacerContent() {
        Spacer(Modifier.height(32.dp))
    }

    /**
     * Draws only ChatRenderer.Divider(), with no spacing around it. Indices 13, 15, 27 and 28 all
     * give this same output.
     */
    @Composable
    private fun LazyItemScope.addDividerContent() {
        ChatRenderer.Divider()
    }

    /**
     * Identical to addDividerContent; the single divider call is the whole body.
     */
    @Composable
    private fun LazyItemScope.addSpacerDividerContent() {
        ChatRenderer.Divider()
    }

    /**
     * One of several titleSmall headers that share a pattern: a dot and bold title in a Row, then
     * a bodySmall hint at 50% alpha. The Row and the hint are emitted as two separate nodes with
     * no wrapping Column.
     */
    @Composable
    private fun LazyItemScope.selectModuleTitle() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 4dp circle in the primary colour marks the header. manualShareCodeTitle and
            // teamAssociateTitle use the tertiary colour for it instead.
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            Text(
                text = "\u9009\u62e9\u6a21\u5757",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // The hint sits directly below the Row with no spacer, unlike manualShareCodeTitle, which
        // inserts 4dp here.
        Text(
            text = "\u9009\u62e9\u5df2\u521b\u5efa\u7684\u672c\u5730\u6a21\u5757",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Same header-and-hint pattern as selectModuleTitle; only the two literal strings differ.
     */
    @Composable
    private fun LazyItemScope.basicInfoTitle() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            Text(
                text = "\u57fa\u672c\u4fe1\u606f",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Text(
            text = "\u6a21\u5757\u540d\u79f0\u3001\u56fe\u6807\u548c\u7248\u672c\u4fe1\u606f",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * The height is fixed at 200dp, so the list row does not change size when real content
     * replaces the spinner. Inside it, a 36dp spinner with a 3dp stroke sits 12dp above a faded
     * caption.
     */
    @Composable
    private fun LazyItemScope.storeLoadingItem() {
        Box(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(36.dp),
                    strokeWidth = 3.dp,
                )
                Text(
                    text = "\u52a0\u8f7d\u5e94\u7528\u5546\u5e97...",
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    /**
     * 48dp padding on every side surrounds an 80dp icon area and two lines of text, with 16dp
     * between each of the three.
     */
    @Composable
    private fun LazyItemScope.emptyStateItem() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(48.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The transparent colour makes the Surface draw no fill of its own. It still clips
            // StoreSectionSingletons.emptyStateIcon to the 24dp rounded corners.
            Surface(
                modifier = Modifier.size(80.dp),
                shape = RoundedCornerShape(24.dp),
                color = Color.Transparent,
                content = StoreSectionSingletons.emptyStateIcon,
            )
            // Only this line sets TextAlign.Center. Its 0.7 alpha and the 0.4 alpha of the hint
            // below give the two texts their visual ranking.
            Text(
                text = Strings.storeEmpty,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = "\u8bd5\u8bd5\u5207\u6362\u5206\u7c7b\u6216\u641c\u7d22\u5176\u4ed6\u5173\u952e\u8bcd",
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * Same header-and-hint pattern as selectModuleTitle.
     */
    @Composable
    private fun LazyItemScope.descriptionTagsTitle() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            Text(
                text = "\u63cf\u8ff0\u548c\u6807\u7b7e",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Text(
            text = "\u8be6\u7ec6\u63cf\u8ff0\u6a21\u5757\u529f\u80fd\uff0c\u6dfb\u52a0\u6807\u7b7e\u65b9\u4fbf\u641c\u7d22",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Same header-and-hint pattern as selectModuleTitle.
     */
    @Composable
    private fun LazyItemScope.screenshotTitle() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            Text(
                text = "\u622a\u56fe (\u53ef\u9009)",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Text(
            text = "\u6dfb\u52a0\u622a\u56fe\u8ba9\u7528\u6237\u63d0\u524d\u9884\u89c8\u6548\u679c",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Differs from the other titleSmall headers in two ways: the dot and the title text both use
     * the tertiary colour, and a 4dp spacer separates the header from its hint.
     */
    @Composable
    private fun LazyItemScope.manualShareCodeTitle() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.tertiary, CircleShape))
            Text(
                text = "\u624b\u52a8\u8f93\u5165\u5206\u4eab\u7801",
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = "\u5982\u679c\u4e0d\u9009\u62e9\u672c\u5730\u6a21\u5757\uff0c\u4e5f\u53ef\u4ee5\u76f4\u63a5\u7c98\u8d34\u5206\u4eab\u7801",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * The leading 8dp spacer pushes this header away from whatever item comes before it in the
     * list.
     */
    @Composable
    private fun LazyItemScope.teamAssociateTitle() {
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.tertiary, CircleShape))
            Text(
                text = Strings.teamAssociate,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            )
            // The badge is the third child of the Row, so Arrangement.spacedBy puts 8dp between it
            // and the title. Its background is tertiaryContainer at half alpha, and its content
            // comes from StoreSectionSingletons.teamAssociateBadge.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.5f),
                content = StoreSectionSingletons.teamAssociateBadge,
            )
        }
        Text(
            text = "\u5173\u8054\u56e2\u961f\u540e\uff0c\u56e2\u961f\u548c\u6210\u5458\u8d21\u732e\u4fe1\u606f\u5c06\u5728\u6a21\u5757\u8be6\u60c5\u53ca\u6210\u5458\u4e3b\u9875\u5c55\u793a",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Has no dot or header row, only a 4dp spacer above a single medium-weight caption at 0.7
     * alpha.
     */
    @Composable
    private fun LazyItemScope.contributorRoleTitle() {
        Spacer(Modifier.height(4.dp))
        Text(
            text = "\u8bbe\u7f6e\u8d21\u732e\u8005\u89d2\u8272\u4e0e\u8d21\u732e\u70b9",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Padding of 16dp on each side around a 24dp spinner gives a row 56dp tall (16 + 24 + 16).
     */
    @Composable
    private fun LazyItemScope.loadingIndicatorItem16() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }

    /**
     * Fixed 32dp vertical gap.
     */
    @Composable
    private fun LazyItemScope.spacerItem32() {
        Spacer(Modifier.height(32.dp))
    }

    /**
     * Padding of 32dp on each side around a 32dp spinner gives a row 96dp tall (32 + 32 + 32).
     */
    @Composable
    private fun LazyItemScope.loadingIndicatorItem32() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp))
        }
    }

    /**
     * Fixed 8dp vertical gap.
     */
    @Composable
    private fun LazyItemScope.spacerItem8() {
        Spacer(Modifier.height(8.dp))
    }

    /**
     * Draws only ChatRenderer.Divider(), the same output as indices 15, 27 and 28.
     */
    @Composable
    private fun LazyItemScope.placeholderItemA() {
        ChatRenderer.Divider()
    }

    // The search bar has no suggestion content.
    @Composable
    private fun ColumnScope.searchBarItem() {
    }

    /**
     * Same single ChatRenderer.Divider() call as placeholderItemA.
     */
    @Composable
    private fun LazyItemScope.placeholderItemB() {
        ChatRenderer.Divider()
    }

    companion object {
        @JvmField val selectModuleTitleItem = StoreSectionContent2(0)
        @JvmField val basicInfoTitleItem = StoreSectionContent2(1)
        @JvmField val storeLoading = StoreSectionContent2(2)
        @JvmField val descriptionTagsTitleItem = StoreSectionContent2(3)
        @JvmField val screenshotTitleItem = StoreSectionContent2(4)
        @JvmField val manualShareCodeTitleItem = StoreSectionContent2(5)
        @JvmField val teamAssociateTitleItem = StoreSectionContent2(6)
        @JvmField val emptyState = StoreSectionContent2(7)
        @JvmField val contributorRoleTitleItem = StoreSectionContent2(8)
        @JvmField val loadingIndicatorSmall = StoreSectionContent2(9)
        @JvmField val spacer32 = StoreSectionContent2(10)
        @JvmField val loadingIndicatorLarge = StoreSectionContent2(11)
        @JvmField val spacer8 = StoreSectionContent2(12)
        @JvmField val placeholderA = StoreSectionContent2(13)
        /**
         * Unlike the entries around it, index 14 must be invoked with a ColumnScope receiver.
         */
        @JvmField val searchBarContent = StoreSectionContent2(14)
        @JvmField val placeholderB = StoreSectionContent2(15)
        @JvmField val reviewEmpty = StoreSectionContent2(16)
        @JvmField val spacer32Content = StoreSectionContent2(17)
        /**
         * Indices 18 to 24 are the RowScope button labels. They must be invoked inside a Row, such
         * as the content lambda of a button.
         */
        @JvmField val cancelButton = StoreSectionContent2(18)
        @JvmField val installedButton = StoreSectionContent2(19)
        @JvmField val installButton = StoreSectionContent2(20)
        @JvmField val getButton = StoreSectionContent2(21)
        @JvmField val cancelDownloadButton = StoreSectionContent2(22)
        @JvmField val installAppButton = StoreSectionContent2(23)
        @JvmField val redownloadButton = StoreSectionContent2(24)
        @JvmField val storeDescription = StoreSectionContent2(25)
        @JvmField val developerInfo = StoreSectionContent2(26)
        @JvmField val divider = StoreSectionContent2(27)
        @JvmField val spacerDivider = StoreSectionContent2(28)
        /**
         * Index 29 has no branch of its own in invoke, so it renders the same content as
         * reviewEmpty.
         */
        @JvmField val reviewEmptyFallback = StoreSectionContent2(29)
    }
}
