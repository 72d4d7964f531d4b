/*
 * Turns a region string into both the mirror region and the connectivity region, then copies the
 * stored values back into Compose state so the UI shows what was applied.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.core.nodejs.NodeDependencyManager as ConnectivityHelper
import app.network.Region
import com.brimevo.core.wordpress.WordPressDependencyManager

class MirrorRegionSelector(
    val regionLabel: MutableState<String>,
    val mirrorRegion: MutableState<WordPressDependencyManager.MirrorRegion?>,
) : Function1<String, Unit> {
    override operator fun invoke(regionStr: String) {
        // Only "cn" and "global" match, with exact case; any other string sets both regions to
        // null.
        WordPressDependencyManager.setMirrorRegion(
            if (regionStr == "cn") WordPressDependencyManager.MirrorRegion.CN
            else if (regionStr == "global") WordPressDependencyManager.MirrorRegion.GLOBAL
            else null
        )
        ConnectivityHelper.region =
            if (regionStr == "cn") Region.CN
            else if (regionStr == "global") Region.GLOBAL
            else null

        // Reads the values back after setting them instead of mirroring the input.
        this.regionLabel.value = ConnectivityHelper.currentRegionLabel()
        this.mirrorRegion.value = WordPressDependencyManager.getMirrorRegion()
    }
}
