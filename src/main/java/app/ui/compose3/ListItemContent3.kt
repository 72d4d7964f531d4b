/*
 * Renders a single list entry as a Compose function. The constructor's kind code decides what type
 * each element of items is cast to and which widgets draw it. Every branch reads the shared
 * selected state to decide whether the current item counts as selected, and the click handlers it
 * builds write back to that same state, so one MutableState drives both display and input.
 * Depending on the branch, that state holds a single value, a list of URIs, a set of permissions
 * or a list of persona selections. Each branch opens a replace group with its own key and closes
 * it before returning, with nested groups around remembered click handlers.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")

package app.ui.compose3

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import asset.Asset
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModulePermission
import com.brimevo.core.extension.TestPage
import com.brimevo.data.model.BgmTag
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import model.Persona
import model.PersonaSelection
import screens.AssetAction
import screens.ConfigScreens
import app.ui6.TextLabelLambda as OptionLabel
import app.community.ui4.TextLabelContent as TextLabel
import screens.PersonaActions

/**
 * Holds the backing list, the selection state and a kind code fixed at construction. invoke is
 * called with an index into items, so the index must be in range and the element must have the
 * type the kind expects, or the cast throws ClassCastException. Any kind other than 0 through 9
 * falls to the persona checklist branch.
 */
class ListItemContent3(
    private val items: List<Any>,
    private val selected: MutableState<Any?>,
    private val kind: Int
) : Lambda<Unit>(4), Function4<Any?, Int, Composer, Int, Unit> {

    /**
     * The first argument is used only for change tracking; the content comes entirely from
     * items[index]. changedBits carries the caller's change flags, which are merged with the
     * composer's own comparisons before deciding whether to skip.
     */
    override fun invoke(p1: Any?, index: Int, composer: Composer, changedBits: Int) {
        // Skip the item when neither the scope nor the index changed
        var dirty = changedBits
        // Bits 1 and 2 belong to the first argument: when the caller supplied no flag there, the
        // composer compares the argument and marks it 4 for changed or 2 for unchanged.
        if ((changedBits and 6) == 0) {
            dirty = dirty or (if (composer.changed(p1)) 4 else 2)
        }
        // Same for the index in bits 4 and 5: 32 for changed, 16 for unchanged.
        if ((changedBits and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The mask 0x93 is 147, and requiring 146 means bit 0 is clear, both arguments are
        // unchanged (2 and 16) and bit 128 was already set by the caller. Example: changedBits 128
        // with both arguments equal to last time gives 128 or 2 or 16 = 146, so while the composer
        // is skipping the whole body is bypassed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // Single-select chip: selected holds the chosen tag, and equality with it marks
                // this chip.
                val tag = items[index] as BgmTag
                composer.startReplaceGroup(-1059743555)
                val isSelected = selected.value == tag
                composer.startReplaceGroup(-2112391325)
                val changed = composer.changed(tag)
                var onClick = composer.rememberedValue()
                // The click lambda is cached in the slot table and rebuilt only when the tag
                // differs from the last composition or nothing was stored yet. Recomposing with
                // the same tag therefore hands the same lambda instance on.
                if (changed || onClick === Composer.Empty) {
                    onClick = {
                        selected.value = tag
                    }
                    composer.updateRememberedValue(onClick)
                }
                // The inner group closes before the chip call so the remembered slot stays at a
                // fixed position inside the outer group.
                composer.endReplaceGroup()
                t8.a_2.l(isSelected, onClick as () -> Unit,
                    i1.d_2.d(97612042, true, BgmTagLabel(tag, 0), composer), null, false, null, composer, 384, 56)
                composer.endReplaceGroup()
            }
            1 -> {
                // Same single-select pattern as kind 0, with selected holding a ModuleCategory.
                val category = items[index] as ModuleCategory
                composer.startReplaceGroup(447261927)
                val moduleList = ModuleLists.items
                val isSelected = selected.value == category
                composer.startReplaceGroup(14431630)
                val changed = composer.changed(category)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = {
                        selected.value = category
                    }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // Unlike kind 0, this call passes a color only while this category is the selected
                // one, and null otherwise.
                t8.a_2.l(isSelected, onClick as () -> Unit,
                    i1.d_2.d(-315302179, true, CategoryLabel(category, 0), composer), null, false,
                    if (selected.value == category) ChipIcons.categoryColor else null, composer, 384, 24)
                composer.endReplaceGroup()
            }
            2 -> {
                val page = items[index] as TestPage
                composer.startReplaceGroup(1129597701)
                val moduleList = ModuleLists.items
                // Selection is decided by id rather than equality, so a different TestPage
                // instance with the same id still counts as selected. A null selection leaves
                // every page unselected, and the cast throws if selected holds something other
                // than a TestPage.
                val selectedPage = selected.value as TestPage?
                val isSelected = selectedPage?.id == page.id
                composer.startReplaceGroup(-1487578104)
                val changed = composer.changed(page)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = {
                        selected.value = page
                    }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val label = i1.d_2.d(-131652947, true, a0.o0_2(page, 15), composer)
                // The state is read again for the color argument, using the same id comparison as
                // isSelected.
                val selectedPage2 = selected.value as TestPage?
                t8.a_2.l(isSelected, onClick as () -> Unit, label, null, false,
                    if (selectedPage2?.id == page.id) ChipIcons.selectedColor else null, composer, 384, 24)
                composer.endReplaceGroup()
            }
            3 -> {
                // Thumbnail tile: selected must hold a List here, since the remove button
                // subtracts this uri from it.
                val uri = items[index] as Uri
                composer.startReplaceGroup(-1409199228)
                val sized = androidx.compose.foundation.layout.c_2.m(Modifier, 80f)
                val corner = 8f
                val bordered = sg.m_2.V(eh.a_2.z(sized, m0.f_2.a(corner)), 1f,
                    (composer.consume(x0.j1_2.a) as x0.h1_2).A, m0.f_2.a(corner))
                // Box holding the image and a remove button
                val measurePolicy = g0.o_2.e(m1.b_2.r, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = m1.a_2.c(composer, bordered)
                val factory = k2.j.b
                // Opens a reusable layout node. When the composer is inserting, a new node is
                // created; otherwise the existing node at this position is reused, and the
                // settings below are applied to it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setHash = k2.j.g
                // The compound key hash is applied only on first insertion or when it no longer
                // matches the remembered value, which avoids a write on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    t0.a_2.B(keyHash, composer, keyHash, setHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                r6.p_2.a(uri, null, androidx.compose.foundation.layout.c_2.c, i2.i_2.a, composer, 1573304, 952)
                // minus on a List drops only the first occurrence of an equal element, so if the
                // same uri appears twice, one press removes one copy. This lambda is built anew on
                // each composition rather than remembered.
                val removeAction = { selected.value = (selected.value as List<*>) - uri }
                val topEnd = m1.b_2.t
                x0.w3_2.j(removeAction,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.b_2.a.a(Modifier, topEnd), 24f),
                    false, null, ThumbnailIcons.removeIcon, composer, 196608, 28)
                // endNode closes the node opened by startReusableNode, so the image and button
                // composed above become its children.
                composer.endNode()
                composer.endReplaceGroup()
            }
            4 -> {
                val asset = items[index] as Asset
                composer.startReplaceGroup(179632622)
                // Hands the asset, and an AssetAction bound to the same selection state, to
                // another composable; no selection test is made here.
                sg.m_2.a(asset, AssetAction(24, asset, selected), composer, 8)
                composer.endReplaceGroup()
            }
            5 -> {
                // Kinds 5, 7 and 8 take a Pair whose first value is the key stored in selected and
                // whose second is the text shown. Both must be Strings or the casts throw.
                val vim = items[index] as Pair<*, *>
                composer.startReplaceGroup(-1013573776)
                val name = vim.first as String
                val label = vim.second as String
                val presets = ConfigScreens.presets
                // selected must hold a String or null here; a null state means no option is
                // selected.
                val isSelected = (selected.value as String?) == name
                composer.startReplaceGroup(-725429174)
                // Unlike kinds 7 and 8, the cached handler is also rebuilt when the selected state
                // object itself changes, not only when the name changes.
                val changed = composer.changed(selected) or composer.changed(name)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = {
                        selected.value = name
                    }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                t8.a_2.l(isSelected, onClick as () -> Unit,
                    i1.d_2.d(-1959781552, true, TextLabel(label, 28), composer), null, false, null, composer, 384, 56)
                composer.endReplaceGroup()
            }
            6 -> {
                val resolution = items[index] as Persona
                composer.startReplaceGroup(870290596)
                // Two PersonaActions with the same persona and state, but codes 0 and 1, are
                // passed as separate arguments to the row.
                ConfigScreens.PersonaRow(resolution, PersonaActions(resolution, selected, 0),
                    PersonaActions(resolution, selected, 1), composer, 8)
                composer.endReplaceGroup()
            }
            7 -> {
                val grid = items[index] as Pair<*, *>
                composer.startReplaceGroup(-788775094)
                val name = grid.first as String
                val label = grid.second as String
                val presets = ConfigScreens.presets
                val isSelected = (selected.value as String?) == name
                composer.startReplaceGroup(-1133819121)
                val changed = composer.changed(name)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = {
                        selected.value = name
                    }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // Identical to kind 8 except for the group keys and the second OptionLabel
                // argument, which is 0 here and 1 there.
                t8.a_2.l(isSelected, onClick as () -> Unit,
                    i1.d_2.d(353310051, true, OptionLabel(label, 0, 0.toByte()), composer), null, false, null,
                    composer, 384, 56)
                composer.endReplaceGroup()
            }
            8 -> {
                val item = items[index] as Pair<*, *>
                composer.startReplaceGroup(57476687)
                val name = item.first as String
                val label = item.second as String
                val presets = ConfigScreens.presets
                val isSelected = (selected.value as String?) == name
                composer.startReplaceGroup(1525878634)
                val changed = composer.changed(name)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = {
                        selected.value = name
                    }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                t8.a_2.l(isSelected, onClick as () -> Unit,
                    i1.d_2.d(-1945846388, true, OptionLabel(label, 1, 0.toByte()), composer), null, false, null,
                    composer, 384, 56)
                composer.endReplaceGroup()
            }
            9 -> {
                val permission = items[index] as ModulePermission
                composer.startReplaceGroup(351039955)
                // Multi-select: selected must hold a Set, and membership in it decides the card's
                // look.
                val isSelected = (selected.value as Set<*>).contains(permission)
                // Material icon name shown for the permission
                val iconName = when (permission) {
                    // Several permissions share one icon; for example, STORAGE and CACHE both give
                    // "save".
                    ModulePermission.DOM_ACCESS, ModulePermission.DOM_OBSERVE -> "code"
                    ModulePermission.CSS_INJECT -> "palette"
                    ModulePermission.STORAGE, ModulePermission.CACHE -> "save"
                    ModulePermission.COOKIE, ModulePermission.INDEXED_DB -> "cookie"
                    ModulePermission.NETWORK, ModulePermission.WEBSOCKET, ModulePermission.FETCH_INTERCEPT -> "cloud"
                    ModulePermission.CLIPBOARD -> "content_paste"
                    ModulePermission.NOTIFICATION, ModulePermission.ALERT -> "notifications"
                    ModulePermission.KEYBOARD, ModulePermission.MOUSE, ModulePermission.TOUCH -> "mouse"
                    ModulePermission.LOCATION -> "location_on"
                    ModulePermission.CAMERA -> "camera"
                    ModulePermission.MICROPHONE -> "mic"
                    ModulePermission.DEVICE_INFO -> "phone_android"
                    ModulePermission.MEDIA, ModulePermission.FULLSCREEN, ModulePermission.PICTURE_IN_PICTURE -> "movie"
                    ModulePermission.SCREEN_CAPTURE -> "screenshot"
                    ModulePermission.DOWNLOAD, ModulePermission.FILE_ACCESS -> "folder"
                    ModulePermission.EVAL -> "terminal"
                    ModulePermission.IFRAME, ModulePermission.WINDOW_OPEN -> "open_in_new"
                    // A permission not listed in this when reaches the else branch, which throws
                    // instead of drawing a card.
                    ModulePermission.HISTORY, ModulePermission.NAVIGATION -> "explore"
                    else -> throw a7.e_2(0)
                }
                composer.startReplaceGroup(-1512645383)
                // The toggle handler is cached on both the current membership and the permission.
                // It is rebuilt whenever the item flips state, so a handler built while unselected
                // is not reused after selection.
                val changed = composer.changed(isSelected) or composer.changed(permission)
                var onClick = composer.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = ToggleAction(isSelected, permission, selected, 6)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val shape = m0.f_2.a(12f)
                val containerColor: Long
                // Each branch opens its own replace group with a distinct key, so switching
                // between selected and unselected replaces the group content instead of reusing
                // mismatched slots. Both branches read the same theme object from the composer and
                // differ only in which color field they take.
                if (isSelected) {
                    composer.startReplaceGroup(-1512635068)
                    containerColor = t1.w_2.b(0.5f, (composer.consume(x0.j1_2.a) as x0.h1_2).c)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1512631068)
                    containerColor = t1.w_2.b(0.5f, (composer.consume(x0.j1_2.a) as x0.h1_2).r)
                    composer.endReplaceGroup()
                }
                x0.p8.c(onClick as () -> Unit, null, false, shape, containerColor, 0L, 0f, 0f, null, null,
                    i1.d_2.d(-1209437753, true, PermissionCardContent(iconName, permission, isSelected, selected), composer),
                    composer, 0, 998)
                composer.endReplaceGroup()
            }
            else -> {
                // Default branch for every kind not matched above: a checklist row where selected
                // holds a List of PersonaSelection.
                val persona = items[index] as Persona
                composer.startReplaceGroup(1320220669)
                val personaList = selected.value as List<*>
                // Matching is by id, so a PersonaSelection with the same id as this persona marks
                // the row checked. An element of another type makes the cast throw, and an empty
                // list leaves every row unchecked.
                val isSelected = personaList.any { (it as PersonaSelection).id == persona.id }
                // The toggle handler is built fresh on each composition and captures the
                // isSelected value computed just above.
                val rowModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(Modifier, 1f),
                    false, null, ToggleAction(isSelected, persona, selected, 7), 7)
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.m(rowModifier, 0f, spacing, 1)
                // Row: checkbox followed by a column with name and description
                val centerVertically = m1.b_2.B
                val rowPolicy = g0.j1_2.b(g0.h_2.a, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = m1.a_2.c(composer, padded)
                val factory = k2.j.b
                // Outer node for the row; the same factory is used again for the nested column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = k2.j.e
                a1.e_2.a0(composer, rowLocalMap, setLocalMap)
                val setHash = k2.j.g
                // As with the thumbnail, the hash is reapplied only on insertion or when it no
                // longer matches.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    t0.a_2.B(rowKeyHash, composer, rowKeyHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, rowMaterialized, setModifier)
                // isSelected is passed down so the checked state follows the shared list.
                x0.p0_2.a(isSelected, null, null, false, null, composer, 48, 60)
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(Modifier, spacing))
                val columnModifier = com.android.billingclient.api.f_2.O()
                val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = m1.a_2.c(composer, columnModifier)
                // Nested column node, opened inside the still-open row node, so the settings that
                // follow apply to the column rather than the row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    t0.a_2.B(columnKeyHash, composer, columnKeyHash, setHash)
                }
                a1.e_2.a0(composer, columnMaterialized, setModifier)
                val name = persona.name
                val weight = y2.k_2.v
                // The persona name is composed first, above the description.
                x0.y9.b(name, null, 0L, ld.l_2.e0(14), null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    composer, 199680, 3120, 120790)
                val description = persona.description
                // A null description is shown as an empty string, so the second text line is
                // always composed and the slot layout is the same whether or not a description
                // exists.
                val subtitle = description ?: ""
                val subtitleSize = ld.l_2.e0(11)
                x0.y9.b(subtitle, null, t1.w_2.b(0.5f, (composer.consume(x0.j1_2.a) as x0.h1_2).s), subtitleSize,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818)
                ie.h_2.A(composer as a1.r, true, true, false)
            }
        }
    }
}
