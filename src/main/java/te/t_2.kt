package te

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.community2.AppLink

/** A post's linked app (the attachment surface's content): its name and description. */
@Suppress("UNUSED_PARAMETER")
class t_2(private val link: AppLink, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            Text(link.appName ?: "")
            link.appDescription?.let { Text(it) }
        }
    }
}
