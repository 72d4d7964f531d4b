/*
 * Renders the online music search UI from one class that switches on a mode fixed by whichever
 * secondary constructor was called: mode 0 builds the full screen body and mode 1 builds the list
 * item holding the apply button. Every piece of screen state arrives as a caller-owned
 * MutableState. Reading those states inside the composables below subscribes them to
 * recomposition, and writing them, as the query field does, is seen by every other holder of the
 * same state. The body stacks channel chips, a search row, an animated history panel, exactly one
 * of four result areas and a sliding preview player. Searching and applying are handed to callback
 * objects built from these same states.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import app.music.OnlineMusicApi as MusicClient
import musicicons.SearchButtonIcon
import musicicons.SearchFieldTrailingIcon
import app.music.IconWrapper as OnlineTrack
import musicselect.ApplyButtonContent
import musicselect.ApplySelectionAction
import musicselect.presetTracks
import musicwidgets.PreviewPlayerBar
import musicwidgets.SearchHistoryPanel

/**
 * Composable content of the online music search.
 * Mode 0 draws the screen body inside the scaffold padding,
 * mode 1 draws the list item holding the apply button.
 */
class MusicSearchScreen private constructor(
    private val mode: Int,
    private val busyState: MutableState<*>,
    private val lockedState: MutableState<*>,
    private val channelLoadingState: MutableState<*>,
    private val playerState: MutableState<*>,
    private val scope: CoroutineScope,
    private val queryState: MutableState<*>,
    private val isSearchingState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val hasSearchedState: MutableState<*>,
    private val playbackState: MutableState<*>,
    private val previewTrackState: MutableState<*>,
    private val playbackProgressState: MutableState<*>,
    private val previewVisibleState: MutableState<*>,
    private val resultsState: MutableState<*>,
    private val context: Context,
    private val selectedResultState: MutableState<*>,
    private val showHistoryState: MutableState<*>,
    private val historyState: MutableState<*>,
    private val expandedEntryState: MutableState<*>,
    private val entryIndexState: a1.c1_2,
    private val itemStatusState: MutableState<*>,
    private val itemProgressState: MutableState<*>,
    private val messageHostState: x0.d8_2,
    // Holds different objects depending on the mode
    private val linkedSource: Any?,
    private val linkedCallback: Any?,
    private val linkedTarget: Any?,
    private val confirmState: MutableState<*>
) {

    /**
     * Constructor for mode 0 (screen body).
     */
    constructor(
        busyState: MutableState<*>,
        lockedState: MutableState<*>,
        channelLoadingState: MutableState<*>,
        playerState: MutableState<*>,
        scope: CoroutineScope,
        queryState: MutableState<*>,
        isSearchingState: MutableState<*>,
        errorState: MutableState<*>,
        hasSearchedState: MutableState<*>,
        playbackState: MutableState<*>,
        previewTrackState: MutableState<*>,
        playbackProgressState: MutableState<*>,
        previewVisibleState: MutableState<*>,
        resultsState: MutableState<*>,
        context: Context,
        selectedResultState: MutableState<*>,
        showHistoryState: MutableState<*>,
        historyState: MutableState<*>,
        expandedEntryState: MutableState<*>,
        entryIndexState: a1.c1_2,
        itemStatusState: MutableState<*>,
        itemProgressState: MutableState<*>,
        messageHostState: x0.d8_2,
        linkedSource: a1.e1_2,
        linkedCallback: a1.e1_2,
        linkedTarget: ResultHandler,
        confirmState: MutableState<*>
    ) : this(
        0, busyState, lockedState, channelLoadingState, playerState, scope,
        queryState, isSearchingState, errorState, hasSearchedState, playbackState,
        previewTrackState, playbackProgressState, previewVisibleState, resultsState,
        context, selectedResultState, showHistoryState, historyState, expandedEntryState,
        entryIndexState, itemStatusState, itemProgressState, messageHostState,
        linkedSource, linkedCallback, linkedTarget, confirmState
    )

    /**
     * Constructor for mode 1 (apply button item).
     */
    constructor(
        busyState: MutableState<*>,
        lockedState: MutableState<*>,
        scope: CoroutineScope,
        channelLoadingState: MutableState<*>,
        messageHostState: x0.d8_2,
        playerState: MutableState<*>,
        queryState: MutableState<*>,
        isSearchingState: MutableState<*>,
        errorState: MutableState<*>,
        linkedSource: MusicClient,
        linkedCallback: () -> Unit,
        entryIndexState: a1.c1_2,
        hasSearchedState: MutableState<*>,
        playbackState: MutableState<*>,
        previewTrackState: MutableState<*>,
        context: Context,
        playbackProgressState: MutableState<*>,
        previewVisibleState: MutableState<*>,
        resultsState: MutableState<*>,
        selectedResultState: MutableState<*>,
        showHistoryState: MutableState<*>,
        historyState: MutableState<*>,
        expandedEntryState: MutableState<*>,
        itemStatusState: MutableState<*>,
        itemProgressState: MutableState<*>,
        confirmState: MutableState<*>,
        linkedTarget: MutableState<*>
    ) : this(
        1, busyState, lockedState, channelLoadingState, playerState, scope,
        queryState, isSearchingState, errorState, hasSearchedState, playbackState,
        previewTrackState, playbackProgressState, previewVisibleState, resultsState,
        context, selectedResultState, showHistoryState, historyState, expandedEntryState,
        entryIndexState, itemStatusState, itemProgressState, messageHostState,
        linkedSource, linkedCallback, linkedTarget, confirmState
    )

    /**
     * Draws the content for this mode; [receiver] is the scaffold padding in mode 0
     * and the lazy item scope in mode 1.
     */
    @Composable
    operator fun invoke(receiver: Any) {
        // Only the secondary constructors reach the private one, and they pass 0 or 1, so any
        // value other than 0 takes the item path. The Any? fields linkedSource, linkedCallback and
        // linkedTarget hold the types given by the matching constructor. renderContent and
        // renderItem cast them back to exactly those types, so each render path must stay paired
        // with its own constructor.
        if (mode == 0) {
            // In mode 0 the receiver must be the scaffold's PaddingValues; any other receiver
            // throws ClassCastException at this cast.
            renderContent(receiver as PaddingValues)
        } else {
            renderItem()
        }
    }

    /**
     * Mode 0: channel chips, search row, history, results area and preview player.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun renderContent(padding: PaddingValues) {
        // fillMaxSize comes before padding, so the column fills the whole screen and its children
        // are then inset by the scaffold padding rather than drawn under the bars.
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Text(
                text = Strings.musicChannel,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.labelMedium
            )
            // The content lambda builds a FolderPathResolver from four states cast to a1.g1_2 plus
            // the coroutine scope. It then invokes it with this LazyListScope, so the chip items
            // are emitted inside the row. The casts throw if those states hold another type.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = { FolderPathResolver(busyState as a1.g1_2, lockedState as a1.g1_2, channelLoadingState as a1.g1_2, playerState as a1.g1_2, scope)(this) }
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each edit writes straight into queryState through an unchecked cast to
                // MutableState<String>, and the field reads the same state back. The IME Search
                // key and the icon button are given identical argument lists, so either trigger
                // starts from the same query and resets the same states.
                OutlinedTextField(
                    value = queryState.value as String,
                    onValueChange = { (queryState as MutableState<String>).value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = SearchFieldSlots.placeholder,
                    leadingIcon = SearchFieldSlots.leadingIcon,
                    trailingIcon = { SearchFieldTrailingIcon(queryState) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = SearchImeAction(
                            scope, queryState, isSearchingState, errorState, hasSearchedState,
                            playbackState, previewTrackState, playbackProgressState, previewVisibleState,
                            playerState, resultsState, context, selectedResultState
                        )
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
                // Example: a query of "   " is blank, so canSearch is false. A query of "jazz"
                // while isSearchingState is false gives true, and it turns false again once a
                // search sets the searching flag, so the button can't start a second search while
                // one is running.
                val canSearch = (queryState.value as String).isNotBlank() && !(isSearchingState.value as Boolean)
                IconButton(
                    onClick = SearchClickAction(
                        scope, queryState, isSearchingState, errorState, hasSearchedState,
                        playbackState, previewTrackState, playbackProgressState, previewVisibleState,
                        playerState, resultsState, context, selectedResultState
                    ),
                    modifier = Modifier.size(48.dp),
                    enabled = canSearch
                ) {
                    SearchButtonIcon(isSearchingState)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Both conditions must hold. Example: if showHistoryState is true but historyState is
            // an empty list, the panel stays hidden and plays its shrink-and-fade exit.
            val showHistory = (showHistoryState.value as Boolean) && (historyState.value as List<*>).isNotEmpty()
            AnimatedVisibility(
                visible = showHistory,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                // The panel gets showHistoryState as well as the history and expansion states, so
                // it can change whether it is shown.
                SearchHistoryPanel(historyState, expandedEntryState, entryIndexState, showHistoryState)
            }
            when {
                // The branches are tested in order and only the first match is drawn: searching
                // beats error, and error beats the not-yet-searched prompt. Each branch takes
                // weight(1f), filling the height left in the column, which keeps the preview
                // player at the bottom.
                isSearchingState.value as Boolean -> {
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator()
                            Spacer(modifier = Modifier.height(12.dp))
                            Text(
                                text = Strings.searchingText,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
                (errorState.value as String?) != null && (resultsState.value as List<*>).isEmpty() -> {
                    // Reached only when not searching, an error message is set and the result list
                    // is empty. Example: with errorState "timeout", three results and
                    // hasSearchedState true, this branch is skipped and the results list is shown
                    // instead.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(
                                imageVector = u0.j.e(),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            // The null fallback keeps the Text argument a non-null String; the
                            // branch condition already requires a non-null error.
                            Text(
                                text = (errorState.value as String?) ?: "",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
                // Reached only when no search is running and there is no error with an empty list;
                // shows the prompt until hasSearchedState turns true.
                !(hasSearchedState.value as Boolean) -> {
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(
                                imageVector = s8.a_2.y(),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = Strings.searchOnlineMusic,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
                else -> {
                    // Any state that passed the earlier branches ends here, including a finished
                    // search with an empty list and no error. The results content gets the mode-0
                    // typed fields cast back to a1.e1_2 and ResultHandler.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        content = SearchResultsContent(
                            playerState, resultsState, previewTrackState, playbackProgressState,
                            previewVisibleState, itemStatusState, itemProgressState, expandedEntryState,
                            entryIndexState, selectedResultState, scope, playbackState, messageHostState,
                            linkedSource as a1.e1_2, linkedCallback as a1.e1_2, context,
                            linkedTarget as ResultHandler, historyState, showHistoryState, confirmState
                        )
                    )
                }
            }
            // Preview player slides in from the bottom while a track is previewed
            AnimatedVisibility(
                visible = (previewTrackState.value as OnlineTrack?) != null && previewVisibleState.value as Boolean,
                enter = slideInVertically(initialOffsetY = MiniPlayerSlide.enterOffset) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = MiniPlayerSlide.exitOffset) + fadeOut()
            ) {
                // The bar is visible only when a preview track is set and previewVisibleState is
                // true. It receives previewVisibleState itself, so it can hide itself by writing
                // that state.
                PreviewPlayerBar(
                    previewTrackState, playbackProgressState, linkedSource as a1.e1_2,
                    linkedCallback as a1.e1_2, playbackState, previewVisibleState
                )
            }
        }
    }

    /**
     * Mode 1: spacer and the apply button, disabled while either flag is set.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    @Composable
    private fun renderItem() {
        // In mode 1 this renders inside a lazy item scope, so the spacer separates the button from
        // the item above it.
        Spacer(modifier = Modifier.height(4.dp))
        val presets = presetTracks
        // The button is enabled only when both flags are false. Example: busy false and locked
        // true gives enabled false.
        val enabled = !(busyState.value as Boolean) && !(lockedState.value as Boolean)
        // The click action gets linkedSource as MusicClient, linkedCallback as () -> Unit and
        // linkedTarget as MutableState. These are the types the mode-1 constructor stores, and a
        // mode-0 instance would fail these casts.
        Button(
            onClick = ApplySelectionAction(
                scope, channelLoadingState, messageHostState, playerState, queryState,
                isSearchingState, errorState, linkedSource as MusicClient, linkedCallback as () -> Unit,
                busyState, entryIndexState, hasSearchedState, playbackState, previewTrackState, context,
                playbackProgressState, previewVisibleState, resultsState, selectedResultState,
                showHistoryState, historyState, expandedEntryState, itemStatusState, itemProgressState,
                confirmState, linkedTarget as MutableState<*>
            ),
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = enabled,
            shape = RoundedCornerShape(14.dp)
        ) {
            // The button content receives busyState, so it can change what it shows while the
            // apply action is busy.
            ApplyButtonContent(busyState)
        }
    }
}
