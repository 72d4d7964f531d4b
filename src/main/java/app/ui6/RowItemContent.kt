package app.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import rows.RowItems

/** One row of the settings list (`SettingsUpdateAction` kind 11): shows the label of row [index]. */
internal class RowItemContent(val state: MutableState<Any?>, private val caseIndex: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        Text(text = RowItems[index])
    }
}
