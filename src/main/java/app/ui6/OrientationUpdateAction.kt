package app.ui6

import com.brimevo.data.model.OrientationMode
import app.community3.EditState

class OrientationUpdateAction(
  private val mode: OrientationMode,
  private val variant: Int
) : (EditState) -> EditState {
    /**
     * Variant 0 also derives the landscape flag from the mode. Other variants set the mode only and
     * keep the existing flag.
     */
    override fun invoke(state: EditState): EditState =
        if (variant != 0) {
            state.copy(
                webViewConfig =
                    state.webViewConfig.copy(
                        orientationMode = mode,
                    ),
            )
        } else {
            state.copy(
                webViewConfig =
                    state.webViewConfig.copy(
                        orientationMode = mode,
                        landscapeMode = mode == OrientationMode.LANDSCAPE,
                    ),
            )
        }
}
