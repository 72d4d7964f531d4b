package com.brimevo.util

/** One file type found in an analysed archive, how many entries have it and their size in bytes. */
data class FileTypeSummary(val type: ZipFileType, val count: Int, val totalSize: Long = 0L)

/** The file types an archive's entries are sorted into: label, icon and extension. */
enum class ZipFileType(val label: String, val icon: String, val extension: String) {
    HTML("HTML", "🌐", ".html"),
    CSS("CSS", "🎨", ".css"),
    JS("JavaScript", "📜", ".js"),
    IMAGE("Image", "🖼", ".png"),
    FONT("Font", "🔤", ".ttf"),
    AUDIO("Audio", "🎵", ".mp3"),
    VIDEO("Video", "🎬", ".mp4"),
    DATA("Data", "📊", ".json"),
    OTHER("Other", "📄", ""),
}
