package app.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui6.AboutPageLambda

/** The mark each changelog category is listed with. */
private val categoryMarks = mapOf(
    "feature" to "✨", "improve" to "⚡", "bugfix" to "🔧", "design" to "🎨", "security" to "🔒", "save" to "💾",
    "mobile" to "📱", "ai" to "🤖", "extension" to "🧩", "library" to "📚", "music" to "🎵", "announce" to "📢",
    "web" to "🌐", "i18n" to "🌍", "celebrate" to "🎉"
)

/** One changelog line: its category's mark, then the text. */
@Composable
fun CategoryIcon(category: String, text: String) {
    Row {
        Text(categoryMarks[category] ?: "•")
        Spacer(Modifier.width(8.dp))
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** One release in the changelog: its version (marked when it is the latest) and its lines. */
@Composable
fun ReleaseRow(version: String, isLatest: Boolean = false, content: AboutPageLambda) {
    Column {
        Text(text = if (isLatest) "$version ★" else version, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        content(this)
    }
}

/** A titled paragraph of the disclaimer. */
@Composable
fun showLabeledValue(title: String, body: String) {
    Column {
        Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(4.dp))
        Text(text = body, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(12.dp))
    }
}
