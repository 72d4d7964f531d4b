package app.bridge

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.ContentInfo
import android.view.View
import android.widget.EditText
import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.asset.crypto.EncryptionConfig
import app.asset.crypto.EncryptionMetadata
import app.billing.BillingJob
import app.billing2.PriceRepository as BillingManager
import app.binder.BinderProxy
import app.camera.CameraSession
import app.camera.CameraSessionHost
import app.camera.CameraThreadHolder
import app.camera.ReleasableRenderer
import app.camera.ReleaseListener
import app.collections.NameUtils
import app.compat.ContentInfoSource
import app.concurrent.NamedDaemonThreadFactory
import kotlinx.coroutines.CancellableContinuation as CancellableTask
import kotlinx.coroutines.launch
import app.credentials.CredentialCallback
import app.credentials.CredentialResult
import app.credentials.errors.CredentialFailure
import app.delays.DelayedJob
import app.edit.EditTextAdapter
import app.frames.CapturedFrame
import app.geometry.OffsetBits
import app.geometry.SizeBits
import app.geometry.SizeFactory
import app.inject.InstanceSource
import app.json.InstanceFactory
import app.layoutnode.MultiRoleHolder
import app.layoutnode.RemeasureHandle
import app.pager.PageItem
import app.pager.PagerMeasure
import app.pager.PagingState
import app.presets.SharedDefaults
import app.providers.LazyValue
import app.reflect.BoundaryCasts
import app.registry.Registry
import app.registry.RegistryOptions
import app.selection.AdjustmentRule
import app.selection.SelectionManager
import app.selection.SelectionObserver
import app.storage.EventStoreHelper
import app.taskresult.CompletionSource
import app.tasks.ContextHolder
import app.tasks.RemoteCall
import app.telemetry.TelemetryClientBinding
import app.telemetry.TelemetryServiceProxy
import n0.h0_2 as HandleState
import app.textinput.TextValue
import app.textrange.RangeBits
import app.timesource.TickerProvider
import app.timing.ClockProvider
import app.viewactions.ViewAction
import app.webviewcompat.ProviderFactoryAdapter
import app.ui.screen.UiHelpers
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.material.behavior.SwipeDismissBehavior
import com.brimevo.core.crypto.KeyManager
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.GsonProvider
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.mozilla.gecko.GeckoAppShell
import org.mozilla.gecko.process.GeckoProcessType
import org.mozilla.gecko.process.ServiceAllocator
import org.mozilla.gecko.process.d0_2
import org.mozilla.gecko.process.g0_2
import org.mozilla.gecko.process.h0_2
import org.mozilla.gecko.util.XPCOMEventTarget
import org.webrtc.Logging

// Adapter that plays a different role depending on kind; each constructor picks the role and its delegate.
class MultiRoleAdapter :
    ContentInfoSource, androidx.compose.foundation.lazy.layout.m_2,
    ReleaseListener, ProviderFactoryAdapter,
    CredentialCallback, InstanceSource, InstanceFactory, d0_2,
    ViewAction, SelectionObserver, RemoteCall {
    /**
     * Selects how every other member reads delegate; each method casts delegate to the type its
     * role expects, so calling a method meant for another kind throws ClassCastException.
     */
    @JvmField
    val kind: Int

    // Role-specific target, interpreted according to kind.
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    fun onCameraOpening() {
        CameraSessionHost.checkThread(delegate as CameraSessionHost)
        synchronized((delegate as CameraSessionHost).stateLock) {
            // Nothing to report when no session is open; otherwise this only logs.
            if ((delegate as CameraSessionHost).currentSession == null) return
            Logging.b(3, "CameraCapturer", "onCameraOpening while session was open.")
        }
    }

    fun onError(e: Any) { val exception = e as CredentialFailure
        // A task that is no longer active is left unresumed.
        @Suppress("UNCHECKED_CAST") val c = delegate as CancellableTask<Any?>; if (c.isActive) { c.resumeWith(Result.failure(exception)) } }

    fun onFrameCaptured(camera: CameraSession, frame: CapturedFrame) { CameraSessionHost.checkThread(delegate as CameraSessionHost); synchronized((delegate as CameraSessionHost).stateLock) {
        val host = delegate as CameraSessionHost
        // Frames from a session other than the current one are dropped.
        if (camera !== host.currentSession) { Logging.b(3, "CameraCapturer", "onFrameCaptured from another session."); return }
        if (!host.firstFrameObserved) { host.firstFrameObserved = true }
        val statistics = host.statistics
        // The statistics counter is only changed on its own handler thread; any other thread
        // throws IllegalStateException.
        if (Thread.currentThread() != (statistics.d as CameraThreadHolder).handler.looper.thread) {
            throw IllegalStateException("Wrong thread")
        }
        statistics.b++
        (delegate as CameraSessionHost).frameObserver.onFrameCaptured(frame) } }

    fun onSuccess(result: Any) { val credentialResult = result as CredentialResult
        @Suppress("UNCHECKED_CAST") val c = delegate as CancellableTask<Any?>; if (c.isActive) { c.resumeWith(Result.success(credentialResult)) } }

    fun rotateAround(degrees: Float, position: Long) { val transform = (delegate as MultiRoleHolder).transform()
        // Translate to the pivot, rotate, then translate back so the rotation turns around the
        // pivot instead of the origin; reordering these calls changes the result.
        transform.translate(OffsetBits.x(position), OffsetBits.y(position)); transform.rotate(degrees); transform.translate(-OffsetBits.x(position), -OffsetBits.y(position)) }

    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        // Same pivot pattern as rotateAround: scaling happens around the pivot, not the origin.
        val transform = (delegate as MultiRoleHolder).transform(); transform.translate(OffsetBits.x(pivot), OffsetBits.y(pivot)); transform.scale(scaleX, scaleY); transform.translate(-OffsetBits.x(pivot), -OffsetBits.y(pivot)) }

    fun translateBy(x: Float, y: Float) { (delegate as MultiRoleHolder).transform().translate(x, y) }

    /**
     * The handle shows as a cursor when the adjusted range is collapsed and as a selection
     * otherwise.
     */
    fun updateSelection(value: TextValue, offsetOffset: Long, isStartHandle: Boolean, adjustment: AdjustmentRule) { val t = delegate as SelectionManager; val changeType = SelectionManager.adjustSelection(t, value, offsetOffset, isStartHandle, false, adjustment, false); t.setHandleState(if (RangeBits.isCollapsed(changeType)) HandleState.Cursor else HandleState.Selection) }

    /**
     * FINE messages are dropped unless the logger is enabled for that level.
     */
    fun logDebug(msg: String) { val s = delegate as Logger; s.log(Level.FINE, msg) }

    @Throws(IOException::class)
    fun writeEncryptionMeta(zipOut: ZipOutputStream, config: EncryptionConfig, packageName: String, signatureBytes: ByteArray) {
        // When encryption is disabled no metadata entry is added to the archive.
        if (!config.enabled) return
        val meta = EncryptionMetadata(
            config.encryptConfig, config.encryptHtml, config.encryptMedia, config.encryptSplash, config.encryptBgm, packageName,
            com.google.android.gms.internal.play_billing.a0_2.b0(signatureBytes), config.enableIntegrityCheck, config.enableAntiDebug,
            config.enableAntiTamper, config.enableRootDetection, config.enableEmulatorDetection, config.obfuscateStrings, config.keyIterations,
            config.level.name
        )
        val json = (delegate as com.google.gson.Gson).toJson(meta)
        val bytes = json.toByteArray()
        val entry = ZipEntry("assets/encryption_meta.json")
        entry.method = ZipEntry.DEFLATED
        // The entry must be opened before writing and closed after, so the next putNextEntry
        // starts a fresh entry.
        zipOut.putNextEntry(entry)
        zipOut.write(bytes)
        zipOut.closeEntry()
        AppLogger.d("EncryptedApkBuilder", "\u5199\u5165\u52a0\u5bc6\u5143\u6570\u636e: $meta")
    }

    override fun getClip(): ClipData = (delegate as ContentInfo).clip

    override fun accept(client: Any?, completion: Any?) {
        val remoteClient: com.google.android.gms.common.internal.a_2 = client as TelemetryClientBinding
        val taskCompletion = completion as CompletionSource
        val proxy: BinderProxy = remoteClient.o() as TelemetryServiceProxy
        val telemetry: Parcelable? = delegate as TelemetryData?
        val parcel = Parcel.obtain()
        // Parcel layout is the interface token, then a presence flag: 0 alone when telemetry is
        // null, or 1 followed by the telemetry's own parcel.
        parcel.writeInterfaceToken(proxy.descriptor)
        if (telemetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetry.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed. If transact throws, the
            // parcel is still recycled but the completion below is never reached.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskCompletion.complete(null)
    }

    override fun stop() { (delegate as ReleasableRenderer).listener.stop() }

    override fun c(): Int = (delegate as PagingState).pageCount()

    override fun d(): String { val b = (delegate as h0_2).b
        // CONTENT processes get the extra "0" argument for their service name; other types use the
        // single-argument form.
        return if (b == GeckoProcessType.CONTENT) NameUtils.serviceName(b, "0") else NameUtils.serviceName(b) }

    /**
     * Needs focus, non-empty text and a layout result; if any is missing it returns false and the
     * selection is untouched.
     */
    override fun startSelection(position: Long, adjustment: AdjustmentRule): Boolean { val t = delegate as SelectionManager; if (!t.hasFocus()) return false; if (t.currentValue().annotated.text.isEmpty()) return false; if (t.layoutState?.layoutResult() == null) return false; updateSelection(t.currentValue(), position, false, adjustment); return true }

    /**
     * When w(toHide) is false the view is left unchanged and false is returned.
     */
    override fun dismissView(toHide: View): Boolean = if ((delegate as SwipeDismissBehavior<*>).w(toHide)) {
        // A layoutDirection of 1 is right-to-left.
        val isRtl = toHide.layoutDirection == 1
        val swipeDirection = (delegate as SwipeDismissBehavior<*>).u
        // Direction 0 slides the view left in RTL and right in LTR, direction 1 does the reverse,
        // and any other value always slides it right.
        val towardsLeft = if (swipeDirection == 0) { isRtl } else { if (swipeDirection == 1) { !isRtl } else { false } }
        toHide.offsetLeftAndRight(if (towardsLeft) { -toHide.width } else { toHide.width })
        toHide.alpha = 0.0f
        true
    } else false

    override fun g(): Int = (((delegate as PagingState).layoutInfo().visibleItems as List<*>).last() as PageItem).index

    /**
     * Kind 12 builds a MultiRoleHolder; every other kind builds an EventStoreHelper.
     */
    override fun get(): Any = if (kind == 12) {
        MultiRoleHolder(
            (delegate as ContextHolder).context as Context,
            ClockProvider(0),
            TickerProvider(29),
            9
        )
    } else EventStoreHelper(
        EventStoreHelper.SCHEMA_VERSION,
        (delegate as LazyValue).get() as Context,
        "com.google.android.datatransport.events"
    )

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface =
        BoundaryCasts.castTo(DropDataContentProviderBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).dropDataProvider) as DropDataContentProviderBoundaryInterface
    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryCasts.castTo(StaticsBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        BoundaryCasts.castTo(WebkitToCompatConverterBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface

    override fun dispose() { (delegate as ReleasableRenderer).release() }

    override fun getFeatures(): Array<String> = (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    override fun onPreviewShown() { }

    override fun getFlags(): Int = (delegate as ContentInfo).flags

    override fun startSelectionAt(position: Long, adjustment: AdjustmentRule): Boolean { val t = delegate as SelectionManager
        if (!t.hasFocus()) return false; if (t.currentValue().annotated.text.isEmpty()) return false; if (t.layoutState?.layoutResult() == null) return false
        // The drag start is recorded and selecting mode switched on before the first update, so
        // later drags are measured from this position.
        t.focusHandle?.request(); t.dragBeginPosition = position; t.dragBeginOffset = -1; t.setSelecting(true)
        updateSelection(t.currentValue(), t.dragBeginPosition, true, adjustment)
        return true }

    override fun m(index: Int, offset: Int) { val t = delegate as PagingState
        // The pixel offset becomes a fraction of one page: offset 55 with a 110 px page plus
        // spacing gives 0.5.
        val newPage = offset.toFloat() / t.pageSizeWithSpacing(); val position = t.scrollPosition
        (position.c as ParcelableSnapshotMutableIntState).e(index); (position.f as y0_2).b(index); (position.d as ParcelableSnapshotMutableFloatState).e(newPage)
        // Index, fraction and position.e are all set before the remeasure request, so the next
        // measure pass sees the new position.
        position.e = null; (t.remeasurementState.value as RemeasureHandle?)?.requestRemeasure() }

    override fun getContentInfo(): ContentInfo = delegate as ContentInfo

    override fun o(): Int = (delegate as PagingState).firstVisiblePage

    override fun onRelease() { (delegate as ReleasableRenderer).listener.onRelease() }

    override fun p(service: g0_2, priorityLevel: ServiceAllocator.PriorityLevel): Boolean {
        val context: Context = GeckoAppShell.getApplicationContext()
        val intent = Intent()
        intent.setClassName(context, d())
        // Flag 1 is Context.BIND_AUTO_CREATE, combined with the priority flag.
        val flags = priorityLevel.getAndroidFlag() or 1
        val instanceName: String? = (delegate as h0_2).c
        // bindIsolatedService takes a non-null instance name, so null is replaced.
        return context.bindIsolatedService(intent, flags, instanceName ?: "", XPCOMEventTarget.launcherThread(), service) }

    override fun q(index: Int): Float { val t = delegate as PagingState
        // A visible page uses its laid-out offset. Otherwise the offset is estimated from the page
        // distance minus the current fractional scroll: index 5, current page 3, spacing 10, page
        // size 100, fraction 0.25 gives 2 * 110 - 0.25 * 110 = 192.5.
        val item = (t.layoutInfo().visibleItems as List<*>).find { (it as PageItem).index == index } as PageItem?
            ?: return (index - t.currentPage()).toFloat() * ((t.layoutState.value as PagerMeasure).pageSpacing + t.pageSize()) - (t.scrollPosition.d as ParcelableSnapshotMutableFloatState).d() * t.pageSizeWithSpacing()
        return item.offset.toFloat() }

    override fun getSource(): Int = (delegate as ContentInfo).source

    override fun s(): Int = (delegate as PagingState).firstVisiblePageOffset

    override fun createEnumSet(): Any { val p = delegate as Type
        // Only a parameterized type whose first argument is a concrete Class can give the enum
        // element type.
        if (p !is ParameterizedType) throw com.google.gson.JsonIOException("Invalid EnumSet type: " + p.toString())
        val type = p.actualTypeArguments[0]
        if (type !is Class<*>) throw com.google.gson.JsonIOException("Invalid EnumSet type: " + p.toString())
        // The element type is only known at runtime; the cast just satisfies the compiler.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(type as Class<TimeUnit>) }

    override fun toString(): String = when (kind) {
        1 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
        else -> super.toString()
    }

    fun resizeTo(left: Float, top: Float, right: Float, bottom: Float) { val p = delegate as MultiRoleHolder
        // Insets shrink the current size: 100x80 with left 10, top 5, right 10, bottom 5 gives
        // 80x70.
        val transform = p.transform(); val newSize = SizeFactory.of(SizeBits.width(p.currentSize()) - (right + left), SizeBits.height(p.currentSize()) - (bottom + top)); val nonNegative = 0.0f <= SizeBits.width(newSize) && 0.0f <= SizeBits.height(newSize)
        // The check runs before resize, so a negative result throws without changing the size or
        // the transform.
        if (!nonNegative) throw IllegalArgumentException("Width and height must be greater than or equal to zero"); p.resize(newSize); transform.translate(left, top) }

    fun retryConnection() {
        val e = delegate as BillingManager
        e.connectedState.value = false
        var attempt = e.retryCount
        val maxRetries = e.maxRetries
        // Delay doubles per attempt, 3000 * 2^attempt ms: attempt 0 waits 3000, 1 waits 6000, 2
        // waits 12000. retryCount is bumped before launching so the next disconnect uses the next
        // exponent; once it reaches maxRetries only an error is logged and nothing more is
        // scheduled.
        if (attempt < maxRetries) { val dl = (1L shl attempt) * 3000L; attempt++; e.retryCount = attempt
            AppLogger.w("BillingManager", UiHelpers.appendLongAndString(dl, "ms", com.android.billingclient.api.f_2.D(attempt, "Billing disconnected, retry ", "/", " in ", maxRetries)))
            e.scope.launch(block = DelayedJob(dl, e, null, 3))
        } else AppLogger.e("BillingManager", com.android.billingclient.api.f_2.x(maxRetries, "Billing reconnect failed after ", " attempts"))
    }

    fun onBillingSetupFinished(r: com.android.billingclient.api.e_2) {
        val e = delegate as BillingManager
        // Code 0 counts as success; resetting retryCount makes a later disconnect restart at the
        // shortest delay. The failure branch marks the state disconnected but schedules no retry
        // itself.
        if (r.a == 0) {
            e.connectedState.value = true; e.retryCount = 0; AppLogger.i("BillingManager", "Billing connected")
            e.scope.launch(block = BillingJob(e, null, 0))
        } else {
            e.connectedState.value = false; AppLogger.e("BillingManager", "Billing connect failed: ${r.b}")
        }
    }

    fun onCameraClosed(camera: CameraSession) { CameraSessionHost.checkThread(delegate as CameraSessionHost); synchronized((delegate as CameraSessionHost).stateLock) {
            if (camera !== (delegate as CameraSessionHost).currentSession) {
                // A close from another session is only logged when some session is current; this
                // never closes anything.
                if ((delegate as CameraSessionHost).currentSession != null) { Logging.b(2, "CameraCapturer", "onCameraClosed from another session.") } } } }

    fun onCameraDisconnected(camera: CameraSession) { CameraSessionHost.checkThread(delegate as CameraSessionHost); synchronized((delegate as CameraSessionHost).stateLock) { val t = delegate as CameraSessionHost; if (camera !== t.currentSession) {
            // Only the current session's disconnect closes it; stale sessions are logged and
            // ignored.
            Logging.b(3, "CameraCapturer", "onCameraDisconnected from another session."); return }; t.closeSession() } }

    fun onCameraError(camera: CameraSession, error: String) { CameraSessionHost.checkThread(delegate as CameraSessionHost); synchronized((delegate as CameraSessionHost).stateLock) { if (camera !== (delegate as CameraSessionHost).currentSession) {
            Logging.b(3, "CameraCapturer", "onCameraError from another session: $error"); return }; (delegate as CameraSessionHost).closeSession() } }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(context: Context) {
        kind = 11
        delegate = GsonProvider.getGson()
        KeyManager.getInstance(context)
    }

    constructor(loggerName: String) {
        kind = 28
        delegate = Logger.getLogger(loggerName)
    }

    constructor() {
        kind = 15
        delegate = SharedDefaults.DEFAULT
    }

    constructor(value: Int, options: RegistryOptions) {
        kind = 19
        delegate = Registry()
    }

    constructor(text: EditText) {
        kind = 10
        delegate = EditTextAdapter(text)
    }

    internal constructor(threadFactory: NamedDaemonThreadFactory) {
        kind = 13
        // No core threads and a SynchronousQueue: each task is handed straight to an idle thread
        // or a new one, and idle threads end after 60 seconds.
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(info: ContentInfo) {
        kind = 1
        delegate = info
    }
}
