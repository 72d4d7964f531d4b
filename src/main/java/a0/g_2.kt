/*
 * Packs thirty small zero-argument actions into one Function0: r picks the branch when invoke
 * runs, and s and t are that branch's two captured values, cast to whatever the branch expects.
 * Most branches either pass t to a callback held in s or write s into a MutableState held in t,
 * then return Unit. A few return a value instead, such as the add result in case 2, the datastore
 * File in case 5 and the results of cases 6 and 8. A wrong cast for the chosen r throws
 * ClassCastException only when invoke runs, not at construction. Case 27 and the else branch set a
 * state to true before running another action, which in case 27 is another g_2.
 */
package a0

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.brimevo.core.extension.CodeSnippet
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.extension.TestPage
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.LrcTheme
import com.brimevo.util.ValueOption
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import moduleui.ModuleShare
import org.koin.core.parameter.ParametersHolder
import app.media.ra_2

class g_2(
    @JvmField val r: Int,
    @JvmField val s: Any?,
    @JvmField val t: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Always builds case 3, so invoke calls navigator.d(entry).
     */
    constructor(
        navigator: androidx.navigation.m_2,
        entry: androidx.navigation.k_2,
        flag: Boolean,
    ) : this(3, navigator, entry)

    override fun invoke(): Any? {
        return when (r) {
            0 -> {
                (s as bg.l_2<Any?>).n(t)
                Unit
            }
            1 -> {
                // Visits every filled slot of the set and passes the element stored at that slot
                // in set.b to scope.x; set.a holds the packed metadata words.
                val set = s as x.f0_2<*>
                val scope = t as a1.x_2
                val elements = set.b
                val metadata = set.a
                // Words 0 through size-2 are scanned as groups, so with fewer than two metadata
                // words no element is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    // Each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot
                    while (true) {
                        var group = metadata[index]
                        // The masked value equals the all-top-bits pattern only when every byte
                        // has its top bit set and its lowest bit clear, so such groups are skipped
                        // without looking at single bytes.
                        if ((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Count is 8 for every group before the last and 7 for the last: with
                            // index 2 and lastIndex 5, inv(-3) is 2 and shifts to 0; with index 5,
                            // inv(0) is -1 and shifts to 1.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((group and 0xffL) < 128L) {
                                    // Element position is group times eight plus slot, so slot 3
                                    // of group 2 reads element 19.
                                    scope.x(elements[(index shl 3) + slot])
                                }
                                group = group shr 8
                            }
                            // Only the last group has a count of 7, so this returns once that
                            // group has been scanned.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        // Reached when the last group was skipped by the mask test.
                        if (index == lastIndex) {
                            return Unit
                        }
                        index++
                    }
                }
                Unit
            }
            // Returns whatever add returns rather than Unit.
            2 -> (s as ParametersHolder).add(t as androidx.lifecycle.p0_2)
            3 -> {
                (s as androidx.navigation.m_2).d(t as androidx.navigation.k_2)
                Unit
            }
            4 -> {
                (s as Ref.ObjectRef<Any?>).element = k2.f_2.i(t as b0.h0_2, i2.r0_2.a)
                Unit
            }
            5 -> {
                val context = s as Context
                val name = (t as d5.b_2).a
                // Only builds the path, so name settings gives
                // filesDir/datastore/settings.preferences_pb; nothing is created on disk.
                val fileName = "$name.preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            6 -> {
                val value = (s as a1.j0_2<*>).value as i0.i_2
                val owner = t as i0.y_2
                // The IntRange read from owner.b.f and the value go into the provider handed to
                // i0.j, and that call's result is returned.
                val provider = androidx.appcompat.widget.b0_2(owner.b.f.value as IntRange, value)
                i0.j(owner, value, provider)
            }
            7 -> {
                val state = t as androidx.compose.runtime.MutableState<Any?>
                val current = state.value as ie.e_2?
                val selected = s as ie.e_2
                // Passing the item that is already selected clears the state to null; any other
                // item replaces it.
                state.value = if (current != selected) selected else null
                Unit
            }
            8 -> {
                val value = (s as a1.j0_2<*>).value as j0.p_2
                val owner = t as j0.b0_2
                val provider = androidx.appcompat.widget.b0_2(
                    (owner.c.f as androidx.compose.foundation.lazy.layout.y0_2).value as IntRange,
                    value
                )
                // Works like case 6, but the range comes from owner.c.f and j0.q_2's result is
                // returned.
                j0.q_2(owner, value, provider)
            }
            9 -> {
                val timePicker = s as ra_2
                // padStart only pads, so h() 7 and d() 5 give 07:05, while a three-digit value
                // would stay three digits.
                val hour = timePicker.h().toString().padStart(2, '0')
                val minute = timePicker.d().toString().padStart(2, '0')
                (t as Function1<String, Unit>).invoke("$hour:$minute")
                Unit
            }
            10 -> {
                (s as Function1<LrcTheme, Unit>).invoke(t as LrcTheme)
                Unit
            }
            11 -> {
                (t as androidx.compose.runtime.MutableState<Any?>).value = s as AppCategory
                Unit
            }
            12 -> {
                (s as Function1<Any?, Any?>).invoke((t as AppCategory).id)
                Unit
            }
            13 -> {
                (s as Function1<Any?, Any?>).invoke((t as AppCategory).id)
                Unit
            }
            14 -> {
                (t as androidx.compose.runtime.MutableState<Any?>).value = s as CodeSnippet
                Unit
            }
            15 -> {
                // The !! throws NullPointerException if gd.f_2.b yields null; the name then
                // carries the current time in that formatter's pattern.
                val dialogTimeFormat = gd.f_2.b.get()!!
                val fileName = "BrimeVo_Backup_${dialogTimeFormat.format(Date())}.zip"
                (t as e.h_2).a(fileName)
                Unit
            }
            16 -> {
                val wrapper = t as androidx.compose.runtime.MutableState<Any?>
                val current = wrapper.value as ModuleCategory?
                val module = s as ModuleCategory
                // Same toggle as case 7: passing the current category again sets the state to
                // null.
                wrapper.value = if (current != module) module else null
                Unit
            }
            17 -> {
                (t as androidx.compose.runtime.MutableState<Any?>).value = s as TestPage
                Unit
            }
            18 -> {
                (s as Function1<Any?, Any?>).invoke(t as ModulePreset)
                Unit
            }
            19 -> {
                (s as Function1<Any?, Any?>).invoke((t as ExtensionModule).id)
                Unit
            }
            20 -> {
                val wrapper = t as androidx.compose.runtime.MutableState<Any?>
                // List plus builds a new list, so the state receives a new value; duplicate Uris
                // are kept.
                wrapper.value = (wrapper.value as List<Any?>) + (s as Uri)
                Unit
            }
            21 -> {
                (s as b0.i_2).invoke()
                (t as androidx.compose.runtime.MutableState<Any?>).value = false
                Unit
            }
            22 -> {
                (s as Function1<Any?, Unit>).invoke((t as ValueOption).value)
                Unit
            }
            23 -> {
                (t as androidx.compose.runtime.MutableState<Any?>).value = s as AppLanguage
                Unit
            }
            24 -> {
                (s as a_2).invoke(t as AppLanguage)
                Unit
            }
            25 -> {
                (t as androidx.compose.runtime.MutableState<Any?>).value = (s as hd.k_2).c()
                Unit
            }
            26 -> {
                val context = s as Context
                val module = t as ExtensionModule
                try {
                    // If mkdirs fails, writeText below throws and the catch handles it.
                    val cacheDir = File(context.cacheDir, "share_modules")
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }
                    // Characters matched by ModuleShare.fileNameRegex become underscores, and a
                    // module with the same resulting name overwrites the earlier file.
                    val file = File(cacheDir, ModuleShare.fileNameRegex.replace(module.name, "_") + ".wtamod")
                    file.writeText(module.toJson())
                    val uri =
                        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "application/octet-stream"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        String.format(Strings.shareModuleFileSubject, module.name)
                    )
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        String.format(Strings.shareModuleFileText, module.name)
                    )
                    // Grants the app picked in the chooser read access to the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, Strings.shareModuleFile))
                } catch (ex: Exception) {
                    AppLogger.e("QrCodeShareDialog", "Operation failed", ex)
                    Toast.makeText(
                        context,
                        String.format(Strings.shareFailed, ex.message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }
            27 -> {
                (t as androidx.compose.runtime.MutableState<Any?>).value = true
                (s as g_2).invoke()
                Unit
            }
            28 -> {
                (s as g0.q_2).invoke(t as td.e0_2)
                Unit
            }
            else -> {
                (t as androidx.compose.runtime.MutableState<Any?>).value = true
                (s as Function0<Any?>).invoke()
                Unit
            }
        }
    }
}
