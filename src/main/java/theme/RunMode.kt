package theme

/** The run mode stored in the settings beside the theme mode; NORMAL until another is stored. */
enum class RunMode { NORMAL }
