package apk.builder

import com.brimevo.data.model.LrcData
import java.io.File
import javax.crypto.SecretKey

/** Resources collected before the APK is assembled. */
data class PreparedResources(
    val templateApk: File?,
    val mediaContentPath: String?,
    val htmlFiles: List<File>,
    val bgmPlaylistPaths: List<String>,
    val bgmLrcDataList: List<LrcData>,
    val galleryItems: List<String>,
    val wordPressProjectDir: File?,
    val nodejsProjectDir: File?,
    val phpAppProjectDir: File?,
    val pythonAppProjectDir: File?,
    val goAppProjectDir: File?,
    val frontendProjectDir: File?,
    val encryptionKey: SecretKey?,
)
