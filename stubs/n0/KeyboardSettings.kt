// Stand-in for Jetpack Compose foundation (minified n0.p0_2 = KeyboardOptions, n0.o0_2 = KeyboardActions) with their
// compiled default-argument constructors: p0_2(keyboardType, imeAction, defaults) (bit 4 of defaults: keyboard type left
// default, bit 8: IME action left default), o0_2(onDone, onNext, onSearch, defaults) (each handler a one-argument
// function of the action scope).
package n0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

typealias p0_2 = KeyboardOptions

typealias o0_2 = KeyboardActions

fun p0_2(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (defaults and 4 != 0) KeyboardType.Text else KeyboardType(keyboardType),
    imeAction = if (defaults and 8 != 0) ImeAction.Default else ImeAction(imeAction),
)

@Suppress("UNCHECKED_CAST")
private fun handler(action: Any?): (KeyboardActionScope.() -> Unit)? =
    (action as ((Any?) -> Any?)?)?.let { run -> { run(this) } }

fun o0_2(onDone: Any?, onNext: Any?, onSearch: Any?, defaults: Int): KeyboardActions =
    KeyboardActions(onDone = handler(onDone), onNext = handler(onNext), onSearch = handler(onSearch))
