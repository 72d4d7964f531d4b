package data

import android.content.Context

/** Where the setup sheet's edited value is saved (AppSetupTask kind 0, via [screens.SaveEditCoroutine]). */
fun interface EditRepository {
    suspend fun save(context: Context, value: String): Result<Unit>
}
