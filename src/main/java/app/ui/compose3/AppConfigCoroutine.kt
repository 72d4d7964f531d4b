/*
 * Holds the Compose states, scope and clients for one of four actions, and runs that action when
 * invoked with no arguments. Modes 0, 1 and 3 launch a coroutine in the captured scope and hand
 * the shared slots to SavedModelCoroutine, CloudRequestCoroutine or ContextStateCoroutine. Mode 2
 * runs at once and builds a PythonAppConfig from the current state values for a creation callback.
 * Slots are stored untyped and cast back in invoke, so each one must hold the type its mode reads
 * or invoke throws a ClassCastException.
 */
package app.ui.compose3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ai.AiApiClient
import app.community2.CloudApiClient
import app.ui6.CloudRequestCoroutine
import app.ui6.ContextStateCoroutine
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

// One class serves four actions; each constructor fixes the mode and fills the shared slots.
@Suppress("UNCHECKED_CAST")
class AppConfigCoroutine : () -> Unit {
  /**
   * Set only by the constructor: 0 goes to SavedModelCoroutine, 1 to CloudRequestCoroutine, 2 to
   * the creation callback and 3 to ContextStateCoroutine.
   */
  private val mode: Int
  /**
   * An int state in mode 1 and a plain state in modes 0 and 3; in mode 2 it holds the settings
   * state, which is read as Map<String, String>.
   */
  private val counter: MutableState<*>
  /**
   * The coroutine scope in modes 0, 1 and 3, and the creation callback in mode 2.
   */
  private val receiver: Any?
  private val source: Any?
  private val argument: Any?
  private val state: MutableState<*>
  /**
   * In mode 2 this slot carries the app name text, and errorState carries the kind text.
   */
  private val savingFlag: MutableState<*>
  private val errorState: MutableState<*>
  private val scriptState: MutableState<*>
  private val entryState: MutableState<*>
  private val versionState: MutableState<*>
  /**
   * The second counter in mode 1, a Context in modes 0 and 3, and the Uri state in mode 2.
   */
  private val extra: Any?

  constructor(counter: MutableIntState, scope: CoroutineScope, client: CloudApiClient, text: String, state: MutableState<*>, savingFlag: MutableState<*>, errorState: MutableState<*>, scriptState: MutableState<*>, entryState: MutableState<*>, versionState: MutableState<*>, secondCounter: MutableIntState) {
    // Neither counter is changed here; invoke later passes the first counter's value plus one.
    mode = 1
    this.counter = counter
    receiver = scope
    source = client
    argument = text
    this.state = state
    this.savingFlag = savingFlag
    this.errorState = errorState
    this.scriptState = scriptState
    this.entryState = entryState
    this.versionState = versionState
    extra = secondCounter
  }

  override fun invoke() {
    when (mode) {
      0 -> {
        // Nothing happens when no model is selected or no ApiKeyConfig matches the model's
        // apiKeyId, and both flags keep their old values.
        val savedModel = state.value as SavedModel? ?: return
        val apiKeyConfig = ((source as State<List<ApiKeyConfig>>).value.find { it.id ==
            savedModel.apiKeyId } ?: return)

        (savingFlag as MutableState<Any?>).value = true
        (errorState as MutableState<Any?>).value = null
        val scope = receiver as CoroutineScope
        // The saving flag was raised and the error cleared just before this launch. The coroutine
        // also receives both states, together with the scope itself.
        scope.launch(block = SavedModelCoroutine(argument as AiApiClient, extra as Context, apiKeyConfig, savedModel, scriptState, entryState, savingFlag, scope, versionState, counter, errorState))
      }
      1 -> {
        val scope = receiver as CoroutineScope
        val client = source as CloudApiClient
        val text = argument as String
        val secondCounter = extra as MutableIntState
        val firstCounter = counter as MutableIntState
        // The incremented value is passed on, not written back. For example, an intValue of 4
        // sends 5, and both counters go along with it.
        val nextCount = firstCounter.intValue + 1
        scope.launch(block = CloudRequestCoroutine(client, text, nextCount, state, savingFlag, errorState, scriptState, entryState, versionState, secondCounter, firstCounter))
      }
      2 -> {
        // Mode 2 does nothing while state holds null; a non-null value becomes the config's first
        // argument.
        val value = state.value as String?
        if (value != null) {
          val onCreate = receiver as (String, PythonAppConfig, Uri?, String) -> Unit
          val dirState = source as MutableState<*>
          val flagState = argument as MutableState<*>
          val uriState = extra as MutableState<*>
          val nameValue = savingFlag.value as String
          // A blank name, including whitespace only, becomes Python App. The same savingFlag text
          // also feeds the config name.
          val appName = if (nameValue.isBlank()) "Python App" else nameValue
          val configNameValue = savingFlag.value as String
          val configName = if (configNameValue.isBlank()) "Python App" else configNameValue
          val kind = errorState.value as String? ?: "raw"
          val script = scriptState.value as String?
          val entry = entryState.value as String?
          val version = versionState.value as String?
          val settings = counter.value as Map<String, String>
          // The value is requirements.txt only when the directory is set and contains that file;
          // otherwise it is empty. For example, a set directory without the file gives an empty
          // name and hasRequirements false.
          val requirementsDir = dirState.value as String?
          val requirementsFile = if (requirementsDir != null && File(requirementsDir, "requirements.txt").exists()) "requirements.txt" else ""
          val checkDir = dirState.value as String?
          val hasRequirements = if (checkDir != null) File(checkDir, "requirements.txt").exists() else false
          val flag = flagState.value as Boolean
          // The callback receives the app name, the config, the current Uri (possibly null) and a
          // fixed fourth string.
          onCreate(
            appName,
            PythonAppConfig(value, configName, kind, script, entry, version, envVars = settings, requirementsFile = requirementsFile, hasRequirementsFile = hasRequirements, installDependencies = flag),
            uriState.value as Uri?,
            "AURORA"
          )
        }
      }
      else -> {
        // Mode 3 passes every shared slot plus the two extra states.
        val scope = receiver as CoroutineScope
        val context = extra as Context
        val firstState = source as MutableState<*>
        val secondState = argument as MutableState<*>
        scope.launch(block = ContextStateCoroutine(context, state, savingFlag, errorState, scriptState, entryState, versionState, counter, firstState, secondState))
      }
    }
  }

  /**
   * The slots are mapped as follows: mapState to counter, dirState to source, flagState to
   * argument and uriState to extra, matching the casts in invoke.
   */
  constructor(state: MutableState<*>, onCreate: (String, PythonAppConfig, Uri?, String) -> Unit, savingFlag: MutableState<*>, errorState: MutableState<*>, scriptState: MutableState<*>, entryState: MutableState<*>, versionState: MutableState<*>, mapState: MutableState<*>, dirState: MutableState<*>, flagState: MutableState<*>, uriState: MutableState<*>) {
    mode = 2
    this.state = state
    receiver = onCreate
    this.savingFlag = savingFlag
    this.errorState = errorState
    this.scriptState = scriptState
    this.entryState = entryState
    this.versionState = versionState
    counter = mapState
    source = dirState
    argument = flagState
    extra = uriState
  }

  /**
   * apiKeys must be a State of List<ApiKeyConfig>. The client is stored in argument and the
   * context in extra.
   */
  constructor(scope: CoroutineScope, state: MutableState<*>, apiKeys: State<*>, savingFlag: MutableState<*>, errorState: MutableState<*>, client: AiApiClient, context: Context, scriptState: MutableState<*>, entryState: MutableState<*>, versionState: MutableState<*>, counter: MutableState<*>) {
    mode = 0
    receiver = scope
    this.state = state
    source = apiKeys
    this.savingFlag = savingFlag
    this.errorState = errorState
    argument = client
    extra = context
    this.scriptState = scriptState
    this.entryState = entryState
    this.versionState = versionState
    this.counter = counter
  }

  constructor(scope: CoroutineScope, context: Context, state: MutableState<*>, savingFlag: MutableState<*>, errorState: MutableState<*>, scriptState: MutableState<*>, entryState: MutableState<*>, versionState: MutableState<*>, counter: MutableState<*>, firstState: MutableState<*>, secondState: MutableState<*>) {
    mode = 3
    receiver = scope
    extra = context
    this.state = state
    this.savingFlag = savingFlag
    this.errorState = errorState
    this.scriptState = scriptState
    this.entryState = entryState
    this.versionState = versionState
    this.counter = counter
    source = firstState
    argument = secondState
  }
}
