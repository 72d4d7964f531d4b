package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.ui6.UpdateTemplate

/**
 * A tap on an update template's chip (`ApiKeyUpdateContent` variant 2): the template becomes the picked one (its id in
 * [selection] and [templateId]) and fills the title and changelog fields.
 */
class TemplateClickAction(
    private val template: UpdateTemplate,
    private val selection: MutableState<*>,
    private val templateId: MutableState<*>,
    private val title: MutableState<*>,
    private val content: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selection as MutableState<Any?>).value = template.id
        (templateId as MutableState<Any?>).value = template.id
        (title as MutableState<Any?>).value = template.title
        (content as MutableState<Any?>).value = template.content
    }
}
