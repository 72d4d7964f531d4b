package app.ui6

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.FormState

/** An account form button's label, or a progress ring while its request runs; kind 1 changes the password, 2 deletes the account. */
class AuthButtonContent(private val resultState: State<*>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        if (resultState.value is FormState.Loading) {
            CircularProgressIndicator()
        } else {
            Text(if (kind == 1) "修改密码" else "确认删除")
        }
    }
}
