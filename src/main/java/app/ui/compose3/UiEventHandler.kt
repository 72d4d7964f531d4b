/*
 * Runs one of thirty branches, picked by the opcode fixed at construction. Each branch casts the
 * argument and the two captured objects to the types it expects, so a mismatch shows up as a
 * ClassCastException when invoke runs, not at construction. Branches cover module preset
 * selection, picked image encoding, lazy list content, component callback registration, layout
 * placement, key handling, media player seek and speed, regex match ranges and lock-guarded
 * updates. The constructors differ only in argument order. Most branches return Unit; others
 * return a Boolean, an empty string or a built object.
 */
package app.ui.compose3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.util.Base64
import android.view.Choreographer
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.ui.screen.ItemKeyFactory
import callbacks.StateCallback
import com.brimevo.core.extension.ModulePreset
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.data.model.WebApp
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import options.SelectableOption

class UiEventHandler : (Any?) -> Any? {
    /**
     * Values outside 0 to 28 take the else branch, which needs an e2.s_2 argument and an r0.g_2
     * second capture.
     */
    val opcode: Int
    val firstCapture: Any?
    val secondCapture: Any?

    constructor(opcode: Int, context: Context, secondCapture: Any?) {
        this.opcode = opcode
        firstCapture = context
        this.secondCapture = secondCapture
    }

    constructor(opcode: Int, secondCapture: Any?, firstCapture: Any?) {
        this.opcode = opcode
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }

    constructor(unused: Any?, secondCapture: Any?, firstCapture: Any?, opcode: Int) {
        this.opcode = opcode
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }

    private fun unregisterCallback(value: Any?): Any {
        val owner = secondCapture as l2.u0_2
        val callback = firstCapture as a1.f0_2
        synchronized(owner.u) { owner.w.remove(callback) }
        return Unit
    }

    private fun onIoFailure(value: Any?): Any {
        val lock = secondCapture as lg.g_2
        val target = firstCapture as a1.v0
        synchronized(lock) { target.i() }
        return Unit
    }

    override fun invoke(value: Any?): Any? = when (opcode) {
        // Converting moduleIds to a set drops duplicate ids; the toast reads
        // Strings.appliedPreset, a colon and the preset name.
        0 -> { val preset = value as ModulePreset; (secondCapture as StateCallback)(preset.moduleIds.toSet()); Toast.makeText(firstCapture as Context, Strings.appliedPreset + ": " + preset.name, Toast.LENGTH_SHORT).show(); Unit }
        // Toggles one id: with {a, b} selected, b gives {a} and c gives {a, b, c}.
        1 -> { val moduleId = value as String; val selected = firstCapture as Set<String>; (secondCapture as StateCallback)(if (selected.contains(moduleId)) selected - moduleId else selected + moduleId); Unit }
        2 -> { (secondCapture as StateCallback)((value as ModulePreset).moduleIds.toSet()); (firstCapture as MutableState<Boolean>).value = false; Unit }
        3 -> {
            // A null Uri or a null stream skips all work. An exception while opening, decoding,
            // scaling or compressing becomes a short toast of its message, or Error, and the
            // callback is not called.
            val context = firstCapture as Context
            // Scales the picked image down to a 40x40 PNG and hands it on as base64 text
            (value as Uri?)?.let { uri ->
                try { context.contentResolver.openInputStream(uri)?.let { stream -> val bitmap = BitmapFactory.decodeStream(stream); stream.close(); val scaled = Bitmap.createScaledBitmap(bitmap, 40, 40, true); if (scaled != bitmap) bitmap.recycle(); val output = ByteArrayOutputStream(); scaled.compress(Bitmap.CompressFormat.PNG, 100, output); scaled.recycle(); val encoded = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP); (secondCapture as StateCallback)("custom:$encoded") } }
                catch (e: Exception) { Toast.makeText(context, e.message ?: "Error", Toast.LENGTH_SHORT).show() }
            }
            Unit
        }
        4 -> {
            val scope = value as h0.g_2; val itemsState = secondCapture as MutableState<List<*>>; val items = itemsState.value
            // Two entries pass a count of 2 and, by the size check below, still get the add
            // content; three entries do not.
            scope.o(items.size, null, ItemKeyFactory(items, 23), i1.c_2(ImageItemContent(items, itemsState, 3), true, -632812321))
            // The add item is only offered while fewer than three entries exist
            if (itemsState.value.size < 3) { val addContent = AddItemContent(firstCapture as e.h_2, 5); com.android.billingclient.api.f_2.q(scope, null, i1.c_2(addContent, true, 1874017286), 3) }
            Unit
        }
        5 -> { val scope = value as h0.g_2; val items = secondCapture as List<*>; com.android.billingclient.api.f_2.r(scope, items.size, i1.c_2(DatedListItemContent(0, items, firstCapture as SimpleDateFormat), true, -951417100)); Unit }
        // Registration goes through applicationContext, not the given context. The result is an
        // a0.r0_2 built with 6 and both captures; opcode 7 repeats this with 7 for an l2.p0_2.
        6 -> { val context = firstCapture as Context; val callbacks = secondCapture as l2.o0_2; context.applicationContext.registerComponentCallbacks(callbacks); a0.r0_2(6, context, callbacks) }
        7 -> { val context = firstCapture as Context; val callbacks = secondCapture as l2.p0_2; context.applicationContext.registerComponentCallbacks(callbacks); a0.r0_2(7, context, callbacks) }
        8 -> l2.o1_2(secondCapture as p0.u_2, HostCallback(firstCapture as l2.r0_2, 8))
        // Everything but the last call runs while synchronized on holder.c. First e becomes true.
        // Then, for each of the first refs.t slots whose weak reference is still alive and whose b
        // is non-null, a(b) runs and b is set to null, so each pending value is passed once.
        // holder.d.i() follows the loop. The final s.a.d() call runs after the lock is released.
        9 -> { val holder = secondCapture as l2.o1_2; synchronized(holder.c) { holder.e = true; val refs = holder.d; val count = refs.t; if (count > 0) { val items = refs.r; var i = 0; do { val entry = (items[i] as WeakReference<*>).get() as z2.p_2?; if (entry != null) { val pending = entry.b; if (pending != null) { entry.a(pending); entry.b = null } } } while (++i < count) }; holder.d.i() }; (firstCapture as l2.r0_2).s.a.d(); Unit }
        10 -> unregisterCallback(value)
        11 -> { ((secondCapture as a1.l1_2).s as Choreographer).removeFrameCallback(firstCapture as a1.f0_2); Unit }
        // Does nothing once composition.t is true; otherwise v always takes the new content. The
        // first call, with u null, stores the lifecycle in u and calls a on it. Later calls run
        // s.j only if lifecycle.b() is CREATED or later, so an INITIALIZED or DESTROYED lifecycle
        // leaves just v updated.
        12 -> { val owners = value as l2.j; val content = firstCapture as (Any?, Any?) -> Any?; val composition = secondCapture as l2.c3_2; if (!composition.t) { val lifecycle = owners.a.lifecycle; composition.v = content; if (composition.u == null) { composition.u = lifecycle; lifecycle.a(composition) } else if (lifecycle.b().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) { composition.s.j(i1.c_2(l2.b3_2(composition, content, 1), true, -2000640158)) } }; Unit }
        13 -> { val scope = value as h0.g_2; val entries = SelectableOption.entries; val selected = secondCapture as SelectableOption; val onSelect = firstCapture as (Any?) -> Any?; val count = entries.size; scope.o(count, null, ItemKeyFactory(entries, 1), i1.c_2(OptionChipContent(entries, selected, onSelect, 6), true, -632812321)); Unit }
        14 -> onIoFailure(value)
        15 -> { val scope = value as i2.s0; val placeable = secondCapture as i2.t0_2; val zIndex = (firstCapture as m1.w_2).E; val offset = com.google.android.gms.internal.play_billing.a0_2.g(0, 0); i2.s0.a(scope, placeable); placeable.c0(f3.h_2.d(offset, placeable.v), zIndex, null); Unit }
        // The listener runs only when the new value differs by equals from the captured one; a
        // null capture differs from every non-null value.
        16 -> { val newValue = value as z2.c0_2; if (secondCapture as z2.c0_2? != newValue) (firstCapture as (Any?) -> Any?)(newValue); Unit }
        17 -> {
            val keyEvent = (value as c2.b_2).a
            // True only when a() is Selection, the key code is 4 and k0 gives 1, in which case
            // e(null) runs on the r0.v0 capture. Every other case returns false with no side
            // effect.
            if ((secondCapture as n0.q0_2).a() == n0.h0_2.Selection && keyEvent.keyCode == 4) { if (c2.c_2.k0(keyEvent) == 1) { (firstCapture as r0.v0).e(null); true } else false } else false
        }
        18 -> {
            val scope = value as i2.s0
            // When n0.m0_2.m returns null nothing is placed. Otherwise each pair's placeable goes
            // to i2.s0.e with the a of its lambda's f3.h_2 result, or 0L when the lambda is null.
            n0.m0_2.m(secondCapture as List<*>, (firstCapture as n0.s0).b as () -> Any?)?.let { list -> var i = 0; val size = list.size; while (i < size) { val pair = list[i] as af.i_2<*, *>; val placeable = pair.r as i2.t0_2; val offset = pair.s as (() -> Any?)?; i2.s0.e(scope, placeable, if (offset != null) (offset() as f3.h_2).a else 0L); i++ } }
            Unit
        }
        19 -> {
            val keyEvent = (value as c2.b_2).a
            val focusManager = secondCapture as r1.h_2
            val device = keyEvent.device
            // Returns false for a missing or virtual device, a device not reporting source 513, a
            // k0 result other than 2, or an event source of 257. Otherwise the first matching l
            // check wins: codes 19 to 22 return d with 5, 6, 3 or 4, and 23 calls b on the q0_2
            // capture's c when present and returns true.
            if (device == null || !device.supportsSource(513) || device.isVirtual || c2.c_2.k0(keyEvent) != 2 || keyEvent.source == 257) false
            else if (n0.m0_2.l(19, keyEvent)) (focusManager as androidx.compose.ui.focus.b_2).d(5)
            else if (n0.m0_2.l(20, keyEvent)) (focusManager as androidx.compose.ui.focus.b_2).d(6)
            else if (n0.m0_2.l(21, keyEvent)) (focusManager as androidx.compose.ui.focus.b_2).d(3)
            else if (n0.m0_2.l(22, keyEvent)) (focusManager as androidx.compose.ui.focus.b_2).d(4)
            else if (n0.m0_2.l(23, keyEvent)) { ((firstCapture as n0.q0_2).c as l2.h1_2?)?.b(); true }
            else false
        }
        20 -> a0.r0_2(8, secondCapture as MutableState<*>, firstCapture as f0.l_2)
        21 -> {
            val scope = value as n0.w0_2
            val interactions = (firstCapture as n0.r0_2).a; val range = secondCapture as t2.d_2
            val link = range.a as t2.l_2
            var pressed: t2.a0_2? = null
            // Layers merge in the order base, focused, hovered, pressed. Each one except base is
            // kept only if its bit 1, 2 or 4 in interactions.d() is set, and each non-null layer's
            // c receives the next. Example: only bit 2 set and no base gives focused null, hovered
            // link.a()?.c and pressed hovered.c(null), which then reaches scope.a.a with range.b
            // and range.c.
            val base = link.a()?.a
            var focused = if ((interactions.d() and 1) != 0) link.a()?.b else null
            if (base != null) focused = base.c(focused)
            var hovered = if ((interactions.d() and 2) != 0) link.a()?.c else null
            if (focused != null) hovered = focused.c(hovered)
            if ((interactions.d() and 4) != 0) pressed = link.a()?.d
            if (hovered != null) pressed = hovered.c(pressed)
            if (pressed != null) scope.a.a(pressed, range.b, range.c)
            Unit
        }
        // Pairs from the secondCapture list are placed first at their stored f3.h_2 value, then
        // pairs from the firstCapture list at their lambda's value or 0L; a null list is skipped.
        22 -> {
            val scope = value as i2.s0; val placed = secondCapture as List<*>?
            placed?.forEach { e -> val pair = e as af.i_2<*, *>; i2.s0.e(scope, pair.r as i2.t0_2, (pair.s as f3.h_2).a) }
            (firstCapture as List<*>?)?.forEach { e -> val pair = e as af.i_2<*, *>; val offset = pair.s as (() -> Any?)?; i2.s0.e(scope, pair.r as i2.t0_2, if (offset != null) (offset() as f3.h_2).a else 0L) }
            Unit
        }
        // toInt truncates toward zero, so 2.7 becomes page 2.
        23 -> { val page = (value as Number).toInt(); zf.a0_2.t(secondCapture as eg.c_2, null, j0.a0_2(firstCapture as j0.b0_2, page, null, 2), 3); Unit }
        24 -> {
            // seekTo gets only the low 32 bits of position, while the long state is given the full
            // value; with no player only the state call runs.
            val position = (value as Number).toLong()
            (secondCapture as MutableState<MediaPlayer?>).value?.seekTo(position.toInt())
            (firstCapture as ParcelableSnapshotMutableLongState).e(position)
            Unit
        }
        25 -> {
            // e on the float state runs even when there is no player or the speed change throws,
            // since that exception is caught and dropped.
            val speed = (value as Number).toFloat()
            (secondCapture as ParcelableSnapshotMutableFloatState).e(speed)
            (firstCapture as MutableState<MediaPlayer?>).value?.let { mp ->
                try { mp.playbackParams = mp.playbackParams.setSpeed(speed) } catch (_: Exception) {}
            }
            Unit
        }
        // Keeps the start of the first match and the end of the latest one
        26 -> { val match = value as kotlin.text.MatchResult; val start = secondCapture as Ref.IntRef; if (start.element == -1) start.element = match.range.first; val end = firstCapture as Ref.IntRef; end.element = match.range.last + 1; "" }
        27 -> { zf.a0_2.t(secondCapture as eg.c_2, null, p0.b_2(firstCapture as AppHealthMonitor, value as WebApp, null, 6), 3); Unit }
        // The span handed to r0.h_2.n runs from 0 to the length of entry.f.a.a.r.
        28 -> { val entry = value as r0.k_2; val wrap = secondCapture as x.w_2; val collector = firstCapture as r0.m_2; r0.h_2.n(wrap, collector, entry, 0, entry.f.a.a.r.length); Unit }
        else -> { val event = value as e2.s_2; val handler = secondCapture as r0.g_2; if (handler.e(event.c,
 firstCapture as r0.n_2)) event.a(); Unit }
    }
}
