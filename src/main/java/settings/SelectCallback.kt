package settings

import com.brimevo.core.wordpress.WordPressDependencyManager.MirrorRegion
import kotlin.jvm.internal.Lambda

/**
 * A mirror-region chip's click ([kind] 16: China mirror, 17: global mirror, 18: "other", a region
 * outside China, which the global mirror serves): hands the region to [onSelect].
 */
class SelectCallback(private val onSelect: (MirrorRegion) -> Unit, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSelect(if (kind == 16) MirrorRegion.CN else MirrorRegion.GLOBAL)
    }
}
