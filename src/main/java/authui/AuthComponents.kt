package authui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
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

    /** One account count over its label (`ScreenContentLambda4` kind 2's stats row), as `stats.StatColumn` draws it. */
    @JvmStatic
    fun StatColumn(value: String, label: String, composer: Composer, changed: Int) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = value, fontWeight = FontWeight.Bold)
            Text(text = label, fontSize = 11.sp)
        }
    }
}

/** The account screen's sign-out button action (`ScreenContentLambda4` kind 1): signs the account out. */
class SignOutAction(private val viewModel: AuthViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.logout()
}
