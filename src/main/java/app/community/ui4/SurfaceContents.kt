package app.community.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Contents of the community label surfaces (`CommunityLabelContent` kinds 10 and 11): their art is not in the first commit, so plain placeholder shapes. */
object SurfaceContents {
    /** Inside the green badge surface. */
    @JvmField
    val greenSurfaceContent = i1.c_2({ _: Composer, _: Int -> Box(Modifier.size(8.dp)) }, false, 10)

    /** Inside the colour-scheme surface. */
    @JvmField
    val schemeSurfaceContent = i1.c_2({ _: Composer, _: Int -> Box(Modifier.size(8.dp)) }, false, 11)
}

/** Slots of `CommunityScreenLambda`. */
object CommunityScreenSingletons {
    /** Inside a tab's underline surface: nothing (the surface is the line). */
    @JvmField
    val surfaceContent = i1.c_2({ _: Composer, _: Int -> }, false, 0)
}
