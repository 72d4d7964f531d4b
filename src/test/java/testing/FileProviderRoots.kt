package testing

import androidx.core.content.FileProvider

/**
 * FileProvider keeps each authority's roots for the process, but every Robolectric test has its own data dirs: roots
 * kept from an earlier test make getUriForFile fail. A test that shares or installs a file calls this first.
 */
fun forgetFileProviderRoots() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}
