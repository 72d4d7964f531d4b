/*
 * Builds two card fragments by emitting Compose layout nodes directly through the composer.
 * DependencyCardContent emits a padded column holding a header row (tinted icon box, title,
 * weighted spacer, count chip), then one row per visible dependency, then a toggle button when the
 * list is longer than six. NpmPackageManagerContent emits up to three small rounded chips into a
 * flow row. Every node follows one fixed sequence: start node, create or reuse, set measure
 * policy, locals, key hash and modifier. Each node must be closed in the reverse order it was
 * opened, or the composer's group structure breaks.
 */
package app.ui6

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import chips.ChipText
import com.brimevo.core.i18n.Strings
import draw.ClipKt
import font.FontFamilies
import graphics.ColorAlpha
import graphics.ColorFactory
import app.community.ui3.CommunityComponents
import app.community.ComposableLambdas
import layout.Arrangements
import app.ui.layout.BoxKt
import app.ui.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import layout.RowKt
import layout.Spacers
import app.media.AlertDialogs
import androidx.compose.material3.ColorScheme
import x0.j1_2 as ColorSchemeKt
import material.ComposeFactory
import app.media.IconKt
import x0.y9 as TextKt
import androidx.compose.material3.Typography
import x0.wa_2 as TypographyKt
import node.NodeCallbacks
import outline.ComposerOutlines
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.RuntimeSupport
import shape.RoundedCornerShapes
import spacing.SpacerOutlines
import textutil.StringUtils
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion

/**
 * 依赖信息卡片
 * 显示项目的直接依赖列表，超过 6 项时可展开/收起
 */
class DependencyCardContent(
    val expanded: Boolean,
    val paddingValues: List<Pair<String, String>>,
    val recompilePadding: () -> Unit,
    val color: Long,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Skips all work only when the composer reports skipping and the masked changed bits equal 16.
     * Otherwise it rebuilds the whole card from expanded, paddingValues and color.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val centerVertically = Alignments.centerVertically
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val padding = 16f
            val modifier = ModifierCompanion.INSTANCE
            // A 16-unit padding goes around the whole card. It is applied only to the outer
            // column, so rows inside it are not padded again.
            val cardModifier = PaddingKt.padding(modifier, padding)
            val dependencies = paddingValues
            val onToggle = recompilePadding

            // 外层 Column 节点
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            // The key hash and composition locals are read before the node is started, so they
            // describe the current position of this column.
            val impl = composer as ComposerImpl
            val columnKeyHash = impl.compoundKeyHash
            val columnLocals = impl.currentCompositionLocalMap
            val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
            val nodeFactory = NodeCallbacks.nodeFactory
            // When inserting, a new layout node is created. When recomposing, the existing node at
            // this slot is reused, so nodes keep their identity across recompositions.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
            RuntimeSupport.set(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocalMap = NodeCallbacks.setCompositionLocalMap
            RuntimeSupport.set(composer, columnLocals, setCompositionLocalMap)
            val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
            // The key hash is written on insert or when the remembered value differs from it,
            // which avoids a redundant write on an unchanged recomposition.
            if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = NodeCallbacks.setModifier
            RuntimeSupport.set(composer, columnModifier, setModifier)

            // 标题行
            val headerPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val headerKeyHash = impl.compoundKeyHash
            val headerLocals = impl.currentCompositionLocalMap
            val headerModifier = ComposedModifiers.materialize(composer, modifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeSupport.set(composer, headerPolicy, setMeasurePolicy)
            RuntimeSupport.set(composer, headerLocals, setCompositionLocalMap)
            if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setCompositeKeyHash)
            }
            RuntimeSupport.set(composer, headerModifier, setModifier)

            // 图标容器
            val iconBoxSize = SizeKt.size(modifier, 40f)
            val cornerRadius = 12f
            val clipped = ClipKt.clip(iconBoxSize, RoundedCornerShapes.rounded(cornerRadius))
            val color = this.color
            // The icon box background uses the card color at 0.1 alpha, clipped to 12-unit rounded
            // corners on a 40-unit square. The icon inside keeps the same color at full strength.
            val iconBoxModifier = BackgroundKt.background(clipped, ColorAlpha.withAlpha(0.1f, color), ColorFactory.rectangleShape)
            val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false)
            val boxKeyHash = impl.compoundKeyHash
            val boxLocals = impl.currentCompositionLocalMap
            val boxModifier = ComposedModifiers.materialize(composer, iconBoxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            RuntimeSupport.set(composer, boxPolicy, setMeasurePolicy)
            RuntimeSupport.set(composer, boxLocals, setCompositionLocalMap)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash)
            }
            RuntimeSupport.set(composer, boxModifier, setModifier)
            // The 22-unit icon is drawn inside the still-open 40-unit box, which centers it.
            IconKt.icon(CommunityComponents.getExtensionIcon(), null, SizeKt.size(modifier, 22f), color, composer, 432, 0)
            SpacerOutlines.endNodeWithHorizontalSpacer(impl, true, modifier, cornerRadius, composer)

            val title = Strings.goDirectDeps
            val typographyLocal = TypographyKt.localTypography
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (impl.consume(typographyLocal) as Typography).titleMedium, composer, 0, 0, 65534)
            val weight = 1.0
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1 with fill set takes all leftover row width. This pushes the count chip
            // to the far end of the header.
            Spacers.spacer(composer, LayoutWeightElement(1.0f, true))

            // 依赖数量
            ComposeFactory.surface(null, RoundedCornerShapes.rounded(cornerRadius), ColorAlpha.withAlpha(0.1f, color), 0L, 0.0f, 0.0f, null,
                ComposableLambdas.remember(174963239, true, DependencyCountLabel(dependencies, color, 0), composer), composer, 12582912, 121)
            SpacerOutlines.endNodeWithVerticalSpacer(impl, true, modifier, cornerRadius, composer)

            // 收起时只显示前 6 项
            val showAll = expanded
            // When collapsed, only the first six pairs are shown. With 10 dependencies, 6 rows
            // render. With 4, take(6) returns all 4.
            val visible = if (showAll) dependencies else dependencies.take(6)
            // A replace group wraps the loop, so the row count can change between recompositions
            // without disturbing the slots that follow.
            impl.startReplaceGroup(1333474456)
            // Each pair is destructured into name and version. Each row opens its own node, which
            // end(true) closes at the bottom of the iteration.
            for ((name, version) in visible) {
                val itemModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 3f, 1)
                // spaceBetween places the name at the row start and the version at the row end.
                // The rows are vertically centered.
                val itemPolicy = RowKt.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
                val itemKeyHash = impl.compoundKeyHash
                val itemLocals = impl.currentCompositionLocalMap
                val itemNodeModifier = ComposedModifiers.materialize(composer, itemModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                RuntimeSupport.set(composer, itemPolicy, setMeasurePolicy)
                RuntimeSupport.set(composer, itemLocals, setCompositionLocalMap)
                if (impl.inserting || impl.rememberedValue() != itemKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(itemKeyHash, impl, itemKeyHash, setCompositeKeyHash)
                }
                RuntimeSupport.set(composer, itemNodeModifier, setModifier)
                val shortName = StringUtils.combine(name, "/", name)
                val nameStyle = (impl.consume(typographyLocal) as Typography).bodySmall
                if (!(weight > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Weighting the name text lets it shrink to the space left over, while the version
                // text keeps its natural width.
                val element = LayoutWeightElement(1.0f, true)
                val monospace = FontFamilies.monospace
                TextKt.Text(shortName, element, 0L, 0L, null, null, monospace, 0L, null, null, 0L, 2, false, 1, 0,
                    nameStyle, composer, 0, 3120, 55228)
                val versionStyle = (impl.consume(typographyLocal) as Typography).bodySmall
                // The version text uses onSurfaceVariant from the current color scheme. The name
                // uses the default text color.
                TextKt.Text(version, null, (impl.consume(ColorSchemeKt.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null,
                    monospace, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 65466)
                impl.end(true)
            }
            // Closes the replace group opened before the loop. It must come before the button
            // group starts.
            impl.end(false)

            // 展开/收起按钮
            impl.startReplaceGroup(1333506235)
            // The toggle appears only for more than six entries. With exactly six, all rows are
            // already visible and no button is emitted. Its label is built from showAll and the
            // full list, and onToggle is passed through unchanged.
            if (dependencies.size > 6) {
                AlertDialogs.DismissDialog(onToggle, SizeKt.fillMaxWidth(modifier, 1.0f), false, null, null, null, null,
                    ComposableLambdas.remember(1568103534, true, ExpandToggleLabel(showAll, dependencies, 0), composer), composer, 805306416, 508)
            }
            impl.end(false)
            // Closes the outer column node opened at the top, which balances the first
            // startReusableNode.
            impl.end(true)
        }
    }
}

/**
 * 包标签行内容：可选的文本标签、可选的固定标记，以及按包管理器着色的名称标签
 */
class NpmPackageManagerContent(
    val color: Long,
    val label: String?,
    val selectedManager: String,
    val showBadge: Boolean,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    /**
     * Checks the changed bits against the composer's skipping state, as the card does. Otherwise
     * it emits the optional label chip, the optional badge chip and the manager chip, in that
     * order.
     */
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val manager = selectedManager
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val text = label
            val impl = composer as ComposerImpl
            // Each optional chip sits in its own replace group, so label turning null or showBadge
            // flipping does not shift the slots of the chips after it.
            impl.startReplaceGroup(1224854871)
            if (text != null) {
                val shape = RoundedCornerShapes.rounded(4f)
                val color = this.color
                ComposeFactory.surface(null, shape, ColorAlpha.withAlpha(0.12f, color), 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(340738369, true, ChipText(text, color, 5), impl), impl, 12582912, 121)
            }
            impl.end(false)
            impl.startReplaceGroup(1224879969)
            if (showBadge) {
                ComposeFactory.surface(null, RoundedCornerShapes.rounded(4f), ColorAlpha.withAlpha(0.15f, ColorFactory.color(0xFF3178C6)), 0L, 0.0f, 0.0f, null,
                    PackageChipLambdas.badgeLabel, impl, 12583296, 121)
            }
            impl.end(false)
            // 按包管理器名称选择标签颜色，其余（含 npm）用默认色
            val managerColor = when (manager) {
                "yarn" -> ColorFactory.color(0xFF2C8EBB)
                "pnpm" -> ColorFactory.color(0xFFF69220)
                "bun" -> ColorFactory.color(0xFFF9F1E1)
                else -> ColorFactory.color(0xFFCB3837)
            }
            // The chosen color is used twice: at 0.15 alpha for the chip background, and at full
            // strength for the chip text. The manager chip is always emitted, even when the
            // manager string is empty.
            ComposeFactory.surface(null, RoundedCornerShapes.rounded(4f), ColorAlpha.withAlpha(0.15f, managerColor), 0L, 0.0f, 0.0f, null,
                ComposableLambdas.remember(1325986157, true, ChipText(manager, managerColor, 6), impl), impl, 12582912, 121)
        }
    }
}
