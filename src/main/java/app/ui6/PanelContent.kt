/*
 * Renders one small composable snippet, mostly a Text and in a few branches an icon layout, picked
 * by the integer variant and filled from the optional text. The class is itself a Composer-taking
 * lambda, so callers pass an instance wherever composable content is expected, and each call to
 * invoke runs the one branch for the stored variant. Most branches read text with !!, so a null
 * text throws there; only the branches that use string templates, equality checks or explicit null
 * checks accept null.
 */
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.agent.ui.ComposeHelpers.renderIconByName as IconForKey
import com.brimevo.core.i18n.Strings

/**
 * Holds the data for one render: text is the content and variant selects the layout, both fixed at
 * construction.
 */
class PanelContent(
    val text: String?,
    val variant: Int,
    marker: Byte,
) : Function2<Composer, Int, Unit> {

    // Restart callback of tagChip; always runs variant 4.
    constructor(text: String?, changed: Int) : this(text, 4, 0)

    /**
     * Dispatches on variant; any value outside 0 to 28 falls through to the plain 12sp text
     * branch, which still needs non-null text.
     */
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> Text(text!!, fontSize = 12.sp)
            1 -> Text(text!!, fontSize = 12.sp)
            // The text is placed between fixed literal characters; a null text prints as the word
            // null through the Kotlin string template rather than throwing.
            2 -> Text("\u4e3e\u62a5\u300c$text\u300d", fontWeight = y2.k_2.x)
            3 -> Text(text = text!!, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = t1.w_2.b(0.7f, x0.j1_2.a.current.s), fontSize = 10.sp)
            4 -> tagChip(text!!)
            5 -> Text(text = text!!, modifier = Modifier.padding(12.dp), color = x0.j1_2.a.current.v, style = x0.wa_2.a.current.l)
            6 -> Text(text!!, color = x0.j1_2.a.current.w)
            7 -> Text(text = text!!)
            8 -> Text(text = text!!)
            9 -> Text(text = text!!)
            10 -> Text(text = text!!)
            11 -> Text(text!!, fontFamily = y2.n_2.c)
            12 -> Text(text = text!!, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = x0.j1_2.a.current.q, style = x0.wa_2.a.current.l)
            13 -> Text("$text/")
            14 -> Text(text!!, fontFamily = y2.n_2.c)
            15 -> Text(
                text = if (text == "gunicorn") "WSGI: module.wsgi:application" else "ASGI: module:app",
                fontFamily = y2.n_2.c,
                style = x0.wa_2.a.current.l
            )
            16 -> Text(text!!, style = x0.wa_2.a.current.l)
            17 -> {
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.foundation.layout.c_2.c,
                    contentAlignment = m1.b_2.v
                ) {
                    Icon(
                        imageVector = if (!xf.k_2.M(text!!)) u0.i_2.f() else s1.e_2.n(),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = t1.w_2.b(0.6f, x0.j1_2.a.current.s)
                    )
                }
            }
            // A null text renders as #null, since the template does not need !!.
            18 -> Text(text = "#$text")
            19 -> Text(text = text!!)
            20 -> androidx.compose.foundation.layout.Box(contentAlignment = m1.b_2.v) {
                // The main 36dp icon is looked up by the name held in text.
                IconForKey(
                    name = text!!,
                    modifier = Modifier.size(36.dp),
                    tint = androidx.compose.ui.graphics.Color(x0.j1_2.a.current.a)
                )
                // A 24dp badge aligned inside the outer Box and offset 4dp on both axes, drawn
                // over the main icon and holding a 14dp icon.
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.foundation.a_2.b(
                        eh.a_2.z(
                            androidx.compose.foundation.layout.a_2.h(Modifier.align(m1.b_2.z), 4.dp, 4.dp)
                                .size(24.dp),
                            m0.f_2.a
                        ),
                        x0.j1_2.a.current.a,
                        t1.s0.a
                    ),
                    contentAlignment = m1.b_2.v,
                ) {
                    Icon(
                        imageVector = s8.d_2.l(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = x0.j1_2.a.current.b
                    )
                }
            }
            21 -> Text(
                text = "#$text",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                color = x0.j1_2.a.current.i,
                style = x0.wa_2.a.current.n
            )
            // A null text selects the create label, and any non-null value selects the edit label,
            // whatever its content.
            22 -> Text(text = if (text == null) Strings.createModule else Strings.editModule)
            23 -> Text(text!!, fontSize = 12.sp, fontWeight = y2.k_2.x)
            24 -> Text(text = text!!)
            // Lays out a 14dp icon, a 6dp spacer and 12sp text in one row, with the text tinted at
            // 90% alpha.
            25 -> androidx.compose.foundation.layout.Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = g0.h_2.a, verticalAlignment = m1.b_2.B) {
                Icon(imageVector = w4.a_2.i(), contentDescription = null, modifier = Modifier.size(14.dp), tint = t1.w_2.f)
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(6.dp))
                Text(text!!, color = t1.w_2.b(0.9f, t1.w_2.f), fontSize = 12.sp, fontWeight = y2.k_2.v)
            }
            // The shown label comes from teamRoleLabel applied to text, not from text itself.
            26 -> Text(text = teamRoleLabel(text!!), fontSize = 12.sp)
            27 -> Text(
                text = text!!,
                modifier = Modifier.padding(8.dp),
                color = x0.j1_2.a.current.s,
                style = x0.wa_2.a.current.l
            )
            // Joins the fixed team-join string and text with a separator character; a null text
            // prints as null.
            28 -> Text(text = "${Strings.teamJoin} \u00b7 $text")
            else -> Text(text!!, fontSize = 12.sp)
        }
    }
}
