/*
 * Applies one of several fixed conversions, chosen by the integer kind, to each upstream value and
 * forwards the result to delegate. Every emit first casts the value to the type its kind expects,
 * so pairing a kind with the wrong upstream type fails with ClassCastException. Kinds 1 and 2 can
 * drop a value entirely, while the preference-reading kinds substitute defaults for missing or
 * unparsable entries.
 */
package app.flow

import ai.AiConfigManager
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import app.ai.agent.ChatEvent
import app.ai.agent.ProjectStorage
import coil3.size.Dimension
import coil3.size.Size as CoilSize
import com.brimevo.core.logging.AppLogger
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import com.brimevo.util.GsonProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import theme.OnRevealFinished
import theme.RunMode
import theme.ThemeMode

/**
 * Collector that maps each upstream value according to [kind] and forwards the result to [delegate].
 */
public class MappingCollector(
  public val delegate: FlowCollector<Any?>,
  public val kind: Int,
) : FlowCollector<Any?> {

  /**
   * Fixes kind to 11, the API key list parsing branch; the configManager argument is not stored.
   */
  public constructor(delegate: FlowCollector<Any?>, configManager: AiConfigManager) : this(delegate, 11)

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val v = value as StoreState
        // Failed and cancelled states rethrow their stored cause into the collecting coroutine,
        // and an unset state throws IllegalStateException, so only UpdateInfo ever reaches
        // delegate.
        val data = when (v) {
          is FailedState -> throw v.cause
          is CancelledState -> throw v.cause
          is UpdateInfo -> v.value
          is UnsetState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        delegate.emit(data)
      }
      1 -> {
        val result = value as Size
        // Unspecified means the original image size; sizes below half a pixel are skipped
        val finalValue = if (result == Size.Unspecified) {
          CoilSize.ORIGINAL
        } else if (result.width >= 0.5f && result.height >= 0.5f) {
          // Each finite side is rounded, and an infinite side becomes Undefined; width 100.4 with
          // infinite height gives Pixels(100) and Undefined.
          CoilSize(
            if (result.width.isFinite()) Dimension.Pixels(result.width.roundToInt()) else Dimension.Undefined,
            if (result.height.isFinite()) Dimension.Pixels(result.height.roundToInt()) else Dimension.Undefined,
          )
        } else {
          null
        }
        if (finalValue != null) delegate.emit(finalValue)
      }
      2 -> {
        val result = value as Constraints
        // Zero constraints are skipped; otherwise each bounded axis uses its max, so maxWidth 300
        // with unbounded height gives Pixels(300) and Undefined.
        val finalValue = if (result.isZero) {
          null
        } else {
          CoilSize(
            if (result.hasBoundedWidth) Dimension.Pixels(result.maxWidth) else Dimension.Undefined,
            if (result.hasBoundedHeight) Dimension.Pixels(result.maxHeight) else Dimension.Undefined,
          )
        }
        if (finalValue != null) delegate.emit(finalValue)
      }
      3 -> {
        val finalValue = (value as Preferences)[OnRevealFinished.themeModeKey] ?: ThemeMode.SYSTEM.name
        // valueOf throws on an unknown stored name, so a stale or corrupt value falls back to
        // SYSTEM instead of failing the flow.
        val parsed = try { ThemeMode.valueOf(finalValue) } catch (_: Exception) { ThemeMode.SYSTEM }
        delegate.emit(parsed)
      }
      4 -> {
        // Kinds 4 through 7 differ only in the key read; an absent key emits true.
        val parsedBool = (value as Preferences)[OnRevealFinished.boolKeyA] ?: true
        delegate.emit(parsedBool)
      }
      5 -> {
        val parsedBool = (value as Preferences)[OnRevealFinished.boolKeyB] ?: true
        delegate.emit(parsedBool)
      }
      6 -> {
        val parsedBool = (value as Preferences)[OnRevealFinished.boolKeyC] ?: true
        delegate.emit(parsedBool)
      }
      7 -> {
        val parsedBool = (value as Preferences)[OnRevealFinished.boolKeyD] ?: true
        delegate.emit(parsedBool)
      }
      8 -> {
        val finalValue = (value as Preferences)[OnRevealFinished.runModeKey] ?: RunMode.NORMAL.name
        // Same fallback scheme as kind 3, defaulting to NORMAL.
        val parsed = try { RunMode.valueOf(finalValue) } catch (_: Exception) { RunMode.NORMAL }
        delegate.emit(parsed)
      }
      9 -> {
        // Emits null when no model id has been stored.
        val finalValue = (value as Preferences)[AiModuleDeveloperViewModel.SELECTED_MODEL_ID_KEY]
        delegate.emit(finalValue)
      }
      10 -> {
        // toMutableList builds a new list, so delegate gets a mutable copy rather than the
        // upstream list.
        val finalValue = (value as List<*>).toMutableList()
        delegate.emit(finalValue)
      }
      11 -> {
        // A missing key or a null normalizeJson result both become an empty JSON array before
        // parsing.
        val finalValue = AiConfigManager.normalizeJson((value as Preferences)[AiConfigManager.apiKeysKey] ?: "[]") ?: "[]"
        // A parse failure is logged and replaced by an empty list, keeping the flow alive.
        val parsed = try { GsonProvider.getGson().fromJson<List<*>>(finalValue, AiConfigManager.apiKeyListType.value) } catch (e: Exception) { AppLogger.e("AiConfigManager", "Failed to parse API keys JSON", e); emptyList<Any?>() }
        delegate.emit(parsed)
      }
      12 -> {
        val finalValue = (value as Preferences)[AiConfigManager.savedModelsKey] ?: "[]"
        val parsed = try { GsonProvider.getGson().fromJson<List<*>>(finalValue, AiConfigManager.savedModelListType.value) } catch (e: Exception) { AppLogger.e("AiConfigManager", "Failed to parse saved models JSON", e); emptyList<Any?>() }
        delegate.emit(parsed)
      }
      13 -> {
        val finalValue = (value as Preferences)[AiConfigManager.selectedModelKey]
        delegate.emit(finalValue)
      }
      14, 15 -> {
        // Kinds 14 and 15 only cast and pass the event through unchanged.
        delegate.emit(value as ChatEvent)
      }
      else -> {
        // Any kind not matched above, including negative values, reads ProjectStorage.KEY and may
        // emit null.
        val finalValue = (value as Preferences)[ProjectStorage.KEY]
        delegate.emit(finalValue)
      }
    }
  }
}
