package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.ui.util.AuthScreen
import com.brimevo.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.delay

/** The sign-in screen ([AuthScreen]) in a dialog that [onDismiss] closes (`AuthScreenContent` mode 0). */
@Composable
fun AuthDialog(viewModel: AuthViewModel, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) { AuthScreen(viewModel, onDismiss, {}) }
}

/** The sign-in screen ([AuthScreen]) as full-screen content (`AuthScreenContent`'s other modes). */
@Composable
fun AuthContent(viewModel: AuthViewModel, onBack: () -> Unit) {
    AuthScreen(viewModel, onBack, {})
}

/**
 * A banner with a countdown (`AuthBannerLambda`'s call): its texts, and the seconds left of [durationMillis], counted
 * down after [delayMillis].
 */
@Composable
fun setCountdownTimer(
    context: Context, title: String, durationMillis: Long, delayMillis: Long, subtitle: String, message: String,
    actionLabel: String, hint: String, tag: String,
) {
    val left = remember(tag) { mutableLongStateOf(durationMillis) }
    LaunchedEffect(tag) {
        delay(delayMillis)
        while (left.longValue > 0) {
            delay(1000)
            left.longValue = (left.longValue - 1000).coerceAtLeast(0)
        }
    }
    Column {
        Text(title)
        Text(subtitle)
        Text(message)
        Text(hint)
        Text("${actionLabel} ${left.longValue / 1000}")
    }
}
