/*
 * Accepts only files whose extension is exactly the lowercase "apk".
 */
package app.community2

import java.io.File
import java.io.FileFilter

class ApkFileFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return pathname.extension == "apk"
    }
}
