/*
 * Draws one code snippet category in Compose as a lambda of composer and changed flags. With kind
 * 0 it shows only the category name as plain text. Any other kind builds a full-width padded row
 * with the mapped icon, followed by a column holding the bold name and a subtitle line.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme as LocalColors
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.CodeSnippetCategory
import com.brimevo.core.i18n.Strings
import app.ui.helpers.UiHelpers

/**
 * Code snippet category content.
 *
 * kind = 0: the category name only
 * otherwise: a row with icon, name, description and snippet count
 */
class CodeSnippetCategoryContent : Function2<Composer?, Int, Unit> {
    /**
     * The category's name, icon, description and snippet list fill the content.
     */
    val category: CodeSnippetCategory
    /**
     * 0 selects the name-only text, and any other value selects the full row.
     */
    val kind: Int

    constructor(category: CodeSnippetCategory, kind: Int) {
        this.category = category
        this.kind = kind
    }

    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                Text(category.name)
            }
            else -> {
                Row(modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Icon(IconMapper.toIcon(category.icon), null, Modifier.size(24.dp),
                        LocalColors.current.primary)
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(category.name, style = LocalTypography.current.titleSmall, fontWeight = FontWeight.Bold)
                        // The subtitle joins the description, " · " and the snippet count
                        // formatted into Strings.codeBlocksCount; with 3 snippets the format
                        // argument is 3, however the template renders it.
                        val s1 = UiHelpers.concat(category.description, " · ", String.format(Strings.codeBlocksCount,
                            category.snippets.size))
                        Text(s1, color = LocalColors.current.onSurfaceVariant, style = LocalTypography.current.bodyMedium)
                    }
                }
            }
        }
    }
}
