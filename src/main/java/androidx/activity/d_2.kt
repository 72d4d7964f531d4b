package androidx.activity

import android.opengl.EGLContext
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import camera.PreviewTask
import capture.ContentCaptureTracker
import com.google.android.gms.internal.play_billing.a0_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.journeyapps.barcodescanner.CameraPreview
import com.brimevo.core.forcedrun.ForcedRunAccessibilityService
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.webview.LocalHttpServer
import common.ValuePair
import app.credentials.CredentialCallback
import emoji.FontMetadataLoader
import errors.CollectionErrors
import failures.SelectorError
import frames.FrameCallback
import frames.HostFrame
import ime.KeyboardController
import input.TextInputCommand
import input.TextInputSession
import keyboard.KeyboardHolder
import nodes.NodeProperties
import org.mozilla.gecko.util.XPCOMEventTarget
import protection.SecurityMonitor
import rtc.EglLock
import rtc.RtcTask
import rtc.RtcTaskOwner
import selector.SelectorLauncher
import semantics.NodeEntry
import semantics.NodeSnapshot
import semantics.SemanticsChecker
import shared.ValueTriple
import sheet.SettleRunnable
import tasks.TaskRunner
import timing.TimerHandle
import tracing.Tracing
import typeface.TypefaceFactory

/**
 * Runs one of several actions chosen by r; s is cast to the type that action needs, so a
 * mismatched pair throws ClassCastException when run.
 */
class d_2(@JvmField val s: Any?, @JvmField val r: Int) : Runnable {

    /**
     * The owner is not stored; only the task is kept, and code 14 runs it.
     */
    constructor(owner: RtcTaskOwner, task: RtcTask) : this(task, 14)

    override fun run() {
        when (r) {
            0 -> {
                // ComponentActivity refresh/invalidate menu
                (this.s as ComponentActivity).invalidateMenu()
            }
            1 -> { // run pending
                // The pending runnable is cleared only after it returns, so if it throws it stays
                // set.
                val s = this.s as o_2
                val pending = s.s
                if (pending != null) {
                    pending.run()
                    s.s = null
                }
            }
            2 -> {
                q_2.a(this.s as q_2)
            }
            3 -> {
                val self = this.s as androidx.lifecycle.j0_2
                val registry = self.w
                // Pause is handled first so that t is already set when the stop check below reads
                // it.
                if (self.s == 0) {
                    self.t = true
                    registry.f(androidx.lifecycle.n_2.ON_PAUSE)
                }
                // Stop goes out only once the r counter is zero and a pause has already been
                // dispatched.
                if (self.r == 0 && self.t) {
                    registry.f(androidx.lifecycle.n_2.ON_STOP)
                    self.u = true
                }
            }
            4 -> {
                val s = this.s as androidx.room.p_2
                val connectionLock = s.m
                // The flag, the u() call and the close all happen under the connection lock.
                synchronized(connectionLock) {
                    s.g = false
                    s.i.u()
                    s.h?.close()
                }
            }
            5 -> {
                (this.s as PostedWork).perform()
            }
            6 -> {
                val self = this.s as ValueTriple
                val cb = self.first as FrameCallback?
                if (cb != null) {
                    cb.onFramesChanged(self.second as HostFrame, self.third as FrameLayout, true)
                }
            }
            7 -> {
                (this.s as com.google.android.material.textfield.c_2).s(true)
            }
            8 -> { // dropdown popup visibility changed
                val self = this.s as com.google.android.material.textfield.h_2
                // m records the popup state that was just passed to s().
                val showing = self.h.isPopupShowing
                self.s(showing)
                self.m = showing
            }
            9 -> {
                ForcedRunAccessibilityService.runPostedTask(this.s as ForcedRunAccessibilityService)
            }
            10 -> {
                LocalHttpServer.runServer(this.s as LocalHttpServer)
            }
            // The callback is checked under the lock before any fetch, so nothing is fetched once
            // it is gone.
            11 -> { // load emoji font
                val s = this.s as FontMetadataLoader
                synchronized(s.lock) { if (s.callback == null) return }
                try {
                    val result = s.fetchFont()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(s.lock) {}
                    }
                    // A non-zero result code is thrown into the catch below, so it reaches
                    // onFailed like any other failure.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each begun trace section is closed in a finally block, so an exception
                    // cannot leave one open.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val newRepo = try {
                        Tracing.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceFactory.impl.createFromFontInfo(s.context, arrayOf(result), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = a0_2.T(s.context, result.source)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            ValuePair(typeface, a0_2.X(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock; cleanUp runs on both the success
                    // and the failure path.
                    synchronized(s.lock) {
                        val callback = s.callback
                        if (callback != null) callback.onLoaded(newRepo)
                    }
                    s.cleanUp()
                } catch (t: Throwable) {
                    synchronized(s.lock) {
                        val callback = s.callback
                        if (callback != null) callback.onFailed(t)
                    }
                    s.cleanUp()
                }
            }
            12 -> { // close egl
                val self = this.s as org.webrtc.b_2
                // No context is current on this thread when the context is destroyed and the
                // display terminated.
                synchronized(EglLock.lock) {
                    self.a.eglMakeCurrent(self.c, javax.microedition.khronos.egl.EGL10.EGL_NO_SURFACE, javax.microedition.khronos.egl.EGL10.EGL_NO_SURFACE, javax.microedition.khronos.egl.EGL10.EGL_NO_CONTEXT)
                }
                self.a.eglDestroyContext(self.c, self.b)
                self.a.eglTerminate(self.c)
                self.f = javax.microedition.khronos.egl.EGL10.EGL_NO_SURFACE
            }
            13 -> { // destroy egl 14 context
                val self = this.s as androidx.recyclerview.widget.b_2
                synchronized(EglLock.lock) {
                    android.opengl.EGL14.eglMakeCurrent(self.t as android.opengl.EGLDisplay, android.opengl.EGL14.EGL_NO_SURFACE, android.opengl.EGL14.EGL_NO_SURFACE, android.opengl.EGL14.EGL_NO_CONTEXT)
                    android.opengl.EGL14.eglDestroyContext(self.t as android.opengl.EGLDisplay, self.s as EGLContext)
                }
                // The thread is released before the display is terminated; only the make-current
                // and destroy steps hold the lock.
                android.opengl.EGL14.eglReleaseThread()
                android.opengl.EGL14.eglTerminate(self.t as android.opengl.EGLDisplay)
                self.w = android.opengl.EGL14.EGL_NO_SURFACE
            }
            14 -> {
                (this.s as RtcTask).execute()
            }
            15 -> { // dispatch the pending hover-exit event
                val view = this.s as AndroidComposeView
                // The flag is cleared before dispatch. The stored event must be ACTION_HOVER_EXIT
                // (masked action 10); anything else throws.
                view.K0 = false
                val event = view.E0!!
                if (event.actionMasked == 10) {
                    view.D(event)
                } else {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }
            16 -> {
                val self = this.s as SemanticsChecker
                // Layout is brought up to date before the semantics check reads it; checkPending
                // is reset only after both steps.
                android.os.Trace.beginSection("measureAndLayout")
                try {
                    self.view.q(true)
                } finally {
                    android.os.Trace.endSection()
                }
                android.os.Trace.beginSection("checkForSemanticsChanges")
                try {
                    self.checkForSemanticsChanges()
                } finally {
                    android.os.Trace.endSection()
                }
                self.checkPending = false
            }
            17 -> {
                val self = this.s as SecurityMonitor
                // Polls every 5000 ms until running is false. An interrupt ends the loop; other
                // exceptions are logged and the loop goes on.
                while (self.running.get()) {
                    try {
                        val snap = self.scan(false)
                        // onThreat is called only for threat level 2 or higher.
                        if (snap.threatLevel >= 2) {
                            self.onThreat?.invoke(snap)
                        }
                        java.lang.Thread.sleep(5000)
                    } catch (e: InterruptedException) {
                        break
                    } catch (e: Exception) {
                        AppLogger.e("RuntimeProtection", "Monitor error", e)
                    }
                }
            }
            18 -> {
                val self = this.s as SettleRunnable
                // posted is cleared first so that a later settle can be posted again.
                self.posted = false
                val behavior = self.behavior as SideSheetBehavior<*>
                val viewDragHelper = behavior.z
                // While the drag helper is still settling, another step is scheduled; otherwise,
                // in drag state 2, the target state is applied.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    self.settleTo(self.targetState)
                } else if (behavior.y == 2) {
                    behavior.x(self.targetState)
                }
            }
            19 -> {
                val self = this.s as ContentCaptureTracker
                val active = self.isActive()
                val previousNodes = self.previousNodes
                val view = self.view
                // The diff runs only while tracking is active; otherwise the stored snapshots are
                // left as they are.
                if (active) {
                    view.q(true)
                    self.diffSubtree(view.semanticsOwner.a(), self.previousRoot)
                    self.diffNodes(view.semanticsOwner.a(), self.previousRoot)

                    // walk the occupied slots of the current node table (8 control bytes per metadata word)
                    val current = self.currentNodes()
                    val keys = current.keys
                    val metadata = current.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Each metadata byte describes one slot, and a byte below 128 (high
                            // bit clear) is occupied. This test skips a word whose every byte has
                            // the high bit set and bit 0 clear, so it holds no occupied slot.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 slots for every group before lastGroup and 7 for
                                // lastGroup. With metadata.size 3, lastGroup is 1: group 0 scans 8
                                // slots, group 1 scans 7.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot, so group 2, slot 3
                                        // reads keys[19].
                                        val id = keys[(group shl 3) + slot]
                                        val oldNode = previousNodes.get(id) as NodeSnapshot?
                                        val node = (current.get(id) as NodeEntry?)?.node
                                            ?: CollectionErrors.noSuchElement("no value for specified key")
                                        val nodeId = node.id
                                        val config = node.config
                                        val props = config.props
                                        // A node with no earlier snapshot reports its text; a
                                        // known node reports it only when the first text element
                                        // has changed.
                                        if (oldNode == null) {
                                            for (entry in config) {
                                                val textKey = NodeProperties.text
                                                if (entry.key == textKey) {
                                                    val newText = (props[textKey] as List<*>?)?.firstOrNull()
                                                    self.notifyTextChanged(nodeId, newText.toString())
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                val textKey = NodeProperties.text
                                                if (entry.key == textKey) {
                                                    val oldText = (oldNode.config.props[textKey] as List<*>?)?.firstOrNull()
                                                    val newText = (props[textKey] as List<*>?)?.firstOrNull()
                                                    if (oldText != newText) {
                                                        self.notifyTextChanged(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifts the next slot's byte into the low 8 bits.
                                    word = word shr 8
                                }
                                // A short group is the last one, so the walk ends there.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The old snapshots are dropped only after the comparison, and rebuilt below
                    // from the same table.
                    previousNodes.clear()

                    // store a snapshot of every current node for the next comparison
                    val latest = self.currentNodes()
                    val latestKeys = latest.keys
                    val latestValues = latest.values
                    val latestMetadata = latest.metadata
                    val latestLastGroup = latestMetadata.size - 2
                    if (latestLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = latestMetadata[group]
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((group - latestLastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = latestKeys[index]
                                        val entry = latestValues[index] as NodeEntry
                                        previousNodes.put(key, NodeSnapshot(entry.node, self.currentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == latestLastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    val rootNode = view.semanticsOwner.a()
                    self.previousRoot = NodeSnapshot(rootNode, self.currentNodes())
                    self.pendingCheck = false
                }
            }
            20 -> {
                XPCOMEventTarget.B(this.s as String)
            }
            21 -> {
                (this.s as CredentialCallback).onResult(null)
            }
            22 -> {
                val s = this.s as ValuePair
                (s.second as TaskRunner).submit(com.google.android.material.search.a_2(s, 18))
            }
            23 -> {
                ((this.s as SelectorLauncher).callback() as CredentialCallback).onError(SelectorError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 2))
            }
            24 -> {
                val s = this.s as PreviewTask
                CameraPreview.a(s.preview as CameraPreview)
            }
            25 -> {
                val timer = (this.s as TimerHandle).timer
                timer.pending = false
                timer.fire()
            }
            26 -> {
                RippleHostView.a(this.s as RippleHostView)
            }
            else -> { // apply the queued text input commands
                // scheduledTask is cleared first so that commands queued from here on schedule a
                // new run.
                val s = this.s as TextInputSession
                val controls = s.controls
                var needsReset: Boolean? = null
                s.scheduledTask = null
                val actions = s.commands
                val count = actions.size
                val keyboardVisible: Boolean?
                if (count > 0) {
                    val actionsArr = actions.content
                    var visible: Boolean? = null
                    // The last command wins. Ordinal 0 sets reset and shows; ordinal 1 sets reset
                    // and hides; a later show or hide is ignored after ordinal 1.
                    for (i in 0 until count) {
                        val action = actionsArr[i] as TextInputCommand
                        when (action.ordinal) {
                            0 -> {
                                needsReset = true
                                visible = needsReset
                            }
                            1 -> {
                                needsReset = false
                                visible = needsReset
                            }
                            2, 3 -> if (needsReset != false) {
                                visible = action == TextInputCommand.ShowKeyboard
                            }
                        }
                    }
                    keyboardVisible = visible
                } else {
                    keyboardVisible = null
                }
                // The queue is emptied before the input method calls below.
                actions.clear()

                // For ordinal 0, input restarts before the keyboard is shown; for ordinal 1, it
                // restarts after the keyboard is hidden. With [1, ShowKeyboard], needsReset and
                // the visibility are both false, so the keyboard is hidden and then input
                // restarts.
                if (needsReset == true) {
                    ((controls.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(controls.view as View)
                }
                if (keyboardVisible != null) {
                    if (keyboardVisible) {
                        ((controls.keyboard as KeyboardHolder).controller as KeyboardController).show()
                    } else {
                        ((controls.keyboard as KeyboardHolder).controller as KeyboardController).hide()
                    }
                }
                if (needsReset == false) {
                    ((controls.inputMethodManager as Lazy<*>).value as InputMethodManager).restartInput(controls.view as View)
                }
            }
        }
    }
}
