package app.ui6

import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

// Contents of the text buttons `ComposeContentLambda` draws (the compiled form's singleton holders). Every one of
// those buttons closes its dialog or panel (`StateResetAction`/`StateUpdater` set its flag off), so the first
// button of a pair reads "close" and the second "cancel" (guess: the first commit holds no body for them).

object IconButtonContents {
    @JvmField val primaryIcon = i1.c_2({ Text(Strings.close) }, false, 0)
    @JvmField val secondaryIcon = i1.c_2({ Text(Strings.cancel) }, false, 0)
}

object ToolbarIconContents {
    @JvmField val icon = i1.c_2({ Text(Strings.close) }, false, 0)
}

object HeaderIconContents {
    @JvmField val primaryIcon = i1.c_2({ Text(Strings.close) }, false, 0)
    @JvmField val secondaryIcon = i1.c_2({ Text(Strings.cancel) }, false, 0)
}

object ActionIconContents {
    @JvmField val icon = i1.c_2({ Text(Strings.confirm) }, false, 0)
}

object DialogIconContents {
    @JvmField val primaryIcon = i1.c_2({ Text(Strings.cancel) }, false, 0)
    @JvmField val secondaryIcon = i1.c_2({ Text(Strings.cancel) }, false, 0)
}

object PanelIconContents {
    @JvmField val primaryIcon = i1.c_2({ Text(Strings.close) }, false, 0)
    @JvmField val secondaryIcon = i1.c_2({ Text(Strings.cancel) }, false, 0)
}

object MenuIconContents {
    @JvmField val icon = i1.c_2({ Text(Strings.close) }, false, 0)
}

/** The text field's label in `ComposeContentLambda` case 22. */
object TextFieldLabels {
    @JvmField val label = i1.c_2({ Text(Strings.textContent) }, false, 0)
}
