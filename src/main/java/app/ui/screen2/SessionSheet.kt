package app.ui.screen2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.ai.agent.Checkpoint
import app.ai.agent.SessionConfig
import app.ui6.CallbackAction
import app.ui6.ComposeSlotLambda
import app.ui6.UsageCountText

/** The AI coding session sheet (`app.ui6.PrivacyShieldsLambda` variant 0). */
object SessionSheet {
    /**
     * A session's details: its conversation ([content]), the first list's entries (a checkpoint with its roll back,
     * which hands it to [onAction]), the second list's entries, the settings' model and temperature, and close.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SessionDetails(
        content: String, onAction: (Any?) -> Unit, primaryItems: ArrayList<*>, secondaryItems: ArrayList<*>,
        options: SessionConfig, onDismiss: Function0<*>, modifier: Modifier, composer: a1.r, changed: Int,
    ) {
        Column(modifier) {
            Text(content)
            primaryItems.forEach { item ->
                if (item is Checkpoint) {
                    // The first commit's checkpoint counts (UsageCountText: messages, code files) and its roll back
                    // (CallbackAction hands the checkpoint on).
                    Row {
                        Text(item.label)
                        UsageCountText(item, 0)(composer, 0)
                        UsageCountText(item, 1)(composer, 0)
                        TextButton(onClick = CallbackAction(onAction, item, 0)) { ComposeSlotLambda.rollbackLabelSlot(composer, 0) }
                    }
                } else {
                    Text(item.toString())
                }
            }
            secondaryItems.forEach { Text(it.toString()) }
            Text("${options.textModelId ?: ""} · ${options.temperature}")
            TextButton(onClick = { onDismiss() }) { ComposeSlotLambda.closeLabelSlot(composer, 0) }
        }
    }
}
