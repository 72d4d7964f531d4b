/*
 * ContentLambda2 is a three-argument callback whose kind, fixed by the constructor that built it,
 * picks one of three bodies in invoke. Kind 1 lays out an outer container with a snackbar host and
 * nests a kind 0 instance as its content. Kind 0 lays out a list of SheetListContent inside the
 * padding it receives. Kind 2 draws a text field whose change handler is a ValueChangeLambda built
 * from every capture. Every branch takes the composer from p2 and an Int from p3. Several fields
 * hold different types per kind, so each branch casts them back to what its constructor stored.
 */
package app.ui6

import androidx.compose.foundation.layout.FillElement
import app.community2.DetailItem
import app.community2.DetailOptions
import app.community2.DetailStats
import app.ui.compose3.InputSingletons
import app.ui.compose3.HostStateLambda as SnackbarLambda
import handlers.ValueChangeLambda
import kotlin.jvm.internal.Lambda

class ContentLambda2 : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    @JvmField val kind: Int
    @JvmField val textState: a1.g1_2
    @JvmField val auxState: a1.g1_2
    /**
     * Holds a DetailItem for kinds 0 and 1 and an InputHandler for kind 2.
     */
    @JvmField val subject: Any
    @JvmField val optionState: a1.g1_2
    @JvmField val toggleState: a1.g1_2
    @JvmField val flagState: a1.g1_2
    @JvmField val choiceState: a1.g1_2
    @JvmField val countState: a1.d1_2
    @JvmField val listState: a1.g1_2
    @JvmField val filterState: a1.g1_2
    /**
     * For kinds 0 and 1, settings, entry, scopeHolder, hostState and options hold a
     * SheetController, DetailStats, eg.c_2, x0.d8_2 and DetailOptions. For kind 2, all five are
     * a1.g1_2 values.
     */
    @JvmField val settings: Any
    @JvmField val entry: Any
    @JvmField val scopeHolder: Any
    @JvmField val hostState: Any
    /**
     * Holds an a1.d1_2 for kinds 0 and 1 and an a1.g1_2 for kind 2, which is why it is typed Any.
     */
    @JvmField val indexState: Any
    @JvmField val options: Any

    /**
     * Builds kind 2, the text field variant. The handler becomes subject, and every other capture
     * is an a1.g1_2 or a1.d1_2 value that the else branch of invoke casts back.
     */
    constructor(
        countState: a1.d1_2,
        textState: a1.g1_2,
        auxState: a1.g1_2,
        optionState: a1.g1_2,
        toggleState: a1.g1_2,
        flagState: a1.g1_2,
        choiceState: a1.g1_2,
        listState: a1.g1_2,
        filterState: a1.g1_2,
        settingsState: a1.g1_2,
        entryState: a1.g1_2,
        scopeState: a1.g1_2,
        hostValueState: a1.g1_2,
        indexState: a1.g1_2,
        optionsState: a1.g1_2,
        handler: InputHandler,
    ) : super(3) {
        kind = 2
        this.textState = textState
        this.auxState = auxState
        subject = handler
        this.optionState = optionState
        this.toggleState = toggleState
        this.flagState = flagState
        this.choiceState = choiceState
        this.countState = countState
        this.listState = listState
        this.filterState = filterState
        settings = settingsState
        entry = entryState
        scopeHolder = scopeState
        hostState = hostValueState
        this.indexState = indexState
        options = optionsState
    }

    /**
     * Builds kind 0. It takes the same parameter types as the next constructor in a different
     * order: a DetailItem first selects this one, while a snackbar host state first selects kind
     * 1.
     */
    constructor(
        item: DetailItem,
        textState: a1.g1_2,
        auxState: a1.g1_2,
        controller: SheetController,
        stats: DetailStats,
        scope: eg.c_2,
        snackbarHostState: x0.d8_2,
        countState: a1.d1_2,
        optionState: a1.g1_2,
        indexState: a1.d1_2,
        toggleState: a1.g1_2,
        flagState: a1.g1_2,
        detailOptions: DetailOptions,
        choiceState: a1.g1_2,
        listState: a1.g1_2,
        filterState: a1.g1_2,
    ) : super(3) {
        kind = 0
        subject = item
        this.textState = textState
        this.auxState = auxState
        settings = controller
        entry = stats
        scopeHolder = scope
        hostState = snackbarHostState
        this.countState = countState
        this.optionState = optionState
        this.indexState = indexState
        this.toggleState = toggleState
        this.flagState = flagState
        options = detailOptions
        this.choiceState = choiceState
        this.listState = listState
        this.filterState = filterState
    }

    constructor(
        snackbarHostState: x0.d8_2,
        item: DetailItem,
        textState: a1.g1_2,
        auxState: a1.g1_2,
        controller: SheetController,
        stats: DetailStats,
        scope: eg.c_2,
        countState: a1.d1_2,
        optionState: a1.g1_2,
        indexState: a1.d1_2,
        toggleState: a1.g1_2,
        flagState: a1.g1_2,
        detailOptions: DetailOptions,
        choiceState: a1.g1_2,
        listState: a1.g1_2,
        filterState: a1.g1_2,
    ) : super(3) {
        kind = 1
        hostState = snackbarHostState
        subject = item
        this.textState = textState
        this.auxState = auxState
        settings = controller
        entry = stats
        scopeHolder = scope
        this.countState = countState
        this.optionState = optionState
        this.indexState = indexState
        this.toggleState = toggleState
        this.flagState = flagState
        options = detailOptions
        this.choiceState = choiceState
        this.listState = listState
        this.filterState = filterState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val scaffoldPadding = p1 as g0.e1_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // Fills the low bits of dirty only when the caller left them at 0: 4 if
                // f(scaffoldPadding) returns true, else 2.
                if ((changed and 0xe) == 0) {
                    dirty = changed or if ((composer as a1.r).f(scaffoldPadding)) 4 else 2
                }
                // Layout is skipped with P() only when the masked bits equal 18 and C() returns
                // true. With changed = 0 and f false, dirty = 2 and 2 and 0x5b = 2, so the list is
                // laid out. With changed = 16 and f false, dirty = 18, so C() decides.
                if ((dirty and 0x5b) == 18 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c,
                        scaffoldPadding,
                    )
                    val horizontal = 20f
                    val vertical = 8f
                    val contentPadding = g0.f1_2(horizontal, vertical, horizontal, vertical)
                    val arrangement = g0.h_2.h(0f)
                    // The list content is a SheetListContent built from every kind 0 capture, each
                    // cast back to the type the kind 0 constructor stored.
                    c2.c_2.h(
                        modifier, null, contentPadding, arrangement, null, null, false,
                        SheetListContent(
                            subject as DetailItem, textState, auxState, settings as SheetController,
                            entry as DetailStats, scopeHolder as eg.c_2, hostState as x0.d8_2, countState,
                            optionState, indexState as a1.d1_2, toggleState, flagState, options as DetailOptions,
                            choiceState, listState, filterState,
                        ),
                        composer, 24576, 234,
                    )
                }
            }

            1 -> {
                val columnScope = p1 as g0.w_2
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                // Uses the same skip rule as kind 0 with a different mask. changed = 16 gives 16
                // and 0x51 = 16, so C() decides; changed = 0 always lays out.
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val containerColor = t1.w_2.j_2
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The snackbar host lambda and the nested content receive the same hostState
                    // object, so both work with one x0.d8_2.
                    val snackbarHost = i1.d_2.d(
                        1870773356,
                        true,
                        SnackbarLambda(hostState as x0.d8_2, 5),
                        composer,
                    )
                    x0.e6_2.a(
                        fill, null, null, snackbarHost, null, 0, containerColor, 0L, null,
                        i1.d_2.d(
                            1834179765,
                            true,
                            ContentLambda2(
                                subject as DetailItem, textState, auxState, settings as SheetController,
                                entry as DetailStats, scopeHolder as eg.c_2, hostState as x0.d8_2, countState,
                                optionState, indexState as a1.d1_2, toggleState, flagState,
                                options as DetailOptions, choiceState, listState, filterState,
                            ),
                            composer,
                        ),
                        composer, 806882310, 438,
                    )
                }
            }

            else -> {
                val animatedScope = p1 as z.m_2
                val composer = p2 as a1.n_2
                (p3 as Number).toInt()
                // The text is read as a String; any other type in textState throws
                // ClassCastException here.
                val value = textState.value as String
                val transformation = z2.w_2()
                val keyboardOptions = n0.p0_2(8, 0, 123)
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f),
                    0.0f, 8f, 0.0f, 0.0f, 13,
                )
                val restartComposer = composer as a1.r
                restartComposer.V(-1811993523)
                // The booleans are combined with `or`, which evaluates both sides, so f is called
                // for every capture even after one returns true. Switching to || would skip the
                // later calls.
                val textChanged = restartComposer.f(textState) or restartComposer.f(auxState)
                val handler = subject as InputHandler
                val invalid = textChanged or restartComposer.f(handler) or restartComposer.f(optionState) or
                    restartComposer.f(toggleState) or restartComposer.f(flagState) or
                    restartComposer.f(choiceState) or restartComposer.f(countState) or
                    restartComposer.f(listState) or restartComposer.f(filterState) or
                    restartComposer.f(settings as a1.g1_2) or restartComposer.f(entry as a1.g1_2) or
                    restartComposer.f(scopeHolder as a1.g1_2) or restartComposer.f(hostState as a1.g1_2) or
                    restartComposer.f(indexState) or restartComposer.f(options as a1.g1_2)
                var onValueChange = restartComposer.L()
                // A new ValueChangeLambda is built when any capture reported a change or the slot
                // returns a1.m_2.a; otherwise the stored one is reused. The casts of settings and
                // the other Any fields to a1.g1_2 hold only for kind 2 instances.
                if (invalid || onValueChange === a1.m_2.a) {
                    onValueChange = ValueChangeLambda(
                        textState, handler, auxState, optionState, toggleState, flagState, choiceState,
                        countState, listState, filterState, settings as a1.g1_2, entry as a1.g1_2,
                        scopeHolder as a1.g1_2, hostState as a1.g1_2, indexState, options as a1.g1_2, 7,
                    )
                    restartComposer.f0(onValueChange)
                }
                val onChange = onValueChange as (Any?) -> Any?
                restartComposer.p(false)
                // The field receives the current text, onChange, the modifier above, and
                // InputSingletons.fieldLabel and fieldHint as its label and hint arguments.
                t8.a_2.n(
                    value, onChange, modifier, false, false, null, InputSingletons.fieldLabel,
                    InputSingletons.fieldHint, null, null, null, null, false, transformation, keyboardOptions,
                    null, false, 0, 0, null, null, restartComposer, 14156160, 196608, 4144952,
                )
            }
        }
    }
}
