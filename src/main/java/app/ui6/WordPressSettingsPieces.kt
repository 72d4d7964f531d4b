package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

// The card contents of WordPressSettingsScreenKt's pieces.

/**
 * [kind] 1: the section header card's content (`SectionHeader`): the screen's title and its
 * create-site hint, the title in the accent colour. Guess: the texts are the screen's own
 * `ComposableContentLambda.wpCreateTitle` and `Strings.wpCreateNewSiteDesc`.
 */
class SwitchLabelContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val accentColor: Long,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = com.brimevo.core.i18n.Strings.wpCreateTitle, color = Color(accentColor))
            Text(text = com.brimevo.core.i18n.Strings.wpCreateNewSiteDesc)
        }
    }
}

/** `StatusText`'s card content: the status text, with a progress mark while [isActive]. */
class CardContentRenderer(
    private val accentColor: Long,
    private val text: String?,
    private val isActive: Boolean,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            if (isActive) CircularProgressIndicator(color = Color(accentColor))
            if (text != null) Text(text = text)
        }
    }
}

/**
 * `ListSection`'s card content: one line per entry of [items] (the site's plugins or themes, names),
 * or the screen's "no plugins" section when empty. Guess: the entries are shown by their text.
 */
class ListSectionContent(
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") accentColor: Long,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            if (items.isEmpty()) ComposableContentLambda.noPluginsSection(composer as Composer, 0)
            for (item in items) Text(text = item.toString())
        }
    }
}
