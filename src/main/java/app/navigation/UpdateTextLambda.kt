/*
 * Renders one piece of an update view, chosen by caseIndex, from a single UpdateInfo. Cases 0 and
 * 3 both show the version name with the same padding but different color and font settings. Case 1
 * shows an icon, case 2 the headline, and any other index the release notes.
 */
package app.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.util.UpdateInfo
import theme.PaletteColors
import x0.j1_2
import x0.wa_2

class UpdateTextLambda(private val updateInfo: UpdateInfo, private val caseIndex: Int) {
  @Composable operator fun invoke() {
    when (caseIndex) {
      0->{
        Text(
          text = updateInfo.versionName,
          modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
          color = Color(4280391411),
          fontWeight = y2.k_2.x,
          style = wa_2.a.current.k
        )

      }
      1->{
        val hasNew = updateInfo.hasUpdate
        // hasUpdate picks both the icon and its tint. A found update gets the same tint as case
        // 0's text, and otherwise the palette's primary color is used.
        Icon(
          imageVector = if (hasNew) u0.j.g() else s1.g_2.d(),
          contentDescription = null,
          modifier = androidx.compose.foundation.layout.c_2.m(Modifier, 48.dp),
          tint = if (hasNew) Color(4280391411)
          else Color(PaletteColors.primaryColor)
        )


      }
      2->{
        // The wording switches between new-version and latest-version on hasUpdate.
        Text(
          text = if (updateInfo.hasUpdate) Strings.newVersionFound
          else Strings.latestVersion,
          modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1f),
          textAlign = TextAlign.Center
        )

      }
      3->{
        Text(
          text = updateInfo.versionName,
          modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
          color = Color(t1.w_2.f),
          fontFamily = y2.n_2.c,
          style = wa_2.a.current.k
        )

      }
      else->{
        // Any index outside 0 to 3, including negative ones, lands here.
        Text(
          text = updateInfo.releaseNotes,
          modifier = Modifier.padding(12.dp),
          color = Color(j1_2.a.current.s),
          style = wa_2.a.current.l
        )
      }
    }

  }
}
