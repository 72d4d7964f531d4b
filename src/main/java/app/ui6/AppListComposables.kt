package app.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** AppListLazyContentLambda's fixed item after the apps: a bottom space so the last card clears the floating button (guess). */
object AppListComposables {
    val trailingItem: Function3<Any?, Any?, Any?, Any?> = { _, _, _ ->
        Spacer(modifier = Modifier.height(80.dp))
        Unit
    }
}
