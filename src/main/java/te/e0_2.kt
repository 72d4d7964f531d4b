package te

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

/**
 * Contents of the community post screens: a = the new post's top bar title (its actions are the post editor's
 * `StateContentLambda`), d = the reply banner's close icon.
 */
object e0_2 {
    @JvmField
    val a = i1.c_2({ Text(Strings.communityCreatePost) }, false, 0)

    @JvmField
    val d = i1.c_2({ Icon(Icons.Filled.Close, contentDescription = Strings.close) }, false, 0)
}
