package app.ui6

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.i18n.Strings

/** The text and icon slots of PeriodTabContent's two-tab primary row. */
object PrimaryTabSlots {
    val firstText: @Composable () -> Unit = { Text(Strings.tabFirst) }
    val firstIcon: @Composable () -> Unit = { Icon(ImageVector("PrimaryTab1"), contentDescription = null) }
    val secondText: @Composable () -> Unit = { Text(Strings.tabSecond) }
    val secondIcon: @Composable () -> Unit = { Icon(ImageVector("PrimaryTab2"), contentDescription = null) }
}

/** The text and icon slots of PeriodTabContent's two-tab secondary row. */
object SecondaryTabSlots {
    val firstText: @Composable () -> Unit = { Text(Strings.tabFirst) }
    val firstIcon: @Composable () -> Unit = { Icon(ImageVector("SecondaryTab1"), contentDescription = null) }
    val secondText: @Composable () -> Unit = { Text(Strings.tabSecond) }
    val secondIcon: @Composable () -> Unit = { Icon(ImageVector("SecondaryTab2"), contentDescription = null) }
}

/** The text slots of PeriodTabContent's three text-only tabs. */
object TextTabSlots {
    val firstText: @Composable () -> Unit = { Text(Strings.tabFirst) }
    val secondText: @Composable () -> Unit = { Text(Strings.tabSecond) }
    val thirdText: @Composable () -> Unit = { Text(Strings.tabThird) }
}
