// Stand-in for two minified library actions (he, cf) that the merged MultiTaskAction runs (kinds 0 and 1): no file
// builds or names their bodies; each is a plain action run as it is.
package app.ui.compose3

typealias HeAction = () -> Any?
typealias CfAction = () -> Any?
