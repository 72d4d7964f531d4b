package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.CodeSnippetCategory
import com.brimevo.core.i18n.Strings

/** A top bar's back button (kind 11: the code snippet list's, running [onBack]). */
class NavigationIconContent(val kind: Int, val onBack: () -> Unit) {
    @Composable
    fun invoke() {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back) }
    }
}

/** The code snippet search field's change (kind 4): keeps the query; a query searches every category. */
class QueryChangeHandler(val query: MutableState<String>, val selectedCategory: MutableState<CodeSnippetCategory?>, val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        query.value = text
        if (text.isNotBlank()) selectedCategory.value = null
    }
}
