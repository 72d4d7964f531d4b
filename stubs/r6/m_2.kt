// Stand-in for Coil's compose painter pieces (minified r6): m_2 = the painter's size resolver (its painter);
// h_2 = State.Success (a = its painter, b = the result), f_2 = State.Error (a = its painter or none, b = the result).
package r6

import androidx.compose.ui.graphics.painter.Painter

class m_2(@JvmField val painter: n_2)

class h_2(@JvmField val a: Painter, @JvmField val b: b7.p_2)

class f_2(@JvmField val a: Painter?, @JvmField val b: b7.e_2)
