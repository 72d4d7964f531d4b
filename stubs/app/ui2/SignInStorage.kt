// Stand-in for Play services' Google sign-in Storage (plain stand-in, in the package MultiHolder names it from): the
// saved sign-in state in private preferences, behind one lock. getInstance(context) = the process's one storage;
// getValue(key) = a saved string or null; keyFor(prefix, id) = "prefix:id"; prepare() = the saved default account,
// or null when none is saved (nothing signs in here, so none is).
package app.ui2

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class SignInStorage private constructor(context: Context) {
    @JvmField val lock = ReentrantLock()
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)

    fun getValue(key: String): String? {
        lock.lock()
        try {
            return prefs.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    fun prepare(): String? {
        val id = getValue("defaultGoogleSignInAccount") ?: return null
        return getValue(keyFor("googleSignInAccount", id))
    }

    companion object {
        private val instanceLock = ReentrantLock()
        private var instance: SignInStorage? = null

        @JvmStatic
        fun getInstance(context: Context): SignInStorage {
            instanceLock.lock()
            try {
                return instance ?: SignInStorage(context.applicationContext ?: context).also { instance = it }
            } finally {
                instanceLock.unlock()
            }
        }

        @JvmStatic
        fun keyFor(prefix: String, id: String?): String = "$prefix:$id"
    }
}
