/*
 * Gathers many unrelated no-argument actions into one class. The constructor stores five untyped
 * slots plus a kind, and invoke casts the slots by position to the types its branch expects, so a
 * wrong slot order throws ClassCastException. Branches launch a job on a given CoroutineScope
 * without waiting, write values into Compose state holders, or call a given callback, and all of
 * them return Unit.
 */
package app.ui.compose2

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.window.PopupLayout
import com.brimevo.core.extension.UrlMatchRule
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.util.DownloadHelper
import com.brimevo.util.DownloadInfo
import content.ContentEntry
import content.ContentItem
import content.ContentRepository
import editor.EditOption
import editor.EditTarget
import editor.NamedTarget
import engine.EngineManager
import engine.EngineType
import enginestore.EngineDownloader
import enginestore.Idle
import app.ui.compose2.b0_2
import java.io.File
import jobs.UiJob
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import projects.ProjectEntry
import runtime.BackgroundWork
import screens.ModelSaveAction
import screens.PresetValues
import screens.TemplateValues
import apk.builder.ApkBuilder as ApkExporter
import signing.JarSigner
import tasks.ScreenTask
import x0.d8_2

class ScreenActionInvoker(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fills the slots for kind 2 in the order that branch reads them: scope, busy flag, context,
     * text, then result callback.
     */
    constructor(text: String?, scope: CoroutineScope, busy: MutableState<*>, context: Context, onResult: (Any?) -> Any?) : this(scope, busy, context, text, onResult, 2)
    /**
     * Builds kind 16; onSave is cast to Lambda before it is stored, so it must subclass Lambda.
     */
    constructor(onSave: (String, String, Uri?, Any?) -> Unit, target: EditTarget, nameState: MutableState<*>, uriState: MutableState<*>, optionState: MutableState<*>) : this(onSave as Lambda<*>, target, nameState, uriState, optionState, 16)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val layout = first as PopupLayout
                layout.j(second as () -> Any?, third as b0_2, fourth as String, fifth as f3.k_2)
                Unit
            }
            1 -> {
                (first as CoroutineScope).launch(block = UiJob(second as Context, third as BgmItem, fourth as MutableState<*>, fifth as MutableState<*>, null, 12))
                Unit
            }
            2 -> {
                val g1 = second as MutableState<Boolean>
                // The busy flag blocks re-entry: while it is true, or when the text is null or
                // blank, nothing happens; otherwise the flag is set before the job starts, so a
                // second invoke in between does nothing.
                if (!g1.value) {
                    val text = fourth as String?
                    if (text != null && !text.isBlank()) {
                        g1.value = true
                        val context = third as Context
                        val onBytes = fifth as (Any?) -> Any?
                        (first as CoroutineScope).launch(block = UiJob(context, text, onBytes, g1, null, 14))
                    }
                }
                Unit
            }
            3 -> {
                val config = first as GalleryConfig
                // The job starts only when videoAutoNext is set in the config.
                if (config.videoAutoNext) {
                    val items = third as List<*>
                    (second as CoroutineScope).launch(block = UiJob(items, fourth as j0.b0_2, config, fifth as State<*>, null, 17))
                }
                Unit
            }
            4 -> {
                val downloadId = fourth as MutableState<Any?>
                val downloading = third as MutableState<Any?>
                val pendingDownload = first as DownloadInfo
                val url = pendingDownload.url
                // An empty URL does nothing. Otherwise downloading is set before the enqueue and
                // cleared again if the stored id is -1, and the fifth state becomes false whether
                // or not the enqueue worked.
                if (url.length > 0) {
                    downloading.value = true
                    downloadId.value = DownloadHelper.enqueue(second as Context, url, pendingDownload.fileName)
                    if ((downloadId.value as Number).toLong() == -1L) downloading.value = false
                    (fifth as MutableState<Any?>).value = false
                }
                Unit
            }
            5 -> {
                (first as CoroutineScope).launch(block = BackgroundWork(second as AppHealthMonitor, third as AppStatsRepository, fourth as MutableState<*>, fifth as MutableState<*>, null, 17))
                Unit
            }
            6 -> {
                val downloadTaskId = fourth as MutableLongState
                val downloadStatus = third as MutableState<Any?>
                val context = first as Context
                val pendingDownload = second as MutableState<*>
                // The pending download is read through the state with a non-null assertion each
                // time, so a null value throws NullPointerException; an empty URL only shows a
                // toast.
                if ((pendingDownload.value as DownloadInfo?)!!.url.length > 0) {
                    downloadStatus.value = true
                    val id = DownloadHelper.enqueue(
                        context,
                        (pendingDownload.value as DownloadInfo?)!!.url,
                        (pendingDownload.value as DownloadInfo?)!!.fileName
                    )
                    val state = downloadTaskId as ParcelableSnapshotMutableLongState
                    state.e(id)
                    // The id is read back from the long state: -1 clears the status and shows the
                    // failure toast, while any other id shows the success toast and clears the
                    // fifth state; unlike kind 4, that state stays unchanged on failure.
                    if (state.d() == -1L) {
                        downloadStatus.value = false
                        Toast.makeText(context, Strings.downloadStartFailed, 0).show()
                    } else {
                        Toast.makeText(context, Strings.startDownloadCheckNotification, 0).show()
                        (fifth as MutableState<Any?>).value = false
                    }
                } else {
                    Toast.makeText(context, Strings.downloadLinkNotFound, 0).show()
                }
                Unit
            }
            7 -> {
                (first as CoroutineScope).launch(block = ScreenTask(second as Context, third as (Any?, Any?) -> Any?, fourth as ProjectEntry, fifth as MutableState<*>, null, 3))
                Unit
            }
            8 -> {
                val saved = first as ModelSaveAction
                val model = second as SavedModel
                val newName = (third as MutableState<*>).value as String
                // A blank name gives a null description, e.g. "  " gives null and "Chair" gives
                // "Chair".
                val newDesc = if (newName.isBlank()) null else newName
                val selectedTags = (fourth as MutableState<*>).value as Set<*>
                val importedVertices = (fifth as MutableState<*>).value as Map<*, *>
                // Rebuilds the vertex map in the source's iteration order and converts each value,
                // which must be Iterable, through bf.o_2.D1.
                val vertices = LinkedHashMap<Any?, Any?>(bf.c0_2.a0(importedVertices.size))
                for (entry in importedVertices.entries) {
                    vertices[entry.key] = bf.o_2.D1(entry.value as Iterable<*>)
                }

                // Passes the callback a copy of the model with only description, tags and vertices
                // given new values.
                saved.invoke(
                    model.copy(
                        description = newDesc,
                        tags = bf.o_2.y1(selectedTags),
                        importedVertices = vertices,
                    ),
                )
                Unit
            }
            9 -> {
                (first as CoroutineScope).launch(block = BackgroundWork(second as ContentEntry, third as ContentRepository, fourth as MutableState<*>, fifth as MutableState<*>, null, 20))
                Unit
            }
            10 -> {
                val g1 = second as MutableState<Any?>
                val stats = first as PresetValues
                // Copies name, primary, secondary and tertiary into the second to fifth states in
                // that order.
                g1.value = stats.name
                (third as MutableState<Any?>).value = stats.primary
                (fourth as MutableState<Any?>).value = stats.secondary
                (fifth as MutableState<Any?>).value = stats.tertiary
                Unit
            }
            11 -> {
                val downloading = second as MutableState<Any?>
                // The flag is already true when invoke returns, and the same state is also the
                // job's fourth argument.
                downloading.value = true
                (first as CoroutineScope).launch(
                    block = UiJob(third as ContentRepository, fourth as ContentItem, fifth as MutableState<*>, second as MutableState<*>, null, 23),
                )
                Unit
            }
            12 -> {
                val g1 = second as MutableState<Any?>
                val keystore = first as TemplateValues
                // Unlike kind 10, the name fills both the second and the third state, and primary
                // and secondary go to the fourth and fifth.
                g1.value = keystore.name
                (third as MutableState<Any?>).value = keystore.name
                (fourth as MutableState<Any?>).value = keystore.primary
                (fifth as MutableState<Any?>).value = keystore.secondary
                Unit
            }
            13 -> {
                val showGoogleSignIn = second as MutableState<Any?>
                // The flag is set before launching, and the scope itself is passed into
                // BackgroundWork together with that state.
                showGoogleSignIn.value = true
                val scope = first as CoroutineScope
                scope.launch(
                    block = BackgroundWork(third as Context, fourth as AuthViewModel, scope, second as MutableState<*>, fifth as d8_2, null, 23),
                )
                Unit
            }
            14 -> {
                val status = first as EngineManager
                @Suppress("UNUSED_VARIABLE") val defaultEngine = EngineType.SYSTEM_WEBVIEW
                val files = status.files
                // The two preference keys are removed only when the directory check returns true,
                // and apply writes them asynchronously; the status, progress, download state and
                // fifth flag are reset in every case.
                if (mf.l_2.k0(files.engineDirectory())) {
                    (files.preferences.value as SharedPreferences)
                        .edit()
                        .remove("engine_version_GECKOVIEW")
                        .remove("engine_download_time_GECKOVIEW")
                        .apply()
                }
                (third as MutableState<Any?>).value = status.engineStatus()
                (fourth as ParcelableSnapshotMutableLongState).e(0L)
                (second as EngineDownloader).downloadState.i(null, Idle)
                (fifth as MutableState<Any?>).value = false
                Unit
            }
            15 -> {
                val jarSigner = first as JarSigner
                val context = jarSigner.context
                // Any exception while deleting or reloading is logged, clears the deleting flag
                // and returns early, so the key type, key info and message states keep their old
                // values; a missing file is not an error, since delete just returns false.
                try {
                    val keystoreFile = File(context.filesDir, "custom_keystore.p12")
                    val passwordFile = File(context.filesDir, "custom_keystore_password.txt")
                    keystoreFile.delete()
                    passwordFile.delete()
                    jarSigner.reloadKey()
                    AppLogger.d("JarSigner", "\u5df2\u5220\u9664\u81ea\u5b9a\u4e49 PKCS12\uff0c\u56de\u9000\u5230: ${jarSigner.activeKeyType}")
                } catch (e: Exception) {
                    AppLogger.e("JarSigner", "\u5220\u9664\u81ea\u5b9a\u4e49 PKCS12 \u5931\u8d25", e)
                    val deleting = fifth as MutableState<Any?>
                    deleting.value = false
                    return Unit
                }
                (second as MutableState<Any?>).value = jarSigner.activeKeyType
                (third as MutableState<Any?>).value = jarSigner.keyInfo()
                (fourth as MutableState<Any?>).value = Strings.keystoreRemoveSuccess
                val deleting = fifth as MutableState<Any?>
                deleting.value = false
                Unit
            }
            16 -> {
                // Calls the save callback with the third state's text, the target's name, the
                // fourth state's Uri and the option's value; the target must be a NamedTarget and
                // the option non-null, or the call throws.
                val saveImage = first as (Any?, Any?, Any?, Any?) -> Any?
                val extractionMode = third as MutableState<*>
                val currentResult = second as EditTarget
                val avatarBitmap = fourth as MutableState<*>
                val onUseCloudConfig = fifth as MutableState<*>
                saveImage(
                    extractionMode.value as String,
                    (currentResult as NamedTarget).name,
                    avatarBitmap.value as Uri?,
                    (onUseCloudConfig.value as EditOption?)!!.value,
                )
                Unit
            }
            17 -> {
                (first as CoroutineScope).launch(block = UiJob(second as d8_2, third as ApkExporter, fourth as WebApp, fifth as Context, null, 25))
                Unit
            }
            else -> {
                val blockSubdomains = fifth as MutableState<Any?>
                val isWildcard = fourth as MutableState<Any?>
                val pattern = third as MutableState<Any?>
                // A blank pattern does nothing. Otherwise the callback receives a new list with
                // one rule added at the end, e.g. [r1] with pattern "ads" gives [r1,
                // UrlMatchRule("ads", wildcard, subdomains)], and then the inputs are reset.
                if (!(pattern.value as String).isBlank()) {
                    (first as (Any?) -> Any?)(
                        (second as List<*>) + UrlMatchRule(
                            pattern.value as String,
                            isWildcard.value as Boolean,
                            blockSubdomains.value as Boolean,
                        ),
                    )
                    // The reset comes after the callback, so if the callback throws, the inputs
                    // keep what was typed.
                    pattern.value = ""
                    isWildcard.value = false
                    blockSubdomains.value = false
                }
                Unit
            }
        }
    }
}
