package app.community.ui4

import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/** The close button's label (`app.ui6.ComposeContentLambda` case 25, whose click is `StateCallback` kind 0). */
object ButtonIconContents {
    @JvmField val icon = i1.c_2({ Text(Strings.close) }, false, 0)
}
