// Stand-in for material-icons getters of the app's build (minified; ScreenBlock names them icons.*Icon): each is the
// material icon of that name.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

fun clearAllIcon(): ImageVector = ImageVector("ClearAll")
fun installIcon(): ImageVector = ImageVector("Download")
fun noDataIcon(): ImageVector = ImageVector("BarChart")
fun searchEmptyIcon(): ImageVector = ImageVector("SearchOff")
fun teamCreateIcon(): ImageVector = ImageVector("GroupAdd")
fun teamDeleteIcon(): ImageVector = ImageVector("Delete")
fun teamJoinIcon(): ImageVector = ImageVector("PersonAdd")
fun teamSearchIcon(): ImageVector = ImageVector("Search")
