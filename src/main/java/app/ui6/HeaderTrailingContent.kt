package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The "my modules" sheet head's trailing slot (`ModalBottomSheetContent`, kind 1): the listed modules' count. */
class HeaderTrailingContent(private val modulesState: a1.g1_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text((modulesState.value as List<*>).size.toString())
        }
        return Unit
    }
}
