/*
 * Packs many unrelated callback, animation and map roles into one class, where a constructor fixes
 * `kind` and puts the object the instance works on in `target`. Most methods cast `target` to the
 * one type they expect, so a method only works on instances built by the matching constructor and
 * throws ClassCastException otherwise. Menu callbacks choose their branch by `kind` (5 or 8,
 * anything else falls to a default), and `accept` does the same with 18. The companion keeps one
 * lazily built kind-0 instance tied to sign-in storage. The map helpers treat a kind-16
 * ScatterHashMap as a multimap whose values are single objects or ScatterHashSets.
 */
package app.ui2

import accessibility.ViewCommand

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.l0_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.m_2
import androidx.appcompat.widget.w0_2
import androidx.fragment.app.t0_2
import androidx.viewpager2.widget.ViewPager2

import animation.AnimationVector
import animation.ArcSegment
import animation.DecaySpec
import animation.FloatAnimations
import animation.FloatSpec
import animation.FloatSpring
import animation.SpringAnimations
import animation.VectorAnimation
import animation.VectorSpring
import animation.animationStateOf

import collection.ScatterHashMap
import collection.ScatterHashSet
import collection.ScatterHashing

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.play_billing.p_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.c_2
import com.google.android.material.navigation.NavigationView

import fab.FabSize

import app.ui2.TypefaceApplier

import identity.IdentityClient
import identity.IdentityServiceProxy
import identity.ParcelWriter
import identity.SessionCallback
import identity.SignInApiClient
import identity.TaskResultCallback

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CompletableDeferred as CompletableResult

import lists.toItemList

import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuModelCallback
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuPresenterCallback
import androidx.appcompat.view.menu.SubMenuBuilder as SubMenuModel

import androidx.core.view.MenuProvider as MenuHostListener

import org.json.JSONException

import remote.RemoteInvocation

import results.ResultCallback

import scrolling.ScrollingScope

import snapping.AnimationOutcome
import snapping.ApproachAnimation
import snapping.animateWithTarget

import sources.ItemSource

import app.taskresult.CompletionSource as TaskSource

open class MultiHolder : FloatAnimations, VectorAnimation, MenuPresenterCallback, w0_2, MenuModelCallback,
    ViewCommand, FabSize, ResultCallback, com.google.android.material.button.a_2, TypefaceApplier,
    RemoteInvocation, ApproachAnimation {

    /**
     * Role code set once by a constructor: 0 sign-in storage, 1 arc segments, 2 float spring, 3
     * vector spring, 13 item list, 15 to 16 maps, 19 sign-in intent request, 25 overlay; other
     * codes come only from the (kind) or (target, kind) constructors.
     */
    @JvmField
    val kind: Int

    /**
     * Object the current role acts on; its runtime type must match what the called method casts it
     * to.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    @Synchronized
    fun clearStorage() {
        // Two locks are held while clearing: this instance's monitor from @Synchronized and the
        // storage's own lock, so other users of that lock never see a half-cleared store.
        val ac = target as SignInStorage
        val lock = ac.lock
        lock.lock()
        try {
            // apply() writes the empty preferences back asynchronously, so the clear is visible in
            // memory at once but may reach disk later.
            ac.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    companion object {
        /**
         * Shared kind-0 instance, set on first use by getInstance and never reset here.
         */
        @JvmField
        var instance: MultiHolder? = null

        @JvmStatic
        @Synchronized
        fun obtainInstance(context: Context): MultiHolder {
            // Passing the application context keeps the long-lived singleton from holding on to an
            // Activity.
            return getInstance(context.applicationContext)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MultiHolder {
            // Only the first call creates the instance; later calls return it even when given a
            // different Context.
            if (instance == null) {
                instance = MultiHolder(context)
            }
            return instance!!
        }
    }

    private fun onMenuIgnored(menu: MenuModel) {}

    constructor(context: Context) {
        kind = 0
        val acc = SignInStorage.getInstance(context)
        this.target = acc
        // Storage is prepared before any read below.
        acc.prepare()

        val savedAccountId = acc.getValue("defaultGoogleSignInAccount")
        // With no saved default account id the stored options are not looked at.
        if (!TextUtils.isEmpty(savedAccountId)) {
            val json = acc.getValue(SignInStorage.keyFor("googleSignInOptions", savedAccountId))
            if (json != null) {
                try {
                    // Stored options JSON is parsed; a JSONException is swallowed so bad stored
                    // data cannot make construction fail.
                    GoogleSignInOptions.c(json)
                } catch (ignored: JSONException) {
                }
            }
        }
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getPrimaryPadding(): Int {
        return (target as ExtendedFloatingActionButton).R
    }

    override fun getSecondaryPadding(): Int {
        return (target as ExtendedFloatingActionButton).S
    }

    override fun getWidth(): Int {
        val efab = target as ExtendedFloatingActionButton
        // Expanded width: measured width minus the collapsed padding on both sides plus the R and
        // S paddings, e.g. 200 - 2 * 16 + 10 + 12 = 190.
        return efab.measuredWidth - efab.getCollapsedPadding() * 2 + efab.R + efab.S
    }

    override fun isInfinite(): Boolean {
        // Fails with ClassCastException unless this is a vector-spring instance; otherwise always
        // reports a finite animation.
        target as VectorSpring
        return false
    }

    constructor(dampingRatio: Float, stiffness: Float, thresholds: AnimationVector?) {
        kind = 3
        // With thresholds, each dimension gets its own spring; without them, a kind-2 holder
        // supplies one shared FloatSpring for every dimension.
        val animations: FloatAnimations = if (thresholds != null) {
            SpringAnimations(dampingRatio, stiffness, thresholds)
        } else {
            MultiHolder(dampingRatio, stiffness)
        }
        target = VectorSpring(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 2
        // The third argument fixes the spring's threshold at 0.01 for every kind-2 instance.
        target = FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun get(i: Int): FloatSpec {
        // The index is ignored: every dimension gets the same spring.
        return target as FloatSpring
    }

    override fun t(i: Int) {

    }

    override fun o(i: Int) {

    }

    override fun u(i: Int, f: Float) {

    }

    override suspend fun approach(
        frame: ScrollingScope,
        f: Float,
        f2: Float,
        endCallback: (Float) -> Unit
    ): AnimationOutcome {
        val e = animationStateOf(0.0F, f2)
        // The seed takes the size of f and the sign of f2: f = -300, f2 = 50 gives 300; f2 = 0
        // gives 0.
        val initialSeed = Math.signum(f2) * Math.abs(f)
        return animateWithTarget(frame, initialSeed, f, e, target as DecaySpec, endCallback)
    }

    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val spring = target as VectorSpring
        // Target page is one before the pager's current item; with item 0 this is -1.
        val previousItem = pager.currentItem - 1
        val owner = spring.owner as ViewPager2
        if (owner.I) {
            owner.c(previousItem, true)
        }
        return true
    }

    override fun onMenuModeChange(menu: MenuModel) {
        when (kind) {
            8 -> {
                val target = target as Toolbar
                val presenter = target.r.K
                // Menu listeners are told about the change only when there is no presenter or its
                // j() check is false; the navigation menu below is notified in both cases.
                if (presenter == null || !presenter.j()) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or
                    // removed during the loop do not break it.
                    val listeners = target.a0.b as CopyOnWriteArrayList<MenuHostListener>
                    for (listener in listeners) {
                        (listener as t0_2).a.s(menu)
                    }
                }
                val navigationMenu = target.i0
                if (navigationMenu != null) {
                    navigationMenu.onMenuModeChange(menu)
                }
            }
            else -> {
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        when (kind) {
            8 -> {
                val navigationMenu = (target as Toolbar).i0
                // False when there is no navigation menu to pass the item to; other kinds never
                // handle a selection.
                return navigationMenu != null && navigationMenu.onMenuItemSelected(menu, item)
            }
            else -> {
                target as NavigationView
                return false
            }
        }
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        when (kind) {
            5 -> {
                val callback = (target as l0_2).C.callback
                if (callback != null) {
                    // 108 is the support action bar window feature
                    callback.onMenuOpened(108, subMenu)
                }
                // Kind 5 always claims the submenu as opened, whether or not a window callback
                // exists.
                return true
            }
            else -> {
                val adapter = target as m_2
                val rootMenu = adapter.t
                var opened = false
                // Opening the root menu itself is refused; for a real submenu its item id is
                // stored in P before the callback is asked.
                if (subMenu !== rootMenu) {
                    adapter.P = (subMenu as SubMenuModel).item.itemId
                    val callback = adapter.v
                    if (callback != null) {
                        opened = callback.onOpenSubMenu(subMenu)
                    }
                }
                return opened
            }
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (kind) {
            5 -> {
                (target as l0_2).r(menu)
            }
            else -> {
                // Closing a submenu also closes its parent's root menu before the callback is
                // told.
                if (menu is SubMenuModel) {
                    (menu.parentMenu as MenuModel).rootMenu.close(false)
                }
                val callback = (target as m_2).v
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing)
                }
            }
        }
    }

    constructor(group: ViewGroup) {
        kind = 25
        target = group.overlay
    }

    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 1
        // N keyframe times give N - 1 segments; each segment runs from keyframe i to i + 1, so
        // values needs at least times.size rows.
        val count = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastMode = 1
        var arcMode = 1
        // Example of mode 3: with modes [3, 3, 1, 3] the arc modes come out 2, 1, 1, 2, since
        // lastMode starts at 1; modes 0, 4 and 5 leave lastMode untouched.
        for (i in 0 until count) {
            // Mode 3 alternates between modes 1 and 2; unknown types keep the previous mode
            when (modes[i]) {
                0 -> arcMode = 3
                1 -> {
                    lastMode = 1
                    arcMode = lastMode
                }
                2 -> {
                    lastMode = 2
                    arcMode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    arcMode = lastMode
                }
                4 -> arcMode = 4
                5 -> arcMode = 5
            }
            val points = values[i]
            // One ArcSegment per (x, y) pair: a row of 4 values gives 2 segments, and an odd
            // trailing value is dropped; values[i + 1] must be at least as long as values[i].
            val pairCount = points.size / 2
            val row = arrayOfNulls<ArcSegment>(pairCount)
            for (j in 0 until pairCount) {
                val k = j * 2
                row[j] = ArcSegment(
                    arcMode, times[i], times[i + 1], values[i][k], values[i][k + 1],
                    values[i + 1][k], values[i + 1][k + 1]
                )
            }
            segments[i] = row
        }
        target = segments
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 15 gets a SparseArray, 16 a ScatterHashMap for the multimap helpers below, and any
        // other kind a LinkedHashMap.
        when (kind) {
            15 -> target = SparseArray<Any>()
            16 -> {
                val emptyGroup = ScatterHashing.emptyGroup
                target = ScatterHashMap()
            }
            else -> target = LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(source: ItemSource) {
        kind = 13
        target = toItemList(source.items)
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun getDurationNanos(j: AnimationVector, x: AnimationVector, y: AnimationVector): Long {
        // The four animation queries below all hand straight through to the VectorSpring built by
        // the three-argument constructor.
        return (target as VectorSpring).getDurationNanos(j, x, y)
    }

    override fun getEndVelocity(j: AnimationVector, x: AnimationVector, y: AnimationVector): AnimationVector {
        return (target as VectorSpring).getEndVelocity(j, x, y)
    }

    override fun getVelocityFromNanos(
        j: Long,
        x: AnimationVector,
        y: AnimationVector,
        vector: AnimationVector
    ): AnimationVector {
        return (target as VectorSpring).getVelocityFromNanos(j, x, y, vector)
    }

    override fun getValueFromNanos(
        j: Long,
        x: AnimationVector,
        y: AnimationVector,
        vector: AnimationVector
    ): AnimationVector {
        return (target as VectorSpring).getValueFromNanos(j, x, y, vector)
    }

    /**
     * Removes one key/value link rather than adding: false if the key is absent, or if its single
     * value does not equal value.
     */
    fun addItem(key: Any?, value: Any?): Boolean {
        val feature = target as ScatterHashMap
        val removedValue = feature.get(key)
        if (removedValue == null) {
            return false
        }
        if (removedValue is ScatterHashSet) {
            val result = removedValue.remove(value)
            // An emptied set is not kept; its key is removed with it.
            if (result && removedValue.isEmpty()) {
                feature.remove(key)
            }
            return result
        }
        if (removedValue != value) {
            return false
        }
        feature.remove(key)
        return true
    }

    /**
     * Removes value from every key at once: set entries lose it, and any entry that is then empty
     * or that holds exactly this object (identity, not equals) is removed.
     */
    fun removeValue(value: Any?) {
        val feature = target as ScatterHashMap
        val map = feature.metadata
        // Metadata is scanned one 64-bit word at a time, one byte per slot; fewer than two words
        // means nothing to scan.
        val keysCount = map.size - 2
        if (keysCount < 0) {
            return
        }
        var i = 0
        while (true) {
            var long = map[i]
            // Skip groups that hold no occupied slot
            if (long and (long.inv() shl 7) and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Every word but the last checks all 8 slot bytes; when i equals keysCount the
                // inverted difference is -1, so only 7 are checked and the scan then ends.
                val bitsInLong = 8 - ((i - keysCount).inv() ushr 31)
                for (j in 0 until bitsInLong) {
                    // Only slots whose low byte is below 128 are looked at; the shift below moves
                    // the next slot's byte into place.
                    if ((long and 0xFFL) < 128L) {
                        val index = (i shl 3) + j
                        val key = feature.keys[index]
                        val keyToCheck = feature.values[index]
                        val equal = if (keyToCheck is ScatterHashSet) {
                            keyToCheck.remove(value)
                            // A set that is empty after the removal counts as a match, even if it
                            // never held value.
                            keyToCheck.isEmpty()
                        } else {
                            keyToCheck === value
                        }

                        if (equal) {
                            feature.removeValueAt(index)
                        }
                    }
                    long = long shr 8
                }
                if (bitsInLong != 8) {
                    return
                }
            }
            if (i == keysCount) {
                return
            }
            i++
        }
    }

    fun putValue(key: Any?, value: Any?) {
        val feature = target as ScatterHashMap
        // A negative result means the key is missing and its bitwise inverse is the free slot to
        // fill.
        val index = feature.findInsertIndex(key)
        val useLast = index < 0
        val oldString = if (useLast) null else feature.values[index]
        var newString = value

        // Merging: key k holding "a" plus value "b" becomes a set {a, b}; the same object again
        // leaves the entry as it is; a set just gains value.
        if (oldString != null) {
            if (oldString is ScatterHashSet) {
                oldString.add(value)
                newString = oldString

            } else if (oldString !== value) {
                val newSet = ScatterHashSet()
                newSet.add(oldString)
                newSet.add(value)
                newString = newSet
            } else {
                newString = oldString
            }
        }

        if (useLast) {
            val newIndex = index.inv()
            feature.keys[newIndex] = key
            feature.values[newIndex] = newString
        } else {
            feature.values[index] = newString
        }
    }

    /**
     * Sends a request to the identity service: parcel fields are written in the order the
     * receiving side reads them, callback binder first.
     */
    override fun accept(var1: Any?, var2: Any?) {
        when (kind) {
            // Kind 18 sends the session id with request code 2; every other kind sends the
            // GetSignInIntentRequest parcelable with code 3.
            18 -> {
                val request = target as SignInApiClient
                val client = var1 as IdentityClient
                val source = var2 as TaskSource
                val callback = SessionCallback(source)
                val service = client.o() as IdentityServiceProxy
                val sessionId = request.sessionId
                val parcel = service.obtainParcel()
                val marker = ParcelWriter.marker
                parcel.writeStrongBinder(callback)
                parcel.writeString(sessionId)
                service.sendRequest(parcel, 2)
            }

            else -> {
                val client = var1 as IdentityClient
                val source = var2 as TaskSource
                val callback = TaskResultCallback(source, 2)
                val service = client.o() as IdentityServiceProxy
                val request = target as GetSignInIntentRequest
                val parcel = service.obtainParcel()
                val marker = ParcelWriter.marker
                parcel.writeStrongBinder(callback)
                ParcelWriter.writeParcelable(parcel, request)
                service.sendRequest(parcel, 3)
            }
        }
    }

    constructor(request: SignInApiClient, data: GetSignInIntentRequest) {
        kind = 19
        // Kind 19 instances take the default branch of accept, which casts target to this request.
        target = data
    }

    override fun onResult(var1: Any?) {
        val proxyBillingActivity = target as ProxyBillingActivityV2
        val activityResult = var1 as ActivityResult

        val intent = activityResult.data
        // The billing response code is read from the returned intent, which may be null.
        val responseCode: Int = p_2.b(intent, "ProxyBillingActivityV2").a

        val receiver = proxyBillingActivity.u
        // The result receiver, when present, gets the response code even on failure; the extras
        // are null when there is no intent.
        receiver?.send(responseCode, intent?.extras)
        val resultCode = activityResult.resultCode
        // -1 is Activity.RESULT_OK, so anything but a successful result with response code 0 is
        // logged.
        if (resultCode != -1 || responseCode != 0) {
            p_2.e(
                "ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: "
                        + responseCode)
        }

        // The proxy activity is closed whatever the outcome.
        proxyBillingActivity.finish()
    }

    override fun applyTypeface(typeface: Typeface) {
        val helper = target as c_2
        // i(false) runs only when m accepts the typeface.
        if (helper.m(typeface)) {
            helper.i(false)
        }
    }

    fun notifyBillingResult(s: com.android.billingclient.api.e_2, purchases: ArrayList<Any?>) {
        val callback = target as CompletableResult<Any?>
        // CompletableDeferred completes once; a later call has no effect and the first billing
        // result stays.
        callback.complete(
            com.android.billingclient.api.l_2(
                s,
                purchases
            )
        )
    }
}
