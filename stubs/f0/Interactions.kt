// Stand-in for Jetpack Compose interactions under their minified names (f0): k_2 = Interaction, n_2 =
// PressInteraction.Press (a = its position), o_2 = Release and m_2 = Cancel (a = the press), i_2 =
// HoverInteraction.Enter, j = Exit (a = the enter), e_2 = FocusInteraction.Focus, f_2 = Unfocus (a = the focus).
package f0

import androidx.compose.foundation.interaction.Interaction

typealias k_2 = Interaction

class n_2(@JvmField val a: Long) : Interaction
class o_2(@JvmField val a: n_2) : Interaction
class m_2(@JvmField val a: n_2) : Interaction
class i_2 : Interaction
class j(@JvmField val a: i_2) : Interaction
class e_2 : Interaction
class f_2(@JvmField val a: e_2) : Interaction
