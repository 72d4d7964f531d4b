/*
 * Supplies the trailing actions of a top bar, showing either a small spinner or one or two text
 * buttons depending on isLoadingState. Each button's click handler is a TopBarAction built from
 * the same long list of constructor values, which differs only in the final integer, 0 or 1. Since
 * the composable reads isLoadingState, avatarUriState, nameState and titleState, a change to any
 * of them recomposes the bar and can add or remove a button.
 */
package app.ui6

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** Top app bar actions: a progress indicator while loading, otherwise the action buttons. */
internal class ScaffoldTopBar(
    private val isLoadingState: MutableState<Boolean>,
    private val avatarUriState: MutableState<Uri?>,
    private val nameState: MutableState<String?>,
    private val themeColors: CoroutineScope,
    private val navigator: cd.c_2,
    private val scaffoldState: d0.i_2,
    private val onBack: cd.l_2,
    private val titleState: MutableState<String>,
    private val subtitleState: MutableState<*>,
    private val actionsState: MutableState<*>,
    private val iconState: MutableState<*>,
    private val topBarColors: a1.d1_2,
    private val menuState: MutableState<*>,
    private val scrollState: a1.e1_2,
    private val scrollBehavior: a1.e1_2,
    private val fieldState1: MutableState<*>,
    private val fieldState2: MutableState<*>,
    private val fieldState3: MutableState<*>,
    private val fieldState4: MutableState<*>,
    private val fieldState5: MutableState<*>,
    private val fieldState6: MutableState<*>,
    private val fieldState7: MutableState<*>,
    private val fieldState8: MutableState<*>,
    private val fieldState9: MutableState<*>,
    private val fieldState10: MutableState<*>,
    private val fieldState11: MutableState<*>,
    private val fieldState12: MutableState<*>,
    private val fieldNumberState: a1.d1_2,
    private val fieldState13: MutableState<*>,
) {

    @Composable
    operator fun invoke(topBarScope: RowScope) {
        // While loading, no button is composed at all, so no further click can start another
        // action until isLoadingState returns to false.
        if (!isLoadingState.value) {
            // The first action is only offered while neither an image nor a name has been chosen
            if (avatarUriState.value == null && nameState.value == null) {
                // Both buttons share the same enabled rule: a title that is empty or holds only
                // whitespace, such as "  ", disables them.
                TextButton(
                    onClick = TopBarAction(
                        themeColors, isLoadingState, navigator, scaffoldState, onBack, titleState, nameState,
                        avatarUriState, subtitleState, actionsState, iconState, topBarColors, menuState, scrollState,
                        scrollBehavior, fieldState1, fieldState2, fieldState3, fieldState4, fieldState5, fieldState6,
                        fieldState7, fieldState8, fieldState9, fieldState10, fieldState11, fieldState12,
                        fieldNumberState, fieldState13, 0,
                    ),
                    enabled = !titleState.value.isBlank(),
                    content = TopBarButtons.selectLabel,
                )
            }
            // This button appears whenever loading is not in progress, whatever the avatar or
            // name. Once either the avatar or the name is set, it is the only action shown.
            TextButton(
                onClick = TopBarAction(
                    themeColors, isLoadingState, navigator, scaffoldState, onBack, titleState, nameState,
                    avatarUriState, subtitleState, actionsState, iconState, topBarColors, menuState, scrollState,
                    scrollBehavior, fieldState1, fieldState2, fieldState3, fieldState4, fieldState5, fieldState6,
                    fieldState7, fieldState8, fieldState9, fieldState10, fieldState11, fieldState12,
                    fieldNumberState, fieldState13, 1,
                ),
                enabled = !titleState.value.isBlank(),
                content = TopBarButtons.saveLabel,
            )
        } else {
            // Because padding comes after size in the chain, the 8dp end gap is taken out of the
            // 24dp box rather than added to it. The indicator therefore never occupies more than
            // 24dp in the bar.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp).padding(end = 8.dp),
                strokeWidth = 2.dp,
            )
        }
    }
}
