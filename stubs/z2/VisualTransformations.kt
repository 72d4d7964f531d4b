// Stand-in for Jetpack Compose ui-text (minified z2.k0_2 = VisualTransformation, z2.w_2 = PasswordVisualTransformation,
// z2.j0_2 = VisualTransformation's companion, r its None): the androidx.compose.ui.text.input stand-in's types.
package z2

typealias k0_2 = androidx.compose.ui.text.input.VisualTransformation

typealias w_2 = androidx.compose.ui.text.input.PasswordVisualTransformation

object j0_2 {
    @JvmField
    val r: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
}
