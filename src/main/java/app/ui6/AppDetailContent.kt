/*
 * Builds one of two composable bodies from a single two-argument function object, chosen by
 * variant. Each constructor fixes variant and fills the shared fields, and invoke branches on
 * variant, casting each field back to the type that constructor stored. Variant 0 is made from a
 * WebApp: it derives sheetState from the density and two app callbacks, then passes a header and
 * an AppListContent2 body to x0.s8_2.a. Variant 1 is made from an optional name: it passes a
 * PanelContent title, a dismiss-button body and an AppListContent2 fed sixteen states to x0.t_2.b.
 * Both branches take the composer and an Int of change flags, and may return before composing
 * anything.
 */
package app.ui6

import android.content.Context
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.WebApp
import kotlin.jvm.internal.Lambda

/**
 * A field keeps its meaning only within one variant. formState through dialogState hold a1.g1_2
 * states in variant 1 but typed objects in variant 0. A field must be read with the cast of the
 * branch that matches the constructor that set it, or the cast throws.
 */
class AppDetailContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Only the WebApp constructor sets 0, and only the name constructor sets 1. invoke treats
     * every value other than 0 as the dialog branch.
     */
    @JvmField val variant: Int
    /**
     * Holds a non-null WebApp in variant 0 and the nullable name String in variant 1.
     */
    @JvmField val subject: Any?
    @JvmField val lambdaBody: Function<*>
    @JvmField val stateFirst: a1.g1_2
    @JvmField val context: Context
    /**
     * Holds a qe.n_2 in variant 0, where it is cast as non-null, and an ExtensionModule? in
     * variant 1.
     */
    @JvmField val module: Any?
    @JvmField val coroutineScope: eg.c_2
    @JvmField val stateSecond: a1.g1_2
    @JvmField val stateThird: a1.g1_2
    @JvmField val stateFourth: a1.g1_2
    @JvmField val stateFifth: a1.g1_2
    @JvmField val stateSixth: a1.g1_2
    @JvmField val formState: Any
    @JvmField val extra: Any
    @JvmField val values: Any
    @JvmField val handler: Any
    /**
     * Holds the nullable WebsiteScreenshotService in variant 0 but an a1.g1_2 in variant 1, where
     * it becomes the eleventh state.
     */
    @JvmField val options: Any?
    @JvmField val listState: Any
    @JvmField val selectionState: Any
    @JvmField val layoutState: Any
    @JvmField val source: Any
    @JvmField val dialogState: Any
    /**
     * Holds a bd.b0_2 in variant 0 and an ExtensionManager in variant 1.
     */
    @JvmField val manager: Any
    /**
     * Only the name constructor stores a non-null value here, and only that branch reads it with
     * !!. The WebApp constructor stores null.
     */
    @JvmField val urlMatches: a1.g1_2?

    constructor(
        stateFirst: a1.g1_2,
        stateSecond: a1.g1_2,
        stateThird: a1.g1_2,
        stateFourth: a1.g1_2,
        stateFifth: a1.g1_2,
        stateSixth: a1.g1_2,
        formState: a1.g1_2,
        extra: a1.g1_2,
        values: a1.g1_2,
        handler: a1.g1_2,
        options: a1.g1_2,
        listState: a1.g1_2,
        selectionState: a1.g1_2,
        layoutState: a1.g1_2,
        source: a1.g1_2,
        dialogState: a1.g1_2,
        context: Context,
        manager: ExtensionManager,
        module: ExtensionModule?,
        coroutineScope: eg.c_2,
        name: String?,
        onDismiss: Function0<*>,
        urlMatches: a1.g1_2
    ) : super(2) {
        variant = 1
        subject = name
        // The dialog branch reads it back as a Function0.
        lambdaBody = onDismiss
        this.stateFirst = stateFirst
        this.context = context
        this.module = module
        this.coroutineScope = coroutineScope
        this.stateSecond = stateSecond
        this.stateThird = stateThird
        this.stateFourth = stateFourth
        this.stateFifth = stateFifth
        this.stateSixth = stateSixth
        this.formState = formState
        this.extra = extra
        this.values = values
        this.handler = handler
        this.options = options
        this.listState = listState
        this.selectionState = selectionState
        this.layoutState = layoutState
        this.source = source
        this.dialogState = dialogState
        this.manager = manager
        this.urlMatches = urlMatches
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (variant) {
            0 -> {
                // p0 must be an a1.n_2 and p1 a Number, or a cast throws before anything is
                // composed.
                val composer = p0 as a1.n_2
                val changed = (p1 as Number).toInt()
                // This non-null cast matches the WebApp constructor, whose app parameter is not
                // nullable.
                val app = subject as WebApp
                // Nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return Unit
                    }
                }
                val composerImpl = composer as a1.r
                composerImpl.V(1228597227)
                val appChanged = composerImpl.f(app)
                var appCallback = composerImpl.L()
                val empty = a1.m_2.a
                // The app callback is rebuilt as a DetailLambda over app and the first two states
                // only when f(app) returns true or L() returns the empty sentinel. In that case
                // the new object is handed to f0; otherwise the object L() returned is reused as
                // is.
                if (appChanged || appCallback === empty) {
                    appCallback = DetailLambda(app, stateFirst, stateSecond, 4)
                    composerImpl.f0(appCallback)
                }
                val onApp = appCallback as Function1<*, *>
                composerImpl.p(false)
                x0.s8_2.a
                composerImpl.V(-1853326336)
                val densityLocal = l2.g1_2.f
                val density = composerImpl.k(densityLocal) as f3.b_2
                val densityChanged = composerImpl.f(density)
                var densityCallback = composerImpl.L()
                // This uses the same rebuild rule, keyed on the density read from l2.g1_2.f.
                // x0.z6_2 is made again only when f(density) is true or L() returns the sentinel.
                if (densityChanged || densityCallback === empty) {
                    densityCallback = x0.z6_2(density, 1)
                    composerImpl.f0(densityCallback)
                }
                val onDensity = densityCallback as Function1<*, *>
                composerImpl.p(false)
                // The density local is read a second time here. This second value, not density,
                // goes into restore and into the initializer's inputs.
                val currentDensity = composerImpl.k(densityLocal) as f3.b_2
                val inputs = arrayOf<Any>()
                val initialValue = x0.l1_2.P
                val restore = DetailLambda(currentDensity, onApp, onDensity, 14)
                j1.p_2.a
                // restore pairs currentDensity with both callbacks, and hg.c_2 combines it with
                // x0.l1_2.P. The resulting saver goes to C0 along with the empty inputs array.
                val saver = hg.c_2(5, initialValue, restore)
                val settled = x0.u8_2.Settled
                // This uses plain or, not ||, so all four f calls run on every pass. The
                // initializer is rebuilt when any of them returns true or L() returns the
                // sentinel.
                val inputsChanged = composerImpl.f(settled) or composerImpl.f(currentDensity) or
                        composerImpl.f(onApp) or composerImpl.f(onDensity)
                var initializer = composerImpl.L()
                if (inputsChanged || initializer === empty) {
                    initializer = DetailLambda(settled, currentDensity, onApp, onDensity, 29)
                    composerImpl.f0(initializer)
                }
                // The result of C0 is cast to x0.t8_2. This one sheetState feeds the header built
                // by je.z_2 as well as the call to x0.s8_2.a.
                val sheetState = bf.p_2.C0(inputs, saver, initializer as Function0<*>, composerImpl, 0, 4) as x0.t8_2
                val header = i1.d_2.d(633675231, true, je.z_2(sheetState, 25), composerImpl)
                // These casts rely on the parameter types of the WebApp constructor. options is
                // cast to a nullable type because screenshotService may be null.
                val detailModule = module as qe.n_2
                val detailForm = formState as qe.s_2
                val extras = extra as Map<*, *>
                val detailValues = values as q6.h_2
                val detailHandler = handler as AppImageState
                val screenshotService = options as WebsiteScreenshotService?
                val firstList = listState as k1.u_2
                val secondList = selectionState as k1.u_2
                val detailLayout = layoutState as h0.b_2
                val detailSource = source as rd.c_2
                val detailDialog = dialogState as x0.d8_2
                val detailManager = manager as bd.b0_2
                // AppListContent2 receives twenty-two values here: the six states, then context,
                // manager, service, app, scope and layout, then the remaining typed fields.
                // lambdaBody is cast to Function1 at this point.
                x0.s8_2.a(
                    sheetState, header, null, false, false,
                    i1.d_2.d(
                        1570818852, true,
                        AppListContent2(
                            stateFirst, stateSecond, stateThird, stateFourth, stateFifth, stateSixth,
                            context, detailManager, screenshotService, app, coroutineScope, detailLayout,
                            extras, firstList, secondList, lambdaBody as Function1<*, *>, detailValues,
                            detailModule, detailForm, detailSource, detailHandler, detailDialog
                        ),
                        composerImpl
                    ),
                    composerImpl, 1600560
                )
                return Unit
            }
            else -> {
                // In the dialog branch p1 is read only for the skip test and is not kept.
                val composer = p0 as a1.n_2
                // Nothing changed and the composer allows skipping
                if (((p1 as Number).toInt() and 0xb) == 2) {
                    val skipComposer = composer as a1.r
                    if (skipComposer.C()) {
                        skipComposer.P()
                        return Unit
                    }
                }
                // subject holds the constructor's name (the module's id; none for a new module: the create title)
                // and is read again as moduleName. The title
                // shown and the module name handed on are therefore always the same string.
                val title = subject as String?
                val titleContent = i1.d_2.d(-1185726743, true, PanelContent(title, 22, 0.toByte()), composer)
                // lambdaBody is cast to Function0 twice, once for the buttons body and once for
                // AppListContent2, so both receive the same onDismiss object.
                val onDismiss = lambdaBody
                val buttonsContent = i1.d_2.d(914011687, true, j1.a_2(onDismiss as Function0<*>, 11, 0.toByte()), composer)
                val moduleName = subject as String?
                val extensionModule = module as ExtensionModule?
                // In this variant, formState through dialogState are ten more a1.g1_2 states. With
                // stateFirst to stateSixth, they reach AppListContent2 as sixteen states in
                // constructor order.
                val stateSeventh = formState as a1.g1_2
                val stateEighth = extra as a1.g1_2
                val stateNinth = values as a1.g1_2
                val stateTenth = handler as a1.g1_2
                val stateEleventh = options as a1.g1_2
                val stateTwelfth = listState as a1.g1_2
                val stateThirteenth = selectionState as a1.g1_2
                val stateFourteenth = layoutState as a1.g1_2
                val stateFifteenth = source as a1.g1_2
                val stateSixteenth = dialogState as a1.g1_2
                // The name constructor takes a non-null ExtensionManager, so this cast matches
                // variant 1.
                val extensionManager = manager as ExtensionManager
                // This AppListContent2 takes twenty-three values: the sixteen states, then
                // context, manager, module, scope, name, onDismiss and urlMatches.
                x0.t_2.b(
                    titleContent, null, buttonsContent,
                    i1.d_2.d(
                        -98617570, true,
                        AppListContent2(
                            stateFirst, stateSecond, stateThird, stateFourth, stateFifth, stateSixth,
                            stateSeventh, stateEighth, stateNinth, stateTenth, stateEleventh, stateTwelfth,
                            stateThirteenth, stateFourteenth, stateFifteenth, stateSixteenth, context,
                            extensionManager, extensionModule, coroutineScope, moduleName, onDismiss as Function0<*>, urlMatches!!
                        ),
                        composer
                    ),
                    0.0f, null, null, composer, 3462, 242
                )
                return Unit
            }
        }
    }

    /**
     * This constructor builds variant 0 from a WebApp. Its parameters go into the shared fields
     * under the other constructor's names, so screenshotService lands in options and the WebApp in
     * subject.
     */
    constructor(
        stateFirst: a1.g1_2,
        stateSecond: a1.g1_2,
        stateThird: a1.g1_2,
        stateFourth: a1.g1_2,
        stateFifth: a1.g1_2,
        stateSixth: a1.g1_2,
        context: Context,
        manager: bd.b0_2,
        screenshotService: WebsiteScreenshotService?,
        app: WebApp,
        coroutineScope: eg.c_2,
        layoutState: h0.b_2,
        extra: Map<*, *>,
        listState: k1.u_2,
        selectionState: k1.u_2,
        onAppChange: Function1<*, *>,
        values: q6.h_2,
        module: qe.n_2,
        formState: qe.s_2,
        source: rd.c_2,
        handler: AppImageState,
        dialogState: x0.d8_2
    ) : super(2) {
        variant = 0
        subject = app
        this.stateFirst = stateFirst
        this.stateSecond = stateSecond
        this.module = module
        this.formState = formState
        // The sheet branch passes it on as a Function1.
        lambdaBody = onAppChange
        this.extra = extra
        this.values = values
        this.handler = handler
        options = screenshotService
        this.listState = listState
        this.selectionState = selectionState
        this.layoutState = layoutState
        this.coroutineScope = coroutineScope
        this.source = source
        this.dialogState = dialogState
        this.stateThird = stateThird
        this.stateFourth = stateFourth
        this.manager = manager
        this.context = context
        this.stateFifth = stateFifth
        this.stateSixth = stateSixth
        // Variant 0 never reads urlMatches, so null is stored.
        urlMatches = null
    }
}
