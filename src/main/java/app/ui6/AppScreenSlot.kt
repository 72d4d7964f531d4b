/*
 * Chooses what to compose from an integer variant: a text button with a fixed label, an icon
 * button, the members screen, or a call through t8.a_2.k. The same nullable lambda is handed to
 * whichever branch is chosen.
 */
package app.ui6

import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.MembersScreen
import app.splash.ActionLabels

// Variant 10 shows the members screen; every other variant shows a button that runs [composable].
@Composable
fun ApplicationScope(i: Int, composable: kotlin.Function0<kotlin.Unit>?) {
    // The !! operator throws NullPointerException on a null lambda in every branch that uses it,
    // so callers must pass one for any variant other than 9 and 10.
    when (i) {
        0 -> TextButton(onClick = composable!!, content = DialogButtonLabels.closeLabel)
        1 -> TextButton(onClick = composable!!, content = DialogButtonLabels.cancelLabel)
        2 -> TextButton(onClick = composable!!, content = DialogButtonLabels.confirmLabel)
        3 -> TextButton(onClick = composable!!, content = DialogButtonLabels.okLabel)
        // Variants 4 and 5 build their label inline, passing the button's row scope, the current
        // composer and 0 straight to the EditorSettingKeys functions.
        4 -> TextButton(onClick = composable!!, content = { EditorSettingKeys.editorRulerKey(this, currentComposer, 0) })
        5 -> TextButton(onClick = composable!!, content = { EditorSettingKeys.previewSyncKey(this, currentComposer, 0) })
        6 -> TextButton(onClick = composable!!, content = ActionButtonContents.applyLabel)
        7 -> TextButton(onClick = composable!!, content = ActionButtonContents.saveLabel)
        8 -> TextButton(onClick = composable!!, content = ActionButtonContents.resetLabel)
        // Variant 9 accepts a null lambda and then composes nothing at all.
        9 -> {
            if (composable != null) {
                IconButton(onClick = composable, content = ActionButtonContents.closeIcon)
            }
        }
        // The lambda goes to MembersScreen as it is, null included.
        10 -> {
            MembersScreen(composable)
        }
        11 -> TextButton(onClick = composable!!, content = ActionLabels.continueLabel)
        else -> t8.a_2.k(composable!!, content = ActionLabels.skipLabel)
    }
}
