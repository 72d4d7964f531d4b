// Stand-in for Jetpack Compose runtime's Updater.set (minified a1.e_2.a0) under the name the auth screens' labels use
// (the invented package app.task is androidx.compose.runtime).
package app.task

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun <T> update(composer: Composer, value: T, block: Function2<*, *, *>) = a1.e_2.a0(composer, value, block)
}
