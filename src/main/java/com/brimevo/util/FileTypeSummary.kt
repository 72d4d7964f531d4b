package com.brimevo.util

/** One file type found in an analysed archive and how many entries have it. */
data class FileTypeSummary(val type: ZipFileType, val count: Int)

/** The file types an archive's entries are sorted into: label, icon and extension. */
enum class ZipFileType(val label: String, val icon: String, val extension: String) {
    HTML("HTML", "🌐", ".html"),
    CSS("CSS", "🎨", ".css"),
    JS("JavaScript", "📜", ".js"),
    IMAGE("Image", "🖼", ".png"),
    OTHER("Other", "📄", ""),
}
