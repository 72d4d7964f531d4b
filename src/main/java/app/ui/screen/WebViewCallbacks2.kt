/*
 * Dispatches a one-argument callback on kind: each branch casts the argument to the type that kind
 * expects and writes it into the two MutableState holders. Usually primaryState gets the value,
 * and secondaryState gets a flag, a result or null. Some kinds instead add lazy list or grid items
 * bound to the states. Kind 10 returns a new SurfaceView, and every other kind returns Unit.
 * Because the states are Compose MutableState, any composable reading them recomposes after these
 * writes. Passing the wrong argument type for a kind throws ClassCastException.
 */
package app.ui.screen

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ai.agent.CodeLibraryItem
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcTheme
import kotlin.jvm.internal.Lambda
import app.gallery.SurfaceHolderCallback
import pages.ChipItemContent
import pages.FilterOptions
import pages.InputPatterns
import pages.SupportedApps
import screens.ChoiceItemContent
import screens.ColorOptions
import screens.ListEntryContent
import screens.RowOptions

/**
 * The meaning of each state depends on kind, so the value a state holds must match the cast used
 * in the branch that reads it.
 */
class WebViewCallbacks2(
    val primaryState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // Stores the URL and sets the flag to true.
                val url = param as String
                primaryState.value = url
                secondaryState.value = true
            }
            1 -> {
                val script = param as String
                // If primaryState holds no WebView yet, the script is skipped and secondaryState
                // keeps its old value; otherwise the result reaches secondaryState later, in the
                // evaluateJavascript callback.
                val webViewRef = primaryState.value as WebView?
                webViewRef?.evaluateJavascript(script) { value ->
                    secondaryState.value = value
                }
            }
            2 -> {
                // 主题变更
                val theme = param as LrcTheme
                // Stores the chosen theme and sets the flag to false.
                primaryState.value = theme
                secondaryState.value = false
            }
            3 -> {
                // A null Uri leaves both states untouched.
                val uri = param as Uri?
                if (uri != null) {
                    primaryState.value = uri

                    // 名称为空时取文件名（去掉扩展名和路径）
                    if ((secondaryState.value as String).isBlank()) {
                        val lastPathSegment = uri.lastPathSegment
                        val baseName = (lastPathSegment ?: "").substringBeforeLast(".")
                        secondaryState.value = baseName.substringAfterLast("/", baseName)
                    }
                }
            }
            4 -> {
                val name = param as String
                // The new name is always stored, but secondaryState is reset to null only for a
                // non-blank name; a blank name keeps its previous value.
                primaryState.value = name
                if (!name.isBlank()) {
                    secondaryState.value = null
                }
            }
            5 -> {
                // Adds one grid cell per entry in ColorOptions.colors, with no key. Each cell gets
                // ChoiceItemContent holding both states.
                val grid = param as i0.i_2
                val colors = ColorOptions.colors
                val colSize = colors.size
                val contentType = ItemKeyFactory(colors, 13)
                val itemContent = ChoiceItemContent(colors, primaryState, secondaryState, 0)
                grid.o(colSize, null, contentType, i1.c_2(itemContent, true, 699646206))
            }
            6 -> {
                // 十六进制颜色输入（过滤非法字符）
                val raw = param as String
                // Keeps only hex digits, then caps the result at 8. Example: "#ff00AAzz" gives
                // "ff00AA", and "123456789A" gives "12345678".
                val sb = StringBuilder()
                for (ch in raw) {
                    if ("0123456789ABCDEFabcdef".contains(ch)) {
                        sb.append(ch)
                    }
                }
                val filtered = sb.toString()
                val formatted = filtered.take(8) // 最多8位

                val namedColors = ColorOptions.colors
                primaryState.value = formatted

                // Only a 6- or 8-digit value is written to secondaryState, with "#" prepended.
                // Partial input such as 5 digits updates the text but leaves the last committed
                // color.
                if (formatted.length in intArrayOf(6, 8)) {
                    secondaryState.value = "#$formatted"
                }
            }
            7 -> {
                // Adds one row item per RowOptions entry. Because the key is null, Compose keys
                // these items by position.
                val row = param as LazyListScope
                val options = RowOptions.options
                val optionSize = options.size
                val contentType = ItemKeyFactory(options, 22)
                val itemContent = ChoiceItemContent(options, primaryState, secondaryState, 1)
                row.items(optionSize, null, contentType, i1.c_2(itemContent, true, -632812321))
            }
            8 -> {
                // Stores the path and sets the flag to false.
                val path = param as String
                primaryState.value = path
                secondaryState.value = false
            }
            9 -> {
                // A non-null Uri is stored with the flag set to true; null is ignored.
                val uri = param as Uri?
                if (uri != null) {
                    primaryState.value = uri
                    secondaryState.value = true
                }
            }
            10 -> {
                // This is the only branch that returns something other than Unit. Both states are
                // cast to a1.g1_2 for the holder callback, so the constructor must receive states
                // of that type.
                val context = param as Context
                val view = SurfaceView(context)
                view.holder.addCallback(SurfaceHolderCallback(primaryState as a1.g1_2, secondaryState as a1.g1_2))
                return view
            }
            11 -> {
                // Builds the prompt as the continueDevBasedOnCode string, a newline, then the
                // item's userPrompt, and sets the flag to false.
                val item = param as CodeLibraryItem
                primaryState.value = "${Strings.continueDevBasedOnCode}\n${item.userPrompt}"
                secondaryState.value = false
            }
            12 -> {
                // Produces the same prompt text from its CodeLibraryItem as kind 11.
                val item2 = param as CodeLibraryItem
                primaryState.value = "${Strings.continueDevBasedOnCode}\n${item2.userPrompt}"
                secondaryState.value = false
            }
            13 -> {
                // A blank name leaves secondaryState unchanged; a non-blank name sets it to
                // bf.z_2.r.
                val codeName = param as String
                primaryState.value = codeName
                if (!codeName.isBlank()) {
                    secondaryState.value = bf.z_2.r
                }
            }
            14 -> {
                val column = param as LazyListScope
                // The list is read from primaryState when this runs. Unlike kinds 5 and 7, a
                // non-null key factory is passed, so items are keyed through it rather than by
                // position.
                val tagList2 = primaryState.value as List<*>
                val themeSize2 = tagList2.size
                val itemKey = ItemKeyFactory(tagList2, 23)
                val contentType = ItemKeyFactory(tagList2, 24)
                val itemContent = ListEntryContent(tagList2, secondaryState, 4)
                column.items(themeSize2, itemKey, contentType, i1.c_2(itemContent, true, -632812321))
            }
            15 -> {
                // Stores the path and clears secondaryState.
                val path = param as String
                primaryState.value = path
                secondaryState.value = null
            }
            16 -> {
                // A null export Uri is ignored.
                val exportUri = param as Uri?
                if (exportUri != null) {
                    primaryState.value = exportUri
                    secondaryState.value = null
                }
            }
            17 -> {
                val scope = param as String
                // Kinds 17 through 21 each store the chosen string in primaryState and clear
                // secondaryState.
                val options = FilterOptions.options
                primaryState.value = scope
                secondaryState.value = null
            }
            18 -> {
                val format = param as String
                val options = FilterOptions.options
                primaryState.value = format
                secondaryState.value = null
            }
            19 -> {
                val mode = param as String
                val options = FilterOptions.options
                primaryState.value = mode
                secondaryState.value = null
            }
            20 -> {
                val subFilter = param as String
                val options = FilterOptions.options
                primaryState.value = subFilter
                secondaryState.value = null
            }
            21 -> {
                val tags = param as String
                val options = FilterOptions.options
                primaryState.value = tags
                secondaryState.value = null
            }
            22 -> {
                // Adds two chip groups in order: first the list in primaryState, then the list in
                // secondaryState. Both states must hold a List.
                val row2 = param as LazyListScope
                val options = FilterOptions.options
                val firstSize = (primaryState.value as List<*>).size
                val firstContent = ChipItemContent(primaryState, 3)
                com.android.billingclient.api.f_2.r(row2, firstSize, i1.c_2(firstContent, true, 2112910255))

                val secondSize = (secondaryState.value as List<*>).size
                val secondContent = ChipItemContent(secondaryState, 4)
                com.android.billingclient.api.f_2.r(row2, secondSize, i1.c_2(secondContent, true, 1936502566))
            }
            23 -> {
                val command = param as String
                val pattern: Regex = InputPatterns.pattern
                // Stores the command text and clears secondaryState.
                primaryState.value = command
                secondaryState.value = null
            }
            24 -> {
                val text = param as String
                // Stores the text and sets the flag to false.
                primaryState.value = text
                secondaryState.value = false
            }
            25 -> {
                val script = param as String
                // Stores the script and sets the flag to false.
                primaryState.value = script
                secondaryState.value = false
            }
            26 -> {
                val path = param as String
                val supportedApps = SupportedApps.names
                // Stores the path and clears secondaryState.
                primaryState.value = path
                secondaryState.value = null
            }
            27 -> {
                val selected = param as String
                val supportedApps2 = SupportedApps.names
                // Kinds 27 and 28 store the selection and set the flag to false.
                primaryState.value = selected
                secondaryState.value = false
            }
            28 -> {
                val selected = param as String
                val supportedApps3 = SupportedApps.names
                primaryState.value = selected
                secondaryState.value = false
            }
            else -> {
                // Any kind not listed above, including negative values, treats the argument as a
                // path string.
                val path = param as String
                primaryState.value = path
                secondaryState.value = null
            }
        }
        // Every branch except kind 10 ends here.
        return Unit
    }
}
