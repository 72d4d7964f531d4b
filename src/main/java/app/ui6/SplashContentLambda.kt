/*
 * Builds a splash-screen settings layout, or a single action button, from one reusable
 * three-argument function object, with switchId choosing which. With switchId 0 the fields are
 * cast to an EditState, a trim callback, a crop action, a Context, two button actions and five
 * ActionCallbacks. That branch emits a hint, then a media area chosen by whether a splash URI
 * exists and by the media type, then a two-button row. When media is present it adds setting rows
 * that depend on the type, each reading one value from the state's SplashConfig. Any other
 * switchId treats the same fields as a NavRouteHandler and MutableState holders and emits one
 * button whose AppLaunchCoroutine is reused until the change check on the handler returns true.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.SplashType
import app.ui.compose3.ComposeSlotLambda4
import app.ui.compose3.MimeTypePickerAction
import kotlin.jvm.internal.Lambda
import compose.ComposeContent
import app.navigation.NavRouteHandler
import app.community3.EditState

/**
 * The field names fit only part of their uses. Under switchId 0, mediaModifier carries the trim
 * callback, contentColors the crop action and context the Context. Under any other switchId,
 * splashState carries a NavRouteHandler and mediaModifier through enableAudioState all carry
 * MutableState values. Each cast in invoke throws ClassCastException if a caller passes a value of
 * another type for its switchId. hasMedia is read by both branches.
 */
class SplashContentLambda(
    @JvmField val splashState: Any?,
    @JvmField val hasMedia: Boolean,
    @JvmField val mediaModifier: Any?,
    @JvmField val contentColors: Any?,
    @JvmField val context: Any?,
    @JvmField val primaryModifier: Any?,
    @JvmField val secondaryModifier: Any?,
    @JvmField val durationState: Any?,
    @JvmField val clickToSkipState: Any?,
    @JvmField val orientationState: Any?,
    @JvmField val fillScreenState: Any?,
    @JvmField val enableAudioState: Any?,
    @JvmField val switchId: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * it is never read in either branch; p1 is cast to the composer type and flags to Number
     * before anything is emitted.
     */
    override fun invoke(it: Any?, p1: Any?, flags: Any?) {
        when (switchId) {
            0 -> {
                val composer = p1 as a1.n_2
                (flags as Number).toInt()
                // centerVertically is reused by the crop, skip, orientation, fill and audio row
                // policies, and start by every column policy, so changing either here changes all
                // of them; the button row passes its own alignment value instead.
                val centerVertically = m1.b_2.B
                // The 12 feeds only the outer column policy below; every nested column passes
                // g0.h_2.c in its place, and the button row passes 8.
                val columnSpacing = g0.h_2.h(12)
                // The casts from here to enableAudioCallbacks fix which field must hold which type
                // for this branch; the five ActionCallbacks are consumed only by the setting rows,
                // which are skipped when there is no media.
                val state = splashState as EditState
                val trimCallback = mediaModifier as ComposeSlotLambda4
                val cropAction = contentColors as ScreenConfig
                val appContext = context as Context
                val primaryAction = primaryModifier as MimeTypePickerAction
                val secondaryAction = secondaryModifier as MimeTypePickerAction
                val durationCallbacks = durationState as ActionCallbacks
                val clickToSkipCallbacks = clickToSkipState as ActionCallbacks
                val orientationCallbacks = orientationState as ActionCallbacks
                val fillScreenCallbacks = fillScreenState as ActionCallbacks
                val enableAudioCallbacks = enableAudioState as ActionCallbacks
                val start = m1.b_2.D
                val columnPolicy = g0.t_2.a(columnSpacing, start, composer, 6)
                val impl = composer as a1.r
                val keyHash = impl.P
                val locals = impl.m()
                val emptyModifier = m1.n_2.a
                val columnModifier = m1.a_2.c(impl, emptyModifier)
                val nodeFactory = k2.j.b
                // Every nested row and column below repeats this sequence from impl.Z through the
                // modifier step. Each substitutes its own policy, locals, key hash and modifier
                // while sharing nodeFactory and the three setter values, so a new container needs
                // every step copied in the same order.
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(impl, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(impl, locals, setLocals)
                val setKeyHash = k2.j.g
                // keyHash is captured before impl.Z, and that captured value is what gets compared
                // with impl.L() and written here; when impl.O is true the write runs regardless of
                // the comparison.
                if (impl.O || impl.L() != keyHash) {
                    t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(impl, columnModifier, setModifier)
                // Hint lines pass a colour from x0.w3_2.z(impl).s and end with 65530, while the
                // title lines below leave that argument at 0L and end with 65534; keep both values
                // in step when moving a line from one style to the other.
                val splashHint = Strings.splashHint
                val hintStyle = x0.w3_2.E(impl).l
                x0.y9.b(
                    splashHint, null, x0.w3_2.z(impl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    hintStyle, impl, 0, 0, 65530
                )
                // previewUri and mediaUri both read state.splashUri, so the media check below and
                // the settings check further down test the same value; config is read once and
                // shared by both sections.
                val mediaUri = state.splashUri
                val previewUri = state.splashUri
                val config: SplashConfig = state.splashConfig
                val mediaEnabled = hasMedia
                // Three cases follow. A URI with hasMedia true and VIDEO type shows the crop row
                // and trim editor. A URI with hasMedia true and any other type shows a card built
                // around ComposeContent. A null URI or hasMedia false shows the card with
                // emptyMediaCardContent; for example, a stored URI with hasMedia false still gives
                // the empty card.
                if (mediaUri != null && mediaEnabled) {
                    impl.V(-198767386)
                    if (config.type == SplashType.VIDEO) {
                        impl.V(-198758985)
                        val videoColumnPolicy = g0.t_2.a(g0.h_2.c, start, impl, 0)
                        val videoColumnKeyHash = impl.P
                        val videoColumnLocals = impl.m()
                        val videoColumnModifier = m1.a_2.c(impl, emptyModifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, videoColumnPolicy, setMeasurePolicy)
                        a1.e_2.a0(impl, videoColumnLocals, setLocals)
                        if (impl.O || impl.L() != videoColumnKeyHash) {
                            t0.a_2.B(videoColumnKeyHash, impl, videoColumnKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(impl, videoColumnModifier, setModifier)
                        // cropRowBaseModifier starts from emptyModifier with 1.0f, the same call
                        // that opens the button, skip, orientation, fill and audio rows; the row
                        // policy uses g0.h_2.g with centerVertically.
                        val cropRowBaseModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                        val cropRowPolicy = g0.j1_2.b(g0.h_2.g, centerVertically, impl, 54)
                        val cropRowKeyHash = impl.P
                        val cropRowLocals = impl.m()
                        val cropRowModifier = m1.a_2.c(impl, cropRowBaseModifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, cropRowPolicy, setMeasurePolicy)
                        a1.e_2.a0(impl, cropRowLocals, setLocals)
                        if (impl.O || impl.L() != cropRowKeyHash) {
                            t0.a_2.B(cropRowKeyHash, impl, cropRowKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(impl, cropRowModifier, setModifier)
                        // The crop label uses the title style without a colour, and the crop
                        // button follows it in the same row.
                        x0.y9.b(
                            Strings.videoCrop, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            x0.w3_2.E(impl).n, impl, 0, 0, 65534
                        )
                        // cropAction is the first argument, with
                        // SplashComposables.cropButtonContent as content; the non-video card also
                        // receives cropAction, but wrapped inside ComposeContent.
                        x0.w3_2.q(
                            cropAction, null, false, null, null, null, null, SplashComposables.cropButtonContent,
                            impl, 805306368, 510
                        )
                        impl.p(true)
                        // Falls back to the URI text when no path is stored
                        var videoSource = state.splashMediaPath
                        if (videoSource == null) {
                            // The !! cannot fail here, because previewUri equals mediaUri, which
                            // this branch already required to be non-null; the URI text is used
                            // only when state.splashMediaPath is null.
                            videoSource = previewUri!!.toString()
                        }
                        // Passes the start, end and duration values from config unchanged,
                        // together with trimCallback, the value carried in the mediaModifier
                        // field.
                        sg.e_2.n(
                            videoSource,
                            config.videoStartMs,
                            config.videoEndMs,
                            config.videoDurationMs,
                            trimCallback,
                            null,
                            impl,
                            0
                        )
                        impl.p(true)
                        impl.p(false)
                    } else {
                        // Non-video media: the card gets 160 where the empty card below gets 120,
                        // and its content is a ComposeContent built from appContext, state and
                        // cropAction with id 23.
                        impl.V(-197219773)
                        x0.p8.a(
                            sg.m_2.V(
                                eh.a_2.z(
                                    androidx.compose.foundation.layout.c_2.g(
                                        androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), 160
                                    ),
                                    x0.w3_2.D(impl).c
                                ),
                                2,
                                x0.w3_2.z(impl).A,
                                x0.w3_2.D(impl).c
                            ),
                            null,
                            x0.w3_2.z(impl).r,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            i1.d_2.d(191508853, true, ComposeContent(appContext, state, cropAction, 23), impl),
                            impl,
                            12582912,
                            122
                        )
                        impl.p(false)
                    }
                    impl.p(false)
                } else {
                    // No URI, or hasMedia false: same card wrapper as the non-video branch, but
                    // with 120 and the fixed emptyMediaCardContent, so neither appContext nor
                    // cropAction is used on this path.
                    impl.V(-195193768)
                    x0.p8.a(
                        sg.m_2.V(
                            eh.a_2.z(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), 120
                                ),
                                x0.w3_2.D(impl).c
                            ),
                            2,
                            x0.w3_2.z(impl).A,
                            x0.w3_2.D(impl).c
                        ),
                        null,
                        x0.w3_2.z(impl).r,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        SplashComposables.emptyMediaCardContent,
                        impl,
                        12582912,
                        122
                    )
                    impl.p(false)
                }
                // The action row is emitted in every case. primaryAction and secondaryAction each
                // get LayoutWeightElement(1.0f, true), so equal weights split the row's remaining
                // width evenly; setting one weight to 2.0f would give that button two thirds.
                val buttonRowBaseModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                val buttonRowPolicy = g0.j1_2.b(g0.h_2.h(8), m1.b_2.A, impl, 6)
                val buttonRowKeyHash = impl.P
                val buttonRowLocals = impl.m()
                val buttonRowModifier = m1.a_2.c(impl, buttonRowBaseModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, buttonRowPolicy, setMeasurePolicy)
                a1.e_2.a0(impl, buttonRowLocals, setLocals)
                if (impl.O || impl.L() != buttonRowKeyHash) {
                    t0.a_2.B(buttonRowKeyHash, impl, buttonRowKeyHash, setKeyHash)
                }
                a1.e_2.a0(impl, buttonRowModifier, setModifier)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                t8.a_2.m(
                    primaryAction, LayoutWeightElement(1.0f, true), false, null, null, null, null, null,
                    SplashComposables.primaryButtonContent, impl, 805306368, 508
                )
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                t8.a_2.m(
                    secondaryAction, LayoutWeightElement(1.0f, true), false, null, null, null, null, null,
                    SplashComposables.secondaryButtonContent, impl, 805306368, 508
                )
                impl.p(true)
                impl.V(-837488463)
                // Settings appear under the same condition as the media area, since previewUri
                // equals mediaUri; without media, only the hint, the empty card and the two
                // buttons are emitted.
                if (previewUri != null && mediaEnabled) {
                    impl.V(-837489009)
                    val type = config.type
                    val imageType = SplashType.IMAGE
                    // empty is the marker value that the remember steps below compare impl.L()
                    // results against.
                    val empty = a1.m_2.a
                    // The duration controls appear only for IMAGE. VIDEO skips them but still gets
                    // the skip, orientation and fill rows, plus the audio row at the end.
                    if (type == imageType) {
                        val durationColumnPolicy = g0.t_2.a(g0.h_2.c, start, impl, 0)
                        val durationColumnKeyHash = impl.P
                        val durationColumnLocals = impl.m()
                        val durationColumnModifier = m1.a_2.c(impl, emptyModifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, durationColumnPolicy, setMeasurePolicy)
                        a1.e_2.a0(impl, durationColumnLocals, setLocals)
                        if (impl.O || impl.L() != durationColumnKeyHash) {
                            t0.a_2.B(durationColumnKeyHash, impl, durationColumnKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(impl, durationColumnModifier, setModifier)
                        // Every %d in the localized string is replaced with config.duration, so a
                        // duration of 3 shows 3 in that spot; a translation without %d is shown
                        // unchanged.
                        x0.y9.b(
                            Strings.displayDurationSeconds.replace("%d", config.duration.toString()),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.w3_2.E(impl).k,
                            impl, 0, 0, 65534
                        )
                        // The Int duration is converted to Float and passed with durationRange
                        // 1.0f..5.0f; nothing here clamps a stored duration that lies outside 1 to
                        // 5.
                        val durationValue = config.duration.toFloat()
                        val durationRange = 1.0f..5.0f
                        val sliderModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                        impl.V(-1685803632)
                        // A SettingChangeLambda with id 4 is built only when the change check on
                        // durationCallbacks is true or the empty marker is read back. Otherwise
                        // the stored instance is reused, so the same callbacks keep the same
                        // wrapper across calls.
                        val durationChanged = impl.f(durationCallbacks)
                        var rememberedDurationChange = impl.L()
                        if (durationChanged || rememberedDurationChange === empty) {
                            rememberedDurationChange = SettingChangeLambda(durationCallbacks, 4)
                            impl.f0(rememberedDurationChange)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onDurationChange = rememberedDurationChange as (Float) -> Unit
                        impl.p(false)
                        x0.v7_2.e(
                            durationValue, onDurationChange, sliderModifier, false, durationRange, 3, null, null,
                            impl, 196992, 456
                        )
                        impl.p(true)
                    }
                    impl.p(false)
                    // The skip, orientation, fill and audio rows share this shape: a full-width
                    // row using spaceBetween and centerVertically that holds a title-and-hint
                    // column, followed by an a.a_2.k call given one SplashConfig value and its
                    // callback.
                    val skipRowBaseModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                    val spaceBetween = g0.h_2.g
                    val skipRowPolicy = g0.j1_2.b(spaceBetween, centerVertically, impl, 54)
                    val skipRowKeyHash = impl.P
                    val skipRowLocals = impl.m()
                    val skipRowModifier = m1.a_2.c(impl, skipRowBaseModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, skipRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(impl, skipRowLocals, setLocals)
                    if (impl.O || impl.L() != skipRowKeyHash) {
                        t0.a_2.B(skipRowKeyHash, impl, skipRowKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, skipRowModifier, setModifier)
                    val top = g0.h_2.c
                    val skipColumnPolicy = g0.t_2.a(top, start, impl, 0)
                    val skipColumnKeyHash = impl.P
                    val skipColumnLocals = impl.m()
                    val skipColumnModifier = m1.a_2.c(impl, emptyModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, skipColumnPolicy, setMeasurePolicy)
                    a1.e_2.a0(impl, skipColumnLocals, setLocals)
                    if (impl.O || impl.L() != skipColumnKeyHash) {
                        t0.a_2.B(skipColumnKeyHash, impl, skipColumnKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, skipColumnModifier, setModifier)
                    // The title and hint strings in each setting column come from Strings, so
                    // changing the text means editing those entries, not this code.
                    x0.y9.b(
                        Strings.allowSkip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        x0.w3_2.E(impl).k, impl, 0, 0, 65534
                    )
                    val allowSkipHint = Strings.allowSkipHint
                    val allowSkipHintStyle = x0.w3_2.E(impl).l
                    x0.y9.b(
                        allowSkipHint, null, x0.w3_2.z(impl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, allowSkipHintStyle, impl, 0, 0, 65530
                    )
                    impl.p(true)
                    // clickToSkipCallbacks is passed directly, as are fillScreen and enableAudio
                    // further down; only the orientation callbacks are wrapped in a remembered
                    // SettingChangeLambda.
                    a.a_2.k(config.clickToSkip, clickToSkipCallbacks, null, false, impl, 0, 12)
                    impl.p(true)
                    val orientationRowBaseModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                    val orientationRowPolicy = g0.j1_2.b(spaceBetween, centerVertically, impl, 54)
                    val orientationRowKeyHash = impl.P
                    val orientationRowLocals = impl.m()
                    val orientationRowModifier = m1.a_2.c(impl, orientationRowBaseModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, orientationRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(impl, orientationRowLocals, setLocals)
                    if (impl.O || impl.L() != orientationRowKeyHash) {
                        t0.a_2.B(orientationRowKeyHash, impl, orientationRowKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, orientationRowModifier, setModifier)
                    val orientationColumnPolicy = g0.t_2.a(top, start, impl, 0)
                    val orientationColumnKeyHash = impl.P
                    val orientationColumnLocals = impl.m()
                    val orientationColumnModifier = m1.a_2.c(impl, emptyModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, orientationColumnPolicy, setMeasurePolicy)
                    a1.e_2.a0(impl, orientationColumnLocals, setLocals)
                    if (impl.O || impl.L() != orientationColumnKeyHash) {
                        t0.a_2.B(orientationColumnKeyHash, impl, orientationColumnKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, orientationColumnModifier, setModifier)
                    x0.y9.b(
                        Strings.landscapeDisplay, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        x0.w3_2.E(impl).k, impl, 0, 0, 65534
                    )
                    val landscapeDisplayHint = Strings.landscapeDisplayHint
                    val landscapeHintStyle = x0.w3_2.E(impl).l
                    x0.y9.b(
                        landscapeDisplayHint, null, x0.w3_2.z(impl).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, landscapeHintStyle, impl, 0, 0, 65530
                    )
                    impl.p(true)
                    // Only LANDSCAPE counts as true; every other orientation value gives false.
                    val isLandscape = config.orientation == SplashOrientation.LANDSCAPE
                    impl.V(-1685734069)
                    // Same reuse rule as the duration wrapper: a new wrapper with id 5 is built
                    // only when the change check on orientationCallbacks is true or the empty
                    // marker is read.
                    val orientationChanged = impl.f(orientationCallbacks)
                    var rememberedOrientationChange = impl.L()
                    if (orientationChanged || rememberedOrientationChange === empty) {
                        rememberedOrientationChange = SettingChangeLambda(orientationCallbacks, 5)
                        impl.f0(rememberedOrientationChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onOrientationChange = rememberedOrientationChange as (Boolean) -> Unit
                    impl.p(false)
                    a.a_2.k(isLandscape, onOrientationChange, null, false, impl, 0, 12)
                    impl.p(true)
                    val fillRowBaseModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                    val fillRowPolicy = g0.j1_2.b(spaceBetween, centerVertically, impl, 54)
                    val fillRowKeyHash = impl.P
                    val fillRowLocals = impl.m()
                    val fillRowModifier = m1.a_2.c(impl, fillRowBaseModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, fillRowPolicy, setMeasurePolicy)
                    a1.e_2.a0(impl, fillRowLocals, setLocals)
                    if (impl.O || impl.L() != fillRowKeyHash) {
                        t0.a_2.B(fillRowKeyHash, impl, fillRowKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, fillRowModifier, setModifier)
                    val fillColumnPolicy = g0.t_2.a(top, start, impl, 0)
                    val fillColumnKeyHash = impl.P
                    val fillColumnLocals = impl.m()
                    val fillColumnModifier = m1.a_2.c(impl, emptyModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(impl, fillColumnPolicy, setMeasurePolicy)
                    a1.e_2.a0(impl, fillColumnLocals, setLocals)
                    if (impl.O || impl.L() != fillColumnKeyHash) {
                        t0.a_2.B(fillColumnKeyHash, impl, fillColumnKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(impl, fillColumnModifier, setModifier)
                    x0.y9.b(
                        Strings.fillScreen, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        x0.w3_2.E(impl).k, impl, 0, 0, 65534
                    )
                    val fillScreenHint = Strings.fillScreenHint
                    val fillScreenHintStyle = x0.w3_2.E(impl).l
                    x0.y9.b(
                        fillScreenHint, null, x0.w3_2.z(impl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, fillScreenHintStyle, impl, 0, 0, 65530
                    )
                    impl.p(true)
                    a.a_2.k(config.fillScreen, fillScreenCallbacks, null, false, impl, 0, 12)
                    impl.p(true)
                    // The audio row appears only for VIDEO; an IMAGE config ends after the fill
                    // row.
                    if (config.type == SplashType.VIDEO) {
                        val audioRowBaseModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                        val audioRowPolicy = g0.j1_2.b(spaceBetween, centerVertically, impl, 54)
                        val audioRowKeyHash = impl.P
                        val audioRowLocals = impl.m()
                        val audioRowModifier = m1.a_2.c(impl, audioRowBaseModifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, audioRowPolicy, setMeasurePolicy)
                        a1.e_2.a0(impl, audioRowLocals, setLocals)
                        if (impl.O || impl.L() != audioRowKeyHash) {
                            t0.a_2.B(audioRowKeyHash, impl, audioRowKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(impl, audioRowModifier, setModifier)
                        val audioColumnPolicy = g0.t_2.a(top, start, impl, 0)
                        val audioColumnKeyHash = impl.P
                        val audioColumnLocals = impl.m()
                        val audioColumnModifier = m1.a_2.c(impl, emptyModifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, audioColumnPolicy, setMeasurePolicy)
                        a1.e_2.a0(impl, audioColumnLocals, setLocals)
                        if (impl.O || impl.L() != audioColumnKeyHash) {
                            t0.a_2.B(audioColumnKeyHash, impl, audioColumnKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(impl, audioColumnModifier, setModifier)
                        // As in the other setting rows, the title uses x0.w3_2.E(impl).k and the
                        // hint uses .l with the secondary colour.
                        x0.y9.b(
                            Strings.enableAudio, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            x0.w3_2.E(impl).k, impl, 0, 0, 65534
                        )
                        val enableAudioHint = Strings.enableAudioHint
                        val enableAudioHintStyle = x0.w3_2.E(impl).l
                        x0.y9.b(
                            enableAudioHint, null, x0.w3_2.z(impl).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, enableAudioHintStyle, impl, 0, 0, 65530
                        )
                        impl.p(true)
                        a.a_2.k(config.enableAudio, enableAudioCallbacks, null, false, impl, 0, 12)
                        impl.p(true)
                    }
                }
                impl.p(false)
                impl.p(true)
            }
            else -> {
                // Any other switchId reads the fields as a route handler plus ten MutableState
                // values, and hasMedia still takes part in the button call.
                val routeHandler = splashState as NavRouteHandler
                val composer = p1 as a1.n_2
                // Worked masks for the check below: flags 0x10 give 0x10, which equals 16, so
                // skipping depends on impl.C(); flags 0x11 give 0x11 and flags 0x40 give 0x40,
                // neither equal to 16, so the button is always emitted.
                val changedFlags = (flags as Number).toInt()
                // Skips when nothing changed and recomposition may be skipped
                if ((changedFlags and 0x51) == 16 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val impl = composer as a1.r
                    impl.V(-383163621)
                    // Only routeHandler goes through the change check. The nine MutableState
                    // values are captured when the AppLaunchCoroutine is first built, and
                    // different states passed later are not picked up until that check is true or
                    // the marker is read.
                    val changed = impl.f(routeHandler)
                    val firstState = mediaModifier as androidx.compose.runtime.MutableState<*>
                    val secondState = contentColors as androidx.compose.runtime.MutableState<*>
                    val thirdState = context as androidx.compose.runtime.MutableState<*>
                    val fourthState = primaryModifier as androidx.compose.runtime.MutableState<*>
                    val fifthState = secondaryModifier as androidx.compose.runtime.MutableState<*>
                    val sixthState = durationState as androidx.compose.runtime.MutableState<*>
                    val seventhState = clickToSkipState as androidx.compose.runtime.MutableState<*>
                    val eighthState = orientationState as androidx.compose.runtime.MutableState<*>
                    val ninthState = fillScreenState as androidx.compose.runtime.MutableState<*>
                    var rememberedAction = impl.L()
                    if (changed || rememberedAction === a1.m_2.a) {
                        // The argument order is the mediaModifier state, then routeHandler, then
                        // the remaining states in field order; the parameters are positional, so
                        // reordering them would swap states.
                        rememberedAction = AppLaunchCoroutine(
                            firstState,
                            routeHandler,
                            secondState,
                            thirdState,
                            fourthState,
                            fifthState,
                            sixthState,
                            seventhState,
                            eighthState,
                            ninthState
                        )
                        impl.f0(rememberedAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onAction = rememberedAction as () -> Unit
                    impl.p(false)
                    // The third argument is hasMedia and not the Boolean in enableAudioState.
                    // hasMedia true with false stored gives true; true stored, or hasMedia false,
                    // gives false. A stored value that is not a Boolean throws ClassCastException.
                    x0.w3_2.q(
                        onAction,
                        null,
                        hasMedia && !((enableAudioState as androidx.compose.runtime.MutableState<*>).value as Boolean),
                        null,
                        null,
                        null,
                        null,
                        ImportComposables.actionButtonContent,
                        impl,
                        805306368,
                        506
                    )
                }
            }
        }
    }
}
