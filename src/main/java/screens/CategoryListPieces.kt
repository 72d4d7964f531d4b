package screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ai.agent.CodeBlock
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig
import kotlinx.coroutines.CoroutineScope

/** The edit screens' config setters (`ComposeCallbackLambda` kinds 7 and 8): called with the changed config. */
typealias TranslateConfigUpdater = (TranslateConfig) -> Unit
typealias WebViewConfigUpdater = (WebViewConfig) -> Unit

/** A list row's pick (`ComposeCallbackLambda` kind 12): the entry's id and the picked index. */
typealias EntryIndexCallback = (String, Int) -> Unit

/** The content type of a list's rows (`ComposeCallbackLambda` kinds 9, 10): the row's item class name. */
class ContentTypeLambda(private val items: List<Any?>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}

/** The content type of the category rows (`ComposeCallbackLambda` kind 13): every row is a category. */
class CategoryContentType(private val items: List<Any?>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}

/** A category list's header (`ComposeCallbackLambda` kind 13): the title, then the picked [category]. Guess. */
class CategoryHeader(val kind: Int, private val category: ModuleCategory, private val handler: Any?) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(Strings.category, fontWeight = FontWeight.Bold)
        Text(category.icon + " " + category.displayName)
    }
}

/** A list's header (`ComposeCallbackLambda` kind 9): how many rows follow. Guess. */
class HeaderContent(private val items: State<List<Any?>>, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(items.value.size.toString(), fontWeight = FontWeight.Bold)
    }
}

/**
 * A message's code block action (`ComposeCallbackLambda` kind 3): saves the block to the downloads folder, as
 * `ImportHandler` kind 1 does. The trailing null and 0 are the compiled continuation and mask, unused.
 */
class CodeBlockTask(private val codeBlock: CodeBlock, private val context: Context, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.ui6.saveCodeBlockToDownloads(codeBlock, context)
    }
}
