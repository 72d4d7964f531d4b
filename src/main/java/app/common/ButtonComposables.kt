package app.common

import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/** Button contents: [content] is the hosts import button's label (`ScriptEditorContent` kind 5). */
object ButtonComposables {
    @JvmField
    val content: i1.c_2 = i1.c_2({ Text(Strings.importFromUrl) }, false, 0)
}
