// Stand-in for Jetpack Compose (minified v2.g_2 = EditProcessor, the text field's buffer of input-method edits), as
// its edit log names it: the processor the logged commands were applied to.
package v2

class g_2
