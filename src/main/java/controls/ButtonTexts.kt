package controls

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/** The labels of UiLambda's text buttons. */
object AddButtonText {
    @JvmField val content = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.add) }, false, 0)
}

object ApplyButtonText {
    @JvmField val content = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.btnApply) }, false, 0)
}

object DoneButtonText {
    @JvmField val content = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.done) }, false, 0)
}

object OkButtonText {
    @JvmField val content = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.btnOk) }, false, 0)
}

/** The open button's click: runs the open action. */
class OpenActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
