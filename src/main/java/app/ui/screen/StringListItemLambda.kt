/*
 * Draws one list entry chosen by caseIndex. Case 0 shows items[index] as a string in small
 * monospace text, and case 1 shows it as a white 15 dp icon centred in a 30 dp box. Higher cases
 * hand the whole list to another list composable instead of reading a single item.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.ui.blocks.ShowAuthorList
import app.ui.pages.ModuleList
import kotlin.jvm.internal.Lambda

class StringListItemLambda(
	private val index: Int,
	private val caseIndex: Int,
	private val items: List<Any>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		when (caseIndex) {
			0 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The cast throws ClassCastException if the element at index is not a String,
					// and the ImageVector cast in case 1 behaves the same way.
					val item = items[index] as String
					Text(
						text = item,
						color = Color.White.copy(alpha = 0.9f),
						style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace)
					)
				}
			}

			1 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					Box(
						modifier = Modifier.size(30.dp),
						contentAlignment = Alignment.Center
					) {
						val module = items[index] as ImageVector
						Icon(
							contentDescription = null,
							imageVector = module,
							modifier = Modifier.size(15.dp),
							tint = Color.White
						)
					}
				}
			}

			2 -> {
				// Here index is not a position. Its lowest bit is forced on, and it passes through
				// updateChangedFlags as the called composable's changed mask, so this instance's
				// own changed flags go unused.
				ModuleList(items, composer, updateChangedFlags(index or 1))
			}

			3 -> {
				ShowAuthorList(items, composer, updateChangedFlags(index or 1))
			}

			else -> {
				ShowAuthorList(items, composer, updateChangedFlags(index or 1))
			}
		}
	}
}
