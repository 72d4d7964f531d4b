/*
 * Runs twenty-two suspend lambda bodies from one class. caseIndex picks the body, capturedValue
 * holds the object that body works on, and label records where a suspended body resumes. A caller
 * invokes the lambda with a receiver and a continuation. invoke calls create to build a fresh
 * instance with label 0 and the same case and captured object, then starts it through
 * invokeSuspend with a successful Unit result. invokeSuspend routes to one run method, which sets
 * label before each suspending call and returns COROUTINE_SUSPENDED when that call suspends; the
 * next invokeSuspend call with that call's result resumes the same method at the saved label. Some
 * bodies also park a local in capturedValue so it survives suspension, and case 9 uses label as
 * data rather than as a resume point.
 */
package app.task

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import bg.receive
import cg.collect
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import apk.builder.ApkBuilder
import app.auth.AuthApiClient
import app.auth.AuthError
import app.auth.AuthResult
import app.auth.AuthSuccess
import app.auth.FetchProStatusAction
import app.auth.UserProfile
import app.auth.UserRepository
import app.community3.EditState
import app.community3.moduleDeveloperDataStore
import app.community3.SavedModelCombiner
import app.events.AppStatComparator
import app.events.AppStatItem
import app.events.HealthCheckResult
import app.events.LocalServerRegistry
import app.events.ServerEntry
import app.events.ServerHealthCheck
import app.events.ServerKind
import theme.CircularRevealState
import app.auth2.MultiTaskCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.kotlin.TaskStateStore
import app.pwa.PwaAnalysisCoroutine
import app.runtime.setup.DependencyInstallTask
import app.ui.compose3.Branch
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.core.linux.checkEnvironment
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.logging.LoggingRunnable
import com.brimevo.core.perf.NativeSysOptimizer
import com.brimevo.core.perf.SystemPerfOptimizer
import com.brimevo.ui.viewmodel.AiModuleDeveloperViewModel
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * 多个协程体共用的实现，由 [caseIndex] 选择要执行的分支。
 */
@Suppress("UNCHECKED_CAST")
class MultiStateCoroutine : gf.i_2, (Any?, Any?) -> Any? {
    /**
     * Fixed at construction and copied by create, so a fresh instance always runs the same body.
     * invokeSuspend sends any value above 20 to runThermalLoop.
     */
    val caseIndex: Int

    /**
     * Each body casts this to a different type, so it must match the type create casts for that
     * case or a ClassCastException follows. runAppStats and runThermalLoop also overwrite it with
     * a local they need after resuming.
     */
    var capturedValue: Any? = null

    /**
     * Resume point of the state machine: 0 on first entry, 1 or 2 after a suspension; any other
     * value makes a body throw IllegalStateException. For case 9 it carries the target index, and
     * create copies it into the new instance.
     */
    var label = 0

    /**
     * Leaves capturedValue null. create uses this constructor only for case 1, which captures
     * nothing, and for the fallback case, which fills capturedValue afterwards.
     */
    constructor(arity: Int, completion: Continuation<*>?, caseIndex: Int) : super(arity, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
    }

    /**
     * The fixed arity of 2 matches the (receiver, completion) shape of invoke.
     */
    constructor(listState: i0.y_2, index: Int, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 9
        capturedValue = listState
        // 此分支用 label 保存目标索引
        label = index
    }

    /**
     * Shared by every case that captures one object, always with arity 2.
     */
    constructor(captured: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        capturedValue = captured
    }

    /**
     * Builds a new instance instead of reusing this one, so each run starts from label 0 with its
     * own fields. For cases 0 to 20 the value argument is ignored, and only capturedValue carries
     * over, cast to the type that case's body expects.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created: MultiStateCoroutine = when (caseIndex) {
            0 -> MultiStateCoroutine(capturedValue as (Long) -> Any?, completion, 0)
            1 -> MultiStateCoroutine(2, completion, 1)
            2 -> MultiStateCoroutine(capturedValue as b0.a0_2, completion, 2)
            3 -> MultiStateCoroutine(capturedValue as b0.g0_2, completion, 3)
            4 -> MultiStateCoroutine(capturedValue as b0.a1_2, completion, 4)
            5 -> MultiStateCoroutine(capturedValue as ApkBuilder, completion, 5)
            6 -> MultiStateCoroutine(capturedValue as UserRepository, completion, 6)
            7 -> MultiStateCoroutine(capturedValue as e2.f0_2, completion, 7)
            8 -> MultiStateCoroutine(capturedValue as Uri, completion, 8)
            9 -> MultiStateCoroutine(capturedValue as i0.y_2, label, completion)
            10 -> MultiStateCoroutine(capturedValue as MultiTaskCoroutine, completion, 10)
            11 -> MultiStateCoroutine(capturedValue as p0.i_2, completion, 11)
            12 -> MultiStateCoroutine(capturedValue as r6.n_2, completion, 12)
            13 -> MultiStateCoroutine(capturedValue as LinuxEnvironmentManager, completion, 13)
            14 -> MultiStateCoroutine(capturedValue as a1.c1_2, completion, 14)
            15 -> MultiStateCoroutine(capturedValue as CircularRevealState, completion, 15)
            16 -> MultiStateCoroutine(capturedValue as x0.g1_2, completion, 16)
            17 -> MultiStateCoroutine(capturedValue as x0.j, completion, 17)
            18 -> MultiStateCoroutine(capturedValue as x0.aa, completion, 18)
            19 -> MultiStateCoroutine(capturedValue as AiModuleDeveloperViewModel, completion, 19)
            20 -> MultiStateCoroutine(capturedValue as MainViewModel, completion, 20)
            else -> {
                // Fallback case: the receiver passed in becomes capturedValue. For example,
                // invoking a case-21 lambda with scope s makes runThermalLoop read s as its
                // zf.y_2.
                val coroutine = MultiStateCoroutine(2, completion, 21)
                coroutine.capturedValue = value
                coroutine
            }
        }
        return created as Continuation<Unit>
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // create is typed to return Continuation<Unit>, but the object it builds is always a
        // MultiStateCoroutine, so the cast back holds.
        val coroutine = create(receiver, completion as Continuation<*>) as MultiStateCoroutine
        return when (caseIndex) {
            // runCollectLoop and runPulseFloat never return normally; they leave only by
            // suspending or throwing, so COROUTINE_SUSPENDED is reported whatever the first step
            // returned.
            4, 14 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            // runResetPanel never suspends and always yields Unit, so Unit is returned directly.
            9 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Entry point both for the first start from invoke and for every later resume. result carries
     * the value or the failure of the call that suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> runTimestamp(result)
        1 -> runAppStats(result)
        2 -> runFlowCollect(result)
        3 -> runBillingCheck(result)
        4 -> runCollectLoop(result)
        5 -> runEnvironmentInit(result)
        6 -> runFetchProfile(result)
        7 -> runUiFlow(result)
        8 -> runUriHandler(result)
        9 -> runResetPanel(result)
        10 -> runObserveState(result)
        11 -> runPendingFloat(result)
        12 -> runRepoCollect(result)
        13 -> runLinuxCheck(result)
        14 -> runPulseFloat(result)
        15 -> runCircularReveal(result)
        16 -> runFloatAnimation(result)
        17 -> runFloatAnimationTick(result)
        18 -> runFlowEmit(result)
        19 -> runModelSync(result)
        20 -> runMainSync(result)
        else -> runThermalLoop(result)
    }

    /**
     * Passes 16L and this to zf.a0_2.h. It then calls the captured callback with
     * System.nanoTime(), read after that call completes, and returns whatever the callback
     * returns.
     */
    private fun runTimestamp(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // Label is set before the suspending call, so on resume invokeSuspend enters
                // branch 1 and skips the call. The same pattern, and the IllegalStateException for
                // unknown labels, recur in every body below.
                label = 1
                if (zf.a0_2.h(16L, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val callback = capturedValue as (Long) -> Any?
        return callback.invoke(System.nanoTime())
    }

    /**
     * Builds one AppStatItem per registered server from the registry snapshot, one health-check
     * pass and the registry's process table. It then hands the list with AppStatComparator(0) to
     * bf.o_2.t1.
     */
    private fun runAppStats(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val servers: Map<*, *>
        val health: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                servers = LocalServerRegistry.snapshot()
                if (servers.isEmpty()) {
                    // With no servers, no health check is started and bf.x_2.r is returned as is.
                    return bf.x_2.r
                }
                val check = ServerHealthCheck(servers, null, 0)
                // The snapshot is parked in capturedValue because locals are lost when the body
                // suspends; branch 1 restores it from there.
                capturedValue = servers
                label = 1
                health = zf.a0_2.g(check, this)
                if (health === suspended) {
                    return suspended
                }
            }
            1 -> {
                servers = capturedValue as Map<*, *>
                result.getOrThrow()
                health = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val healthByPort = health as Map<*, *>
        val list = ArrayList<AppStatItem>(servers.size)
        for ((key, value) in servers.entries) {
            // Lookups below use this Int port, so the health and process maps must be keyed by Int
            // for an entry to be found.
            val port = (key as Number).toInt()
            val server = value as ServerEntry
            val check = healthByPort[port] as HealthCheckResult?
            val process = LocalServerRegistry.processes.get(port) as Process?
            val alive = process != null && bf.p_2.t0(process)
            val serverKey = server.serverKey
            // The first xf.r.w check that returns true picks the kind, tried in the order listed;
            // if none does, the kind is UNKNOWN.
            val kind = when {
                xf.r.w(serverKey, "localhttp:", false) -> ServerKind.LOCAL_HTTP
                xf.r.w(serverKey, "nodejs:", false)    -> ServerKind.NODEJS
                xf.r.w(serverKey, "php:", false)       -> ServerKind.PHP
                xf.r.w(serverKey, "python:", false)    -> ServerKind.PYTHON
                xf.r.w(serverKey, "go:", false)        -> ServerKind.GO
                else                                   -> ServerKind.UNKNOWN
            }
            val responding = check != null && check.responding
            val createdAt = server.createdAt
            val fullKey = server.serverKey
            val name = xf.k_2.h0(fullKey, ":", fullKey)
            val url = "http://127.0.0.1:$port"
            // A server counts as running if its health check responded or its process passed
            // bf.p_2.t0. For example, a responding server with no tracked process is running but
            // gets an empty runtime.
            val running = responding || alive
            // Runtime names are filled in only for a live process; an UNKNOWN kind yields an empty
            // string even then.
            val runtime = if (alive) {
                when (kind) {
                    ServerKind.LOCAL_HTTP -> "http-server"
                    ServerKind.NODEJS     -> "node"
                    ServerKind.PHP        -> "php"
                    ServerKind.PYTHON     -> "python"
                    ServerKind.GO         -> "go"
                    ServerKind.UNKNOWN    -> ""
                }
            } else {
                ""
            }
            val updatedAt = server.updatedAt
            // -1 marks a port that has no entry in the health-check result.
            val responseTime = if (check != null) check.responseTimeMs else -1L
            list.add(AppStatItem(port, createdAt, kind, name, url, running, runtime, updatedAt, responseTime))
        }
        return bf.o_2.t1(list, AppStatComparator(0))
    }

    /**
     * Collects target.E.a with a b0.z_2 collector that shares three IntRef counters and the
     * target. The counters are created per run, so each new instance starts them at 0.
     */
    private fun runFlowCollect(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val firstRef = kotlin.jvm.internal.Ref.IntRef()
                val secondRef = kotlin.jvm.internal.Ref.IntRef()
                val thirdRef = kotlin.jvm.internal.Ref.IntRef()
                val target = capturedValue as b0.a0_2
                val flow = target.E.a
                val collector = b0.z_2(firstRef, secondRef, thirdRef, target, 0)
                label = 1
                flow.collect(collector, this)
                return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Passes the captured b0.g0_2 and null to the play_billing helper, and completes with Unit
     * once that call finishes.
     */
    private fun runBillingCheck(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val target = capturedValue as b0.g0_2
                label = 1
                if (com.google.android.gms.internal.play_billing.a0_2.Z(target, null, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Loops forever over two optional steps, reading both from the target on each pass. When J is
     * set, it waits through withFrameNanos and then calls d() on J. When O is set, it waits on O's
     * receive.
     */
    private fun runCollectLoop(result: Result<Any?>): Any? {
        val target = capturedValue as b0.a1_2
        val suspended = COROUTINE_SUSPENDED
        val resumed = label
        // Resuming after receive goes straight into the loop, and the received value is discarded.
        if (resumed == 1) {
            result.getOrThrow()
        } else {
            when (resumed) {
                0 -> result.getOrThrow()
                // Resuming after the frame wait still owes the d() call that the loop skipped by
                // returning early, so it is made here before the next receive.
                2 -> {
                    result.getOrThrow()
                    val job = target.J
                    if (job != null) {
                        (job as b0.m1_2).d()
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On first entry, a receive on O, if O is present, comes before the first frame wait.
            val channel = target.O
            if (channel != null) {
                label = 1
                if (channel.receive(this) === suspended) return suspended
            }
        }
        while (true) {
            if (target.J != null) {
                val frameAction = b0.l_2.u
                label = 2
                if (a1.e_2.J(context).withFrameNanos(a0.f1_2(frameAction, 2), this) === suspended) return suspended
                // J is read again after the wait because it may have been cleared meanwhile.
                val job = target.J
                if (job != null) {
                    (job as b0.m1_2).d()
                }
            }
            val channel = target.O
            if (channel != null) {
                label = 1
                if (channel.receive(this) === suspended) return suspended
            }
        }
    }

    /**
     * Returns whatever zf.a0_2.C returns for Dispatchers.IO and a DependencyInstallTask built from
     * the builder's context. That is either the suspension marker or an immediate result, which
     * becomes this body's result.
     */
    private fun runEnvironmentInit(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val context: Context = (capturedValue as ApkBuilder).context
                label = 1
                return zf.a0_2.C(
                    kotlinx.coroutines.Dispatchers.IO,
                    DependencyInstallTask(context, null, 0),
                    this,
                )
            }
            // On resume, the delivered value becomes this body's result, or its failure is
            // rethrown.
            1 -> {
                result.getOrThrow()
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Fetches the user profile with the stored access token and maps the outcome to an AuthResult.
     * A good response gives success, a response.u of 401 triggers a refresh through
     * refreshSession, and anything else gives an AuthError.
     */
    private fun runFetchProfile(result: Result<Any?>): Any? {
        val repository = capturedValue as UserRepository
        val suspended = COROUTINE_SUSPENDED
        val resumed = label
        when (resumed) {
            0 -> result.getOrThrow()
            // Nothing to do here; on resume the result is read inside the try below, so a failed
            // refresh is also caught.
            1 -> {
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return try {
            val refreshed: Any?
            if (resumed == 1) {
                result.getOrThrow()
                refreshed = result.getOrThrow()
            } else {
                // Without an access token, no request is sent and the not-logged-in error is
                // returned.
                val session = repository.tokenManager.getAccessToken()
                    ?: return AuthError("未登录")

                val builder = androidx.recyclerview.widget.b_2(1)
                builder.I("https://api.auth-service.example/api/v1/user/profile")
                builder.w("Authorization", "Bearer $session")
                builder.p()
                val request = builder.g()
                val response = repository.httpClient.b(request).f()
                val bodyText = response.x?.s().orEmpty()
                if (response.c()) {
                    val data = eh.a_2.Q(bodyText).r().B("data")
                    // A response without a data field makes data!! throw, and the catch below
                    // turns that into the network-failure error.
                    val profile: UserProfile = repository.parseUserProfile(data!!.j)
                    return AuthSuccess(profile)
                }
                if (response.u != 401) {
                    return AuthError("获取用户资料失败")
                }
                // refreshSession receives a FetchProStatusAction for the same repository and this
                // continuation, and its AuthResult is returned unchanged.
                label = 1
                refreshed = repository.refreshSession(FetchProStatusAction(repository, null), this)
                if (refreshed === suspended) return suspended
            }
            refreshed as AuthResult<*>
        } catch (e: Exception) {
            AppLogger.e("AuthApiClient", "Get profile failed", e)
            AuthError("网络连接失败，请检查网络后重试")
        }
    }

    /**
     * Calls the node's own H handler with the node itself, and completes with Unit once it
     * finishes.
     */
    private fun runUiFlow(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val node = capturedValue as e2.f0_2
                val handler = node.H
                label = 1
                if (handler.invoke(node, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Passes the captured Uri to AuthApiClient.handle, and completes with Unit once it finishes.
     */
    private fun runUriHandler(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val uri = capturedValue as Uri
                label = 1
                if (AuthApiClient.handle(uri, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Runs without suspending, so label is never changed and keeps the target index.
     */
    private fun runResetPanel(result: Result<Any?>): Any? {
        result.getOrThrow()
        val listState = capturedValue as i0.y_2
        val index = label
        val position = listState.b
        // listState.k.f() is skipped only when position.b.d() already equals index and
        // position.c.d() is 0. For example, index 3 with readings 3 and 0 skips it, while readings
        // 3 and 12 do not.
        if (position.b.d() != index || position.c.d() != 0) {
            listState.k.f()
        }
        position.a(index, 0)
        position.e = null
        val remeasurement = listState.h
        remeasurement?.j()
        return Unit
    }

    /**
     * Collects TaskStateStore.state with collectLatest, so a new state cancels the action still
     * running for the previous one. The action is an androidx.lifecycle.q_2 of kind 17 built
     * around the captured MultiTaskCoroutine.
     */
    private fun runObserveState(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val state = TaskStateStore.state
                val action = androidx.lifecycle.q_2(capturedValue as MultiTaskCoroutine, null, 17)
                label = 1
                // The collecting block is started with this as its completion, so the body resumes
                // at label 1 only when the collection ends.
                if (suspend { (state as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun runPendingFloat(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val target = capturedValue as p0.i_2
                label = 1
                // The captured p0.i_2 is wrapped in an androidx.lifecycle.q_2 of kind 18 and
                // handed to zf.a0_2.g.
                val outcome = zf.a0_2.g(androidx.lifecycle.q_2(target, null, 18), this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun runRepoCollect(result: Result<Any?>): Any? {
        val painter = capturedValue as r6.n_2
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // snapshotFlow emits whenever the snapshot state read by Branch(painter, 23)
                // changes.
                val requests = androidx.compose.runtime.snapshotFlow(Branch(painter, 23) as () -> Any?)
                val transform = p0.b_2(painter, null, 8)
                // p0.b_2 kind 8 reads the painter's current request itself, so each request is not passed on.
                val flow = requests.mapLatest { kotlinx.coroutines.coroutineScope(transform as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
                val collector = r6.j(painter)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun runLinuxCheck(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val manager = capturedValue as LinuxEnvironmentManager
                label = 1
                // Completes with Unit once checkEnvironment finishes; its result is not used.
                if (manager.checkEnvironment(this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * After one zf.a0_2.h(1000L) call, repeats a threshold update of the captured float state
     * between further such calls.
     */
    private fun runPulseFloat(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                if (zf.a0_2.h(1000L, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        do {
            val alpha = capturedValue as ParcelableSnapshotMutableFloatState
            // When d() is above 0.8, e() gets 0.6, otherwise 1.0. For example, a d() of 0.85 gives
            // 0.6 and a d() of exactly 0.8 gives 1.0.
            alpha.e(if (alpha.d() > 0.8f) 0.6f else 1.0f)
            label = 1
        } while (zf.a0_2.h(1000L, this) !== suspended)
        return suspended
    }

    /**
     * 将揭示动画播放到 1.0，然后重置遮罩状态。
     */
    private fun runCircularReveal(result: Result<Any?>): Any? {
        val reveal = capturedValue as CircularRevealState
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val progress = reveal.progress
                // 600, 0, a0.f0_2.a and 2 go to a0.f_2.r, and the resulting spec is passed with
                // progress and 1.0f to a0.e_2.c.
                val spec = a0.f_2.r(600, 0, a0.f0_2.a, 2)
                label = 1
                if (a0.e_2.c(progress, 1.0f, spec, null, this, 12) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // These resets run only after the call to a0.e_2.c returns or resumes successfully; if it
        // throws, they are skipped. onRevealEnd is cleared here without being called.
        reveal.isRevealing.value = false
        reveal.center.value = null
        reveal.onRevealEnd = null
        return Unit
    }

    /**
     * Runs a block for state G under G's mutex with PreventUserInput priority, toward b or c as
     * chosen by state.a.f(). When the node's H flag is set, e(1) is called on G first.
     */
    private fun runFloatAnimation(result: Result<Any?>): Any? {
        val node = capturedValue as x0.g1_2
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                if (node.H) {
                    (node.G as x0.j).e(1)
                }
                val state = node.G as x0.j
                label = 1
                // f() is read after the optional e(1) call. A value of 0 picks b and any other
                // value picks c, and the choice goes through state.j.
                val target = state.j(if (state.a.f() == 0) state.b else state.c)
                val mutex = state.e
                val block = x0.h_2(state, target, null, 1)
                val outcome = zf.a0_2.g(a1.u2_2(androidx.compose.foundation.MutatePriority.PreventUserInput, mutex, block, null), this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun runFloatAnimationTick(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val state = capturedValue as x0.j
                label = 1
                val current = state.a
                // Skips the block when either pair already matches after x0.j.k: f() is 0 and
                // state.d.e.value matches b, or f() is 1 and it matches c.
                if ((current.f() != 0 || x0.j.k((state.d.e.value as Number).toFloat()) != x0.j.k(state.b)) &&
                    (current.f() != 1 || x0.j.k((state.d.e.value as Number).toFloat()) != x0.j.k(state.c))
                ) {
                    // The block here is built with kind 0, unlike the kind 1 used by
                    // runFloatAnimation.
                    val target = if (current.f() == 0) state.j(state.b) else state.j(state.c)
                    val mutex = state.e
                    val block = x0.h_2(state, target, null, 0)
                    val outcome = zf.a0_2.g(a1.u2_2(androidx.compose.foundation.MutatePriority.PreventUserInput, mutex, block, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Collects target.E.a with a CollectorLambda of kind 7 that shares a fresh IntRef with the
     * target, so the IntRef starts at 0 on each run.
     */
    private fun runFlowEmit(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val ref = kotlin.jvm.internal.Ref.IntRef()
                val target = capturedValue as x0.aa
                val flow = target.E.a
                val collector = cg.CollectorLambda(7, ref, target)
                label = 1
                flow.collect(collector, this)
                return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * 合并数据存储与视图模型状态两个流，并收集合并结果。
     */
    private fun runModelSync(result: Result<Any?>): Any? {
        val viewModel = capturedValue as AiModuleDeveloperViewModel
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val application: Application = viewModel.getApplication()
                val dataStore = application.moduleDeveloperDataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
                // The saved data comes from the DataStore's data flow through r6.l_2 with kind 8.
                val savedData = r6.l_2(dataStore.data, 8)
                val moduleState = viewModel.savedModels
                val transform = SavedModelCombiner(3, null)
                val collector = cg.o_2(viewModel, 4)
                label = 1
                // Order matters: the combiner receives values[0] from the saved data and values[1]
                // from savedModels.
                val sources = arrayOf<Flow<*>>(savedData, moduleState)
                // combine emits nothing until both flows have emitted once, then re-runs the
                // combiner on each new value from either flow.
                val outcome = kotlinx.coroutines.flow.combine(*(sources as Array<Flow<Any?>>)) { values ->
                    (transform as suspend (Any?, Any?) -> Any?)(values[0], values[1])
                }.collect(collector, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * 若状态中有待处理的值，先在 IO 调度器上处理，再清除状态中的对应字段。
     */
    private fun runMainSync(result: Result<Any?>): Any? {
        val viewModel = capturedValue as MainViewModel
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // pendingUrl is read once, before any suspension.
                val pendingUrl = (viewModel.editState.value as EditState).pendingUrl
                if (pendingUrl != null) {
                    val task = PwaAnalysisCoroutine(pendingUrl, 1, null)
                    label = 1
                    // The PwaAnalysisCoroutine task and Dispatchers.IO go to zf.a0_2.C; when that
                    // call completes, the body resumes at label 1.
                    if (zf.a0_2.C(kotlinx.coroutines.Dispatchers.IO, task, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Clearing runs on both paths, whether or not a pending value existed. copyWithDefaults
        // reads the state as it is at this point, so edits made during the wait survive.
        val state = viewModel.editState
        // 掩码只清除第 23、24 个字段，其余字段保持当前值
        val cleared = EditState.copyWithDefaults(state.value as EditState, null, null, null, null, false, null, false, null, false, null, false, null, null, false, null, null, null, false, null, null, false, null, false, null, null, null, null, null, null, -12582913, 31)
        state.value = cleared
        return Unit
    }

    /**
     * 作用域活跃期间每 30 秒检查一次温度；单次检查抛出的异常不会中断循环。
     */
    private fun runThermalLoop(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: zf.y_2
        when (label) {
            0 -> {
                result.getOrThrow()
                // On first entry, the scope comes from the receiver that create stored.
                scope = capturedValue as zf.y_2
            }
            1 -> {
                scope = capturedValue as zf.y_2
                // Resuming after a wait runs the check that was due. A failed result or a failed
                // check ends up in the empty catch, and the loop carries on.
                try {
                    result.getOrThrow()
                    applyThermal(NativeSysOptimizer)
                } catch (e: Exception) {
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // zf.a0_2.r(scope) is tested before each wait, so the loop stops on the first pass after
        // it turns false.
        while (zf.a0_2.r(scope)) {
            try {
                // The scope is parked in capturedValue before each suspension so the resumed
                // branch can restore it.
                capturedValue = scope
                label = 1
                if (zf.a0_2.h(30_000L, this) === suspended) {
                    return suspended
                }
                applyThermal(NativeSysOptimizer)
            } catch (e: Exception) {
            }
        }
        return Unit
    }

    /**
     * 读取最高温度：达到 80°C 时进入降频状态，并在状态切换时记录日志。
     */
    private fun applyThermal(optimizer: NativeSysOptimizer) {
        // Nothing changes when the optimizer is unavailable or the reading is 0 or below, so the
        // throttling flag keeps its last value.
        if (optimizer.isAvailable) {
            val temp = optimizer.getMaxThermalTemp()
            if (temp > 0) {
                val wasThrottling = SystemPerfOptimizer.isThrottling
                // Worked example: with the flag false, a reading of 82 turns it on, logs once and
                // posts LoggingRunnable(6) to the main handler. A following 79 turns it off and
                // logs. A reading of exactly 80 counts as throttling, and repeated readings on the
                // same side log nothing.
                SystemPerfOptimizer.isThrottling = temp >= 80
                if (SystemPerfOptimizer.isThrottling && !wasThrottling) {
                    AppLogger.w("SysPerfOpt", "Thermal throttling ON: ${temp}°C")
                    SystemPerfOptimizer.mainHandler.post(LoggingRunnable(6))
                } else if (!SystemPerfOptimizer.isThrottling && wasThrottling) {
                    AppLogger.i("SysPerfOpt", "Thermal throttling OFF: ${temp}°C")
                }
            }
        }
    }
}
