package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui6.WeightedRowContent

/**
 * One contact or link card of the About page's support sections: the first commit's row
 * ([WeightedRowContent]: an [emoji] tile on [bgColor], the title, subtitle and description beside it;
 * its copy button puts [copyText] on the clipboard, its open button opens [url]).
 */
@Composable
fun ProjectCard(
    context: Context,
    emoji: String,
    emojiColor: Color,
    bgColor: Color,
    title: String,
    subtitle: String,
    desc: String,
    url: String,
    copyText: String,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        WeightedRowContent(bgColor, emoji, emojiColor, subtitle, desc, title, context, copyText, url)
    }
}
