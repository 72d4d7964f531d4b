/*
 * Bundles three unrelated two-argument callbacks in one class: the constructor used fixes a kind
 * tag, and invoke branches on it. The five slots items, textColor, appType, uri, label and size
 * are shared, so each branch casts them back to the types its own constructor stored. Kinds 0 and
 * 1 take p1 as a composer and p2 as change bits, build nested groups and read state values at call
 * time. Kind 2 takes p1 as a header id and p2 as a data length, and it reports results only by
 * writing into Ref cells that the constructing code passed in and still holds.
 */
package app.ui6

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.screen.ComposeContentRenderer
import app.ui.helpers.UiHelpers as ComposeHelpers
import app.ui.theme.BrushHelpers
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * kind 0: media picker card, kind 1: PHP project summary, kind 2: zip64 extra field reader.
 */
class PreviewContentLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke sends every value other than 0 and 1 to
     * the zip branch.
     */
    private val kind: Int
    /**
     * This is the text color for kinds 0 and 1, but for kind 2 it holds minSize, the smallest data
     * length accepted.
     */
    private val textColor: Long
    /**
     * Slot meanings by kind: items is the gradient color list, the path state or the repeat flag;
     * appType is the AppType, the framework state or the size cell; uri is the media URI, the
     * document root state or the source; label is the media label, the entry file state or the
     * compressed size cell; size is the media size, the PHP version state or the offset cell.
     */
    private val items: Any?
    private val appType: Any?
    private val uri: Any?
    private val label: Any?
    private val size: Any?

    constructor(items: List<*>, textColor: Long, appType: AppType, uri: String?, size: Long?, label: String?) : super(2) {
        // For the media card, uri and size only decide whether the details line is shown, while
        // label, size and textColor are what the details content receives.
        kind = 0
        this.items = items
        this.textColor = textColor
        this.appType = appType
        this.uri = uri
        this.size = size
        this.label = label
    }

    constructor(textColor: Long, pathState: androidx.compose.runtime.MutableState<*>, frameworkState: androidx.compose.runtime.MutableState<*>, documentRootState: androidx.compose.runtime.MutableState<*>, entryFileState: androidx.compose.runtime.MutableState<*>, phpVersionState: androidx.compose.runtime.MutableState<*>) : super(2) {
        // For the PHP summary, the states themselves are captured rather than their values, so
        // each composition shows the values current at that time.
        kind = 1
        this.textColor = textColor
        this.items = pathState
        this.appType = frameworkState
        this.uri = documentRootState
        this.label = entryFileState
        this.size = phpVersionState
    }

    constructor(seen: Ref.BooleanRef, minSize: Long, sizeRef: Ref.LongRef, source: xg.a0_2, compressedSizeRef: Ref.LongRef, offsetRef: Ref.LongRef) : super(2) {
        // seen is shared across calls, so once it is true every later zip64 block handled with the
        // same seen cell throws.
        kind = 2
        this.items = seen
        this.textColor = minSize
        this.appType = sizeRef
        this.uri = source
        this.label = compressedSizeRef
        this.size = offsetRef
    }

    /**
     * Every branch returns Unit; a p1 or p2 of a type the branch does not expect fails with
     * ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
        0 -> {
            val composer = p1 as a1.r
            val changed = p2 as Number
            // This returns before emitting anything when the change bits masked with 11 equal 2
            // and composer.C() is true; otherwise the whole card is rebuilt.
            if ((changed.toInt() and 11) == 2 && composer.C()) {
                composer.P()
                return Unit
            }
            val modifier = m1.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
            val brush = BrushHelpers.gradient(items as List<*>)
            // gap (16) is used twice: as the m0.f_2.a argument for the outer box and as the width
            // of the spacer after the icon box.
            val gap = 16f
            val boxModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.a(fillWidth, brush, m0.f_2.a(gap), 4),
                20f
            )
            val mediaType = appType as AppType
            val mediaUri = uri as String?
            val mediaSize = size as Long?
            val mediaLabel = label as String?
            val boxPolicy = g0.o_2.e(m1.b_2.r, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = m1.a_2.c(composer, boxModifier)
            val nodeFactory = k2.j.b
            // Each layout group follows this shape: read the P key and the m() locals, materialize
            // the modifier, call l(nodeFactory) when O is set or i0() otherwise, then apply
            // policy, locals and modifier through a0; the key hash is applied only when O is set
            // or L() differs from it.
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setPolicy = k2.j.f
            a1.e_2.a0(composer, boxPolicy, setPolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, boxLocals, setLocals)
            val setKeyHash = k2.j.g
            if (composer.O || composer.L() != boxKeyHash) {
                t0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, boxMaterialized, setModifier)
            val verticalAlignment = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = m1.a_2.c(composer, modifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setPolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowMaterialized, setModifier)
            // The icon box uses c_2.m with 56, the shape m0.f_2.a(14f), and textColor passed
            // through t1.w_2.b with 0.15f, with ComposeContentRenderer for the media type as its
            // content.
            val iconBoxModifier = androidx.compose.foundation.layout.c_2.m(modifier, 56f)
            val iconBoxShape = m0.f_2.a(14f)
            val color = textColor
            x0.p8.a(iconBoxModifier, iconBoxShape, t1.w_2.b(0.15f, color), 0L, 0.0f, 0.0f, null,
                i1.d_2.d(797956072, true, ComposeContentRenderer(mediaType, color, 5), composer), composer, 12582918, 120)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, gap))
            // Because the weight is the constant 1.0f, this never throws; it keeps the rule that a
            // layout weight must be greater than zero.
            if (!(1.0f > 0.0f)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = m1.a_2.c(composer, element)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setPolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, columnMaterialized, setModifier)
            val type = AppType.IMAGE
            // IMAGE picks the image title, and every other AppType gets the video title; the hint
            // below follows the same rule.
            val stringResource = if (mediaType == type) Strings.mediaImageInfo else Strings.mediaVideoInfo
            val localTypography = x0.wa_2.a
            val titleStyle = (composer.k(localTypography) as x0.va_2).g
            x0.y9.b(stringResource, null, color, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 196608, 0, 65498)
            val hint = if (mediaType == type) Strings.clickToSelectImage else Strings.clickToSelectVideo
            val hintStyle = (composer.k(localTypography) as x0.va_2).l
            x0.y9.b(hint, null, (composer.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
            composer.V(-1069819742)
            // Details appear only when uri or size is non-null: with uri and size both null and a
            // label set, no details line is shown, while a size alone is enough.
            if (mediaUri != null || mediaSize != null) {
                val smallGap = 6f
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap))
                g0.j0_2.a(
                    null,
                    g0.h_2.h(smallGap),
                    null, 0, 0,
                    null,
                    i1.d_2.d(1101833539, true, MediaDetailsContentLambda(mediaLabel, mediaSize, color), composer),
                    composer,
                    1572912,
                    61
                )
            }
            // p(false) closes the V group opened before the details, and the three p(true) calls
            // match the three Z() groups (column, row, box), innermost first, so adding or
            // removing a group needs a matching change here.
            composer.p(false)
            composer.p(true)
            composer.p(true)
            composer.p(true)
            return Unit
        }
        1 -> {
            val composer = p1 as a1.r
            val changed = p2 as Number
            if ((changed.toInt() and 11) == 2 && composer.C()) {
                composer.P()
                return Unit
            }
            // The column is padded by 12 on the base modifier, while the row inside it gets the
            // unpadded modifier.
            val padding = 12f
            val modifier = m1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
            val pathState = items as androidx.compose.runtime.MutableState<*>
            val frameworkState = appType as androidx.compose.runtime.MutableState<*>
            val documentRootState = uri as androidx.compose.runtime.MutableState<*>
            val entryFileState = label as androidx.compose.runtime.MutableState<*>
            val phpVersionState = size as androidx.compose.runtime.MutableState<*>
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setPolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setPolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, columnLocals, setLocals)
            val setKeyHash = k2.j.g
            if (composer.O || composer.L() != columnKeyHash) {
                t0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, columnMaterialized, setModifier)
            val verticalAlignment = m1.b_2.B
            // The header row holds the icon from s6.i_2.h() sized through c_2.m with 20, an 8
            // spacer and the phpProjectReady title, all in textColor.
            val rowPolicy = g0.j1_2.b(g0.h_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = m1.a_2.c(composer, modifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setPolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                t0.a_2.B(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            a1.e_2.a0(composer, rowMaterialized, setModifier)
            val icon = s6.i_2.h()
            val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
            val color = textColor
            x0.c3_2.b(icon, null, iconModifier, color, composer, 432, 0)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
            x0.y9.b(Strings.phpProjectReady, null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, x0.w3_2.E(composer).k, composer, 0, 0, 65530)
            composer.p(true)
            // A null result from spacerThenValue throws NullPointerException through the !! cast.
            val projectPath = (ComposeHelpers.spacerThenValue(modifier, 4, composer, pathState) as String?)!!
            val fileName = xf.k_2.k0(projectPath, "/", projectPath)
            val fileNameStyle = x0.w3_2.E(composer).l
            x0.y9.b(fileName, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                fileNameStyle, composer, 196608, 0, 65502)
            composer.V(-243897124)
            // The framework line is skipped for null and for the exact value "raw"; any other
            // value, such as "x", goes to concat together with phpFrameworkDetected and ": ".
            if ((frameworkState.value as String?) != null && (frameworkState.value as String?) != "raw") {
                val frameworkText = ComposeHelpers.concat(Strings.phpFrameworkDetected, ": ", frameworkState.value as String?)
                val frameworkStyle = x0.w3_2.E(composer).l
                x0.y9.b(frameworkText, null, x0.w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, frameworkStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            // The document root line is always shown, and it shows "/" in place of the value
            // whenever xf.k_2.M returns true for it.
            val phpDocumentRoot = Strings.phpDocumentRoot
            val documentRoot = documentRootState.value as String?
            val documentRootText = phpDocumentRoot + ": " + (if (xf.k_2.M(documentRoot)) "/" else documentRoot)
            val documentRootStyle = x0.w3_2.E(composer).l
            x0.y9.b(documentRootText, null, x0.w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, documentRootStyle, composer, 0, 0, 65530)
            // The entry file line is always shown, even when the state holds null, unlike the
            // framework and version lines.
            val entryFileText = ComposeHelpers.concat(Strings.phpEntryFile, ": ", entryFileState.value as String?)
            val entryFileStyle = x0.w3_2.E(composer).l
            x0.y9.b(entryFileText, null, x0.w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, entryFileStyle, composer, 0, 0, 65530)
            composer.V(-243875118)
            if ((phpVersionState.value as String?) != null) {
                val versionText = ComposeHelpers.concat(Strings.phpVersion, ": ", phpVersionState.value as String?)
                val versionStyle = x0.w3_2.E(composer).l
                x0.y9.b(versionText, null, x0.w3_2.z(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, versionStyle, composer, 0, 0, 65530)
            }
            // p(false) closes the V group for the version line, and p(true) closes the outer
            // column.
            composer.p(false)
            composer.p(true)
            return Unit
        }
        else -> {
            // p1 is the extra block's header id and p2 its data length; header ids other than 1,
            // the zip64 extended information id, pass through with no effect.
            val headerId = (p1 as Number).toInt()
            val dataSize = (p2 as Number).toLong()
            val source = uri as xg.a0_2
            if (headerId == 1) {
                val seen = items as Ref.BooleanRef
                // The flag is set before the length check, so a block that turns out too short
                // still counts as seen.
                if (seen.element) {
                    throw IOException("bad zip: zip64 extra repeated")
                }
                seen.element = true
                // For example, with minSize 16 a data length of 8 throws, while a length of 16 or
                // more goes on to the field reads.
                if (dataSize < textColor) {
                    throw IOException("bad zip: zip64 extra too short")
                }
                // 0xFFFFFFFF marks a value stored in the zip64 extra field
                val sizeRef = appType as Ref.LongRef
                val currentSize = sizeRef.element
                // A size that is not the marker is kept as it is; a size equal to the marker is
                // replaced by the result of source.f(). The three blocks run in the order size,
                // compressed size, offset, so reordering them changes which f() result lands in
                // which cell.
                sizeRef.element = if (currentSize == 4294967295L) source.f() else currentSize
                val compressedSizeRef = label as Ref.LongRef
                val currentCompressedSize = compressedSizeRef.element
                compressedSizeRef.element = if (currentCompressedSize == 4294967295L) source.f() else 0L
                val offsetRef = size as Ref.LongRef
                offsetRef.element = if (offsetRef.element == 4294967295L) source.f() else 0L
            }
            return Unit
        }
        }
    }
}
