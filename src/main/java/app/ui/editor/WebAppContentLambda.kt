package app.ui.editor

import androidx.compose.runtime.Composer
import app.ui.compose3.LoadPageCategoryRow
import com.brimevo.data.model.WebApp

/** The category picker's "uncategorized" row for [app] (kind 0). */
class WebAppContentLambda(private val app: WebApp, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        LoadPageCategoryRow(app)
    }
}
