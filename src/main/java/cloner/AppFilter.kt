package cloner

/** Which installed apps the app modifier's list shows (guess: all, user-installed, system). */
enum class AppFilter { ALL, USER, SYSTEM }
