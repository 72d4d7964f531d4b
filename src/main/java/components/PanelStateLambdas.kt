package components

import com.brimevo.core.extension.ConfigItemType

/*
 * The state writers of the compiled panel pieces (PanelContentLambda's cases): each writes the value it is handed, or a
 * fixed flag, into its state; the kind numbers are the merged classes' own and pick nothing here unless said.
 */

/** A field's or switch's change: the new value into [state] (kinds 16, 17, 22, 24, 25). */
class StateUpdateLambda(private val state: a1.g1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** A dropdown box's expanded change (kind 2). */
class ExpandedChangeLambda(private val state: a1.g1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The Node.js config card's name and landscape changes (kinds 10, 11). */
class NodeConfigChangeLambda(private val state: a1.g1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The other runtime config cards' name and landscape changes (kinds 4, 5, 19, 20, 29). */
class CardFieldChangeLambda(private val state: a1.g1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The last config card's landscape switch (kind 0). */
class LandscapeToggleLambda(private val state: a1.g1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The provider form's two fields (kinds 3, 4). */
class InputChangeLambda(private val state: a1.g1_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** Closes a dropdown menu: its expanded flag off (kind 16). */
class DismissMenuLambda(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** Closes a dropdown menu: its expanded flag off (kinds 21, 23). */
class CloseMenuLambda(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/**
 * Kind 28 closes the config item type menu (its expanded flag off); kind 22, the environment top bar's action, turns
 * its flag on (guess: it opens what the action shows).
 */
class StateActionLambda(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind != 28
    }
}

/** The top bar's two actions (kind 5 the first, 6 the second): each turns its own flag on (guess). */
class TopBarActionLambda(private val first: a1.g1_2, private val second: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 5) first.value = true else second.value = true
    }
}

/** The issue card's fix button (kind 4): asks for the fix by turning the flag on (guess). */
class AutoFixLambda(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** A config item type picked in the menu (kind 2): it becomes the value, and the menu closes. */
class ConfigTypeSelectLambda(private val kind: Int, private val typeState: a1.g1_2, private val expandedState: a1.g1_2, private val type: ConfigItemType) : () -> Unit {
    override fun invoke() {
        typeState.value = type
        expandedState.value = false
    }
}

/** Read-only fields' change callbacks: their value changes only through their menus. */
object NoOpCallbacks {
    @JvmField val ignoreRunTimeInput: (String) -> Unit = {}
    @JvmField val ignoreFormatInput: (String) -> Unit = {}
    @JvmField val ignoreProviderInput: (String) -> Unit = {}
}

object ConfigItemCallbacks {
    @JvmField val ignoreTypeInput: (String) -> Unit = {}
}

/** The provider menu's category headers: not selectable. */
object MenuHeaderActions {
    @JvmField val ignoreClick: () -> Unit = {}
}

/** The issue codes a validation names (the panel reads the list and nothing from it): its severities' names. */
object IssueCodes {
    @JvmField val all: List<String> = com.brimevo.util.IssueSeverity.entries.map { it.name }
}
