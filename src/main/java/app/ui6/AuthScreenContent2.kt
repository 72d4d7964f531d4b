/*
 * Supplies thirty ready-made composable content blocks for authentication and app-management
 * screens, each a shared instance of one class told apart by its index. Callers pass a Composer as
 * the first argument and change flags as the second. Unless the flags masked with 0xb equal 2 and
 * the composer can skip, invoke then emits a text label, an icon, or a row that pairs a gradient
 * icon badge with a label. Indices 24 to 28 hand off to private helpers, and index 29 or any other
 * unmatched index falls through to the lock icon. Two icon vectors are built on first use and kept
 * in static holders on other objects, so later calls reuse them.
 */
package app.ui6

import actionicons.CommunityIconsAndScreens
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import app.asset.crypto.ActivityResultHelper
import app.auth2.CommonHelpers
import app.community.ui.ArrowIconProvider
import app.community.ui.ChevronDownIcon
import app.community.ui2.CommunityUi
import app.community.ui2.DownloadIconHolder
import app.community.ui.DefaultIcons as AddIconProvider
import androidx.compose.material3.ColorScheme
import x0.c3_2 as IconKt
import androidx.compose.material3.LocalColorScheme as LocalColors
import androidx.compose.material3.LocalTypography
import x0.y9 as TextKt
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.task.NodeUpdater
import app.ui.NavigationIcons as BackIconProvider
import app.ui.core.Alignment2
import app.ui.core.ComposedModifierKt
import app.ui.core.EmptyModifier
import app.ui.draw.ClipHelper
import app.ui.graphics.Color2
import app.ui.graphics.LinearGradientBrush
import t1.a1_2 as SolidColorBrush
import androidx.compose.foundation.layout.Arrangement as Arrangement2
import app.ui.layout.BoxKt
import app.ui.layout.RowLayout
import app.ui.node.ComposeUiNodeSetters
import app.ui.shape.CornerShapes
import app.ui.tools.KeyHashUpdater
import app.ui.vector.ImageVectorBuilder
import app.ui.vector.ImageVectorCache
import app.ui.vector.PathClose
import app.ui.vector.PathMoveTo
import app.ui.vector.PathNode
import app.ui.vector.PathRelativeLineTo
import com.brimevo.core.i18n.Strings
import font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * The arity is passed straight to Lambda, and every shared instance uses 2, matching the two
 * arguments invoke reads. Only index picks the branch, so two instances with the same index render
 * the same content.
 */
class AuthScreenContent2(
    arity: Int,
    @JvmField val index: Int
) : Lambda<Any>(arity),
    Function2<Any?, Any?, Any> {

    /**
     * Each field is one shared instance with a distinct index from 0 to 29. Only the branch for
     * that index in invoke ties a field to what it draws, so renaming a field changes nothing on
     * screen.
     */
    companion object {

        /**
         * Index 0 emits a fixed text label with default styling.
         */
        @JvmField
        val appNameLabel = AuthScreenContent2(2, 0)

        @JvmField
        val appDescriptionLabel = AuthScreenContent2(2, 1)

        /**
         * Index 2 emits a row with a red-gradient delete badge and a bold label in the error
         * color.
         */
        @JvmField
        val deleteAppScreen = AuthScreenContent2(2, 2)

        /**
         * Index 3 draws a 16-size edit icon tinted with the color scheme's primary color.
         */
        @JvmField
        val editButtonIcon = AuthScreenContent2(2, 3)

        /**
         * Index 4 builds the same row layout as index 2, but with its own gradient, icon and a
         * label in the default text color.
         */
        @JvmField
        val addActivationCodeScreen = AuthScreenContent2(2, 4)

        @JvmField
        val activationCodePrompt = AuthScreenContent2(2, 5)

        @JvmField
        val backButton = AuthScreenContent2(2, 6)

        @JvmField
        val userIconButton = AuthScreenContent2(2, 7)

        @JvmField
        val usernameHintLabel = AuthScreenContent2(2, 8)

        @JvmField
        val passwordLabel = AuthScreenContent2(2, 9)

        @JvmField
        val passwordIcon = AuthScreenContent2(2, 10)

        @JvmField
        val passwordHintLabel = AuthScreenContent2(2, 11)

        @JvmField
        val confirmPasswordLabel = AuthScreenContent2(2, 12)

        /**
         * Index 13 draws the lock icon, the same output as indices 10 and 24 and the else branch.
         */
        @JvmField
        val loginIconButton = AuthScreenContent2(2, 13)

        @JvmField
        val verificationCodeLabel = AuthScreenContent2(2, 14)

        @JvmField
        val sixDigitLabel = AuthScreenContent2(2, 15)

        @JvmField
        val markEmailIcon = AuthScreenContent2(2, 16)

        @JvmField
        val usernameOrEmailLabel = AuthScreenContent2(2, 17)

        @JvmField
        val registerEmailLabel = AuthScreenContent2(2, 18)

        /**
         * Index 19 draws the icon returned by ArrowIconProvider.icon() at size 20.
         */
        @JvmField
        val accountIconButton = AuthScreenContent2(2, 19)

        @JvmField
        val verificationCodeLabelAlt = AuthScreenContent2(2, 20)

        @JvmField
        val sixDigitLabelAlt = AuthScreenContent2(2, 21)

        @JvmField
        val pinIcon = AuthScreenContent2(2, 22)

        @JvmField
        val newPasswordLabel = AuthScreenContent2(2, 23)

        @JvmField
        val authIconButton = AuthScreenContent2(2, 24)

        @JvmField
        val minLengthLabel = AuthScreenContent2(2, 25)

        @JvmField
        val usernameOrEmailHint = AuthScreenContent2(2, 26)

        @JvmField
        val userIconButtonAlt = AuthScreenContent2(2, 27)

        @JvmField
        val authPasswordLabel = AuthScreenContent2(2, 28)

        /**
         * Index 29 has no case of its own in invoke, so it reaches the else branch and draws the
         * lock icon.
         */
        @JvmField
        val fallbackIconButton = AuthScreenContent2(2, 29)
    }

    /**
     * Used for index 24. It runs the same skip check as invoke, then draws a 20-size lock icon
     * with no content description and the default tint, identical to index 10.
     */
    private fun lockIconContent(p1: Any?, p2: Any?): Any {
        p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
            p1.skipToGroupEnd()
        else
            IconKt.Icon(CommunityUi.getLockIcon(), null, c_2.m(EmptyModifier, 20), 0L, p1, 432, 8)
        return Unit
    }

    /**
     * Used for index 25. It emits a fixed hint text with default styling, under the same skip
     * check.
     */
    private fun minLengthHint(p1: Any?, p2: Any?): Any {
        p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
            p1.skipToGroupEnd()
        else
            TextKt.Text("至少 6 位", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        return Unit
    }

    /**
     * Used for index 26. It emits a fixed placeholder text with default styling.
     */
    private fun usernameOrEmailPlaceholder(p1: Any?, p2: Any?): Any {
        p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
            p1.skipToGroupEnd()
        else
            TextKt.Text("输入用户名或邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        return Unit
    }

    /**
     * Used for index 27. Its output is the same 20-size person icon that index 7 draws inline.
     */
    private fun userIconContent(p1: Any?, p2: Any?): Any {
        p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
            p1.skipToGroupEnd()
        else
            IconKt.Icon(CommunityIconsAndScreens.getPersonIcon(), null, c_2.m(EmptyModifier, 20), 0L, p1, 432, 8)
        return Unit
    }

    /**
     * Used for index 28. It reads the same Strings.authPassword label as index 9, so changing that
     * string affects both.
     */
    private fun passwordLabelContent(p1: Any?, p2: Any?): Any {
        p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
            p1.skipToGroupEnd()
        else
            TextKt.Text(Strings.authPassword, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070)
        return Unit
    }

    /**
     * Every branch casts p1 to Composer and p2 to Number, so any other argument types throw
     * ClassCastException. Content is skipped only when (flags and 0xb) == 2 and canSkip() is true.
     * For example, flags 6 masks to 2 and may skip, while flags 3 masks to 3 and always emits.
     * Every branch yields Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any =
        when (this.index) {
            0 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("应用名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            1 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("应用简介", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            // Index 2 emits a row node whose children are a gradient badge box and a label. Node
            // creation is spelled out call by call, so each startReusableNode must stay paired
            // with its end(true).
            2 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else {
                    // The row spaces its children 8 dp apart and centers them vertically.
                    val dpVar = androidx.compose.ui.unit.Dp(8f)
                    val horizontalArrangement = Arrangement2.spacedBy(dpVar)
                    val alignment3 = Alignment2.centerVertically
                    val rowMeasurePolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, alignment3, p1, 54)
                    val composerImpl8 = p1 as ComposerImpl
                    // Read before the node starts, so it can be compared with the remembered value
                    // when the key hash is set below.
                    val subcomposeMap = composerImpl8.compoundKeyHash
                    val compositionLocalMap = composerImpl8.currentLocalMap()
                    // The row itself carries only EmptyModifier, materialized against the current
                    // composer.
                    val composedModifier4 = ComposedModifierKt.materialize(p1, EmptyModifier)
                    val skippableFactory = ComposeUiNodeSetters.factory
                    // Opens the row node. While the composer is inserting, a node is created from
                    // the factory; otherwise the existing node is reused. The final end(true) of
                    // this branch closes it.
                    composerImpl8.startReusableNode()
                    if (composerImpl8.inserting)
                        composerImpl8.createNode(skippableFactory)
                    else
                        composerImpl8.useNode()
                    // The node setters are applied in the order measure policy, local map, key
                    // hash, modifier. Each NodeUpdater.update call receives the value and the
                    // matching setter.
                    val set = ComposeUiNodeSetters.setMeasurePolicy
                    NodeUpdater.update(p1, rowMeasurePolicy, set)
                    val set2 = ComposeUiNodeSetters.setLocalMap
                    NodeUpdater.update(p1, compositionLocalMap, set2)
                    val setKeyHash = ComposeUiNodeSetters.setKeyHash
                    // The key hash is pushed to the node only on first insertion or when the
                    // remembered value differs from the current compound key hash.
                    if ((composerImpl8.inserting || composerImpl8.rememberedValue() != subcomposeMap)) {
                        KeyHashUpdater.update(subcomposeMap, composerImpl8, subcomposeMap, setKeyHash)
                    }
                    val set3 = ComposeUiNodeSetters.setModifier
                    NodeUpdater.update(p1, composedModifier4, set3)
                    // Badge: a 32-size modifier clipped to rounded(10) corners, then passed with
                    // the gradient brush to a_2.a.
                    val sizedModifier = c_2.m(EmptyModifier, 32)
                    val modifierA = CornerShapes.rounded(10)
                    val modifierA2 = ClipHelper.clip(sizedModifier, modifierA)
                    // The gradient colors come from ActionPanels.deleteGradient. The remaining
                    // LinearGradientBrush arguments are fixed values.
                    val redGradient = ActionPanels.deleteGradient
                    val brush = LinearGradientBrush(redGradient, null, 0L, 9187343241974906880L)
                    val propagateMinConstraints = false
                    val modifierA3 = a_2.a(modifierA2, brush, null, 6)
                    val alignment4 = Alignment2.center
                    // The inner box centers its single child and does not propagate minimum
                    // constraints.
                    val boxMeasurePolicy = BoxKt.boxMeasurePolicy(alignment4, propagateMinConstraints)
                    val subcomposeMap2 = composerImpl8.compoundKeyHash
                    val compositionLocalMap2 = composerImpl8.currentLocalMap()
                    val composedModifier5 = ComposedModifierKt.materialize(p1, modifierA3)
                    // Opens the nested box node inside the row. It reuses the factory and setters
                    // fetched for the row and repeats the same create-or-reuse and update
                    // sequence.
                    composerImpl8.startReusableNode()
                    if (composerImpl8.inserting)
                        composerImpl8.createNode(skippableFactory)
                    else
                        composerImpl8.useNode()
                    NodeUpdater.update(p1, boxMeasurePolicy, set)
                    NodeUpdater.update(p1, compositionLocalMap2, set2)
                    if ((composerImpl8.inserting || composerImpl8.rememberedValue() != subcomposeMap2)) {
                        KeyHashUpdater.update(subcomposeMap2, composerImpl8, subcomposeMap2, setKeyHash)
                    }
                    NodeUpdater.update(p1, composedModifier5, set3)
                    val groupPair = CommunityIconsAndScreens.getDeleteIcon()
                    val modifier0 = c_2.m(EmptyModifier, 16)
                    // Draws a 16-size delete icon in white on top of the gradient.
                    IconKt.Icon(groupPair, null, modifier0, Color2.white, p1, 3504, 0)
                    // Closes the box node, so the following text becomes the row's second child
                    // rather than a child of the badge.
                    composerImpl8.end(true)
                    // The label color is read from the current ColorScheme's error color, which is
                    // the visible difference from index 4's label.
                    val colorScheme = (p1 as ComposerImpl).consume(LocalColors) as ColorScheme
                    TextKt.Text("删除应用", null, colorScheme.error, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 196614, 0, 131034)
                    // Closes the row node opened at the top of this branch. Dropping this call
                    // would leave the composer's node nesting unbalanced.
                    composerImpl8.end(true)
                }
                Unit
            }

            3 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else {
                    // Edit icon at size 16, tinted with the primary color. Unlike most icons here,
                    // it passes a non-null content description, an escaped string literal.
                    IconKt.Icon(ChevronDownIcon.getEditIcon(), "\u7f16\u8f91", c_2.m(EmptyModifier, 16), (((p1 as ComposerImpl).consume(LocalColors) as ColorScheme).primary), p1, 432, 0)
                }
                Unit
            }

            // Index 4 repeats index 2 step for step. The two branches share no code, so a layout
            // change made in one is not picked up by the other.
            4 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else {
                    val dpVar = androidx.compose.ui.unit.Dp(8f)
                    val horizontalArrangement = Arrangement2.spacedBy(dpVar)
                    val alignment3 = Alignment2.centerVertically
                    val rowMeasurePolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, alignment3, p1, 54)
                    val composerImpl8 = p1 as ComposerImpl
                    val subcomposeMap = composerImpl8.compoundKeyHash
                    val compositionLocalMap = composerImpl8.currentLocalMap()
                    val composedModifier4 = ComposedModifierKt.materialize(p1, EmptyModifier)
                    val skippableFactory = ComposeUiNodeSetters.factory
                    composerImpl8.startReusableNode()
                    if (composerImpl8.inserting)
                        composerImpl8.createNode(skippableFactory)
                    else
                        composerImpl8.useNode()
                    val set = ComposeUiNodeSetters.setMeasurePolicy
                    NodeUpdater.update(p1, rowMeasurePolicy, set)
                    val set2 = ComposeUiNodeSetters.setLocalMap
                    NodeUpdater.update(p1, compositionLocalMap, set2)
                    val setKeyHash = ComposeUiNodeSetters.setKeyHash
                    if ((composerImpl8.inserting || composerImpl8.rememberedValue() != subcomposeMap)) {
                        KeyHashUpdater.update(subcomposeMap, composerImpl8, subcomposeMap, setKeyHash)
                    }
                    val set3 = ComposeUiNodeSetters.setModifier
                    NodeUpdater.update(p1, composedModifier4, set3)
                    val sizedModifier = c_2.m(EmptyModifier, 32)
                    val modifierA = CornerShapes.rounded(10)
                    val modifierA2 = ClipHelper.clip(sizedModifier, modifierA)
                    // Inside the badge, only this gradient from ActionPanels.activationGradient
                    // and the icon from AddIconProvider differ from index 2.
                    val blueGradient = ActionPanels.activationGradient
                    val brush = LinearGradientBrush(blueGradient, null, 0L, 9187343241974906880L)
                    val propagateMinConstraints = false
                    val modifierA3 = a_2.a(modifierA2, brush, null, 6)
                    val alignment4 = Alignment2.center
                    val boxMeasurePolicy = BoxKt.boxMeasurePolicy(alignment4, propagateMinConstraints)
                    val subcomposeMap2 = composerImpl8.compoundKeyHash
                    val compositionLocalMap2 = composerImpl8.currentLocalMap()
                    val composedModifier5 = ComposedModifierKt.materialize(p1, modifierA3)
                    composerImpl8.startReusableNode()
                    if (composerImpl8.inserting)
                        composerImpl8.createNode(skippableFactory)
                    else
                        composerImpl8.useNode()
                    NodeUpdater.update(p1, boxMeasurePolicy, set)
                    NodeUpdater.update(p1, compositionLocalMap2, set2)
                    if ((composerImpl8.inserting || composerImpl8.rememberedValue() != subcomposeMap2)) {
                        KeyHashUpdater.update(subcomposeMap2, composerImpl8, subcomposeMap2, setKeyHash)
                    }
                    NodeUpdater.update(p1, composedModifier5, set3)
                    val groupPair = AddIconProvider.getIcon()
                    val modifier0 = c_2.m(EmptyModifier, 16)
                    IconKt.Icon(groupPair, null, modifier0, Color2.white, p1, 3504, 0)
                    composerImpl8.end(true)
                    // Bold label with no explicit color, unlike index 2, which passes the error
                    // color.
                    TextKt.Text("\u6dfb\u52a0\u6fc0\u6d3b\u7801", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 196614, 0, 131038)
                    composerImpl8.end(true)
                }
                Unit
            }

            // Index 5 emits placeholder text at font size 13, converted through
            // ActivityResultHelper.toSp.
            5 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("输入激活码…", null, 0L, ActivityResultHelper.toSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 3078, 0, 131062)
                Unit
            }

            // Index 6 draws the back icon with Strings.back as its content description and passes
            // null for the modifier.
            6 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    IconKt.Icon(BackIconProvider.getBackIcon(), Strings.back, null, 0L, p1, 0, 12)
                Unit
            }

            // Index 7 draws the same 20-size person icon that userIconContent draws for index 27.
            7 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    IconKt.Icon(CommunityIconsAndScreens.getPersonIcon(), null, c_2.m(EmptyModifier, 20), 0L, p1, 432, 8)
                Unit
            }

            // Index 8 emits hint text styled with the bodySmall style read from the current
            // Typography.
            8 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else {
                    TextKt.Text(Strings.authUsernameHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((p1 as ComposerImpl).consume(LocalTypography) as Typography).bodySmall, p1, 0, 0, 65534)
                }
                Unit
            }

            9 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text(Strings.authPassword, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070)
                Unit
            }

            10 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    IconKt.Icon(CommunityUi.getLockIcon(), null, c_2.m(EmptyModifier, 20), 0L, p1, 432, 8)
                Unit
            }

            // Index 11 applies the same bodySmall styling as index 8 to the password hint string.
            11 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else {
                    TextKt.Text(Strings.authPasswordHint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((p1 as ComposerImpl).consume(LocalTypography) as Typography).bodySmall, p1, 0, 0, 65534)
                }
                Unit
            }

            12 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text(Strings.authConfirmPassword, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070)
                Unit
            }

            13 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    IconKt.Icon(CommunityUi.getLockIcon(), null, c_2.m(EmptyModifier, 20), 0L, p1, 432, 8)
                Unit
            }

            // Indices 14 and 20 emit the same text, as do indices 15 and 21.
            14 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            15 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("6 位数字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            // Index 16 draws a 20-size icon from a vector kept in
            // CommunityIconsAndScreens.markEmailReadIcon.
            16 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else {
                    // The vector is built once and cached for later calls
                    var imagevectorN2 = CommunityIconsAndScreens.markEmailReadIcon
                    // The vector is built only while the holder is still null. The path commands
                    // below then assemble one black-filled path on a 24 by 24 viewport.
                    if (imagevectorN2 == null) {
                        val iconV = ImageVectorBuilder("Outlined.MarkEmailRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val cache = ImageVectorCache.defaultFillType
                        val colorB = Color2.black
                        val brushSolid = SolidColorBrush(colorB)
                        val pxF = CommonHelpers.createPathWithOffset(20.0f, 4.0f, 4.0f)
                        pxF.c(2.9f, 4.0f, 2.01f, 4.9f, 2.01f, 6.0f)
                        pxF.g(2.0f, 18.0f)
                        pxF.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pxF.f(8.0f)
                        pxF.h(0.0f, -2.0f)
                        pxF.e(4.0f)
                        pxF.m(8.0f)
                        pxF.h(8.0f, 5.0f)
                        pxF.h(8.0f, -5.0f)
                        pxF.n(5.0f)
                        pxF.f(2.0f)
                        pxF.m(6.0f)
                        pxF.c(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f)
                        CommonHelpers.closeMoveToLineTo(pxF, 12.0f, 11.0f, 4.0f, 6.0f)
                        pxF.f(16.0f)
                        pxF.g(12.0f, 11.0f)
                        pxF.b()
                        pxF.i(17.34f, 22.0f)
                        pxF.h(-3.54f, -3.54f)
                        pxF.h(1.41f, -1.41f)
                        pxF.h(2.12f, 2.12f)
                        pxF.h(4.24f, -4.24f)
                        CommonHelpers.addTwoCurves(pxF, 23.0f, 16.34f, 17.34f, 22.0f)
                        // Adds the accumulated path nodes pxF.a to the builder with the solid
                        // black brush.
                        ImageVectorBuilder.addPath(iconV, pxF.a, 0, brushSolid, null, 1.0f, 0, 2, 1.0f)
                        imagevectorN2 = iconV.build()
                        // Stores the built vector, so later calls skip the building block for as
                        // long as the holder keeps its value.
                        CommunityIconsAndScreens.markEmailReadIcon = imagevectorN2
                    }
                    val groupPair = imagevectorN2
                    val modifier0 = c_2.m(EmptyModifier, 20)
                    IconKt.Icon(groupPair, null, modifier0, 0L, p1, 432, 8)
                }
                Unit
            }

            17 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("用户名 / 邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            18 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("注册邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            19 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    IconKt.Icon(ArrowIconProvider.icon(), null, c_2.m(EmptyModifier, 20), 0L, p1, 432, 8)
                Unit
            }

            20 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            21 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("6 位数字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            // Index 22 works like index 16, but its vector is held in DownloadIconHolder.pinIcon
            // and is made of four paths.
            22 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else {
                    // The vector is built once and cached for later calls
                    var imagevectorS = DownloadIconHolder.pinIcon
                    if (imagevectorS == null) {
                        val iconV = ImageVectorBuilder("Outlined.Pin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val cache = ImageVectorCache.defaultFillType
                        val colorB = Color2.black
                        val brushSolid = SolidColorBrush(colorB)
                        // The first path starts with the same helper and offsets as index 16's
                        // path, then follows its own commands.
                        val pxF = CommonHelpers.createPathWithOffset(20.0f, 4.0f, 4.0f)
                        pxF.c(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f)
                        pxF.n(12.0f)
                        pxF.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pxF.f(16.0f)
                        pxF.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pxF.m(6.0f)
                        pxF.c(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f)
                        pxF.b()
                        pxF.i(20.0f, 18.0f)
                        pxF.e(4.0f)
                        pxF.m(6.0f)
                        pxF.f(16.0f)
                        pxF.m(18.0f)
                        pxF.b()
                        ImageVectorBuilder.addPath(iconV, pxF.a, 0, brushSolid, null, 1.0f, 0, 2, 1.0f)
                        val brushSolid1 = SolidColorBrush(colorB)
                        // The second path is built directly as a PathNode list: a move, then
                        // relative lines, then a close. For example, from (6.49, 10.5) the first
                        // relative line of (0, 4.5) ends at (6.49, 15.0).
                        val list = ArrayList<PathNode>(32)
                        list.add(PathMoveTo(6.49f, 10.5f))
                        list.add(PathRelativeLineTo(0.0f, 4.5f))
                        list.add(PathRelativeLineTo(1.15f, 0.0f))
                        list.add(PathRelativeLineTo(0.0f, -6.0f))
                        list.add(PathRelativeLineTo(-0.87f, 0.0f))
                        list.add(PathRelativeLineTo(-1.76f, 1.27f))
                        list.add(PathRelativeLineTo(0.58f, 0.89f))
                        list.add(PathClose)
                        // Each path gets its own SolidColorBrush instance, but all of them use the
                        // same black color.
                        ImageVectorBuilder.addPath(iconV, list, 0, brushSolid1, null, 1.0f, 0, 2, 1.0f)
                        val brushSolid3 = SolidColorBrush(colorB)
                        // The third and fourth paths start at absolute points via createPathAt and
                        // are closed with b() before being added.
                        val pxF1 = CommonHelpers.createPathAt(11.47f, 10.05f)
                        pxF1.d(0.5f, 0.0f, 0.81f, 0.32f, 0.81f, 0.72f)
                        pxF1.d(0.0f, 0.37f, -0.14f, 0.64f, -0.54f, 1.06f)
                        pxF1.d(-0.36f, 0.38f, -1.06f, 1.08f, -2.13f, 2.15f)
                        pxF1.m(15.0f)
                        pxF1.f(3.89f)
                        pxF1.n(-0.99f)
                        pxF1.f(-2.37f)
                        pxF1.h(-0.03f, -0.05f)
                        pxF1.d(0.68f, -0.68f, 1.15f, -1.14f, 1.4f, -1.39f)
                        pxF1.d(0.61f, -0.6f, 0.92f, -1.22f, 0.92f, -1.86f)
                        pxF1.d(0.0f, -0.24f, -0.05f, -1.04f, -0.91f, -1.48f)
                        pxF1.c(12.04f, 9.0f, 11.25f, 8.87f, 10.56f, 9.2f)
                        pxF1.d(-0.82f, 0.39f, -0.99f, 1.13f, -1.0f, 1.15f)
                        pxF1.h(1.01f, 0.42f)
                        pxF1.c(10.67f, 10.44f, 10.95f, 10.05f, 11.47f, 10.05f)
                        pxF1.b()
                        ImageVectorBuilder.addPath(iconV, pxF1.a, 0, brushSolid3, null, 1.0f, 0, 2, 1.0f)
                        val brushSolid4 = SolidColorBrush(colorB)
                        val pxF3 = CommonHelpers.createPathAt(16.99f, 13.94f)
                        pxF3.d(-0.83f, 0.0f, -0.99f, -0.76f, -1.02f, -0.86f)
                        pxF3.h(-1.03f, 0.41f)
                        pxF3.d(0.45f, 1.59f, 2.01f, 1.51f, 2.05f, 1.51f)
                        pxF3.d(1.2f, 0.0f, 1.68f, -0.72f, 1.76f, -0.85f)
                        pxF3.d(0.32f, -0.49f, 0.36f, -1.24f, -0.01f, -1.76f)
                        pxF3.d(-0.17f, -0.24f, -0.4f, -0.41f, -0.68f, -0.52f)
                        pxF3.m(11.8f)
                        pxF3.d(0.2f, -0.1f, 0.37f, -0.26f, 0.52f, -0.48f)
                        pxF3.d(0.26f, -0.41f, 0.31f, -1.07f, -0.02f, -1.57f)
                        pxF3.c(18.48f, 9.64f, 18.03f, 9.0f, 16.94f, 9.0f)
                        pxF3.d(-1.26f, 0.0f, -1.74f, 0.9f, -1.85f, 1.24f)
                        pxF3.h(0.99f, 0.41f)
                        pxF3.d(0.11f, -0.32f, 0.35f, -0.64f, 0.85f, -0.64f)
                        pxF3.d(0.44f, 0.0f, 0.75f, 0.26f, 0.75f, 0.65f)
                        pxF3.d(0.0f, 0.58f, -0.55f, 0.72f, -0.88f, 0.72f)
                        CommonHelpers.buildLinePath(pxF3, -0.46f, 1.0f, 0.5f)
                        pxF3.d(0.56f, 0.0f, 1.04f, 0.24f, 1.04f, 0.79f)
                        pxF3.c(17.88f, 13.66f, 17.4f, 13.94f, 16.99f, 13.94f)
                        pxF3.b()
                        ImageVectorBuilder.addPath(iconV, pxF3.a, 0, brushSolid4, null, 1.0f, 0, 2, 1.0f)
                        imagevectorS = iconV.build()
                        // Stores the four-path vector, so later calls go straight to drawing it.
                        DownloadIconHolder.pinIcon = imagevectorS
                    }
                    val groupPair = imagevectorS
                    val modifier0 = c_2.m(EmptyModifier, 20)
                    IconKt.Icon(groupPair, null, modifier0, 0L, p1, 432, 8)
                }
                Unit
            }

            23 -> {
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    TextKt.Text("新密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
                Unit
            }

            // Indices 24 to 28 hand off to private methods whose output matches other indices: 24
            // the lock icon, 27 the person icon and 28 the password label.
            24 -> {
                this.lockIconContent(p1, p2)
            }

            25 -> {
                this.minLengthHint(p1, p2)
            }

            26 -> {
                this.usernameOrEmailPlaceholder(p1, p2)
            }

            27 -> {
                this.userIconContent(p1, p2)
            }

            28 -> {
                this.passwordLabelContent(p1, p2)
            }

            else -> {
                // Covers index 29 and any index outside 0 to 28 by drawing the 20-size lock icon.
                p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (p1 as ComposerImpl).canSkip())
                    p1.skipToGroupEnd()
                else
                    IconKt.Icon(CommunityUi.getLockIcon(), null, c_2.m(EmptyModifier, 20), 0L, p1, 432, 8)
                Unit
            }
        }
}
