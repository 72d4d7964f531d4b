package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.community2.DeviceInfo
import com.brimevo.core.extension.ModulePermission
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.ui.viewmodel.AuthViewModel

/* The pieces UiLambda's bodies name: button labels, the PHP tip and hint, badges and labels. */

object ConfirmButtonText {
    @JvmField val content = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.confirm) }, false, 0)
}

object CancelButtonText {
    @JvmField val content = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.cancel) }, false, 0)
}

object SaveButtonText {
    @JvmField val content = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.save) }, false, 0)
}

object CloseButtonText {
    @JvmField val content = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.close) }, false, 0)
}

/** The PHP project screen's framework tip (tag 0) and hint (tag 2): a tinted icon, the tip title and [message]. */
class PhpTipContent(@JvmField val tint: Long, @JvmField val message: String)

class PhpHintContent(@JvmField val tint: Long, @JvmField val message: String)

/** The app type badge (tag 7): the type's icon and name. */
object AppTypeBadge {
    @JvmStatic
    fun Content(type: AppType, composer: a1.n_2, changed: Int) = showAppTypeInfo(type, composer, changed)
}

/** A module permission's label in the permission line (tag 12). */
object PermissionLabels {
    @JvmField val toLabel: (Any?) -> CharSequence = { (it as? ModulePermission)?.displayName ?: it.toString() }
}

/** The lines of an item source (tag 1): one text per item. */
class ItemListLambda(private val source: com.brimevo.util.ItemSource, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(source.items.size) { index -> Text(source.items[index].toString()) }
    }
}

/** The account tab's top bar title (tag 14). */
object TopBarTitle {
    @JvmField val content = i1.c_2({ _: Composer, _: Int -> Text(Strings.tabProfile) }, false, 0)
}

/** The account tab's top bar action (tag 14, kind 1): the sign-in refresh ([SwitchLambda] 1, the view model's one). */
class TopBarActionsLambda(private val viewModel: AuthViewModel, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        IconButton(onClick = { SwitchLambda(viewModel, 1)() }) { Icon(Icons.Filled.Refresh, Strings.refresh) }
    }
}

/** A device row's name and details (tag 5's removal message). */
internal val DeviceInfo.name: String get() = deviceName

internal val DeviceInfo.detail: String get() = listOfNotNull(deviceOs, appVersion, country).joinToString(" · ")
