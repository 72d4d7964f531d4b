package app.community.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** List rows shared as single instances: [emptyContent] is the row StateCallbacks kind 4 adds when its list is empty. */
object ListSingletons {
    @JvmField
    val emptyContent = i1.c_2({ _: Any?, _: Composer, _: Int -> Text(Strings.listNothingYet, modifier = Modifier.padding(24.dp)) }, false, 0)
    /** The list's last row: bottom room (`CommunityListContent`; guess: a spacer). */
    @JvmField
    val footerContent = i1.c_2({ _: Any?, _: Composer, _: Int -> androidx.compose.foundation.layout.Spacer(Modifier.padding(bottom = 80.dp)) }, false, 0)
}
