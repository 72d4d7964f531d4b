package app.ui.actions

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.asImageBitmap

/** A picked image's card content (`ServiceListLambda` kind 1, kind 14 here): the image itself. */
@Suppress("UNUSED_PARAMETER")
class o0_2(private val bitmap: Bitmap, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Image(bitmap.asImageBitmap(), null)
    }
}
