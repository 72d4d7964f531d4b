/*
 * Forwards the nullable string and both longs unchanged to WordPressScreens.SizeRow.
 */
package app.ui6

import androidx.compose.runtime.Composable

@Composable
fun TmdbFetcher(parcelableWrapper: String?, firstValue: Long, secondValue: Long) {
    WordPressScreens.SizeRow(parcelableWrapper, firstValue, secondValue)
}
