package preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An image preview's loaded image (a compose ImageBitmap, null until loaded) and whether it has loaded. */
class ImagePreviewState(
    val image: MutableState<Any?> = mutableStateOf(null),
    val loaded: MutableState<Boolean> = mutableStateOf(false),
)
