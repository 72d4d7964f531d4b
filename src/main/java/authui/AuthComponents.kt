package authui

import androidx.compose.runtime.Composer
import app.ui.util.AuthScreen
import com.brimevo.ui.viewmodel.AuthViewModel

object AuthComponents {
    /**
     * The sign-in screen for [viewModel] (`ScreenActionLambda` cases 0 and 1): the first action is its back action, the
     * second its go-to-payment action; the other four are passed on by the restart lambda and not read here.
     */
    @JvmStatic
    fun ScreenAction(
        viewModel: AuthViewModel, onBack: () -> Unit, onPayment: () -> Unit, third: () -> Unit, fourth: () -> Unit,
        fifth: () -> Unit, sixth: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        AuthScreen(viewModel, onBack, onPayment)
    }
}
