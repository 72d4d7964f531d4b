package ie

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector

/** ScreenContentLambda4 kind 3's icon grid pick: the icon becomes the module set's icon and the picker closes. */
@Suppress("UNUSED_PARAMETER")
class f0_2(private val iconState: MutableState<Any?>, private val pickerState: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(icon: Any?) {
        iconState.value = icon
        pickerState.value = false
    }
}

/** ScreenContentLambda4 kind 1's icon cell: the icon (an emoji text). */
@Suppress("UNUSED_PARAMETER")
class x_2(private val icon: Any?, private val iconState: State<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Text(icon.toString())
    }
}

/** ScreenContentLambda4 kind 1's colour swatch: a check on the selected colour. */
@Suppress("UNUSED_PARAMETER")
class j(private val color: Long, private val colorState: MutableLongState, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (colorState.longValue == color) Icon(ImageVector("Check"), null)
    }
}
