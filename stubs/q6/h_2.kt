// Stand-in for Coil's image loader (minified q6.h_2 = coil.ImageLoader), which the app cards are handed for their
// previews. The Coil stand-in fetches nothing (an image node shows the data it would load), so the loader only keeps
// the context it was built for.
package q6

import android.content.Context

class h_2(@JvmField val context: Context)
