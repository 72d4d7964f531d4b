/*
 * Composes a bottom sheet in two layers, chosen by which constructor built the instance. The
 * variant-1 layer calls x0.e6_2.a with a FillElement modifier, ContentLambda3 as host content and
 * a nested variant-0 instance as body. The variant-0 layer takes a padding value as its first
 * argument and lays out SheetListContent within it. All fifteen state holders and helpers pass
 * unchanged from layer to layer, so every layer acts on the same states.
 */
package app.ui6

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.community2.ActionTarget
import app.community2.CloudApiClient
import app.ui.compose3.ContentLambda3

class SheetContentLambda : (Any?, Any?, Any?) -> Unit {
    /**
     * The first constructor sets 0 and the second sets 1. They differ only in where appInfo sits
     * in the parameter list, and invoke handles any value other than 0 as it does 1.
     */
    private val variant: Int
    /**
     * No field from here on is read directly, except appInfo in variant 1. All are forwarded in
     * the same order to SheetListContent or to the nested instance.
     */
    private val drawerState: MutableState<Any?>
    private val listState: a1.d1_2
    private val actionTarget: ActionTarget
    private val scope: eg.c_2
    private val cloudApiClient: CloudApiClient
    private val sheetContentState: MutableState<Any?>
    private val navigationTarget: l2.v0
    private val appInfo: x0.d8_2
    private val navigator: a1.d1_2
    private val visibleState: MutableState<Any?>
    private val focusRequesterState: MutableState<Any?>
    private val expandedState: MutableState<Any?>
    private val selectedItemState: MutableState<Any?>
    private val searchQueryState: MutableState<Any?>
    private val loadingState: MutableState<Any?>

    // Content placed inside the scaffold, padded by the scaffold's insets.
    constructor(drawerState: MutableState<Any?>, listState: a1.d1_2, actionTarget: ActionTarget, scope: eg.c_2, cloudApiClient: CloudApiClient, sheetContentState: MutableState<Any?>, navigationTarget: l2.v0, appInfo: x0.d8_2, navigator: a1.d1_2, visibleState: MutableState<Any?>, focusRequesterState: MutableState<Any?>, expandedState: MutableState<Any?>, selectedItemState: MutableState<Any?>, searchQueryState: MutableState<Any?>, loadingState: MutableState<Any?>) {
        variant = 0
        this.drawerState = drawerState
        this.listState = listState
        this.actionTarget = actionTarget
        this.scope = scope
        this.cloudApiClient = cloudApiClient
        this.sheetContentState = sheetContentState
        this.navigationTarget = navigationTarget
        this.appInfo = appInfo
        this.navigator = navigator
        this.visibleState = visibleState
        this.focusRequesterState = focusRequesterState
        this.expandedState = expandedState
        this.selectedItemState = selectedItemState
        this.searchQueryState = searchQueryState
        this.loadingState = loadingState
    }

    // Content of the modal bottom sheet, which hosts the scaffold.
    constructor(appInfo: x0.d8_2, drawerState: MutableState<Any?>, listState: a1.d1_2, actionTarget: ActionTarget, scope: eg.c_2, cloudApiClient: CloudApiClient, sheetContentState: MutableState<Any?>, navigationTarget: l2.v0, navigator: a1.d1_2, visibleState: MutableState<Any?>, focusRequesterState: MutableState<Any?>, expandedState: MutableState<Any?>, selectedItemState: MutableState<Any?>, searchQueryState: MutableState<Any?>, loadingState: MutableState<Any?>) {
        variant = 1
        this.appInfo = appInfo
        this.drawerState = drawerState
        this.listState = listState
        this.actionTarget = actionTarget
        this.scope = scope
        this.cloudApiClient = cloudApiClient
        this.sheetContentState = sheetContentState
        this.navigationTarget = navigationTarget
        this.navigator = navigator
        this.visibleState = visibleState
        this.focusRequesterState = focusRequesterState
        this.expandedState = expandedState
        this.selectedItemState = selectedItemState
        this.searchQueryState = searchQueryState
        this.loadingState = loadingState
    }

    /**
     * Called as a composable lambda: p2 is the Composer and p3 the change flags. Only variant 0
     * reads p1, as the padding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val scaffoldPadding = p1 as g0.e1_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the flags leave the padding's state unknown, composer.changed decides it: 4
                // means changed and 2 means same. For example, flags 16 with equal padding give
                // 18, and 18 masked with 0x5b stays 18, so the group is skipped when allowed. A
                // changed padding gives 20, which masks to 16, so the list recomposes.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scaffoldPadding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, scaffoldPadding)
                    val horizontal = 20f
                    val vertical = 8f
                    // 20 goes in the first and third slots and 8 in the second and fourth; the
                    // arrangement is built from 16.
                    val contentPadding = g0.f1_2(horizontal, vertical, horizontal, vertical)
                    val arrangement = g0.h_2.h(16f)
                    c2.c_2.h(
                        modifier, null, contentPadding, arrangement, null, null, false,
                        SheetListContent(drawerState, listState, actionTarget, scope, cloudApiClient, sheetContentState, navigationTarget, appInfo, navigator, visibleState, focusRequesterState, expandedState, selectedItemState, searchQueryState, loadingState),
                        composer, 24576, 234
                    )
                }
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Variant 1 ignores p1. Flags 16 masked with 0x51 give 16, so the group is skipped
                // if allowed, while flags 17 stay 17 and compose the sheet.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val containerColor = t1.w_2.j_2
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    // ContentLambda3 is built from appInfo and 4 and is passed as the fourth
                    // argument of x0.e6_2.a.
                    val hostContent = i1.d_2.d(-1953048281, true, ContentLambda3(appInfo, 4), composer)
                    // The tenth argument wraps a new instance made by the first constructor, so
                    // the body is composed as variant 0 with the same fifteen values.
                    x0.e6_2.a(
                        fillModifier, null, null, hostContent, null, 0, containerColor, 0L, null,
                        i1.d_2.d(
                            1336391550,
                            true,
                            SheetContentLambda(drawerState, listState, actionTarget, scope, cloudApiClient, sheetContentState, navigationTarget, appInfo, navigator, visibleState, focusRequesterState, expandedState, selectedItemState, searchQueryState, loadingState),
                            composer
                        ),
                        composer, 806882310, 438
                    )
                }
            }
        }
    }
}
