// Stand-in for Jetpack Compose (androidx.compose.ui.window.PopupLayout, the view that hosts a Popup's content in its
// own window): it keeps what the popup is placed by. layoutCoordinates = the parent's coordinates, anchorOffset =
// where the parent sits in its window, l = updateParentLayoutCoordinates, m = updatePosition (reads the anchor
// from the parent), refresh = updateParentBounds, j = updateParameters, setPopupContentSize_fhxjrPA = the measured
// content size; R = the location array the frame check reuses, C = the view whose screen location it reads (the
// popup's own view unless set), k = updatePosition after that view moved (m). The stand-in measures nothing, so
// positions stay as the coordinates report them.
package androidx.compose.ui.window

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf

class PopupLayout(context: Context) : FrameLayout(context) {
    val layoutCoordinates = mutableStateOf<i2.r?>(null)
    var anchorOffset: Long = 0L
    var popupContentSize: f3.j? = null
    var onDismissRequest: (() -> Any?)? = null
    var properties: app.ui.compose2.b0_2 = app.ui.compose2.b0_2()
    var testTag: String = ""
    var popupLayoutDirection: f3.k_2 = f3.k_2.Ltr

    fun l(parentLayoutCoordinates: i2.r) {
        layoutCoordinates.value = parentLayoutCoordinates
        m()
    }

    fun m() {
        val parent = layoutCoordinates.value ?: return
        anchorOffset = parent.M(0L)
    }

    fun refresh() = m()

    @JvmField
    val R = IntArray(2)

    @JvmField
    var C: android.view.View = this

    fun k() = m()

    /** The position provider the popup is placed by. */
    var positionProvider: PopupPositionProvider? = null
        private set

    fun setPositionProvider(provider: PopupPositionProvider) {
        positionProvider = provider
    }

    /** Minified popupContentSize getter (the measured content size, null until measured). */
    fun getPopupContentSize_bOM6tXw(): f3.j? = popupContentSize

    fun setPopupContentSize_fhxjrPA(size: f3.j?) {
        popupContentSize = size
    }

    fun j(onDismissRequest: (() -> Any?)?, properties: app.ui.compose2.b0_2, testTag: String, layoutDirection: f3.k_2) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.testTag = testTag
        this.popupLayoutDirection = layoutDirection
    }

    companion object {
        /** Minified parentLayoutCoordinates read. */
        @JvmStatic
        fun i(popup: PopupLayout): i2.r? = popup.layoutCoordinates.value
    }

    /** updateParameters as its source-form callers call it: the test tag stays. */
    fun updateParameters(onDismissRequest: () -> Unit, properties: app.ui.compose2.b0_2, layoutDirection: f3.k_2) =
        j(onDismissRequest, properties, testTag, layoutDirection)
}
