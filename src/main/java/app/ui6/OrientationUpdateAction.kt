package app.ui6

import com.brimevo.data.model.OrientationMode
import app.community3.EditState

class OrientationUpdateAction(
  private val mode: OrientationMode,
  private val variant: Int
) : (EditState) -> EditState {
    /**
     * Variant 0 also derives isLandscape from the mode. Other variants set orientation only and
     * keep the existing isLandscape.
     */
    override fun invoke(state: EditState): EditState =
        if (variant != 0) {
            state.copy(
                webViewConfig =
                    state.webViewConfig.copy(
                        orientation = mode,
                    ),
            )
        } else {
            state.copy(
                webViewConfig =
                    state.webViewConfig.copy(
                        orientation = mode,
                        isLandscape = mode == OrientationMode.LANDSCAPE,
                    ),
            )
        }
}
