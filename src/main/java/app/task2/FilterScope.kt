package app.task2

/** Which installed apps a list shows: the user's, the system's, or all (`StateReset` kinds 8 to 10). */
enum class FilterScope {
    USER,
    SYSTEM,
    ALL,
}
