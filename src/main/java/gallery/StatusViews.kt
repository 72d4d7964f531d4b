package gallery

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import downloads.DownloadHost

/** Small status texts, called in restart form. */
object StatusViews {
    /** The download host's name (`ComposableRenderer` kind 4). */
    @JvmStatic
    fun StatusText(host: DownloadHost, composer: Composer, changed: Int) {
        Text(host.label, style = MaterialTheme.typography.labelMedium)
    }
}
