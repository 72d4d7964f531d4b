// Stand-in for Jetpack Compose (androidx.compose.ui.res): painterResource names the drawable it stands for (nothing is
// decoded or drawn); stringResource reads the string from the context's resources.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun painterResource(id: Int): Painter = Painter(LocalContext.current.resources.getResourceEntryName(id))

@Composable
fun stringResource(id: Int): String = LocalContext.current.getString(id)

/** Compiled form: the resource's painter (the composer is the current one). */
fun painterResource(id: Int, composer: androidx.compose.runtime.Composer?): Painter = painterResource(id)
