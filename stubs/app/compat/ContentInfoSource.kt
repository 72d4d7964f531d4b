// Stand-in for androidx.core's ContentInfoCompat.Compat (minified here as app.compat.ContentInfoSource): the view of a
// platform ContentInfo that the compat wrapper reads (clip, flags, source, the wrapped info).
package app.compat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoSource {
    fun getClip(): ClipData
    fun getFlags(): Int
    fun getSource(): Int
    fun getContentInfo(): ContentInfo
}
