/*
 * Composable content for one parsed import entry. When not skipped, it emits an outer reusable
 * node with two leading child calls, followed by a nested node that holds the entry name and URL.
 * Both nodes follow the same pattern: read the compound key hash and local map, enter the node,
 * pass the policy, map, hash and modifier, then emit the children. The inner node is closed before
 * the outer one, so the two endNode calls at the bottom must keep that order and count.
 */
package app.ui6

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.brimevo.core.stats.BatchImportService
import kotlin.jvm.internal.Lambda

/**
 * Row showing an icon followed by the parsed entry's name and URL.
 */
class ParsedEntryItem(val entry: BatchImportService.ParsedEntry) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, index: Int): Unit {
        // The cast expects the runtime's ComposerImpl; any other Composer throws
        // ClassCastException.
        val composerImpl = composer as ComposerImpl
        // Skips only when index masked with 11 equals 2 while the composer allows skipping. Index
        // 2 skips, but index 3 gives 3 and always re-emits.
        if ((index and 11) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val modifier3 = Modifier
            // The outer modifier is built from Modifier with 1.0f and then 10 and 6. It takes
            // effect only once it is passed with k2.j.d after the outer node is entered.
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(
                    modifier3,
                    1.0f
                ),
                10,
                6
            )
            val horizontalArrangementPolicy = g0.h_2.a
            val verticalAlignment = m1.b_2.B
            val modifier = g0.j1_2.b(
                horizontalArrangementPolicy,
                verticalAlignment,
                composerImpl,
                48
            )
            // Captured before the outer node starts, then passed on once the node is entered.
            val compositeKeyHash = composerImpl.compoundKeyHash
            val compositionLocalMap = composerImpl.currentCompositionLocalMap
            val modifier2 = m1.a_2.c(composer, paddedModifier)
            val constructor = k2.j.b
            // Opens the outer node, creating it with the constructor on first insertion and
            // reusing it otherwise.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            a1.e_2.a0(
                composer,
                modifier,
                k2.j.f
            )
            a1.e_2.a0(
                composer,
                compositionLocalMap,
                k2.j.e
            )
            val compositeKeySetter = compositeKeyHash
            val setter = k2.j.g
            // The hash is handed on only on first insertion or when the remembered value differs,
            // avoiding redundant work on recomposition.
            if (composerImpl.inserting ||
                composerImpl.rememberedValue() != compositeKeySetter
            ) {
                val setCompositionLocalMap = compositeKeySetter
                val setInputList = setter
                t0.a_2.B(
                    setCompositionLocalMap,
                    composerImpl,
                    compositeKeySetter,
                    setInputList
                )
            }
            a1.e_2.a0(
                composer,
                modifier2,
                k2.j.d
            )
            val resources = s1.i_2.p()
            val saveButtonColor =
                androidx.compose.foundation.layout.c_2.m(modifier3, 16)
            val colorsKey = x0.j1_2.a
            // Field a is consumed from the colors local, so a theme change recomposes this row
            // with the new value.
            val iconColor = (composerImpl.consume(colorsKey) as x0.h1_2).a
            x0.c3_2.b(
                resources,
                null,
                saveButtonColor,
                iconColor,
                composer,
                432,
                0
            )
            g0.b_2.a(
                composer,
                androidx.compose.foundation.layout.c_2.q(modifier3, 8)
            )
            val weightFloat = 1.0f
            // The guard rejects zero or negative weights; with the constant 1.0f it always passes.
            if (!(weightFloat > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The second argument passes fill as true, and this element becomes the inner node's
            // modifier through modifier4.
            val weightLayoutElement = LayoutWeightElement(weightFloat, true)
            val arrangementSpacing = g0.h_2.c
            val horizontalAlignment = m1.b_2.D
            val columnModifier = g0.t_2.a(
                arrangementSpacing,
                horizontalAlignment,
                composerImpl,
                0
            )
            val compositeKeySetter2 = composerImpl.compoundKeyHash
            val compositionLocalMap2 = composerImpl.currentCompositionLocalMap
            val modifier4 = m1.a_2.c(composer, weightLayoutElement)
            // The inner node reuses the constructor captured for the outer one. It starts while
            // the outer node is still open, which nests it as a child.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            a1.e_2.a0(
                composer,
                columnModifier,
                k2.j.f
            )
            a1.e_2.a0(
                composer,
                compositionLocalMap2,
                k2.j.e
            )
            val compositeKeySetter3 = compositeKeySetter2
            val setter2 = k2.j.g
            // The inner node gets the same hash check as the outer one, using its own captured
            // hash.
            if (composerImpl.inserting ||
                composerImpl.rememberedValue() != compositeKeySetter3
            ) {
                val setCompositionLocalMap2 = compositeKeySetter3
                val setInputList2 = setter2
                t0.a_2.B(
                    setCompositionLocalMap2,
                    composerImpl,
                    compositeKeySetter3,
                    setInputList2
                )
            }
            a1.e_2.a0(
                composer,
                modifier4,
                k2.j.d
            )
            val entryTitle =
                entry.name
            val textStyleKey = x0.wa_2.a
            // The title takes style field l and y2.k_2.v. The URL below takes style field o and
            // color field s, and both calls pass 2 and 1 in the same slots.
            val titleTextStyle =
                (composerImpl.consume(textStyleKey) as x0.va_2).l
            val boldFontWeight = y2.k_2.v
            x0.y9.b(
                entryTitle,
                null,
                0L,
                0L,
                null,
                boldFontWeight,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                titleTextStyle,
                composer,
                196608,
                3120,
                55262
            )
            val entryUrl =
                entry.url
            val urlTextStyle =
                (composerImpl.consume(textStyleKey) as x0.va_2).o
            // Color field s is consumed from the same colors local used for the first child call.
            val urlTextColor = (composerImpl.consume(colorsKey) as x0.h1_2).s
            x0.y9.b(
                entryUrl,
                null,
                urlTextColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                urlTextStyle,
                composer,
                0,
                3120,
                55290
            )
            // The first endNode closes the inner node and the second closes the outer one;
            // dropping or reordering either leaves the node stack unbalanced.
            composerImpl.endNode()
            composerImpl.endNode()
        }
        return Unit
    }
}
