package callbacks

import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/**
 * A compiled callback over one captured value (`GalleryScreenContent`). Kind 26: the empty gallery's add button
 * launches the captured media picker (images and videos).
 */
open class CapturedCallback(@JvmField val captured: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 26) (captured as e.h_2).launch("*/*")
    }
}

/**
 * A compiled content slot over one captured value ((scope, composer, changed)). Kind 20: the gallery top bar's save
 * button label (save for an app being edited, i.e. with an id; else done).
 */
open class CapturedContent(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind == 20) Text(if (captured != null) Strings.btnSave else Strings.done)
    }
}
