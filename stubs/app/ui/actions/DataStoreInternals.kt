// Stand-in for Compose animation and DataStore pieces the merged callbacks name in this package: a fling's decay
// spec over a spline decay, and the preferences file producer (its result is checked to be a preferences file).
package app.ui.actions

/** The decay a fling uses. */
class DecaySpec(@JvmField val decay: app.decay.SplineDecay)

/** Produces the file a preferences DataStore keeps its data in. */
typealias PreferencesFileSource = () -> Any?
