package app.ui.compose3

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings

/** The toggle button's label (compose2.ComposeScreenLambda case 5; guess: a confirm text). */
object DialogTextContents {
    @JvmField
    val actionText = i1.c_2({ _: Any?, _: Any?, _: Any? -> Text(Strings.confirm) }, false, 0)
}

/** The button that turns a flag off (ComposeScreenLambda case 11; guess: a cancel text). */
object ColorToken {
    @JvmField
    val none = i1.c_2({ _: Any?, _: Any?, _: Any? -> Text(Strings.cancel) }, false, 0)
}

/** The clear button of a non-blank text (ComposeScreenLambda case 6): the clear icon. */
object HardeningDefaults {
    @JvmField
    val textButtonColors = i1.c_2({ _: Any?, _: Any? -> Icon(ImageVector("Clear"), Strings.clear) }, false, 0)
}

/** The clear button of a non-blank text (ComposeScreenLambda case 8): the clear icon. */
object ClearIconContents {
    @JvmField
    val clearIcon = i1.c_2({ _: Any?, _: Any? -> Icon(ImageVector("Clear"), Strings.clear) }, false, 0)
}

/** The reset button (ComposeScreenLambda case 14, which empties the text): the refresh icon. */
object ResetIconContents {
    @JvmField
    val resetIcon = i1.c_2({ _: Any?, _: Any? -> Icon(ImageVector("Refresh"), Strings.reset) }, false, 0)
}

/** The shared empty value ComposeScreenLambda's list cases read and drop. */
object ScreenListDefaults {
    @JvmField
    val items = Unit
}
