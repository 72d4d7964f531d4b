package me

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A top bar's title slot (ComposeScreenLambda2 kinds 22 and the default): the text the state holds (guess). */
@Suppress("UNUSED_PARAMETER")
class z_2(private val title: androidx.compose.runtime.State<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(title.value?.toString() ?: "")
    }
}
