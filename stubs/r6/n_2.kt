// Stand-in for Coil's compose painter (minified r6.n_2 = AsyncImagePainter): I = its request state (b7.i_2).
package r6

import androidx.compose.runtime.mutableStateOf

class n_2(request: b7.i_2) {
    @JvmField val I = mutableStateOf<Any?>(request)
}
