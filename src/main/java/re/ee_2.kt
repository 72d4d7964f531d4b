package re

// The forced-run editor's change callback (ForcedRunModeAction's first argument to the apply step `c2.c_2.A`,
// where ResetStatesAction passes a `callbacks.StateCallback`): takes the new config, returns nothing.
typealias ee_2 = (Any?) -> Unit
