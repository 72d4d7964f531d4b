/*
 * Packs three separate composable bodies into one object that can be called as a three-argument
 * function, and stateIndex, fixed by whichever secondary constructor built it, picks the body. All
 * constructors feed the same fourteen slots, so one field holds different states depending on
 * stateIndex, and every read casts it back to the type that constructor stored. Index 0 wraps a
 * rebuilt CommunityFormContent in a padded, rounded container. Any other index run through the
 * three-argument invoke lays out the create-post form: a title with a submit button, the draft
 * field, selected images, tag chips, picker and second action buttons, and attachment cards. The
 * no-argument invoke reads only the pickerLauncher slot, as filled by the stateIndex 2
 * constructor.
 */
package app.ui6

import app.ui.actions.PostCallbacks
import app.ui.actions.TagRowContent
import android.content.Context
import com.brimevo.core.i18n.Strings
import app.community2.PostAppLinkInput as Attachment
import com.brimevo.ui.viewmodel.CommunityViewModel
import app.ui.compose3.CommunityFormContent
import kotlin.jvm.internal.Lambda
import com.brimevo.ui.viewmodel.CommunityViewModel as SectionModel
import app.ui.actions.PostCallbacks as SectionActions
import app.community.ui4.CommunityComposables as FormSingletons
import app.community.ui4.PendingMedia as ImageItem

/**
 * Composable content of the community section. [stateIndex] 0 is the ThemedBackgroundBox content,
 * 1 is the ModalBottomSheet content holding the create-post form, 2 is `ScaffoldContentLambda`'s content.
 */
class CommunityComposeLambda private constructor(
    @JvmField val stateIndex: Int,
    @JvmField val draftText: a1.g1_2,
    @JvmField val selectedTags: a1.g1_2,
    @JvmField val sheetState: Any,
    @JvmField val scope: eg.c_2,
    @JvmField val viewModel: Any,
    @JvmField val isPosting: a1.g1_2,
    @JvmField val callbacks: Any,
    @JvmField val tagOptions: Any,
    @JvmField val pickerLauncher: Any,
    @JvmField val imageUris: a1.g1_2,
    @JvmField val attachments: a1.g1_2,
    @JvmField val context: Context,
    @JvmField val dialogState: a1.g1_2,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    /**
     * Builds the stateIndex 0 instance. formState goes into the sheetState slot, sectionModel into
     * viewModel, sectionActions into callbacks, primaryState into tagOptions and secondaryState
     * into pickerLauncher. The 0 branch of invoke casts them back with this same mapping, so the
     * two must change together.
     */
    constructor(
        draftText: a1.g1_2,
        selectedTags: a1.g1_2,
        formState: a1.e1_2,
        scope: eg.c_2,
        sectionModel: SectionModel,
        isPosting: a1.g1_2,
        sectionActions: SectionActions,
        primaryState: a1.x2_2,
        secondaryState: a1.x2_2,
        imageUris: a1.g1_2,
        attachments: a1.g1_2,
        context: Context,
        dialogState: a1.g1_2,
    ) : this(
        0, draftText, selectedTags, formState, scope, sectionModel, isPosting, sectionActions,
        primaryState, secondaryState, imageUris, attachments, context, dialogState,
    )

    /**
     * Builds the stateIndex 1 instance. Its parameters land in slots of the same name, so the form
     * branch of invoke reads sheetState as x0.d8_2, tagOptions as List and pickerLauncher as e.h_2
     * directly.
     */
    constructor(
        sheetState: x0.d8_2,
        draftText: a1.g1_2,
        selectedTags: a1.g1_2,
        isPosting: a1.g1_2,
        imageUris: a1.g1_2,
        scope: eg.c_2,
        viewModel: CommunityViewModel,
        callbacks: PostCallbacks,
        attachments: a1.g1_2,
        context: Context,
        tagOptions: List<*>,
        pickerLauncher: e.h_2,
        dialogState: a1.g1_2,
    ) : this(
        1, draftText, selectedTags, sheetState, scope, viewModel, isPosting, callbacks,
        tagOptions, pickerLauncher, imageUris, attachments, context, dialogState,
    )

    /**
     * Builds the stateIndex 2 instance (`ScaffoldContentLambda`'s content), its 13 states in the slots in order:
     * draftText holds isBusy, selectedTags rateLimitState, sheetState lastActionTime, viewModel repository, isPosting
     * loading, callbacks shieldsManager, tagOptions sortAscending, pickerLauncher displayedItems, imageUris counts,
     * attachments onClick and dialogState listStates.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        isBusy: androidx.compose.runtime.MutableState<Boolean>,
        rateLimitState: androidx.compose.runtime.MutableState<Boolean>,
        lastActionTime: androidx.compose.runtime.MutableLongState,
        scope: eg.c_2,
        repository: app.community2.CommunityRepository,
        loading: androidx.compose.runtime.MutableState<Boolean>,
        shieldsManager: shields.ShieldsManager,
        sortAscending: androidx.compose.runtime.State<Any?>,
        displayedItems: androidx.compose.runtime.State<Any>,
        counts: androidx.compose.runtime.MutableState<Boolean>,
        onClick: androidx.compose.runtime.MutableState<Boolean>,
        context: Context,
        listStates: androidx.compose.runtime.MutableState<Boolean>,
    ) : this(
        2, isBusy as a1.g1_2, rateLimitState as a1.g1_2, lastActionTime, scope, repository, loading as a1.g1_2,
        shieldsManager, sortAscending, displayedItems, counts as a1.g1_2, onClick as a1.g1_2, context, listStates as a1.g1_2,
    )

    /**
     * The stateIndex 2 content: the displayed items, one line each (guess: no caller shows how an item looks or what
     * the other states change here).
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Here the pickerLauncher slot holds displayedItems from the stateIndex 2 constructor. A
        // value that is not a List, null included, falls back to an empty list, so the column is
        // drawn empty.
        @Suppress("UNCHECKED_CAST")
        val items = (pickerLauncher as androidx.compose.runtime.State<Any>).value as? List<*> ?: emptyList<Any?>()
        androidx.compose.foundation.layout.Column {
            // Each item is shown through toString, so a null element appears as the text "null"
            // and an empty list draws an empty Column.
            for (item in items) androidx.compose.material3.Text(item.toString())
        }
    }

    /**
     * p1 is the layout receiver, p2 the composer and p3 an Int of flag bits. Index 0 expects a
     * g0.s_2 receiver and every other index a g0.w_2 receiver.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (stateIndex) {
            0 -> {
                val boxScope = p1 as g0.s_2
                val composer = p2 as a1.n_2
                val needBits = (p3 as Number).toInt()
                // The body is skipped, with P() called instead, only when the bits masked by 0x51
                // equal exactly 0x10 and C() returns true. For example, needBits 0x10 can skip,
                // but 0x11 masks to 0x11 and always draws.
                if ((needBits and 0x51) == 0x10 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val paddingVal = 16f
                    // The same 16f serves as all four padding values and, on the next line, as the
                    // argument to the shape.
                    val composePadding = g0.f1_2(paddingVal, paddingVal, paddingVal, paddingVal)
                    val composeShape = g0.h_2.h(paddingVal)
                    val formState = sheetState as a1.e1_2
                    val sectionModel = viewModel as SectionModel
                    val sectionActions = callbacks as SectionActions
                    val primaryState = tagOptions as a1.x2_2
                    val secondaryState = pickerLauncher as a1.x2_2
                    // The content is rebuilt from the slots on every pass through this branch,
                    // with arguments in the order the stateIndex 0 constructor took them.
                    val content = CommunityFormContent(
                        draftText, selectedTags, formState, scope, sectionModel, isPosting, sectionActions,
                        primaryState, secondaryState, imageUris, attachments, context, dialogState,
                    )
                    c2.c_2.h(m1.n_2.a, null, composePadding, composeShape, null, null, false, content, composer, 24966, 234)
                }
            }
            else -> {
                val columnScope = p1 as g0.w_2
                val composer = p2 as a1.n_2
                val needBits = (p3 as Number).toInt()
                // The same alignment value is used for the outer column and, later, for the column
                // that holds the tag rows.
                val alignStart = m1.b_2.D
                if ((needBits and 0x51) == 0x10 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val paddingVal = 16f
                    val modifier = m1.n_2.a
                    // The modifier gets 16f as its first value and 0f as its second, with 2 as the
                    // trailing integer argument.
                    val composeModifier = androidx.compose.foundation.layout.a_2.m(modifier, paddingVal, 0.0f, 2)
                    val sheetState = sheetState as x0.d8_2
                    val viewModel = viewModel as CommunityViewModel
                    val callbacks = callbacks as PostCallbacks
                    val tagOptions = tagOptions as List<*>
                    val pickerLauncher = pickerLauncher as e.h_2

                    // Outer column node
                    val columnPolicy = g0.t_2.a(g0.h_2.c, alignStart, composer, 0)
                    val impl = composer as a1.r
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = m1.a_2.c(composer, composeModifier)
                    val nodeFactory = k2.j.b
                    // Every layout node here follows the same order: Z(), then l(factory) when
                    // impl.O is true or i0() otherwise, then the policy, locals, key hash and
                    // modifier, each paired with its k2.j setter. The row, tag column and action
                    // row repeat it, so any reordering has to be made in all four.
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = k2.j.f
                    a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.j.e
                    a1.e_2.a0(composer, columnLocals, setLocals)
                    val setKeyHash = k2.j.g
                    // The key hash is written only when impl.O is true or the value read back by
                    // L() differs from the hash captured before the node began.
                    if (impl.O || impl.L() != columnHash) {
                        t0.a_2.B(columnHash, impl, columnHash, setKeyHash)
                    }
                    val setModifier = k2.j.d
                    a1.e_2.a0(composer, columnModifier, setModifier)

                    // Title row with the submit button
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val alignCenterVertically = m1.b_2.B
                    val rowPolicy = g0.j1_2.b(g0.h_2.a, alignCenterVertically, composer, 48)
                    val rowHash = impl.P
                    val rowLocals = impl.m()
                    val rowModifier = m1.a_2.c(composer, fullWidth)
                    impl.Z()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
                    a1.e_2.a0(composer, rowLocals, setLocals)
                    if (impl.O || impl.L() != rowHash) {
                        t0.a_2.B(rowHash, impl, rowHash, setKeyHash)
                    }
                    a1.e_2.a0(composer, rowModifier, setModifier)
                    // The title string comes from Strings and its style from the h field of the
                    // typography read through the composer.
                    val communityCreatePost = Strings.communityCreatePost
                    val typographyLocal = x0.wa_2.a
                    val themeComposer = composer as a1.r
                    val titleStyle = (themeComposer.k(typographyLocal) as x0.va_2).h
                    x0.y9.b(communityCreatePost, null, 0L, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 196608, 0, 65502)
                    g0.b_2.a(composer, com.android.billingclient.api.f_2.O())
                    val draftText = this.draftText
                    // isBlank is true for both "" and whitespace-only text such as "  ", and
                    // either one disables the submit button.
                    val isBlank = (draftText.value as String).isBlank()
                    val selectedTags = this.selectedTags
                    val isPosting = this.isPosting
                    val imageUris = this.imageUris
                    // Posting needs text, at least one tag, no post in progress and no pending image
                    val enable = if (!isBlank && !(selectedTags.value as Set<*>).isEmpty() && !(isPosting.value as Boolean)) {
                        (imageUris.value as List<*>).none { (it as ImageItem).uploading }
                    } else {
                        // With text "hi", tags {a}, isPosting false and images [uploading=false],
                        // the button is enabled. Any image with uploading true disables it. An
                        // empty image list passes, because none() returns true on empty input.
                        false
                    }
                    val mediumSpacing = 12f
                    val buttonShape = m0.f_2.a(mediumSpacing)
                    val buttonHeight = 36f
                    val buttonModifier = androidx.compose.foundation.layout.c_2.g(modifier, buttonHeight)
                    val scope = this.scope
                    val attachments = this.attachments
                    // SubmitPostAction receives the same draftText, selectedTags, imageUris,
                    // isPosting and attachments states that decide enable, plus sheetState,
                    // viewModel and callbacks.
                    val submitAction = SubmitPostAction(scope, draftText, selectedTags, sheetState, imageUris, viewModel,
                        callbacks, isPosting, attachments)
                    // selectedTagState is the same object as selectedTags, typed as a1.x2_2. It is
                    // read below for the tag count in the title, for the label color and by each
                    // tag row.
                    val selectedTagState: a1.x2_2 = selectedTags
                    // The button label comes from a StateContentLambda over isPosting, so the
                    // label can follow the posting state while the click goes to submitAction.
                    x0.w3_2.b(submitAction, buttonModifier, enable, buttonShape, null, null, null, null, null,
                        i1.d_2.d(1941082918, true, StateContentLambda(isPosting, 26), composer), composer, 805306416, 496)
                    ie.h_2.E(impl, true, modifier, mediumSpacing, composer)

                    // Draft text field
                    val draft = draftText.value as String
                    // The field spans the full width and gets 120f as its first size value and 0f
                    // as its second.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 120f, 0.0f, 2)
                    val fieldShape = m0.f_2.a(mediumSpacing)
                    impl.V(819771418)
                    // The change handler is created only when L() returns the empty marker.
                    // Otherwise the stored lambda is reused, keeping the draftText it captured
                    // when it was first made.
                    var rememberedChange = impl.L()
                    val empty = a1.m_2.a
                    if (rememberedChange === empty) {
                        rememberedChange = StateSetterLambda(draftText, 28)
                        impl.f0(rememberedChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = rememberedChange as (String) -> Unit
                    impl.p(false)
                    // The text field receives the current draft, the remembered setter, the
                    // 120f-tall modifier, FormSingletons.whatsNewText and the rounded fieldShape.
                    x0.d5_2.a(draft, onValueChange, fieldModifier, false, false, null, null, FormSingletons.whatsNewText,
                        null, null, null, null, null, false, null, null, null, false, 8, 0, null, fieldShape, null,
                        composer, 12583344, 100663296, 0, 6029176)

                    // Selected images
                    impl.V(819783987)
                    // The image row, with a 10f spacer above it, appears only when imageUris is
                    // not empty, but group 819783987 is opened on both paths.
                    if (!(imageUris.value as List<*>).isEmpty()) {
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                        val imageSpacing = g0.h_2.h(6f)
                        val context = this.context
                        // ImageRowContent receives the imageUris state and the context, and the
                        // row spaces its children 6f apart.
                        c2.c_2.i(null, null, null, imageSpacing, null, null, false, ImageRowContent(imageUris, context),
                            composer, 24576, 239)
                    }
                    ie.h_2.E(impl, false, modifier, mediumSpacing, composer)

                    // Tag selection, at most three tags
                    val communitySelectTags = Strings.communitySelectTags
                    // The title is built from the selected tag count, the communitySelectTags
                    // string and the literals " (" and "/3)", so the 3 there matches the limit
                    // tested just below.
                    val tagsTitle = z2.s_2.a((selectedTagState.value as Set<*>).size, communitySelectTags, " (", "/3)")
                    val labelStyle = (themeComposer.k(x0.wa_2.a) as x0.va_2).n
                    val labelWeight = y2.k_2.w
                    val labelColor: Long
                    // At 3 or more selected tags the label takes theme color j, otherwise s. Each
                    // branch sits in its own V group with a distinct key, and each closes it with
                    // p(false).
                    if ((selectedTagState.value as Set<*>).size >= 3) {
                        impl.V(819877746)
                        labelColor = (themeComposer.k(x0.j1_2.a) as x0.h1_2).j
                        impl.p(false)
                    } else {
                        impl.V(819880186)
                        labelColor = (themeComposer.k(x0.j1_2.a) as x0.h1_2).s
                        impl.p(false)
                    }
                    x0.y9.b(tagsTitle, null, labelColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 196608, 0, 65498)
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6f))
                    val tagsPolicy = g0.t_2.a(g0.h_2.c, alignStart, composer, 0)
                    val tagsHash = impl.P
                    val tagsLocals = impl.m()
                    val tagsModifier = m1.a_2.c(composer, modifier)
                    val tagsFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(tagsFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, tagsPolicy, k2.j.f)
                    a1.e_2.a0(composer, tagsLocals, k2.j.e)
                    val tagsKeyHash = k2.j.g
                    if (impl.O || impl.L() != tagsHash) {
                        t0.a_2.B(tagsHash, impl, tagsHash, tagsKeyHash)
                    }
                    a1.e_2.a0(composer, tagsModifier, k2.j.d)
                    impl.V(237702568)
                    // The tag options are split into rows of five. For example, 12 options give
                    // rows of 5, 5 and 2, and an empty list draws no rows but still opens and
                    // closes the tag column.
                    val tagRows = tagOptions.chunked(5)
                    val rowCount = tagRows.size
                    for (index in 0 until rowCount) {
                        val rowTags = tagRows[index]
                        val chipSpacing = 4f
                        c2.c_2.i(null, null, null, g0.h_2.h(chipSpacing), null, null, false,
                            TagRowContent(rowTags, selectedTagState, scope, sheetState, 23), composer, 24576, 239)
                        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, chipSpacing))
                    }
                    g0.b_2.a(composer, ie.h_2.t(impl, false, true, modifier, mediumSpacing))

                    // Action row: image picker and second action
                    val actionSpacing = 8f
                    // Items in the action row are spaced 8f apart, and its vertical alignment is
                    // m1.b_2.A.
                    val actionsPolicy = g0.j1_2.b(g0.h_2.h(actionSpacing), m1.b_2.A, composer, 6)
                    val actionsHash = impl.P
                    val actionsLocals = impl.m()
                    val actionsModifier = m1.a_2.c(composer, modifier)
                    val actionsFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(actionsFactory)
                    } else {
                        impl.i0()
                    }
                    a1.e_2.a0(composer, actionsPolicy, k2.j.f)
                    a1.e_2.a0(composer, actionsLocals, k2.j.e)
                    val actionsKeyHash = k2.j.g
                    if (impl.O || impl.L() != actionsHash) {
                        t0.a_2.B(actionsHash, impl, actionsHash, actionsKeyHash)
                    }
                    a1.e_2.a0(composer, actionsModifier, k2.j.d)
                    val actionCorner = 10f
                    val pickShape = m0.f_2.a(actionCorner)
                    val pickModifier = androidx.compose.foundation.layout.c_2.g(modifier, buttonHeight)
                    // Picking stays enabled while fewer than 9 images are listed: 8 allows one
                    // more pick, and 9 disables the button.
                    val canPickMore = (imageUris.value as List<*>).size < 9
                    // The picker click goes through LauncherActionLambda over pickerLauncher, and
                    // the button label is a StateContentLambda over imageUris.
                    x0.w3_2.l(LauncherActionLambda(pickerLauncher, 17), pickModifier, canPickMore, pickShape, null, null,
                        null, i1.d_2.d(-324651169, true, StateContentLambda(imageUris, 27), composer), composer,
                        805306416, 496)
                    val secondShape = m0.f_2.a(actionCorner)
                    val secondModifier = androidx.compose.foundation.layout.c_2.g(modifier, buttonHeight)
                    impl.V(237818465)
                    // This uses the same remember pattern as the draft setter: StateActionLambda
                    // over dialogState is created only when L() returns the empty marker, and is
                    // reused after that.
                    var rememberedClick = impl.L()
                    if (rememberedClick === empty) {
                        val dialogState = this.dialogState
                        rememberedClick = StateActionLambda(dialogState, 28)
                        impl.f0(rememberedClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val secondAction = rememberedClick as () -> Unit
                    impl.p(false)
                    // In the position where the picker call passes canPickMore, this call passes a
                    // constant false. Its label is a StateContentLambda over attachments.
                    x0.w3_2.l(secondAction, secondModifier, false, secondShape, null, null, null,
                        i1.d_2.d(1439360150, true, StateContentLambda(attachments, 28), composer), composer,
                        805306422, 500)

                    // Attachment cards
                    if (!(ie.h_2.l(impl, true, 820034231, attachments) as List<*>).isEmpty()) {
                        // Each item is cast to Attachment and drawn as a full-width card with 8f
                        // corners. The card color is the theme's G color passed with 0.4f to
                        // t1.w_2.b, and its content is an ItemCardContent that gets the item and
                        // the attachments state.
                        @Suppress("UNCHECKED_CAST")
                        for (item in ie.h_2.m(modifier, actionSpacing, composer, attachments) as List<Attachment>) {
                            val cardShape = m0.f_2.a(actionSpacing)
                            val cardColor = t1.w_2.b(0.4f, (themeComposer.k(x0.j1_2.a) as x0.h1_2).G)
                            // The card modifier is full width, with 0f as its first padding value
                            // and 2f as its second.
                            x0.p8.a(androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 2f, 1),
                                cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                                i1.d_2.d(-545864201, true, ItemCardContent(20, item, attachments), composer), composer,
                                12582918, 120)
                        }
                    }
                    impl.p(false)
                    // A 24f-tall spacer follows the cards, before the sheetState call and the
                    // final p(true).
                    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 24f))
                    x0.w3_2.p(sheetState, null, null, composer, 6, 6)
                    impl.p(true)
                }
            }
        }
    }
}
