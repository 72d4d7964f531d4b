/*
 * Bundles eight captured values into one two-argument function object whose invoke runs one of
 * eight bodies chosen by caseIndex. Six bodies cast p1 to a1.n_2 and build composed content: a
 * generation form over a model list, prompt, reference images and a Base64 result image (case 0),
 * a top bar (1), a detail column (2), a forwarded detail screen (3), a note card (5) and a module
 * settings form (every other value, set to 7 by its constructor). Cases 4 and 6 instead read p1 as
 * new content and p2 as new images, and hand an UpdateContentTask to zf.a0_2.t. Each constructor
 * fills the same untyped fields in its own layout, and the matching branch casts them back. Any
 * change to a constructor's assignments must be mirrored in the casts of its branch.
 */
package app.ui.compose3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import cards.NoteMenuContent
import chips.TagChipContent
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.i18n.Strings
import components.TopBarActions
import data.ContentRecord
import data.ContentRepository
import data.NoteItem
import data.Tag
import detail.Detail
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import pages.ModuleComposables
import pages.ModuleConfigContent
import pages.NoteAction
import pages.NoteCardComposables
import pages.NoteSecondaryAction
import pages.StateSetterLambda
import pages.UpdateContentTask
import sections.DetailComposables
import sections.DetailActionHandler
import screens.StateToggle as StateToggleLambda
import com.brimevo.data.model.SavedModel

/**
 * Composable content shared by several screens; [caseIndex] selects which content is emitted.
 */
class ComposeContentLambda : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. The constructors, in source order, fix it to 0, 1, 7, 2, 3 and
     * 5; the last takes it as an argument, and its field layout matches only branches 4 and 6. A
     * value outside 0–6 falls through to the else branch.
     */
    @JvmField val caseIndex: Int
    /**
     * The eight value fields are slots whose meaning depends on caseIndex. For example, extra
     * holds the image picker in case 0, the eg.c_2 value in case 1, the fifth action in case 2,
     * the modifier in case 3, the third menu action in case 5, the ContentRecord in cases 4 and 6,
     * and onDismiss in case 7. A branch casts a slot to whatever its constructor stored there, so
     * a mismatched cast throws ClassCastException.
     */
    @JvmField val subject: Any?
    @JvmField val state: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val extra: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?

    constructor(
        list: ArrayList<*>,
        selectedModel: a1.g1_2,
        prompt: a1.g1_2,
        images: a1.g1_2,
        imagePicker: e.h_2,
        result: a1.g1_2,
        error: a1.g1_2,
        loading: a1.g1_2
    ) : super(2) {
        // The assignments follow the parameter order one to one, which is how branch 0 reads the
        // slots back. subject must be an ArrayList, because branch 0 casts it and checks isEmpty
        // on it.
        caseIndex = 0
        subject = list
        state = selectedModel
        second = prompt
        third = images
        extra = imagePicker
        fourth = result
        fifth = error
        sixth = loading
    }

    /**
     * Every branch returns Unit. In branches 0, 1, 2, 5 and the else branch, p2 is read as a
     * Number and masked; branch 3 ignores p2; branches 4 and 6 cast p1 to String and p2 to List,
     * so passing other types throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as a1.n_2
                // Skip check: when p2 masked with 0xb equals 2 and composer.C() returns true, only
                // composer.P() runs. For example, p2 = 2 gives 2 and 11 = 2, so it may skip, while
                // p2 = 3 gives 3 and 11 = 3, so the body always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val modifier = m1.n_2.a
                    val columnModifier = g7.a_2.h1(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        g7.a_2.U0(composer)
                    )
                    val spacing = g0.h_2.h(16f)
                    val models = subject as ArrayList<*>
                    val selectedModelState = state as a1.g1_2
                    val promptState = second as a1.g1_2
                    val imagesState = third as a1.g1_2
                    val imagePicker = extra as e.h_2
                    val resultState: a1.x2_2 = fourth as a1.g1_2
                    val errorState: a1.x2_2 = fifth as a1.g1_2
                    val loadingState = sixth as a1.g1_2
                    // This step sequence opens a container, and it repeats for every nested
                    // container in this file. Read impl.P and impl.m() first, then call impl.Z(),
                    // then choose between impl.l(nodeFactory) and impl.i0() by impl.O. After that,
                    // apply the policy, the locals and the materialized modifier through
                    // a1.e_2.a0. The key hash is written only when impl.O is true or impl.L()
                    // differs from it. The column opened here is closed by the impl.p(true) at the
                    // end of this branch.
                    val columnPolicy = g0.t_2.a(spacing, m1.b_2.D, composer, 6)
                    val impl = composer as a1.r
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = m1.a_2.c(composer, columnModifier)
                    val nodeFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    val setPolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setPolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnMaterialized, setModifier)
                    // With an empty model list, only the x0.p8.a block with
                    // IconGeneratorComposables.noModelsContent is shown, in place of the heading
                    // and dropdown. Both sides of the if end with impl.p(false), so the calls stay
                    // balanced whichever side runs.
                    val noModels = models.isEmpty()
                    val empty = a1.m_2.a
                    if (noModels) {
                        impl.V(-974905270)
                        x0.p8.a(
                            null, (impl.k(x0.w6_2.a) as x0.v6_2).b,
                            t1.w_2.b(0.3f, (impl.k(x0.j1_2.a) as x0.h1_2).y), 0L, 0.0f, 0.0f, null,
                            IconGeneratorComposables.noModelsContent, composer, 12582912, 121
                        )
                        impl.p(false)
                    } else {
                        impl.V(-973923004)
                        val selectModel = Strings.selectModel
                        x0.y9.b(
                            selectModel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (impl.k(x0.wa_2.a) as x0.va_2).n, composer, 0, 0, 65534
                        )
                        impl.V(1215512405)
                        // Cached-value pattern used throughout: the value from impl.L() is
                        // replaced only when it is the same object as empty. The replacement is
                        // then stored with impl.f0, so later passes reuse it. Here the expanded
                        // flag starts as false.
                        var expandedValue = impl.L()
                        if (expandedValue === empty) {
                            expandedValue = a1.e_2.Q(false, a1.y0_2.w)
                            impl.f0(expandedValue)
                        }
                        val expandedState = expandedValue as a1.g1_2
                        impl.p(false)
                        val expanded = expandedState.value as Boolean
                        impl.V(1215517732)
                        // The callback captures only expandedState, which is itself cached, so it
                        // is built once and never rebuilt.
                        var expandedChange = impl.L()
                        if (expandedChange === empty) {
                            expandedChange = d0.l1_2(expandedState, 20)
                            impl.f0(expandedChange)
                        }
                        val onExpandedChange = expandedChange as (Boolean) -> Unit
                        impl.p(false)
                        // The three casts to MutableState and ArrayList<SavedModel> happen on
                        // every pass of this path. They require the stored values to really be
                        // those types, otherwise a ClassCastException is thrown.
                        x0.l2_2.a(
                            expanded, onExpandedChange, null,
                            i1.d_2.d(723197967, true, ModelDropdownContent(selectedModelState as androidx.compose.runtime.MutableState<SavedModel?>, expandedState as androidx.compose.runtime.MutableState<Boolean>, models as ArrayList<SavedModel>), composer),
                            composer, 3120, 4
                        )
                        impl.p(false)
                    }
                    val strings = Strings
                    val describeIcon = strings.describeIcon
                    val typography = x0.wa_2.a
                    x0.y9.b(
                        describeIcon, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (impl.k(typography) as x0.va_2).n, composer, 0, 0, 65534
                    )
                    // The prompt value is cast to non-null String, so a null in promptState would
                    // throw here.
                    val prompt = promptState.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The prompt callback is cached like the expanded callback above; it captures
                    // only promptState, so it is not rebuilt when the text changes.
                    impl.V(1215565730)
                    var promptChange = impl.L()
                    if (promptChange === empty) {
                        promptChange = d0.l1_2(promptState, 21)
                        impl.f0(promptChange)
                    }
                    val onPromptChange = promptChange as (String) -> Unit
                    impl.p(false)
                    x0.d5_2.a(
                        prompt, onPromptChange, fieldModifier, false, false, null, null,
                        IconGeneratorComposables.promptPlaceholder, null, null, null, null, null, false,
                        null, null, null, false, 4, 2, null, null, null, composer, 12583344, 905969664, 0, 7602040
                    )
                    x0.y9.b(
                        strings.referenceImages, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, (impl.k(typography) as x0.va_2).n, composer, 0, 0, 65534
                    )
                    // The reference image row gets the images state and the picker unchanged; the
                    // 4 passed to ReferenceImageRowContent selects its case.
                    c2.c_2.i(
                        null, null, null, g0.h_2.h(8f), null, null, false,
                        ReferenceImageRowContent(4, imagesState, imagePicker), composer, 24576, 239
                    )
                    // A null result hides the whole result section, both the heading and the image
                    // box. The impl.V call before the if is matched by the impl.p(false) after it
                    // either way.
                    val result = resultState.value as String?
                    impl.V(1215668668)
                    if (result != null) {
                        x0.y9.b(
                            strings.generationResult, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, (impl.k(typography) as x0.va_2).n, composer, 0, 0, 65534
                        )
                        // The 128 size and the 24 corner value feed both the clip shape and the
                        // 2-wide border, so changing the radius in one place keeps them in step.
                        val sizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, 128f)
                        val cornerRadius = 24f
                        val borderedModifier = sg.m_2.V(
                            eh.a_2.z(sizeModifier, m0.f_2.a(cornerRadius)), 2f,
                            (impl.k(x0.j1_2.a) as x0.h1_2).a, m0.f_2.a(cornerRadius)
                        )
                        val alignment = m1.b_2.E
                        val boxModifier = borderedModifier.i(HorizontalAlignElement(alignment))
                        val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                        val boxKeyHash = impl.P
                        val boxLocals = impl.m()
                        val boxMaterialized = m1.a_2.c(composer, boxModifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, boxPolicy, setPolicy)
                        a1.e_2.a0(composer, boxLocals, setLocals)
                        if (impl.O || impl.L() != boxKeyHash) {
                            t0.a_2.B(boxKeyHash, impl, boxKeyHash, setKeyHash)
                        }
                        a1.e_2.a0(composer, boxMaterialized, setModifier)
                        impl.V(-1430834463)
                        // The decoded bitmap is cached against the Base64 string. It is re-decoded
                        // only when impl.f(result) reports a change or nothing is cached yet. If
                        // the same string arrives on a later pass, the stored bitmap is reused.
                        val resultChanged = impl.f(result)
                        var decoded = impl.L()
                        if (resultChanged || decoded === empty) {
                            // Resetting to null first means a failed decode stores null. No image
                            // is then drawn, and no retry happens until the string changes. The
                            // flag 0 passed to Base64.decode is Base64.DEFAULT.
                            // BitmapFactory.decodeByteArray returns null for bytes it cannot read.
                            decoded = null
                            try {
                                val bytes = Base64.decode(result, 0)
                                decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            } catch (ignored: Exception) {
                                // Invalid image data leaves the bitmap null.
                            }
                            impl.f0(decoded)
                        }
                        val bitmap = decoded as Bitmap?
                        impl.p(false)
                        impl.V(-1430823618)
                        // The image is drawn only when decoding produced a bitmap; an unreadable
                        // result leaves an empty bordered box.
                        if (bitmap != null) {
                            eh.a_2.e(
                                t1.h_2(bitmap), Strings.generatedIcon,
                                androidx.compose.foundation.layout.c_2.c, i2.i_2.a, 0.0f, composer, 24968, 232
                            )
                        }
                        impl.p(false)
                        impl.p(true)
                    }
                    impl.p(false)
                    val error = errorState.value as String?
                    impl.V(1215710266)
                    // An error string is shown in the body style with the scheme's w colour; a
                    // null error shows nothing.
                    if (error != null) {
                        val bodyStyle = (impl.k(x0.wa_2.a) as x0.va_2).l
                        x0.y9.b(
                            error, null, (impl.k(x0.j1_2.a) as x0.h1_2).w, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
                        )
                    }
                    // The row holding x0.q5_2.b is emitted only when ie.h_2.l, given impl and
                    // loadingState, yields true. That row is opened and closed with the same
                    // container sequence as above.
                    if (ie.h_2.l(impl, false, 1215719917, loadingState) as Boolean) {
                        val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val rowPolicy = g0.j1_2.b(g0.h_2.e, m1.b_2.B, composer, 54)
                        val rowKeyHash = impl.P
                        val rowLocals = impl.m()
                        val rowMaterialized = m1.a_2.c(composer, rowModifier)
                        val rowNodeFactory = k2.j.b
                        impl.Z()
                        if (impl.O) {
                            impl.l(rowNodeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(composer, rowPolicy, k2.j.f)
                        a1.e_2.a0(composer, rowLocals, k2.j.e)
                        val rowSetKeyHash = k2.j.g
                        if (impl.O || impl.L() != rowKeyHash) {
                            t0.a_2.B(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                        }
                        a1.e_2.a0(composer, rowMaterialized, k2.j.d)
                        x0.q5_2.b(2f, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifier, 20f))
                        impl.p(true)
                    }
                    impl.p(false)
                    impl.p(true)
                }
            }
            // Top bar branch: subject is the back callback, and it is paired with state in
            // NavigationIconContent. The remaining six slots go to TopBarActions in constructor
            // order: second, third, fourth, extra, fifth, sixth.
            1 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    x0.t_2.b(
                        TopBarComposables.titleContent, null,
                        i1.d_2.d(-608538464, true, NavigationIconContent(subject as () -> Unit, state as a1.g1_2, 1), composer),
                        i1.d_2.d(
                            289956489, true,
                            TopBarActions(
                                second as a1.g1_2, third as a1.g1_2, fourth as a1.g1_2, extra as eg.c_2,
                                fifth as a1.g1_2, sixth as a1.g1_2
                            ), composer
                        ), 0.0f, null, null, composer, 3462, 242
                    )
                }
            }
            // Detail branch: a column with 16 padding and 12 spacing holds the header, the
            // summary, an optional expandable description and an optional action list, in that
            // order.
            2 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val padding = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(m1.n_2.a, padding)
                    val spacing = g0.h_2.h(12f)
                    val detail = subject as Detail
                    val actions = second as List<*>
                    val firstAction = third as () -> Unit
                    val secondAction = fourth as () -> Unit
                    val thirdAction = fifth as () -> Unit
                    val fourthAction = sixth as () -> Unit
                    val fifthAction = extra as () -> Unit
                    val expandedState = state as a1.g1_2
                    val columnPolicy = g0.t_2.a(spacing, m1.b_2.D, composer, 6)
                    val impl = composer as a1.r
                    val keyHash = impl.P
                    val locals = impl.m()
                    val materialized = m1.a_2.c(composer, columnModifier)
                    val nodeFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, columnPolicy, k2.j.f)
                    a1.e_2.a0(composer, locals, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != keyHash) {
                        t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    DetailComposables.DetailHeader(detail, composer, 0)
                    DetailComposables.DetailSummary(detail, composer, 0)
                    impl.V(-1990023878)
                    val description = detail.description
                    val empty = a1.m_2.a
                    // The description block appears only when detail.description is non-null. Its
                    // toggle is built once over expandedState and cached.
                    if (description != null) {
                        val expanded = expandedState.value as Boolean
                        impl.V(-1990017617)
                        var toggle = impl.L()
                        if (toggle === empty) {
                            toggle = StateToggleLambda(expandedState, 3)
                            impl.f0(toggle)
                        }
                        val onToggle = toggle as () -> Unit
                        impl.p(false)
                        DetailComposables.ExpandableDescription(description, expanded, onToggle, composer, 384)
                    }
                    impl.p(false)
                    impl.V(-1990012933)
                    // The divider and the action list appear only when actions is non-empty; an
                    // empty list leaves just the header, the summary and the description.
                    if (!actions.isEmpty()) {
                        x0.w3_2.i(null, 0.5f, t1.w_2.b(0.2f, (impl.k(x0.j1_2.a) as x0.h1_2).w), composer, 48, 1)
                        impl.V(-1990002301)
                        // Kotlin's Boolean or is not short-circuit, so all five impl.f calls run
                        // on every pass. Switching to || would skip the later calls once an
                        // earlier one returns true.
                        val changed = impl.f(firstAction) or impl.f(secondAction) or impl.f(thirdAction) or
                            impl.f(fourthAction) or impl.f(fifthAction)
                        var action = impl.L()
                        if (changed || action === empty) {
                            // The handler is rebuilt when any of the five callbacks changed or
                            // nothing is cached; otherwise the stored handler is reused.
                            val handler = DetailActionHandler(firstAction, secondAction, thirdAction, fourthAction, fifthAction, expandedState)
                            impl.f0(handler)
                            action = handler
                        }
                        val onAction = action as (Any?) -> Unit
                        impl.p(false)
                        DetailComposables.ActionList(actions, onAction, composer, 8)
                    }
                    impl.p(false)
                    impl.p(true)
                }
            }
            // This branch has no skip check and passes every slot straight to DetailScreen. state
            // through sixth carry the six actions in constructor order, and extra carries the
            // modifier.
            3 -> {
                val composer = p1 as a1.n_2
                DetailComposables.DetailScreen(
                    subject as Detail, state as () -> Unit, second as () -> Unit, third as () -> Unit,
                    fourth as () -> Unit, fifth as () -> Unit, sixth as () -> Unit, extra as m1.q_2,
                    composer, a1.e_2.e0(199681)
                )
            }
            // p1 becomes the new content and p2 the new images. They go to UpdateContentTask
            // together with the state, repository, record and the four other states, and the task
            // is passed to zf.a0_2.t with subject. The final 0 is the only difference from branch
            // 6, apart from the cast of subject.
            4 -> {
                val newContent = p1 as String
                val newImages = p2 as List<*>
                zf.a0_2.t(
                    subject as eg.c_2, null,
                    UpdateContentTask(
                        state as a1.g1_2, sixth as ContentRepository, extra as ContentRecord, newContent, newImages,
                        second as a1.g1_2, third as a1.g1_2, fourth as a1.g1_2, fifth as a1.g1_2, null, 0
                    ), 3
                )
            }
            // Note card layout: a 12-padded column holds a header row (a title row, then the
            // date), a 4 gap, a content text, an 8 gap, a tag row and an action row. The action
            // row holds two buttons and a menu box.
            5 -> {
                val composer = p1 as a1.n_2
                val changedFlags = (p2 as Number).toInt()
                // rowAlignment is read before the skip check, but it is used only by the tag row
                // and the action row.
                val rowAlignment = m1.b_2.A
                if ((changedFlags and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    val padding = 12f
                    val modifier = m1.n_2.a
                    val cardModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val note = subject as NoteItem
                    val dateFormat: DateFormat = second as SimpleDateFormat
                    val onPrimaryAction = third as NoteAction
                    val onSecondaryAction = fourth as NoteSecondaryAction
                    val menuState = state as a1.g1_2
                    val onFirstMenuAction = fifth as NoteAction
                    val onSecondMenuAction = sixth as NoteAction
                    val onThirdMenuAction = extra as NoteAction
                    val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                    val impl = composer as a1.r
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = m1.a_2.c(composer, cardModifier)
                    val nodeFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    val setPolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setPolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != columnKeyHash) {
                        t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnMaterialized, setModifier)
                    val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val headerArrangement = g0.h_2.g
                    val headerAlignment = m1.b_2.B
                    val headerPolicy = g0.j1_2.b(headerArrangement, headerAlignment, composer, 54)
                    val headerKeyHash = impl.P
                    val headerLocals = impl.m()
                    val headerMaterialized = m1.a_2.c(composer, headerModifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, headerPolicy, setPolicy)
                    a1.e_2.a0(composer, headerLocals, setLocals)
                    if (impl.O || impl.L() != headerKeyHash) {
                        t0.a_2.B(headerKeyHash, impl, headerKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, headerMaterialized, setModifier)
                    val titlePolicy = g0.j1_2.b(g0.h_2.a, headerAlignment, composer, 48)
                    val titleKeyHash = impl.P
                    val titleLocals = impl.m()
                    val titleMaterialized = m1.a_2.c(composer, modifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, titlePolicy, setPolicy)
                    a1.e_2.a0(composer, titleLocals, setLocals)
                    if (impl.O || impl.L() != titleKeyHash) {
                        t0.a_2.B(titleKeyHash, impl, titleKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, titleMaterialized, setModifier)
                    impl.V(-1861617465)
                    // The favourite icon and the 4-wide spacer after it are emitted only for
                    // favourite notes, so non-favourite titles start flush left.
                    val isFavorite = note.isFavorite
                    val tags = note.tags
                    if (isFavorite) {
                        val icon = s6.r.o()
                        val tint = t1.s0.d(4293467747L)
                        x0.c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), tint, composer, 3504, 0)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 4f))
                    }
                    impl.p(false)
                    val title = note.title
                    val typography = x0.wa_2.a
                    val titleStyle = (impl.k(typography) as x0.va_2).i
                    val fontWeight = y2.k_2.v
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, false) lets the title take the width the title row
                    // has left after the icon.
                    x0.y9.b(
                        title, LayoutWeightElement(1.0f, false), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2,
                        false, 1, 0, titleStyle, composer, 196608, 3120, 55260
                    )
                    // This impl.p(true) closes the title row; the next one closes the header row,
                    // so the date sits beside the title row inside the header.
                    impl.p(true)
                    // java.util.Date(long) reads timestamp as milliseconds since the epoch; the
                    // text then follows whatever pattern the SimpleDateFormat passed in carries.
                    val date = dateFormat.format(Date(note.timestamp))
                    val labelStyle = (impl.k(typography) as x0.va_2).o
                    val colorScheme = x0.j1_2.a
                    val dateColor = (impl.k(colorScheme) as x0.h1_2).A
                    x0.y9.b(
                        date, null, dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 65530
                    )
                    impl.p(true)
                    val smallGap = 4f
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap))
                    val content = note.content
                    val bodyStyle = (impl.k(typography) as x0.va_2).l
                    x0.y9.b(
                        content, null, (impl.k(colorScheme) as x0.h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 2, 0, bodyStyle, composer, 0, 3120, 55290
                    )
                    val gap = 8f
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                    val tagsPolicy = g0.j1_2.b(g0.h_2.h(smallGap), rowAlignment, composer, 6)
                    val tagsKeyHash = impl.P
                    val tagsLocals = impl.m()
                    val tagsMaterialized = m1.a_2.c(composer, modifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, tagsPolicy, setPolicy)
                    a1.e_2.a0(composer, tagsLocals, setLocals)
                    if (impl.O || impl.L() != tagsKeyHash) {
                        t0.a_2.B(tagsKeyHash, impl, tagsKeyHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, tagsMaterialized, setModifier)
                    impl.V(476604036)
                    // At most three tags are shown; the rest are summarised as "+N".
                    for (tag in bf.o_2.u1(tags, 3) as List<Tag>) {
                        x0.p8.a(
                            null, m0.f_2.a(smallGap), t1.w_2.b(0.1f, (impl.k(x0.j1_2.a) as x0.h1_2).a), 0L, 0.0f, 0.0f,
                            null, i1.d_2.d(2111623847, true, TagChipContent(tag, 13), composer), composer, 12582912, 121
                        )
                    }
                    impl.p(false)
                    impl.V(476622962)
                    // For 5 tags, three chips are drawn, then 5 - 3 = 2 is passed with "+" to
                    // ke.p_2.h for the trailing label. With 3 or fewer tags, no label is shown.
                    if (tags.size > 3) {
                        val moreLabel = ke.p_2.h(tags.size - 3, "+")
                        val moreStyle = (impl.k(x0.wa_2.a) as x0.va_2).o
                        x0.y9.b(
                            moreLabel, null, (impl.k(x0.j1_2.a) as x0.h1_2).A, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, moreStyle, composer, 0, 0, 65530
                        )
                    }
                    g0.b_2.a(composer, ie.h_2.t(impl, false, true, modifier, gap))
                    val actionsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val actionsPolicy = g0.j1_2.b(g0.h_2.h(gap), rowAlignment, composer, 6)
                    val actionsKeyHash = impl.P
                    val actionsLocals = impl.m()
                    val actionsMaterialized = m1.a_2.c(composer, actionsModifier)
                    val actionsNodeFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(actionsNodeFactory)
                    } else {
                        impl.i0()
                    }
                    val actionsSetPolicy = k2.j.f
                    a1.e_2.a0(composer, actionsPolicy, actionsSetPolicy)
                    val actionsSetLocals = k2.j.e
                    a1.e_2.a0(composer, actionsLocals, actionsSetLocals)
                    val actionsSetKeyHash = k2.j.g
                    if (impl.O || impl.L() != actionsKeyHash) {
                        t0.a_2.B(actionsKeyHash, impl, actionsKeyHash, actionsSetKeyHash)
                    }
                    val actionsSetModifier = k2.j.d
                    a1.e_2.a0(composer, actionsMaterialized, actionsSetModifier)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Both buttons carry the same weight of 1.0 with fill set to true, so they
                    // split evenly whatever width the unweighted menu box leaves in the row.
                    t8.a_2.m(
                        onPrimaryAction, LayoutWeightElement(1.0f, true), false, null, null, null,
                        g0.f1_2(gap, smallGap, gap, smallGap), null, NoteCardComposables.primaryButtonContent,
                        composer, 817889280, 380
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    t8.a_2.m(
                        onSecondaryAction, LayoutWeightElement(1.0f, true), false, null, null, null,
                        g0.f1_2(gap, smallGap, gap, smallGap), null, NoteCardComposables.secondaryButtonContent,
                        composer, 817889280, 380
                    )
                    val menuBoxPolicy = g0.o_2.e(m1.b_2.r, false)
                    val menuBoxKeyHash = impl.P
                    val menuBoxLocals = impl.m()
                    val menuBoxMaterialized = m1.a_2.c(composer, modifier)
                    impl.Z()
                    if (impl.O) {
                        impl.l(actionsNodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, menuBoxPolicy, actionsSetPolicy)
                    a1.e_2.a0(composer, menuBoxLocals, actionsSetLocals)
                    if (impl.O || impl.L() != menuBoxKeyHash) {
                        t0.a_2.B(menuBoxKeyHash, impl, menuBoxKeyHash, actionsSetKeyHash)
                    }
                    a1.e_2.a0(composer, menuBoxMaterialized, actionsSetModifier)
                    impl.V(-1861495282)
                    // The open and close callbacks are two StateSetterLambda cases (24 and 25)
                    // over the same menuState. Each is built once and cached, and menuExpanded is
                    // read from that state on every pass.
                    var showMenu = impl.L()
                    val empty = a1.m_2.a
                    if (showMenu === empty) {
                        showMenu = StateSetterLambda(menuState, 24)
                        impl.f0(showMenu)
                    }
                    val onShowMenu = showMenu as () -> Unit
                    impl.p(false)
                    x0.w3_2.j(onShowMenu, null, false, null, NoteCardComposables.menuIconContent, composer, 196614, 30)
                    val menuExpanded = menuState.value as Boolean
                    impl.V(-1861488049)
                    var dismissMenu = impl.L()
                    if (dismissMenu === empty) {
                        dismissMenu = StateSetterLambda(menuState, 25)
                        impl.f0(dismissMenu)
                    }
                    val onDismissMenu = dismissMenu as () -> Unit
                    impl.p(false)
                    // The menu content receives the three menu actions, the note and menuState, so
                    // a menu item can act on this note and reach the menu state.
                    x0.n_2.a(
                        menuExpanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        i1.d_2.d(
                            -1658283366, true,
                            NoteMenuContent(onFirstMenuAction, onSecondMenuAction, onThirdMenuAction, note, menuState, 5),
                            composer
                        ), composer, 48, 2044
                    )
                    ie.h_2.A(impl, true, true, true)
                }
            }
            // Same as branch 4, except that subject is cast to CoroutineScope and
            // UpdateContentTask gets 1 as its final argument.
            6 -> {
                val newContent = p1 as String
                val newImages = p2 as List<*>
                zf.a0_2.t(
                    subject as kotlinx.coroutines.CoroutineScope, null,
                    UpdateContentTask(
                        state as a1.g1_2, sixth as ContentRepository, extra as ContentRecord, newContent, newImages,
                        second as a1.g1_2, third as a1.g1_2, fourth as a1.g1_2, fifth as a1.g1_2, null, 1
                    ), 3
                )
            }
            else -> {
                // Reached for caseIndex 7 and any other value outside 0–6. ModuleConfigContent
                // gets subject as the config callback, sixth as the nullable config and extra as
                // onDismiss, followed by state through fifth.
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    t8.a_2.k(
                        ModuleConfigContent(
                            subject as (ModuleUiConfig) -> Unit, sixth as ModuleUiConfig?, extra as () -> Unit,
                            state as a1.g1_2, second as a1.g1_2, third as a1.g1_2, fourth as a1.g1_2, fifth as a1.g1_2
                        ), null, false, null, null, null, null, ModuleComposables.formContent, composer, 805306368, 510
                    )
                }
            }
        }
        // Every branch, including the event branches 4 and 6, returns Unit.
        return Unit
    }

    /**
     * Top bar constructor (case 1): the parameters map in order to subject, state, second, third,
     * fourth, extra, fifth and sixth.
     */
    constructor(
        onBack: () -> Unit,
        firstState: a1.g1_2,
        secondState: a1.g1_2,
        thirdState: a1.g1_2,
        fourthState: a1.g1_2,
        scope: eg.c_2,
        fifthState: a1.g1_2,
        sixthState: a1.g1_2
    ) : super(2) {
        caseIndex = 1
        subject = onBack
        state = firstState
        second = secondState
        third = thirdState
        fourth = fourthState
        extra = scope
        fifth = fifthState
        sixth = sixthState
    }

    /**
     * Module settings constructor: the config goes to sixth and onDismiss to extra, not to the
     * next slots in order, which is the layout the else branch reads back.
     */
    constructor(
        onConfigChange: (ModuleUiConfig) -> Unit,
        config: ModuleUiConfig?,
        onDismiss: () -> Unit,
        firstState: a1.g1_2,
        secondState: a1.g1_2,
        thirdState: a1.g1_2,
        fourthState: a1.g1_2,
        fifthState: a1.g1_2
    ) : super(2) {
        caseIndex = 7
        subject = onConfigChange
        sixth = config
        extra = onDismiss
        state = firstState
        second = secondState
        third = thirdState
        fourth = fourthState
        fifth = fifthState
    }

    /**
     * Detail column constructor (case 2): the action list goes to second, and expandedState goes
     * to state, even though it is the last parameter.
     */
    constructor(
        detail: Detail,
        list: List<*>,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        fifthAction: () -> Unit,
        expandedState: a1.g1_2
    ) : super(2) {
        caseIndex = 2
        subject = detail
        second = list
        third = firstAction
        fourth = secondAction
        fifth = thirdAction
        sixth = fourthAction
        extra = fifthAction
        state = expandedState
    }

    /**
     * Detail screen constructor (case 3): the actions fill state through sixth in order, and the
     * modifier goes to extra.
     */
    constructor(
        detail: Detail,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        fifthAction: () -> Unit,
        sixthAction: () -> Unit,
        modifier: m1.q_2,
        changed: Int
    ) : super(2) {
        caseIndex = 3
        subject = detail
        state = firstAction
        second = secondAction
        third = thirdAction
        fourth = fourthAction
        fifth = fifthAction
        sixth = sixthAction
        extra = modifier
    }

    /**
     * Note card constructor (case 5): menuState goes to state, the two main actions go to third
     * and fourth, and the three menu actions go to fifth, sixth and extra.
     */
    constructor(
        note: NoteItem,
        format: SimpleDateFormat,
        primaryAction: NoteAction,
        secondaryAction: NoteSecondaryAction,
        menuState: a1.g1_2,
        firstMenuAction: NoteAction,
        secondMenuAction: NoteAction,
        thirdMenuAction: NoteAction
    ) : super(2) {
        caseIndex = 5
        subject = note
        second = format
        third = primaryAction
        fourth = secondaryAction
        state = menuState
        fifth = firstMenuAction
        sixth = secondMenuAction
        extra = thirdMenuAction
    }

    /**
     * Content update constructor: the caller's caseIndex is stored as given, and the slot layout
     * matches branches 4 and 6. Branch 4 casts the scope to eg.c_2, while branch 6 keeps it as a
     * CoroutineScope.
     */
    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        firstState: a1.g1_2,
        repository: ContentRepository,
        record: ContentRecord,
        secondState: a1.g1_2,
        thirdState: a1.g1_2,
        fourthState: a1.g1_2,
        fifthState: a1.g1_2,
        caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        subject = scope
        state = firstState
        sixth = repository
        extra = record
        second = secondState
        third = thirdState
        fourth = fourthState
        fifth = fifthState
    }
}
