/*
 * Holds the arguments of one of two composable calls and calls it again when invoked with a
 * composer. Two constructors fill the same ten fields with different kinds of values. The first
 * takes an AuthViewModel, six Function0 actions and a caller-chosen switchId. The second takes a
 * model, modifier, transform, alignment, description, callback and content, and always sets
 * switchId to 2. invoke reads switchId to pick the target and casts each field back to the type
 * that constructor stored.
 */
package app.ui6

import authui.AuthComponents
import com.brimevo.ui.viewmodel.AuthViewModel
import java.io.Serializable
import kotlin.jvm.internal.Lambda

// Restart lambdas of several composables merged into one class; switchId selects
// which composable is called again with the captured arguments.
class ScreenActionLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * The values 0 and 1 select the ScreenAction branch; any other value, including the 2 set by
     * the second constructor, selects w4.a_2.b.
     */
    val switchId: Int
    /**
     * Holds an AuthViewModel when built by the first constructor, or any model from the second;
     * invoke casts it to match.
     */
    val captured: Any?
    val modifierOrAction: Any?
    val transformOrAction: Lambda<*>
    /**
     * Typed as Serializable because it holds a Lambda from the first constructor and a String from
     * the second; kotlin.jvm.internal.Lambda implements Serializable.
     */
    val descriptionOrAction: Serializable
    val stateCallbackOrAction: Function<*>
    val alignmentOrAction: Any?
    val contentOrAction: Function<*>
    /**
     * Both branches OR this with 1 before passing it through a1.e_2.e0; for example, 6 becomes 7
     * and 7 stays 7.
     */
    val routeType: Int
    val exportState: Int

    /**
     * The transform, description, callback and content actions must be Lambda subclasses, or the
     * casts below throw ClassCastException; the modifier and alignment actions are stored as
     * given.
     */
    constructor(
        model: AuthViewModel,
        modifierOrAction: Function0<*>,
        transformOrAction: Function0<*>,
        descriptionOrAction: Function0<*>,
        stateCallbackOrAction: Function0<*>,
        alignmentOrAction: Function0<*>,
        contentOrAction: Function0<*>,
        routeType: Int,
        exportState: Int,
        switchId: Int,
    ) : super(2) {
        this.switchId = switchId
        this.captured = model
        this.modifierOrAction = modifierOrAction
        this.transformOrAction = transformOrAction as Lambda<*>
        this.descriptionOrAction = descriptionOrAction as Lambda<*>
        this.stateCallbackOrAction = stateCallbackOrAction as Lambda<*>
        this.alignmentOrAction = alignmentOrAction
        this.contentOrAction = contentOrAction as Lambda<*>
        this.routeType = routeType
        this.exportState = exportState
    }

    /**
     * Both branches cast composer to a1.n_2; the changed argument is never read, so the change
     * value always comes from routeType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (switchId) {
            0, 1 -> {
                val composer = composer as a1.n_2
                val viewModel = captured as AuthViewModel
                // The six actions go back in the order the first constructor received them, each
                // cast to Function0<Unit>.
                AuthComponents.ScreenAction(
                    viewModel,
                    modifierOrAction as Function0<Unit>,
                    transformOrAction as Function0<Unit>,
                    descriptionOrAction as Function0<Unit>,
                    stateCallbackOrAction as Function0<Unit>,
                    alignmentOrAction as Function0<Unit>,
                    contentOrAction as Function0<Unit>,
                    composer,
                    a1.e_2.e0(routeType or 1),
                    exportState,
                )
                return Unit
            }
            else -> {
                val composer = composer as a1.n_2
                // The argument order here differs from the second constructor's parameter order:
                // alignment comes fourth and description fifth.
                w4.a_2.b(
                    captured,
                    modifierOrAction as m1.q_2,
                    transformOrAction as Function1<Any?, Nothing>,
                    alignmentOrAction as androidx.compose.ui.Alignment,
                    descriptionOrAction as String,
                    stateCallbackOrAction as Function1<Any?, Nothing>,
                    contentOrAction as i1.c_2,
                    composer,
                    a1.e_2.e0(routeType or 1),
                    exportState,
                )
                return Unit
            }
        }
    }

    /**
     * The changedFlags value goes into routeType and defaults into exportState, so both branches
     * pass them on in the same two trailing positions.
     */
    constructor(
        model: Any?,
        modifier: m1.q_2,
        transform: Function1<*, *>,
        alignment: androidx.compose.ui.Alignment,
        contentDescription: String,
        onState: Function1<*, *>,
        content: i1.c_2,
        changedFlags: Int,
        defaults: Int,
    ) : super(2) {
        this.switchId = 2
        this.captured = model
        this.modifierOrAction = modifier
        this.transformOrAction = transform as Lambda<*>
        this.alignmentOrAction = alignment
        this.descriptionOrAction = contentDescription
        this.stateCallbackOrAction = onState
        this.contentOrAction = content
        this.routeType = changedFlags
        this.exportState = defaults
    }
}
