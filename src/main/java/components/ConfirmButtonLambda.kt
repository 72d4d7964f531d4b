package components

import account.AccountStore
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.community2.CommunityRepository
import com.brimevo.core.i18n.Strings

/**
 * A dialog's confirm button; [kind] 15 is `ScaffoldContentLambda`'s dialog: unless an action is running ([isBusy]), a
 * click records the action's time in [lastActionTime] and closes the dialog ([showDialog] false). It calls nothing on
 * [accountStore] or [repository] (no caller shows what it would call; guess).
 */
class ConfirmButtonLambda(
    private val accountStore: AccountStore,
    private val repository: CommunityRepository,
    private val isBusy: MutableState<Boolean>,
    private val lastActionTime: MutableLongState,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
    private val flag: Boolean,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = {
            if (!isBusy.value) {
                lastActionTime.longValue = System.currentTimeMillis()
                showDialog.value = false
            }
        }) { Text(Strings.confirm) }
    }
}
