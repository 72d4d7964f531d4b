package app.ui6

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The top bar buttons' labels (ScaffoldTopBar). */
object TopBarButtons {
    @JvmField
    val selectLabel: @Composable RowScope.() -> Unit = { Text(Strings.select) }

    @JvmField
    val saveLabel: @Composable RowScope.() -> Unit = { Text(Strings.save) }
}

/**
 * ScaffoldTopBar's two buttons: kind 0 selects the typed title as the name, kind 1 saves it (the loading flag is set
 * while the save runs in [scope]). The other states are held as the caller hands them on.
 */
internal class TopBarAction(
    private val scope: CoroutineScope,
    private val isLoadingState: MutableState<Boolean>,
    private val navigator: cd.c_2,
    private val scaffoldState: d0.i_2,
    private val onBack: cd.l_2,
    private val titleState: MutableState<String>,
    private val nameState: MutableState<String?>,
    private val avatarUriState: MutableState<Uri?>,
    private val subtitleState: MutableState<*>,
    private val actionsState: MutableState<*>,
    private val iconState: MutableState<*>,
    private val topBarColors: a1.d1_2,
    private val menuState: MutableState<*>,
    private val scrollState: a1.e1_2,
    private val scrollBehavior: a1.e1_2,
    private val fieldState1: MutableState<*>,
    private val fieldState2: MutableState<*>,
    private val fieldState3: MutableState<*>,
    private val fieldState4: MutableState<*>,
    private val fieldState5: MutableState<*>,
    private val fieldState6: MutableState<*>,
    private val fieldState7: MutableState<*>,
    private val fieldState8: MutableState<*>,
    private val fieldState9: MutableState<*>,
    private val fieldState10: MutableState<*>,
    private val fieldState11: MutableState<*>,
    private val fieldState12: MutableState<*>,
    private val fieldNumberState: a1.d1_2,
    private val fieldState13: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val title = titleState.value.trim()
        if (kind == 0) {
            nameState.value = title
            return
        }
        isLoadingState.value = true
        scope.launch {
            try {
                nameState.value = title
            } finally {
                isLoadingState.value = false
            }
        }
    }

    companion object {
        /**
         * The gallery form's save (`GalleryScreenContent` kind 1): hands [onSave] the name, the gallery's settings with its
         * items and interval, and the icon (picked, or the library's file). The loading, panel and mode states are held.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        operator fun invoke(
            onSave: Function4<*, *, *, *, *>, nameState: MutableState<*>, iconState: MutableState<*>, configState: MutableState<*>,
            intervalState: androidx.compose.runtime.MutableIntState, itemsState: MutableState<*>, iconPathState: MutableState<*>,
            loadingState: MutableState<*>, panelState: MutableState<*>, modeState: MutableState<*>,
        ): () -> Unit = {
            val icon = iconState.value as Uri? ?: (iconPathState.value as String?)?.let { Uri.fromFile(java.io.File(it)) }
            val config = (configState.value as com.brimevo.data.model.GalleryConfig)
                .copy(items = itemsState.value as List<com.brimevo.data.model.GalleryItem>, imageInterval = intervalState.intValue)
            (onSave as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(nameState.value, config, icon, null)
        }
    }
}
