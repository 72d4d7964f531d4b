/*
 * Composable content with two modes picked by constructor. Mode 0 draws one tool row: an icon, a
 * weighted column holding the tool's name with optional badges and its description, and an
 * AnimatedSwitch whose changes go through ToolToggleLambda to update the session config's enabled
 * tools. Mode 1 forwards its two flags, interaction source, colors and shape to x0.w4_2.a.a. The
 * switch flags and badges depend on whether the tool needs an image model and whether the config
 * has a non-blank one.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ai.agent.SessionConfig
import app.ai.agent.ToolType
import app.ui.components.AnimatedSwitchKt
import com.brimevo.core.i18n.Strings

/**
 * Slots are shared between modes: mode 1 stores the shape in onClick, the interaction source in
 * tool and the colors in item, and invokeSlider casts them back from there.
 */
class ToolItemContent private constructor(
    private val onClick: Any,
    private val tool: Any,
    private val item: Any,
    private val showHint: Boolean,
    private val showIcon: Boolean,
    private val mode: Int
) : Function2<a1.n_2, Int, Unit> {

    constructor(
        onClick: Function1<SessionConfig, Unit>,
        tool: ToolType,
        item: SessionConfig,
        showHint: Boolean,
        showIcon: Boolean,
    ) : this(onClick, tool, item, showHint, showIcon, 0)

    constructor(
        showHint: Boolean,
        showIcon: Boolean,
        interactionSource: f0.l_2,
        colors: x0.o9_2,
        shape: t1.y0_2,
    ) : this(shape, interactionSource, colors, showHint, showIcon, 1)

    override fun invoke(composer: a1.n_2, changed: Int) {
        if (mode == 0) {
            this.invokeToolItem(composer, changed)
        } else {
            this.invokeSlider(composer, changed)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeToolItem(composer: a1.n_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
            return
        }
        val tool = tool as ToolType
        val state = item as SessionConfig
        val onClick = onClick as Function1<SessionConfig, Unit>
        val imageModelId = state.imageModelId
        // False only when the tool needs an image model and the config's image model id is null or
        // blank; a tool with requiresImageModel true and imageModelId "  " gives false, while a
        // tool without that requirement always gives true.
        val isModelSet = !(tool.requiresImageModel && (imageModelId == null || imageModelId.isBlank()))

        val modifier = m1.n_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
        val verticalAlignment = m1.b_2.B
        val horizontalArrangement = g0.h_2.a
        val composerImpl = composer as a1.r
        val constructor = k2.j.b
        val setMeasurePolicy = k2.j.f
        val setLocalMap = k2.j.e
        val setCompositeKeyHash = k2.j.g
        val setModifier = k2.j.d

        // Outer row node
        val rowMeasurePolicy = g0.j1_2.b(horizontalArrangement, verticalAlignment, composer, 48)
        // Each of the three nested nodes is emitted the same way: begin, create or reuse, then set
        // measure policy and locals, the key hash only when new or changed, and finally the
        // modifier.
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.m()
        val rowMaterialized = m1.a_2.c(composer, rowModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composer, rowMeasurePolicy, setMeasurePolicy)
        a1.e_2.a0(composer, rowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            t0.a_2.B(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        a1.e_2.a0(composer, rowMaterialized, setModifier)

        val typographyLocal = x0.wa_2.a
        x0.y9.b(
            tool.icon, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            (composerImpl.k(typographyLocal) as x0.va_2).h, composer, 0, 0, 65534
        )
        // Spacer of 12 between the icon and the weighted column.
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12f))

        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // Weight 1 with fill true gives the column the row width left over by the icon, spacer and
        // switch.
        val weightModifier = LayoutWeightElement(1.0f, true)

        // Weighted column node holding the title row and the description
        val columnMeasurePolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = m1.a_2.c(composer, weightModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composer, columnMeasurePolicy, setMeasurePolicy)
        a1.e_2.a0(composer, columnLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            t0.a_2.B(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        a1.e_2.a0(composer, columnMaterialized, setModifier)

        // Title row node
        val titleRowMeasurePolicy = g0.j1_2.b(horizontalArrangement, verticalAlignment, composer, 48)
        val titleRowKeyHash = composerImpl.P
        val titleRowLocalMap = composerImpl.m()
        // The title row uses the bare modifier, so it gets no padding of its own.
        val titleRowMaterialized = m1.a_2.c(composer, modifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composer, titleRowMeasurePolicy, setMeasurePolicy)
        a1.e_2.a0(composer, titleRowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.L() != titleRowKeyHash) {
            t0.a_2.B(titleRowKeyHash, composerImpl, titleRowKeyHash, setCompositeKeyHash)
        }
        a1.e_2.a0(composer, titleRowMaterialized, setModifier)

        // Exhaustive over ToolType, so adding an enum entry stops compilation here and in the
        // description mapping below until both get a string.
        val toolName = when (tool) {
            ToolType.WRITE_HTML -> Strings.toolWriteHtml
            ToolType.EDIT_HTML -> Strings.toolEditHtml
            ToolType.READ_HTML -> Strings.toolReadCurrentCode
            ToolType.GENERATE_IMAGE -> Strings.toolGenerateImage
            ToolType.CHECK_CONSOLE -> Strings.toolGetConsoleLogs
            ToolType.CHECK_SYNTAX -> Strings.toolCheckSyntax
            ToolType.AUTO_FIX -> Strings.toolAutoFix
        }

        x0.y9.b(
            toolName, null, 0L, 0L, null, y2.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0,
            (composerImpl.k(typographyLocal) as x0.va_2).k, composer, 196608, 0, 65502
        )

        composerImpl.V(-793453177)
        if (showIcon) {
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
            x0.p8.a(
                null, m0.f_2.a(4f), t1.w_2.b(0.1f, (composerImpl.k(x0.j1_2.a) as x0.h1_2).a), 0L, 0.0f, 0.0f,
                null, ToolItemBadges.requiredBadge, composer, 12582912, 121
            )
        }
        composerImpl.p(false)

        composerImpl.V(-793421434)
        // Same condition as !isModelSet, so this badge appears exactly when the switch gets false
        // for both of its flags.
        if (tool.requiresImageModel && (imageModelId == null || imageModelId.isBlank())) {
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
            x0.p8.a(
                null, m0.f_2.a(4f), (composerImpl.k(x0.j1_2.a) as x0.h1_2).y, 0L, 0.0f, 0.0f,
                null, ToolItemBadges.missingImageModelBadge, composer, 12582912, 121
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)

        val description = when (tool) {
            ToolType.WRITE_HTML -> Strings.toolWriteHtmlDesc
            ToolType.EDIT_HTML -> Strings.toolEditHtmlDesc
            ToolType.READ_HTML -> Strings.toolReadCurrentCodeDesc
            ToolType.GENERATE_IMAGE -> Strings.toolGenerateImageDesc
            ToolType.CHECK_CONSOLE -> Strings.toolGetConsoleLogsDesc
            ToolType.CHECK_SYNTAX -> Strings.toolCheckSyntaxDesc
            ToolType.AUTO_FIX -> Strings.toolAutoFixDesc
        }

        x0.y9.b(
            description, null, (composerImpl.k(x0.j1_2.a) as x0.h1_2).A, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, (composerImpl.k(typographyLocal) as x0.va_2).l, composer, 0, 0, 65530
        )
        // Closes the weighted column; the AnimatedSwitch that follows sits in the outer row after
        // it.
        composerImpl.p(true)

        // AnimatedSwitch
        AnimatedSwitchKt.AnimatedSwitch(
            showHint && isModelSet,
            ToolToggleLambda(onClick, tool, state, showIcon, isModelSet),
            null,
            !showIcon && isModelSet,
            composer,
            0,
            4
        )
        // Closes the outer row. The switch above gets showHint && isModelSet and !showIcon &&
        // isModelSet as its two flags, and ToolToggleLambda gets showIcon as requireToggle and
        // isModelSet as active, so a tool missing its image model never changes the enabled set.
        composerImpl.p(true)
    }

    /**
     * Uses change mask 3 rather than the 0xb of mode 0 for its skip test, then forwards showHint
     * and showIcon as the first two arguments along with the stored interaction source, colors and
     * shape.
     */
    private fun invokeSlider(composer: a1.n_2, changedFlags: Int) {
        if ((changedFlags and 3) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
            return
        }
        val interactionSource = tool as f0.l_2
        val colors = item as x0.o9_2
        val shape = onClick as t1.y0_2

        x0.w4_2.a.a(
            showHint,
            showIcon,
            interactionSource,
            null,
            colors,
            shape,
            0.0f,
            0.0f,
            composer,
            100663296,
            200
        )
    }
}
