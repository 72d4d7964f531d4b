/*
 * Dispatches one two-argument function object to one of twenty-nine bodies: ids 0 through 27 plus
 * a fallback. Most bodies treat the first argument as the composer and the second as an Int of
 * change flags, and emit UI. The bodies for ids 5, 10, 14 and 22 instead update state or hand a
 * block to zf.a0_2.t. The five captured fields are untyped, and each body casts them back to the
 * types it needs, so the constructor used and the captureId must agree or invoke throws
 * ClassCastException. The secondary constructors either fix the id or take it from the caller, and
 * they place their parameters into the fields in orders that differ from body to body.
 */
package app.ui.compose3

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.UrlMatchRule
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.NodeProjectBuilder
import com.brimevo.data.model.BgmItem
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.jvm.internal.Lambda
import app.ui6.om
import app.ui6.pm
import app.ui6.ql
import app.ui6.vo
import app.ui6.wm
import app.ui6.zo

// Compose lambda shared by several screens: captureId picks the body, and the five captured
// values mean something different for each body.
class ScreenContentLambda4(
    @JvmField val coreValue: Any?,
    @JvmField val noticeText: Any?,
    @JvmField val navigator: Any?,
    @JvmField val stateBag: Any?,
    @JvmField val eventEmitter: Any?,
    @JvmField val captureId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the category section for id 11. nameState and descriptionState fill the first two
     * fields. categoryState goes to navigator and the categories list to stateBag, which is
     * exactly where renderCategorySection reads them back. Swapping these two slots still compiles
     * and fails only when the body casts navigator to a1.g1_2.
     */
    constructor(
        nameState: a1.g1_2,
        descriptionState: a1.g1_2,
        categories: List<*>,
        categoryState: a1.g1_2,
        errorState: a1.g1_2
    ) : this(
        coreValue = nameState,
        noticeText = descriptionState,
        navigator = categoryState,
        stateBag = categories,
        eventEmitter = errorState,
        captureId = 11
    )

    /**
     * Builds the build-status row for id 18. statusState is stored in navigator, the project in
     * stateBag and the builder in eventEmitter. renderBuildStatus reads those slots and hands
     * project, builder, messageState and statusState to the callback of its trailing button.
     */
    constructor(
        titleState: a1.g1_2,
        messageState: a1.g1_2,
        project: td.t_2,
        builder: NodeProjectBuilder,
        statusState: a1.g1_2
    ) : this(
        coreValue = titleState,
        noticeText = messageState,
        navigator = statusState,
        stateBag = project,
        eventEmitter = builder,
        captureId = 18
    )

    /**
     * General form in which the caller supplies the id. The three states fill coreValue,
     * noticeText and navigator in parameter order, and the two plain values fill stateBag and
     * eventEmitter. The body chosen by id decides what those values must be, so the caller must
     * match them to that body's casts.
     */
    constructor(
        firstState: a1.g1_2,
        firstValue: Any?,
        secondState: a1.g1_2,
        secondValue: Any?,
        thirdState: a1.g1_2,
        id: Int
    ) : this(
        coreValue = firstState,
        noticeText = secondState,
        navigator = thirdState,
        stateBag = firstValue,
        eventEmitter = secondValue,
        captureId = id
    )

    /**
     * Builds the name, icon and colour editor for id 1. iconState goes to noticeText while the
     * icons list goes to navigator. colorState, typed a1.e1_2 rather than a1.g1_2, goes to
     * eventEmitter. Branch 1 of invoke casts every slot back with these same types.
     */
    constructor(
        nameState: a1.g1_2,
        icons: List<*>,
        iconState: a1.g1_2,
        colors: List<*>,
        colorState: a1.e1_2
    ) : this(
        coreValue = nameState,
        noticeText = iconState,
        navigator = icons,
        stateBag = colors,
        eventEmitter = colorState,
        captureId = 1
    )

    /**
     * Builds the button body for id 12. busyState must sit in coreValue because renderToggleSwitch
     * reads it both to enable the button and to build the button's content. The scope, the service
     * and the app are only passed on to the click callback.
     */
    constructor(
        busyState: a1.g1_2,
        scope: zf.y_2,
        service: jd.q0_2,
        app: jd.o_2,
        dialogState: a1.g1_2
    ) : this(
        coreValue = busyState,
        noticeText = dialogState,
        navigator = scope,
        stateBag = service,
        eventEmitter = app,
        captureId = 12
    )

    /**
     * Builds the lyric row for id 4. The BgmItem is stored in navigator and the lyric list state
     * in coreValue. positionState and indexState keep the a1.e1_2 and a1.d1_2 types that
     * renderBgmItem casts stateBag and eventEmitter back to.
     */
    constructor(
        item: BgmItem,
        lyricLinesState: a1.g1_2,
        positionState: a1.e1_2,
        editState: a1.g1_2,
        indexState: a1.d1_2
    ) : this(
        coreValue = lyricLinesState,
        noticeText = editState,
        navigator = item,
        stateBag = positionState,
        eventEmitter = indexState,
        captureId = 4
    )

    /**
     * Builds the four-row launcher list for id 21. The launchers are not stored in parameter
     * order: the first two go to stateBag and eventEmitter, and the last two go to noticeText and
     * navigator. renderFilterToggles reads them back in that arrangement, so each row opens its
     * own launcher.
     */
    constructor(
        firstLauncher: e.h_2,
        sheetState: a1.g1_2,
        secondLauncher: e.h_2,
        thirdLauncher: e.h_2,
        fourthLauncher: e.h_2
    ) : this(
        coreValue = sheetState,
        noticeText = thirdLauncher,
        navigator = fourthLauncher,
        stateBag = firstLauncher,
        eventEmitter = secondLauncher,
        captureId = 21
    )

    /**
     * Builds the report action for id 14. busyState lands in coreValue and the coroutine scope in
     * noticeText, which is where launchReportAction takes the scope from. For id 10 the scope is
     * in navigator instead, so the two actions are not interchangeable.
     */
    constructor(
        coroutineScope: eg.c_2,
        service: jd.q0_2,
        report: jd.n1_2,
        hostState: x0.d8_2,
        busyState: a1.g1_2
    ) : this(
        coreValue = busyState,
        noticeText = coroutineScope,
        navigator = service,
        stateBag = report,
        eventEmitter = hostState,
        captureId = 14
    )

    /**
     * Builds the reason action for id 10. The coroutine scope is stored in navigator and the
     * dialog state in noticeText, and launchReasonAction depends on that layout when it assembles
     * its block.
     */
    constructor(
        coroutineScope: eg.c_2,
        service: jd.q0_2,
        hostState: x0.d8_2,
        busyState: a1.g1_2,
        dialogState: a1.g1_2
    ) : this(
        coreValue = busyState,
        noticeText = dialogState,
        navigator = coroutineScope,
        stateBag = service,
        eventEmitter = hostState,
        captureId = 10
    )

    /**
     * Caller-chosen id with one leading plain value. That value goes to stateBag, and the four
     * states fill coreValue, noticeText, navigator and eventEmitter in parameter order.
     */
    constructor(
        value: Any?,
        firstState: a1.g1_2,
        secondState: a1.g1_2,
        thirdState: a1.g1_2,
        fourthState: a1.g1_2,
        id: Int
    ) : this(
        coreValue = firstState,
        noticeText = secondState,
        navigator = thirdState,
        stateBag = value,
        eventEmitter = fourthState,
        captureId = id
    )

    /**
     * Caller-chosen id with two leading values, stored in stateBag and eventEmitter, and three
     * states that fill the first three fields. The resulting field layout equals that of the
     * constructor taking the states first; only the order of arguments at the call site differs.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        firstState: a1.g1_2,
        secondState: a1.g1_2,
        thirdState: a1.g1_2,
        id: Int
    ) : this(
        coreValue = firstState,
        noticeText = secondState,
        navigator = thirdState,
        stateBag = firstValue,
        eventEmitter = secondValue,
        captureId = id
    )

    /**
     * Takes the same parameter types as the previous constructor plus a Boolean. The Boolean takes
     * no part in the field mapping; it only gives this overload a distinct signature. The mapping
     * itself differs: firstValue goes to navigator, secondValue to stateBag, secondState to
     * eventEmitter and thirdState to noticeText. Choosing the wrong one of the two overloads
     * therefore puts values in different slots.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        firstState: a1.g1_2,
        secondState: a1.g1_2,
        thirdState: a1.g1_2,
        id: Int,
        marker: Boolean
    ) : this(
        coreValue = firstState,
        noticeText = thirdState,
        navigator = firstValue,
        stateBag = secondValue,
        eventEmitter = secondState,
        captureId = id
    )

    /**
     * Caller-chosen id in which all five fields are given directly and in order. The fifth is a
     * function value, and it ends up in eventEmitter.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        function: kotlin.Function<*>,
        defaults: Int,
        id: Int
    ) : this(
        coreValue = firstValue,
        noticeText = secondValue,
        navigator = thirdValue,
        stateBag = fourthValue,
        eventEmitter = function,
        captureId = id
    )

    /**
     * Builds the editor body for id 17. onChange is cast to kotlin.jvm.internal.Lambda when it is
     * stored, so a function value that is not a Lambda instance makes construction throw
     * ClassCastException. renderEditor later casts the field back to a one-argument function.
     */
    constructor(
        host: xe.q_2,
        firstEntry: re.ee_2,
        secondEntry: re.ee_2,
        action: t1_2,
        onChange: (Any?) -> Unit,
        defaults: Int
    ) : this(
        coreValue = host,
        noticeText = firstEntry,
        navigator = secondEntry,
        stateBag = action,
        eventEmitter = onChange as Lambda<*>,
        captureId = 17
    )

    /**
     * Forwards the five fields to s8.a_2.c as a string, a list, a string, a no-argument callback
     * and a one-argument callback, followed by the composer and a1.e_2.e0(3137). There is no skip
     * check here, so the call runs on every invocation.
     */
    private fun renderPanel(
        innerPadding: Any?,
        scope: Any?,
    ): Any? {
        val composer = innerPadding as a1.n_2
        (scope as Number).toInt()
        s8.a_2.c(
            coreValue as String,
            noticeText as List<*>,
            navigator as String,
            stateBag as () -> Unit,
            eventEmitter as (Any?) -> Unit,
            composer,
            a1.e_2.e0(3137)
        )
        return Unit
    }

    /**
     * Wires navigation for id 27. The controller from coreValue is passed both to a1.e_2.d,
     * together with an re.f6_2 built from navigator and stateBag, and to u0.a_2.a. The content
     * lambda for u0.a_2.a comes from i1.d_2.b with te.h1_2 over eventEmitter and the same
     * controller.
     */
    private fun renderNavigationHost(
        innerPadding: Any?,
        scope: Any?,
    ): Any? {
        val composer = innerPadding as a1.n_2
        val changed = (scope as Number).toInt()
        // The cast happens before the skip check, so a coreValue of the wrong type throws even on
        // passes that would otherwise be skipped.
        val navController = coreValue as androidx.navigation.k_2
        // Most layout bodies here use this skip check. When the flags masked with 0xb equal 2 and
        // the composer's C() is true, only P() runs and nothing is emitted. For example, flags 2
        // give 2 and 0xb = 2, which allows the skip. Flags 3 give 3 and flags 10 give 10, so in
        // those cases the body runs.
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            a1.e_2.d(navController, re.f6_2(navigator as k1.r, navController, stateBag as w5.k_2, 12), composer)
            u0.a_2.a(
                navController,
                noticeText as j1.i_2,
                i1.d_2.b(composer, -497631156, te.h1_2(4, eventEmitter as w5.j, navController)),
                composer,
                456
            )
        }
        return Unit
    }

    /**
     * Builds the body for id 3: a scrolling column holding a header row with an icon button and a
     * name field, a full-width description field, and a summary of how many modules will be saved.
     * An icon grid follows when the picker flag in coreValue is true. selectedModules from
     * stateBag is read only for its size.
     */
    private fun renderModuleSelection(
        modifier: Any?,
        content: Any?,
    ): Any? {
        val composer = modifier as a1.n_2
        if (((content as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            // The scroll state is obtained through the composer and applied to the base modifier,
            // so the whole column scrolls as one unit.
            val scrollState = g7.a_2.U0(composer)
            val base = m1.n_2.a
            val scrollModifier = g7.a_2.h1(base, scrollState)
            val spacing = 12f
            val arrangement = g0.h_2.h(spacing)
            val selectedModules = stateBag as Set<*>
            val iconPickerState = coreValue as a1.g1_2
            val iconState = noticeText as a1.g1_2
            val nameState = navigator as a1.g1_2
            val descriptionState = eventEmitter as a1.g1_2
            // Every row, column and box below repeats one node sequence. P and m() are read before
            // Z() opens the node, and O picks between l(createNode) and i0(). Then a0 applies the
            // measure policy, the locals and the modifier through the k2.j setters. Each node
            // opened this way is closed later by a p(true), and both calls must be kept together
            // when a node is added or removed.
            val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, scrollModifier)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, columnLocals, setLocals)
            val setHash = k2.j.g
            // The hash setter runs only on the O path or when L() returns something other than the
            // hash read before Z(). Otherwise the stored hash is left alone.
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, columnModifier, setModifier)
            val rowAlignment = m1.b_2.B
            val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, base)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, rowLocals, setLocals)
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            a1.e_2.a0(composer, rowModifier, setModifier)
            // This is the remembered-callback pattern. V opens a keyed group and L() returns the
            // stored value. Only when that value equals a1.m_2.a is c1_2 built over
            // iconPickerState and stored with f0, so later passes reuse the same instance. The
            // p(false) right after closes the group.
            impl.V(-1037142137)
            var togglePicker = impl.L()
            val empty = a1.m_2.a
            if (togglePicker == empty) {
                togglePicker = c1_2(iconPickerState, 23)
                impl.f0(togglePicker)
            }
            val onIconClick = togglePicker as () -> Unit
            impl.p(false)
            val smallSpacing = 8f
            val iconShape = m0.f_2.a(smallSpacing)
            val colorSchemeLocal = x0.j1_2.a
            // The icon button calls the remembered callback built over iconPickerState. Its
            // container uses the scheme's c colour, and its content is a lambda from i1.d_2.d with
            // j3.d_2 over iconState, so the button's face depends on iconState.
            x0.p8.c(
                onIconClick, null, false, iconShape, (impl.k(colorSchemeLocal) as x0.h1_2).c, 0L, 0.0f, 0.0f, null,
                null, i1.d_2.d(660893902, true, j3.d_2(iconState, 9), composer), composer, 6, 998
            )
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, spacing))
            // name is read from nameState on every pass that is not skipped, so the field always
            // shows the current value. Edits reach the state through the d0.l1_2 callback with tag
            // 18.
            val name = nameState.value as String
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // With fill set to true, LayoutWeightElement(1.0f, true) gives the name field the
            // row's remaining width after the icon button and the 12-unit spacer.
            val weight = LayoutWeightElement(1.0f, true)
            impl.V(-1037123269)
            var nameChange = impl.L()
            if (nameChange == empty) {
                nameChange = d0.l1_2(nameState, 18)
                impl.f0(nameChange)
            }
            val onNameChange = nameChange as (Any?) -> Unit
            impl.p(false)
            t8.a_2.n(
                name, onNameChange, weight, false, false, null, w3_2.K, w3_2.L, null, null, null, null, false, null,
                null, null, true, 0, 0, null, null, composer, 14155824, 12582912, 4063032
            )
            // Closes the header row. The description field below is a direct child of the column
            // and spans its full width.
            impl.p(true)
            val description = descriptionState.value as String
            val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            impl.V(899437987)
            var descriptionChange = impl.L()
            if (descriptionChange == empty) {
                descriptionChange = d0.l1_2(descriptionState, 19)
                impl.f0(descriptionChange)
            }
            val onDescriptionChange = descriptionChange as (Any?) -> Unit
            impl.p(false)
            t8.a_2.n(
                description, onDescriptionChange, fullWidth, false, false, null, w3_2.M, w3_2.N, null, null, null,
                null, false, null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 4063032
            )
            // String.format puts the set's size into Strings.willSaveModules. For a template with
            // one %d and three selected modules, 3 appears in its place. A template that asks for
            // more than one argument makes format throw.
            val summary = String.format(Strings.willSaveModules, selectedModules.size)
            val typographyLocal = x0.wa_2.a
            val summaryStyle = (impl.k(typographyLocal) as x0.va_2).l
            x0.y9.b(
                summary, null, (impl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, summaryStyle, composer, 0, 0, 65530
            )
            impl.V(899458848)
            // The picker section appears only while iconPickerState holds true. Its group
            // V(899458848) is opened either way and closed by the p(false) after the if, so the
            // group structure is the same whichever way the flag is set.
            if (iconPickerState.value as Boolean) {
                x0.w3_2.i(null, 0.0f, 0L, composer, 0, 7)
                x0.y9.b(
                    Strings.selectIconTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (impl.k(typographyLocal) as x0.va_2).n, composer, 0, 0, 65534
                )
                val gridSpacing = g0.h_2.h(smallSpacing)
                impl.V(899466208)
                var iconSelect = impl.L()
                if (iconSelect == empty) {
                    // The grid's select callback is given both iconState and iconPickerState with
                    // tag 7. It is built once and stored, like the other callbacks in this body.
                    iconSelect = ie.f0_2(iconState, iconPickerState, 7)
                    impl.f0(iconSelect)
                }
                val onIconSelected = iconSelect as (Any?) -> Unit
                impl.p(false)
                c2.c_2.i(null, null, null, gridSpacing, null, null, false, onIconSelected, composer, 100687872, 239)
            }
            impl.p(false)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Builds the body for id 4: a row padded by 12 holding a 24-unit icon, a weighted column with
     * the item's name and a line count from the lyric list, and an edit button at the end.
     */
    private fun renderBgmItem(
        provider: Any?,
        title: Any?,
    ): Any? {
        val composer = provider as a1.n_2
        if (((title as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val spacing = 12f
            val base = m1.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.k(base, spacing)
            val rowAlignment = m1.b_2.B
            // Each field is cast to the type that the id 4 constructor stored in it, so the
            // constructor's mapping and these casts must change together.
            val bgm = navigator as BgmItem
            val lyricLinesState = coreValue as a1.g1_2
            val positionState = stateBag as a1.e1_2
            val editState = noticeText as a1.g1_2
            val indexState = eventEmitter as a1.d1_2
            val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
            val impl = composer as a1.r
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, padded)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setHash = k2.j.g
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            val icon = s8.a_2.y()
            val colorSchemeLocal = x0.j1_2.a
            val iconColor = (impl.k(colorSchemeLocal) as x0.h1_2).a
            x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(base, 24f), iconColor, composer, 432, 0)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, spacing))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val weight = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, weight)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            val name = bgm.name
            val typographyLocal = x0.wa_2.a
            x0.y9.b(
                name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (impl.k(typographyLocal) as x0.va_2).i, composer, 0, 0, 65534
            )
            // The count is the current size of the list in lyricLinesState, passed with a fixed
            // suffix to p0.w_2.h. An empty list gives a count of 0.
            val lineCount = p0.w_2.h((lyricLinesState.value as List<*>).size, " \u884c\u6b4c\u8bcd")
            val lineCountStyle = (impl.k(typographyLocal) as x0.va_2).l
            x0.y9.b(
                lineCount, null, (impl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, lineCountStyle, composer, 0, 0, 65530
            )
            // The remembered edit callback is fetched through this call, which receives true and a
            // group key. Only one p(false) and one p(true) follow it, even though the weighted
            // column and the row are both still open at this point.
            var editClick = com.android.billingclient.api.f_2.w(impl, true, -1700342092)
            if (editClick == a1.m_2.a) {
                // Created only when the stored value equals a1.m_2.a. It captures the position,
                // lyric list, edit and index states with tag 6, and the stored instance is reused
                // on later passes.
                val created = a0.q0_2(positionState, lyricLinesState, editState, indexState, 6)
                impl.f0(created)
                editClick = created
            }
            val onEdit = editClick as () -> Unit
            impl.p(false)
            x0.w3_2.h(onEdit, null, false, null, null, h4_2.d, composer, 1572870, 62)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Builds the body for id 6: a code view of the lines in stateBag. A gutter column holds line
     * numbers and a weighted column holds the highlighted lines. eventEmitter supplies the
     * language passed to the highlighter, and noticeText supplies the theme used for colours.
     */
    private fun renderTagList(
        selectedTags: Any?,
        onToggleTag: Any?,
    ): Any? {
        val composer = selectedTags as a1.n_2
        val changed = (onToggleTag as Number).toInt()
        val columnAlignment = m1.b_2.D
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val base = m1.n_2.a
            // The outer row is full width, passed through c_2.i with 0 and 350, and then given the
            // scroll state from coreValue through g7.a_2.h1.
            val containerModifier = g7.a_2.h1(
                androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, 350f, 1
                ),
                coreValue as b0.u1_2
            )
            val theme = noticeText as me.b0_2
            val horizontalScroll = navigator as b0.u1_2
            val lines = stateBag as List<*>
            val language = eventEmitter as String
            val rowPolicy = g0.j1_2.b(g0.h_2.a, m1.b_2.A, composer, 0)
            val impl = composer as a1.r
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, containerModifier)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setHash = k2.j.g
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            // The gutter background is theme.b at 0.3 alpha via t1.w_2.b. It is padded by 12 on
            // both axes before it becomes the gutter column's modifier.
            val gutterBackground = androidx.compose.foundation.a_2.b(base, t1.w_2.b(0.3f, theme.b), t1.s0.a)
            val padding = 12f
            val gutterModifier = androidx.compose.foundation.layout.a_2.l(gutterBackground, padding, padding)
            val gutterPolicy = g0.t_2.a(g0.h_2.c, columnAlignment, composer, 0)
            val gutterHash = impl.P
            val gutterLocals = impl.m()
            val gutterNodeModifier = m1.a_2.c(composer, gutterModifier)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, gutterPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, gutterLocals, setLocals)
            if (impl.O || impl.L() != gutterHash) {
                t0.a_2.B(gutterHash, impl, gutterHash, setHash)
            }
            a1.e_2.a0(composer, gutterNodeModifier, setModifier)
            impl.V(1147208547)
            // Line numbers, one per source line
            lines.forEachIndexed { lineIndex, line ->
                line as String
                // Numbers start at 1: the first line shows "1", and a list of 40 lines ends at
                // "40". Both loops walk the same list, so the gutter and the code column always
                // hold the same number of entries.
                val lineNumber = (lineIndex + 1).toString()
                val typographyLocal = x0.wa_2.a
                // The gutter style and the code style below are built from identical arguments to
                // t2.i0_2.a, so the two columns share the same text metrics. Change them together.
                val numberStyle = t2.i0_2.a(
                    (impl.k(typographyLocal) as x0.va_2).l, 0L, ld.l_2.e0(12), null, y2.n_2.c, 0L,
                    ld.l_2.e0(20), null, 16646109
                )
                x0.y9.b(
                    lineNumber, null, theme.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    numberStyle, composer, 0, 0, 65530
                )
            }
            impl.p(false)
            impl.p(true)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The code area takes the remaining width through the weight, is passed to g7.a_2.y0
            // with the scroll state from navigator, and is padded by 12.
            val codeModifier = androidx.compose.foundation.layout.a_2.k(
                g7.a_2.y0(LayoutWeightElement(1.0f, true), horizontalScroll), padding
            )
            val boxPolicy = g0.o_2.e(m1.b_2.r, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxModifier = m1.a_2.c(composer, codeModifier)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (impl.O || impl.L() != boxHash) {
                t0.a_2.B(boxHash, impl, boxHash, setHash)
            }
            a1.e_2.a0(composer, boxModifier, setModifier)
            val codePolicy = g0.t_2.a(g0.h_2.c, columnAlignment, composer, 0)
            val codeHash = impl.P
            val codeLocals = impl.m()
            val codeNodeModifier = m1.a_2.c(composer, base)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, codePolicy, setMeasurePolicy)
            a1.e_2.a0(composer, codeLocals, setLocals)
            if (impl.O || impl.L() != codeHash) {
                t0.a_2.B(codeHash, impl, codeHash, setHash)
            }
            a1.e_2.a0(composer, codeNodeModifier, setModifier)
            impl.V(-253386627)
            // Highlighted source lines
            for (line in lines) {
                // me.a0_2.s turns each line into styled text from the line, the language string
                // and the theme. It takes the composer, so it runs for every line on every pass
                // that is not skipped.
                val highlighted = me.a0_2.s(line as String, language, theme, composer)
                val typographyLocal = x0.wa_2.a
                x0.y9.c(
                    highlighted, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    t2.i0_2.a(
                        (impl.k(typographyLocal) as x0.va_2).l, 0L, ld.l_2.e0(12), null, y2.n_2.c, 0L,
                        ld.l_2.e0(20), null, 16646109
                    ),
                    composer, 0, 0, 131070
                )
            }
            // These four calls close, in order, the keyed group of the line loop, the code column,
            // the box around it and the outer row.
            impl.p(false)
            impl.p(true)
            impl.p(true)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Builds the body for id 7: one button that is enabled only while the loading flag in
     * coreValue is false. Its click callback j3.i_2 with tag 4 is built from the utility in
     * stateBag, the Context in eventEmitter and three states. The button content is qe.c_2 over
     * the same loading state.
     */
    private fun renderImportDialog(
        placeholder: Any?,
        required: Any?,
    ): Any? {
        val composer = placeholder as a1.n_2
        if (((required as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val utility = stateBag as com.brimevo.util.b_2
            val context = eventEmitter as Context
            val loadingState = coreValue as a1.g1_2
            x0.w3_2.b(
                j3.i_2(utility, context, loadingState, noticeText as a1.g1_2, navigator as a1.g1_2, 4),
                null,
                !(loadingState.value as Boolean),
                null, null, null, null, null, null,
                i1.d_2.d(632353636, true, qe.c_2(coreValue as a1.g1_2, 0), composer),
                composer, 805306368, 506
            )
        }
        return Unit
    }

    /**
     * Builds the body for id 8: a scrolling column with the project name field, one radio row per
     * save location, a checkbox row for creating a folder, and a line giving the number of files.
     * selectedIndex in eventEmitter holds the chosen location as an int state.
     */
    private fun renderProjectSaveOptions(
        name: Any?,
        description: Any?,
    ): Any? {
        val composer = name as a1.n_2
        val changed = (description as Number).toInt()
        val rowAlignment = m1.b_2.B
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val scrollState = g7.a_2.U0(composer)
            val base = m1.n_2.a
            val scrollModifier = g7.a_2.h1(base, scrollState)
            val arrangement = g0.h_2.h(12f)
            val locations = navigator as List<*>
            val files = stateBag as List<*>
            val projectNameState = coreValue as a1.g1_2
            val selectedIndex = eventEmitter as a1.d1_2
            val createFolderState = noticeText as a1.g1_2
            val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, scrollModifier)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, k2.j.f)
            a1.e_2.a0(composer, columnLocals, k2.j.e)
            val setHash = k2.j.g
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            a1.e_2.a0(composer, columnModifier, k2.j.d)
            val projectName = projectNameState.value as String
            val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            impl.V(184277220)
            var nameChange = impl.L()
            val empty = a1.m_2.a
            if (nameChange == empty) {
                nameChange = l2.m0_2(projectNameState, 27)
                impl.f0(nameChange)
            }
            val onNameChange = nameChange as (Any?) -> Unit
            impl.p(false)
            x0.d5_2.a(
                projectName, onNameChange, fullWidth, false, false, null, re.cb_2.v, null, null, null, null, null,
                null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464
            )
            val saveLocation = Strings.saveLocation
            val typographyLocal = x0.wa_2.a
            x0.y9.b(
                saveLocation, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (impl.k(typographyLocal) as x0.va_2).n, composer, 0, 0, 65534
            )
            impl.V(184288856)
            // Emits one clickable row per location. Each label is the r field of an af.i_2 value
            // cast to String, so every entry of locations must have that shape.
            locations.forEachIndexed { locationIndex, location ->
                val label = (location as af.i_2<*, *>).r as String
                val optionWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                impl.V(-1205289269)
                // Unlike the once-only callbacks, this one is rebuilt when d(locationIndex) is
                // true, so the stored callback always refers to the row's current index. The row
                // click uses tag 1 and the radio button below uses tag 2, both over selectedIndex.
                val indexChanged = impl.d(locationIndex)
                var select = impl.L()
                if (indexChanged || select == empty) {
                    select = id_2(locationIndex, selectedIndex, 1)
                    impl.f0(select)
                }
                val onSelect = select as () -> Unit
                impl.p(false)
                val clickable = androidx.compose.foundation.a_2.d(optionWidth, false, null, onSelect, 7)
                val optionPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                val optionHash = impl.P
                val optionLocals = impl.m()
                val optionModifier = m1.a_2.c(composer, clickable)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, optionPolicy, k2.j.f)
                a1.e_2.a0(composer, optionLocals, k2.j.e)
                if (impl.O || impl.L() != optionHash) {
                    t0.a_2.B(optionHash, impl, optionHash, setHash)
                }
                a1.e_2.a0(composer, optionModifier, k2.j.d)
                // A row is checked when its index equals the int returned by d() on selectedIndex.
                // With three locations and a stored 1, only the second row is checked.
                val isSelected = locationIndex == (selectedIndex as ParcelableSnapshotMutableIntState).d()
                impl.V(-423925110)
                val radioIndexChanged = impl.d(locationIndex)
                var radioClick = impl.L()
                if (radioIndexChanged || radioClick == empty) {
                    radioClick = id_2(locationIndex, selectedIndex, 2)
                    impl.f0(radioClick)
                }
                val onRadioClick = radioClick as () -> Unit
                impl.p(false)
                x0.u5_2.a(isSelected, onRadioClick, null, false, null, composer, 0, 60)
                x0.y9.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070
                )
                impl.p(true)
            }
            impl.p(false)
            val folderRowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
            val folderRowHash = impl.P
            val folderRowLocals = impl.m()
            val folderRowModifier = m1.a_2.c(composer, base)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, folderRowPolicy, k2.j.f)
            a1.e_2.a0(composer, folderRowLocals, k2.j.e)
            if (impl.O || impl.L() != folderRowHash) {
                t0.a_2.B(folderRowHash, impl, folderRowHash, setHash)
            }
            a1.e_2.a0(composer, folderRowModifier, k2.j.d)
            // The checkbox reflects createFolderState and writes through a callback made once with
            // tag 28.
            val createFolder = createFolderState.value as Boolean
            impl.V(-1205271068)
            var folderChange = impl.L()
            if (folderChange == empty) {
                folderChange = l2.m0_2(createFolderState, 28)
                impl.f0(folderChange)
            }
            val onFolderChange = folderChange as (Any?) -> Unit
            impl.p(false)
            x0.p0_2.a(createFolder, onFolderChange, null, false, null, composer, 48, 60)
            x0.y9.b(
                Strings.createProjectFolder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070
            )
            impl.p(true)
            // xf.r.t receives Strings.willSaveFiles, the token "%d" and the file count as text.
            // This differs from the module summary in id 3, which goes through String.format with
            // an Int.
            val fileSummary = xf.r.t(Strings.willSaveFiles, "%d", files.size.toString())
            val hintStyle = (impl.k(x0.wa_2.a) as x0.va_2).o
            x0.y9.b(
                fileSummary, null, (impl.k(x0.j1_2.a) as x0.h1_2).A, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, hintStyle, composer, 0, 0, 65530
            )
            impl.p(true)
        }
        return Unit
    }

    /**
     * Forwards the five fields to bf.c0_2.u as an re.l2_2, two no-argument callbacks, a list and
     * an re.r2_2, followed by the composer and a1.e_2.e0(4529). There is no skip check, so the
     * callee runs on every invocation.
     */
    private fun renderListPicker(
        value: Any?,
        onValueChange: Any?,
    ): Any? {
        val composer = value as a1.n_2
        (onValueChange as Number).toInt()
        bf.c0_2.u(
            coreValue as re.l2_2,
            noticeText as () -> Unit,
            navigator as () -> Unit,
            stateBag as List<*>,
            eventEmitter as re.r2_2,
            composer,
            a1.e_2.e0(4529)
        )
        return Unit
    }

    /**
     * Action for id 10. p1 is the reason and p2 an optional detail string. a0.i_2 builds a block
     * from the service, both strings, the host state and the busy and dialog states, and that
     * block goes to zf.a0_2.t together with the scope stored in navigator. Nothing is emitted, and
     * a null detail is passed through as null.
     */
    private fun launchReasonAction(
        ext: Any?,
        content: Any?,
    ): Any? {
        val reason = ext as String
        val detail = content as String?
        zf.a0_2.t(
            navigator as eg.c_2,
            null,
            a0.i_2(
                stateBag as jd.q0_2, reason, detail, eventEmitter as x0.d8_2, coreValue as a1.g1_2,
                noticeText as a1.g1_2, null, 12
            ),
            3
        )
        return Unit
    }

    /**
     * Builds the body for id 11: a scrolling column with a name field, a 120-high description
     * field, a label, a flow of category chips and an optional error line.
     */
    private fun renderCategorySection(
        title: Any?,
        selectedCategory: Any?,
    ): Any? {
        val composer = title as a1.n_2
        if (((selectedCategory as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val spacing = 12f
            val arrangement = g0.h_2.h(spacing)
            val scrollState = g7.a_2.U0(composer)
            val base = m1.n_2.a
            val scrollModifier = g7.a_2.h1(base, scrollState)
            val nameState = coreValue as a1.g1_2
            val descriptionState = noticeText as a1.g1_2
            val categories = stateBag as List<*>
            val categoryState = navigator as a1.g1_2
            val errorState = eventEmitter as a1.g1_2
            val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, scrollModifier)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, k2.j.f)
            a1.e_2.a0(composer, columnLocals, k2.j.e)
            val setHash = k2.j.g
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            a1.e_2.a0(composer, columnModifier, k2.j.d)
            val name = nameState.value as String
            val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val nameShape = m0.f_2.a(spacing)
            impl.V(995783414)
            // The name and description callbacks are rebuilt whenever impl.f reports a change for
            // their state object, as well as on the first pass. Passing a different state instance
            // on a later call therefore rewires the field.
            val nameStateChanged = impl.f(nameState)
            var nameChange = impl.L()
            val empty = a1.m_2.a
            if (nameStateChanged || nameChange == empty) {
                nameChange = re.h4_2(nameState, 9)
                impl.f0(nameChange)
            }
            val onNameChange = nameChange as (Any?) -> Unit
            impl.p(false)
            x0.d5_2.a(
                name, onNameChange, fullWidth, false, false, null, re.rb_2.M0, null, null, null, null, null, null,
                false, null, null, null, true, 0, 0, null, nameShape, null, composer, 1573248, 12582912, 0, 6160312
            )
            val description = descriptionState.value as String
            val descriptionModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(base, 1.0f), 120f
            )
            val descriptionShape = m0.f_2.a(spacing)
            impl.V(995795581)
            val descriptionStateChanged = impl.f(descriptionState)
            var descriptionChange = impl.L()
            if (descriptionStateChanged || descriptionChange == empty) {
                descriptionChange = re.h4_2(descriptionState, 10)
                impl.f0(descriptionChange)
            }
            val onDescriptionChange = descriptionChange as (Any?) -> Unit
            impl.p(false)
            x0.d5_2.a(
                description, onDescriptionChange, descriptionModifier, false, false, null, re.rb_2.N0, null, null,
                null, null, null, null, false, null, null, null, false, 0, 0, null, descriptionShape, null, composer,
                1573248, 0, 0, 6291384
            )
            val typographyLocal = x0.wa_2.a
            val labelStyle = (impl.k(typographyLocal) as x0.va_2).n
            val colorSchemeLocal = x0.j1_2.a
            x0.y9.b(
                "\u5206\u7c7b", null, (impl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530
            )
            val chipSpacing = 6f
            // Chips are spaced 6 apart both horizontally and vertically. Their content is a lambda
            // from re.w6_2 over the categories list and categoryState.
            g0.j0_2.a(
                null, g0.h_2.h(chipSpacing), g0.h_2.h(chipSpacing), 0, 0, null,
                i1.d_2.d(-1705135823, true, re.w6_2(categories, categoryState, 0), composer), composer, 1573296, 57
            )
            // The error text appears only while errorState holds a non-null string, in the
            // scheme's w colour. When the state returns to null, the text is gone on the next
            // pass.
            val error = errorState.value as String?
            impl.V(995828118)
            if (error != null) {
                x0.y9.b(
                    error, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, (impl.k(typographyLocal) as x0.va_2).l, composer, 0, 0, 65530
                )
            }
            impl.p(false)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Builds the body for id 12: a single button with 10-unit rounded corners and colours from
     * x0.c0_2.a based on the scheme's w colour. It is disabled while busyState holds true.
     */
    private fun renderToggleSwitch(
        checked: Any?,
        onCheckedChange: Any?,
    ): Any? {
        val composer = checked as a1.n_2
        if (((onCheckedChange as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val busyState = coreValue as a1.g1_2
            val enabled = !(busyState.value as Boolean)
            x0.c0_2.a
            val colorSchemeLocal = x0.j1_2.a
            val colors = x0.c0_2.a(((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).w, 0L, composer, 14)
            val shape = m0.f_2.a(10f)
            // The click callback j3.i_2 with tag 11 is built fresh on every pass from the scope,
            // busy state, service, app and dialog state. The button content is qe.c_2 over
            // busyState with tag 23.
            x0.w3_2.b(
                j3.i_2(navigator as zf.y_2, busyState, stateBag as jd.q0_2, eventEmitter as jd.o_2,
                    noticeText as a1.g1_2, 11),
                null, enabled, shape, colors, null, null, null, null,
                i1.d_2.d(810633002, true, qe.c_2(busyState, 23), composer), composer, 805306368, 482
            )
        }
        return Unit
    }

    /**
     * Builds the body for id 13: a list column showing exactly one of three contents, namely a
     * loading indicator, an empty message, or one card per app in appsState.
     */
    private fun renderAppList(
        title: Any?,
        description: Any?,
    ): Any? {
        val composer = title as a1.n_2
        val changed = (description as Number).toInt()
        val center = m1.b_2.v
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val base = m1.n_2.a
            // The list is full width, padded by 6, passed through c_2.i with 0 and 180, and
            // scrolls with a scroll state obtained through the composer.
            val listModifier = g7.a_2.h1(
                androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(base, 1.0f), 6f),
                    0.0f, 180f, 1
                ),
                g7.a_2.U0(composer)
            )
            val loadingState = coreValue as a1.g1_2
            val appsState = noticeText as a1.g1_2
            val selectedAppState = navigator as a1.g1_2
            val relatedState = stateBag as a1.g1_2
            val visibilityState = eventEmitter as a1.g1_2
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, listModifier)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, columnLocals, setLocals)
            val setHash = k2.j.g
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, columnModifier, setModifier)
            // Loading takes priority: while loadingState holds true the indicator shows whether
            // the list is empty or full. Only when loading is false does an empty list show the
            // message and a non-empty list show the cards. Each branch opens its own keyed group,
            // so switching between them replaces the whole content.
            if (loadingState.value as Boolean) {
                impl.V(1431158449)
                val boxSize = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), 60f
                )
                val boxPolicy = g0.o_2.e(center, false)
                val boxHash = impl.P
                val boxLocals = impl.m()
                val boxModifier = m1.a_2.c(composer, boxSize)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocals, setLocals)
                if (impl.O || impl.L() != boxHash) {
                    t0.a_2.B(boxHash, impl, boxHash, setHash)
                }
                a1.e_2.a0(composer, boxModifier, setModifier)
                x0.q5_2.b(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.m(base, 20f))
                impl.p(true)
                impl.p(false)
            } else if ((appsState.value as List<*>).isEmpty()) {
                impl.V(1431409487)
                val boxSize = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), 60f
                )
                val boxPolicy = g0.o_2.e(center, false)
                val boxHash = impl.P
                val boxLocals = impl.m()
                val boxModifier = m1.a_2.c(composer, boxSize)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, boxLocals, setLocals)
                if (impl.O || impl.L() != boxHash) {
                    t0.a_2.B(boxHash, impl, boxHash, setHash)
                }
                a1.e_2.a0(composer, boxModifier, setModifier)
                val typographyLocal = x0.wa_2.a
                val emptyStyle = (impl.k(typographyLocal) as x0.va_2).l
                // The message sits in a 60-high, full-width box using the center alignment, drawn
                // in the scheme's s colour at 0.4 alpha.
                x0.y9.b(
                    "\u6682\u65e0\u5176\u4ed6\u5df2\u53d1\u5e03\u7684\u5e94\u7528", null,
                    t1.w_2.b(0.4f, (impl.k(x0.j1_2.a) as x0.h1_2).s), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, emptyStyle, composer, 6, 0, 65530
                )
                impl.p(true)
                impl.p(false)
            } else {
                impl.V(1431769676)
                for (item in appsState.value as List<*>) {
                    val app = item as jd.o_2
                    // A card is selected when the state holds an app whose a field equals this
                    // app's a field. Two apps sharing that value would both look selected, and a
                    // null selection selects none.
                    val selected = selectedAppState.value as jd.o_2?
                    val isSelected = selected != null && selected.a == app.a
                    // The click callback a0.q0_2 with tag 14 is made anew on each pass rather than
                    // remembered. It captures the app and the selected, related and visibility
                    // states.
                    val onClick = a0.q0_2(app, selectedAppState, relatedState, visibilityState, 14)
                    val shape = m0.f_2.a(8f)
                    impl.V(-507989386)
                    val containerColor: Long
                    // Selected cards use the scheme's c colour at 0.4 alpha, and others use
                    // t1.w_2.j_2. The colour choice sits in its own group, V(-507989386), which is
                    // closed before the card is emitted.
                    if (isSelected) {
                        val colorSchemeLocal = x0.j1_2.a
                        containerColor = t1.w_2.b(0.4f, (impl.k(colorSchemeLocal) as x0.h1_2).c)
                    } else {
                        containerColor = t1.w_2.j_2
                    }
                    impl.p(false)
                    x0.p8.c(
                        onClick, null, false, shape, containerColor, 0L, 0.0f, 0.0f, null, null,
                        i1.d_2.d(-1184652938, true, i6_2(isSelected, app, 7), composer), composer, 0, 998
                    )
                }
                impl.p(false)
            }
            impl.p(true)
        }
        return Unit
    }

    /**
     * Action for id 14. The first argument is the reason string. a1.x1_2 builds a block over the
     * service in navigator, the report in stateBag, the reason, the host state and the busy state,
     * and that block goes to zf.a0_2.t with the scope held in noticeText.
     */
    private fun launchReportAction(
        ext: Any?,
        balance: Any?,
    ): Any? {
        val reason = ext as String
        balance as String?
        zf.a0_2.t(
            noticeText as eg.c_2,
            null,
            a1.x1_2(
                navigator as jd.q0_2, stateBag as jd.n1_2, reason, eventEmitter as x0.d8_2, coreValue as a1.g1_2,
                null, 21
            ) as Function2<*, *, *>,
            3
        )
        return Unit
    }

    /**
     * Builds the body for id 15: one x0.w3_2.q call. Its callback j3.i_2 with tag 14 captures
     * navigator as nd.a_2, stateBag as od.i_2 and three states, one of them typed a1.e1_2. Its
     * content is the fixed re.wb_2.o.
     */
    private fun renderSheet(
        contentDescription: Any?,
        onDismiss: Any?,
    ): Any? {
        val composer = contentDescription as a1.n_2
        if (((onDismiss as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.w3_2.q(
                j3.i_2(navigator as nd.a_2, stateBag as od.i_2, coreValue as a1.g1_2, eventEmitter as a1.e1_2,
                    noticeText as a1.g1_2, 14),
                null, false, null, null, null, null, re.wb_2.o, composer, 805306368, 510
            )
        }
        return Unit
    }

    /**
     * Builds the body for id 16, which is like id 15 with two differences. The callback's first
     * capture is a bd.y0_2 from stateBag, followed by four a1.g1_2 states. The colours come from
     * x0.c0_2.h with the scheme's w colour as the second argument.
     */
    private fun renderTextSheet(
        input: Any?,
        content: Any?,
    ): Any? {
        val composer = input as a1.n_2
        if (((content as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val clickAction = j3.i_2(
                stateBag as bd.y0_2, coreValue as a1.g1_2, noticeText as a1.g1_2, navigator as a1.g1_2,
                eventEmitter as a1.g1_2, 15
            )
            x0.c0_2.a
            val colorSchemeLocal = x0.j1_2.a
            x0.w3_2.q(
                clickAction, null, false, null,
                x0.c0_2.h(0L, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).w, composer, 13),
                null, null, re.zb_2.u, composer, 805306368, 494
            )
        }
        return Unit
    }

    /**
     * Builds the body for id 17: forwards the host, the two entries, the action and the change
     * callback to re.oe.a with no skip check. eventEmitter was stored as a Lambda and is cast back
     * to a one-argument function here.
     */
    private fun renderEditor(
        title: Any?,
        onDismiss: Any?,
    ): Any? {
        val composer = title as a1.n_2
        (onDismiss as Number).toInt()
        re.oe.a(
            coreValue as xe.q_2,
            noticeText as re.ee_2,
            navigator as re.ee_2,
            stateBag as t1_2,
            (eventEmitter as Lambda<*>) as (Any?) -> Unit,
            composer,
            a1.e_2.e0(1)
        )
        return Unit
    }

    /**
     * Builds the body for id 18: a row padded by 12 with a 32-unit icon and a weighted column
     * holding the title and a status message. A trailing button follows, whose callback a0.q0_2
     * with tag 18 captures the project, the builder, the message state and the status state.
     */
    private fun renderBuildStatus(
        canRebuild: Any?,
        modifier: Any?,
    ): Any? {
        val composer = canRebuild as a1.n_2
        if (((modifier as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val spacing = 12f
            val base = m1.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.k(base, spacing)
            val rowAlignment = m1.b_2.B
            val titleState = coreValue as a1.g1_2
            val messageState = noticeText as a1.g1_2
            val project = stateBag as td.t_2
            val builder = eventEmitter as NodeProjectBuilder
            val statusState = navigator as a1.g1_2
            val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
            val impl = composer as a1.r
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, padded)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setHash = k2.j.g
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            val icon = sf.f_2.t()
            val colorSchemeLocal = x0.j1_2.a
            val iconColor = (impl.k(colorSchemeLocal) as x0.h1_2).a
            x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(base, 32f), iconColor, composer, 432, 0)
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, spacing))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val weight = LayoutWeightElement(1.0f, true)
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, weight)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, columnLocals, setLocals)
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            a1.e_2.a0(composer, columnModifier, setModifier)
            // The title is read from titleState on each pass and drawn with the i typography
            // style, using the y2.k_2.x value passed in the sixth position.
            val titleText = titleState.value as String
            val typographyLocal = x0.wa_2.a
            val titleStyle = (impl.k(typographyLocal) as x0.va_2).i
            x0.y9.b(
                titleText, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 196608, 0, 65502
            )
            // A null message is shown as empty text instead of the line being removed, so the
            // column keeps the same children either way.
            val message = messageState.value as String?
            val messageText = message ?: ""
            val messageStyle = (impl.k(typographyLocal) as x0.va_2).l
            x0.y9.b(
                messageText, null, (impl.k(colorSchemeLocal) as x0.h1_2).s, 0L, null, null, null, 0L, null, null,
                0L, 2, false, 1, 0, messageStyle, composer, 0, 3120, 55290
            )
            impl.p(true)
            // The button's callback is built fresh each pass, so it always captures the current
            // project and builder references from the fields.
            x0.w3_2.j(
                a0.q0_2(project, builder, messageState, statusState, 18), null, false, null, re.gc_2.d, composer,
                196608, 30
            )
            impl.p(true)
        }
        return Unit
    }

    /**
     * Builds the body for id 19: a row with a clickable 64-unit tile that triggers the launcher
     * from stateBag through t1_2 with tag 25. The tile shows either the chosen image or a
     * placeholder icon, and a weighted name field follows it.
     */
    private fun renderImagePicker(
        stringResId: Any?,
        content: Any?,
    ): Any? {
        val composer = stringResId as a1.n_2
        if (((content as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val base = m1.n_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.a_2.k(fullWidth, spacing)
            val rowAlignment = m1.b_2.B
            val arrangement = g0.h_2.h(spacing)
            val launcher = stateBag as e.h_2
            val context = eventEmitter as Context
            val pathState = coreValue as a1.g1_2
            val uriState = noticeText as a1.g1_2
            val nameState = navigator as a1.g1_2
            val rowPolicy = g0.j1_2.b(arrangement, rowAlignment, composer, 54)
            val impl = composer as a1.r
            val rowHash = impl.P
            val rowLocals = impl.m()
            val rowModifier = m1.a_2.c(composer, padded)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, rowLocals, setLocals)
            val setHash = k2.j.g
            if (impl.O || impl.L() != rowHash) {
                t0.a_2.B(rowHash, impl, rowHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, rowModifier, setModifier)
            val iconFrame = eh.a_2.z(androidx.compose.foundation.layout.c_2.m(base, 64f), m0.f_2.a(spacing))
            val colorSchemeLocal = x0.j1_2.a
            val iconBox = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.a_2.b(iconFrame, (impl.k(colorSchemeLocal) as x0.h1_2).c, t1.s0.a),
                false, null, t1_2(launcher, 25), 7
            )
            val boxPolicy = g0.o_2.e(m1.b_2.v, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxModifier = m1.a_2.c(composer, iconBox)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, boxPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, boxLocals, setLocals)
            if (impl.O || impl.L() != boxHash) {
                t0.a_2.B(boxHash, impl, boxHash, setHash)
            }
            a1.e_2.a0(composer, boxModifier, setModifier)
            // The tile shows an image when either a path or a URI is set, and the path is checked
            // first. For example, a path "/data/a.png" with a URI also set shows the file, while a
            // null path with a set URI shows the URI.
            var imageSource = pathState.value as String?
            if (imageSource == null) {
                val uri = uriState.value as Uri?
                imageSource = uri?.toString()
            }
            if (imageSource != null) {
                impl.V(-283723224)
                val request = b7.h_2(context)
                // data follows the same priority as imageSource: a non-null path becomes a File,
                // and otherwise the URI from uriState is used.
                val data: Any?
                if ((pathState.value as String?) != null) {
                    val path = pathState.value as String?
                    data = File(path!!)
                } else {
                    data = uriState.value as Uri?
                }
                // The request built from the context gets data in its c field. Then b() and a()
                // are called, and the result goes to r6.p_2.a with c_2.c and i2.i_2.a.
                request.c = data
                request.b()
                r6.p_2.a(
                    request.a(), null, androidx.compose.foundation.layout.c_2.c, i2.i_2.a, composer, 1573304, 952
                )
                impl.p(false)
            } else {
                impl.V(-283254938)
                x0.c3_2.b(
                    s6.r.u(), null, androidx.compose.foundation.layout.c_2.m(base, 32f),
                    (impl.k(colorSchemeLocal) as x0.h1_2).d, composer, 432, 0
                )
                impl.p(false)
            }
            impl.p(true)
            val name = nameState.value as String
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val weight = LayoutWeightElement(1.0f, true)
            val fieldShape = m0.f_2.a(12f)
            impl.V(-2111730480)
            var nameChange = impl.L()
            if (nameChange == a1.m_2.a) {
                // The name callback comes from re.of_2 with tag 1 and is made once, then reused.
                nameChange = re.of_2(nameState, 1)
                impl.f0(nameChange)
            }
            val onNameChange = nameChange as (Any?) -> Unit
            impl.p(false)
            t8.a_2.n(
                name, onNameChange, weight, false, false, null, null, re.hc_2.h, null, null, null, null, false, null,
                null, null, true, 0, 0, fieldShape, null, composer, 12582960, 12582912, 3014520
            )
            impl.p(true)
        }
        return Unit
    }

    /**
     * Builds the body for id 20: one tab per title. The click callback c_2 captures the scope, the
     * pager state and the page index. Each tab's content comes from m1_2 with the label, the index
     * and both item lists. No node is opened here, so the tabs are emitted directly into the
     * caller's container.
     */
    private fun renderTabs(
        statusBarHeight: Any?,
        onActiveChange: Any?,
    ): Any? {
        val composer = statusBarHeight as a1.n_2
        if (((onActiveChange as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val titles = coreValue as List<*>
            // The pager is cast to j0.e_2 and held as j0.b0_2; only j() is read from it, to mark
            // the current tab.
            val pagerState: j0.b0_2 = noticeText as j0.e_2
            val coroutineScope = navigator as eg.c_2
            val primaryItems = stateBag as ArrayList<*>
            val secondaryItems = eventEmitter as ArrayList<*>
            // Indexes start at 0. With three titles the tabs carry pages 0, 1 and 2, and only the
            // tab equal to j() is marked as selected.
            titles.forEachIndexed { page, title ->
                val label = title as String
                x0.a9_2.b(
                    pagerState.j() == page, c_2(coroutineScope, pagerState, page, 3), null, false,
                    i1.d_2.d(
                        -244302605, true,
                        androidx.compose.foundation.lazy.layout.m1_2(label, page, primaryItems, secondaryItems),
                        composer
                    ),
                    null, 0L, 0L, composer, 24576, 492
                )
            }
        }
        return Unit
    }

    /**
     * Builds the body for id 21: a scrolling column of four full-width clickable rows, each built
     * by t8.a_2.j with fixed content from re.wc_2. Row k uses ql with its own launcher, the sheet
     * state and tag k, for k from 0 to 3.
     */
    private fun renderFilterToggles(
        value: Any?,
        onValueChange: Any?,
    ): Any? {
        val composer = value as a1.n_2
        if (((onValueChange as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val scrollState = g7.a_2.U0(composer)
            val base = m1.n_2.a
            val scrollModifier = g7.a_2.h1(base, scrollState)
            val arrangement = g0.h_2.h(12f)
            val firstLauncher = stateBag as e.h_2
            val sheetState = coreValue as a1.g1_2
            val secondLauncher = eventEmitter as e.h_2
            val thirdLauncher = noticeText as e.h_2
            val fourthLauncher = navigator as e.h_2
            val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, scrollModifier)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, k2.j.f)
            a1.e_2.a0(composer, columnLocals, k2.j.e)
            val setHash = k2.j.g
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, setHash)
            }
            a1.e_2.a0(composer, columnModifier, k2.j.d)
            t8.a_2.j(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), false, null,
                    ql(firstLauncher, sheetState, 0), 7
                ),
                null, null, null, null, re.wc_2.l, composer, 196608, 30
            )
            t8.a_2.j(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), false, null,
                    ql(secondLauncher, sheetState, 1), 7
                ),
                null, null, null, null, re.wc_2.m, composer, 196608, 30
            )
            // x0.w3_2.i sits between the second and third rows. The same call follows the rule
            // list in id 25 and precedes the icon grid in id 3.
            x0.w3_2.i(null, 0.0f, 0L, composer, 0, 7)
            t8.a_2.j(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), false, null,
                    ql(thirdLauncher, sheetState, 2), 7
                ),
                null, null, null, null, re.wc_2.n, composer, 196608, 30
            )
            t8.a_2.j(
                androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), false, null,
                    ql(fourthLauncher, sheetState, 3), 7
                ),
                null, null, null, null, re.wc_2.o, composer, 196608, 30
            )
            impl.p(true)
        }
        return Unit
    }

    /**
     * Action for id 22. p1 is a file name relative to the extension's folder and p2 the name to
     * display. The method reads the file's text and writes three states: the text or a fallback
     * into coreValue, the display name into noticeText and the file name into navigator.
     */
    private fun loadExtensionSource(
        filename: Any?,
        ext: Any?,
    ): Any? {
        val passedString = filename as String
        val displayName = ext as String
        val appContext = stateBag as Context
        val freePlan = eventEmitter as ExtensionModule
        val chromeExtId = freePlan.chromeExtId

        // User extensions live in app storage, built-in ones in assets; any read failure yields null
        val result: String? = try {
            if (!freePlan.builtIn) {
                // For a module whose chromeExtId is "abc" and a file name "popup.js", this
                // resolves to extensions/abc/popup.js under filesDir. A missing file gives null
                // without any read.
                val file = File(appContext.filesDir, "extensions/$chromeExtId/$passedString")
                if (file.exists()) {
                    mf.l_2.q0(file, xf.a_2.a)
                } else {
                    null
                }
            } else {
                // Built-in modules read the same relative path from assets. open throws when the
                // asset does not exist, and the catch turns that into null. use closes the reader
                // whether T0 returns or throws.
                val stream = appContext.assets.open("extensions/$chromeExtId/$passedString")
                val charset = xf.a_2.a
                val reader = BufferedReader(InputStreamReader(stream, charset), 8192)
                reader.use { g7.a_2.T0(it) }
            }
        } catch (e: Exception) {
            // After the try, a null result is replaced by Strings.cannotReadFile, so coreValue
            // always receives text. The name and file-name states are set even when the read
            // failed.
            null
        }
        (coreValue as a1.g1_2).value = result ?: Strings.cannotReadFile
        (noticeText as a1.g1_2).value = displayName
        (navigator as a1.g1_2).value = passedString
        return Unit
    }

    /**
     * Builds the body for id 23: forwards the module, the manager, an re.ce_2, an om value and a
     * no-argument callback to wm.c with a1.e_2.e0(73), with no skip check.
     */
    private fun renderExtensionSettings(
        min: Any?,
        max: Any?,
    ): Any? {
        val composer = min as a1.n_2
        (max as Number).toInt()
        wm.c(
            coreValue as ExtensionModule,
            noticeText as ExtensionManager,
            navigator as re.ce_2,
            stateBag as om,
            eventEmitter as () -> Unit,
            composer,
            a1.e_2.e0(73)
        )
        return Unit
    }

    /**
     * Builds the body for id 24: a bar from x0.t_2.b. Its title lambda is built by pm over
     * panelState, a noticeText value and the view model. Its actions come from ie.f_2 over the
     * scope, the host state, the view model and panelState.
     */
    private fun renderTopBarScaffold(
        containerColor: Any?,
        contentColor: Any?,
    ): Any? {
        val composer = containerColor as a1.n_2
        val changed = (contentColor as Number).toInt()
        // Both casts run before the skip check, so wrong field types throw even on passes that are
        // skipped.
        val viewModel = navigator as MainViewModel
        val panelState = coreValue as a1.g1_2
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val title = i1.d_2.d(1472175988, true, pm(panelState, noticeText as a1.x2_2, viewModel, 2), composer)
            val actions = i1.d_2.d(
                -1574647777, true,
                ie.f_2(stateBag as eg.c_2, eventEmitter as x0.d8_2, viewModel, panelState, 28), composer
            )
            // The bar colours come from x0.ua_2.b, with a transparent container and the scheme's p
            // colour at 0.85 alpha as the second colour.
            x0.ua_2.a
            val transparent = t1.w_2.j_2
            val colorSchemeLocal = x0.j1_2.a
            x0.t_2.b(
                title, null, null, actions, 0.0f, null,
                x0.ua_2.b(
                    transparent, t1.w_2.b(0.85f, ((composer as a1.r).k(colorSchemeLocal) as x0.h1_2).p), 0L, 0L, 0L,
                    composer, 28
                ),
                composer, 3078, 182
            )
        }
        return Unit
    }

    /**
     * Builds the body for id 25: a scrolling column listing the current URL rules, followed by a
     * pattern field and a row of regex and exclude checkboxes. stateBag is the rule list, and
     * eventEmitter is the callback that receives a changed list.
     */
    private fun renderUrlRules(
        username: Any?,
        password: Any?,
    ): Any? {
        val composer = username as a1.n_2
        if (((password as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val scrollState = g7.a_2.U0(composer)
            val base = m1.n_2.a
            val scrollModifier = g7.a_2.h1(base, scrollState)
            val rules = stateBag as List<*>
            val onRulesChange = eventEmitter as (Any?) -> Unit
            val patternState = coreValue as a1.g1_2
            val regexState = noticeText as a1.g1_2
            val excludeState = navigator as a1.g1_2
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val impl = composer as a1.r
            val columnHash = impl.P
            val columnLocals = impl.m()
            val columnModifier = m1.a_2.c(composer, scrollModifier)
            val createNode = k2.j.b
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, k2.j.f)
            a1.e_2.a0(composer, columnLocals, k2.j.e)
            val columnSetHash = k2.j.g
            if (impl.O || impl.L() != columnHash) {
                t0.a_2.B(columnHash, impl, columnHash, columnSetHash)
            }
            a1.e_2.a0(composer, columnModifier, k2.j.d)
            impl.V(-915344109)
            // The rule items and the x0.w3_2.i after them appear only when there is at least one
            // rule. The outer group V(-915344109) is opened either way and closed by the p(false)
            // after the if.
            if (!rules.isEmpty()) {
                impl.V(-915342245)
                // Each rule becomes an x0.k3_2.a item. Two content lambdas come from zo over the
                // rule with tags 0 and 1. The third comes from ke.o_2 with the rule's index, the
                // whole list and onRulesChange, so that lambda carries the position of its rule.
                rules.forEachIndexed { ruleIndex, item ->
                    val rule = item as UrlMatchRule
                    x0.k3_2.a(
                        i1.d_2.d(-623550231, true, zo(rule, 0), composer), null,
                        i1.d_2.d(-2039542458, true, zo(rule, 1), composer), null,
                        i1.d_2.d(1311430020, true, ke.o_2(ruleIndex, 2, rules, onRulesChange), composer), null,
                        0.0f, 0.0f, composer, 199686, 470
                    )
                }
                impl.p(false)
                x0.w3_2.i(null, 0.0f, 0L, composer, 0, 7)
            }
            impl.p(false)
            val pattern = patternState.value as String
            impl.V(-915302335)
            var patternChange = impl.L()
            val empty = a1.m_2.a
            if (patternChange == empty) {
                // The pattern, regex and exclude callbacks come from vo with tags 12, 13 and 14
                // over their own states. Each is built once and reused.
                patternChange = vo(patternState, 12)
                impl.f0(patternChange)
            }
            val onPatternChange = patternChange as (Any?) -> Unit
            impl.p(false)
            t8.a_2.n(
                pattern, onPatternChange, androidx.compose.foundation.layout.c_2.e(base, 1.0f), false, false, null,
                re.fd.Z, re.fd.a0, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                14156208, 12582912, 4063032
            )
            val optionsWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val optionsPolicy = g0.j1_2.b(g0.h_2.h(16f), m1.b_2.A, composer, 6)
            val optionsHash = impl.P
            val optionsLocals = impl.m()
            val optionsModifier = m1.a_2.c(composer, optionsWidth)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = k2.j.f
            a1.e_2.a0(composer, optionsPolicy, setMeasurePolicy)
            val setLocals = k2.j.e
            a1.e_2.a0(composer, optionsLocals, setLocals)
            val setHash = k2.j.g
            if (impl.O || impl.L() != optionsHash) {
                t0.a_2.B(optionsHash, impl, optionsHash, setHash)
            }
            val setModifier = k2.j.d
            a1.e_2.a0(composer, optionsModifier, setModifier)
            val rowAlignment = m1.b_2.B
            val startArrangement = g0.h_2.a
            val regexRowPolicy = g0.j1_2.b(startArrangement, rowAlignment, composer, 48)
            val regexRowHash = impl.P
            val regexRowLocals = impl.m()
            val regexRowModifier = m1.a_2.c(composer, base)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, regexRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, regexRowLocals, setLocals)
            if (impl.O || impl.L() != regexRowHash) {
                t0.a_2.B(regexRowHash, impl, regexRowHash, setHash)
            }
            a1.e_2.a0(composer, regexRowModifier, setModifier)
            val regex = regexState.value as Boolean
            impl.V(1702106300)
            var regexChange = impl.L()
            if (regexChange == empty) {
                regexChange = vo(regexState, 13)
                impl.f0(regexChange)
            }
            val onRegexChange = regexChange as (Any?) -> Unit
            impl.p(false)
            x0.p0_2.a(regex, onRegexChange, null, false, null, composer, 48, 60)
            x0.y9.b(
                Strings.regexExpression, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070
            )
            impl.p(true)
            val excludeRowPolicy = g0.j1_2.b(startArrangement, rowAlignment, composer, 48)
            val excludeRowHash = impl.P
            val excludeRowLocals = impl.m()
            val excludeRowModifier = m1.a_2.c(composer, base)
            impl.Z()
            if (impl.O) {
                impl.l(createNode)
            } else {
                impl.i0()
            }
            a1.e_2.a0(composer, excludeRowPolicy, setMeasurePolicy)
            a1.e_2.a0(composer, excludeRowLocals, setLocals)
            if (impl.O || impl.L() != excludeRowHash) {
                t0.a_2.B(excludeRowHash, impl, excludeRowHash, setHash)
            }
            a1.e_2.a0(composer, excludeRowModifier, setModifier)
            val exclude = excludeState.value as Boolean
            impl.V(1702113982)
            var excludeChange = impl.L()
            if (excludeChange == empty) {
                excludeChange = vo(excludeState, 14)
                impl.f0(excludeChange)
            }
            val onExcludeChange = excludeChange as (Any?) -> Unit
            impl.p(false)
            x0.p0_2.a(exclude, onExcludeChange, null, false, null, composer, 48, 60)
            x0.y9.b(
                Strings.excludeRule, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070
            )
            // Called with three true flags at a point where exactly three nodes are still open:
            // the exclude row, the options row and the column.
            ie.h_2.A(impl, true, true, true)
        }
        return Unit
    }

    /**
     * Branches 0, 1, 2 and 5 and the fallback are written inline. The rest pass p1 and p2
     * unchanged to a private method. Every branch ends in Unit, and any captureId above 27 or
     * below 0 reaches the fallback.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (captureId) {
        // Builds a scrolling column with a text field bound to coreValue, two rows that each hold
        // a weighted pick button and a clear button, and a tip line. The first row pairs the
        // launcher in stateBag with the URI state in noticeText, and the second pairs eventEmitter
        // with navigator.
        0 -> {
            val composer = p1 as a1.n_2
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val scrollState = g7.a_2.U0(composer)
                val base = m1.n_2.a
                val scrollModifier = g7.a_2.h1(base, scrollState)
                val arrangement = g0.h_2.h(16f)
                val textState = coreValue as a1.g1_2
                val firstLauncher = stateBag as e.h_2
                val firstUriState = noticeText as a1.g1_2
                val secondLauncher = eventEmitter as e.h_2
                val secondUriState = navigator as a1.g1_2
                val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
                val impl = composer as a1.r
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(composer, scrollModifier)
                val createNode = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                val text = textState.value as String
                val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                impl.V(377610000)
                var textChange = impl.L()
                val empty = a1.m_2.a
                if (textChange == empty) {
                    // The text callback is d0.l1_2 with tag 13, made once and then reused.
                    textChange = d0.l1_2(textState, 13)
                    impl.f0(textChange)
                }
                val onTextChange = textChange as (Any?) -> Unit
                impl.p(false)
                t8.a_2.n(
                    text, onTextChange, fullWidth, false, false, null, j3_2.t, null, null, null, null, null, false,
                    null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 4063160
                )
                val firstRowWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val rowAlignment = m1.b_2.B
                val startArrangement = g0.h_2.a
                val firstRowPolicy = g0.j1_2.b(startArrangement, rowAlignment, composer, 48)
                val firstRowHash = impl.P
                val firstRowLocals = impl.m()
                val firstRowModifier = m1.a_2.c(composer, firstRowWidth)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, firstRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, firstRowLocals, setLocals)
                if (impl.O || impl.L() != firstRowHash) {
                    t0.a_2.B(firstRowHash, impl, firstRowHash, setHash)
                }
                a1.e_2.a0(composer, firstRowModifier, setModifier)
                // pickFirst is built fresh on each pass via t1_2 with tag 0, and the second row
                // uses tag 1. The button content from ie.z_2 reads that row's URI state.
                val pickFirst = t1_2(firstLauncher, 0)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                t8.a_2.m(
                    pickFirst, LayoutWeightElement(1.0f, true), false, null, null, null, null, null,
                    i1.d_2.d(-658147938, true, ie.z_2(firstUriState, 7), composer), composer, 805306368, 508
                )
                impl.V(865450987)
                // The clear button appears only while the row's URI state is non-null. Its
                // callback, c1_2 with tag 1 here and tag 2 on the second row, is remembered. The
                // group V(865450987) is opened and closed whether or not the button shows.
                if ((firstUriState.value as Uri?) != null) {
                    impl.V(865452944)
                    var clearFirst = impl.L()
                    if (clearFirst == empty) {
                        clearFirst = c1_2(firstUriState, 1)
                        impl.f0(clearFirst)
                    }
                    val onClearFirst = clearFirst as () -> Unit
                    impl.p(false)
                    x0.w3_2.j(onClearFirst, null, false, null, j3_2.u, composer, 196614, 30)
                }
                impl.p(false)
                impl.p(true)
                val secondRowWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val secondRowPolicy = g0.j1_2.b(startArrangement, rowAlignment, composer, 48)
                val secondRowHash = impl.P
                val secondRowLocals = impl.m()
                val secondRowModifier = m1.a_2.c(composer, secondRowWidth)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, secondRowPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, secondRowLocals, setLocals)
                if (impl.O || impl.L() != secondRowHash) {
                    t0.a_2.B(secondRowHash, impl, secondRowHash, setHash)
                }
                a1.e_2.a0(composer, secondRowModifier, setModifier)
                val pickSecond = t1_2(secondLauncher, 1)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                t8.a_2.m(
                    pickSecond, LayoutWeightElement(1.0f, true), false, null, null, null, null, null,
                    i1.d_2.d(485141959, true, ie.z_2(secondUriState, 8), composer), composer, 805306368, 508
                )
                impl.V(865479567)
                if ((secondUriState.value as Uri?) != null) {
                    impl.V(865481586)
                    var clearSecond = impl.L()
                    if (clearSecond == empty) {
                        clearSecond = c1_2(secondUriState, 2)
                        impl.f0(clearSecond)
                    }
                    val onClearSecond = clearSecond as () -> Unit
                    impl.p(false)
                    x0.w3_2.j(onClearSecond, null, false, null, j3_2.v, composer, 196614, 30)
                }
                impl.p(false)
                impl.p(true)
                val coverTip = Strings.coverTip
                val typographyLocal = x0.wa_2.a
                val tipStyle = (impl.k(typographyLocal) as x0.va_2).l
                x0.y9.b(
                    coverTip, null, (impl.k(x0.j1_2.a) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, tipStyle, composer, 0, 0, 65530
                )
                impl.p(true)
            }
            Unit
        }
        // Builds a scrolling column with a name field, a grid of icon choices and a grid of colour
        // swatches. rowAlignment and columnAlignment are read before the skip check. The name
        // callback is rebuilt whenever f(nameState) is true.
        1 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt()
            val rowAlignment = m1.b_2.A
            val columnAlignment = m1.b_2.D
            if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val scrollState = g7.a_2.U0(composer)
                val base = m1.n_2.a
                val scrollModifier = g7.a_2.h1(base, scrollState)
                val arrangement = g0.h_2.h(16f)
                val nameState = coreValue as a1.g1_2
                val icons = navigator as List<*>
                val iconState = noticeText as a1.g1_2
                val colors = stateBag as List<*>
                val colorState = eventEmitter as a1.e1_2
                val columnPolicy = g0.t_2.a(arrangement, columnAlignment, composer, 6)
                val impl = composer as a1.r
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(composer, scrollModifier)
                val createNode = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                val name = nameState.value as String
                val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                impl.V(-1254814869)
                val nameStateChanged = impl.f(nameState)
                var nameChange = impl.L()
                val empty = a1.m_2.a
                if (nameStateChanged || nameChange == empty) {
                    nameChange = d0.l1_2(nameState, 15)
                    impl.f0(nameChange)
                }
                val onNameChange = nameChange as (Any?) -> Unit
                impl.p(false)
                x0.d5_2.a(
                    name, onNameChange, fullWidth, false, false, null, m3_2.o, m3_2.p, null, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336
                )
                val categoryIcon = Strings.categoryIcon
                val typographyLocal = x0.wa_2.a
                x0.y9.b(
                    categoryIcon, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (impl.k(typographyLocal) as x0.va_2).n, composer, 0, 0, 65534
                )
                val gridSpacing = 4f
                val iconGridPolicy = g0.t_2.a(g0.h_2.h(gridSpacing), columnAlignment, composer, 6)
                val iconGridHash = impl.P
                val iconGridLocals = impl.m()
                val iconGridModifier = m1.a_2.c(composer, base)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, iconGridPolicy, setMeasurePolicy)
                a1.e_2.a0(composer, iconGridLocals, setLocals)
                if (impl.O || impl.L() != iconGridHash) {
                    t0.a_2.B(iconGridHash, impl, iconGridHash, setHash)
                }
                a1.e_2.a0(composer, iconGridModifier, setModifier)
                impl.V(-1019005114)
                // Icons are laid out in rows of eight
                val iconRows = bf.o_2.V0(icons, 8)
                // With 20 icons the loop runs over three rows of 8, 8 and 4. An empty icon list
                // gives no rows, but the grid column is still opened and closed.
                val iconRowCount = iconRows.size
                var iconRowIndex = 0
                while (iconRowIndex < iconRowCount) {
                    val iconRow = iconRows[iconRowIndex] as List<*>
                    iconRowIndex++
                    val iconRowPolicy = g0.j1_2.b(g0.h_2.h(gridSpacing), rowAlignment, composer, 6)
                    val iconRowHash = impl.P
                    val iconRowLocals = impl.m()
                    val iconRowModifier = m1.a_2.c(composer, base)
                    impl.Z()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, iconRowPolicy, k2.j.f)
                    a1.e_2.a0(composer, iconRowLocals, k2.j.e)
                    val iconRowSetHash = k2.j.g
                    if (impl.O || impl.L() != iconRowHash) {
                        t0.a_2.B(iconRowHash, impl, iconRowHash, iconRowSetHash)
                    }
                    a1.e_2.a0(composer, iconRowModifier, k2.j.d)
                    impl.V(333266599)
                    for (item in iconRow) {
                        val icon = item as String
                        val shapesLocal = x0.w6_2.a
                        val shape = (impl.k(shapesLocal) as x0.v6_2).b
                        val background: Long
                        // The icon equal to iconState's string gets the scheme's c colour and
                        // every other icon the r colour. Each choice has its own keyed group, so a
                        // change in selection switches groups.
                        if ((iconState.value as String?) == icon) {
                            impl.V(-336270262)
                            background = (impl.k(x0.j1_2.a) as x0.h1_2).c
                            impl.p(false)
                        } else {
                            impl.V(-336266232)
                            background = (impl.k(x0.j1_2.a) as x0.h1_2).r
                            impl.p(false)
                        }
                        val clipped = eh.a_2.z(
                            androidx.compose.foundation.layout.c_2.m(base, 32f), (impl.k(shapesLocal) as x0.v6_2).b
                        )
                        impl.V(-336258225)
                        // The callback is rebuilt when either the state or the icon string
                        // changes. The check uses or rather than ||, so both f calls run every
                        // time. d2_2 captures the icon and the state with tag 0.
                        val iconChanged = impl.f(iconState) or impl.f(icon)
                        var selectIcon = impl.L()
                        if (iconChanged || selectIcon == empty) {
                            selectIcon = d2_2(icon, iconState, 0)
                            impl.f0(selectIcon)
                        }
                        val onSelectIcon = selectIcon as () -> Unit
                        impl.p(false)
                        x0.p8.a(
                            androidx.compose.foundation.a_2.d(clipped, false, null, onSelectIcon, 7), shape,
                            background, 0L, 0.0f, 0.0f, null,
                            i1.d_2.d(911873229, true, ie.x_2(icon, iconState, 1), composer), composer, 12582912, 120
                        )
                    }
                    impl.p(false)
                    impl.p(true)
                }
                impl.p(false)
                impl.p(true)
                x0.y9.b(
                    Strings.categoryColor, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (impl.k(x0.wa_2.a) as x0.va_2).n, composer, 0, 0, 65534
                )
                val colorGridPolicy = g0.t_2.a(g0.h_2.h(gridSpacing), columnAlignment, composer, 6)
                val colorGridHash = impl.P
                val colorGridLocals = impl.m()
                val colorGridModifier = m1.a_2.c(composer, base)
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, colorGridPolicy, k2.j.f)
                a1.e_2.a0(composer, colorGridLocals, k2.j.e)
                val colorGridSetHash = k2.j.g
                if (impl.O || impl.L() != colorGridHash) {
                    t0.a_2.B(colorGridHash, impl, colorGridHash, colorGridSetHash)
                }
                a1.e_2.a0(composer, colorGridModifier, k2.j.d)
                impl.V(-1018942116)
                // Colors are laid out in rows of eight
                val colorRows = bf.o_2.V0(colors, 8)
                val colorRowCount = colorRows.size
                var colorRowIndex = 0
                while (colorRowIndex < colorRowCount) {
                    val colorRow = colorRows[colorRowIndex] as List<*>
                    colorRowIndex++
                    val colorRowPolicy = g0.j1_2.b(g0.h_2.h(gridSpacing), rowAlignment, composer, 6)
                    val colorRowHash = impl.P
                    val colorRowLocals = impl.m()
                    val colorRowModifier = m1.a_2.c(composer, base)
                    impl.Z()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, colorRowPolicy, k2.j.f)
                    a1.e_2.a0(composer, colorRowLocals, k2.j.e)
                    val colorRowSetHash = k2.j.g
                    if (impl.O || impl.L() != colorRowHash) {
                        t0.a_2.B(colorRowHash, impl, colorRowHash, colorRowSetHash)
                    }
                    a1.e_2.a0(composer, colorRowModifier, k2.j.d)
                    impl.V(333329659)
                    for (item in colorRow) {
                        // Each entry is read as a Number and converted to Long, so the list may
                        // hold any numeric boxes. t1.s0.d turns that Long into the swatch colour.
                        val color = (item as Number).toLong()
                        val shapesLocal = x0.w6_2.a
                        val shape = (impl.k(shapesLocal) as x0.v6_2).b
                        val swatch = t1.s0.d(color)
                        val clipped = eh.a_2.z(
                            androidx.compose.foundation.layout.c_2.m(base, 24f), (impl.k(shapesLocal) as x0.v6_2).b
                        )
                        impl.V(-336200743)
                        // Uses the same pattern as the icons: it checks the state with f and the
                        // colour Long with e, and b3.e_2 captures both.
                        val colorChanged = impl.f(colorState) or impl.e(color)
                        var selectColor = impl.L()
                        if (colorChanged || selectColor == empty) {
                            selectColor = b3.e_2(colorState, color)
                            impl.f0(selectColor)
                        }
                        val onSelectColor = selectColor as () -> Unit
                        impl.p(false)
                        x0.p8.a(
                            androidx.compose.foundation.a_2.d(clipped, false, null, onSelectColor, 7), shape, swatch,
                            0L, 0.0f, 0.0f, null, i1.d_2.d(1489919841, true, ie.j(color, colorState, 1), composer),
                            composer, 12582912, 120
                        )
                    }
                    impl.p(false)
                    impl.p(true)
                }
                // Called with false, true, true at a point where the open scopes are the keyed
                // group V(-1018942116), the colour grid column and the outer column.
                ie.h_2.A(impl, false, true, true)
            }
            Unit
        }
        // Builds a scrolling column for entering a code: an optional status block, a prompt line,
        // the code field with optional error text, and one message row chosen by the type of
        // resultState's value.
        2 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt()
            val rowAlignment = m1.b_2.B
            if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val base = m1.n_2.a
                val scrollModifier = g7.a_2.h1(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), g7.a_2.U0(composer)
                )
                val arrangement = g0.h_2.h(16f)
                // A null stateBag is allowed and only leaves out the status block.
                val status = stateBag as wc.y_2?
                val codeState = coreValue as a1.g1_2
                val errorState = noticeText as a1.g1_2
                val verifyingState = navigator as a1.g1_2
                val resultState = eventEmitter as a1.g1_2
                val columnPolicy = g0.t_2.a(arrangement, m1.b_2.D, composer, 6)
                val impl = composer as a1.r
                val columnHash = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(composer, scrollModifier)
                val createNode = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = k2.j.f
                a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(composer, columnLocals, setLocals)
                val setHash = k2.j.g
                if (impl.O || impl.L() != columnHash) {
                    t0.a_2.B(columnHash, impl, columnHash, setHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(composer, columnModifier, setModifier)
                impl.V(2049052720)
                // The status block shows only when the status is non-null and its a field is true.
                // It is drawn by w5_2.c and followed by an 8-high spacer, an x0.w3_2.i call and
                // another 8-high spacer.
                if (status != null) {
                    impl.V(2049053818)
                    if (status.a) {
                        w5_2.c(status, composer, 0)
                        val dividerSpacing = 8f
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, dividerSpacing))
                        x0.w3_2.i(null, 0.0f, 0L, composer, 0, 7)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, dividerSpacing))
                    }
                    impl.p(false)
                }
                impl.p(false)
                x0.y9.b(
                    if (xf.k_2.M("")) Strings.enterActivationCodeToContinue else "", null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                )
                val code = codeState.value as String
                // hasError and the supporting text both come from errorState, which is read twice
                // on this pass. A non-null error marks the field and adds the lambda from l_2; a
                // null error leaves supportingText null.
                val hasError = (errorState.value as String?) != null
                val error = errorState.value as String?
                impl.V(2049084115)
                val supportingText = if (error == null) null else i1.d_2.d(1640066283, true, l_2(error, 5), composer)
                impl.p(false)
                val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                // The field is editable only when w5_2.b over verifyingState returns false.
                val enabled = !w5_2.b(verifyingState)
                impl.V(2049070061)
                var codeChange = impl.L()
                if (codeChange == a1.m_2.a) {
                    // Built once from codeState, errorState and resultState with tag 1, so the
                    // change callback has access to all three states.
                    codeChange = b1_2(codeState, errorState, resultState, 1)
                    impl.f0(codeChange)
                }
                val onCodeChange = codeChange as (Any?) -> Unit
                impl.p(false)
                x0.d5_2.a(
                    code, onCodeChange, fullWidth, enabled, false, null,
                    i1.d_2.d(1456344995, true, k4_2(2, 27), composer), t3_2.b, null, null, null, null,
                    supportingText, hasError, null, null, null, true, 0, 0, null, null, null, composer, 14156208,
                    12582912, 0, 8245040
                )
                val result = resultState.value as wc.x_2?
                impl.V(2049095996)
                // A null result shows no row. Each result class gets its own keyed group and row.
                // wc.v_2 shows the success text in the scheme's a colour, and wc.u_2 shows its own
                // a message in the w colour. wc.r, wc.t_2 and wc.w_2 show fixed warnings in w, and
                // wc.q_2 shows an info line in a. wc.s_2 and any other type only open and close an
                // empty group.
                if (result != null) {
                    if (result is wc.v_2) {
                        impl.V(-1685368024)
                        val rowWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                        val rowHash = impl.P
                        val rowLocals = impl.m()
                        val rowModifier = m1.a_2.c(composer, rowWidth)
                        impl.Z()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, rowLocals, setLocals)
                        if (impl.O || impl.L() != rowHash) {
                            t0.a_2.B(rowHash, impl, rowHash, setHash)
                        }
                        a1.e_2.a0(composer, rowModifier, setModifier)
                        val icon = s6.i_2.h()
                        val success = Strings.success
                        val colorSchemeLocal = x0.j1_2.a
                        x0.c3_2.b(icon, success, null, (impl.k(colorSchemeLocal) as x0.h1_2).a, composer, 0, 4)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                        x0.y9.b(
                            Strings.activationSuccess, null, (impl.k(colorSchemeLocal) as x0.h1_2).a, 0L, null,
                            y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034
                        )
                        impl.p(true)
                        impl.p(false)
                    } else if (result is wc.u_2) {
                        impl.V(-1684430367)
                        val rowWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                        val rowHash = impl.P
                        val rowLocals = impl.m()
                        val rowModifier = m1.a_2.c(composer, rowWidth)
                        impl.Z()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, rowLocals, setLocals)
                        if (impl.O || impl.L() != rowHash) {
                            t0.a_2.B(rowHash, impl, rowHash, setHash)
                        }
                        a1.e_2.a0(composer, rowModifier, setModifier)
                        val icon = sf.f_2.q()
                        val errorLabel = Strings.error
                        val colorSchemeLocal = x0.j1_2.a
                        x0.c3_2.b(icon, errorLabel, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, composer, 0, 4)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                        x0.y9.b(
                            result.a, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                        )
                        impl.p(true)
                        impl.p(false)
                    } else if (result is wc.r) {
                        impl.V(-1683570365)
                        val rowWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                        val rowHash = impl.P
                        val rowLocals = impl.m()
                        val rowModifier = m1.a_2.c(composer, rowWidth)
                        impl.Z()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, rowLocals, setLocals)
                        if (impl.O || impl.L() != rowHash) {
                            t0.a_2.B(rowHash, impl, rowHash, setHash)
                        }
                        a1.e_2.a0(composer, rowModifier, setModifier)
                        val icon = s8.a_2.D()
                        val warning = Strings.warning
                        val colorSchemeLocal = x0.j1_2.a
                        x0.c3_2.b(icon, warning, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, composer, 0, 4)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                        x0.y9.b(
                            Strings.activationCodeBoundToOtherDevice, null, (impl.k(colorSchemeLocal) as x0.h1_2).w,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                        )
                        impl.p(true)
                        impl.p(false)
                    } else if (result is wc.t_2) {
                        impl.V(-1682688818)
                        val rowWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                        val rowHash = impl.P
                        val rowLocals = impl.m()
                        val rowModifier = m1.a_2.c(composer, rowWidth)
                        impl.Z()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, rowLocals, setLocals)
                        if (impl.O || impl.L() != rowHash) {
                            t0.a_2.B(rowHash, impl, rowHash, setHash)
                        }
                        a1.e_2.a0(composer, rowModifier, setModifier)
                        val icon = s8.a_2.D()
                        val warning = Strings.warning
                        val colorSchemeLocal = x0.j1_2.a
                        x0.c3_2.b(icon, warning, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, composer, 0, 4)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                        x0.y9.b(
                            Strings.activationCodeExpired, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                        )
                        impl.p(true)
                        impl.p(false)
                    } else if (result is wc.w_2) {
                        impl.V(-1681811704)
                        val rowWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                        val rowHash = impl.P
                        val rowLocals = impl.m()
                        val rowModifier = m1.a_2.c(composer, rowWidth)
                        impl.Z()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, rowLocals, setLocals)
                        if (impl.O || impl.L() != rowHash) {
                            t0.a_2.B(rowHash, impl, rowHash, setHash)
                        }
                        a1.e_2.a0(composer, rowModifier, setModifier)
                        val icon = s8.a_2.D()
                        val warning = Strings.warning
                        val colorSchemeLocal = x0.j1_2.a
                        x0.c3_2.b(icon, warning, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, composer, 0, 4)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                        x0.y9.b(
                            Strings.activationCodeUsageExceeded, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                        )
                        impl.p(true)
                        impl.p(false)
                    } else if (result is wc.q_2) {
                        impl.V(-1680926158)
                        val rowWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val rowPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, composer, 48)
                        val rowHash = impl.P
                        val rowLocals = impl.m()
                        val rowModifier = m1.a_2.c(composer, rowWidth)
                        impl.Z()
                        if (impl.O) {
                            impl.l(createNode)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                        a1.e_2.a0(composer, rowLocals, setLocals)
                        if (impl.O || impl.L() != rowHash) {
                            t0.a_2.B(rowHash, impl, rowHash, setHash)
                        }
                        a1.e_2.a0(composer, rowModifier, setModifier)
                        val icon = se.p_2.J()
                        val info = Strings.info
                        val colorSchemeLocal = x0.j1_2.a
                        x0.c3_2.b(icon, info, null, (impl.k(colorSchemeLocal) as x0.h1_2).a, composer, 0, 4)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, 8f))
                        x0.y9.b(
                            Strings.appAlreadyActivated, null, (impl.k(colorSchemeLocal) as x0.h1_2).a, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                        )
                        impl.p(true)
                        impl.p(false)
                    } else if (result is wc.s_2) {
                        impl.V(-1680086430)
                        impl.p(false)
                    } else {
                        impl.V(-1680062684)
                        impl.p(false)
                    }
                }
                // These two calls close the group V(2049095996), opened before the result check,
                // and then the outer column.
                impl.p(false)
                impl.p(true)
            }
            Unit
        }
        3 -> renderModuleSelection(p1, p2)
        4 -> renderBgmItem(p1, p2)
        // Action with no UI. p1 is an index into the list held by coreValue, and p2 is the new
        // amount as a Long. qf.a_2.o runs over all five states both before and after the update.
        5 -> {
            val index = (p1 as Number).toInt()
            val amount = (p2 as Number).toLong()
            val valuesState = coreValue as a1.g1_2
            val firstCounter = stateBag as a1.d1_2
            val indicesState = noticeText as a1.g1_2
            val secondCounter = eventEmitter as a1.d1_2
            val totalState = navigator as a1.g1_2
            qf.a_2.o(valuesState, firstCounter, indicesState, secondCounter, totalState)
            // The list returned by bf.o_2.A1 is updated at index and then assigned back to
            // valuesState. The index must lie within that list's bounds, or the indexed assignment
            // throws.
            val values = bf.o_2.A1(valuesState.value as List<*>)
            values[index] = amount
            valuesState.value = values
            // indicesState goes through bf.h0_2.l1 with the index when the amount is positive or
            // the index is already in the set, and through bf.h0_2.j1 when the amount is zero. For
            // example, amount 5 at index 2 runs only l1. Amount 0 with 2 already in the set runs
            // l1 and then j1. Amount 0 with 2 absent runs only j1. A negative amount with 2 absent
            // runs neither.
            if (amount > 0L || (indicesState.value as Set<*>).contains(index)) {
                indicesState.value = bf.h0_2.l1(indicesState.value as Set<*>, index)
            }
            if (amount == 0L) {
                indicesState.value = bf.h0_2.j1(indicesState.value as Set<*>, index)
            }
            // This second call sees the list and the set as they stand after this update.
            qf.a_2.o(valuesState, firstCounter, indicesState, secondCounter, totalState)
            Unit
        }
        6 -> renderTagList(p1, p2)
        7 -> renderImportDialog(p1, p2)
        8 -> renderProjectSaveOptions(p1, p2)
        9 -> renderListPicker(p1, p2)
        10 -> launchReasonAction(p1, p2)
        11 -> renderCategorySection(p1, p2)
        12 -> renderToggleSwitch(p1, p2)
        13 -> renderAppList(p1, p2)
        14 -> launchReportAction(p1, p2)
        15 -> renderSheet(p1, p2)
        16 -> renderTextSheet(p1, p2)
        17 -> renderEditor(p1, p2)
        18 -> renderBuildStatus(p1, p2)
        19 -> renderImagePicker(p1, p2)
        20 -> renderTabs(p1, p2)
        21 -> renderFilterToggles(p1, p2)
        22 -> loadExtensionSource(p1, p2)
        23 -> renderExtensionSettings(p1, p2)
        24 -> renderTopBarScaffold(p1, p2)
        25 -> renderUrlRules(p1, p2)
        26 -> renderPanel(p1, p2)
        27 -> renderNavigationHost(p1, p2)
        else -> {
            // Any other id forwards four two-argument functions and an i1.c_2 to x0.k3_2.b, with
            // 384 as the final argument.
            val composer = p1 as a1.n_2
            // This branch masks the flags with 3 instead of 0xb. Flags 2 allow the skip as before.
            // Flags 10 give 10 and 3 = 2, so here they also allow a skip when C() is true, whereas
            // the other bodies run for flags 10.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                x0.k3_2.b(
                    coreValue as (Any?, Any?) -> Unit,
                    noticeText as (Any?, Any?) -> Unit,
                    navigator as i1.c_2,
                    stateBag as (Any?, Any?) -> Unit,
                    eventEmitter as (Any?, Any?) -> Unit,
                    composer,
                    384
                )
            }
            Unit
        }
    }
}
