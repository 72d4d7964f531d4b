package app.ui.icons

import app.ai.agent.FileType
import app.ai.agent.ProviderResult

/** The icon name ([IconNames]) a project file row shows, by the file's kind (the pairing is a guess). */
object ProviderIcons {
    fun iconName(item: ProviderResult): String = when (item.type) {
        FileType.HTML, FileType.JS -> "code"
        FileType.CSS -> "edit"
        FileType.OTHER -> "folder"
    }
}
