package app.ui6

import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/** Contents of text buttons: textButtonContent = the dialog's cancel label (`StateActionLambda` kind 25 dismisses). */
object ButtonContents {
    @JvmField
    val textButtonContent = i1.c_2({ Text(Strings.cancel) }, false, 0)
}
