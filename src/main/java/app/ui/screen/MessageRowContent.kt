/*
 * Renders one indexed item of a list as one of three kinds of row, chosen by caseIndex:
 * ConsoleLogEntry rows, ProviderResult rows with icon, name, summary and an optional HTML action,
 * and AppStatItem rows. invoke receives the scope, the item index, the composer and change flags.
 * It first decides from those flags whether the item can be skipped. It then casts the untyped
 * constructor fields to the types its branch needs. The same four fields hold different objects in
 * each branch, so whoever builds an instance must pair caseIndex with matching values.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import app.ai.agent.CodingType
import app.ai.agent.FileType as ContentFormat
import app.ai.agent.ProviderResult
import app.events.AppStatItem
import app.ui.actions.DispatchLambda
import app.ui.actions.DispatchLambda3
import app.ui.compose3.ActionFunction
import app.ui.compose3.AppSettingsAction
import app.ui.compose3.MultiScreenLambda
import app.ui.handlers.MultiStepLambda4
import app.ui.icons.IconNames as IconMap
import app.ui.icons.ProviderIcons
import app.ui.util.UiUtils
import app.ui6.CallbackLambda
import app.ui6.IconContents
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Lambda
import x0.c3_2
import x0.d8_2
import x0.h1_2
import x0.va_2
import x0.w3_2
import x0.wa_2
import x0.y9

/**
 * Fields are typed Any? because their meaning depends on caseIndex. For 0, auxiliary is a
 * SimpleDateFormat, selectionState a MutableState holding the selected ConsoleLogEntry, settings a
 * ClipboardManager and context a Context. For 1, auxiliary is the selected ProviderResult or null,
 * selectionState a MultiScreenLambda, settings a CodingType and context an AppSettingsAction. For
 * any other value, auxiliary is an eg.c_2, selectionState a MutableState, settings a d8_2 and
 * context a Context. A mismatched value throws ClassCastException only when invoke reaches that
 * cast.
 */
class MessageRowContent(
    val items: List<*>,
    val auxiliary: Any?,
    val selectionState: Any?,
    val settings: Any?,
    val context: Any?,
    val caseIndex: Int
) : Lambda<Unit>(4), Function4<h0.b_2, Int, a1.n_2, Int, Unit> {

    /**
     * Builds the AppStatItem variant. caseIndex is fixed at 2, so invoke takes the else branch,
     * and scope and snackbarState are stored in auxiliary and settings, where that branch casts
     * them back.
     */
    constructor(
        items: List<*>,
        selectionState: MutableState<*>,
        context: Context,
        scope: eg.c_2,
        snackbarState: d8_2
    ) : this(
        items = items,
        auxiliary = scope,
        selectionState = selectionState,
        settings = snackbarState,
        context = context,
        caseIndex = 2
    )

    /**
     * items[index] is read without a bounds check, so index must lie inside items; scope and index
     * also feed the skip check below.
     */
    override fun invoke(scope: h0.b_2, index: Int, rawComposer: a1.n_2, changed: Int) {
        val composer = rawComposer as a1.r
        // dirty starts from the caller's flags and gains bits only for inputs whose bits are
        // clear: 4 or 2 from composer.f(scope), and 32 or 16 from composer.d(index).
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Nothing changed for this item: skip its content
        if ((dirty and 0x93) == 146 && composer.C()) {
            // Example: changed = 128 with both calls false gives dirty 128|2|16 = 146, and 146 and
            // 0x93 = 146, so the item is skipped if composer.C() is also true; a true result from
            // either call drops bit 2 or 16, and a set bit 1 breaks the match too.
            composer.P()
            return
        }
        // Only the primary constructor can set 0 or 1; every other value takes the AppStatItem
        // branch.
        when (caseIndex) {
            0 -> {
                val chat = items[index] as ConsoleLogEntry
                composer.V(-1404850676)

                val dateFormatter = auxiliary as SimpleDateFormat
                // chat is non-null after the cast, so a null selection leaves every row
                // unselected.
                val isSelected = ((selectionState as MutableState<*>).value as ConsoleLogEntry?) == chat
                composer.V(-1292236834)
                val dispatchLambda = composer.f(chat)
                var resultLambda = composer.L()
                // A new DispatchLambda is built only when composer.f(chat) returns true or
                // composer.L() returns the a1.m_2.a marker; otherwise the object from composer.L()
                // is reused as onClick.
                if (dispatchLambda || resultLambda == a1.m_2.a) {
                    val action = DispatchLambda(
                        7,
                        chat,
                        selectionState as MutableState<*>
                    )
                    composer.f0(action)
                    resultLambda = action
                }
                val onClick = resultLambda as () -> Unit
                composer.p(false)
                // Besides the chat, formatter, selection flag and handler, the row gets a
                // MultiStepLambda4 built from the ClipboardManager in settings and the Context in
                // context.
                UiUtils.TimeEntryItem(
                    chat,
                    dateFormatter,
                    isSelected,
                    onClick,
                    MultiStepLambda4(
                        settings as androidx.compose.ui.platform.ClipboardManager,
                        chat,
                        context as Context,
                        3
                    ),
                    composer,
                    64
                )
                composer.p(false)
            }

            1 -> {
                val item = items[index] as ProviderResult
                composer.V(-616887321)
                // Selection is by name, not identity: the row is selected when its name equals the
                // name of the ProviderResult in auxiliary.
                val isSelected = item.name == (auxiliary as ProviderResult?)?.name
                val icon = ProviderIcons.iconName(item)
                val base = m1.n_2.a
                // The whole row is clickable, and a click runs ActionFunction with the
                // MultiScreenLambda in selectionState and this item.
                val clickable = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                    false,
                    null,
                    ActionFunction(25, selectionState as MultiScreenLambda, item) as () -> Unit,
                    7
                )
                composer.V(-989721024)
                // A selected row takes t1.w_2.b(0.3f, ...) of a theme color as background, other
                // rows t1.w_2.j_2; the shape t1.s0.a is shared by the row and the leading box.
                val containerColor = if (isSelected) {
                    t1.w_2.b(
                        0.3f,
                        (composer.k(x0.j1_2.a) as h1_2).c
                    )
                } else {
                    t1.w_2.j_2
                }
                composer.p(false)
                val shape = t1.s0.a
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        clickable,
                        containerColor,
                        shape
                    ),
                    16f,
                    6f
                )

                val outerRow = g0.j1_2.b(
                    g0.h_2.a,
                    m1.b_2.B,
                    composer,
                    48
                )
                val currentGlags = composer.P
                val compositionGlags = composer.m()
                val finalModifier = m1.a_2.c(composer, rowModifier)

                // Emit the row layout node
                val nodeFactory = k2.j.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                a1.e_2.a0(composer, outerRow, k2.j.f)
                a1.e_2.a0(composer, compositionGlags, k2.j.e)
                val setCompositeKeyHash = k2.j.g
                if (composer.O || composer.L() != currentGlags) {
                    t0.a_2.B(currentGlags, composer, currentGlags, setCompositeKeyHash)
                }
                a1.e_2.a0(composer, finalModifier, k2.j.d)
                // Leading decoration: a box from base with 2f and 24.0f in the theme's B color,
                // then 8f spacers around a 14f icon that IconMap resolves from
                // ProviderIcons.iconName(item).
                val iconRow = androidx.compose.foundation.layout.c_2.q(base, 2f)
                val iconModifier = androidx.compose.foundation.layout.c_2.g(iconRow, 24.0f)
                g0.o_2.a(
                    androidx.compose.foundation.a_2.b(
                        iconModifier,
                        (composer.k(x0.j1_2.a) as h1_2).B,
                        shape
                    ),
                    composer,
                    0
                )
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                c3_2.b(
                    IconMap.iconFor(icon),
                    null,
                    androidx.compose.foundation.layout.c_2.m(base, 14f),
                    (composer.k(x0.j1_2.a) as h1_2).s,
                    composer,
                    432,
                    0
                )
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                // Selection changes both weight and color of the name: y2.k_2.x with theme color a
                // when selected, y2.k_2.u with theme color q otherwise.
                val textWeight = if (isSelected) y2.k_2.x else y2.k_2.u
                val nameColor = if (isSelected) {
                    composer.V(-554631426)
                    val color = (composer.k(x0.j1_2.a) as h1_2).a
                    composer.p(false)
                    color
                } else {
                    composer.V(-554628896)
                    val color = (composer.k(x0.j1_2.a) as h1_2).q
                    composer.p(false)
                    color
                }
                val textStyle = (composer.k(wa_2.a) as va_2).l
                // The weight is the literal 1.0f, so this check cannot throw;
                // LayoutWeightElement(1.0f, true) gives the name the free width, so the summary
                // sits after it.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                y9.b(
                    item.name,
                    LayoutWeightElement(1.0f, true),
                    nameColor,
                    0L,
                    null,
                    textWeight,
                    y2.n_2.c,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    textStyle,
                    composer,
                    0,
                    3120,
                    55192
                )
                // The summary follows the name in theme color A with text style o and no modifier.
                val summaryText = item.summary()
                val summaryStyle = (composer.k(wa_2.a) as va_2).o
                y9.b(
                    summaryText,
                    null,
                    (composer.k(x0.j1_2.a) as h1_2).A,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    summaryStyle,
                    composer,
                    0,
                    0,
                    65530
                )
                composer.V(-554606321)
                // The HTML action appears only when the CodingType in settings has showHtmlActions
                // and the item's type is ContentFormat.HTML; a click runs ActionFunction with the
                // AppSettingsAction in context and the item.
                if ((settings as CodingType).showHtmlActions && item.type == ContentFormat.HTML) {
                    w3_2.j(
                        ActionFunction(26, context as AppSettingsAction, item),
                        androidx.compose.foundation.layout.c_2.m(base, 24.0f),
                        false,
                        null,
                        IconContents.htmlActionIcon,
                        composer,
                        196656,
                        28
                    )
                }
                helpers.ComposerHelpers.endGroups(composer, false, true, false)
            }

            else -> {
                // The click handler is kept across passes exactly as in case 0, but as a
                // CallbackLambda over the MutableState in selectionState.
                val item = items[index] as AppStatItem
                composer.V(-142351194)
                composer.V(-974420387)
                val dispatchLambda = composer.f(item)
                var resultLambda = composer.L()
                if (dispatchLambda || resultLambda == a1.m_2.a) {
                    val action = CallbackLambda(
                        21,
                        item,
                        selectionState as MutableState<*>
                    )
                    composer.f0(action)
                    resultLambda = action
                }
                val onClick = resultLambda as () -> Unit
                composer.p(false)
                // DispatchLambda3 gets the item, the Context, and the eg.c_2 and d8_2 that the
                // secondary constructor stored in auxiliary and settings.
                com.google.android.gms.internal.play_billing.a0_2.v(
                    item,
                    onClick,
                    DispatchLambda3(
                        item,
                        context as Context,
                        auxiliary as eg.c_2,
                        settings as d8_2,
                        20
                    ),
                    composer,
                    0
                )
                composer.p(false)
            }
        }
    }
}
