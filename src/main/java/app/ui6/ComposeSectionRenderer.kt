package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * A lazy list's section over one state (scope, composer, changed); [kind] picks the section. Kinds known here:
 * 0 the option list's header (`compose3.LazyRowItems` mode 1: the picked option); 25 the hosts list's clear button
 * (`AdBlockLazyListContent` mode 2, shown while rules are loaded: a click turns the state on, the clear dialog).
 * In the module publish form (`LazyListContent3`): 11 the module's name, 13 its description and 14 its tags (the first
 * commit's [InfoSectionContent] 0 and 1), 9 the
 * share code typed by hand while no module is chosen (the first commit's label and hint, StoreComposables 0 and 1),
 * 15 the picked screenshots (the first commit's cells, ScreenshotItemContent 1). In the app publish form
 * (`LazyColumnBuilder`), text fields: 4 the app
 * name, 6 the package name, 7 the description, 8 the tags, 2 the privacy policy URL (the states StorePublishCoroutine
 * reads in that place).
 */
@Suppress("UNCHECKED_CAST")
class ComposeSectionRenderer(private val state: State<*>, private val kind: Int) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            25 -> OutlinedButton(onClick = { (state as MutableState<Any?>).value = true }, content = HostsScreenLambda.ClearHostsRulesButton)
            9 -> OutlinedTextField(
                value = state.value as? String ?: "", onValueChange = { (state as MutableState<Any?>).value = it },
                label = { StoreComposables.ShareCodeTitleBlock(currentComposer, 0) },
                supportingText = { StoreComposables.ExportShareCodeBlock(currentComposer, 0) },
                modifier = Modifier.fillMaxWidth(),
            )
            // The module's description and tags: the first commit's editors (icon and heading over the field; the tags'
            // chips under theirs).
            13, 14 -> InfoSectionContent(kind - 13, state.value as? String ?: "", { text: String -> (state as MutableState<Any?>).value = text })(currentComposer, 0)
            11, 4, 6, 7, 8, 2 -> OutlinedTextField(
                value = state.value as? String ?: "", onValueChange = { (state as MutableState<Any?>).value = it },
                label = {
                    when (kind) {
                        11 -> Text(Strings.storeModuleName)
                        4 -> Text(Strings.labelAppName)
                        6 -> PublishFormLambda.PACKAGE_NAME_LABEL()
                        7 -> PublishFormLambda.DESCRIPTION_LABEL()
                        8 -> PublishFormLambda.TAGS_LABEL()
                        else -> PublishFormLambda.PRIVACY_POLICY_URL_LABEL()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            15 -> (state.value as List<*>).indices.forEach { ScreenshotItemContent(it, state as MutableState<List<Any?>>, 1)(currentComposer, 0) }
            else -> Text(state.value?.toString() ?: "")
        }
    }
}
