/*
 * Draws a source-code viewer dialog as three nested pieces chosen by caseIndex. Any index other
 * than 0 or 1 draws the outer rounded surface, which invokes case 1 for the body, which in turn
 * invokes case 0 for the header bar. Each piece is a new instance built from the same content,
 * dismiss callback, clipboard manager and context, so all three share that data. The header copies
 * the content to the clipboard or calls onDismiss, and the body lists the content line by line.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class SourceCodeLambda(
	private val content: String,
	private val onDismiss: () -> Unit,
	private val clipboardManager: ClipboardManager,
	private val context: Context,
	private val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	/**
	 * Builds the header piece: it reorders the arguments and fixes caseIndex to 0, which is how
	 * case 1 creates its header.
	 */
	constructor(
		onDismiss: () -> Unit,
		clipboardManager: ClipboardManager,
		content: String,
		context: Context,
	) : this(content, onDismiss, clipboardManager, context, 0)

	override fun invoke(composer: Composer, changed: Int) {
		when (caseIndex) {
			0 -> {
				// This is the standard Compose skip check, and it opens every case. When the
				// changed bits report no new input and the composer allows skipping, the group is
				// skipped and the earlier output is kept.
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Header: title on the left, copy and close actions on the right
					Row(
						modifier = Modifier.fillMaxWidth().padding(16.dp),
						horizontalArrangement = Arrangement.SpaceBetween,
						verticalAlignment = Alignment.CenterVertically
					) {
						Text(
							text = Strings.sourceCode,
							color = Color.White,
							style = MaterialTheme.typography.titleMedium
						)
						Row {
							// Copies the full, unsplit content, not just the lines currently in
							// view.
							IconButton(onClick = { clipboardManager.setText(AnnotatedString(content)) }) {
								Icon(Icons.Filled.ContentCopy, contentDescription = null)
							}
							IconButton(onClick = onDismiss) {
								Icon(Icons.Filled.Close, contentDescription = null)
							}
						}
					}
				}
			}

			1 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					Column {
						Surface(
							modifier = Modifier.fillMaxWidth(),
							color = Color(0xFF2D2D2D)
						) {
							SourceCodeLambda(onDismiss, clipboardManager, content, context)(currentComposer, 0)
						}
						// Splits on line breaks, so "a\nb" yields two rows, and an empty content
						// still yields one empty row.
						val lines = content.lines()
						LazyColumn(modifier = Modifier.fillMaxSize()) {
							items(lines.size) { index ->
								Text(text = lines[index])
							}
						}
					}
				}
			}

			else -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					Surface(
						modifier = Modifier.fillMaxWidth(0.95f).fillMaxHeight(0.85f),
						shape = RoundedCornerShape(16.dp),
						color = Color(0xFF1E1E1E)
					) {
						SourceCodeLambda(content, onDismiss, clipboardManager, context, 1)(currentComposer, 0)
					}
				}
			}
		}
	}
}
