// Stand-in for material icons (minified s6.r, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Also list-item composables the compiled form calls here:
// g(index, delay, content, composer, changed) = a list item fading in after its index's delay (animations jump to
// their end: the content shows at once), d(modifier, composer, changed, defaults) = the list's divider,
// b = the user avatar (forwards to the project's avatar.userAvatar), f = a loading placeholder box of a width and
// height in a shape.
package s6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent
import androidx.compose.ui.unit.dp

object r {
    /** Cache a caller fills with the Sync (disabled) vector it builds itself (null until then). */
    @JvmField var j_2: ImageVector? = null
    /** Cache a caller fills with the Outlined.Payments vector it builds itself (null until then). */
    @JvmField var z: ImageVector? = null

    @JvmStatic fun h(): ImageVector = ImageVector("s6.r.h")
    @JvmStatic fun i(): ImageVector = ImageVector("s6.r.i")
    @JvmStatic fun k(): ImageVector = ImageVector("s6.r.k")
    @JvmStatic fun n(): ImageVector = ImageVector("s6.r.n")
    @JvmStatic fun o(): ImageVector = ImageVector("s6.r.o")
    @JvmStatic fun p(): ImageVector = ImageVector("s6.r.p")
    @JvmStatic fun q(): ImageVector = ImageVector("s6.r.q")
    @JvmStatic fun r(): ImageVector = ImageVector("s6.r.r")
    @JvmStatic fun t(): ImageVector = ImageVector("s6.r.t")
    @JvmStatic fun u(): ImageVector = ImageVector("s6.r.u")
    @JvmStatic fun v(): ImageVector = ImageVector("s6.r.v")
    @JvmStatic fun x(): ImageVector = ImageVector("s6.r.x")

    /** Cache a caller fills with the Filled.History vector it builds itself (null until then). */
    @JvmField var e: ImageVector? = null

    /** a(number, modifier, style, color, composer, changed): the number as a text (guess from MultiComposeInvoker kind 2). */
    @JvmStatic
    fun a(number: Int, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle?, color: Long, composer: Composer, changed: Int) =
        compiledNode(composer, "Text", modifier, { text = number.toString() })

    @JvmStatic
    fun g(index: Int, delay: Long, content: Any?, composer: Composer, changed: Int) = runContent(content, composer)

    @JvmStatic
    fun d(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compiledNode(composer, "Divider", modifier, {})

    @JvmStatic
    fun b(name: String, avatarUrl: String?, size: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        avatar.userAvatar(name, avatarUrl, size, modifier, composer, changed, defaults)

    @JvmStatic
    fun f(width: Float, height: Float, shape: Shape?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val sized = (modifier ?: Modifier).size(width.dp, height.dp)
        Box((if (shape != null) sized.clip(shape) else sized).background(MaterialTheme.colorScheme.surfaceVariant))
    }
}
